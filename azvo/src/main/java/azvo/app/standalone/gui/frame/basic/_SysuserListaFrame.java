/*
 * Lists system users through a _SysuserListaForm and builds an AzvoGridReport from its table. init
 * must run before createReport, because createReport reads the form field that init assigns.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic._SysuserListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class _SysuserListaFrame extends ClassicFormFrame {
    
    protected _SysuserListaForm _sysuserListaForm;
    
    @Override
    protected void init() {
        _sysuserListaForm = new _SysuserListaForm(this);
        addForm(_sysuserListaForm);
        addFrameComponent(_sysuserListaForm);
    }
    
    @Override
    public CommonStyleSheet createReport() {

        // "Sysuser" is the only value here that is specific to this frame. The rest of this method
        // matches the other list frames.
        AzvoGridReport report = new AzvoGridReport("Sysuser");

        report.setDefaultHeaderFooter();
        report.addTable(_sysuserListaForm.getTablePanel());
        return report;
    }
    
}
