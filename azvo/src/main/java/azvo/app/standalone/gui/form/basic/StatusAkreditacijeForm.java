/*
 * Builds a single-record form for an accreditation status. It creates a StatusAkreditacijeWrapper
 * with its default sort, registers the code field and then the name field, and calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatusAkreditacijeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatusAkreditacijeForm extends FreeForm {
  protected StatusAkreditacijeWrapper statusAkreditacije;

  public StatusAkreditacijeForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    // Runs after setDefaultWrapper because both fields read statusAkreditacije; the other order
    // throws NullPointerException.
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statusAkreditacije = new StatusAkreditacijeWrapper());
    statusAkreditacije.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifStatusAkreditacijeFF = new TextFormField("F.sifStatusAkreditacije", "Šifra", "", 4, this);
    addFormField(sifStatusAkreditacijeFF, statusAkreditacije.sifStatusAkreditacije);
    // Puts the name field on a row of its own below the code.
    simpleLayoutAddNewline();
    
    FormField nazStatusAkreditacijeFF = new TextFormField("F.nazStatusAkreditacije", "Naziv", "", 30, this);
    // No newline follows the name field, unlike the code field above it.
    addFormField(nazStatusAkreditacijeFF, statusAkreditacije.nazStatusAkreditacije);
  }

}
