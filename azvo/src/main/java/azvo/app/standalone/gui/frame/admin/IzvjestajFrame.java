/*
 * Shows a single IzvjestajForm built for the "TIP_PODACI_ZA_UGOVOR_RH" report type. createReport
 * prints that form's table as a grid report.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.common.IzvjestajForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class IzvjestajFrame extends ClassicFormFrame {


   protected IzvjestajForm izvjestajForm;




   @Override
    protected void init() {
        izvjestajForm = new IzvjestajForm(this, "TIP_PODACI_ZA_UGOVOR_RH");


        addForm(izvjestajForm);

        addFrameComponent(izvjestajForm);

   }

   /**
    * Reads izvjestajForm, so it needs init to have run first; the table is wrapped in an
    * AzvoGridReport titled "Izvještaj" with the default header and footer.
    */
   public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Izvještaj");
        report.setDefaultHeaderFooter();
        report.addTable(izvjestajForm.getTablePanel());
        return report;
   }



}
