/*
 * Sets up the editing window for NastavnikStudProgPred2010 records. init() builds and registers
 * the form and links its list panel. It then binds free and grid lookups to three targets:
 * StudProgPred2010, Nastavnik and OptPred2010. Each target's pair of lookups shares one FK/PK
 * array pair, and the StudProgPred2010 and OptPred2010 keys are composite and overlap in two
 * fields.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikStudProgPred2010Form;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

@SuppressWarnings("unused")
public class NastavnikStudProgPred2010Frame extends ClassicFormFrame {

	/**
	 * Used only by bindList in init(), which links this record's own list frame,
	 * NastavnikStudProgPred2010ListaFrame.
	 */
	public static final String NASTAVNIKSTUDPROGPRED2010_LISTA_NAME = "nastavnikStudProgPred2010_lista";
	public static final String NASTAVNIKSTUDPROGPRED2010_LISTA_TITLE = "Lista-Opterećenje nastavnika na predmetu prema vrstama nastave";
	public static final String NASTAVNIKSTUDPROGPRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikStudProgPred2010ListaFrame";
	
	public static final String STUDPROGPRED2010_NAME = "studProgPred2010";
	public static final String STUDPROGPRED2010_TITLE = "Predmet na studijskom programu";
	public static final String STUDPROGPRED2010_MENU = "Predmet na studijskom programu";
	public static final String STUDPROGPRED2010_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgPred2010Frame";
	
	public static final String STUDPROGPRED2010_LISTA_NAME = "studProgPred2010_lista";
	public static final String STUDPROGPRED2010_LISTA_TITLE = "Lista-Predmet na studijskom programu";
	public static final String STUDPROGPRED2010_LISTA_MENU = "Lista-Predmet na studijskom programu";
	public static final String STUDPROGPRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgPred2010ListaFrame";
	
	/**
	 * Same values as the NASTAVNIK_* constants in NastavnikRadFrame but kept as separate copies,
	 * so a renamed Nastavnik frame class must be changed in each file.
	 */
	public static final String NASTAVNIK_NAME = "nastavnik";
	public static final String NASTAVNIK_TITLE = "Nastavnik";
	public static final String NASTAVNIK_MENU = "Nastavnik";
	public static final String NASTAVNIK_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikFrame";
	
	public static final String NASTAVNIK_LISTA_NAME = "nastavnik_lista";
	public static final String NASTAVNIK_LISTA_TITLE = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_MENU = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikListaFrame";
	
	public static final String OPTPRED2010_NAME = "optPred2010";
	public static final String OPTPRED2010_TITLE = "Opterećenje predmeta";
	public static final String OPTPRED2010_MENU = "Opterećenje predmeta";
	public static final String OPTPRED2010_CLASS = "azvo.app.standalone.gui.frame.basic.OptPred2010Frame";
	
	public static final String OPTPRED2010_LISTA_NAME = "optPred2010_lista";
	public static final String OPTPRED2010_LISTA_TITLE = "Lista-Opterećenje predmeta";
	public static final String OPTPRED2010_LISTA_MENU = "Lista-Opterećenje predmeta";
	public static final String OPTPRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OptPred2010ListaFrame";
	

	/**
	 * Assigned in init() before any bindLookup call, since every call receives it.
	 */
	protected NastavnikStudProgPred2010Form nastavnikStudProgPred2010Form;

	protected void init() {
		nastavnikStudProgPred2010Form = new NastavnikStudProgPred2010Form(this);
		addForm(nastavnikStudProgPred2010Form);
		addFrameComponent(nastavnikStudProgPred2010Form);

		// List panels
		bindList(NASTAVNIKSTUDPROGPRED2010_LISTA_NAME,NASTAVNIKSTUDPROGPRED2010_LISTA_TITLE,NASTAVNIKSTUDPROGPRED2010_LISTA_CLASS);

		// Reference fields
		final Object[] bfFkStudProgPred = new Object[]{"F.sifStudProg", "F.oznDrzava", "F.postOzn", "F.sifPred", "F.sifOrgJed"};
		// The StudProgPred2010 lookup uses a five-column composite key, and both arrays list the
		// columns in the same order. Adding or removing a column means editing both arrays, or the
		// form fields no longer line up with the target's key.
		final Object[] bfPkStudProgPred = new Object[]{"F.sifStudProg", "F.oznDrzava", "F.postOzn", "F.sifPred", "F.sifOrgJed"};
		final Object[] bfFkNastavnik = new Object[]{"F.oznNastavnik"};
		// Single-column key shared by the free and grid Nastavnik lookups.
		final Object[] bfPkNastavnik = new Object[]{"F.oznNastavnik"};
		// F.sifPred and F.sifOrgJed also appear in the five-column key above, so the same form
		// fields feed two different lookups. Here they form a three-column key together with
		// F.oznVrNast.
		final Object[] bfFkOptPred2010 = new Object[]{"F.sifPred", "F.sifOrgJed", "F.oznVrNast"};
		final Object[] bfPkOptPred2010 = new Object[]{"F.sifPred", "F.sifOrgJed", "F.oznVrNast"};

		// Each target is bound twice: a "Lookup free" call with the single-record frame class and
		// a "Lookup grid" call with the list frame class.
		bindLookup("Lookup free", STUDPROGPRED2010_MENU, STUDPROGPRED2010_NAME, STUDPROGPRED2010_MENU, STUDPROGPRED2010_CLASS, nastavnikStudProgPred2010Form, bfFkStudProgPred, bfPkStudProgPred);
		bindLookup("Lookup grid", STUDPROGPRED2010_LISTA_MENU, STUDPROGPRED2010_LISTA_NAME, STUDPROGPRED2010_LISTA_MENU, STUDPROGPRED2010_LISTA_CLASS, nastavnikStudProgPred2010Form, bfFkStudProgPred, bfPkStudProgPred);
		bindLookup("Lookup free", NASTAVNIK_MENU, NASTAVNIK_NAME, NASTAVNIK_MENU, NASTAVNIK_CLASS, nastavnikStudProgPred2010Form, bfFkNastavnik, bfPkNastavnik);
		bindLookup("Lookup grid", NASTAVNIK_LISTA_MENU, NASTAVNIK_LISTA_NAME, NASTAVNIK_LISTA_MENU, NASTAVNIK_LISTA_CLASS, nastavnikStudProgPred2010Form, bfFkNastavnik, bfPkNastavnik);
		bindLookup("Lookup free", OPTPRED2010_MENU, OPTPRED2010_NAME, OPTPRED2010_MENU, OPTPRED2010_CLASS, nastavnikStudProgPred2010Form, bfFkOptPred2010, bfPkOptPred2010);
		bindLookup("Lookup grid", OPTPRED2010_LISTA_MENU, OPTPRED2010_LISTA_NAME, OPTPRED2010_LISTA_MENU, OPTPRED2010_LISTA_CLASS, nastavnikStudProgPred2010Form, bfFkOptPred2010, bfPkOptPred2010);
		
	}
	
	
}
