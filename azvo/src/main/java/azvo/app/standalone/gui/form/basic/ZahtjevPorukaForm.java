/*
 * Builds a single-record form over a ZahtjevPorukaWrapper. It binds one text field to each of the
 * wrapper's own columns, and to columns reached through its tipPoruka and osoba members. The
 * constructor runs three steps in a fixed order: create and register the wrapper, build the fields
 * against it, then call addToForm. The wrapper is kept in a protected field so that the
 * field-building step, and any subclass, use the same object that was passed to setWrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZahtjevPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZahtjevPorukaForm extends FreeForm {
	/**
	 * Assigned only in setDefaultWrapper and null before that, so any code that reads it must run
	 * after that call.
	 */
	protected ZahtjevPorukaWrapper zahtjevPoruka;
	
	/** Creates a new instance of ZahtjevPorukaForm */
	public ZahtjevPorukaForm(FormFrame frame) {
		super(frame);
		
		// setDefaultWrapper must come first, because setDefaultFormFields dereferences
		// zahtjevPoruka and its osoba and tipPoruka members and would throw NullPointerException
		// on a null field. addToForm runs only after every field is registered. These methods are
		// public and overridable, so a subclass's overrides run here, before that subclass's own
		// field initialisers have run.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// The assignment inside the call both stores the new wrapper in the field and hands that
		// same object to setWrapper. setDefaultOrderBy is then called on it.
		setWrapper(zahtjevPoruka = new ZahtjevPorukaWrapper());
		zahtjevPoruka.setDefaultOrderBy();
	}
	
	/**
	 * Silences unchecked warnings in this method, where each field is paired with a wrapper column
	 * through addFormField.
	 */
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		// Every block has the same three steps. It creates a TextFormField whose first argument is
		// "F." plus the column path with dots removed, so osoba.imeOsoba becomes F.osobaImeOsoba.
		// It registers the field with that column, then calls simpleLayoutAddNewline. Fields are
		// registered in the order written here.
		FormField sifZahtjevPorukaFF = new TextFormField("F.sifZahtjevPoruka", "Šifra", "", 4, this);
		addFormField(sifZahtjevPorukaFF, zahtjevPoruka.sifZahtjevPoruka);
		simpleLayoutAddNewline();
		
		FormField sifTipPorukaFF = new TextFormField("F.sifTipPoruka", "Tip poruke", "", 2, this);
		addFormField(sifTipPorukaFF, zahtjevPoruka.sifTipPoruka);
		simpleLayoutAddNewline();
		
		FormField tipPorukaNazivTipPorukaFF = new TextFormField("F.tipPorukaNazivTipPoruka", "Naziv tipa poruke", "", 30, this);
		// From here on, fields bind to columns of related wrappers (tipPoruka.nazivTipPoruka, then
		// the osoba members) rather than to zahtjevPoruka's own columns.
		addFormField(tipPorukaNazivTipPorukaFF, zahtjevPoruka.tipPoruka.nazivTipPoruka);
		simpleLayoutAddNewline();
		
		FormField oznOsobaPrimaFF = new TextFormField("F.oznOsobaPrima", "Primatelj", "", 5, this);
		addFormField(oznOsobaPrimaFF, zahtjevPoruka.oznOsobaPrima);
		simpleLayoutAddNewline();
		
		// The first-name and surname fields, and osobaOznDrzavaOsoba further down, pass an empty
		// string as the second argument, where the other fields pass label text.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, zahtjevPoruka.osoba.imeOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, zahtjevPoruka.osoba.prezOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, zahtjevPoruka.osoba.JMBG);
		simpleLayoutAddNewline();
		
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, zahtjevPoruka.osoba.OIB);
		simpleLayoutAddNewline();
		
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, zahtjevPoruka.osoba.sifAkStup);
		simpleLayoutAddNewline();
		
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, zahtjevPoruka.osoba.sifStrucniNaziv);
		simpleLayoutAddNewline();
		
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, zahtjevPoruka.osoba.sifMatUstanova);
		simpleLayoutAddNewline();
		
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, zahtjevPoruka.osoba.sifIzmjenaUstanova);
		simpleLayoutAddNewline();
		
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, zahtjevPoruka.osoba.sifZvanje);
		simpleLayoutAddNewline();
		
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, zahtjevPoruka.osoba.login_name);
		simpleLayoutAddNewline();
		
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, zahtjevPoruka.osoba.telOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 22, this);
		addFormField(osobaEmailOsobaFF, zahtjevPoruka.osoba.emailOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, zahtjevPoruka.osoba.urlOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 9, this);
		addFormField(osobaPostOznOsobaFF, zahtjevPoruka.osoba.postOznOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, zahtjevPoruka.osoba.oznDrzavaOsoba);
		simpleLayoutAddNewline();
		
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, zahtjevPoruka.osoba.ulicaBrOsoba);
		simpleLayoutAddNewline();
		
		// The last two fields bind to zahtjevPoruka's own columns again.
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		addFormField(sifStudProgFF, zahtjevPoruka.sifStudProg);
		simpleLayoutAddNewline();
		
		FormField zahtjevObavljenFF = new TextFormField("F.zahtjevObavljen", "Zahtjev obavljen", "", 2, this);
		addFormField(zahtjevObavljenFF, zahtjevPoruka.zahtjevObavljen);
		simpleLayoutAddNewline();
		
	}
	
}
