/*
 * Sets up an edit frame for one record type: it creates the single form, registers it with the
 * frame, binds a list frame, and wires two referenced record types for lookup. Each referenced
 * type gets a pair of bindLookup calls. One pair member uses the single-record frame and the other
 * uses the list frame, and both share one foreign/primary key array pair. All the wiring runs
 * inside init and uses string constants declared in this class.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OdgovorAnketaStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OdgovorAnketaStudProgFrame extends ClassicFormFrame {

    /**
     * Name, title and fully qualified class of the list frame passed to bindList. The class is
     * given as a string, so renaming or moving OdgovorAnketaStudProgListaFrame is not caught by
     * the compiler and must be repeated here.
     */
    public static final String ODGOVORANKETASTUDPROG_LISTA_NAME = "odgovorAnketaStudProg_lista";
    public static final String ODGOVORANKETASTUDPROG_LISTA_TITLE = "Lista-Odgovor na pitanje za studijski program";
    public static final String ODGOVORANKETASTUDPROG_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.OdgovorAnketaStudProgListaFrame";
    /**
     * TITLE and MENU hold the same text in every lookup group of this class. They are still passed
     * to bindLookup as separate arguments.
     */
    public static final String ODGOVORPITANJEANKETA_NAME = "odgovorPitanjeAnketa";
    public static final String ODGOVORPITANJEANKETA_TITLE = "Odgovor na pitanje u anketi";
    public static final String ODGOVORPITANJEANKETA_MENU = "Odgovor na pitanje u anketi";
    public static final String ODGOVORPITANJEANKETA_CLASS =
            "azvo.app.standalone.gui.frame.basic.OdgovorPitanjeAnketaFrame";
    /**
     * Same values as the ODGOVORPITANJEANKETA_LISTA constants in OdgovorPitanjeAnketaFrame, but
     * declared separately, so a change to one copy does not reach the other.
     */
    public static final String ODGOVORPITANJEANKETA_LISTA_NAME = "odgovorPitanjeAnketa_lista";
    public static final String ODGOVORPITANJEANKETA_LISTA_TITLE = "Lista-Odgovor na pitanje u anketi";
    public static final String ODGOVORPITANJEANKETA_LISTA_MENU = "Lista-Odgovor na pitanje u anketi";
    public static final String ODGOVORPITANJEANKETA_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.OdgovorPitanjeAnketaListaFrame";
    public static final String STUDPROG_NAME = "studProg";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    //forms
    protected OdgovorAnketaStudProgForm odgovorAnketaStudProgForm;

    /**
     * The form must be assigned first because addForm, addFrameComponent and every bindLookup
     * below receive it. Before this assignment the field is still null.
     */
    protected void init() {
        //create forms
        odgovorAnketaStudProgForm = new OdgovorAnketaStudProgForm(this);

        //add forms
        addForm(odgovorAnketaStudProgForm);
        addFrameComponent(odgovorAnketaStudProgForm);
        bindList(ODGOVORANKETASTUDPROG_LISTA_NAME, ODGOVORANKETASTUDPROG_LISTA_TITLE,
              ODGOVORANKETASTUDPROG_LISTA_CLASS);

        // define keys
        Object bfFkOdgovorPitanjeAnketa[] = new Object[] {"F.sifOdgovor"};
        Object bfPkOdgovorPitanjeAnketa[] = new Object[] {"F.sifOdgovor"};
        Object bfFkStudProg[] = new Object[] {"F.sifStudProg"};
        Object bfPkStudProg[] = new Object[] {"F.sifStudProg"};
      
        //bind lookup forms       
        bindLookup("Lookup free", ODGOVORPITANJEANKETA_TITLE, ODGOVORPITANJEANKETA_NAME, ODGOVORPITANJEANKETA_MENU,
                ODGOVORPITANJEANKETA_CLASS, odgovorAnketaStudProgForm, bfFkOdgovorPitanjeAnketa,
                bfPkOdgovorPitanjeAnketa);
        // Differs from the free lookup above only in the mode string and the list frame's
        // constants; the key arrays are the same objects.
        bindLookup("Lookup grid", ODGOVORPITANJEANKETA_LISTA_TITLE, ODGOVORPITANJEANKETA_LISTA_NAME,
                ODGOVORPITANJEANKETA_LISTA_MENU, ODGOVORPITANJEANKETA_LISTA_CLASS, odgovorAnketaStudProgForm,
                bfFkOdgovorPitanjeAnketa, bfPkOdgovorPitanjeAnketa);
        // The second referenced type, keyed by F.sifStudProg, is wired in the same free-then-grid
        // pattern as the first.
        bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, odgovorAnketaStudProgForm,
                bfFkStudProg, bfPkStudProg);
        bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS,
                odgovorAnketaStudProgForm, bfFkStudProg, bfPkStudProg);
        

    }
}
