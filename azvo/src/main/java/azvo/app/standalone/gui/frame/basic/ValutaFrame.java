/*
 * Editing frame around one ValutaForm, linked through bindList to ValutaListaFrame, with no
 * lookups.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ValutaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ValutaFrame extends ClassicFormFrame {
	
	public final static String VALUTA_LISTA_NAME = "valuta_lista";
	public final static String VALUTA_LISTA_TITLE = "Lista-Valuta";
	/**
	 * Must match ValutaListaFrame's fully qualified name; as a string it is not checked by the
	 * compiler.
	 */
	public final static String VALUTA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ValutaListaFrame";
	
	protected ValutaForm valutaForm;

	@Override
	protected void init() {

		valutaForm = new ValutaForm(this);
		addForm(valutaForm);
		addFrameComponent(valutaForm);
		
		bindList(VALUTA_LISTA_NAME, VALUTA_LISTA_TITLE, VALUTA_LISTA_CLASS);
	}
	
	
}
