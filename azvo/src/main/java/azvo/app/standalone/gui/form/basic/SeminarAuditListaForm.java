/*
 * Builds a grid listing of seminar records with the same six columns, ids and arguments as
 * SeminarAuditForm. Construction creates the wrapper and sets its default sort. It names the
 * wrapper as the only fetch object, registers the columns and calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.SeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SeminarAuditListaForm extends GridForm {
  protected SeminarAuditWrapper seminarAudit;

  public SeminarAuditListaForm(FormFrame frame) {
    super(frame);
    // Order matters: the wrapper must exist before setDefaultFormFields reads its members.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(seminarAudit = new SeminarAuditWrapper());
    seminarAudit.setDefaultOrderBy();
    // Only the seminar wrapper is fetched, since every column below reads one of its own members.
    setFetchFields(new Object[] {seminarAudit});
  }

  public void setDefaultFormFields() {
    FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
    addFormField(sifSeminarFF, seminarAudit.sifSeminar);
    
    FormField vrSeminarFF = new TextFormField("F.vrSeminar", "Vrsta seminara", "", 2, this);
    addFormField(vrSeminarFF, seminarAudit.vrSeminar);
    
    FormField datPocetakFF = new TextFormField("F.datPocetak", "Datum početka seminara", "", 7, this);
    addFormField(datPocetakFF, seminarAudit.datPocetak);
    
    FormField datZavrsetakFF = new TextFormField("F.datZavrsetak", "Datum završetka seminara", "", 7, this);
    addFormField(datZavrsetakFF, seminarAudit.datZavrsetak);
    
    FormField opisSeminarFF = new TextFormField("F.opisSeminar", "Opis", "", 30, this);
    addFormField(opisSeminarFF, seminarAudit.opisSeminar);
    
    FormField datPodjelaCertFF = new TextFormField("F.datPodjelaCert", "Datum podjele certifikata", "", 7, this);
    addFormField(datPodjelaCertFF, seminarAudit.datPodjelaCert);
  }

}
