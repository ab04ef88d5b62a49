/*
 * Builds the single-record screen for VrSlozajOdgovora. init creates the form, registers it as
 * main form and frame component, then binds the list screen named by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrSlozajOdgovoraForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrSlozajOdgovoraFrame extends ClassicFormFrame {

    public static final String VRSLOZAJODGOVORA_LISTA_NAME = "vrSlozajOdgovora_lista";
    public static final String VRSLOZAJODGOVORA_LISTA_TITLE = "Lista-Vrsta složaja odgovora za pitanje";
    /**
     * This is a string, not a class literal, so a rename of VrSlozajOdgovoraListaFrame is not
     * caught at compile time.
     */
    public static final String VRSLOZAJODGOVORA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraListaFrame";

    protected VrSlozajOdgovoraForm vrSlozajOdgovoraForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        vrSlozajOdgovoraForm = new VrSlozajOdgovoraForm(this);

        // Bind main (primary) form to frame
        this.addForm(vrSlozajOdgovoraForm);

        // Bind VrSlozajOdgovoraFrame interface
        this.addFrameComponent(vrSlozajOdgovoraForm);

        // Placed after the form is bound, so the list is attached to a frame that already holds
        // its main form.
        this.bindList(VRSLOZAJODGOVORA_LISTA_NAME, VRSLOZAJODGOVORA_LISTA_TITLE, VRSLOZAJODGOVORA_LISTA_CLASS);
    }
}
