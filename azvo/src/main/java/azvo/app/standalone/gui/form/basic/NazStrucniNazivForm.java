/*
 * Sets up a FreeForm over a NazStrucniNazivWrapper, showing the code, a value from its
 * strucniNaziv sub-wrapper, the language fields from jezik, and then the abbreviation and name
 * from the wrapper itself. The constructor creates and orders the wrapper, binds each field and
 * follows it with a layout call, then calls addToForm. That order matters because every binding
 * dereferences nazStrucniNaziv.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazStrucniNazivWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazStrucniNazivForm extends FreeForm {
  // Data wrappers
  protected NazStrucniNazivWrapper nazStrucniNaziv;

  public NazStrucniNazivForm(FormFrame parent) {
    super(parent);
    // Must precede setDefaultFormFields, otherwise the first binding dereferences a null
    // nazStrucniNaziv.
    setDefaultWrapper();
    setDefaultFormFields();
    
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(nazStrucniNaziv = new NazStrucniNazivWrapper());
    // Only the default ordering is set here, with no fetch list.
    nazStrucniNaziv.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    // Field codes:
    // Form.FormField

    FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 4, this);
    addFormField(sifStrucniNazivFF, nazStrucniNaziv.sifStrucniNaziv);
    simpleLayoutAddNewline();

    FormField strucniNazivSifStrSpreamFF = new TextFormField("F.strucniNazivSifStrSpream", "Stručna sprema", "", 3, this);
    // sifStrSprema is read through the strucniNaziv sub-wrapper, unlike sifStrucniNaziv above,
    // which is read from the wrapper itself.
    addFormField(strucniNazivSifStrSpreamFF, nazStrucniNaziv.strucniNaziv.sifStrSprema);
    simpleLayoutAddNewline();

    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    // oznJezik is on the wrapper itself, while the three language fields that follow are read from
    // jezik.
    addFormField(oznJezikFF, nazStrucniNaziv.oznJezik);
    simpleLayoutAddNewline();

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, nazStrucniNaziv.jezik.nazJezik);
    simpleLayoutAddNewline();

    // The image field gets 5 where the podrucje and polje forms pass 4, and a double newline
    // follows it.
    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 5, 20, 7, 2, 5, 1, 5, 30, this);
    addFormField(jezikZastavaFF, nazStrucniNaziv.jezik.zastava);
    simpleLayoutAddNewline(2);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, nazStrucniNaziv.jezik.rbr);
    simpleLayoutAddNewline();

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2, this);
    addFormField(jezikDefJezikFF, nazStrucniNaziv.jezik.defJezik);
    simpleLayoutAddNewline();

    FormField kratStrucniNazivFF = new TextFormField("F.kratStrucniNaziv", "Kratica stručnog naziva", "", 11, this);
    // The abbreviation and the name both read nazStrucniNaziv directly.
    addFormField(kratStrucniNazivFF, nazStrucniNaziv.kratStrucniNaziv);
    simpleLayoutAddNewline();

    FormField nazStrucniNazivFF = new TextFormField("F.nazStrucniNaziv", "Naziv stručnog naziva", "", 30, this);
    addFormField(nazStrucniNazivFF, nazStrucniNaziv.nazStrucniNaziv);
    // Even the last field ends with a newline call, keeping every field's pattern the same.
    simpleLayoutAddNewline();
  }

}
