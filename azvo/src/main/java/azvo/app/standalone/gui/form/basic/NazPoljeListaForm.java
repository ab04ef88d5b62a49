/*
 * Grid counterpart of NazPoljeForm, binding the same properties as columns in the same order
 * without layout calls. The constructor creates the NazPoljeWrapper with its default ordering,
 * binds the columns, then calls addToForm. Columns read nazPolje itself, its polje and jezik
 * sub-wrappers, and polje.podrucje two levels down. All of these must be reachable without a null
 * when setDefaultFormFields runs.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazPoljeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazPoljeListaForm extends GridForm {
  // Data wrappers
  protected NazPoljeWrapper nazPolje;

  public NazPoljeListaForm(FormFrame parent) {
    super(parent);
    // Must run first, since nazPolje stays null until setDefaultWrapper assigns it.
    setDefaultWrapper();
    setDefaultFormFields();
    
    // Called only after every column is bound.
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(nazPolje = new NazPoljeWrapper());
    // Only setWrapper and the default ordering are set here, with no setFetchFields call.
    nazPolje.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    // Field codes:
    // Form.FormField

    FormField sifPoljeFF = new TextFormField("F.sifPolje", "Šifra znanstvenog polja", "", 2, this);
    addFormField(sifPoljeFF, nazPolje.sifPolje);

    FormField oznPoljeFF = new TextFormField("F.oznPolje", "Oznaka znanstvenog polja", "", 2, this);
    // The value comes through the polje sub-wrapper, although its code F.oznPolje has no polje
    // prefix.
    addFormField(oznPoljeFF, nazPolje.polje.oznPolje);

    FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 2, this);
    addFormField(sifPodrucjeFF, nazPolje.sifPodrucje);

    FormField podrucjeOznPodrucjeFF = new TextFormField("F.podrucjeOznPodrucje", "Oznaka znanstvenog područja", "", 2, this);
    // This binding walks two levels, polje then podrucje, so either being null throws a
    // NullPointerException here.
    addFormField(podrucjeOznPodrucjeFF, nazPolje.polje.podrucje.oznPodrucje);

    FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje", "Naziv znanstvenog područja", "", 30, this);
    addFormField(podrucjeNazPodrucjeFF, nazPolje.polje.podrucje.nazPodrucje);

    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, nazPolje.oznJezik);

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, nazPolje.jezik.nazJezik);

    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 4, 20, 7, 2, 4, 1, 4, 30, this);
    // The image arguments match those in NazPoljeForm.
    addFormField(jezikZastavaFF, nazPolje.jezik.zastava);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, nazPolje.jezik.rbr);

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2, this);
    addFormField(jezikDefJezikFF, nazPolje.jezik.defJezik);

    FormField nazPoljeFF = new TextFormField("F.nazPolje", "Naziv polja", "", 30, this);
    // The name column reads nazPolje directly and comes last.
    addFormField(nazPoljeFF, nazPolje.nazPolje);
  }

}
