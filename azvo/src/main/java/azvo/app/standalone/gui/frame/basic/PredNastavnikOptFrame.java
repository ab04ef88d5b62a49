/*
 * Builds the edit screen for one record of teacher workload on a course by teaching type. init
 * creates the form, registers it with the frame, links the list screen and then attaches four
 * lookups. Every constant is a string (name, title, menu caption or fully qualified class name)
 * handed to the base class. Renaming a referenced frame class therefore means editing its string
 * here, because the compiler does not check these strings.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredNastavnikOptForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PredNastavnikOptFrame extends ClassicFormFrame {

	/**
	 * Name, title and class string passed to bindList in init; the class string must stay equal to
	 * the full name of PredNastavnikOptListaFrame in this package.
	 */
	public final static String PREDNASTAVNIKOPT_LISTA_NAME = "predNastavnikOpt_lista";
	public final static String PREDNASTAVNIKOPT_LISTA_TITLE = "Lista-Optere\u0107enje nastavnika na predmetu prema vrstama nastave";
	public final static String PREDNASTAVNIKOPT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredNastavnikOptListaFrame";

	public final static String PREDNASTAVNIK_NAME = "predNastavnik";
	public final static String PREDNASTAVNIK_TITLE = "Nastavnik na predmetu";
	public final static String PREDNASTAVNIK_MENU = "Nastavnik na predmetu";
	public final static String PREDNASTAVNIK_CLASS = "azvo.app.standalone.gui.frame.basic.PredNastavnikFrame";

	public final static String PREDNASTAVNIK_LISTA_NAME = "predNastavnik_lista";
	public final static String PREDNASTAVNIK_LISTA_TITLE = "Lista-Nastavnik na predmetu";
	public final static String PREDNASTAVNIK_LISTA_MENU = "Lista-Nastavnik na predmetu";
	public final static String PREDNASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredNastavnikListaFrame";

	public final static String VRNAST_NAME = "vrNast";
	public final static String VRNAST_TITLE = "Vrsta nastave";
	public final static String VRNAST_MENU = "Vrsta nastave";
	public final static String VRNAST_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastFrame";

	public final static String VRNAST_LISTA_NAME = "vrNast_lista";
	public final static String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
	public final static String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
	public final static String VRNAST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

    /**
     * Set by init and passed to every bindLookup call below, so it is null until init runs.
     */
    protected PredNastavnikOptForm predNastavnikOptForm;

    protected void init() {
        predNastavnikOptForm = new PredNastavnikOptForm(this);
        addForm(predNastavnikOptForm);
        addFrameComponent(predNastavnikOptForm);
        bindList(PREDNASTAVNIKOPT_LISTA_NAME, PREDNASTAVNIKOPT_LISTA_TITLE, PREDNASTAVNIKOPT_LISTA_CLASS);
        // The teacher-on-course key arrays hold three entries each, in the same order, and the
        // teaching-type arrays hold one. Within each pair both arrays list identical strings. Each
        // pair goes unchanged to both the free and the grid lookup of its target.
        Object[] bfFkPredNastavnik = {"F.sifPred", "F.sifOrgJed", "F.oznNastavnik"};
        Object[] bfPkPredNastavnik = {"F.sifPred", "F.sifOrgJed", "F.oznNastavnik"};
        Object[] bfFkVrNast = {"F.oznVrNast"};
        Object[] bfPkVrNast = {"F.oznVrNast"};
        // Each target gets two lookups with identical key arrays: "Lookup free" names the
        // single-record frame class and "Lookup grid" names its list frame class.
        bindLookup("Lookup free", PREDNASTAVNIK_TITLE, PREDNASTAVNIK_NAME, PREDNASTAVNIK_MENU, PREDNASTAVNIK_CLASS, predNastavnikOptForm, bfFkPredNastavnik, bfPkPredNastavnik);
        bindLookup("Lookup grid", PREDNASTAVNIK_LISTA_TITLE, PREDNASTAVNIK_LISTA_NAME, PREDNASTAVNIK_LISTA_MENU, PREDNASTAVNIK_LISTA_CLASS, predNastavnikOptForm, bfFkPredNastavnik, bfPkPredNastavnik);
        bindLookup("Lookup free", VRNAST_TITLE, VRNAST_NAME, VRNAST_MENU, VRNAST_CLASS, predNastavnikOptForm, bfFkVrNast, bfPkVrNast);
        bindLookup("Lookup grid", VRNAST_LISTA_TITLE, VRNAST_LISTA_NAME, VRNAST_LISTA_MENU, VRNAST_LISTA_CLASS, predNastavnikOptForm, bfFkVrNast, bfPkVrNast);
    }
}
