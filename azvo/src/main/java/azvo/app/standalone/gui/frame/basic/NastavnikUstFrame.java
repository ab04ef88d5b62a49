/*
 * Sets up an editing frame around one NastavnikUstForm and links it to a list frame of its own
 * records and to lookups for four related entities: Nastavnik, OrgJed, Zvanje and RadniOdnos.
 * init() creates the form, registers it with the frame and binds the list. Then, for each related
 * entity, it builds a pair of key-field arrays and passes them twice to bindLookup: once as
 * "Lookup free" with that entity's single-record frame and once as "Lookup grid" with its list
 * frame. The public constants hold each frame's name, title, menu label and class name.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NastavnikUstFrame extends ClassicFormFrame{

	/**
	 * Name, title and class of the frame's own list, used only by bindList in init; this group has
	 * no menu constant because bindList takes just these three strings.
	 */
	public static final String NASTAVNIKUST_LISTA_NAME="nastavnikUst_lista";
	public static final String NASTAVNIKUST_LISTA_TITLE="Lista-Nastavnik u ustanovi";
	/**
	 * Frame classes are named by plain strings, so the compiler does not catch a renamed or moved
	 * class; this string and the other _CLASS values must be updated by hand.
	 */
	public static final String NASTAVNIKUST_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.NastavnikUstListaFrame";
	/**
	 * Each related entity has eight constants: name, title, menu label and class for its
	 * single-record frame, then the same four with a _LISTA infix for its list frame.
	 */
	public static final String NASTAVNIK_NAME="nastavnik";
	public static final String NASTAVNIK_TITLE="Nastavnik";
	public static final String NASTAVNIK_MENU="Nastavnik";
	public static final String NASTAVNIK_CLASS="azvo.app.standalone.gui.frame.basic.NastavnikFrame";
	public static final String NASTAVNIK_LISTA_NAME="nastavnik_lista";
	public static final String NASTAVNIK_LISTA_TITLE="Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_MENU="Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.NastavnikListaFrame";
	public static final String ORGJED_NAME="orgJed";
	public static final String ORGJED_TITLE="Organizacijska jedinica";
	public static final String ORGJED_MENU="Organizacijska jedinica";
	public static final String ORGJED_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME="orgJed_lista";
	public static final String ORGJED_LISTA_TITLE="Lista-Organizacijska jedinica";
	public static final String ORGJED_LISTA_MENU="Lista-Organizacijska jedinica";
	public static final String ORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	public static final String ZVANJE_NAME="zvanje";
	public static final String ZVANJE_TITLE="Zvanje";
	public static final String ZVANJE_MENU="Zvanje";
	public static final String ZVANJE_CLASS="azvo.app.standalone.gui.frame.basic.ZvanjeFrame";
	public static final String ZVANJE_LISTA_NAME="zvanje_lista";
	public static final String ZVANJE_LISTA_TITLE="Lista-Zvanje";
	public static final String ZVANJE_LISTA_MENU="Lista-Zvanje";
	public static final String ZVANJE_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";
	public static final String RADNIODNOS_NAME="radniOdnos";
	public static final String RADNIODNOS_TITLE="Radni odnos";
	public static final String RADNIODNOS_MENU="Radni odnos";
	public static final String RADNIODNOS_CLASS="azvo.app.standalone.gui.frame.basic.RadniOdnosFrame";
	public static final String RADNIODNOS_LISTA_NAME="radniOdnos_lista";
	public static final String RADNIODNOS_LISTA_TITLE="Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_MENU="Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.RadniOdnosListaFrame";

	/**
	 * Assigned in init and passed to every bindLookup call, so all lookups act on this one form
	 * instance; protected so subclasses reach the same object.
	 */
	protected NastavnikUstForm nastavnikUstForm;

	@Override
	protected void init() {

		// The form must be assigned before the bindLookup calls below read this field; if they ran
		// first, each call would receive null.
		nastavnikUstForm = new NastavnikUstForm(this);
		addForm(nastavnikUstForm);
		addFrameComponent(nastavnikUstForm);
		bindList(NASTAVNIKUST_LISTA_NAME, NASTAVNIKUST_LISTA_TITLE, NASTAVNIKUST_LISTA_CLASS);

		// Foreign-key and primary-key field lists for the Nastavnik lookup; both arrays hold the
		// single name F.oznNastavnik. The same two array objects are shared by the free and the
		// grid binding.
		Object[] bfFkNastavnik = new Object[1];
		bfFkNastavnik[0] = "F.oznNastavnik";
		Object[] bfPkNastavnik = new Object[1];
		bfPkNastavnik[0] = "F.oznNastavnik";

		Object[] bfFkOrgJed = new Object[1];
		bfFkOrgJed[0] = "F.sifOrgJed";
		Object[] bfPkOrgJed = new Object[1];
		bfPkOrgJed[0] = "F.sifOrgJed";

		Object[] bfFkZvanje = new Object[1];
		bfFkZvanje[0] = "F.sifZvanje";
		Object[] bfPkZvanje = new Object[1];
		bfPkZvanje[0] = "F.sifZvanje";

		Object[] bfFkRadniOdnos = new Object[1];
		bfFkRadniOdnos[0] = "F.sifRadniOdnos";
		Object[] bfPkRadniOdnos = new Object[1];
		bfPkRadniOdnos[0] = "F.sifRadniOdnos";

		// Every entity is bound with the same pattern: "Lookup free" against the single-record
		// constants and "Lookup grid" against the _LISTA constants, each time with the same form
		// and the same key arrays.
		bindLookup("Lookup free",NASTAVNIK_MENU, NASTAVNIK_NAME, NASTAVNIK_TITLE, NASTAVNIK_CLASS, nastavnikUstForm, bfFkNastavnik, bfPkNastavnik);
		
		bindLookup("Lookup grid",NASTAVNIK_LISTA_MENU, NASTAVNIK_LISTA_NAME, NASTAVNIK_LISTA_TITLE, NASTAVNIK_LISTA_CLASS, nastavnikUstForm, bfFkNastavnik, bfPkNastavnik);
		
		bindLookup("Lookup free",ORGJED_MENU, ORGJED_NAME, ORGJED_TITLE, ORGJED_CLASS, nastavnikUstForm, bfFkOrgJed, bfPkOrgJed);
		
		bindLookup("Lookup grid",ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS, nastavnikUstForm, bfFkOrgJed, bfPkOrgJed);
		
		bindLookup("Lookup free",ZVANJE_MENU, ZVANJE_NAME, ZVANJE_TITLE, ZVANJE_CLASS, nastavnikUstForm, bfFkZvanje, bfPkZvanje);
		
		bindLookup("Lookup grid",ZVANJE_LISTA_MENU, ZVANJE_LISTA_NAME, ZVANJE_LISTA_TITLE, ZVANJE_LISTA_CLASS, nastavnikUstForm, bfFkZvanje, bfPkZvanje);
		
		bindLookup("Lookup free",RADNIODNOS_MENU, RADNIODNOS_NAME, RADNIODNOS_TITLE, RADNIODNOS_CLASS, nastavnikUstForm, bfFkRadniOdnos, bfPkRadniOdnos);
		
		bindLookup("Lookup grid",RADNIODNOS_LISTA_MENU, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS, nastavnikUstForm, bfFkRadniOdnos, bfPkRadniOdnos);
		
	}

}
