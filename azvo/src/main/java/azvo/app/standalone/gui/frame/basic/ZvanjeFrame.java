/*
 * Builds the single-record screen for Zvanje. init creates the form, registers it as main form and
 * frame component, then binds the list screen named by the constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZvanjeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ZvanjeFrame extends ClassicFormFrame {

    public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
    public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
    /**
     * This is a plain string, so renaming ZvanjeListaFrame is not caught by the compiler.
     */
    public static final String ZVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";

    protected ZvanjeForm zvanjeForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zvanjeForm = new ZvanjeForm(this);

        // Bind main (primary) form to frame
        this.addForm(zvanjeForm);

        // Bind ZvanjeFrame interface
        this.addFrameComponent(zvanjeForm);

        // The list is bound only after the form is added to the frame.
        this.bindList(ZVANJE_LISTA_NAME, ZVANJE_LISTA_TITLE, ZVANJE_LISTA_CLASS);
    }
}
