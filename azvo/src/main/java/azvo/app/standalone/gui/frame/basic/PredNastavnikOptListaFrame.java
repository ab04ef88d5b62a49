/*
 * Shows the list form for teacher workload per course and teaching type and turns its table into a
 * printable grid report; createReport reads the form set in init, so init has to run first.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredNastavnikOptListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class PredNastavnikOptListaFrame extends ClassicFormFrame {

    protected PredNastavnikOptListaForm predNastavnikOptListaForm;

    protected void init() {
        predNastavnikOptListaForm = new PredNastavnikOptListaForm(this);
        addForm(predNastavnikOptListaForm);
        addFrameComponent(predNastavnikOptListaForm);
    }

    /**
     * Builds a new report on every call with the entity caption as its title. It applies the
     * default header and footer, then adds the form's current table panel and returns the result
     * as a CommonStyleSheet.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Optere\u0107enje nastavnika na predmetu prema vrstama nastave");
        report.setDefaultHeaderFooter();
        report.addTable(predNastavnikOptListaForm.getTablePanel());
        return report;
    }
}
