/*
 * Sets up the editing window for NastavnikRad records. init() builds and registers a
 * NastavnikRadForm, links the NastavnikRad list panel, then binds one single-record and one grid
 * lookup to the Nastavnik frames. Both lookups use the single key field F.oznNastavnik.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikRadForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

@SuppressWarnings("unused")
public class NastavnikRadFrame extends ClassicFormFrame {

	public static final String NASTAVNIKRAD_LISTA_NAME = "nastavnikRad_lista";
	public static final String NASTAVNIKRAD_LISTA_TITLE = "Lista-Radovi nastavnika";
	public static final String NASTAVNIKRAD_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikRadListaFrame";
	
	/**
	 * These strings match NastavnikFrame's and NastavnikListaFrame's class names and are separate
	 * copies, so a rename must be repeated here by hand.
	 */
	public static final String NASTAVNIK_NAME = "nastavnik";
	public static final String NASTAVNIK_TITLE = "Nastavnik";
	public static final String NASTAVNIK_MENU = "Nastavnik";
	public static final String NASTAVNIK_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikFrame";
	
	public static final String NASTAVNIK_LISTA_NAME = "nastavnik_lista";
	public static final String NASTAVNIK_LISTA_TITLE = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_MENU = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikListaFrame";
	

	protected NastavnikRadForm nastavnikRadForm;

	protected void init() {
		// The form must exist before the bindLookup calls below, because they receive it as an
		// argument.
		nastavnikRadForm = new NastavnikRadForm(this);
		addForm(nastavnikRadForm);
		addFrameComponent(nastavnikRadForm);

		// List panels
		bindList(NASTAVNIKRAD_LISTA_NAME,NASTAVNIKRAD_LISTA_TITLE,NASTAVNIKRAD_LISTA_CLASS);

		// Reference fields
		final Object[] bfFkNastavnik = new Object[]{"F.oznNastavnik"};
		// Single-column key: the form's F.oznNastavnik matches F.oznNastavnik on the Nastavnik
		// target, and both lookups share these arrays.
		final Object[] bfPkNastavnik = new Object[]{"F.oznNastavnik"};

		bindLookup("Lookup free", NASTAVNIK_MENU, NASTAVNIK_NAME, NASTAVNIK_MENU, NASTAVNIK_CLASS, nastavnikRadForm, bfFkNastavnik, bfPkNastavnik);
		bindLookup("Lookup grid", NASTAVNIK_LISTA_MENU, NASTAVNIK_LISTA_NAME, NASTAVNIK_LISTA_MENU, NASTAVNIK_LISTA_CLASS, nastavnikRadForm, bfFkNastavnik, bfPkNastavnik);
		
	}
	
	
}
