/*
 * Hosts one list form in a classic form frame and builds a titled grid report from that form's
 * table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PodaciUgovorOsobaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class PodaciUgovorOsobaListaFrame extends ClassicFormFrame {

    protected PodaciUgovorOsobaListaForm podaciUgovorOsobaListaForm;

    protected void init() {
        this.podaciUgovorOsobaListaForm = new PodaciUgovorOsobaListaForm(this);
        this.addForm(podaciUgovorOsobaListaForm);
        this.addFrameComponent(podaciUgovorOsobaListaForm);
    }

    /**
     * Builds a new report on each call from the form's table panel; init must have assigned
     * podaciUgovorOsobaListaForm first, or this throws NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Podaci osobe za ugovor");
        ((CommonStyleSheet) report).setDefaultHeaderFooter();
        report.addTable(podaciUgovorOsobaListaForm.getTablePanel());
        return report;
    }

}
