/*
 * Builds the single-record window for UlogaOKForm. init creates and registers the form, then binds
 * the list frame named by the constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOKForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaOKFrame extends ClassicFormFrame {
	/**
	 * The list frame class is a string here, so renaming UlogaOKListaFrame does not update it.
	 */
	public static final String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
	public static final String ULOGAOK_LISTA_TITLE = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
	protected UlogaOKForm ulogaOKForm;

	protected void init() {
		ulogaOKForm = new UlogaOKForm(this);
		this.addForm(ulogaOKForm);
		this.addFrameComponent(ulogaOKForm);

		this.bindList(ULOGAOK_LISTA_NAME, ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_CLASS);
	}
}
