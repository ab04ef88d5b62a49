/*
 * Lists persons in a grid, each row joined to the related rows named in its attach pattern:
 * akStup, zvanje, strucniNaziv with strSprema, mjesto with drzava, matOrgJed, izmjenaOrgJed,
 * drzava, and grana with polje and podrucje. The constructor builds the wrapper first, then binds
 * text and combo fields to its columns, then calls addToForm. Every field reads through the one
 * shared osoba wrapper. When the form is used as a lookup, the grid lets several rows be selected
 * at once.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.ListSelectionModel;

public class OsobaListaForm extends GridForm
{	
	/**
	 * Set once by setDefaultWrapper and read by setDefaultFormFields; every bound column,
	 * including joined ones such as osoba.akStup.nazAkStup, is reached through it.
	 */
	protected OsobaWrapper osoba;
	
	public OsobaListaForm(FormFrame frame)
	{
		super(frame);
		// setDefaultWrapper must run before setDefaultFormFields: the fields dereference osoba and
		// its nested wrappers, which stay null until the wrapper is built, so swapping these calls
		// throws a NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		// Called last, once the wrapper and every form field exist.
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each '|'-separated path starts at /osoba and names a related row, with nested ones
		// written as a chain such as /osoba/grana/polje/podrucje; the string concatenation only
		// splits the pattern across lines.
		rwec.setAttachPattern(
				"/osoba/matOrgJed|/osoba/izmjenaOrgJed|/osoba/akStup|/osoba/strucniNaziv/strSprema|/osoba/zvanje"
				+ "|/osoba/grana/polje/podrucje"
				+ "|/osoba/mjesto/drzava"
				+ "|/osoba/drzava"
		);
		// Assigns the field and registers the same wrapper with the form in one step, so the form
		// and osoba share one object.
		setWrapper(osoba = new OsobaWrapper(rwec));
		osoba.setDefaultOrderBy();
		// Every joined wrapper whose column is bound below appears here, e.g.
		// osoba.grana.polje.podrucje for the area name field, next to osoba itself.
		setFetchFields(new Object[]{
				osoba,
				osoba.akStup,
				osoba.zvanje,
				osoba.strucniNaziv.strSprema,
				osoba.mjesto,
				osoba.mjesto.drzava,
				osoba.matOrgJed,
				osoba.izmjenaOrgJed,
				osoba.drzava,
				osoba.grana,
				osoba.grana.polje,
				osoba.grana.polje.podrucje
		});
	}
	
	public void setDefaultFormFields()
	{
		//Osobni podatci
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
		// Each field gets an id of the form "F.name" paired with one wrapper column; such ids are
		// what getFormField and isFocusedField look fields up by elsewhere in this package.
		addFormField(oznOsobaFF, osoba.oznOsoba);
		FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 10, this);
		addFormField(imeOsobaFF, osoba.imeOsoba);
		FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 10, this);
		addFormField(prezOsobaFF, osoba.prezOsoba);
		FormField JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this);
		addFormField(JMBGFF, osoba.JMBG);
		FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 12, this);
		addFormField(OIBFF, osoba.OIB);
		// values and displayValues pair by index, so the stored code "Ž" is shown as "Ženski"; the
		// "N" passed after them is the code labelled "Nije evidentirano".
		String[] values = {"M", "Ž", "N"};
		String[] displayValues = {"Muški", "Ženski", "Nije evidentirano"};
		FormField spolFF = new ComboBoxFormField("F.spol", "Spol", "", 6,
			values, displayValues, "N", false, this);
		addFormField(spolFF, osoba.spol);
		
		//Stručni podatci
		FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Šif. ak. stupanj", "", 2, this);
		// Code columns such as sifAkStup sit beside the joined text columns of the same relation,
		// akStup.kratAkStup and akStup.nazAkStup, so the grid shows both the code and its names.
		addFormField(sifAkStupFF, osoba.sifAkStup);
		FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "Krat. ak. stupanj", "", 5, this);
		addFormField(akStupKratAkStupFF, osoba.akStup.kratAkStup);
		FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "Naziv ak. stupanj", "", 10, this);
		addFormField(akStupNazAkStupFF, osoba.akStup.nazAkStup);
		
		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(sifStrucniNazivFF, osoba.sifStrucniNaziv);
		FormField strucniNazivNazStrSpremaFF = new TextFormField("F.strucniNazivNazStrSpream", "Stručna sprema", "", 3, this);
		addFormField(strucniNazivNazStrSpremaFF, osoba.strucniNaziv.strSprema.nazStrSprema);
		FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(sifMatUstanovaFF, osoba.sifMatUstanova);
		FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(sifIzmjenaUstanovaFF, osoba.sifIzmjenaUstanova);
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 2, this);
		addFormField(sifZvanjeFF, osoba.sifZvanje);
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(zvanjeNazZvanjeFF, osoba.zvanje.nazZvanje);
		FormField zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "Kratice titule", "", 7, this);
		addFormField(zvanjeKratTitulaFF, osoba.zvanje.kratTitula);
		
		//Kontaktni podatci
		FormField telOsobaFF = new TextFormField("F.telOsoba", "Telefonski broj", "", 15, this);
		addFormField(telOsobaFF, osoba.telOsoba);
		FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(mobitelOsobaFF, osoba.mobitelOsoba);
		FormField emailOsobaFF = new TextFormField("F.emailOsoba", "E-mail", "", 22, this);
		addFormField(emailOsobaFF, osoba.emailOsoba);
		FormField urlOsobaFF = new TextFormField("F.urlOsoba", "URL", "", 30, this);
		addFormField(urlOsobaFF, osoba.urlOsoba);
		
		//Stalni kućni podatci
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 2, this);
		addFormField(oznDrzavaFF, osoba.oznDrzava);
		FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "Naziv države", "", 10, this);
		addFormField(nazDrzavaFF, osoba.drzava.nazDrzava);
		FormField postOznOsobaFF = new TextFormField("F.postOznOsoba", "Poštanski broj", "", 9, this);
		addFormField(postOznOsobaFF, osoba.postOznOsoba);
		FormField oznDrzavaOsobaFF = new TextFormField("F.oznDrzavaOsoba", "Oznaka države", "", 2, this);
		addFormField(oznDrzavaOsobaFF, osoba.oznDrzavaOsoba);
		FormField mjestoOsobaFF = new TextFormField("F.mjestoOsoba", "Naziv mjesta", "", 10, this);
		addFormField(mjestoOsobaFF, osoba.mjesto.nazMjesto);
		FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba", "Adresa osobe", "", 20, this);
		addFormField(ulicaBrOsobaFF, osoba.ulicaBrOsoba);
		
		//Grana polje i podrucje
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Područje", "", 2, this);
		addFormField(sifPodrucjeFF, osoba.sifPodrucje);
		FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje", "Naziv područje", "", 16, this);
		addFormField(nazPodrucjeFF, osoba.grana.polje.podrucje.nazPodrucje);
		FormField sifPoljeFF = new TextFormField("F.sifPolje", "Polje", "", 2, this);
		addFormField(sifPoljeFF, osoba.sifPolje);
		FormField nazPoljeFF = new TextFormField("F.nazPolje", "Naziv polja", "", 16, this);
		addFormField(nazPoljeFF, osoba.grana.polje.nazPolje);
		FormField sifGranaFF = new TextFormField("F.sifGrana", "Grana", "", 2, this);
		addFormField(sifGranaFF, osoba.sifGrana);
		FormField nazGranaFF = new TextFormField("F.nazGrana", "Naziv grane", "", 16, this);
		addFormField(nazGranaFF, osoba.grana.nazGrana);
	}
	
	@Override
	public void setLookup(boolean isLookup)
	{
		super.setLookup(isLookup);
		if (isLookup())
			tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}
}
