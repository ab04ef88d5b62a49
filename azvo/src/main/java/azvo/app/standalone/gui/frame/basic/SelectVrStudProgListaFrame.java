/*
 * Shows a selectable grid of study programme kinds, prints it as a grid report, and adds a toolbar
 * button that hands the chosen kinds to an analysis frame. When the button is pressed,
 * executeCustomAction calls the stored procedure createVrStudijZaAnalizuTmp. It then inserts the
 * code of each selected row into vrStudijZaAnalizuTmp and commits. Finally it calls
 * napraviAnalizuUFile on the frame stored by setReferenca, so setReferenca must be called before
 * the button is used.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SelectVrStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.sql.SQLException;

public class SelectVrStudProgListaFrame extends ClassicFormFrame {

  protected SelectVrStudProgListaForm vrStudProgListaForm;
  private AnalizaUvjetiIzvodjenjaMDFrame analizaUvjetiIzvodjenjaMDFrame;
  /**
   * The same string labels the button and is matched against the incoming action in
   * executeCustomAction.
   */
  private static final String ODABERI_BUTTON = "Odaberi vrste studijskog programa za analizu";

  @Override
  protected void init() {
    vrStudProgListaForm = new SelectVrStudProgListaForm(this);
    addForm(vrStudProgListaForm);
    addFrameComponent(vrStudProgListaForm);
  }

  public void setReferenca(AnalizaUvjetiIzvodjenjaMDFrame analiza) {
    analizaUvjetiIzvodjenjaMDFrame = analiza;
  }

  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Vrsta studijskog programa");
    report.setDefaultHeaderFooter();
    report.addTable(vrStudProgListaForm.getTablePanel());
    return report;
  }

  public void addCustomToolbarButtons() {
    addCustomToolbarButton(new ControlButton(ODABERI_BUTTON));
  }

  @Override
  public void executeCustomAction(String action) {
    if (action.equals(ODABERI_BUTTON)) {
      int j = 0;
      // The array is sized by the selection count, so j ends equal to its length. With nothing
      // selected the array is empty.
      String[] vrSPzaAnalizu = new String[vrStudProgListaForm.getTablePanel().getSelectedRowCount()];
      try {
        beginWork();
        // The procedure runs inside the unit of work opened by beginWork, before any insert.
        DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE createVrStudijZaAnalizuTmp()");
        for (int i = 0; i < vrStudProgListaForm.getRowCount(); i++) {
          if (vrStudProgListaForm.getTablePanel().isRowSelected(i)) {
            DbStatement.executeUpdateAndRelease("INSERT INTO vrStudijZaAnalizuTmp VALUES(" +
                vrStudProgListaForm.getValue(vrStudProgListaForm.getFormField("F.sifVrStudProg"), i) + ")");
            // Names are gathered in row order: the codes go to the database and the names go to
            // the analysis frame.
            vrSPzaAnalizu[j++] = (String) vrStudProgListaForm.getValue(vrStudProgListaForm.getFormField("F.nazVrStudProg"), i);
          }
        }
        commitWork();
        // The frame gets the names only for a partial selection. For example, 3 of 5 rows selected
        // passes a 3-name array, 5 of 5 passes null, and 0 of 5 passes an empty array.
        if (vrStudProgListaForm.getTablePanel().getSelectedRowCount() < vrStudProgListaForm.getRowCount())
          analizaUvjetiIzvodjenjaMDFrame.napraviAnalizuUFile(vrSPzaAnalizu);
        else
          analizaUvjetiIzvodjenjaMDFrame.napraviAnalizuUFile(null);
      } catch (SQLException ex) {
        // On an SQL failure the work is rolled back. If the rollback also fails, only the rollback
        // error is shown.
        try {
          rollbackWork();
        } catch (SQLException ex2) {
          setMessage(ex2);
          return;
        }
        setMessage(ex);
        return;
      }
    }
  }
}
