/*
 * Shows one person list form as the frame's only component and builds a grid report of that form's
 * table under the heading "Osoba".
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.OsobaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OsobaListaFrame extends ClassicFormFrame {

   protected OsobaListaForm osobaListaForm;


   protected void init() {
      osobaListaForm = new OsobaListaForm(this);
      addForm(osobaListaForm);
      addFrameComponent(osobaListaForm);
   }

   /**
    * This reads osobaListaForm's table panel, so it needs init to have run first.
    */
   public CommonStyleSheet createReport() {
      AzvoGridReport report = new AzvoGridReport("Osoba");
      report.setDefaultHeaderFooter();
      report.addTable(osobaListaForm.getTablePanel());
      return report;
   }
}
