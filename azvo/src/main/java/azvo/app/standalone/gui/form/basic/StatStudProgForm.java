/*
 * Builds a single-record form for a study programme status. It creates a StatStudProgWrapper with
 * its default sort, registers the code and name fields each on its own row, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatStudProgForm extends FreeForm {
  protected StatStudProgWrapper statStudProg;

  public StatStudProgForm(FormFrame frame) {
    super(frame);
    // Runs before setDefaultFormFields, which reads statStudProg; reversing the two throws
    // NullPointerException.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statStudProg = new StatStudProgWrapper());
    statStudProg.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status studijskog programa", "", 2, this);
    addFormField(sifStatStudProgFF, statStudProg.sifStatStudProg);
    simpleLayoutAddNewline();
    
    // Id and label match StatStudProgListaForm; a change here should be mirrored there.
    FormField nazStatStudProgFF = new TextFormField("F.nazStatStudProg", "Naziv statusa studijskog programa", "", 30, this);
    addFormField(nazStatStudProgFF, statStudProg.nazStatStudProg);
    simpleLayoutAddNewline();
  }

}
