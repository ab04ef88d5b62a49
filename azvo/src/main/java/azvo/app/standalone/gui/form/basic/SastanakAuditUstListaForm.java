/*
 * Builds a grid listing of meeting records for institution audits, using the same wrapper, field
 * ids, labels and numeric arguments as SastanakAuditUstForm. Construction creates the wrapper and
 * sets its default sort. It then names the fetch objects, registers eight columns and calls
 * addToForm. No simpleLayoutAddNewline calls appear between the fields, unlike in the
 * single-record form.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.SastanakAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SastanakAuditUstListaForm extends GridForm {
  protected SastanakAuditUstWrapper sastanakAuditUst;

  public SastanakAuditUstListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    // Runs after setDefaultWrapper because each column reads a member of sastanakAuditUst;
    // reversed, the first addFormField call would throw NullPointerException.
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(sastanakAuditUst = new SastanakAuditUstWrapper());
    sastanakAuditUst.setDefaultOrderBy();
    // Five of the columns below read members of auditUst, so that related wrapper is listed next
    // to the main one.
    setFetchFields(new Object[] {sastanakAuditUst, sastanakAuditUst.auditUst});
  }

  public void setDefaultFormFields() {
    FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove","", 4, this);
    addFormField(sifAuditUstFF, sastanakAuditUst.sifAuditUst);

    // Columns from the related auditUst wrapper begin here and run through the coordinator mark
    // and year.
    FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove","", 4, this);
    addFormField(auditUstSifUstanovaFF, sastanakAuditUst.auditUst.sifUstanova);

    FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita","", 2, this);
    addFormField(auditUstSifVrAuditFF, sastanakAuditUst.auditUst.sifVrAudit);

    FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa audita","", 2, this);
    addFormField(auditUstSifStatAuditFF, sastanakAuditUst.auditUst.sifStatAudit);

    FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora","", 4, this);
    addFormField(auditUstOznKoordinatorFF, sastanakAuditUst.auditUst.oznKoordinator);

    FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana","", 4, this);
    addFormField(auditUstGodinaFF, sastanakAuditUst.auditUst.godina);

    FormField datumSastanakFF = new TextFormField("F.datumSastanak", "Datum sastanka","", 7, this);
    addFormField(datumSastanakFF, sastanakAuditUst.datumSastanak);

    FormField mjestoSastanakFF = new TextFormField("F.mjestoSastanak", "Mjesto održavanja sastanka","", 30, this);
    addFormField(mjestoSastanakFF, sastanakAuditUst.mjestoSastanak);

  }

}
