/*
 * Builds a free-layout form for an OsobaWrapper. The constructor creates the wrapper and sets its
 * default order, binds text fields, then calls addToForm. Some fields read the wrapper's own
 * members, while others reach through nested members such as akStup, strucniNaziv, matOrgJed,
 * izmjenaOrgJed, zvanje, sysuser and mjesto, so those must be non-null when setDefaultFormFields
 * runs. A simpleLayoutAddNewline call follows every field before recenzent. Unlike
 * OrgJedListaForm, no expand constraint or fetch list is set here.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OsobaForm extends FreeForm {
    /**
     * Assigned only in setDefaultWrapper and read by every addFormField call in
     * setDefaultFormFields; null before that.
     */
    protected OsobaWrapper osoba;
    
    public OsobaForm(FormFrame frame) {
        super(frame);
        
        // setDefaultWrapper must come first, because setDefaultFormFields dereferences osoba and
        // its nested members and would throw NullPointerException while osoba is still null.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The same instance is stored in osoba and passed to setWrapper. It is built with no
        // constructor arguments, unlike the wrapper in OrgJedListaForm, which gets a
        // RowWrapperExpandConstraint.
        setWrapper(this.osoba = new OsobaWrapper());
        this.osoba.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // Each step repeats one pattern: create a TextFormField, register it with addFormField
        // against a wrapper member, then call simpleLayoutAddNewline. The field name is "F."
        // followed by the member path with the dots removed and later parts capitalised, so
        // akStup.kratAkStup becomes F.akStupKratAkStup. The order of these calls is the order in
        // which fields are added.
        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
        addFormField(oznOsobaFF, this.osoba.oznOsoba);
        simpleLayoutAddNewline();
        // imeOsoba and prezOsoba pass an empty string as their label, so of the first three fields
        // only oznOsoba carries one ("Osoba").
        FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", "", 30, this);
        addFormField(imeOsobaFF, this.osoba.imeOsoba);
        simpleLayoutAddNewline();
        FormField prezOsobaFF = new TextFormField("F.prezOsoba", "", "", 30, this);
        addFormField(prezOsobaFF, this.osoba.prezOsoba);
	 simpleLayoutAddNewline();
        FormField JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this);
        addFormField(JMBGFF, this.osoba.JMBG);
         simpleLayoutAddNewline();
        FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 10, this);
        addFormField(OIBFF, this.osoba.OIB);
	 simpleLayoutAddNewline();    
        FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Akademski stupanj", "", 2, this);
        addFormField(sifAkStupFF, this.osoba.sifAkStup);
        simpleLayoutAddNewline();
        // kratAkStup and nazAkStup are read from the nested akStup member rather than from osoba's
        // own members, one level below the sifAkStup value bound just above.
        FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "", "", 7, this);
        addFormField(akStupKratAkStupFF, this.osoba.akStup.kratAkStup);
        simpleLayoutAddNewline();
        FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "", "", 22, this);
        addFormField(akStupNazAkStupFF, this.osoba.akStup.nazAkStup);
        simpleLayoutAddNewline();
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 4, this);
        addFormField(sifStrucniNazivFF, this.osoba.sifStrucniNaziv);
        simpleLayoutAddNewline();
        // Reads sifStrSprema through strucniNaziv, the nested counterpart of the sifStrucniNaziv
        // value bound just above.
        FormField strucniNazivSifStrSpremaFF = new TextFormField("F.strucniNazivSifStrSprema", "Stručna sprema", "", 3, this);
        addFormField(strucniNazivSifStrSpremaFF, this.osoba.strucniNaziv.sifStrSprema);
        simpleLayoutAddNewline();
        // sifMatUstanova is a member of osoba itself; the fields that follow show members of the
        // nested matOrgJed.
        FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 4, this);
        addFormField(sifMatUstanovaFF, this.osoba.sifMatUstanova);
        simpleLayoutAddNewline();
        // The eleven fields from here to ulicaBr all read from matOrgJed. The same eleven members
        // are bound again below through izmjenaOrgJed, and the prefixes keep the two groups' field
        // names apart, e.g. F.matOrgJedKratOrgJed versus F.izmjenaOrgJedKratOrgJed. A member added
        // to one group usually needs the same pair of lines in the other.
        FormField matOrgJedKratOrgJedFF = new TextFormField("F.matOrgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(matOrgJedKratOrgJedFF, this.osoba.matOrgJed.kratOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedSifVrOrgJedFF = new TextFormField("F.matOrgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(matOrgJedSifVrOrgJedFF, this.osoba.matOrgJed.sifVrOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedSifNadOrgJedFF = new TextFormField("F.matOrgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(matOrgJedSifNadOrgJedFF, this.osoba.matOrgJed.sifNadOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedSifGenOrgJedFF = new TextFormField("F.matOrgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(matOrgJedSifGenOrgJedFF, this.osoba.matOrgJed.sifGenOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedSifMatOrgJedFF = new TextFormField("F.matOrgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(matOrgJedSifMatOrgJedFF, this.osoba.matOrgJed.sifMatOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedEmailOrgJedFF = new TextFormField("F.matOrgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(matOrgJedEmailOrgJedFF, this.osoba.matOrgJed.emailOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedUrlOrgJedFF = new TextFormField("F.matOrgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(matOrgJedUrlOrgJedFF, this.osoba.matOrgJed.urlOrgJed);
        simpleLayoutAddNewline();
        FormField matOrgJedTelOrgJedFF = new TextFormField("F.matOrgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(matOrgJedTelOrgJedFF, this.osoba.matOrgJed.telOrgJed);
        simpleLayoutAddNewline();
        // As in OrgJedListaForm, the "Mjesto" label sits on oznDrzava, and the postOzn field after
        // it has an empty label.
        FormField matOrgJedOznDrzavaFF = new TextFormField("F.matOrgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(matOrgJedOznDrzavaFF, this.osoba.matOrgJed.oznDrzava);
        simpleLayoutAddNewline();
        FormField matOrgJedPostOznFF = new TextFormField("F.matOrgJedPostOzn", "", "", 9, this);
        addFormField(matOrgJedPostOznFF, this.osoba.matOrgJed.postOzn);
        simpleLayoutAddNewline();
        FormField matOrgJedUlicaBrFF = new TextFormField("F.matOrgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(matOrgJedUlicaBrFF, this.osoba.matOrgJed.ulicaBr);
        simpleLayoutAddNewline();
        // Opens the second group: sifIzmjenaUstanova comes from osoba, then the same eleven
        // members used for matOrgJed are read from izmjenaOrgJed in the same order.
        FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
        addFormField(sifIzmjenaUstanovaFF, this.osoba.sifIzmjenaUstanova);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedKratOrgJedFF = new TextFormField("F.izmjenaOrgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(izmjenaOrgJedKratOrgJedFF, this.osoba.izmjenaOrgJed.kratOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedSifVrOrgJedFF = new TextFormField("F.izmjenaOrgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(izmjenaOrgJedSifVrOrgJedFF, this.osoba.izmjenaOrgJed.sifVrOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedSifNadOrgJedFF = new TextFormField("F.izmjenaOrgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(izmjenaOrgJedSifNadOrgJedFF, this.osoba.izmjenaOrgJed.sifNadOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedSifGenOrgJedFF = new TextFormField("F.izmjenaOrgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(izmjenaOrgJedSifGenOrgJedFF, this.osoba.izmjenaOrgJed.sifGenOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedSifMatOrgJedFF = new TextFormField("F.izmjenaOrgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(izmjenaOrgJedSifMatOrgJedFF, this.osoba.izmjenaOrgJed.sifMatOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedEmailOrgJedFF = new TextFormField("F.izmjenaOrgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(izmjenaOrgJedEmailOrgJedFF, this.osoba.izmjenaOrgJed.emailOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedUrlOrgJedFF = new TextFormField("F.izmjenaOrgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(izmjenaOrgJedUrlOrgJedFF, this.osoba.izmjenaOrgJed.urlOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedTelOrgJedFF = new TextFormField("F.izmjenaOrgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(izmjenaOrgJedTelOrgJedFF, this.osoba.izmjenaOrgJed.telOrgJed);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedOznDrzavaFF = new TextFormField("F.izmjenaOrgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(izmjenaOrgJedOznDrzavaFF, this.osoba.izmjenaOrgJed.oznDrzava);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedPostOznFF = new TextFormField("F.izmjenaOrgJedPostOzn", "", "", 9, this);
        addFormField(izmjenaOrgJedPostOznFF, this.osoba.izmjenaOrgJed.postOzn);
        simpleLayoutAddNewline();
        FormField izmjenaOrgJedUlicaBrFF = new TextFormField("F.izmjenaOrgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(izmjenaOrgJedUlicaBrFF, this.osoba.izmjenaOrgJed.ulicaBr);
        simpleLayoutAddNewline();
        // nazZvanje and kratTitula below come from the nested zvanje member, while sifZvanje is
        // osoba's own member.
        FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 2, this);
        addFormField(sifZvanjeFF, this.osoba.sifZvanje);
        simpleLayoutAddNewline();
        FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
        addFormField(zvanjeNazZvanjeFF, this.osoba.zvanje.nazZvanje);
        simpleLayoutAddNewline();
	FormField zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "Kratice titule", "", 11, this);
        addFormField(zvanjeKratTitulaFF, this.osoba.zvanje.kratTitula);
        simpleLayoutAddNewline();
        // login_name is a member of osoba itself; roleName and description below are read through
        // its nested sysuser member.
        FormField login_nameFF = new TextFormField("F.login_name", "Korisničko ime", "", 24, this);
        addFormField(login_nameFF, this.osoba.login_name);
        simpleLayoutAddNewline();
        FormField sysuserRoleNameFF = new TextFormField("F.sysuserRoleName", "Rola", "", 24, this);
        addFormField(sysuserRoleNameFF, this.osoba.sysuser.roleName);
        simpleLayoutAddNewline();
        FormField sysuserDescriptionFF = new TextFormField("F.sysuserDescription", "Opis", "", 30, this);
        addFormField(sysuserDescriptionFF, this.osoba.sysuser.description);
        simpleLayoutAddNewline();
        FormField telOsobaFF = new TextFormField("F.telOsoba", "Telefonski broj", "", 15, this);
        addFormField(telOsobaFF, this.osoba.telOsoba);
        simpleLayoutAddNewline();
        FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba", "Broj mobitela", "", 15, this);
        addFormField(mobitelOsobaFF, this.osoba.mobitelOsoba);
        simpleLayoutAddNewline();
        FormField emailOsobaFF = new TextFormField("F.emailOsoba", "E-mail", "", 22, this);
        addFormField(emailOsobaFF, this.osoba.emailOsoba);
        simpleLayoutAddNewline();
        FormField urlOsobaFF = new TextFormField("F.urlOsoba", "URL", "", 30, this);
        addFormField(urlOsobaFF, this.osoba.urlOsoba);
        simpleLayoutAddNewline();
        // For the person's own address the order is swapped relative to the matOrgJed group:
        // postOznOsoba carries the "Mjesto" label and the oznDrzavaOsoba field after it has an
        // empty one.
        FormField postOznOsobaFF = new TextFormField("F.postOznOsoba", "Mjesto", "", 9, this);
        addFormField(postOznOsobaFF, this.osoba.postOznOsoba);
        simpleLayoutAddNewline();
        FormField oznDrzavaOsobaFF = new TextFormField("F.oznDrzavaOsoba", "", "", 2, this);
        addFormField(oznDrzavaOsobaFF, this.osoba.oznDrzavaOsoba);
        simpleLayoutAddNewline();
        // sifZupanija is read through the nested mjesto member, not from osoba's own members, so
        // mjesto must be present like the other nested members.
        FormField mjestoSifZupanijaFF = new TextFormField("F.mjestoSifZupanija", "Šifra županije", "", 2, this);
        addFormField(mjestoSifZupanijaFF, this.osoba.mjesto.sifZupanija);
        simpleLayoutAddNewline();
        FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba", "Adresa osobe", "", 30, this);
        addFormField(ulicaBrOsobaFF, this.osoba.ulicaBrOsoba);
        simpleLayoutAddNewline();
        // No simpleLayoutAddNewline call separates this field from izvjestitelj, unlike every
        // earlier pair. Its field name is F.recenzenta, not F.recenzent, so anything that looks it
        // up by name must use that spelling.
        FormField recenzentFF = new TextFormField("F.recenzenta", "Status recenzenta", "", 5, this);
        addFormField(recenzentFF, this.osoba.recenzent);
        FormField izvjestiteljFF = new TextFormField("F.izvjestitelj", "Status izvjestitelja", "", 5, this);
        // Final binding: no newline call follows it, and no further fields are registered before
        // the constructor calls addToForm.
        addFormField(izvjestiteljFF, this.osoba.izvjestitelj);
        
    }
}
