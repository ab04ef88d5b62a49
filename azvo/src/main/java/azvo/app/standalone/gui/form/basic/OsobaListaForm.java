/*
 * Builds a grid form over person records. The constructor creates an OsobaWrapper and applies its
 * default ordering. It passes that wrapper, with seven of its nested wrappers, to setFetchFields.
 * It then binds one TextFormField per column, including columns reached through those nested
 * wrappers, and finally calls addToForm. The osoba field is shared by both setup methods, so
 * setDefaultWrapper has to run before setDefaultFormFields, which dereferences osoba on every
 * line.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * A GridForm whose only field of its own is the person wrapper below; all setup happens in the
 * constructor.
 */
public class OsobaListaForm extends GridForm {

    /**
     * Assigned in setDefaultWrapper and null before that; its nested wrappers, such as akStup,
     * matOrgJed and sysuser, are where the joined columns bound in setDefaultFormFields are read
     * from.
     */
    protected OsobaWrapper osoba;

    /**
     * Runs three setup steps in a fixed order: wrapper, then fields, then addToForm once every
     * field has been registered.
     */
    public OsobaListaForm(FormFrame f) {
        super(f);
        // Must come first: setDefaultFormFields reads osoba.oznOsoba and the rest, and would throw
        // NullPointerException while osoba is still null.
        setDefaultWrapper();
        setDefaultFormFields();
        // Called last, after the full field set exists.
        addToForm();
    }

    /**
     * Public, so it can be called apart from the constructor; each call builds a fresh
     * OsobaWrapper, stores it in osoba and hands that same object to setWrapper.
     */
    public void setDefaultWrapper() {
        setWrapper(osoba = new OsobaWrapper());
        osoba.setDefaultOrderBy();
        // The array holds osoba followed by every nested wrapper whose columns the fields below
        // bind to: akStup, zvanje, strucniNaziv, mjesto, matOrgJed, izmjenaOrgJed and sysuser. A
        // field taken from another nested wrapper would need that wrapper listed here as well, to
        // keep the two in step.
        setFetchFields(new Object[] {
            osoba, 
            osoba.akStup, 
            osoba.zvanje, 
            osoba.strucniNaziv, 
            osoba.mjesto, 
            osoba.matOrgJed, 
            osoba.izmjenaOrgJed, 
            osoba.sysuser
        });
    }

    /**
     * Each step pairs a TextFormField with one wrapper column through addFormField. The names
     * mostly follow F. plus the column path joined without dots; for example,
     * osoba.matOrgJed.kratOrgJed becomes F.matOrgJedKratOrgJed.
     */
    public void setDefaultFormFields() {

        // Columns of osoba itself come first: the code, then first and last name. The name fields
        // have empty labels, so among these three only the code field carries the caption Osoba.
        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
        addFormField(oznOsobaFF, osoba.oznOsoba);

        FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", "", 30, this);
        addFormField(imeOsobaFF, osoba.imeOsoba);

        FormField prezOsobaFF = new TextFormField("F.prezOsoba", "", "", 30, this);
        addFormField(prezOsobaFF, osoba.prezOsoba);

        FormField JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this);
        addFormField(JMBGFF, osoba.JMBG);

        FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 10, this);
        addFormField(OIBFF, osoba.OIB);

        // An osoba code column followed by two columns read through the akStup nested wrapper. The
        // two joined fields have empty labels, which leaves the caption Akademski stupanj on the
        // code field.
        FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Akademski stupanj", "", 2, this);
        addFormField(sifAkStupFF, osoba.sifAkStup);

        FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "", "", 7, this);
        addFormField(akStupKratAkStupFF, osoba.akStup.kratAkStup);

        FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "", "", 22, this);
        addFormField(akStupNazAkStupFF, osoba.akStup.nazAkStup);

        // The strucniNaziv wrapper contributes a single joined column, sifStrSprema, and unlike
        // the akStup pair it has a label of its own.
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stru\u010dni naziv", "", 4, this);
        addFormField(sifStrucniNazivFF, osoba.sifStrucniNaziv);

        FormField strucniNazivSifStrSpremaFF = new TextFormField("F.strucniNazivSifStrSpream", "Stru\u010dna sprema", "", 3, this);
        addFormField(strucniNazivSifStrSpremaFF, osoba.strucniNaziv.sifStrSprema);

        // sifMatUstanova is the only osoba column in this group; the eleven fields after it all
        // read from the matOrgJed nested wrapper.
        FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Mati\u010dna ustanova", "", 4, this);
        addFormField(sifMatUstanovaFF, osoba.sifMatUstanova);

        FormField matOrgJedKratOrgJedFF = new TextFormField("F.matOrgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(matOrgJedKratOrgJedFF, osoba.matOrgJed.kratOrgJed);

        FormField matOrgJedSifVrOrgJedFF = new TextFormField("F.matOrgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(matOrgJedSifVrOrgJedFF, osoba.matOrgJed.sifVrOrgJed);

        FormField matOrgJedSifNadOrgJedFF = new TextFormField("F.matOrgJedSifNadOrgJed", "Nadre\u0111ena organizacijska jedinica", "", 4, this);
        addFormField(matOrgJedSifNadOrgJedFF, osoba.matOrgJed.sifNadOrgJed);

        FormField matOrgJedSifGenOrgJedFF = new TextFormField("F.matOrgJedSifGenOrgJed", "Naziv naslije\u0111uje od", "", 4, this);
        addFormField(matOrgJedSifGenOrgJedFF, osoba.matOrgJed.sifGenOrgJed);

        FormField matOrgJedSifMatOrgJedFF = new TextFormField("F.matOrgJedSifMatOrgJed", "Mati\u010dna organizacijska jedinica", "", 4, this);
        addFormField(matOrgJedSifMatOrgJedFF, osoba.matOrgJed.sifMatOrgJed);

        FormField matOrgJedEmailOrgJedFF = new TextFormField("F.matOrgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(matOrgJedEmailOrgJedFF, osoba.matOrgJed.emailOrgJed);

        FormField matOrgJedUrlOrgJedFF = new TextFormField("F.matOrgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(matOrgJedUrlOrgJedFF, osoba.matOrgJed.urlOrgJed);

        FormField matOrgJedTelOrgJedFF = new TextFormField("F.matOrgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(matOrgJedTelOrgJedFF, osoba.matOrgJed.telOrgJed);

        // The caption Mjesto sits on oznDrzava, and postOzn just after it has an empty label.
        FormField matOrgJedOznDrzavaFF = new TextFormField("F.matOrgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(matOrgJedOznDrzavaFF, osoba.matOrgJed.oznDrzava);

        FormField matOrgJedPostOznFF = new TextFormField("F.matOrgJedPostOzn", "", "", 9, this);
        addFormField(matOrgJedPostOznFF, osoba.matOrgJed.postOzn);

        FormField matOrgJedUlicaBrFF = new TextFormField("F.matOrgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(matOrgJedUlicaBrFF, osoba.matOrgJed.ulicaBr);

        // Same shape as the sifMatUstanova group: one osoba column, then the same eleven columns
        // with the same captions, read through izmjenaOrgJed instead of matOrgJed. The two
        // organisational units therefore stay separate even though their labels repeat.
        FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
        addFormField(sifIzmjenaUstanovaFF, osoba.sifIzmjenaUstanova);

        FormField izmjenaOrgJedKratOrgJedFF = new TextFormField("F.izmjenaOrgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(izmjenaOrgJedKratOrgJedFF, osoba.izmjenaOrgJed.kratOrgJed);

        FormField izmjenaOrgJedSifVrOrgJedFF = new TextFormField("F.izmjenaOrgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(izmjenaOrgJedSifVrOrgJedFF, osoba.izmjenaOrgJed.sifVrOrgJed);

        FormField izmjenaOrgJedSifNadOrgJedFF = new TextFormField("F.izmjenaOrgJedSifNadOrgJed", "Nadre\u0111ena organizacijska jedinica", "", 4, this);
        addFormField(izmjenaOrgJedSifNadOrgJedFF, osoba.izmjenaOrgJed.sifNadOrgJed);

        FormField izmjenaOrgJedSifGenOrgJedFF = new TextFormField("F.izmjenaOrgJedSifGenOrgJed", "Naziv naslije\u0111uje od", "", 4, this);
        addFormField(izmjenaOrgJedSifGenOrgJedFF, osoba.izmjenaOrgJed.sifGenOrgJed);

        FormField izmjenaOrgJedSifMatOrgJedFF = new TextFormField("F.izmjenaOrgJedSifMatOrgJed", "Mati\u010dna organizacijska jedinica", "", 4, this);
        addFormField(izmjenaOrgJedSifMatOrgJedFF, osoba.izmjenaOrgJed.sifMatOrgJed);

        FormField izmjenaOrgJedEmailOrgJedFF = new TextFormField("F.izmjenaOrgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(izmjenaOrgJedEmailOrgJedFF, osoba.izmjenaOrgJed.emailOrgJed);

        FormField izmjenaOrgJedUrlOrgJedFF = new TextFormField("F.izmjenaOrgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(izmjenaOrgJedUrlOrgJedFF, osoba.izmjenaOrgJed.urlOrgJed);

        FormField izmjenaOrgJedTelOrgJedFF = new TextFormField("F.izmjenaOrgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(izmjenaOrgJedTelOrgJedFF, osoba.izmjenaOrgJed.telOrgJed);

        FormField izmjenaOrgJedOznDrzavaFF = new TextFormField("F.izmjenaOrgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(izmjenaOrgJedOznDrzavaFF, osoba.izmjenaOrgJed.oznDrzava);

        FormField izmjenaOrgJedPostOznFF = new TextFormField("F.izmjenaOrgJedPostOzn", "", "", 9, this);
        addFormField(izmjenaOrgJedPostOznFF, osoba.izmjenaOrgJed.postOzn);

        FormField izmjenaOrgJedUlicaBrFF = new TextFormField("F.izmjenaOrgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(izmjenaOrgJedUlicaBrFF, osoba.izmjenaOrgJed.ulicaBr);

        // sifZvanje is the osoba code column; the name and title abbreviation after it come
        // through the zvanje nested wrapper.
        FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 2, this);
        addFormField(sifZvanjeFF, osoba.sifZvanje);

        FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
        addFormField(zvanjeNazZvanjeFF, osoba.zvanje.nazZvanje);

        FormField zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "Kratice titule", "", 11, this);
        addFormField(zvanjeKratTitulaFF, osoba.zvanje.kratTitula);

        // login_name belongs to osoba, while the two fields after it read roleName and description
        // through sysuser.
        FormField login_nameFF = new TextFormField("F.login_name", "Korisni\u010dko ime", "", 24, this);
        addFormField(login_nameFF, osoba.login_name);

        FormField sysuserRoleNameFF = new TextFormField("F.sysuserRoleName", "Rola", "", 24, this);
        addFormField(sysuserRoleNameFF, osoba.sysuser.roleName);

        FormField sysuserDescriptionFF = new TextFormField("F.sysuserDescription", "Opis", "", 30, this);
        addFormField(sysuserDescriptionFF, osoba.sysuser.description);

        // A run of contact and address columns of osoba; in this run, only mjesto.sifZupanija
        // comes from a nested wrapper.
        FormField telOsobaFF = new TextFormField("F.telOsoba", "Telefonski broj", "", 15, this);
        addFormField(telOsobaFF, osoba.telOsoba);

        FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba", "Broj mobitela", "", 15, this);
        addFormField(mobitelOsobaFF, osoba.mobitelOsoba);

        FormField emailOsobaFF = new TextFormField("F.emailOsoba", "E-mail", "", 22, this);
        addFormField(emailOsobaFF, osoba.emailOsoba);

        FormField urlOsobaFF = new TextFormField("F.urlOsoba", "URL", "", 30, this);
        addFormField(urlOsobaFF, osoba.urlOsoba);

        FormField postOznOsobaFF = new TextFormField("F.postOznOsoba", "Mjesto", "", 9, this);
        addFormField(postOznOsobaFF, osoba.postOznOsoba);

        // No caption of its own; the caption Mjesto is on postOznOsoba just above.
        FormField oznDrzavaOsobaFF = new TextFormField("F.oznDrzavaOsoba", "", "", 2, this);
        addFormField(oznDrzavaOsobaFF, osoba.oznDrzavaOsoba);

        FormField mjestoSifZupanijaFF = new TextFormField("F.mjestoSifZupanija", "\u0160ifra \u017eupanije", "", 2, this);
        addFormField(mjestoSifZupanijaFF, osoba.mjesto.sifZupanija);

        FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba", "Adresa osobe", "", 30, this);
        addFormField(ulicaBrOsobaFF, osoba.ulicaBrOsoba);

        // The last two fields are the recenzent and izvjestitelj columns of osoba, registered with
        // the same numeric argument.
        FormField recenzentFF = new TextFormField("F.recenzenta", "Status recenzenta", "", 5, this);
        addFormField(recenzentFF, osoba.recenzent);

        FormField izvjestiteljFF = new TextFormField("F.izvjestitelj", "Status izvjestitelja", "", 5, this);
        addFormField(izvjestiteljFF, osoba.izvjestitelj);
    }
}
