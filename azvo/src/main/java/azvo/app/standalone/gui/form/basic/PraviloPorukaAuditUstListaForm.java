/*
 * Shows PraviloPorukaAuditUst rows in a grid form with the same six code and description bindings
 * as PraviloPorukaAuditUstForm, without layout newline calls. The constructor builds the wrapper
 * and fetch list first, binds the fields second and calls addToForm last. The description columns
 * come from three sub-wrappers that the fetch list names alongside the main wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PraviloPorukaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PraviloPorukaAuditUstListaForm extends GridForm {

  /**
   * Null until setDefaultWrapper assigns it, so the bindings in setDefaultFormFields depend on
   * that call running first.
   */
  protected PraviloPorukaAuditUstWrapper praviloPorukaAuditUst;

  public PraviloPorukaAuditUstListaForm(FormFrame parentFrame) {
    super(parentFrame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    setWrapper(praviloPorukaAuditUst = new PraviloPorukaAuditUstWrapper());
    praviloPorukaAuditUst.setDefaultOrderBy();
    // The fetch list names the main wrapper and the three sub-wrappers whose description columns
    // are bound below; keep it in step with those bindings.
    setFetchFields(new Object[] {praviloPorukaAuditUst, praviloPorukaAuditUst.statAudit, praviloPorukaAuditUst.ulogaOK, praviloPorukaAuditUst.predlozakPoruka});
  }

  @Override
  public void setDefaultFormFields() {
    FormField sifStatAusitFF = new TextFormField("F.sifStatAudit", "Status prosudbe", "", 2, this);
    addFormField(sifStatAusitFF, praviloPorukaAuditUst.sifStatAudit);

    FormField statAuditOpisStatAuditFF = new TextFormField("F.statAuditOpisStatAudit", "Opis statusa prosudbe", "", 30, this);
    addFormField(statAuditOpisStatAuditFF, praviloPorukaAuditUst.statAudit.opisStatAudit);

    // Named F.sifUlogaOK but bound to the sifUlogaOKPrima column, so lookups by form name and by
    // column name differ.
    FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Šifra uloge osobe u prosudbi u stanove", "", 2, this);
    addFormField(sifUlogaOKFF, praviloPorukaAuditUst.sifUlogaOKPrima);

    FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this);
    addFormField(ulogaOKOpisUlogaOKFF, praviloPorukaAuditUst.ulogaOK.opisUlogaOK);

    FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this);
    addFormField(sifPredlozakPorukaFF, praviloPorukaAuditUst.sifPredlozakPoruka);

    FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaNazPredlozakPoruka", "Naziv", "", 30, this);
    addFormField(predlozakPorukaNazPredlozakPorukaFF, praviloPorukaAuditUst.predlozakPoruka.nazPredlozakPoruka);
    
  }
}
