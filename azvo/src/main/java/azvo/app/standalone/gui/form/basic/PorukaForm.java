/*
 * Builds a Swing form for one message record held in a PorukaWrapper. The form shows the message's
 * own columns and, alongside them, columns reached through the wrapper's nested sender, recipient,
 * study program and message-text wrappers. The constructor runs three steps in a fixed order:
 * create the wrapper, register one form field per wrapper attribute, then hand the collected
 * fields to the superclass with addToForm. Each field is paired with a wrapper attribute through
 * addFormField, and every addFormField call is followed by a simpleLayoutAddNewline call.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

/**
 * Forma poruka
 */

public class PorukaForm extends FreeForm {

    /**
     * Same object that setDefaultWrapper passes to setWrapper, so the superclass and this form
     * share one wrapper; every addFormField call reads its attributes from here, so it must be set
     * before setDefaultFormFields runs.
     */
    protected PorukaWrapper poruka;
    
    //****************************************************************************
    // Konstruktori
    //****************************************************************************
    
    public PorukaForm(FormFrame frame) {
    	super(frame);
    	
    	// Must come before setDefaultFormFields, because that method dereferences poruka and its
    	// nested wrappers; in the opposite order poruka is still null and the first addFormField
    	// argument throws a NullPointerException.
    	setDefaultWrapper();
        setDefaultFormFields();
        // Runs only after all fields have been registered, so the superclass receives the complete
        // set of fields.
        addToForm();
    }
    
    //****************************************************************************
    // Inicijalizacijske metode    
    //****************************************************************************
    
    public void setDefaultWrapper() {
        // The assignment inside the call stores the new wrapper in poruka and registers it with
        // the superclass in one step, so both refer to the same instance.
        setWrapper(poruka = new PorukaWrapper());
        // Default ordering is applied to the freshly created wrapper, so a later call to
        // setDefaultWrapper replaces both the instance and its ordering.
        poruka.setDefaultOrderBy();
    }
    
    /**
     * Each block creates a TextFormField whose name is "F." followed by the attribute path without
     * dots, with a caption, an empty third argument, a number and this form, then pairs it with
     * the matching wrapper attribute. Fields are registered in source order, so moving a block
     * changes where it appears relative to the others.
     */
    public void setDefaultFormFields() {
        /* Atributi za wrapper tabele Poruka */
        /* Šifra poruke */
        FormField sifPorukaFF = new TextFormField("F.sifPoruka", "Šifra poruke", "", 4,this);
        // The message key is registered first, so it heads the sequence of fields.
        addFormField(sifPorukaFF, poruka.sifPoruka);
        simpleLayoutAddNewline();

        /* Oznaka osobe koja šalje poruku */
        FormField oznOsobaSaljeFF = new TextFormField("F.oznOsobaSalje", "Osoba koja je poslala poruku", "", 5,this);
        // The sender's key comes before the sender's person data, which is read from the nested
        // poruka.osobaSalje wrapper in the blocks that follow.
        addFormField(oznOsobaSaljeFF, poruka.oznOsobaSalje);
        simpleLayoutAddNewline();

        /* IZ WRAPPER TABELE OSOBA */

        /* First name */
        FormField osobaSaljeImeOsobaFF = new TextFormField("F.osobaSaljeImeOsoba", "", "", 30,this);
        // First name and surname pass an empty caption, so no caption text is supplied for these
        // two fields.
        addFormField(osobaSaljeImeOsobaFF, poruka.osobaSalje.imeOsoba);
        simpleLayoutAddNewline();

        /* Surname */
        FormField osobaSaljePrezOsobaFF = new TextFormField("F.osobaSaljePrezOsoba", "", "", 30,this);
        addFormField(osobaSaljePrezOsobaFF, poruka.osobaSalje.prezOsoba);
        simpleLayoutAddNewline();

        /* JMBG */
        FormField osobaSaljeJMBGFF = new TextFormField("F.osobaSaljeJMBG", "JMBG", "", 12,this);
        // JMBG and OIB are separate fields bound to separate attributes of the sender's person
        // wrapper.
        addFormField(osobaSaljeJMBGFF, poruka.osobaSalje.JMBG);
        simpleLayoutAddNewline();

        /* OIB */
        FormField osobaSaljeOIBFF = new TextFormField("F.osobaSaljeOIB", "OIB", "", 10,this);
        addFormField(osobaSaljeOIBFF, poruka.osobaSalje.OIB);
        simpleLayoutAddNewline();

        /* Academic title */
        FormField osobaSaljeSifAkStupFF = new TextFormField("F.osobaSaljeSifAkStup", "Akademski stupanj", "", 2,this);
        addFormField(osobaSaljeSifAkStupFF, poruka.osobaSalje.sifAkStup);
        simpleLayoutAddNewline();

        /* Professional title */
        FormField osobaSaljeSifStrucniNazivFF = new TextFormField("F.osobaSaljeSifStrucniNaziv", "Stručni naziv", "", 4,this);
        addFormField(osobaSaljeSifStrucniNazivFF, poruka.osobaSalje.sifStrucniNaziv);
        simpleLayoutAddNewline();

        /* Home institution */
        FormField osobaSaljeSifMatUstanovaFF = new TextFormField("F.osobaSaljeSifMatUstanova", "Matična ustanova", "", 4,this);
        addFormField(osobaSaljeSifMatUstanovaFF, poruka.osobaSalje.sifMatUstanova);
        simpleLayoutAddNewline();

        /* Institution to change this data */
        FormField osobaSaljeSifIzmjenaUstanovaFF = new TextFormField("F.osobaSaljeSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4,this);
        // Caption says the institution holding the right to change this person's data; the value
        // is the institution code stored on the person, not on the message.
        addFormField(osobaSaljeSifIzmjenaUstanovaFF, poruka.osobaSalje.sifIzmjenaUstanova);
        simpleLayoutAddNewline();

        /* Appointment */
        FormField osobaSaljeSifZvanjeFF = new TextFormField("F.osobaSaljeSifZvanje", "Zvanje", "", 2,this);
        addFormField(osobaSaljeSifZvanjeFF, poruka.osobaSalje.sifZvanje);
        simpleLayoutAddNewline();

        /* Login_name */
        FormField osobaSaljeLogin_nameFF = new TextFormField("F.osobaSaljeLogin_name", "Korisničko ime", "", 24,this);
        addFormField(osobaSaljeLogin_nameFF, poruka.osobaSalje.login_name);
        simpleLayoutAddNewline();

        /* Telefon */
        FormField osobaSaljeTelOsobaFF = new TextFormField("F.osobaSaljeTelOsoba", "Telefonski broj", "", 15,this);
        addFormField(osobaSaljeTelOsobaFF, poruka.osobaSalje.telOsoba);
        simpleLayoutAddNewline();

        /* E-mail */
        FormField osobaSaljeEmailOsobaFF = new TextFormField("F.osobaSaljeEmailOsoba", "E-mail", "", 22,this);
        addFormField(osobaSaljeEmailOsobaFF, poruka.osobaSalje.emailOsoba);
        simpleLayoutAddNewline();

        /* URL */
        FormField osobaSaljeUrlOsobaFF = new TextFormField("F.osobaSaljeUrlOsoba", "URL", "", 30,this);
        addFormField(osobaSaljeUrlOsobaFF, poruka.osobaSalje.urlOsoba);
        simpleLayoutAddNewline();

        /* Mjesto */
        FormField osobaSaljePostOznOsobaFF = new TextFormField("F.osobaSaljePostOznOsoba", "Mjesto", "", 9,this);
        addFormField(osobaSaljePostOznOsobaFF, poruka.osobaSalje.postOznOsoba);
        simpleLayoutAddNewline();

        /* Država */
        FormField osobaSaljeOznDrzavaOsobaFF = new TextFormField("F.osobaSaljeOznDrzavaOsoba", "", "", 2,this);
        // The country field also passes an empty caption, unlike its neighbours.
        addFormField(osobaSaljeOznDrzavaOsobaFF, poruka.osobaSalje.oznDrzavaOsoba);
        simpleLayoutAddNewline();

        /* Adresa */
        FormField osobaSaljeUlicaBrOsobaFF = new TextFormField("F.osobaSaljeUlicaBrOsoba", "Adresa osobe", "", 30,this);
        addFormField(osobaSaljeUlicaBrOsobaFF, poruka.osobaSalje.ulicaBrOsoba);
        simpleLayoutAddNewline();

        /* Šifra osobe koja prima poruku */
        FormField oznOsobaPrimaFF = new TextFormField("F.oznOsobaPrima", "Primatelj poruke", "", 5,this);
        // The recipient block repeats the sender block field for field, with the same captions and
        // numbers; only the "F.osobaPrima" names and the poruka.osobaPrima attributes differ, so a
        // change to one block has to be copied to the other to keep them matching.
        addFormField(oznOsobaPrimaFF, poruka.oznOsobaPrima);
        simpleLayoutAddNewline();

        /* IZ WRAPPER TABELE OSOBA */

        /* First name */
        FormField osobaPrimaImeOsobaFF = new TextFormField("F.osobaPrimaImeOsoba", "", "", 30,this);
        // Like the sender's first name and surname, the recipient's first name and surname have
        // empty captions.
        addFormField(osobaPrimaImeOsobaFF, poruka.osobaPrima.imeOsoba);
        simpleLayoutAddNewline();

        /* Surname */
        FormField osobaPrimaPrezOsobaFF = new TextFormField("F.osobaPrimaPrezOsoba", "", "", 30,this);
        addFormField(osobaPrimaPrezOsobaFF, poruka.osobaPrima.prezOsoba);
        simpleLayoutAddNewline();

        /* JMBG */
        FormField osobaPrimaJMBGFF = new TextFormField("F.osobaPrimaJMBG", "JMBG", "", 12,this);
        addFormField(osobaPrimaJMBGFF, poruka.osobaPrima.JMBG);
        simpleLayoutAddNewline();

        /* OIB */
        FormField osobaPrimaOIBFF = new TextFormField("F.osobaPrimaOIB", "OIB", "", 10,this);
        addFormField(osobaPrimaOIBFF, poruka.osobaPrima.OIB);
        simpleLayoutAddNewline();

        /* Academic title */
        FormField osobaPrimaSifAkStupFF = new TextFormField("F.osobaPrimaSifAkStup", "Akademski stupanj", "", 2,this);
        addFormField(osobaPrimaSifAkStupFF, poruka.osobaPrima.sifAkStup);
        simpleLayoutAddNewline();

        /* Professional title */
        FormField osobaPrimaSifStrucniNazivFF = new TextFormField("F.osobaPrimaSifStrucniNaziv", "Stručni naziv", "", 4,this);
        addFormField(osobaPrimaSifStrucniNazivFF, poruka.osobaPrima.sifStrucniNaziv);
        simpleLayoutAddNewline();

        /* Home institution */
        FormField osobaPrimaSifMatUstanovaFF = new TextFormField("F.osobaPrimaSifMatUstanova", "Matična ustanova", "", 4,this);
        addFormField(osobaPrimaSifMatUstanovaFF, poruka.osobaPrima.sifMatUstanova);
        simpleLayoutAddNewline();

        /* Institution to change this data */
        FormField osobaPrimaSifIzmjenaUstanovaFF = new TextFormField("F.osobaPrimaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4,this);
        addFormField(osobaPrimaSifIzmjenaUstanovaFF, poruka.osobaPrima.sifIzmjenaUstanova);
        simpleLayoutAddNewline();

        /* Appointment */
        FormField osobaPrimaSifZvanjeFF = new TextFormField("F.osobaPrimaSifZvanje", "Zvanje", "", 2,this);
        addFormField(osobaPrimaSifZvanjeFF, poruka.osobaPrima.sifZvanje);
        simpleLayoutAddNewline();

        /* Login_name */
        FormField osobaPrimaLogin_nameFF = new TextFormField("F.osobaPrimaLogin_name", "Korisničko ime", "", 24,this);
        addFormField(osobaPrimaLogin_nameFF, poruka.osobaPrima.login_name);
        simpleLayoutAddNewline();

        /* Telefon */
        FormField osobaPrimaTelOsobaFF = new TextFormField("F.osobaPrimaTelOsoba", "Telefonski broj", "", 15,this);
        addFormField(osobaPrimaTelOsobaFF, poruka.osobaPrima.telOsoba);
        simpleLayoutAddNewline();

        /* E-mail */
        FormField osobaPrimaEmailOsobaFF = new TextFormField("F.osobaPrimaEmailOsoba", "E-mail", "", 22,this);
        addFormField(osobaPrimaEmailOsobaFF, poruka.osobaPrima.emailOsoba);
        simpleLayoutAddNewline();

        /* URL */
        FormField osobaPrimaUrlOsobaFF = new TextFormField("F.osobaPrimaUrlOsoba", "URL", "", 30,this);
        addFormField(osobaPrimaUrlOsobaFF, poruka.osobaPrima.urlOsoba);
        simpleLayoutAddNewline();

        /* Mjesto */
        FormField osobaPrimaPostOznOsobaFF = new TextFormField("F.osobaPrimaPostOznOsoba", "Mjesto", "", 9,this);
        addFormField(osobaPrimaPostOznOsobaFF, poruka.osobaPrima.postOznOsoba);
        simpleLayoutAddNewline();

        /* Država */
        FormField osobaPrimaOznDrzavaOsobaFF = new TextFormField("F.osobaPrimaOznDrzavaOsoba", "", "", 2,this);
        addFormField(osobaPrimaOznDrzavaOsobaFF, poruka.osobaPrima.oznDrzavaOsoba);
        simpleLayoutAddNewline();

        /* Adresa */
        FormField osobaPrimaUlicaBrOsobaFF = new TextFormField("F.osobaPrimaUlicaBrOsoba", "Adresa osobe", "", 30,this);
        addFormField(osobaPrimaUlicaBrOsobaFF, poruka.osobaPrima.ulicaBrOsoba);
        simpleLayoutAddNewline();

        /* vrijeme pisanja poruke */
        FormField datumFF = new TextFormField("F.datum", "Vrijeme pisanja poruke", "", 12,this);
        // The time the message was written is shown through a plain TextFormField, so no
        // date-specific control is used here.
        addFormField(datumFF, poruka.datum);
        simpleLayoutAddNewline();

        /* Šifra studijskog programa */
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4,this);
        // The study program key precedes three attributes read from the nested poruka.studProg
        // wrapper.
        addFormField(sifStudProgFF, poruka.sifStudProg);
        simpleLayoutAddNewline();

        /* IZ WRAPPER TABELE STUDIJSKI PROGRAM */
        /* Šifra vrste studijskog programa */
        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        // This block passes its arguments with a space after the comma before this, but otherwise
        // follows the same pattern as its neighbours.
        addFormField(studProgSifVrStudProgFF, poruka.studProg.sifVrStudProg);
        simpleLayoutAddNewline();

        /* Stručni naziv */
        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4,this);
        addFormField(studProgSifStrucniNazivFF, poruka.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();

        /* Status studijskog programa */
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, poruka.studProg.sifStatStudProg);
        simpleLayoutAddNewline();

        /* Šifra teksta poruke */
        FormField sifTekstFF = new TextFormField("F.sifTekst", "Tekst poruke", "", 4,this);
        // The text key is bound as a short text field, while the text itself is bound below
        // through the nested poruka.tekstPoruka wrapper.
        addFormField(sifTekstFF, poruka.sifTekst);
        simpleLayoutAddNewline();

        /* IZ WRAPPER TABELE TEKST PORUKA */

        /* Tekst */ 
        FormField tekstPorukaTekstFF = new TextAreaFormField("F.tekstPorukaTekst", "Tekst", "", 44, 20,
                7, 2, 44, 1, 44, 30, 31, 20,this);
        ((JTextArea)tekstPorukaTekstFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea)tekstPorukaTekstFF.getValueComponent()).setLineWrap(true);
        // Only field built as a TextAreaFormField. Its value component is cast to JTextArea, and a
        // ClassCastException would follow if it returned another type. Swing's setLineWrap(true)
        // wraps long lines at the component's width, and setWrapStyleWord(true) makes the breaks
        // fall between words. Both are set before the field is added.
        addFormField(tekstPorukaTekstFF, poruka.tekstPoruka.tekst);
        // Only call with an argument, passing 2 after the last field, whereas every other field is
        // followed by the no-argument call.
        simpleLayoutAddNewline(2);
    }
}
