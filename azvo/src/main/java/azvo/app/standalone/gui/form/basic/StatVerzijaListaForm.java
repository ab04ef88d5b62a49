/*
 * Builds a grid listing of version statuses with the same two columns as StatVerzijaForm. It sets
 * the default sort and fetches only the StatVerzijaWrapper. Then it registers the code and
 * description columns and calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatVerzijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatVerzijaListaForm extends GridForm {
  protected StatVerzijaWrapper statVerzija;

  public StatVerzijaListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    // Depends on statVerzija being assigned by setDefaultWrapper first.
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(statVerzija = new StatVerzijaWrapper());
    statVerzija.setDefaultOrderBy();
    // Only this wrapper is fetched, as neither column reads a related wrapper.
    setFetchFields(new Object[] {statVerzija});
  }

  public void setDefaultFormFields() {
    FormField sifStatVerzijaFF = new TextFormField("F.sifStatVerzija", "Šifra statusa verzije", "", 2, this);
    addFormField(sifStatVerzijaFF, statVerzija.sifStatVerzija);
    
    FormField opisStatVerzijaFF = new TextFormField("F.opisStatVerzija", "Opis statusa verzije", "", 22, this);
    addFormField(opisStatVerzijaFF, statVerzija.opisStatVerzija);
  }

}
