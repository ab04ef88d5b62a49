/*
 * Sets up the editing window that links a survey to a study programme. init builds the single form
 * and registers it with the inherited frame, then binds one list frame and two pairs of lookups,
 * one pair for each referenced entity. Each target frame is named by a registry name, a window
 * title, a menu label and a fully qualified class name, all held in the constants below.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AnketaStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AnketaStudProgFrame extends ClassicFormFrame {
	/**
	 * The list frame attached by bindList has a name, title and class but no menu constant. The
	 * class is given as a plain string, so the compiler will not catch a rename of that frame
	 * class.
	 */
	public static final String ANKETASTUDPROG_LISTA_NAME = "anketaStudProg_lista";
	public static final String ANKETASTUDPROG_LISTA_TITLE = "Lista-Anketa za studijski program";
	public static final String ANKETASTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaStudProgListaFrame";
	public static final String STUDPROG_NAME = "studProg";
	public static final String STUDPROG_TITLE = "Studijski program";
	public static final String STUDPROG_MENU = "Studijski program";
	public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    public static final String ANKETA_NAME = "anketa";
    public static final String ANKETA_TITLE = "Anketa";
    public static final String ANKETA_MENU = "Anketa";
    public static final String ANKETA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaFrame";
    public static final String ANKETA_LISTA_NAME = "anketa_lista";
    public static final String ANKETA_LISTA_TITLE = "Lista-Anketa";
    public static final String ANKETA_LISTA_MENU = "Lista-Anketa";
    public static final String ANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaListaFrame";

	protected AnketaStudProgForm anketaStudProgForm;

	/**
	 * The form is created and stored before any binding runs because every bindLookup call
	 * receives it as an argument; binding above the assignment would pass null.
	 */
	protected void init() {
		anketaStudProgForm = new AnketaStudProgForm(this);

		addForm(anketaStudProgForm);
		addFrameComponent(anketaStudProgForm);

		bindList(ANKETASTUDPROG_LISTA_NAME, ANKETASTUDPROG_LISTA_TITLE, ANKETASTUDPROG_LISTA_CLASS);

		// These are the key fields on this form and on the study programme frame. Here both sides
		// use the same single field name.
		Object[] bfFkStudProg = {"F.sifStudProg"};
		Object[] bfPkStudProg = {"F.sifStudProg"};
		// Each referenced entity is bound twice with the same key arrays: "Lookup free" opens the
		// single-record frame, and "Lookup grid" opens its list frame.
		bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, anketaStudProgForm, bfFkStudProg, bfPkStudProg);
		bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS, anketaStudProgForm, bfFkStudProg, bfPkStudProg);
        // The survey lookup follows the same pattern, keyed on F.sifAnketa on both sides.
        Object[] bfFkAnketa = {"F.sifAnketa"};
        Object[] bfPkAnketa = {"F.sifAnketa"};
        bindLookup("Lookup free", ANKETA_TITLE, ANKETA_NAME, ANKETA_MENU, ANKETA_CLASS, anketaStudProgForm, bfFkAnketa, bfPkAnketa);
        bindLookup("Lookup grid", ANKETA_LISTA_TITLE, ANKETA_LISTA_NAME, ANKETA_LISTA_MENU, ANKETA_LISTA_CLASS, anketaStudProgForm, bfFkAnketa, bfPkAnketa);
	}

}
