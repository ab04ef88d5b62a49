/*
 * Builds the editing frame for a scientific field. init creates the PoljeMLForm, registers it,
 * binds its list frame and then binds two lookups, scientific area and ISCED field, each both as a
 * free single-record frame and as a grid list frame. The frames to open are named by class-name
 * strings in the constants. Each lookup maps one reference field of this form to the same-named
 * key field of the opened frame.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.PoljeMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Okvir obrasca znanstvenog polja. {@link PoljeMLForm Obrazac}.
 * @see ClassicFormFrame
 */
public class PoljeMLFrame extends ClassicFormFrame {

	/**
	 * Name, title and class of the list frame bound by bindList in init.
	 */
	public static final String POLJEML_LISTA_NAME =
		"polje_lista";
	public static final String POLJEML_LISTA_TITLE =
		"Lista-Polje";
	public static final String POLJEML_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.PoljeMLListaFrame";

	/**
	 * The area lookup opens the area frames of this package; the ISCED field lookup below opens
	 * frames from the basic package.
	 */
	public static final String PODRUCJEML_NAME =
		"podrucje";
	public static final String PODRUCJEML_TITLE =
		"Znanstveno područje";
	public static final String PODRUCJEML_MENU =
		"Znanstveno područje";
	public static final String PODRUCJEML_CLASS =
		"azvo.app.standalone.gui.frame.katalog.PodrucjeMLFrame";	

	public static final String PODRUCJEML_LISTA_NAME =
		"podrucje_lista";
	public static final String PODRUCJEML_LISTA_TITLE =
		"Lista-Znanstveno područje";
	public static final String PODRUCJEML_LISTA_MENU =
		"Lista-Znanstveno područje";
	public static final String PODRUCJEML_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.PodrucjeMLListaFrame";
	public static final String ISCEDPOLJE_NAME =
		"ISCEDPolje";
	public static final String ISCEDPOLJE_TITLE =
		"ISCED polje";
	public static final String ISCEDPOLJE_MENU =
		"ISCED polje";
	public static final String ISCEDPOLJE_CLASS =
		"azvo.app.standalone.gui.frame.basic.ISCEDPoljeFrame";	

	public static final String ISCEDPOLJE_LISTA_NAME =
		"ISCEDPolje_lista";
	public static final String ISCEDPOLJE_LISTA_TITLE =
		"Lista-ISCED polje";
	public static final String ISCEDPOLJE_LISTA_MENU =
		"Lista-ISCED polje";
	public static final String ISCEDPOLJE_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.basic.ISCEDPoljeListaFrame";
	/** The form of this frame. */
	protected PoljeMLForm
	poljeForm;

	/**
	 * Constructs a frame. Sets a help in the frame.
	 */
	public PoljeMLFrame() {
		// Help topic for this frame; the list frame sets none.
		setHelpIDString("ID_polje");
	}
	
	/**
	 * Initializes this frame and form. Binds all form's lookups with
	 * the frames specified in the form's lookup form and uses them for
	 * its actions.
	 */
	protected void init() {
		// The form is created and registered before the bindings, since each bindLookup call
		// receives it.
		poljeForm =
			new PoljeMLForm(this);
		addForm(poljeForm);
		addFrameComponent(poljeForm);

		/* bind frame actions
		 */
		bindList        (POLJEML_LISTA_NAME, POLJEML_LISTA_TITLE, POLJEML_LISTA_CLASS);

		// Each lookup here uses a single field whose name is the same on this form and on the
		// opened frame, e.g. F.sifPodrucje maps to F.sifPodrucje.
		Object[]
		bfFkPodrucje =	new Object[]{"F.sifPodrucje"},
		bfPkPodrucje =	new Object[]{"F.sifPodrucje"},
		bfFkISCEDPolje =	new Object[]{"F.sifISCEDPolje"},
		bfPkISCEDPolje =	new Object[]{"F.sifISCEDPolje"};
		// Both variants of a lookup share one pair of arrays, so choosing the single-record or the
		// list frame fills the same field.
		bindLookup("Lookup free", PODRUCJEML_TITLE, PODRUCJEML_NAME, PODRUCJEML_MENU, PODRUCJEML_CLASS, poljeForm,	bfFkPodrucje, bfPkPodrucje);
		bindLookup("Lookup grid", PODRUCJEML_LISTA_TITLE, PODRUCJEML_LISTA_NAME, PODRUCJEML_LISTA_MENU, PODRUCJEML_LISTA_CLASS, poljeForm,	bfFkPodrucje, bfPkPodrucje);
		bindLookup("Lookup free", ISCEDPOLJE_TITLE, ISCEDPOLJE_NAME, ISCEDPOLJE_MENU, ISCEDPOLJE_CLASS, poljeForm,	bfFkISCEDPolje, bfPkISCEDPolje);
		bindLookup("Lookup grid", ISCEDPOLJE_LISTA_TITLE, ISCEDPOLJE_LISTA_NAME, ISCEDPOLJE_LISTA_MENU, ISCEDPOLJE_LISTA_CLASS, poljeForm,	bfFkISCEDPolje, bfPkISCEDPolje);
	}
}
