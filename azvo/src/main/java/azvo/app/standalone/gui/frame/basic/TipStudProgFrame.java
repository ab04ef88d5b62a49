/*
 * Builds the single-record window for TipStudProgForm. init creates the form, registers it with
 * addForm and addFrameComponent, and binds its list frame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TipStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TipStudProgFrame extends ClassicFormFrame {
	/**
	 * Name, title and class-name string of the bound list frame; the string does not follow a
	 * rename of TipStudProgListaFrame.
	 */
	public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
	public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
	protected TipStudProgForm tipStudProgForm;

	protected void init() {
		tipStudProgForm = new TipStudProgForm(this);
		this.addForm(tipStudProgForm);
		this.addFrameComponent(tipStudProgForm);

		this.bindList(TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_CLASS);
	}
}
