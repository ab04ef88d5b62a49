package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.StrucniNazivBezStrukeMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Okvir obrasca stručnog naziva bez struke. {@link StrucniNazivBezStrukeMLForm Obrazac}.
 * @see ClassicFormFrame
 */
public class StrucniNazivBezStrukeMLFrame extends ClassicFormFrame {

	/**
	 * The list is bound under "strucniNaziv_lista", without the "bez struke" part of the class
	 * name. The list frame is given as a class string, so renaming or moving it is not caught at
	 * compile time.
	 */
	public static final String STRUCNINAZIVBEZSTRUKEML_LISTA_NAME =
		"strucniNaziv_lista";
	public static final String STRUCNINAZIVBEZSTRUKEML_LISTA_TITLE =
		"Lista-Stručni naziv";
	public static final String STRUCNINAZIVBEZSTRUKEML_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";
	/** The form of this frame. */
	protected StrucniNazivBezStrukeMLForm
	strucniNazivBezStrukeForm;

	/**
	 * Constructs a frame. Sets a help in the frame.
	 */
	public StrucniNazivBezStrukeMLFrame() {
		// Sets the help topic shown for this frame.
		setHelpIDString("ID_strucni_naziv_bez_struke");
	}
	
	/**
	 * Initializes this frame and form and binds the list frame.
	 */
	protected void init() {
		// The form is created and registered before bindList, so the list action is bound to a
		// frame that already holds its form.
		strucniNazivBezStrukeForm =
			new StrucniNazivBezStrukeMLForm(this);
		addForm(strucniNazivBezStrukeForm);
		addFrameComponent(strucniNazivBezStrukeForm);

		/* bind frame actions
		 */
		bindList        (STRUCNINAZIVBEZSTRUKEML_LISTA_NAME, STRUCNINAZIVBEZSTRUKEML_LISTA_TITLE, STRUCNINAZIVBEZSTRUKEML_LISTA_CLASS);
	}
}
