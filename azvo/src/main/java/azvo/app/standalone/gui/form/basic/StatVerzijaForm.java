/*
 * Builds a single-record form for a version status. It creates a StatVerzijaWrapper with its
 * default sort, registers its code and description each on its own row, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatVerzijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatVerzijaForm extends FreeForm {
  protected StatVerzijaWrapper statVerzija;

  public StatVerzijaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    // Needs statVerzija from the previous call; with the order reversed, addFormField would
    // dereference null.
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statVerzija = new StatVerzijaWrapper());
    statVerzija.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifStatVerzijaFF = new TextFormField("F.sifStatVerzija", "Šifra statusa verzije", "", 2, this);
    addFormField(sifStatVerzijaFF, statVerzija.sifStatVerzija);
    simpleLayoutAddNewline();

    // Same id, label and numeric argument as in StatVerzijaListaForm, so keep the two in step.
    FormField opisStatVerzijaFF = new TextFormField("F.opisStatVerzija", "Opis statusa verzije", "", 22, this);
    addFormField(opisStatVerzijaFF, statVerzija.opisStatVerzija);
    simpleLayoutAddNewline();
  }

}
