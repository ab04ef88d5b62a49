/*
 * Shows academic degrees as a table and prints that same table as a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AkStupListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Klasa koja prikazuje akademski stupanj u obliku tablice.
 * 
 */

public class AkStupListaFrame 
    extends ClassicFormFrame 
{
    protected AkStupListaForm akStupListaForm;
    
    protected void init()
    {
        akStupListaForm = new AkStupListaForm(this);
        addForm(akStupListaForm);
        addFrameComponent(akStupListaForm);
    }
    
    /**
     * Builds the report from the form's table panel, so init must already have run; before that
     * akStupListaForm is still null.
     */
    public CommonStyleSheet createReport(){
        	AzvoGridReport report = new AzvoGridReport("Akademski stupanj");                
		report.setDefaultHeaderFooter();
		report.addTable(akStupListaForm.getTablePanel());
		return report;
    }
    
}
