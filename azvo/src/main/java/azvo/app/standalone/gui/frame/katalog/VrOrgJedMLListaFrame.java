/*
 * List window for the VrOrgJed code table. init makes a single list form the frame's content.
 * createReport builds a grid report titled "Vrsta organizacijske jedinice" from that form's table
 * panel, so init must have run first.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrOrgJedMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * VrOrgJed lista frejm koji sadrži polja za prikaz i editiranje atributa šifrarnika 
 * 
 */

public class VrOrgJedMLListaFrame extends ClassicFormFrame {

    protected VrOrgJedMLListaForm vrOrgJedForm;

    protected void init() {
        vrOrgJedForm = new VrOrgJedMLListaForm(this);
        addForm(vrOrgJedForm);
        addFrameComponent(vrOrgJedForm);
    }
    
    /**
     * A new report with the default header and footer is built on every call.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Vrsta organizacijske jedinice");
        report.setDefaultHeaderFooter();
        report.addTable(this.vrOrgJedForm.getTablePanel());
        return report;
    }

}
