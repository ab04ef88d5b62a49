package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.SeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.sql.SQLException;

/**
 * Grid list of seminars. The kind combo box here offers only "O" and "U".
 */
public class SeminarAuditListaForm extends GridForm {
  protected SeminarAuditWrapper seminarAudit;

  public SeminarAuditListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  /**
   * Metoda koja je zadužena za definiciju wrappera koji će se koristiti u formi
   */
  public void setDefaultWrapper() {
    setWrapper(seminarAudit = new SeminarAuditWrapper());
    seminarAudit.setDefaultOrderBy();
    setFetchFields(new Object[] {seminarAudit});
  }

  /**
   * Method that defines form fields that will be used for which database columns.
   */
  public void setDefaultFormFields() {
    FormField sifSeminarFF = new TextFormField("F.sifSeminar","Šifra seminara","",4,this);
    addFormField(sifSeminarFF,seminarAudit.sifSeminar);

    String[] valuesVrSeminar = {"O","U"};
    String[] displayVrSeminar = {"Osnovni","Usavršavanje"};
    FormField vrSeminarFF = new ComboBoxFormField("F.vrSeminar","Vrsta seminara","",
                                                    8,valuesVrSeminar,displayVrSeminar,"O",false,this);
    addFormField(vrSeminarFF,seminarAudit.vrSeminar);

    FormField datPocetakFF = new TextFormField("F.datPocetak","Datum početka seminara","",7,this);
    addFormField(datPocetakFF,seminarAudit.datPocetak);

    FormField datZavrsetakFF = new TextFormField("F.datZavrsetak","Datum završetka seminara","",7,this);
    addFormField(datZavrsetakFF,seminarAudit.datZavrsetak);

    FormField opisSeminarFF = new TextFormField("F.opisSeminar", "Opis", "", 30,
                                                this);
    addFormField(opisSeminarFF, seminarAudit.opisSeminar);

    FormField datPodjelaCertFF = new TextFormField("F.datPodjelaCert", "Datum podjele certifikata", "", 7,
                                                this);
    addFormField(datPodjelaCertFF, seminarAudit.datPodjelaCert);
  }


  /**
   * Method that is used to open SQL cursors which will be used for table data fetch.
   * @param intoObjects array of objects in which fetched fields will be loaded on fetch
   * @throws SQLException if SQL error occurs
   */
  protected void openMainCursor(Object[] intoObjects) throws SQLException {
    // Only in the "seminarAudit_lista" frame is the query built from the QBE manager, with the
    // temporary participant table name replaced by the permanent one before the cursor opens. All
    // other frames keep the parent behaviour.
    if (frame.getName().equals("seminarAudit_lista")) {
      String selectStatement = wrapper.getQBEManager().makeQuery(intoObjects,
          true);
      selectStatement = selectStatement.replace("sudionikSeminarAuditTemp",
                                                "sudionikSeminarAudit");
      dbcursor.openAndRelease(selectStatement, inputWrapperFields);
    }
    else
      super.openMainCursor(intoObjects);
  }
}
