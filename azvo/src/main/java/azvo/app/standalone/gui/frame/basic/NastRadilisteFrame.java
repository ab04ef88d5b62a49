package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastRadilisteForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Class defines the frame for NastRadiliste.
 */
public class NastRadilisteFrame extends ClassicFormFrame {
    // starts with varijable and component ids

    public static final String NASTRADILISTE_LISTA_NAME = "nastRadiliste_lista";
    public static final String NASTRADILISTE_LISTA_TITLE = "Lista-Radilište";
    /**
     * Kept as a plain string that the compiler does not check. It must match the full name of
     * NastRadilisteListaFrame if that class moves.
     */
    public static final String NASTRADILISTE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastRadilisteListaFrame";

    /**
     * These STUDPROG values repeat those in MjestoIzvStudProgFrame as separate copies. Changing
     * one set leaves the other unchanged.
     */
    public static final String STUDPROG_NAME = "studProg";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";

    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";


    // ends with varijable and component ids

    protected NastRadilisteForm nastRadilisteForm;

    /**
     * The form is created before the binds because each bind receives it.
     */
    protected void init() {

        // starts with on creation code :  forms, inner forms, binds

        nastRadilisteForm = new NastRadilisteForm(this);
        // end of forms
        // create each form and establish bindings
        addForm(nastRadilisteForm);
        addFrameComponent(nastRadilisteForm);


        bindList(NastRadilisteFrame.NASTRADILISTE_LISTA_NAME, NastRadilisteFrame.NASTRADILISTE_LISTA_TITLE,
                NastRadilisteFrame.NASTRADILISTE_LISTA_CLASS);


        // link follows refers to definition for actor: studProg
        Object[] bfFkStudProg = {"F" + "." + "sifStudProg"};
        Object[] bfPkStudProg = {"F" + "." + "sifStudProg"};
        // Both arrays hold "F.sifStudProg", and the grid lookup below reuses them.
        bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, nastRadilisteForm,
                bfFkStudProg, bfPkStudProg);

        bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS,
                nastRadilisteForm, bfFkStudProg, bfPkStudProg);

    }
}
