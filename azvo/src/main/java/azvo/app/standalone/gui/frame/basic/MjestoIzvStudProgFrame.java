/*
 * Sets up the frame for editing MjestoIzvStudProg records. init creates one MjestoIzvStudProgForm,
 * registers it as form and frame component, and binds its list frame. It then binds a free and a
 * grid lookup for studProg and for mjesto, each time passing the same form and a pair of key field
 * arrays. The mjesto lookups are the only ones here with a two-field key.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Class defines the frame for MjestoIzvStudProg.
 */
public class MjestoIzvStudProgFrame extends ClassicFormFrame {
    // starts with varijable and component ids

    public static final String MJESTOIZVSTUDPROG_LISTA_NAME = "mjestoIzvStudProg_lista";
    public static final String MJESTOIZVSTUDPROG_LISTA_TITLE = "Lista-Mjesto izvodjenja studijskog programa";
    public static final String MJESTOIZVSTUDPROG_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.MjestoIzvStudProgListaFrame";

    public static final String STUDPROG_NAME = "studProg";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";

    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoFrame";

    /**
     * These values repeat, as separate literals, the ones MjestoFrame declares for its own list
     * binding, so editing one class does not change the other.
     */
    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoListaFrame";


    // ends with varijable and component ids

    protected MjestoIzvStudProgForm mjestoIzvStudProgForm;

    protected void init() {

        // starts with on creation code :  forms, inner forms, binds

        mjestoIzvStudProgForm = new MjestoIzvStudProgForm(this);
        // end of forms
        // create each form and establish bindings
        addForm(mjestoIzvStudProgForm);
        // The form is created before these registrations and before every bindLookup call below,
        // which all receive this same reference; creating it later would hand them null.
        addFrameComponent(mjestoIzvStudProgForm);


        // Passes the name, title and class of MjestoIzvStudProgListaFrame; no menu label is
        // supplied for the list binding.
        bindList(MjestoIzvStudProgFrame.MJESTOIZVSTUDPROG_LISTA_NAME, MjestoIzvStudProgFrame.MJESTOIZVSTUDPROG_LISTA_TITLE,
                MjestoIzvStudProgFrame.MJESTOIZVSTUDPROG_LISTA_CLASS);


        // link follows refers to definition for actor: studProg
        Object[] bfFkStudProg = {"F" + "." + "sifStudProg"};
        Object[] bfPkStudProg = {"F" + "." + "sifStudProg"};
        bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, mjestoIzvStudProgForm,
                bfFkStudProg, bfPkStudProg);

        bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS,
                mjestoIzvStudProgForm, bfFkStudProg, bfPkStudProg);

        // link follows refers to definition for actor: mjesto
        Object[] bfFkMjesto = {"F" + "." + "postOzn", "F" + "." + "oznDrzava"};
        // Composite key: both arrays list "F.postOzn" then "F.oznDrzava" in the same order, two
        // entries each, unlike the single-field keys of the studProg lookups.
        Object[] bfPkMjesto = {"F" + "." + "postOzn", "F" + "." + "oznDrzava"};
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, mjestoIzvStudProgForm,
                bfFkMjesto, bfPkMjesto);

        // Grid variant for mjesto, reusing the two-field arrays so both mjesto lookups use
        // identical key fields.
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS,
                mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto);

    }
}
