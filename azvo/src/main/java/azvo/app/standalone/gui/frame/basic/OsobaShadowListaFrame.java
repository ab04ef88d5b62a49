/*
 * Hosts one list form and turns its table panel into a grid report titled "Shadow za osobu".
 * createReport reads the form field that init sets, so init has to have run first.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OsobaShadowListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/** <p><strong>Frame:</strong> "Shadow za osobu".</p>
 * @see OsobaShadowListaForm
 */
public class OsobaShadowListaFrame extends ClassicFormFrame {

    /**
     * Null until init runs; createReport dereferences it without a check.
     */
    protected OsobaShadowListaForm osobaShadowListaForm;
    
    protected void init () {
    	osobaShadowListaForm = new OsobaShadowListaForm(this);
        addForm(osobaShadowListaForm);
        addFrameComponent(osobaShadowListaForm);
    }
    
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Shadow za osobu");
        report.setDefaultHeaderFooter();
        report.addTable(osobaShadowListaForm.getTablePanel());
        return report;
    }

}
