/*
 * Builds the grid form that lists messages by binding form fields to columns of one message
 * wrapper and of the wrappers nested in it. The constructor runs a fixed sequence.
 * setDefaultWrapper creates the wrapper, sets its default ordering and names the related wrappers
 * to fetch. setDefaultFormFields then binds forty-two fields to message, sender, recipient, study
 * programme and text columns, and addToForm is called last. The two setup methods share state only
 * through the poruka field, which the first writes and the second reads.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

/**
 * U ovom se modulu definiraju formFields koji se koriste u listi svih poruka.
 * 
 */
public class PorukaListaForm extends GridForm {
    /**
     * Message wrapper created by setDefaultWrapper. It stays null until then, and every binding in
     * setDefaultFormFields dereferences it or one of its nested wrappers, so running the field
     * setup first would throw a NullPointerException.
     */
    protected PorukaWrapper poruka;

    /**
     * Konstruktor
     * @param frame parent frame
     */
    public PorukaListaForm(FormFrame frame) {
        super(frame);
        // The order is required: setDefaultFormFields reads poruka, which only setDefaultWrapper
        // assigns, and addToForm is reached only once all forty-two fields have been registered.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Postavljanje wrappera i dohvatnih polja forme.
     */
    public void setDefaultWrapper() {
        // The assignment inside the argument stores in poruka the same new instance that
        // setWrapper receives, so the nested wrappers used by the bindings below belong to the
        // wrapper the form works with.
        setWrapper(poruka = new PorukaWrapper());
        poruka.setDefaultOrderBy();
        // Every wrapper whose columns are bound in setDefaultFormFields appears here: the message
        // itself plus osobaSalje, osobaPrima, studProg and tekstPoruka. A binding added through
        // any other nested wrapper would be the only one without an entry in this array.
        setFetchFields(new Object[]{poruka, poruka.osobaSalje, poruka.osobaPrima, poruka.studProg, poruka.tekstPoruka});
    }

    /**
     * Postavljanje svih formFielda s izabrano prikazanim i sortiranim formFiledovima.
     */
    public void setDefaultFormFields() {
        // Field identifiers follow one pattern: "F." plus the wrapper path below poruka with the
        // dots dropped and later segments capitalised. For example, poruka.osobaSalje.imeOsoba
        // gives F.osobaSaljeImeOsoba. The third argument is an empty string in every field of this
        // method, while the fourth varies per column.
        FormField sifPorukaFF = new TextFormField("F.sifPoruka", "Šifra poruke", "", 4, this);
        addFormField(sifPorukaFF, poruka.sifPoruka);
        
        // This is the sender's key column on the message; the sixteen bindings that follow read
        // the sender's own columns through the nested osobaSalje wrapper.
        FormField oznOsobaSaljeFF = new TextFormField("F.oznOsobaSalje", "Osoba koja je poslala poruku", "", 5, this);
        addFormField(oznOsobaSaljeFF, poruka.oznOsobaSalje);
        
        // Name and surname pass an empty caption, unlike most columns; oznDrzavaOsoba does the
        // same further down.
        FormField osobaSaljeImeOsobaFF = new TextFormField("F.osobaSaljeImeOsoba", "", "", 30, this);
        addFormField(osobaSaljeImeOsobaFF, poruka.osobaSalje.imeOsoba);
        
        FormField osobaSaljePrezOsobaFF = new TextFormField("F.osobaSaljePrezOsoba", "", "", 30, this);
        addFormField(osobaSaljePrezOsobaFF, poruka.osobaSalje.prezOsoba);
        
        FormField osobaSaljeJMBGFF = new TextFormField("F.osobaSaljeJMBG", "JMBG", "", 12, this);
        addFormField(osobaSaljeJMBGFF, poruka.osobaSalje.JMBG);
        
        FormField osobaSaljeOIBFF = new TextFormField("F.osobaSaljeOIB", "OIB", "", 10, this);
        addFormField(osobaSaljeOIBFF, poruka.osobaSalje.OIB);
        
        FormField osobaSaljeSifAkStupFF = new TextFormField("F.osobaSaljeSifAkStup", "Akademski stupanj", "", 2, this);
        addFormField(osobaSaljeSifAkStupFF, poruka.osobaSalje.sifAkStup);
        
        FormField osobaSaljeSifStrucniNazivFF = new TextFormField("F.osobaSaljeSifStrucniNaziv", "Stručni naziv", "", 4, this);
        addFormField(osobaSaljeSifStrucniNazivFF, poruka.osobaSalje.sifStrucniNaziv);
        
        FormField osobaSaljeSifMatUstanovaFF = new TextFormField("F.osobaSaljeSifMatUstanova", "Matična ustanova", "", 4, this);
        addFormField(osobaSaljeSifMatUstanovaFF, poruka.osobaSalje.sifMatUstanova);
        
        FormField osobaSaljeSifIzmjenaUstanovaFF = new TextFormField("F.osobaSaljeSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
        addFormField(osobaSaljeSifIzmjenaUstanovaFF, poruka.osobaSalje.sifIzmjenaUstanova);
        
        FormField osobaSaljeSifZvanjeFF = new TextFormField("F.osobaSaljeSifZvanje", "Zvanje", "", 2, this);
        addFormField(osobaSaljeSifZvanjeFF, poruka.osobaSalje.sifZvanje);
        
        FormField osobaSaljeLogin_nameFF = new TextFormField("F.osobaSaljeLogin_name", "Korisničko ime", "", 24, this);
        addFormField(osobaSaljeLogin_nameFF, poruka.osobaSalje.login_name);
        
        FormField osobaSaljeTelOsobaFF = new TextFormField("F.osobaSaljeTelOsoba", "Telefonski broj", "", 15, this);
        addFormField(osobaSaljeTelOsobaFF, poruka.osobaSalje.telOsoba);
        
        FormField osobaSaljeEmailOsobaFF = new TextFormField("F.osobaSaljeEmailOsoba", "E-mail", "", 22, this);
        addFormField(osobaSaljeEmailOsobaFF, poruka.osobaSalje.emailOsoba);

        FormField osobaSaljeUrlOsobaFF = new TextFormField("F.osobaSaljeUrlOsoba", "URL", "", 30, this);
        addFormField(osobaSaljeUrlOsobaFF, poruka.osobaSalje.urlOsoba);

        FormField osobaSaljePostOznOsobaFF = new TextFormField("F.osobaSaljePostOznOsoba", "Mjesto", "", 9, this);
        addFormField(osobaSaljePostOznOsobaFF, poruka.osobaSalje.postOznOsoba);

        FormField osobaSaljeOznDrzavaOsobaFF = new TextFormField("F.osobaSaljeOznDrzavaOsoba", "", "", 2, this);
        addFormField(osobaSaljeOznDrzavaOsobaFF, poruka.osobaSalje.oznDrzavaOsoba);

        FormField osobaSaljeUlicaBrOsobaFF = new TextFormField("F.osobaSaljeUlicaBrOsoba", "Adresa osobe", "", 30, this);
        addFormField(osobaSaljeUlicaBrOsobaFF, poruka.osobaSalje.ulicaBrOsoba);
        
        // The recipient block mirrors the sender block column for column, with the same captions
        // and fourth arguments; only the osobaPrima prefix differs, so the two lists stay
        // parallel.
        FormField oznOsobaPrimaFF = new TextFormField("F.oznOsobaPrima", "Primatelj poruke", "", 5, this);
        addFormField(oznOsobaPrimaFF, poruka.oznOsobaPrima);
        
        FormField osobaPrimaImeOsobaFF = new TextFormField("F.osobaPrimaImeOsoba", "", "", 30, this);
        addFormField(osobaPrimaImeOsobaFF, poruka.osobaPrima.imeOsoba);
        
        FormField osobaPrimaPrezOsobaFF = new TextFormField("F.osobaPrimaPrezOsoba", "", "", 30, this);
        addFormField(osobaPrimaPrezOsobaFF, poruka.osobaPrima.prezOsoba);
        
        FormField osobaPrimaJMBGFF = new TextFormField("F.osobaPrimaJMBG", "JMBG", "", 12, this);
        addFormField(osobaPrimaJMBGFF, poruka.osobaPrima.JMBG);
        
        FormField osobaPrimaOIBFF = new TextFormField("F.osobaPrimaOIB", "OIB", "", 10, this);
        addFormField(osobaPrimaOIBFF, poruka.osobaPrima.OIB);
        
        FormField osobaPrimaSifAkStupFF = new TextFormField("F.osobaPrimaSifAkStup", "Akademski stupanj", "", 2, this);
        addFormField(osobaPrimaSifAkStupFF, poruka.osobaPrima.sifAkStup);
        
        FormField osobaPrimaSifStrucniNazivFF = new TextFormField("F.osobaPrimaSifStrucniNaziv", "Stručni naziv", "", 4, this);
        addFormField(osobaPrimaSifStrucniNazivFF, poruka.osobaPrima.sifStrucniNaziv);
        
        FormField osobaPrimaSifMatUstanovaFF = new TextFormField("F.osobaPrimaSifMatUstanova", "Matična ustanova", "", 4, this);
        addFormField(osobaPrimaSifMatUstanovaFF, poruka.osobaPrima.sifMatUstanova);
        
        FormField osobaPrimaSifIzmjenaUstanovaFF = new TextFormField("F.osobaPrimaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
        addFormField(osobaPrimaSifIzmjenaUstanovaFF, poruka.osobaPrima.sifIzmjenaUstanova);
        
        FormField osobaPrimaSifZvanjeFF = new TextFormField("F.osobaPrimaSifZvanje", "Zvanje", "", 2, this);
        addFormField(osobaPrimaSifZvanjeFF, poruka.osobaPrima.sifZvanje);
        
        FormField osobaPrimaLogin_nameFF = new TextFormField("F.osobaPrimaLogin_name", "Korisničko ime", "", 24, this);
        addFormField(osobaPrimaLogin_nameFF, poruka.osobaPrima.login_name);
        
        FormField osobaPrimaTelOsobaFF = new TextFormField("F.osobaPrimaTelOsoba", "Telefonski broj", "", 15, this);
        addFormField(osobaPrimaTelOsobaFF, poruka.osobaPrima.telOsoba);
        
        FormField osobaPrimaEmailOsobaFF = new TextFormField("F.osobaPrimaEmailOsoba", "E-mail", "", 22, this);
        addFormField(osobaPrimaEmailOsobaFF, poruka.osobaPrima.emailOsoba);

        FormField osobaPrimaUrlOsobaFF = new TextFormField("F.osobaPrimaUrlOsoba", "URL", "", 30, this);
        addFormField(osobaPrimaUrlOsobaFF, poruka.osobaPrima.urlOsoba);

        FormField osobaPrimaPostOznOsobaFF = new TextFormField("F.osobaPrimaPostOznOsoba", "Mjesto", "", 9, this);
        addFormField(osobaPrimaPostOznOsobaFF, poruka.osobaPrima.postOznOsoba);

        FormField osobaPrimaOznDrzavaOsobaFF = new TextFormField("F.osobaPrimaOznDrzavaOsoba", "", "", 2, this);
        addFormField(osobaPrimaOznDrzavaOsobaFF, poruka.osobaPrima.oznDrzavaOsoba);

        FormField osobaPrimaUlicaBrOsobaFF = new TextFormField("F.osobaPrimaUlicaBrOsoba", "Adresa osobe", "", 30, this);
        addFormField(osobaPrimaUlicaBrOsobaFF, poruka.osobaPrima.ulicaBrOsoba);
        
        // The remaining bindings read the message's own columns datum, sifStudProg and sifTekst,
        // plus three columns through the nested studProg wrapper.
        FormField datumFF = new TextFormField("F.datum", "Vrijeme pisanja poruke", "", 12, this);
        addFormField(datumFF, poruka.datum);
        
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, poruka.sifStudProg);
        
        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(studProgSifVrStudProgFF, poruka.studProg.sifVrStudProg);
        
        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, poruka.studProg.sifStrucniNaziv);
        
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, poruka.studProg.sifStatStudProg);
        
        // sifTekst is the message's own column. The text itself, bound next, is read through the
        // tekstPoruka wrapper listed in the fetch fields.
        FormField sifTekstFF = new TextFormField("F.sifTekst", "Tekst poruke", "", 4, this);
        addFormField(sifTekstFF, poruka.sifTekst);
        
        // This is the only multi-line field. Its value component is cast to JTextArea, which
        // throws ClassCastException if anything else is returned, and is then set to wrap long
        // lines at word boundaries rather than mid-word.
        FormField tekstPorukaTekstFF = new TextAreaFormField("F.tekstPorukaTekst", "Tekst", "", 44, 20, 7, 2, 44, 1, 44, 30, 31, 20, this);
        ((JTextArea) tekstPorukaTekstFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) tekstPorukaTekstFF.getValueComponent()).setLineWrap(true);
        addFormField(tekstPorukaTekstFF, poruka.tekstPoruka.tekst);
    }
}
