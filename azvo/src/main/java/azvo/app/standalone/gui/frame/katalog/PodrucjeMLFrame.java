package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.PodrucjeMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Okvir obrasca područja. {@link PodrucjeMLForm Obrazac}.
 * @see ClassicFormFrame
 */
public class PodrucjeMLFrame extends ClassicFormFrame {

	/**
	 * The list name "podrucje_lista" is also used for the area list lookup in PoljeMLFrame, with
	 * the same class but a different title.
	 */
	public static final String PODRUCJEML_LISTA_NAME =
		"podrucje_lista";
	public static final String PODRUCJEML_LISTA_TITLE =
		"Lista-Podru\u010Dje";
	public static final String PODRUCJEML_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";
	/** The form of this frame. */
	protected PodrucjeMLForm
	podrucjeForm;

	/**
	 * Constructs a frame. Sets a help in the frame.
	 */
	public PodrucjeMLFrame() {
		// Sets the help topic shown for this frame.
		setHelpIDString("ID_podrucje");
	}
	
	/**
	 * Initializes this frame and form and binds the list frame.
	 */
	protected void init() {
		podrucjeForm =
			new PodrucjeMLForm(this);
		addForm(podrucjeForm);
		addFrameComponent(podrucjeForm);

		/* bind frame actions
		 */
		bindList           (PODRUCJEML_LISTA_NAME, PODRUCJEML_LISTA_TITLE, PODRUCJEML_LISTA_CLASS);
	}
}
