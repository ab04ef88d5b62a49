/*
 * Defines a GridForm that lists nastavnik rows. The constructor first builds a NastavnikWrapper
 * that attaches related rows and fetches a fixed set of columns. It then binds labelled text and
 * combo-box fields to those columns and finally calls addToForm. The protected nastavnik field is
 * the state the steps share: setDefaultWrapper assigns it and setDefaultFormFields reads it, so
 * they must run in that order. Related data is reached through nested members of nastavnik such as
 * akStup, strucniNaziv, matOrgJed, izmjenaOrgJed, drzava, podrucje and polje.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NastavnikListaForm extends GridForm{
	/**
	 * Set once in setDefaultWrapper and read by setDefaultFormFields; it stays null until
	 * setDefaultWrapper has run.
	 */
	protected NastavnikWrapper nastavnik;

	public NastavnikListaForm(FormFrame frame) {
		super(frame);
		// Order matters: setDefaultFormFields dereferences nastavnik, so calling it before
		// setDefaultWrapper would throw a NullPointerException, and addToForm comes last, after
		// every field has been registered.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//Wrapper related methods -------------------------------------------------

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each |-separated entry is a path starting at /nastavnik that names a related wrapper to
		// attach; /nastavnik/strucniNaziv/strSprema and /nastavnik/polje/podrucje reach two levels
		// deep.
		rwec.setAttachPattern("/nastavnik/akStup|/nastavnik/strucniNaziv/strSprema|" +
		                      "/nastavnik/matOrgJed|/nastavnik/izmjenaOrgJed|" +
		                      "/nastavnik/drzava|/nastavnik/podrucje|" +
		                      "/nastavnik/polje|/nastavnik/polje/podrucje");
		// The assignment inside the call stores the same wrapper in the field that the rest of the
		// class reads.
		setWrapper(nastavnik = new NastavnikWrapper(rwec));
		nastavnik.setDefaultOrderBy();
		// Mixes single columns with whole related wrappers: akStup, matOrgJed and izmjenaOrgJed
		// are passed as objects, and the fields below read kratAkStup, nazAkStup and nazOrgJed
		// through them.
		Object[] fetchFields = new Object[]{
			nastavnik.oznNastavnik,
			nastavnik.mbrIstrazivac,
			nastavnik.imeNastavnik,
			nastavnik.prezNastavnik,
			nastavnik.sifMatUstanova,
			nastavnik.sifIzmjenaUstanova,
			nastavnik.sifAkStup,
			nastavnik.sifStrucniNaziv,
			nastavnik.eMailNastavnik,
			nastavnik.urlNastavnik,
			nastavnik.oznDrzava,
			nastavnik.uSustavZnanIObr,
			nastavnik.akStup,
			nastavnik.sifPodrucje,
			nastavnik.sifPolje,
			nastavnik.strucniNaziv.nazStrucniNaziv,
			nastavnik.strucniNaziv.sifStrSprema,
			nastavnik.strucniNaziv.strSprema.nazStrSprema,
			nastavnik.matOrgJed,
			nastavnik.izmjenaOrgJed,
			nastavnik.drzava.nazDrzava,
			nastavnik.podrucje.nazPodrucje,
			nastavnik.podrucje.oznPodrucje,
			nastavnik.polje.oznPolje,
			nastavnik.polje.nazPolje,
		};
		setFetchFields(fetchFields);
	}

	//Component related methods ------------------------------------------------

	public void setDefaultFormFields() {
		// Each field pairs a key of the form F.<column> and a visible label with one column of the
		// wrapper; the same pattern repeats for every field below.
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 5, this);
		addFormField(oznNastavnikFF, nastavnik.oznNastavnik);

		FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 20, this);
		addFormField(imeNastavnikFF, nastavnik.imeNastavnik);

		FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 20, this);
		addFormField(prezNastavnikFF, nastavnik.prezNastavnik);

		// values and displayValues are parallel arrays, so index 0 shows Da for a stored D and
		// index 1 shows Ne for N, and "N" is passed as the default value.
		String[] values = new String[]{"D", "N"};
		String[] displayValues = new String[]{"Da", "Ne"};
		FormField uSustavZnanIObrFF = new ComboBoxFormField("F.uSustavZnanIObr", "U sustavu znanosti i obrazovanja", "", 10, values, displayValues, "N", false, this);
		addFormField(uSustavZnanIObrFF, nastavnik.uSustavZnanIObr);

		FormField mbrIstrazivacFF = new TextFormField("F.mbrIstrazivac", "Matični broj istraživača", "", 7, this);
		addFormField(mbrIstrazivacFF, nastavnik.mbrIstrazivac);

		FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(sifMatUstanovaFF, nastavnik.sifMatUstanova);

		// Reads nazOrgJed from the matOrgJed wrapper, which both the attach pattern and the fetch
		// list include; the same holds for izmjenaOrgJed two fields below.
		FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed", "Naziv maične ustanove", "", 20, this);
		addFormField(matOrgJedNazOrgJedFF, nastavnik.matOrgJed.nazOrgJed);

		FormField sifIzmjenaUstanovaFF  = new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this);
		addFormField(sifIzmjenaUstanovaFF , nastavnik.sifIzmjenaUstanova );

		FormField izmjenaOrgJedNazOrgJedFF = new TextFormField("F.izmjenaOrgJedNazOrgJed", "Naziv ustanove s pravom izmjene", "", 20, this);
		addFormField(izmjenaOrgJedNazOrgJedFF, nastavnik.izmjenaOrgJed.nazOrgJed);

		FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Akademski stupanj", "", 4, this);
		addFormField(sifAkStupFF, nastavnik.sifAkStup);

		FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "Kratica ak.stup.", "", 7, this);
		addFormField(akStupKratAkStupFF, nastavnik.akStup.kratAkStup);

		FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "Naziv akademskog stupnja", "", 22, this);
		addFormField(akStupNazAkStupFF, nastavnik.akStup.nazAkStup);

		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Šif. str. naziv", "", 4, this);
		addFormField(sifStrucniNazivFF, nastavnik.sifStrucniNaziv);

		FormField nazStrucniNazivFF = new TextFormField("F.nazStrucniNaziv", "Stručni naziv", "", 10, this);
		addFormField(nazStrucniNazivFF, nastavnik.strucniNaziv.nazStrucniNaziv);

		// sifStrucniNaziv comes from strucniNaziv one level down, while nazStrSprema on the next
		// field comes from strSprema two levels down, matching the
		// /nastavnik/strucniNaziv/strSprema attach path.
		FormField strucniNazivSifStrSpremaFF = new TextFormField("F.strucniNazivSifStrSprema", "Šif. str. sprema", "", 3, this);
		addFormField(strucniNazivSifStrSpremaFF, nastavnik.strucniNaziv.sifStrSprema);

		FormField strucniNazivNazStrSpremaFF = new TextFormField("F.strucniNazivNazStrSprema", "Stručna sprema", "", 10, this);
		addFormField(strucniNazivNazStrSpremaFF, nastavnik.strucniNaziv.strSprema.nazStrSprema);

		FormField eMailNastavnikFF = new TextFormField("F.eMailNastavnik", "E-mail", "", 30, this);
		addFormField(eMailNastavnikFF, nastavnik.eMailNastavnik);

		FormField urlNastavnikFF = new TextFormField("F.urlNastavnik", "Url", "", 30, this);
		addFormField(urlNastavnikFF, nastavnik.urlNastavnik);

		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Ozn. država", "", 2, this);
		addFormField(oznDrzavaFF, nastavnik.oznDrzava);

		FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "Država", "", 10, this);
		addFormField(nazDrzavaFF, nastavnik.drzava.nazDrzava);

		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, nastavnik.sifPodrucje);
		// Only sifPodrucje carries the group label, and the next two fields have empty labels, so
		// the Šifra, Oznaka and Naziv tool tips are what tell the three podrucje fields apart.
		sifPodrucjeFF.setDefaultToolTip("Šifra");

		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje", "", "", 3, this);
		addFormField(oznPodrucjeFF, nastavnik.podrucje.oznPodrucje);
		oznPodrucjeFF.setDefaultToolTip("Oznaka");

		FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje", "", "", 20, this);
		addFormField(podrucjeNazPodrucjeFF, nastavnik.podrucje.nazPodrucje);
		podrucjeNazPodrucjeFF.setDefaultToolTip("Naziv");

		// Same three-field pattern as for podrucje, here for polje: only the first field has a
		// label and each of the three gets its own tool tip.
		FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "", 2, this);
		addFormField(sifPoljeFF, nastavnik.sifPolje);
		sifPoljeFF.setDefaultToolTip("Šifra");

		FormField oznPoljeFF = new TextFormField("F.oznPolje", "", "", 3, this);
		addFormField(oznPoljeFF, nastavnik.polje.oznPolje);
		oznPoljeFF.setDefaultToolTip("Oznaka");

		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "", "", 20, this);
		addFormField(poljeNazPoljeFF, nastavnik.polje.nazPolje);
		poljeNazPoljeFF.setDefaultToolTip("Naziv");
	}

}
