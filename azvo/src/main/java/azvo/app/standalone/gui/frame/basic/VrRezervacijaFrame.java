/*
 * Builds the single-record screen for VrRezervacija. init creates one VrRezervacijaForm and
 * registers it with the frame as both main form and frame component. It then links the list screen
 * through the three constants below.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrRezervacijaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrRezervacijaFrame extends ClassicFormFrame {

    public static final String VRREZERVACIJA_LISTA_NAME = "vrRezervacija_lista";
    public static final String VRREZERVACIJA_LISTA_TITLE = "Lista-Vrsta troška";
    /**
     * This fully qualified class name is a plain string, so the compiler does not check it; it
     * must change if VrRezervacijaListaFrame is renamed or moved.
     */
    public static final String VRREZERVACIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrRezervacijaListaFrame";

    protected VrRezervacijaForm vrRezervacijaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        vrRezervacijaForm = new VrRezervacijaForm(this);

        // Bind main (primary) form to frame
        this.addForm(vrRezervacijaForm);

        // Bind VrRezervacijaFrame interface
        this.addFrameComponent(vrRezervacijaForm);

        this.bindList(VRREZERVACIJA_LISTA_NAME, VRREZERVACIJA_LISTA_TITLE, VRREZERVACIJA_LISTA_CLASS);
    }
}
