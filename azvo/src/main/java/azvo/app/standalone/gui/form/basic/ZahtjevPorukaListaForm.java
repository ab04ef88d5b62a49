/*
 * Builds a grid form over a ZahtjevPorukaWrapper, with the same text fields bound to the same
 * columns in the same order as ZahtjevPorukaForm. The constructor follows the same order: register
 * the wrapper, build the fields, then call addToForm. Setting up the wrapper also sets the fetch
 * list that the grid reads. No simpleLayoutAddNewline call is made between fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZahtjevPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZahtjevPorukaListaForm extends GridForm {
	/**
	 * Null until setDefaultWrapper runs, which the constructor does before any field reads a
	 * column from it.
	 */
	protected ZahtjevPorukaWrapper zahtjevPoruka;
	
	/** Creates a new instance of ZahtjevPorukaListaForm */
	public ZahtjevPorukaListaForm(FormFrame frame) {
		super(frame);
		
		// The fields below read columns from zahtjevPoruka, zahtjevPoruka.osoba and
		// zahtjevPoruka.tipPoruka, so the wrapper has to exist before setDefaultFormFields runs,
		// or the first dereference throws NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// The same object is stored in the field and passed to setWrapper; the default sort order
		// is then set on it.
		setWrapper(zahtjevPoruka = new ZahtjevPorukaWrapper());
		zahtjevPoruka.setDefaultOrderBy();
		
			// Lists the wrapper with its osoba and tipPoruka members: exactly the three objects
			// whose columns the fields below draw from. Keep this list in step with those fields.
			// ZahtjevPorukaForm makes no such call.
			setFetchFields(new Object[] {zahtjevPoruka, zahtjevPoruka.osoba, zahtjevPoruka.tipPoruka});
	}
	
	/**
	 * Silences unchecked warnings raised where each field is paired with a wrapper column.
	 */
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		// Each field is only created and registered with its column; layout calls are left out
		// here. The first argument is "F." plus the dot-free column path, e.g.
		// F.tipPorukaNazivTipPoruka for tipPoruka.nazivTipPoruka.
		FormField sifZahtjevPorukaFF = new TextFormField("F.sifZahtjevPoruka", "Šifra", "", 4, this);
		addFormField(sifZahtjevPorukaFF, zahtjevPoruka.sifZahtjevPoruka);
		
		FormField sifTipPorukaFF = new TextFormField("F.sifTipPoruka", "Tip poruke", "", 2, this);
		addFormField(sifTipPorukaFF, zahtjevPoruka.sifTipPoruka);
		
		FormField tipPorukaNazivTipPorukaFF = new TextFormField("F.tipPorukaNazivTipPoruka", "Naziv tipa poruke", "", 30, this);
		addFormField(tipPorukaNazivTipPorukaFF, zahtjevPoruka.tipPoruka.nazivTipPoruka);
		
		FormField oznOsobaPrimaFF = new TextFormField("F.oznOsobaPrima", "Primatelj", "", 5, this);
		addFormField(oznOsobaPrimaFF, zahtjevPoruka.oznOsobaPrima);
		
		// Like the single-record form, the name, surname and osobaOznDrzavaOsoba fields pass an
		// empty string as the second argument.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, zahtjevPoruka.osoba.imeOsoba);
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, zahtjevPoruka.osoba.prezOsoba);
		
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, zahtjevPoruka.osoba.JMBG);
		
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, zahtjevPoruka.osoba.OIB);
		
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, zahtjevPoruka.osoba.sifAkStup);
		
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, zahtjevPoruka.osoba.sifStrucniNaziv);
		
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, zahtjevPoruka.osoba.sifMatUstanova);
		
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, zahtjevPoruka.osoba.sifIzmjenaUstanova);
		
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, zahtjevPoruka.osoba.sifZvanje);
		
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, zahtjevPoruka.osoba.login_name);
		
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, zahtjevPoruka.osoba.telOsoba);
		
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 22, this);
		addFormField(osobaEmailOsobaFF, zahtjevPoruka.osoba.emailOsoba);
		
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, zahtjevPoruka.osoba.urlOsoba);
		
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 9, this);
		addFormField(osobaPostOznOsobaFF, zahtjevPoruka.osoba.postOznOsoba);
		
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, zahtjevPoruka.osoba.oznDrzavaOsoba);
		
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, zahtjevPoruka.osoba.ulicaBrOsoba);
		
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		addFormField(sifStudProgFF, zahtjevPoruka.sifStudProg);
		
		FormField zahtjevObavljenFF = new TextFormField("F.zahtjevObavljen", "Zahtjev obavljen", "", 2, this);
		addFormField(zahtjevObavljenFF, zahtjevPoruka.zahtjevObavljen);
		
	}
	
}
