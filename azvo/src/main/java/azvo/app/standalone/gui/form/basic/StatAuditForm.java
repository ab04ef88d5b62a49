/*
 * Builds a single-record form for an audit status and its phase. Fields are grouped on two rows.
 * The first row holds the status code, mark and description. After a newline, the second row holds
 * the phase code and the phase name, read from the related fazaAudit wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatAuditForm extends FreeForm {
  protected StatAuditWrapper statAudit;

  public StatAuditForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statAudit = new StatAuditWrapper());
    statAudit.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Šifra i opis statusa", "", 2, this);
    addFormField(sifStatAuditFF, statAudit.sifStatAudit);
    
    FormField oznStatAuditFF = new TextFormField("F.oznStatAudit", "Oznaka statusa", "", 5, this);
    addFormField(oznStatAuditFF, statAudit.oznStatAudit);
    
    // The empty label relies on the status code's label, on the same row, to name this description
    // too.
    FormField opisStatAuditFF = new TextFormField("F.opisStatAudit", "", "", 50, this);
    addFormField(opisStatAuditFF, statAudit.opisStatAudit);
    simpleLayoutAddNewline();
    
    // Starts the second row, holding the phase code and its name; no newline follows the last
    // field.
    FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit", "Šifra i opis faze", "", 2, this);
    addFormField(sifFazaAuditFF, statAudit.sifFazaAudit);
    
    // Reads the related fazaAudit wrapper; this form, unlike StatAuditListaForm, makes no
    // setFetchFields call.
    FormField nazFazaAuditFF = new TextFormField("F.nazFazaAudit", "", "", 50, this);
    addFormField(nazFazaAuditFF, statAudit.fazaAudit.nazFazaAudit);
  }

}
