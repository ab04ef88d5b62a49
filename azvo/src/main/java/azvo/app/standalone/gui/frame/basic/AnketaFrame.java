/*
 * Single-form window for survey records: init creates one AnketaForm, registers it both as the
 * frame's form and as its visible component, and binds the survey list window so it can be opened
 * from here.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AnketaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AnketaFrame extends ClassicFormFrame {

	public static final String ANKETA_LISTA_NAME = "anketa_lista";
	public static final String ANKETA_LISTA_TITLE = "Lista-Anketa";
	public static final String ANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaListaFrame";
	
	protected AnketaForm anketaForm;
	
	/**
	 * inicijalizacija
	 */
	protected void init() {
		//	Instantiate form:		
		anketaForm = new AnketaForm(this);			
		//	Adding forms:
		addForm(anketaForm);
		addFrameComponent(anketaForm);		
		bindList(ANKETA_LISTA_NAME, ANKETA_LISTA_TITLE, ANKETA_LISTA_CLASS);
	}
	
}
