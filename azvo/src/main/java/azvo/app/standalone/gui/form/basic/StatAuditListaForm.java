/*
 * Builds a grid listing of audit statuses together with their phase name. Construction sets the
 * default sort on a StatAuditWrapper, lists it and its related fazaAudit wrapper as fetch objects,
 * registers five columns and calls addToForm. Order and labels differ from StatAuditForm: the
 * description comes before the mark, and every column has its own label.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatAuditListaForm extends GridForm {
  protected StatAuditWrapper statAudit;

  public StatAuditListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statAudit = new StatAuditWrapper());
    statAudit.setDefaultOrderBy();
    // fazaAudit is included because the last column reads nazFazaAudit from it.
    setFetchFields(new Object[] {statAudit, statAudit.fazaAudit});
  }

  public void setDefaultFormFields() {
    FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Šifra statusa prosudbe", "", 2, this);
    addFormField(sifStatAuditFF, statAudit.sifStatAudit);
    
    // The numeric argument is 60 here against 50 in StatAuditForm; likewise the phase name gets 10
    // here against 50 there.
    FormField opisStatAuditFF = new TextFormField("F.opisStatAudit", "Opis statusa prosudbe", "", 60, this);
    addFormField(opisStatAuditFF, statAudit.opisStatAudit);
    
    FormField oznStatAuditFF = new TextFormField("F.oznStatAudit", "Oznaka statusa", "", 5, this);
    addFormField(oznStatAuditFF, statAudit.oznStatAudit);
    
    FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit", "Šifra faze prosudbe", "", 2, this);
    addFormField(sifFazaAuditFF, statAudit.sifFazaAudit);
    
    FormField nazFazaAuditFF = new TextFormField("F.nazFazaAudit", "Naziv faze prosudbe", "", 10, this);
    addFormField(nazFazaAuditFF,statAudit.fazaAudit.nazFazaAudit);
  }

}
