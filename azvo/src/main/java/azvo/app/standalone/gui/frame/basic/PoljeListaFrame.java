/*
 * Hosts one list form in a classic form frame and builds a titled grid report from that form's
 * table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PoljeListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class PoljeListaFrame extends ClassicFormFrame {

    protected PoljeListaForm poljeListaForm;

    protected void init() {
        this.poljeListaForm = new PoljeListaForm(this);
        this.addForm(poljeListaForm);
        this.addFrameComponent(poljeListaForm);
    }

    /**
     * Creates a new report per call; poljeListaForm is set only in init, so calling this before
     * init throws NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Znanstvena polja");
        ((CommonStyleSheet) report).setDefaultHeaderFooter();
        report.addTable(poljeListaForm.getTablePanel());
        return report;
    }
}
