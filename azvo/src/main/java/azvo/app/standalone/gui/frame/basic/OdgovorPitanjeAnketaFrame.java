/*
 * Configures an edit frame with one form, a bound list frame, and one referenced record type
 * reachable through both a free and a grid lookup keyed by F.sifPitanje. It follows the same
 * create, add, bind-list, bind-lookup order as the other single-record frames in this package.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OdgovorPitanjeAnketaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OdgovorPitanjeAnketaFrame extends ClassicFormFrame {

    /**
     * Same name, title and class string as the ODGOVORPITANJEANKETA_LISTA constants in
     * OdgovorAnketaStudProgFrame, so both copies must be edited together. This group has no MENU
     * constant because bindList takes only a name, a title and a class.
     */
    public static final String ODGOVORPITANJEANKETA_LISTA_NAME = "odgovorPitanjeAnketa_lista";
    public static final String ODGOVORPITANJEANKETA_LISTA_TITLE = "Lista-Odgovor na pitanje u anketi";
    public static final String ODGOVORPITANJEANKETA_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.OdgovorPitanjeAnketaListaFrame";
    public static final String PITANJEANKETA_NAME = "pitanjeAnketa";
    public static final String PITANJEANKETA_TITLE = "Pitanje u anketi";
    public static final String PITANJEANKETA_MENU = "Pitanje u anketi";
    public static final String PITANJEANKETA_CLASS = "azvo.app.standalone.gui.frame.basic.PitanjeAnketaFrame";
    public static final String PITANJEANKETA_LISTA_NAME = "pitanjeAnketa_lista";
    public static final String PITANJEANKETA_LISTA_TITLE = "Lista-Pitanje u anketi";
    public static final String PITANJEANKETA_LISTA_MENU = "Lista-Pitanje u anketi";
    public static final String PITANJEANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PitanjeAnketaListaFrame";

    //forms
    protected OdgovorPitanjeAnketaForm odgovorPitanjeAnketaForm;

    /**
     * The form is created before addForm and the lookups, which all receive the field.
     */
    protected void init() {
        //create forms
        odgovorPitanjeAnketaForm = new OdgovorPitanjeAnketaForm(this);

        //add forms
        addForm(odgovorPitanjeAnketaForm);
        addFrameComponent(odgovorPitanjeAnketaForm);
        bindList(ODGOVORPITANJEANKETA_LISTA_NAME, ODGOVORPITANJEANKETA_LISTA_TITLE, ODGOVORPITANJEANKETA_LISTA_CLASS);

        // define keys
        Object bfFkPitanjeAnketa[] = new Object[] {"F.sifPitanje"};
        Object bfPkPitanjeAnketa[] = new Object[] {"F.sifPitanje"};
        
        //bind lookup forms       
        bindLookup("Lookup free", PITANJEANKETA_TITLE, PITANJEANKETA_NAME, PITANJEANKETA_MENU, PITANJEANKETA_CLASS,
                odgovorPitanjeAnketaForm, bfFkPitanjeAnketa, bfPkPitanjeAnketa);
        // The grid counterpart of the free lookup above: it points at the referenced type's list
        // frame and passes the same keys.
        bindLookup("Lookup grid", PITANJEANKETA_LISTA_TITLE, PITANJEANKETA_LISTA_NAME, PITANJEANKETA_LISTA_MENU,
                PITANJEANKETA_LISTA_CLASS, odgovorPitanjeAnketaForm, bfFkPitanjeAnketa, bfPkPitanjeAnketa);

    }
}
