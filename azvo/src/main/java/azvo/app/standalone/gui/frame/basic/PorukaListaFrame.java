/*
 * Hosts one list form in a classic form frame and builds a titled grid report from that form's
 * table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PorukaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class PorukaListaFrame extends ClassicFormFrame {

    protected PorukaListaForm porukaListaForm;

    protected void init() {
        this.porukaListaForm = new PorukaListaForm(this);
        this.addForm(porukaListaForm);
        this.addFrameComponent(porukaListaForm);
    }

    /**
     * Creates a new report per call; porukaListaForm is set only in init, so calling this before
     * init throws NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Poruka");
        ((CommonStyleSheet) report).setDefaultHeaderFooter();
        report.addTable(porukaListaForm.getTablePanel());
        return report;
    }
}
