/*
 * Builds the edit frame for institution locations and links it to its own list plus two lookups,
 * one to institutions through OrgJedFrame and one to places through MjestoFrame. Each lookup is
 * bound as a free single-record frame and as a grid list frame with the same key arrays, so both
 * views use identical fields.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.LokacijaVUForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class LokacijaVUFrame
	extends ClassicFormFrame
{
	public static final String LOKACIJAVU_LISTA_NAME = "lokacijaVU_lista";
	public static final String LOKACIJAVU_LISTA_TITLE = "Lista-Lokacije visokog učilišta";
	public static final String LOKACIJAVU_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.LokacijaVUListaFrame";
	/**
	 * Institution and place constants follow one pattern: NAME, TITLE and MENU strings plus the
	 * frame class name as text.
	 */
	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Visoko učilište";
	public static final String ORGJED_MENU = "Visoko učilište";
	public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
	public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
	public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoListaFrame";

	protected LokacijaVUForm lokacijaVUForm;

	protected void init()
	{
		lokacijaVUForm = new LokacijaVUForm(this);
		addForm(lokacijaVUForm);
		addFrameComponent(lokacijaVUForm);
		bindList(LOKACIJAVU_LISTA_NAME, LOKACIJAVU_LISTA_TITLE, LOKACIJAVU_LISTA_CLASS);
		// The location's F.sifVU is given against F.sifOrgJed on the institution side, so the
		// field names differ across the link.
		Object[] bfFkOrgJed = new Object[]{"F.sifVU"};
		Object[] bfPkOrgJed = new Object[]{"F.sifOrgJed"};
		// A place key spans two fields, F.postOzn and F.oznDrzava, listed in the same order in
		// both arrays.
		Object[] bfFkMjesto = new Object[]{"F.postOzn", "F.oznDrzava"};
		Object[] bfPkMjesto = new Object[]{"F.postOzn", "F.oznDrzava"};
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS,
			lokacijaVUForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS,
			lokacijaVUForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS,
			lokacijaVUForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS,
			lokacijaVUForm, bfFkMjesto, bfPkMjesto);
	}
}
