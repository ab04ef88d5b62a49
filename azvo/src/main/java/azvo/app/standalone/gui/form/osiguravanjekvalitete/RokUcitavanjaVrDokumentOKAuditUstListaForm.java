/*
 * Shows a grid of per-audit upload deadlines for each document type. On a save, it checks the
 * chosen deadline against a database procedure that reports whether that date is a working day.
 * The constructor sets up the row wrapper first, then binds form fields to that wrapper's columns
 * and nested wrappers, and finally calls addToForm. The deadline field is registered under the key
 * "F.datum", and the save check later looks that key up to read its quoted value.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.RokUcitavanjaVrDokumentOKAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class RokUcitavanjaVrDokumentOKAuditUstListaForm extends GridForm {
  protected RokUcitavanjaVrDokumentOKAuditUstWrapper
    rokUcitavanjaVrDokumentOKAuditUst;

  public RokUcitavanjaVrDokumentOKAuditUstListaForm(FormFrame frame) {
    this(frame, null);
  }

  /**
   * setDefaultWrapper must run before setDefaultFormFields, because every field is bound to a
   * column of the wrapper it creates.
   */
  public RokUcitavanjaVrDokumentOKAuditUstListaForm(
      FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // The attach pattern expands the row with its auditUst and vrDokumentOK children, so the grid
    // can read columns from those related rows.
    rwec.setAttachPattern(
        "/rokUcitavanjaVrDokumentOKAuditUst" +
        "|/rokUcitavanjaVrDokumentOKAuditUst/auditUst" +
        "|/rokUcitavanjaVrDokumentOKAuditUst/vrDokumentOK");
    setWrapper(rokUcitavanjaVrDokumentOKAuditUst =
      new RokUcitavanjaVrDokumentOKAuditUstWrapper(rwec));
    rokUcitavanjaVrDokumentOKAuditUst.setDefaultOrderBy();
    // The fetch list holds the main wrapper and both nested wrappers, so each fetched row fills
    // the document-type name used by the combo box as well as the row's own columns.
    setFetchFields(new Object[] {
      rokUcitavanjaVrDokumentOKAuditUst, rokUcitavanjaVrDokumentOKAuditUst.
        vrDokumentOK, rokUcitavanjaVrDokumentOKAuditUst.auditUst});
  }

  public void setDefaultFormFields() {
    FormField sifAuditUstFF =
				new TextFormField("F.sifAuditUst", "Šifra audita",
          "", 4, this);
    addFormField(sifAuditUstFF, rokUcitavanjaVrDokumentOKAuditUst.
      sifAuditUst, false);

    // The combo stores sifVrDokumentOK and shows nazVrDokumentOK, with its catalog entries sorted
    // ascending by code.
    ComboBoxFormField sifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
      "F.sifVrDokumentOK", "Vrsta dokumenta",  "",
      10, rokUcitavanjaVrDokumentOKAuditUst.vrDokumentOK.sifVrDokumentOK,
      rokUcitavanjaVrDokumentOKAuditUst.vrDokumentOK.nazVrDokumentOK,
      false, true,
      new WrapperField[] {
      rokUcitavanjaVrDokumentOKAuditUst.vrDokumentOK.sifVrDokumentOK
      },
      new String[] {"ASC"}, "2,3,4,5,6,9,12,13,15,16,17,21,23,24,25,28,29,30,31,33,34,41,44,47,48,49",
      this);
    addFormField(sifVrDokumentOKFF, rokUcitavanjaVrDokumentOKAuditUst.sifVrDokumentOK);


    // The key "F.datum" must stay as it is, because afterUpdateRowCheck finds this field by that
    // key. The field itself is bound to maxDatumUcitavanja.
    FormField datumPosjetaOdFF = new TextFormField("F.datum",
        "Krajnji rok učitavanja", "", 7, this);
    addFormField(datumPosjetaOdFF,
        rokUcitavanjaVrDokumentOKAuditUst.maxDatumUcitavanja);
  }

  /**
   * Audit form check method called after insert row validation.
   * @return true if insert should be done, otherwise false
   */
  protected boolean afterInsertRowCheck() {
    // Inserts reuse the update check, so new and edited rows both get the same working-day
    // confirmation.
    return afterUpdateRowCheck();
  }

  /**
   * Audit form check method called after update row validation.
   * @return true if update should be done, otherwise false
   */
  protected boolean afterUpdateRowCheck() {
    SmallintField isRadniDan = new SmallintField();
    try {
      // The stored procedure isRadniDan receives the deadline as a quoted literal and returns one
      // smallint, which is read into isRadniDan.
      DbStatement.executeSelectIntoAndRelease(
          "EXECUTE PROCEDURE isRadniDan("+getFormField("F.datum").getWrapperField().getQuotedFormatted()+")",
          new WrapperField[] { isRadniDan });
    } catch (SQLException e) {
      // If the procedure call fails, the error is shown but the save still goes ahead.
      setMessage(e);
      return true;
    }
    // A result of 0 means the date is not a working day, and the user's Yes or No decides whether
    // to save. Any other value lets the save proceed without asking.
    if (isRadniDan.getShortValue()==0)
      return MessageDialog.askConfirm(
          this, "Odabrani dan za krajnji rok učitavanja doumenta nije radni dan.\nŽelite li nastaviti?", "Obavijest");
    return true;
  } // afterUpdateRowCheck

}
