/*
 * Sets up a FreeForm over a NazPodrucjeWrapper, placing one labelled field per line for the
 * wrapper's own properties and those of its podrucje and jezik sub-wrappers. The constructor
 * creates and orders the wrapper, then binds and places the fields, then calls addToForm. The
 * wrapper must exist before the bindings because each one dereferences it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazPodrucjeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazPodrucjeForm extends FreeForm {
  // Data wrappers
  protected NazPodrucjeWrapper nazPodrucje;

  public NazPodrucjeForm(FormFrame parent) {
    super(parent);
    // Unlike the grid version, no setFetchFields call is made here; only the wrapper and its
    // default ordering are set.
    setDefaultWrapper();
    setDefaultFormFields();
    
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(nazPodrucje = new NazPodrucjeWrapper());
    nazPodrucje.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    // Field codes:
    // Form.FormField

    FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Šifra znanstvenog područja", "", 2, this);
    addFormField(sifPodrucjeFF, nazPodrucje.sifPodrucje);
    // Layout calls are interleaved with addFormField, so moving a field means moving the layout
    // call that follows it.
    simpleLayoutAddNewline();

    FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje", "Oznaka znanstvenog područja", "", 2, this);
    // The code F.oznPodrucje carries no podrucje prefix even though the value is read through the
    // podrucje sub-wrapper.
    addFormField(oznPodrucjeFF, nazPodrucje.podrucje.oznPodrucje);
    simpleLayoutAddNewline();

    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, nazPodrucje.oznJezik);
    simpleLayoutAddNewline();

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, nazPodrucje.jezik.nazJezik);
    simpleLayoutAddNewline();

    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 4, 20, 7, 2, 4, 1, 4, 30, this);
    addFormField(jezikZastavaFF, nazPodrucje.jezik.zastava);
    // The image field is followed by simpleLayoutAddNewline(2), where each text field gets the
    // single-argument call.
    simpleLayoutAddNewline(2);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, nazPodrucje.jezik.rbr);
    simpleLayoutAddNewline();

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2, this);
    addFormField(jezikDefJezikFF, nazPodrucje.jezik.defJezik);
    simpleLayoutAddNewline();

    FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje", "Naziv područja", "", 30, this);
    addFormField(nazPodrucjeFF, nazPodrucje.nazPodrucje);
    // Even the last field ends with a newline call, which keeps every field's pattern the same.
    simpleLayoutAddNewline();
  }

}
