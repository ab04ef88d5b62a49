/*
 * Grid version of the podrucje name form. It uses the same wrapper and default ordering, adds a
 * fetch list, and binds the same properties as columns with no layout calls. The constructor order
 * of wrapper, fields, then addToForm is required because each binding reads nazPodrucje.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazPodrucjeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazPodrucjeListaForm extends GridForm {
  // Data wrappers
  protected NazPodrucjeWrapper nazPodrucje;

  public NazPodrucjeListaForm(FormFrame parent) {
    super(parent);
    // Must precede setDefaultFormFields, since nazPodrucje is null until this call.
    setDefaultWrapper();
    setDefaultFormFields();
    
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(nazPodrucje = new NazPodrucjeWrapper());
    nazPodrucje.setDefaultOrderBy();
    // The array names the three objects whose properties the columns read: the main wrapper,
    // podrucje and jezik.
    setFetchFields(new Object []{nazPodrucje, nazPodrucje.podrucje, nazPodrucje.jezik});
  }

  public void setDefaultFormFields() {
    // Field codes:
    // Form.FormField

    FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Šifra znanstvenog područja", "", 2, this);
    addFormField(sifPodrucjeFF, nazPodrucje.sifPodrucje);

    // The code F.oznPodrucje has no podrucje prefix although the value comes from the sub-wrapper,
    // so a code cannot always be rebuilt from its property path.
    FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje", "Država", "", 3, this);
    addFormField(oznPodrucjeFF, nazPodrucje.podrucje.oznPodrucje);

    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, nazPodrucje.oznJezik);

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, nazPodrucje.jezik.nazJezik);

    // The image arguments here are identical to those in NazPodrucjeForm.
    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 4, 20, 7, 2, 4, 1, 4, 30, this);
    addFormField(jezikZastavaFF, nazPodrucje.jezik.zastava);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, nazPodrucje.jezik.rbr);

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2, this);
    addFormField(jezikDefJezikFF, nazPodrucje.jezik.defJezik);

    FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje", "Naziv države", "", 30, this);
    // The name column reads nazPodrucje itself rather than a sub-wrapper.
    addFormField(nazPodrucjeFF, nazPodrucje.nazPodrucje);
  }

}
