/*
 * Sets up the frame for editing Naknada records. init creates one NaknadaForm, registers it as
 * form and frame component, and binds the NaknadaListaFrame list view. It then binds a free and a
 * grid lookup for vrNaknada and for valuta against that form. Every lookup takes its title, name,
 * menu and class name from the constants below, along with a pair of single-field key arrays.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NaknadaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Class defines the frame for Naknada.
 */
public class NaknadaFrame extends ClassicFormFrame {
    // starts with varijable and component ids

    public static final String NAKNADA_LISTA_NAME = "naknada_lista";
    public static final String NAKNADA_LISTA_TITLE = "Lista-Naknada";
    public static final String NAKNADA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NaknadaListaFrame";

    /**
     * Title and menu repeat the camel-case name "VrNaknada" rather than a spelled-out label,
     * unlike the valuta group.
     */
    public static final String VRNAKNADA_NAME = "vrNaknada";
    public static final String VRNAKNADA_TITLE = "VrNaknada";
    public static final String VRNAKNADA_MENU = "VrNaknada";
    public static final String VRNAKNADA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNaknadaFrame";

    public static final String VRNAKNADA_LISTA_NAME = "vrNaknada_lista";
    public static final String VRNAKNADA_LISTA_TITLE = "Lista-VrNaknada";
    public static final String VRNAKNADA_LISTA_MENU = "Lista-VrNaknada";
    public static final String VRNAKNADA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNaknadaListaFrame";

    public static final String VALUTA_NAME = "valuta";
    public static final String VALUTA_TITLE = "Valuta";
    public static final String VALUTA_MENU = "Valuta";
    public static final String VALUTA_CLASS = "azvo.app.standalone.gui.frame.basic.ValutaFrame";

    public static final String VALUTA_LISTA_NAME = "valuta_lista";
    public static final String VALUTA_LISTA_TITLE = "Lista-Valuta";
    public static final String VALUTA_LISTA_MENU = "Lista-Valuta";
    public static final String VALUTA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ValutaListaFrame";


    // ends with varijable and component ids

    protected NaknadaForm naknadaForm;

    protected void init() {

        // starts with on creation code :  forms, inner forms, binds

        naknadaForm = new NaknadaForm(this);
        // end of forms
        // create each form and establish bindings
        addForm(naknadaForm);
        // Registration follows creation, so the non-null form reference is what reaches addForm,
        // addFrameComponent and the bindLookup calls below.
        addFrameComponent(naknadaForm);


        bindList(NaknadaFrame.NAKNADA_LISTA_NAME, NaknadaFrame.NAKNADA_LISTA_TITLE, NaknadaFrame.NAKNADA_LISTA_CLASS);


        // link follows refers to definition for actor: vrNaknada
        Object[] bfFkVrNaknada = {"F" + "." + "sifVrNaknada"};
        // Evaluates to "F.sifVrNaknada"; the foreign and primary key arrays carry the same single
        // field name.
        Object[] bfPkVrNaknada = {"F" + "." + "sifVrNaknada"};
        bindLookup("Lookup free", VRNAKNADA_TITLE, VRNAKNADA_NAME, VRNAKNADA_MENU, VRNAKNADA_CLASS, naknadaForm,
                bfFkVrNaknada, bfPkVrNaknada);

        // Grid counterpart of the lookup above, with the list frame constants, the same form and
        // the same key arrays.
        bindLookup("Lookup grid", VRNAKNADA_LISTA_TITLE, VRNAKNADA_LISTA_NAME, VRNAKNADA_LISTA_MENU,
                VRNAKNADA_LISTA_CLASS, naknadaForm, bfFkVrNaknada, bfPkVrNaknada);

        // link follows refers to definition for actor: valuta
        Object[] bfFkValuta = {"F" + "." + "oznValuta"};
        // "F.oznValuta" goes in both arrays; the valuta pair follows the same free-then-grid
        // pattern as vrNaknada.
        Object[] bfPkValuta = {"F" + "." + "oznValuta"};
        bindLookup("Lookup free", VALUTA_TITLE, VALUTA_NAME, VALUTA_MENU, VALUTA_CLASS, naknadaForm, bfFkValuta,
                bfPkValuta);

        bindLookup("Lookup grid", VALUTA_LISTA_TITLE, VALUTA_LISTA_NAME, VALUTA_LISTA_MENU, VALUTA_LISTA_CLASS,
                naknadaForm, bfFkValuta, bfPkValuta);

    }
}
