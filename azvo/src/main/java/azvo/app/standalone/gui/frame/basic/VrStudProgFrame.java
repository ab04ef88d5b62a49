/*
 * Builds the single-record screen for VrStudProg. It sets a help ID when constructed. init binds
 * the form, the list screen and a lookup to EQFRazina. The lookup is registered twice, once
 * against the EQFRazina record frame and once against its list frame. Both registrations share the
 * same key arrays.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrStudProgFrame extends ClassicFormFrame {

    public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
    public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
    // Lookup frames
    public static final String EQFRAZINA_NAME = "EQFRazina";
    public static final String EQFRAZINA_TITLE = "EQF razina";
    public static final String EQFRAZINA_MENU = "EQF razina";
    public static final String EQFRAZINA_CLASS = "azvo.app.standalone.gui.frame.basic.EQFRazinaFrame";
    public static final String EQFRAZINA_LISTA_NAME = "EQFRazina_lista";
    public static final String EQFRAZINA_LISTA_TITLE = "Lista-EQF razina";
    public static final String EQFRAZINA_LISTA_MENU = "Lista-EQF razina";
    public static final String EQFRAZINA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.EQFRazinaListaFrame";

    protected VrStudProgForm vrStudProgForm;

    /**
     * Only sets the help identifier string; the form is built later, in init.
     */
    public VrStudProgFrame() {
        setHelpIDString("ID_vrStudProg");
    }

    /* Construct the screen */
    protected void init() {

        // Create form
        vrStudProgForm = new VrStudProgForm(this);

        // Bind main (primary) form to frame
        this.addForm(vrStudProgForm);

        // Bind VrStudProgFrame interface
        this.addFrameComponent(vrStudProgForm);

        // List frame
        this.bindList(VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS);

        // Lookup key fields
        Object[] bfFkEQFRazina = new Object[]{"F.sifEQFRazina"};
        // The form-side key and the target key share the name F.sifEQFRazina. Each array holds one
        // entry, so the link is on a single field.
        Object[] bfPkEQFRazina = new Object[]{"F.sifEQFRazina"};
        // The label Lookup free goes with the record frame constants and Lookup grid with the list
        // frame constants. Both calls pass the same form and the same key arrays.
        this.bindLookup("Lookup free", EQFRAZINA_TITLE, EQFRAZINA_NAME, EQFRAZINA_MENU, EQFRAZINA_CLASS, vrStudProgForm, bfFkEQFRazina, bfPkEQFRazina);
        this.bindLookup("Lookup grid", EQFRAZINA_LISTA_TITLE, EQFRAZINA_LISTA_NAME, EQFRAZINA_LISTA_MENU, EQFRAZINA_LISTA_CLASS, vrStudProgForm, bfFkEQFRazina, bfPkEQFRazina);
    }
}
