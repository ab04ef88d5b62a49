/*
 * Builds a free-layout form showing one teacher record, together with data of two linked
 * organisational units, academic degree, professional title, scientific area and field, contact
 * details and a biography. The constructor creates a NastavnikWrapper, then binds one field per
 * column in setDefaultFormFields, then calls addToForm. The field step reads through the wrapper
 * and its nested wrappers, so the wrapper has to be set first. Almost every field is followed by
 * simpleLayoutAddNewline and so sits on its own line. The area and field groups are the
 * exceptions, each placing three fields on one line.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

/** 
 * Forma s podacima o nastavniku. 
 */
public class NastavnikForm extends FreeForm {
  
    /* -------------------------- instance variables -------------------------- */
    protected NastavnikWrapper nastavnik;

    /* -------------------------- constructors -------------------------- */
    
    public NastavnikForm(FormFrame frame) { 
        super(frame);
        // Wrapper first: setDefaultFormFields reads nastavnik and its nested wrappers such as
        // matOrgJed and akStup, and would throw a NullPointerException if they were not there yet.
        setDefaultWrapper();
        setDefaultFormFields();
        // Runs only after every field has been added with addFormField.
        addToForm();
    }

    /* -------------------------- methods -------------------------- */
    public void setDefaultWrapper() { 
        // The same instance is kept in the field and passed to setWrapper, so every field bound
        // below refers to the wrapper the form uses.
        setWrapper(nastavnik = new NastavnikWrapper());
        nastavnik.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // Each field is created, bound to its wrapper column with addFormField and then closed off
        // with simpleLayoutAddNewline, which gives it a line of its own in the free layout.
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 5, this);
        addFormField(oznNastavnikFF, nastavnik.oznNastavnik);
        simpleLayoutAddNewline();
        
        FormField mbrIstrazivacFF = new TextFormField("F.mbrIstrazivac", "Matični broj istraživača", "", 7, this);
        addFormField(mbrIstrazivacFF, nastavnik.mbrIstrazivac);       
        simpleLayoutAddNewline();
        
        FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 30, this);
        addFormField(imeNastavnikFF, nastavnik.imeNastavnik);
        simpleLayoutAddNewline();
        
        FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 30, this);
        addFormField(prezNastavnikFF, nastavnik.prezNastavnik);
        simpleLayoutAddNewline();
    
        // matična ustanova
        FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 4, this);
        addFormField(sifMatUstanovaFF, nastavnik.sifMatUstanova);
        simpleLayoutAddNewline();

        // This field and the ten after it read columns of the home organisational unit through
        // matOrgJed.
        FormField matOrgJedKratOrgJedFF = new TextFormField("F.matOrgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(matOrgJedKratOrgJedFF, nastavnik.matOrgJed.kratOrgJed);
        simpleLayoutAddNewline();

        FormField matOrgJedSifVrOrgJedFF = new TextFormField("F.matOrgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(matOrgJedSifVrOrgJedFF, nastavnik.matOrgJed.sifVrOrgJed);
        simpleLayoutAddNewline();

        FormField matOrgJedSifNadOrgJedFF = new TextFormField("F.matOrgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(matOrgJedSifNadOrgJedFF, nastavnik.matOrgJed.sifNadOrgJed);
        simpleLayoutAddNewline();
        
        FormField matOrgJedSifGenOrgJedFF = new TextFormField("F.matOrgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(matOrgJedSifGenOrgJedFF, nastavnik.matOrgJed.sifGenOrgJed);
        simpleLayoutAddNewline();

        FormField matOrgJedSifMatOrgJedFF = new TextFormField("F.matOrgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(matOrgJedSifMatOrgJedFF, nastavnik.matOrgJed.sifMatOrgJed);
        simpleLayoutAddNewline();

        FormField matOrgJedEmailOrgJedFF = new TextFormField("F.matOrgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(matOrgJedEmailOrgJedFF, nastavnik.matOrgJed.emailOrgJed);
        simpleLayoutAddNewline();

        FormField matOrgJedUrlOrgJedFF = new TextFormField("F.matOrgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(matOrgJedUrlOrgJedFF, nastavnik.matOrgJed.urlOrgJed);
        simpleLayoutAddNewline();

        FormField matOrgJedTelOrgJedFF = new TextFormField("F.matOrgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(matOrgJedTelOrgJedFF, nastavnik.matOrgJed.telOrgJed);
        simpleLayoutAddNewline();
        
        FormField matOrgJedOznDrzavaFF = new TextFormField("F.matOrgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(matOrgJedOznDrzavaFF, nastavnik.matOrgJed.oznDrzava);
        simpleLayoutAddNewline();
        
        // Has an empty label, so it shows as an unlabelled line directly below the Mjesto field.
        FormField matOrgJedPostOznFF = new TextFormField("F.matOrgJedPostOzn", "", "", 9, this);
        addFormField(matOrgJedPostOznFF, nastavnik.matOrgJed.postOzn);
        simpleLayoutAddNewline();

        FormField matOrgJedUlicaBrFF = new TextFormField("F.matOrgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(matOrgJedUlicaBrFF, nastavnik.matOrgJed.ulicaBr);
        simpleLayoutAddNewline();
        
        // ustanova sa pravom izmjene
        FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this);
        // Starts a block that mirrors the matOrgJed block field for field, with the same labels
        // and sizes, but reads from izmjenaOrgJed.
        addFormField(sifIzmjenaUstanovaFF, nastavnik.sifIzmjenaUstanova);
        simpleLayoutAddNewline();
        
        FormField izmjenaOrgJedKratOrgJedFF = new TextFormField("F.izmjenaOrgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
        addFormField(izmjenaOrgJedKratOrgJedFF, nastavnik.izmjenaOrgJed.kratOrgJed);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedSifVrOrgJedFF = new TextFormField("F.izmjenaOrgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
        addFormField(izmjenaOrgJedSifVrOrgJedFF, nastavnik.izmjenaOrgJed.sifVrOrgJed);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedSifNadOrgJedFF = new TextFormField("F.izmjenaOrgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
        addFormField(izmjenaOrgJedSifNadOrgJedFF, nastavnik.izmjenaOrgJed.sifNadOrgJed);
        simpleLayoutAddNewline();
        
        FormField izmjenaOrgJedSifGenOrgJedFF = new TextFormField("F.izmjenaOrgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
        addFormField(izmjenaOrgJedSifGenOrgJedFF, nastavnik.izmjenaOrgJed.sifGenOrgJed);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedSifMatOrgJedFF = new TextFormField("F.izmjenaOrgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
        addFormField(izmjenaOrgJedSifMatOrgJedFF, nastavnik.izmjenaOrgJed.sifMatOrgJed);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedEmailOrgJedFF = new TextFormField("F.izmjenaOrgJedEmailOrgJed", "E-mail", "", 22, this);
        addFormField(izmjenaOrgJedEmailOrgJedFF, nastavnik.izmjenaOrgJed.emailOrgJed);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedUrlOrgJedFF = new TextFormField("F.izmjenaOrgJedUrlOrgJed", "URL", "", 30, this);
        addFormField(izmjenaOrgJedUrlOrgJedFF, nastavnik.izmjenaOrgJed.urlOrgJed);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedTelOrgJedFF = new TextFormField("F.izmjenaOrgJedTelOrgJed", "Telefonski broj", "", 22, this);
        addFormField(izmjenaOrgJedTelOrgJedFF, nastavnik.izmjenaOrgJed.telOrgJed);
        simpleLayoutAddNewline();
        
        FormField izmjenaOrgJedOznDrzavaFF = new TextFormField("F.izmjenaOrgJedOznDrzava", "Mjesto", "", 2, this);
        addFormField(izmjenaOrgJedOznDrzavaFF, nastavnik.izmjenaOrgJed.oznDrzava);
        simpleLayoutAddNewline();
        
        FormField izmjenaOrgJedPostOznFF = new TextFormField("F.izmjenaOrgJedPostOzn", "", "", 9, this);
        addFormField(izmjenaOrgJedPostOznFF, nastavnik.izmjenaOrgJed.postOzn);
        simpleLayoutAddNewline();

        FormField izmjenaOrgJedUlicaBrFF = new TextFormField("F.izmjenaOrgJedUlicaBr", "Adresa", "", 30, this);
        addFormField(izmjenaOrgJedUlicaBrFF, nastavnik.izmjenaOrgJed.ulicaBr);
        simpleLayoutAddNewline();
        
        // akademski stupanj
        FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Akademski stupanj", "", 4, this);
        addFormField(sifAkStupFF, nastavnik.sifAkStup);
        simpleLayoutAddNewline();

        // The abbreviation and name of the academic degree come from the nested akStup wrapper and
        // carry empty labels, so they appear as unlabelled lines under the degree code.
        FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "", "", 7, this);
        addFormField(akStupKratAkStupFF, nastavnik.akStup.kratAkStup);
        simpleLayoutAddNewline();
        
        FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "", "", 22, this);
        addFormField(akStupNazAkStupFF, nastavnik.akStup.nazAkStup);
        simpleLayoutAddNewline();

        // strucni naziv
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 4, this);
        // The title code is read from the teacher row itself, while the field after it reads the
        // qualification level through the nested strucniNaziv wrapper.
        addFormField(sifStrucniNazivFF, nastavnik.sifStrucniNaziv);
        simpleLayoutAddNewline();


        // strucna sprema strucnog naziva
        FormField strucniNazivSifStrSpreamFF = new TextFormField("F.strucniNazivSifStrSpream", "", "", 3, this);
        // Empty label, so it shows as an unlabelled line under the professional title code.
        addFormField(strucniNazivSifStrSpreamFF, nastavnik.strucniNaziv.sifStrSprema);
        simpleLayoutAddNewline();
        
        // podrucje
        FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 2, this);
        // The area code, its mark and its name share one line because no newline is added until
        // all three are placed. Only the first carries a label, so the tooltips set on each field
        // tell the three apart.
        addFormField(sifPodrucjeFF, nastavnik.sifPodrucje);
        sifPodrucjeFF.setDefaultToolTip("Šifra");
        FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje", "", "", 3, this);
        addFormField(oznPodrucjeFF, nastavnik.podrucje.oznPodrucje);
        oznPodrucjeFF.setDefaultToolTip("Oznaka");
        FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje", "", "", 20, this);
        addFormField(podrucjeNazPodrucjeFF, nastavnik.podrucje.nazPodrucje);
        podrucjeNazPodrucjeFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();
        
        // polje 
        FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "", 2, this);
        // Same three-on-one-line pattern as the area group, with tooltips in place of labels,
        // reading the mark and name from the polje wrapper.
        addFormField(sifPoljeFF, nastavnik.sifPolje);
        sifPoljeFF.setDefaultToolTip("Šifra");
        FormField oznPoljeFF = new TextFormField("F.oznPolje", "", "", 3, this);
        addFormField(oznPoljeFF, nastavnik.polje.oznPolje);
        oznPoljeFF.setDefaultToolTip("Oznaka");
        FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "", "", 20, this);
        addFormField(poljeNazPoljeFF, nastavnik.polje.nazPolje);
        poljeNazPoljeFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();

        // e-mail
        FormField eMailNastavnikFF = new TextFormField("F.eMailNastavnik", "E-mail", "", 30, this);
        // The e-mail, URL and country fields below read the teacher's own columns directly from
        // nastavnik, not from an organisational unit.
        addFormField(eMailNastavnikFF, nastavnik.eMailNastavnik);
        simpleLayoutAddNewline();
       
        // url
        FormField urlNastavnikFF = new TextFormField("F.urlNastavnik", "Url", "", 30, this);
        addFormField(urlNastavnikFF, nastavnik.urlNastavnik);
        simpleLayoutAddNewline();
        
        // drzava
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 2, this);
        addFormField(oznDrzavaFF, nastavnik.oznDrzava);
        simpleLayoutAddNewline();

        // zivotopis
        FormField zivotopisFF = new TextAreaFormField("F.zivotopis", "Životopis", "", 37, 20,   7, 2, 37, 1, 37, 30, 31, 20, this);
        ((JTextArea)zivotopisFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea)zivotopisFF.getValueComponent()).setLineWrap(true);
        // The text area was set just above to wrap long lines at word boundaries. Swing honours
        // setWrapStyleWord only while line wrap is on, which is why both are set. The casts rely
        // on getValueComponent returning a JTextArea and would throw ClassCastException otherwise.
        addFormField(zivotopisFF, nastavnik.zivotopis);

        // Closes the layout with simpleLayoutAddNewline given a count of 2, unlike the no-argument
        // call used after the other fields.
        simpleLayoutAddNewline(2);

    }
}
