/*
 * List window for the vrDokumentOK code table. init places a single list form as the frame's
 * content. createReport turns that form's table panel into a grid report titled "Vrste dokumenta",
 * so it depends on init having created the form.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrDokumentOKMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * VrDokumentOK lista frejm koji sadrži polja za prikaz i editiranje atributa šifrarnika
 * 
 */

public class VrDokumentOKMLListaFrame extends ClassicFormFrame {

    protected VrDokumentOKMLListaForm vrDokumentOKForm;

    protected void init() {
        vrDokumentOKForm = new VrDokumentOKMLListaForm(this);
        addForm(vrDokumentOKForm);
        addFrameComponent(vrDokumentOKForm);
    }
    
    /**
     * Builds a fresh report on each call, with the default header and footer.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Vrste dokumenta");
        report.setDefaultHeaderFooter();
        report.addTable(this.vrDokumentOKForm.getTablePanel());
        return report;
    }

}
