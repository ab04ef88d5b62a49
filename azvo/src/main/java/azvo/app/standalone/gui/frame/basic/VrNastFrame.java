package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrNastForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojem se odvija unos vrste nastave.
 */
public class VrNastFrame extends ClassicFormFrame {

	/**
	 * Konstanta: lista
	 */
	public static final String VRNAST_LISTA_NAME = "vrNast_lista";
	public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
	/**
	 * Must match the fully qualified name of VrNastListaFrame. This string is not checked at
	 * compile time, so renaming that class leaves it stale.
	 */
	public static final String VRNAST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

	/**
	 * Forma za detaljni pregled
	 */
	protected VrNastForm vrNastForm;

	/**
	 * Konstruktor
	 */
	public VrNastFrame() {
		super();

	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrNastForm = new VrNastForm(this);
		addForm(vrNastForm);
		addFrameComponent(vrNastForm);

		bindList(VRNAST_LISTA_NAME, VRNAST_LISTA_TITLE, VRNAST_LISTA_CLASS);
	}

}
