/*
 * Builds a grid listing of study programme statuses with the same two columns, ids and labels as
 * StatStudProgForm. It sets the default sort and names the wrapper as the only fetch object. It
 * then registers the columns and calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatStudProgListaForm extends GridForm {
  protected StatStudProgWrapper statStudProg;

  public StatStudProgListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statStudProg = new StatStudProgWrapper());
    statStudProg.setDefaultOrderBy();
    // Only the main wrapper is fetched, since both columns read its own members.
    setFetchFields(new Object[] {statStudProg});
  }

  public void setDefaultFormFields() {
    FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status studijskog programa", "", 2, this);
    addFormField(sifStatStudProgFF, statStudProg.sifStatStudProg);
    
    FormField nazStatStudProgFF = new TextFormField("F.nazStatStudProg", "Naziv statusa studijskog programa", "", 30, this);
    addFormField(nazStatStudProgFF, statStudProg.nazStatStudProg);
  }

}
