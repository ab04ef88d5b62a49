/*
 * Hosts the list form for survey questions and builds a grid report from its table panel.
 * PitanjeAnketaFrame names this class in a string constant, so its package and name must stay in
 * step.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PitanjeAnketaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/** <p><strong>Frame:</strong> "Pitanje iz ankete".</p>
 * @see PitanjeAnketaListaForm
 */
public class PitanjeAnketaListaFrame extends ClassicFormFrame {

    protected PitanjeAnketaListaForm pitanjeAnketaListaForm;
    
    protected void init () {
    	pitanjeAnketaListaForm = new PitanjeAnketaListaForm(this);
        addForm(pitanjeAnketaListaForm);
        addFrameComponent(pitanjeAnketaListaForm);
    }
    
    /**
     * Reads the form set in init, so calling this before init throws NullPointerException on the
     * null field.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Pitanje iz ankete");
        report.setDefaultHeaderFooter();
        report.addTable(pitanjeAnketaListaForm.getTablePanel());
        return report;
    }

}
