/*
 * Lists FazaAudit records through a FazaAuditMLListaForm and turns its table into an
 * AzvoGridReport constructed with "Faze prosudbe".
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.FazaAuditMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Nadzorni frame za FazaAuditMLLista.
 */
public class FazaAuditMLListaFrame extends ClassicFormFrame{
    
    protected FazaAuditMLListaForm fazaAuditForm;

    @Override
    protected void init() {
        fazaAuditForm = new FazaAuditMLListaForm(this);
        addForm(fazaAuditForm);
        addFrameComponent(fazaAuditForm);
    }
    
    
    @Override
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Faze prosudbe");
        report.setDefaultHeaderFooter();
        // fazaAuditForm is assigned only in init. If createReport were called before init, this
        // call would throw a NullPointerException.
        report.addTable(fazaAuditForm.getTablePanel());
        return report;
    }
    
}
