/*
 * Shows the list of non-working days in a single form that fills the frame. The list's query runs
 * while the frame is initialised, and createReport prints the same table as a grid report titled
 * "Neradni dani".
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.NeradniDanListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NeradniDanListaFrame extends ClassicFormFrame {
    protected NeradniDanListaForm neradniDanListaForm;

    protected void init() {
        // Create forms
        neradniDanListaForm = new NeradniDanListaForm(this);
        // Add forms to frame
        addForm(neradniDanListaForm);
        // Add form containers to this frame
        addFrameComponent(neradniDanListaForm);
        // initQuery followed by confirm runs the query during init, so the list is filled when the
        // frame opens and no manual query is needed.
        neradniDanListaForm.initQuery();
        neradniDanListaForm.confirm();
    }

    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Neradni dani");
        // The report reads its rows from the form's own table panel, so it prints the same table
        // the form displays, under the default header and footer.
        report.setDefaultHeaderFooter();
        report.addTable(neradniDanListaForm.getTablePanel());
        return report;
    }
}
