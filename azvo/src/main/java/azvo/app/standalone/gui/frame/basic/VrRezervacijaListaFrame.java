/*
 * List screen for VrRezervacija. init creates the list form and registers it as both main form and
 * frame component. preview hands this frame and a fixed heading to the shared
 * AzvoGridFormReportPreview helper.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrRezervacijaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrRezervacijaListaFrame extends ClassicFormFrame {

    protected VrRezervacijaListaForm vrRezervacijaListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        vrRezervacijaListaForm = new VrRezervacijaListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(vrRezervacijaListaForm);

        // Bind VrRezervacijaListaFrame interface
        this.addFrameComponent(vrRezervacijaListaForm);
    }

    /**
     * Delegates wholly to the static helper, passing this frame and the heading string; nothing is
     * built here.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this,"Vrsta troška");
    }
}
