/*
 * Builds a GridForm that shows PodaciUgovorOsobaWrapper rows through text fields. Some of its
 * columns are reached through the wrapper's osoba and osoba.drzava members. The constructor fixes
 * the setup order: it creates the wrapper, applies the wrapper's default ordering and declares
 * which wrappers to fetch, then binds one TextFormField per column, and only then calls addToForm.
 * Both setup methods are public and are called from the constructor, so an override in a subclass
 * runs before that subclass's own field initializers.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PodaciUgovorOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PodaciUgovorOsobaListaForm extends GridForm {

	/**
	 * Shared by both setup methods. It stays null until setDefaultWrapper assigns it, so
	 * setDefaultFormFields must run after setDefaultWrapper or it will throw a
	 * NullPointerException.
	 */
	protected PodaciUgovorOsobaWrapper podaciUgovorOsoba;

	public PodaciUgovorOsobaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();
	}

	public void setDefaultWrapper() {
		// Assigns the field and hands the same instance to the form in one expression, so the form
		// and every later addFormField binding refer to one wrapper.
		setWrapper(podaciUgovorOsoba = new PodaciUgovorOsobaWrapper());
		podaciUgovorOsoba.setDefaultOrderBy();
		// The fetch list names the root wrapper and its two nested wrappers. Every column bound in
		// setDefaultFormFields belongs to one of these three; for example, nazDrzava is reached
		// through osoba.drzava.
		setFetchFields(new Object[] { podaciUgovorOsoba,
				podaciUgovorOsoba.osoba, podaciUgovorOsoba.osoba.drzava });

	}

	public void setDefaultFormFields() {
		// Each field gets a name of "F." plus the column name, a label, an empty third argument
		// and a numeric argument that varies per column: 2 for oznDrzava and uSustavuPdva, 20 for
		// most columns of podaciUgovorOsoba. Fields are added in this order.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5,
				this);
		addFormField(oznOsobaFF, podaciUgovorOsoba.oznOsoba);
		
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba",
				"Ime", "", 15, this);
		addFormField(osobaImeOsobaFF, podaciUgovorOsoba.osoba.imeOsoba);
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba",
				"Prezime", "", 15, this);
		addFormField(osobaPrezOsobaFF, podaciUgovorOsoba.osoba.prezOsoba);
		// JMBG and OIB are columns of the joined osoba wrapper, not of podaciUgovorOsoba itself.
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12,
				this);
		addFormField(osobaJMBGFF, podaciUgovorOsoba.osoba.JMBG);
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10,
				this);
		addFormField(osobaOIBFF, podaciUgovorOsoba.osoba.OIB);
		// oznDrzava is read from osoba, while the name is read one level deeper from osoba.drzava,
		// which the fetch list covers.
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava",
				"Država", "", 2, this);
		addFormField(osobaOznDrzavaFF, podaciUgovorOsoba.osoba.oznDrzava);
		FormField osobaNazDrzavaFF = new TextFormField("F.osobaNazDrzava",
				"Naziv države", "", 10, this);
		addFormField(osobaNazDrzavaFF, podaciUgovorOsoba.osoba.drzava.nazDrzava);
		
		// From here to the end, every column belongs directly to podaciUgovorOsoba.
		FormField postanskaAdresaFF = new TextFormField(
				"F.postanskaAdresa", "Poštanska adresa", "", 20, this);
		addFormField(postanskaAdresaFF, podaciUgovorOsoba.postanskaAdresa);
		FormField bankovniRacunFF = new TextFormField("F.bankovniRacun",
				"Bankovni račun", "", 20, this);
		addFormField(bankovniRacunFF, podaciUgovorOsoba.bankovniRacun);
		FormField nazivBankaFF = new TextFormField("F.nazivBanka", "Banka", "",
				20, this);
		addFormField(nazivBankaFF, podaciUgovorOsoba.nazivBanka);
		FormField uSustavuPdvaFF = new TextFormField("F.uSustavuPdva",
				"U sustavu PDV-a", "", 2, this);
		addFormField(uSustavuPdvaFF, podaciUgovorOsoba.uSustavuPdva);
		FormField brojBankaFF = new TextFormField("F.brojBanka", "Broj banke",
				"", 20, this);
		addFormField(brojBankaFF, podaciUgovorOsoba.brojBanka);
		FormField brojOsobneFF = new TextFormField("F.brojOsobne",
				"Broj osobne iskaznice", "", 20, this);
		addFormField(brojOsobneFF, podaciUgovorOsoba.brojOsobne);
		FormField brojPutovniceFF = new TextFormField("F.brojPutovnice",
				"Broj putovnice", "", 20, this);
		addFormField(brojPutovniceFF, podaciUgovorOsoba.brojPutovnice);
		FormField imeOcaFF = new TextFormField("F.imeOca", "Ime oca", "", 20,
				this);
		addFormField(imeOcaFF, podaciUgovorOsoba.imeOca);
		FormField mjestoRodenjaFF = new TextFormField("F.mjestoRodenja",
				"Mjesto rođenja", "", 20, this);
		addFormField(mjestoRodenjaFF, podaciUgovorOsoba.mjestoRodenja);
		FormField datumRodenjaFF = new TextFormField("F.datumRodenja",
				"Datum rođenja", "", 7, this);
		addFormField(datumRodenjaFF, podaciUgovorOsoba.datumRodenja);
	}
}
