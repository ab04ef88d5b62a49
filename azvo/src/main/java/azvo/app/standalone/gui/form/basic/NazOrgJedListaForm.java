/*
 * Sets up a GridForm over a NazOrgJedWrapper, showing organisational-unit data and the related
 * language data as columns. The constructor creates the wrapper with its default ordering and
 * registers it, together with its orgJed and jezik sub-wrappers, as fetch fields. It then binds
 * one form field per column to a property of one of those three objects, and calls addToForm last.
 * The wrapper field is the shared state that every later step reads, so the three constructor
 * calls must stay in this order.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazOrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * The nazOrgJed field stays null until setDefaultWrapper runs, and every addFormField call in
 * setDefaultFormFields reads it or its orgJed and jezik members.
 */
public class NazOrgJedListaForm extends GridForm {
  // Data wrappers
  protected NazOrgJedWrapper nazOrgJed;

  public NazOrgJedListaForm(FormFrame parent) {
    super(parent);
    // Must run before setDefaultFormFields. The first binding reads nazOrgJed.sifOrgJed, so
    // swapping the two calls would throw a NullPointerException. Both are overridable public
    // methods, so a subclass override runs here, before that subclass's own field initialisers.
    setDefaultWrapper();
    setDefaultFormFields();
    
    // Called only after the wrapper and all column bindings are registered.
    addToForm();
  }

  public void setDefaultWrapper() {
    // The assignment inside the call stores the new wrapper in the field and passes that same
    // instance to setWrapper, so the form and the bindings below share one object.
    setWrapper(nazOrgJed = new NazOrgJedWrapper());
    nazOrgJed.setDefaultOrderBy();
    // The array lists the main wrapper first, then the two sub-wrappers whose properties the later
    // columns read.
    setFetchFields(new Object []{nazOrgJed, nazOrgJed.orgJed, nazOrgJed.jezik});
  }

  public void setDefaultFormFields() {
    // Field codes:
    // Form.FormField

    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 4, this);
    addFormField(sifOrgJedFF, nazOrgJed.sifOrgJed);

    // A field code is F. plus the camel-cased property path without the wrapper name. For example,
    // nazOrgJed.orgJed.kratOrgJed gives F.orgJedKratOrgJed, and nazOrgJed.sifOrgJed gives
    // F.sifOrgJed.
    FormField orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
    addFormField(orgJedKratOrgJedFF, nazOrgJed.orgJed.kratOrgJed);

    FormField orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
    addFormField(orgJedSifVrOrgJedFF, nazOrgJed.orgJed.sifVrOrgJed);

    FormField orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
    addFormField(orgJedSifNadOrgJedFF, nazOrgJed.orgJed.sifNadOrgJed);

    FormField orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
    addFormField(orgJedSifGenOrgJedFF, nazOrgJed.orgJed.sifGenOrgJed);

    FormField orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
    addFormField(orgJedSifMatOrgJedFF, nazOrgJed.orgJed.sifMatOrgJed);

    FormField orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this);
    addFormField(orgJedEmailOrgJedFF, nazOrgJed.orgJed.emailOrgJed);

    FormField orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this);
    addFormField(orgJedUrlOrgJedFF, nazOrgJed.orgJed.urlOrgJed);

    FormField orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this);
    addFormField(orgJedTelOrgJedFF, nazOrgJed.orgJed.telOrgJed);

    FormField orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 2, this);
    addFormField(orgJedOznDrzavaFF, nazOrgJed.orgJed.oznDrzava);

    FormField orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "", "", 9, this);
    addFormField(orgJedPostOznFF, nazOrgJed.orgJed.postOzn);

    FormField orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this);
    addFormField(orgJedUlicaBrFF, nazOrgJed.orgJed.ulicaBr);

    // From here the columns move to the language: oznJezik comes from nazOrgJed itself and the
    // rest come from its jezik sub-wrapper.
    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, nazOrgJed.oznJezik);

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, nazOrgJed.jezik.nazJezik);

    // Zastava is the only image column. ImageFormField takes a longer positional argument list
    // than TextFormField, and here it gets 15 where the sibling forms pass 4 or 5.
    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 15, 20, 7, 2, 15, 1, 15, 30, this);
    addFormField(jezikZastavaFF, nazOrgJed.jezik.zastava);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, nazOrgJed.jezik.rbr);

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2, this);
    addFormField(jezikDefJezikFF, nazOrgJed.jezik.defJezik);

    // The name column comes last and reads nazOrgJed directly, not the orgJed sub-wrapper.
    FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv organizacijske jedinice", "", 30, this);
    addFormField(nazOrgJedFF, nazOrgJed.nazOrgJed);
  }

}
