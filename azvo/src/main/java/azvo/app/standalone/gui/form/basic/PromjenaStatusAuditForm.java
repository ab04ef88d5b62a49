/*
 * Builds a single-record form for a change of review status. It shows the current and new status
 * codes from PromjenaStatusAuditWrapper, plus the new status's description read through its
 * statAuditNew sub-wrapper. The constructor creates the wrapper, binds the three fields and then
 * calls addToForm, in that order because the bindings read the promjenaStatusAudit field.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PromjenaStatusAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PromjenaStatusAuditForm extends FreeForm {

   protected PromjenaStatusAuditWrapper promjenaStatusAudit;

   public PromjenaStatusAuditForm(FormFrame frame) {

      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      setWrapper(promjenaStatusAudit = new PromjenaStatusAuditWrapper());
      promjenaStatusAudit.setDefaultOrderBy();
   }

   public void setDefaultFormFields() {

      FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "", 2, this);
      addFormField(sifStatAuditOldFF, promjenaStatusAudit.sifStatAuditOld);
      simpleLayoutAddNewline();

      FormField sifStatAuditNewFF = new TextFormField("F.sifStatAuditNew", "Novi status prosudbe", "", 2, this);
      addFormField(sifStatAuditNewFF, promjenaStatusAudit.sifStatAuditNew);
      simpleLayoutAddNewline();

      FormField statAuditNewOpisStatAuditFF = new TextFormField("F.statAuditNewOpisStatAudit", "Opis statusa prosudbe", "", 30, this);
      // The description is read through statAuditNew, so only the new status gets its text; the
      // old status appears as its code alone.
      addFormField(statAuditNewOpisStatAuditFF, promjenaStatusAudit.statAuditNew.opisStatAudit);
      simpleLayoutAddNewline();

   }

}
