/*
 * Shows PozivSeminarAudit rows in a grid form, together with columns of the person each row links
 * to. The constructor runs three steps in a fixed order. setDefaultWrapper creates the row wrapper
 * and names what is fetched. setDefaultFormFields then binds one text field per column to that
 * wrapper. addToForm runs last, after every field exists. Each field is bound either to a column
 * of the main wrapper or to a column of its osoba sub-wrapper, so both wrappers appear in the
 * fetch list set up first.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PozivSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PozivSeminarAuditListaForm extends GridForm {

  /**
   * Shared by both setup methods and null until setDefaultWrapper assigns it, so
   * setDefaultFormFields must not run earlier or its first binding throws NullPointerException.
   */
  protected PozivSeminarAuditWrapper pozivSeminarAudit;

  /**
   * The order matters: the field bindings dereference pozivSeminarAudit and its osoba member, and
   * addToForm is reached only once every field is registered.
   */
  public PozivSeminarAuditListaForm(FormFrame parentFrame) {
    super(parentFrame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  @Override
  public void setDefaultWrapper() {
    // Assigns the field and hands the same instance to the form in one expression, so the form and
    // the later bindings share one wrapper.
    setWrapper(pozivSeminarAudit = new PozivSeminarAuditWrapper());
    pozivSeminarAudit.setDefaultOrderBy();
    // The fetch list holds the main wrapper and its osoba sub-wrapper; keep it in step with the
    // osoba.* bindings in setDefaultFormFields.
    setFetchFields(new Object[] {pozivSeminarAudit, pozivSeminarAudit.osoba});
  }

  @Override
  public void setDefaultFormFields() {
    // Each field is created with a name of the form "F.<column>", a label, an empty string, a
    // number and this form as owner, then bound to one wrapper column by addFormField; the first
    // two fields bind columns of the main row.
    FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
    addFormField(sifSeminarFF, pozivSeminarAudit.sifSeminar);

    FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 4, this);
    addFormField(oznOsobaFF, pozivSeminarAudit.oznOsoba);

    // From here through the osobaOznDrzava field, every binding goes through
    // pozivSeminarAudit.osoba, so each grid row carries the linked person's columns.
    FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
    addFormField(osobaImeOsobaFF, pozivSeminarAudit.osoba.imeOsoba);


    FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
    addFormField(osobaPrezOsobaFF, pozivSeminarAudit.osoba.prezOsoba);

    FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
    addFormField(osobaJMBGFF, pozivSeminarAudit.osoba.JMBG);

    FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
    addFormField(osobaOIBFF, pozivSeminarAudit.osoba.OIB);

    FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
    addFormField(osobaSifAkStupFF, pozivSeminarAudit.osoba.sifAkStup);

    FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
    addFormField(osobaSifStrucniNazivFF, pozivSeminarAudit.osoba.sifStrucniNaziv);

    FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
    addFormField(osobaSifMatUstanovaFF, pozivSeminarAudit.osoba.sifMatUstanova);

    FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
    addFormField(osobaSifIzmjenaUstanovaFF, pozivSeminarAudit.osoba.sifIzmjenaUstanova);

    FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
    addFormField(osobaSifZvanjeFF, pozivSeminarAudit.osoba.sifZvanje);


    FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
    addFormField(osobaLogin_nameFF, pozivSeminarAudit.osoba.login_name);

    FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
    addFormField(osobaTelOsobaFF, pozivSeminarAudit.osoba.telOsoba);

    FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
    addFormField(osobaMobitelOsobaFF, pozivSeminarAudit.osoba.mobitelOsoba);

    FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
    addFormField(osobaEmailOsobaFF, pozivSeminarAudit.osoba.emailOsoba);

    FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
    addFormField(osobaUrlOsobaFF, pozivSeminarAudit.osoba.urlOsoba);


    FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
    addFormField(osobaPostOznOsobaFF, pozivSeminarAudit.osoba.postOznOsoba);

    FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
    addFormField(osobaOznDrzavaOsobaFF, pozivSeminarAudit.osoba.oznDrzavaOsoba);


    FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
    addFormField(osobaUlicaBrOsobaFF, pozivSeminarAudit.osoba.ulicaBrOsoba);


    FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
    addFormField(osobaRecenzentFF, pozivSeminarAudit.osoba.recenzent);

    FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
    addFormField(osobaIzvjestiteljFF, pozivSeminarAudit.osoba.izvjestitelj);

    FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
    addFormField(osobaOznDrzavaFF, pozivSeminarAudit.osoba.oznDrzava);


    // The only main-row column bound after the person block, so it is the last field registered.
    FormField potvrdaPrisustvaFF = new TextFormField("F.potvrdaPrisustva", "Potvrda prisustva", "", 2, this);
    addFormField(potvrdaPrisustvaFF, pozivSeminarAudit.potvrdaPrisustva);




  }
}
