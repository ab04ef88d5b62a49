/*
 * Builds the single-record screen for Zupanija. init creates the form, registers it as main form
 * and frame component, then binds the list screen named by the constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZupanijaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ZupanijaFrame extends ClassicFormFrame {

    public static final String ZUPANIJA_LISTA_NAME = "zupanija_lista";
    public static final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
    /**
     * Given as a string rather than a class literal, so it must be kept in step with
     * ZupanijaListaFrame by hand.
     */
    public static final String ZUPANIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaListaFrame";

    protected ZupanijaForm zupanijaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zupanijaForm = new ZupanijaForm(this);

        // Bind main (primary) form to frame
        this.addForm(zupanijaForm);

        // Bind ZupanijaFrame interface
        this.addFrameComponent(zupanijaForm);

        // Called after the form is bound, so the frame already holds its main form.
        this.bindList(ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_TITLE, ZUPANIJA_LISTA_CLASS);
    }
}
