/*
 * Editing frame built around one UlogaOsobaForm and linked through bindList to the list frame
 * UlogaOsobaListaFrame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOsobaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaOsobaFrame extends ClassicFormFrame {
	
	public final static String ULOGAOSOBA_LISTA_NAME = "ulogaOsoba_lista";
	public final static String ULOGAOSOBA_LISTA_TITLE = "Lista-Uloga osobe";
	/**
	 * This is a plain string, so the compiler does not check it: renaming or moving
	 * UlogaOsobaListaFrame means editing this value by hand.
	 */
	public final static String ULOGAOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaListaFrame";
	
	protected UlogaOsobaForm ulogaOsobaForm;

	@Override
	protected void init() {

		ulogaOsobaForm = new UlogaOsobaForm(this);
		addForm(ulogaOsobaForm);
		addFrameComponent(ulogaOsobaForm);
		
		bindList(ULOGAOSOBA_LISTA_NAME, ULOGAOSOBA_LISTA_TITLE, ULOGAOSOBA_LISTA_CLASS);
	}
	
	
}
