/*
 * Builds an editing frame for one NazStudProgForm and links it to its list frame and to lookups
 * for the study programme and the language. The study programme is keyed on sifStudProg and the
 * language on oznJezik. Each target is bound twice, once in "Lookup free" mode with the plain
 * constants and once in "Lookup grid" mode with the list constants. init() must create and
 * register the form before these calls because each of them receives it. Targets are class-name
 * strings, so moving a target class requires editing the constants by hand.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazStudProgFrame extends ClassicFormFrame {
    /**
     * bindList receives these; the class string names NazStudProgListaFrame in this package.
     */
    public static final String NAZSTUDPROG_LISTA_NAME = "nazStudProg_lista";

    public static final String NAZSTUDPROG_LISTA_TITLE = "Lista-Naziv studijskog programa";

    public static final String NAZSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NazStudProgListaFrame";

    /**
     * Study programme lookup constants in plain and list groups of name, title, menu and class
     * string.
     */
    public static final String STUDPROG_NAME = "studProg";

    public static final String STUDPROG_TITLE = "Studijski program";

    public static final String STUDPROG_MENU = "Studijski program";

    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";

    public static final String STUDPROG_LISTA_NAME = "studProg_lista";

    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";

    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";

    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    /**
     * Language constants repeated with the same values as in the other Naz frames.
     */
    public static final String JEZIK_NAME = "jezik";

    public static final String JEZIK_TITLE = "Jezik";

    public static final String JEZIK_MENU = "Jezik";

    public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";

    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";

    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";

    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

    /**
     * Null before init() runs, and set once there.
     */
    protected NazStudProgForm nazStudProgForm;

    @Override
    protected void init() { 
    	
    	// Registered through addForm and addFrameComponent, then passed to every bindLookup below.
    	nazStudProgForm = new NazStudProgForm(this);
        addForm(nazStudProgForm);
        addFrameComponent(nazStudProgForm);

        bindList(NAZSTUDPROG_LISTA_NAME, NAZSTUDPROG_LISTA_TITLE, NAZSTUDPROG_LISTA_CLASS);

        // Single-entry key arrays in which Fk and Pk name the same column; both bindings of a
        // target share one pair.
        final Object[] bfFkStudProg = new Object[] {"F.sifStudProg"};
        final Object[] bfPkStudProg = new Object[] {"F.sifStudProg"};
        final Object[] bfFkJezik = new Object[] {"F.oznJezik"};
        final Object[] bfPkJezik = new Object[] {"F.oznJezik"};
        
        // Study programme bindings in free and grid mode.
        bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, nazStudProgForm, bfFkStudProg, bfPkStudProg);
        bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS, nazStudProgForm, bfFkStudProg, bfPkStudProg);

        // Language bindings in the same two modes with the oznJezik arrays.
        bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, nazStudProgForm, bfFkJezik, bfPkJezik);
        bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, nazStudProgForm, bfFkJezik, bfPkJezik);
    }
}
