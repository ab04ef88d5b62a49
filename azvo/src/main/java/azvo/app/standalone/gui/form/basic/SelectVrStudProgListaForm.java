/*
 * Builds a read-only grid of study programme types from which the user may pick several rows. It
 * fetches only the VrStudProgWrapper and shows its code and name. Multi-selection is enabled after
 * addToForm, and four actions are refused by name.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SelectVrStudProgListaForm extends GridForm {
  protected VrStudProgWrapper vrStudProg;

  public SelectVrStudProgListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();

    // Set only after addToForm, once the wrapper and both columns are in place.
    setMultiSelectionAllowed(true);
  }

  public void setDefaultWrapper() {
    setWrapper(vrStudProg = new VrStudProgWrapper());
    vrStudProg.setDefaultOrderBy();
    setFetchFields(new Object[] {vrStudProg});
  }

  public void setDefaultFormFields() {
    FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa","", 2, this);
    addFormField(sifVrStudProgFF, vrStudProg.sifVrStudProg);
    
    FormField nazVrStudProgFF = new TextFormField("F.nazVrStudProg", "Naziv vrste studijskog programa","", 30, this);
    addFormField(nazVrStudProgFF, vrStudProg.nazVrStudProg);
  }

  @Override
  protected boolean isActionPermittedRoot(String action) {
    // Exact, case-sensitive matches on Izmijeni, Unesi, Obriši and Dohvati return false; every
    // other action falls through to the superclass. A null action throws NullPointerException at
    // the first equals call.
    if (action.equals("Izmijeni") || action.equals("Unesi") || action.equals("Obriši") || 
      action.equals("Dohvati")) {
      return false;
    } else
      return super.isActionPermittedRoot(action);
  }

}
