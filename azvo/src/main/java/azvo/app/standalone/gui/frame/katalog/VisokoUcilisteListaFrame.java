/*
 * Shows higher-education institution records in a single list form that fills the frame, and
 * builds a grid report titled "Visoka učilišta" from that form's table. init must run before
 * createReport, since the report reads the table panel of the form that init creates.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VisokoUcilisteListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Visoko učilište lista frejm koji sadrži polja za prikaz i editiranje atributa VU.
 * 
 */

public class VisokoUcilisteListaFrame extends ClassicFormFrame {

    protected VisokoUcilisteListaForm visokoUcilisteForm;

    protected void init() {
        visokoUcilisteForm = new VisokoUcilisteListaForm(this);
        addForm(visokoUcilisteForm);
        addFrameComponent(visokoUcilisteForm);

    }
    
    /**
     * Each call builds a new AzvoGridReport with the default header and footer, filled from the
     * form's current table panel.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Visoka učilišta");
        report.setDefaultHeaderFooter();
        report.addTable(this.visokoUcilisteForm.getTablePanel());
        return report;
    }

}
