/*
 * Sets up the frame for editing Mjesto records. init creates one MjestoForm and registers it as
 * both a form and a frame component. It then binds the MjestoListaFrame list view, and a free and
 * a grid lookup for zupanija and for drzava against that form. Each lookup gets a title, name,
 * menu label and fully qualified class name from the constants below, plus key field arrays whose
 * entries are "F." followed by a field name. The class names are plain strings, so renaming or
 * moving a target frame class is not caught by the compiler.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.MjestoForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Class defines the frame for Mjesto.
 */
public class MjestoFrame extends ClassicFormFrame {
    // starts with varijable and component ids

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoListaFrame";

    /**
     * Each lookup target is described by four constants: an internal name, a window title, a menu
     * label and the class name; title and menu hold the same text here.
     */
    public static final String ZUPANIJA_NAME = "zupanija";
    public static final String ZUPANIJA_TITLE = "Županija";
    public static final String ZUPANIJA_MENU = "Županija";
    public static final String ZUPANIJA_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaFrame";

    public static final String ZUPANIJA_LISTA_NAME = "zupanija_lista";
    public static final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_MENU = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaListaFrame";

    public static final String DRZAVA_NAME = "drzava";
    public static final String DRZAVA_TITLE = "Država";
    public static final String DRZAVA_MENU = "Država";
    public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.basic.DrzavaFrame";

    public static final String DRZAVA_LISTA_NAME = "drzava_lista";
    public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
    public static final String DRZAVA_LISTA_MENU = "Lista-Država";
    public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DrzavaListaFrame";


    // ends with varijable and component ids

    protected MjestoForm mjestoForm;

    protected void init() {

        // starts with on creation code :  forms, inner forms, binds

        mjestoForm = new MjestoForm(this);
        // end of forms
        // create each form and establish bindings
        addForm(mjestoForm);
        addFrameComponent(mjestoForm);


        // The list view is bound only by name, title and class name; unlike the lookup groups, the
        // list group declares no MENU constant.
        bindList(MjestoFrame.MJESTO_LISTA_NAME, MjestoFrame.MJESTO_LISTA_TITLE, MjestoFrame.MJESTO_LISTA_CLASS);


        // link follows refers to definition for actor: zupanija
        Object[] bfFkZupanija = {"F" + "." + "sifZupanija"};
        // The concatenation yields "F.sifZupanija"; the key and the referenced key use the same
        // field name, so both arrays hold that one entry.
        Object[] bfPkZupanija = {"F" + "." + "sifZupanija"};
        bindLookup("Lookup free", ZUPANIJA_TITLE, ZUPANIJA_NAME, ZUPANIJA_MENU, ZUPANIJA_CLASS, mjestoForm,
                bfFkZupanija, bfPkZupanija);

        // Same target entity as the free lookup but pointing to the list frame, reusing the key
        // arrays built above.
        bindLookup("Lookup grid", ZUPANIJA_LISTA_TITLE, ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_MENU, ZUPANIJA_LISTA_CLASS,
                mjestoForm, bfFkZupanija, bfPkZupanija);

        // link follows refers to definition for actor: drzava
        Object[] bfFkDrzava = {"F" + "." + "oznDrzava"};
        Object[] bfPkDrzava = {"F" + "." + "oznDrzava"};
        bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, mjestoForm, bfFkDrzava,
                bfPkDrzava);

        bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS,
                mjestoForm, bfFkDrzava, bfPkDrzava);

    }
}
