/*
 * Builds the single-record window for TekstPorukaForm. init creates the form, registers it through
 * addForm and addFrameComponent, and then binds the list frame named by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TekstPorukaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TekstPorukaFrame extends ClassicFormFrame {
	/**
	 * The list frame is identified by a class-name string, so renaming TekstPorukaListaFrame
	 * leaves this value stale.
	 */
	public static final String TEKSTPORUKA_LISTA_NAME = "tekstPoruka_lista";
	public static final String TEKSTPORUKA_LISTA_TITLE = "Lista-Tekst poruke";
	public static final String TEKSTPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TekstPorukaListaFrame";
	protected TekstPorukaForm tekstPorukaForm;

	protected void init() {
		tekstPorukaForm = new TekstPorukaForm(this);
		this.addForm(tekstPorukaForm);
		this.addFrameComponent(tekstPorukaForm);

		this.bindList(TEKSTPORUKA_LISTA_NAME, TEKSTPORUKA_LISTA_TITLE, TEKSTPORUKA_LISTA_CLASS);
	}
}
