/*
 * Builds a single-record form for a meeting record tied to an institution audit, binding text
 * fields to columns of a SastanakAuditUstWrapper. The constructor first creates the wrapper and
 * sets its default sort. It then registers eight text fields that read the wrapper's own columns
 * and columns of its related auditUst wrapper, and finally calls addToForm. Each field is followed
 * by simpleLayoutAddNewline, so the fields sit one per row in the order written.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.SastanakAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SastanakAuditUstForm extends FreeForm {
  /**
   * Assigned by setDefaultWrapper and read by setDefaultFormFields; it stays null until
   * setDefaultWrapper has run.
   */
  protected SastanakAuditUstWrapper sastanakAuditUst;

  public SastanakAuditUstForm(FormFrame frame) {
    super(frame);
    // Must run before setDefaultFormFields, which dereferences sastanakAuditUst; swapping the two
    // calls throws NullPointerException.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    // The assignment is evaluated before setWrapper is called, so the field and the form's wrapper
    // are one object, and the sort order set on the next line applies to that object.
    setWrapper(sastanakAuditUst = new SastanakAuditUstWrapper());
    sastanakAuditUst.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove","", 4, this);
    addFormField(sifAuditUstFF, sastanakAuditUst.sifAuditUst);
    simpleLayoutAddNewline();

    // This field and the four after it bind to members of the related auditUst wrapper, not to the
    // meeting's own columns.
    FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove","", 4, this);
    addFormField(auditUstSifUstanovaFF, sastanakAuditUst.auditUst.sifUstanova);
    simpleLayoutAddNewline();

    FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita","", 2, this);
    addFormField(auditUstSifVrAuditFF, sastanakAuditUst.auditUst.sifVrAudit);
    simpleLayoutAddNewline();

    FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa audita","", 2, this);
    addFormField(auditUstSifStatAuditFF, sastanakAuditUst.auditUst.sifStatAudit);
    simpleLayoutAddNewline();

    FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora","", 4, this);
    addFormField(auditUstOznKoordinatorFF, sastanakAuditUst.auditUst.oznKoordinator);
    simpleLayoutAddNewline();

    FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana","", 4, this);
    addFormField(auditUstGodinaFF, sastanakAuditUst.auditUst.godina);
    simpleLayoutAddNewline();

    // The ids and labels in this method are repeated in SastanakAuditUstListaForm, so a change
    // here should be made there as well.
    FormField datumSastanakFF = new TextFormField("F.datumSastanak", "Datum sastanka","", 7, this);
    addFormField(datumSastanakFF, sastanakAuditUst.datumSastanak);
    simpleLayoutAddNewline();

    FormField mjestoSastanakFF = new TextFormField("F.mjestoSastanak", "Mjesto održavanja sastanka","", 30, this);
    addFormField(mjestoSastanakFF, sastanakAuditUst.mjestoSastanak);
    simpleLayoutAddNewline();

  }

}
