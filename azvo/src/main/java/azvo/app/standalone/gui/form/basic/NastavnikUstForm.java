/*
 * Builds a single-record form for a NastavnikUstWrapper row that shows the row's own columns next
 * to columns of four related wrappers: nastavnik, orgJed, zvanje and radniOdnos. The constructor
 * creates the wrapper, binds every field, then calls addToForm. Binding must come after the
 * wrapper is created, because each field reads a column from nastavnikUst or from one of its
 * nested wrappers. Fields are grouped so that each of the row's own code columns (oznNastavnik,
 * sifOrgJed, sifZvanje, sifRadniOdnos) comes just before the columns of the related wrapper it
 * goes with.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

public class NastavnikUstForm extends FreeForm {

	protected NastavnikUstWrapper nastavnikUst;

	public NastavnikUstForm(FormFrame frame) {
		
		super(frame);
		
		// Must run first: setDefaultFormFields reads nastavnikUst and its nested wrappers, and the
		// field is null before this call.
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();
		
	}
	
	public void setDefaultWrapper() {
	
		// Only the top-level wrapper is created here; nastavnik, orgJed, zvanje and radniOdnos are
		// reached as its fields, so the wrapper itself must already hold them when
		// setDefaultFormFields runs, or that method throws NullPointerException.
		setWrapper(nastavnikUst = new NastavnikUstWrapper());
		nastavnikUst.setDefaultOrderBy();
	
	}
	
	public void setDefaultFormFields() {
	
		FormField oznNastavnikFF;
		// Only this field, sifOrgJed, sifZvanje, godinaIzbor, sifRadniOdnos and postoRadniOdnos
		// bind to nastavnikUst's own columns; every other field binds through a nested wrapper.
		addFormField((oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this)), nastavnikUst.oznNastavnik);
		simpleLayoutAddNewline();
		
		FormField nastavnikMbrIstrazivacFF;
		// From here down to the Životopis area, every field reads a column of the nested nastavnik
		// wrapper.
		addFormField((nastavnikMbrIstrazivacFF = new TextFormField("F.nastavnikMbrIstrazivac", "Matični broj istraživača", "", 7, this)), nastavnikUst.nastavnik.mbrIstrazivac);
		simpleLayoutAddNewline();
		
		FormField nastavnikImeNastavnikFF;
		addFormField((nastavnikImeNastavnikFF = new TextFormField("F.nastavnikImeNastavnik", "Ime", "", 30, this)), nastavnikUst.nastavnik.imeNastavnik);
		simpleLayoutAddNewline();
		
		FormField nastavnikPrezNastavnikFF;
		addFormField((nastavnikPrezNastavnikFF = new TextFormField("F.nastavnikPrezNastavnik", "Prezime", "", 30, this)), nastavnikUst.nastavnik.prezNastavnik);
		simpleLayoutAddNewline();
		
		FormField nastavnikSifMatUstanovaFF;
		addFormField((nastavnikSifMatUstanovaFF = new TextFormField("F.nastavnikSifMatUstanova", "Matična ustanova", "", 4, this)), nastavnikUst.nastavnik.sifMatUstanova);
		simpleLayoutAddNewline();
		
		FormField nastavnikSifIzmjenaUstanovaFF;
		addFormField((nastavnikSifIzmjenaUstanovaFF = new TextFormField("F.nastavnikSifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this)), nastavnikUst.nastavnik.sifIzmjenaUstanova);
		simpleLayoutAddNewline();
		
		FormField nastavnikSifAkStupFF;
		addFormField((nastavnikSifAkStupFF = new TextFormField("F.nastavnikSifAkStup", "Akademski stupanj", "", 4, this)), nastavnikUst.nastavnik.sifAkStup);
		simpleLayoutAddNewline();
		
		FormField nastavnikSifStrucniNazivFF;
		addFormField((nastavnikSifStrucniNazivFF = new TextFormField("F.nastavnikSifStrucniNaziv", "Stručni naziv", "", 4, this)), nastavnikUst.nastavnik.sifStrucniNaziv);
		simpleLayoutAddNewline();
		
		FormField nastavnikEMailNastavnikFF;
		addFormField((nastavnikEMailNastavnikFF = new TextFormField("F.nastavnikEMailNastavnik", "E-mail", "", 30, this)), nastavnikUst.nastavnik.eMailNastavnik);
		simpleLayoutAddNewline();
		
		FormField nastavnikUrlNastavnikFF;
		addFormField((nastavnikUrlNastavnikFF = new TextFormField("F.nastavnikUrlNastavnik", "Url", "", 30, this)), nastavnikUst.nastavnik.urlNastavnik);
		simpleLayoutAddNewline();
		
		FormField nastavnikOznDrzavaFF;
		addFormField((nastavnikOznDrzavaFF = new TextFormField("F.nastavnikOznDrzava", "Država", "", 2, this)), nastavnikUst.nastavnik.oznDrzava);
		simpleLayoutAddNewline();
		
		// The text area takes a long list of numeric arguments whose meaning is set by
		// TextAreaFormField. It is created before addFormField so that its component can be
		// configured first.
		FormField nastavnikZivotopisFF = new TextAreaFormField("F.nastavnikZivotopis", "Životopis", "", 12, 20, 7, 2, 12, 1, 12, 30, 31, 20, this);
		((JTextArea)nastavnikZivotopisFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea)nastavnikZivotopisFF.getValueComponent()).setLineWrap(true);
		addFormField(nastavnikZivotopisFF, nastavnikUst.nastavnik.zivotopis);
		// This is the only newline call in the form that takes an argument, and it comes right
		// after the multi-line area.
		simpleLayoutAddNewline(2);
		
		FormField sifOrgJedFF;
		// sifOrgJed is a column of the row itself; the next eleven fields read the orgJed wrapper.
		addFormField((sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 4, this)), nastavnikUst.sifOrgJed);
		simpleLayoutAddNewline();

		FormField orgJedKratOrgJedFF;
		addFormField((orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this)), nastavnikUst.orgJed.kratOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedSifVrOrgJedFF;
		addFormField((orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this)), nastavnikUst.orgJed.sifVrOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedSifNadOrgJedFF;
		addFormField((orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this)), nastavnikUst.orgJed.sifNadOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedSifGenOrgJedFF;
		addFormField((orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this)), nastavnikUst.orgJed.sifGenOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedSifMatOrgJedFF;
		addFormField((orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this)), nastavnikUst.orgJed.sifMatOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedEmailOrgJedFF;
		addFormField((orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this)), nastavnikUst.orgJed.emailOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedUrlOrgJedFF;
		addFormField((orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this)), nastavnikUst.orgJed.urlOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedTelOrgJedFF;
		addFormField((orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this)), nastavnikUst.orgJed.telOrgJed);
		simpleLayoutAddNewline();
		
		FormField orgJedOznDrzavaFF;
		addFormField((orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 2, this)), nastavnikUst.orgJed.oznDrzava);
		simpleLayoutAddNewline();
		
		FormField orgJedPostOznFF;
		// The label argument is empty here, unlike every other field in this form.
		addFormField((orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "", "", 9, this)), nastavnikUst.orgJed.postOzn);
		simpleLayoutAddNewline();
		
		FormField orgJedUlicaBrFF;
		addFormField((orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this)), nastavnikUst.orgJed.ulicaBr);
		simpleLayoutAddNewline();
		
		FormField sifZvanjeFF;
		// sifZvanje is followed by two columns of the zvanje wrapper, nazZvanje and kratTitula.
		addFormField((sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this)), nastavnikUst.sifZvanje);
		simpleLayoutAddNewline();

		FormField zvanjeNazZvanjeFF;
		addFormField((zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this)), nastavnikUst.zvanje.nazZvanje);
		simpleLayoutAddNewline();
		
		FormField zvanjeKratTitulaFF;
		addFormField((zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "Kratice titule", "", 11, this)), nastavnikUst.zvanje.kratTitula);
		simpleLayoutAddNewline();
		
		FormField godinaIzborFF;
		addFormField((godinaIzborFF = new TextFormField("F.godinaIzbor", "Godina izbora u zvanje", "", 4, this)), nastavnikUst.godinaIzbor);
		simpleLayoutAddNewline();
		
		FormField sifRadniOdnosFF;
		// sifRadniOdnos and postoRadniOdnos come from nastavnikUst itself, with the radniOdnos
		// name placed between them.
		addFormField((sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this)), nastavnikUst.sifRadniOdnos);
		simpleLayoutAddNewline();
		
		FormField radniOdnosNazRadniOdnosFF;
		addFormField((radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos", "Naziv", "", 22, this)), nastavnikUst.radniOdnos.nazRadniOdnos);
		simpleLayoutAddNewline();
		
		FormField postoRadniOdnosFF;
		addFormField((postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa", "", 5, this)), nastavnikUst.postoRadniOdnos);
		simpleLayoutAddNewline();
	
	}
	
}
