/*
 * Builds the single-record window for TipPorukaForm. init creates and registers the form, then
 * binds the list frame described by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TipPorukaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TipPorukaFrame extends ClassicFormFrame {
	/**
	 * The class is held as a string, so a rename of TipPorukaListaFrame will not change it.
	 */
	public static final String TIPPORUKA_LISTA_NAME = "tipPoruka_lista";
	public static final String TIPPORUKA_LISTA_TITLE = "Lista-Tip poruke";
	public static final String TIPPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipPorukaListaFrame";
	protected TipPorukaForm tipPorukaForm;

	protected void init() {
		tipPorukaForm = new TipPorukaForm(this);
		this.addForm(tipPorukaForm);
		this.addFrameComponent(tipPorukaForm);

		this.bindList(TIPPORUKA_LISTA_NAME, TIPPORUKA_LISTA_TITLE, TIPPORUKA_LISTA_CLASS);
	}
}
