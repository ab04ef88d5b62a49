/*
 * Sets up a FreeForm over a NazPoljeWrapper. It shows the polje code and designation, the related
 * podrucje code, designation and name, then the language fields, and finally the polje name. The
 * constructor creates and orders the wrapper, binds each field and places it with a layout call,
 * then calls addToForm. Some values are reached two levels down through nazPolje.polje.podrucje,
 * so those sub-wrappers must be non-null before setDefaultFormFields runs.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazPoljeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazPoljeForm extends FreeForm {
  // Data wrappers
  protected NazPoljeWrapper nazPolje;

  public NazPoljeForm(FormFrame parent) {
    super(parent);
    // Must precede setDefaultFormFields because every binding dereferences nazPolje.
    setDefaultWrapper();
    setDefaultFormFields();
    
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(nazPolje = new NazPoljeWrapper());
    nazPolje.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    // Field codes:
    // Form.FormField

    FormField sifPoljeFF = new TextFormField("F.sifPolje", "Šifra znanstvenog polja", "", 2, this);
    addFormField(sifPoljeFF, nazPolje.sifPolje);
    simpleLayoutAddNewline();

    FormField oznPoljeFF = new TextFormField("F.oznPolje", "Oznaka znanstvenog polja", "", 2, this);
    // oznPolje is read through the polje sub-wrapper, while sifPolje above comes from nazPolje
    // itself.
    addFormField(oznPoljeFF, nazPolje.polje.oznPolje);
    simpleLayoutAddNewline();

    FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 2, this);
    // sifPodrucje is read from nazPolje directly, whereas the podrucje designation and name below
    // go through nazPolje.polje.podrucje.
    addFormField(sifPodrucjeFF, nazPolje.sifPodrucje);
    // This is the only field followed by simpleLayoutAddSpaces instead of a newline call, so the
    // next field continues after it rather than starting on a new line.
    simpleLayoutAddSpaces(8);

    FormField podrucjeOznPodrucjeFF = new TextFormField("F.podrucjeOznPodrucje", "Oznaka znanstvenog područja", "", 2, this);
    // The code F.podrucjeOznPodrucje keeps the podrucje prefix but drops polje, even though the
    // path is polje.podrucje.oznPodrucje.
    addFormField(podrucjeOznPodrucjeFF, nazPolje.polje.podrucje.oznPodrucje);
    simpleLayoutAddNewline();

    FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje", "Naziv znanstvenog područja", "", 30, this);
    addFormField(podrucjeNazPodrucjeFF, nazPolje.polje.podrucje.nazPodrucje);
    simpleLayoutAddNewline();

    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, nazPolje.oznJezik);
    simpleLayoutAddNewline();

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, nazPolje.jezik.nazJezik);
    simpleLayoutAddNewline();

    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 4, 20, 7, 2, 4, 1, 4, 30, this);
    addFormField(jezikZastavaFF, nazPolje.jezik.zastava);
    // Two newlines follow the image field, where the text fields get one.
    simpleLayoutAddNewline(2);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, nazPolje.jezik.rbr);
    simpleLayoutAddNewline();

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2, this);
    addFormField(jezikDefJezikFF, nazPolje.jezik.defJezik);
    simpleLayoutAddNewline();

    FormField nazPoljeFF = new TextFormField("F.nazPolje", "Naziv polja", "", 30, this);
    addFormField(nazPoljeFF, nazPolje.nazPolje);
    // The polje name is the last field, read from nazPolje itself.
    simpleLayoutAddNewline();
  }

}
