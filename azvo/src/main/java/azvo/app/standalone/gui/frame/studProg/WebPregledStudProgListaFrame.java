/*
 * Shows a list form for the study-programme overview and builds a printable grid report from that
 * form's table, titled "Web pregled studijskih programa".
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.WebPregledStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class WebPregledStudProgListaFrame extends ClassicFormFrame {


    protected WebPregledStudProgListaForm webPregledStudProgListaForm;


    protected void init() {
        webPregledStudProgListaForm = new WebPregledStudProgListaForm(this);
        this.addForm(webPregledStudProgListaForm);
        this.addFrameComponent(webPregledStudProgListaForm);
    }
    /**
     * Reads the table panel of the form created in init, so it depends on init having run first;
     * the report gets default header and footer before the table is added.
     */
    public CommonStyleSheet createReport () {
        AzvoGridReport arep = new AzvoGridReport("Web pregled studijskih programa");
        arep.setDefaultHeaderFooter();
        arep.addTable(webPregledStudProgListaForm.getTablePanel());
        return arep;
    }


}
