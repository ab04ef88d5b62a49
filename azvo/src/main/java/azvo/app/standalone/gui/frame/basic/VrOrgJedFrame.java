package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrOrgJedForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojem se odvija unos vrste organizacijskih jedinica.
 */
public class VrOrgJedFrame extends ClassicFormFrame {

	/**
	 * Konstanta: lista
	 */
	public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta organizacijske jedinice";
	/**
	 * Must match the fully qualified name of VrOrgJedListaFrame. This string is not checked at
	 * compile time, so renaming that class leaves it stale.
	 */
	public static final String VRORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrOrgJedListaFrame";

	/**
	 * Forma za detaljni pregled
	 */
	protected VrOrgJedForm vrOrgJedForm;

	/**
	 * Konstruktor
	 */
	public VrOrgJedFrame() {
		super();

	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrOrgJedForm = new VrOrgJedForm(this);
		addForm(vrOrgJedForm);
		addFrameComponent(vrOrgJedForm);

		bindList(VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE,
				VRORGJED_LISTA_CLASS);
	}

}
