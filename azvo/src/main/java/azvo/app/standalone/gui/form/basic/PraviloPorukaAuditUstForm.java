/*
 * Edits one PraviloPorukaAuditUst row in a free form, pairing each code column with a description
 * read through a matching sub-wrapper (statAudit, ulogaOK, predlozakPoruka). The constructor
 * creates the wrapper, then the fields, then calls addToForm. That order is required because every
 * field binding dereferences the wrapper field, which is null before setDefaultWrapper runs.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PraviloPorukaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PraviloPorukaAuditUstForm extends FreeForm {
  protected PraviloPorukaAuditUstWrapper praviloPorukaAuditUst;

  public PraviloPorukaAuditUstForm(FormFrame parentFrame) {
    super(parentFrame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  /**
   * Unlike the list variant, this sets no fetch fields, only the wrapper and its default ordering.
   */
  public void setDefaultWrapper() {
    setWrapper(praviloPorukaAuditUst = new PraviloPorukaAuditUstWrapper());
    praviloPorukaAuditUst.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifStatAusitFF = new TextFormField("F.sifStatAudit", "Status prosudbe", "", 2, this);
    addFormField(sifStatAusitFF, praviloPorukaAuditUst.sifStatAudit);
    // Every field here is followed by simpleLayoutAddNewline; the grid variant binds the same six
    // fields without these calls.
    simpleLayoutAddNewline();

    FormField statAuditOpisStatAuditFF = new TextFormField("F.statAuditOpisStatAudit", "Opis statusa prosudbe", "", 30, this);
    addFormField(statAuditOpisStatAuditFF, praviloPorukaAuditUst.statAudit.opisStatAudit);
    simpleLayoutAddNewline();

    // The form name is F.sifUlogaOK, but the column is sifUlogaOKPrima, so lookups by form name
    // and by column name differ.
    FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Šifra uloge osobe u prosudbi u stanove", "", 2, this);
    addFormField(sifUlogaOKFF, praviloPorukaAuditUst.sifUlogaOKPrima);
    simpleLayoutAddNewline();

    FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this);
    addFormField(ulogaOKOpisUlogaOKFF, praviloPorukaAuditUst.ulogaOK.opisUlogaOK);
    simpleLayoutAddNewline();

    FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this);
    addFormField(sifPredlozakPorukaFF, praviloPorukaAuditUst.sifPredlozakPoruka);
    simpleLayoutAddNewline();

    FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaNazPredlozakPoruka", "Naziv", "", 30, this);
    addFormField(predlozakPorukaNazPredlozakPorukaFF, praviloPorukaAuditUst.predlozakPoruka.nazPredlozakPoruka);
    simpleLayoutAddNewline();
  }
}
