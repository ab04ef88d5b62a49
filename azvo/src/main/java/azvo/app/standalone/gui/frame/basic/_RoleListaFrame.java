/*
 * Shows role records through a _RoleListaForm and turns that form's table into an AzvoGridReport
 * built with "Rola". init creates and registers the form, and createReport later reads the table
 * panel of that same form.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic._RoleListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class _RoleListaFrame extends ClassicFormFrame {
    
    protected _RoleListaForm _roleListaForm;
    
    @Override
    protected void init() {
        _roleListaForm = new _RoleListaForm(this);
        addForm(_roleListaForm);
        addFrameComponent(_roleListaForm);
    }
    
    @Override
    public CommonStyleSheet createReport() {

        AzvoGridReport report = new AzvoGridReport("Rola");

        report.setDefaultHeaderFooter();
        // _roleListaForm is assigned only in init. If createReport ran before init, this call
        // would throw a NullPointerException.
        report.addTable(_roleListaForm.getTablePanel());
        return report;
    }
    
}
