/*
 * Lists NastavnikUstWrapper rows in a grid, showing each row's codes next to values read from the
 * related wrappers nastavnik, akStup, strucniNaziv, orgJed, zvanje and radniOdnos. The constructor
 * creates the wrapper and its fetch list, binds seventeen columns, then calls addToForm. Unlike
 * the single-record NastavnikUstForm, it adds fields without newline calls.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NastavnikUstListaForm extends GridForm {
	
	protected NastavnikUstWrapper nastavnikUst;
	
	public NastavnikUstListaForm(FormFrame frame) {
		
		super(frame);
		
		setDefaultWrapper();
		// Runs after setDefaultWrapper because each column reads nastavnikUst or a wrapper nested
		// in it.
		setDefaultFormFields();

		addToForm();
		
	}
	
	public void setDefaultWrapper() {

		setWrapper(nastavnikUst = new NastavnikUstWrapper());
		nastavnikUst.setDefaultOrderBy();
		
		// Each wrapper whose column the grid shows appears in this array, including akStup and
		// strucniNaziv, which sit two levels under nastavnikUst; keep that pairing when adding a
		// column from another related wrapper.
		setFetchFields(new Object[] {nastavnikUst, nastavnikUst.nastavnik, nastavnikUst.nastavnik.akStup, nastavnikUst.nastavnik.strucniNaziv, nastavnikUst.orgJed, nastavnikUst.zvanje, nastavnikUst.radniOdnos});
		
	}
	
	public void setDefaultFormFields() {
		
		FormField oznNastavnikFF;
		addFormField((oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 4, this)), nastavnikUst.oznNastavnik);
		
		FormField nastavnikMbrIstrazivacFF;
		addFormField((nastavnikMbrIstrazivacFF = new TextFormField("F.nastavnikMbrIstrazivac", "Matični broj istraživača", "", 7, this)), nastavnikUst.nastavnik.mbrIstrazivac);
		
		FormField nastavnikImeNastavnikFF;
		addFormField((nastavnikImeNastavnikFF = new TextFormField("F.nastavnikImeNastavnik", "Ime", "", 30, this)), nastavnikUst.nastavnik.imeNastavnik);
		
		FormField nastavnikPrezNastavnikFF;
		addFormField((nastavnikPrezNastavnikFF = new TextFormField("F.nastavnikPrezNastavnik", "Prezime", "", 30, this)), nastavnikUst.nastavnik.prezNastavnik);
		
		FormField nastavnikSifAkStupFF;
		addFormField((nastavnikSifAkStupFF = new TextFormField("F.nastavnikSifAkStup", "Šif. ak. stup.", "", 4, this)), nastavnikUst.nastavnik.sifAkStup);
		
		FormField nastavnikNazAkStupFF;
		// Reads the name through nastavnik.akStup, so this column depends on akStup being in the
		// fetch list; sifAkStup just above is the code column on nastavnik itself.
		addFormField((nastavnikNazAkStupFF = new TextFormField("F.nastavnikNazAkStup", "Akademski stupanj", "", 4, this)), nastavnikUst.nastavnik.akStup.nazAkStup);
		
		FormField nastavnikSifStrucniNazivFF;
		addFormField((nastavnikSifStrucniNazivFF = new TextFormField("F.nastavnikSifStrucniNaziv", "Šif. str. naziv", "", 4, this)), nastavnikUst.nastavnik.sifStrucniNaziv);
		
		FormField nastavnikNazStrucniNazivFF;
		addFormField((nastavnikNazStrucniNazivFF = new TextFormField("F.nastavnikNazStrucniNaziv", "Šif. str. naziv", "", 4, this)), nastavnikUst.nastavnik.strucniNaziv.nazStrucniNaziv);

		FormField sifOrgJedFF;
		addFormField((sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šif. ustanove", "", 4, this)), nastavnikUst.sifOrgJed);
		
		FormField nazOrgJedFF;
		// The name comes from the orgJed wrapper, while the code beside it is nastavnikUst's own
		// sifOrgJed.
		addFormField((nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv ustanove", "", 4, this)), nastavnikUst.orgJed.nazOrgJed);
		
		FormField sifZvanjeFF;
		addFormField((sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this)), nastavnikUst.sifZvanje);

		FormField zvanjeNazZvanjeFF;
		addFormField((zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this)), nastavnikUst.zvanje.nazZvanje);

		FormField zvanjeKratTitulaFF;
		addFormField((zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "Kratice titule", "", 11, this)), nastavnikUst.zvanje.kratTitula);

		FormField godinaIzborFF;
		addFormField((godinaIzborFF = new TextFormField("F.godinaIzbor", "Godina izbora u zvanje", "", 4, this)), nastavnikUst.godinaIzbor);

		FormField sifRadniOdnosFF;
		addFormField((sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this)), nastavnikUst.sifRadniOdnos);

		FormField radniOdnosNazRadniOdnosFF;
		addFormField((radniOdnosNazRadniOdnosFF = new TextFormField("F.radniOdnosNazRadniOdnos", "Naziv", "", 22, this)), nastavnikUst.radniOdnos.nazRadniOdnos);
		
		FormField postoRadniOdnosFF;
		// The last column. Like oznNastavnik, sifOrgJed, sifZvanje, godinaIzbor and sifRadniOdnos,
		// it is a column of nastavnikUst itself rather than of a nested wrapper.
		addFormField((postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa", "", 5, this)), nastavnikUst.postoRadniOdnos);
		
	}
	
}
