/*
 * Sets up the editing window for a Nastavnik record. init() builds one NastavnikForm and registers
 * it with the ClassicFormFrame base both as the frame's form and as a frame component. It then
 * links the Lista-Nastavnik list panel and binds lookups for five reference fields. Each reference
 * field gets two bindLookup calls over the same key arrays: a "Lookup free" one naming a
 * single-record frame class and a "Lookup grid" one naming its list frame class. The constants
 * group a name, menu label and frame class name per target so init() can refer to them.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

@SuppressWarnings("unused")
public class NastavnikFrame extends ClassicFormFrame {

	/**
	 * Used by bindList in init(). The class is given as a fully qualified string, so moving or
	 * renaming NastavnikListaFrame means editing this value by hand. The same three strings are
	 * repeated as separate constants in the other Nastavnik frames.
	 */
	public static final String NASTAVNIK_LISTA_NAME = "nastavnik_lista";
	public static final String NASTAVNIK_LISTA_TITLE = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikListaFrame";
	
	/**
	 * Every group below feeds bindLookup the same way: _NAME and _CLASS once each, and _MENU in
	 * both the second and fourth argument positions.
	 */
	public static final String AKSTUP_NAME = "akStup";
	public static final String AKSTUP_TITLE = "Akademski stupanj";
	public static final String AKSTUP_MENU = "Akademski stupanj";
	public static final String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";
	
	public static final String AKSTUP_LISTA_NAME = "akStup_lista";
	public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupListaFrame";
	
	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
	
	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";
	
	public static final String MATORGJED_NAME = "matOrgJed";
	public static final String MATORGJED_TITLE = "Organizacijska jedinica";
	public static final String MATORGJED_MENU = "Organizacijska jedinica";
	public static final String MATORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	
	public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
	public static final String MATORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String MATORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String MATORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	
	/**
	 * Points at the same OrgJedFrame and OrgJedListaFrame as the MATORGJED group but under its own
	 * name. This gives the record's second organisational-unit reference a separate pair of
	 * lookups.
	 */
	public static final String IZMJENAORGJED_NAME = "izmjenaOrgJed";
	public static final String IZMJENAORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZMJENAORGJED_MENU = "Organizacijska jedinica";
	public static final String IZMJENAORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	
	public static final String IZMJENAORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
	public static final String IZMJENAORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	
	public static final String DRZAVA_NAME = "drzava";
	public static final String DRZAVA_TITLE = "Država";
	public static final String DRZAVA_MENU = "Država";
	public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.basic.DrzavaFrame";
	
	public static final String DRZAVA_LISTA_NAME = "drzava_lista";
	public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
	public static final String DRZAVA_LISTA_MENU = "Lista-Država";
	public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DrzavaListaFrame";
	

	/**
	 * Assigned once in init() and passed to every bindLookup call.
	 */
	protected NastavnikForm nastavnikForm;

	/**
	 * The order matters: the form is built and registered first because every later bindLookup
	 * call receives it as an argument, and it would still be null if those calls came earlier.
	 */
	protected void init() {
		nastavnikForm = new NastavnikForm(this);
		addForm(nastavnikForm);
		addFrameComponent(nastavnikForm);

		// List panels
		bindList(NASTAVNIK_LISTA_NAME,NASTAVNIK_LISTA_TITLE,NASTAVNIK_LISTA_CLASS);

		// Reference fields
		final Object[] bfFkAkStup = new Object[]{"F.sifAkStup"};
		// Each lookup takes a foreign-key array of fields on this form and a primary-key array of
		// fields on the target, with one entry per key column in the same order. For AkStup,
		// StrucniNaziv and Drzava the names are identical on both sides.
		final Object[] bfPkAkStup = new Object[]{"F.sifAkStup"};
		final Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
		final Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
		// The two organisational-unit references differ only on the form side: F.sifMatUstanova
		// here and F.sifIzmjenaUstanova below both map to the target key F.sifOrgJed.
		final Object[] bfFkMatOrgJed = new Object[]{"F.sifMatUstanova"};
		final Object[] bfPkMatOrgJed = new Object[]{"F.sifOrgJed"};
		final Object[] bfFkIzmjenaOrgJed = new Object[]{"F.sifIzmjenaUstanova"};
		final Object[] bfPkIzmjenaOrgJed = new Object[]{"F.sifOrgJed"};
		final Object[] bfFkDrzava = new Object[]{"F.oznDrzava"};
		final Object[] bfPkDrzava = new Object[]{"F.oznDrzava"};

		// Each free/grid pair shares one FK/PK array pair, so editing a key array changes both
		// lookups for that entity.
		bindLookup("Lookup free", AKSTUP_MENU, AKSTUP_NAME, AKSTUP_MENU, AKSTUP_CLASS, nastavnikForm, bfFkAkStup, bfPkAkStup);
		bindLookup("Lookup grid", AKSTUP_LISTA_MENU, AKSTUP_LISTA_NAME, AKSTUP_LISTA_MENU, AKSTUP_LISTA_CLASS, nastavnikForm, bfFkAkStup, bfPkAkStup);
		bindLookup("Lookup free", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, nastavnikForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
		bindLookup("Lookup grid", STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, nastavnikForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
		bindLookup("Lookup free", MATORGJED_MENU, MATORGJED_NAME, MATORGJED_MENU, MATORGJED_CLASS, nastavnikForm, bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup grid", MATORGJED_LISTA_MENU, MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, nastavnikForm, bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup free", IZMJENAORGJED_MENU, IZMJENAORGJED_NAME, IZMJENAORGJED_MENU, IZMJENAORGJED_CLASS, nastavnikForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);
		bindLookup("Lookup grid", IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_CLASS, nastavnikForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);
		bindLookup("Lookup free", DRZAVA_MENU, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, nastavnikForm, bfFkDrzava, bfPkDrzava);
		bindLookup("Lookup grid", DRZAVA_LISTA_MENU, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS, nastavnikForm, bfFkDrzava, bfPkDrzava);
		
	}
	
	
}
