/*
 * Builds a single-record form for a seminar from a SeminarAuditWrapper. The constructor creates
 * the wrapper and applies its default sort, registers six text fields for its columns, then calls
 * addToForm. Each field is followed by simpleLayoutAddNewline, which gives one field per row.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.SeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SeminarAuditForm extends FreeForm {
  /**
   * Null until setDefaultWrapper runs; setDefaultFormFields reads it for every field.
   */
  protected SeminarAuditWrapper seminarAudit;

  public SeminarAuditForm(FormFrame frame) {
    super(frame);
    // Must come before setDefaultFormFields, otherwise the first addFormField dereferences a null
    // seminarAudit.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(seminarAudit = new SeminarAuditWrapper());
    seminarAudit.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    // The ids, labels and numeric arguments here match SeminarAuditListaForm, so keep the two in
    // step.
    FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
    addFormField(sifSeminarFF, seminarAudit.sifSeminar);
    simpleLayoutAddNewline();
    
    FormField vrSeminarFF = new TextFormField("F.vrSeminar", "Vrsta seminara", "", 2, this);
    addFormField(vrSeminarFF, seminarAudit.vrSeminar);
    simpleLayoutAddNewline();
    
    FormField datPocetakFF = new TextFormField("F.datPocetak", "Datum početka seminara", "", 7, this);
    addFormField(datPocetakFF, seminarAudit.datPocetak);
    simpleLayoutAddNewline();
    
    FormField datZavrsetakFF = new TextFormField("F.datZavrsetak", "Datum završetka seminara", "", 7, this);
    addFormField(datZavrsetakFF, seminarAudit.datZavrsetak);
    simpleLayoutAddNewline();
    
    FormField opisSeminarFF = new TextFormField("F.opisSeminar", "Opis", "", 30, this);
    addFormField(opisSeminarFF, seminarAudit.opisSeminar);
    simpleLayoutAddNewline();
    
    // Unlike StatAuditForm, the last field here is still followed by a newline.
    FormField datPodjelaCertFF = new TextFormField("F.datPodjelaCert", "Datum podjele certifikata", "", 7, this);
    addFormField(datPodjelaCertFF, seminarAudit.datPodjelaCert);
    simpleLayoutAddNewline();
  }

}
