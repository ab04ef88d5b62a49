/*
 * Lists teachers assigned to courses of study programs in a grid. Each row is joined with the
 * teacher's title, employment, scientific field and area, and with the course's teaching type.
 * setDefaultWrapper builds the joined wrapper, and setDefaultFormFields binds the row's own code
 * columns and, for the names, fields of the attached wrappers. The two-argument constructor does
 * the setup; the one-argument one passes a null title to it.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.studProg.TablicaNastavnikStudProgPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class TablicaNastavnikStudProgPred2010ListaForm extends GridForm {

	/**
	 * Created in setDefaultWrapper and read by setDefaultFormFields, so it stays null until the
	 * constructor has run the first of those.
	 */
	protected TablicaNastavnikStudProgPred2010Wrapper tablicaNastavnikStudProgPred2010;


	public TablicaNastavnikStudProgPred2010ListaForm(FormFrame frame, String title) {
		
		super(frame, title);

		// Wrapper first, fields second, addToForm last: the fields bind to wrapper columns, and
		// addToForm needs every field in place.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		setUserDefinedReportLongName("Nastavnici na predmetu");
		setUserDefinedReportShortName("Nastavnici na predmetu");
	}

	
	public TablicaNastavnikStudProgPred2010ListaForm(FormFrame frame) {
		
		this(frame, null);
		
	}


	public void setDefaultWrapper() {

		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Five paths attach the teacher's title, employment, field and area, and the teaching type
		// reached through studProgPredVrNast2010 and optPred2010.
		rwec.setAttachPattern("/tablicaNastavnikStudProgPred2010/nastavnikUst/zvanje" +
				"|/tablicaNastavnikStudProgPred2010/nastavnikUst/radniOdnos" +
				"|/tablicaNastavnikStudProgPred2010/nastavnikUst/nastavnik/polje" +
				"|/tablicaNastavnikStudProgPred2010/nastavnikUst/nastavnik/podrucje" +
				"|/tablicaNastavnikStudProgPred2010/studProgPredVrNast2010/optPred2010/vrNast");

		setWrapper(tablicaNastavnikStudProgPred2010=new TablicaNastavnikStudProgPred2010Wrapper(rwec));
		tablicaNastavnikStudProgPred2010.setDefaultOrderBy();

		// Each wrapper on those paths is listed, intermediate ones included (nastavnikUst,
		// nastavnik, studProgPredVrNast2010, optPred2010), matching the attach pattern above.
		setFetchFields(new Object[] { tablicaNastavnikStudProgPred2010,
				tablicaNastavnikStudProgPred2010.nastavnikUst,
				tablicaNastavnikStudProgPred2010.nastavnikUst.radniOdnos,
				tablicaNastavnikStudProgPred2010.nastavnikUst.zvanje,
				tablicaNastavnikStudProgPred2010.nastavnikUst.nastavnik,
				tablicaNastavnikStudProgPred2010.nastavnikUst.nastavnik.podrucje,
				tablicaNastavnikStudProgPred2010.nastavnikUst.nastavnik.polje,			
				tablicaNastavnikStudProgPred2010.studProgPredVrNast2010,
				tablicaNastavnikStudProgPred2010.studProgPredVrNast2010.optPred2010,
				tablicaNastavnikStudProgPred2010.studProgPredVrNast2010.optPred2010.vrNast
				});

	}

	
	public void setDefaultFormFields() {

		// The code columns up to imePrezimeTitula and normaSatiNastavnika come from the row
		// itself; from nazZvanje on, the names are read through the attached wrappers.
		FormField sifStudProgFF = new TextFormField(
				"F.sifStudProg", "\u0160ifra studijskog programa", 
				"", 6, this);
			addFormField(sifStudProgFF, tablicaNastavnikStudProgPred2010.sifStudProg);

		FormField sifPredFF = new TextFormField(
				"F.sifPred", "\u0160ifra predmeta", 
				"", 6, this);
			addFormField(sifPredFF, tablicaNastavnikStudProgPred2010.sifPred);
			
		FormField sifOrgJedFF = new TextFormField(
				"F.sifOrgJed", "Visoko u\u010dili\u0161te", 
				"", 4, this);
			addFormField(sifOrgJedFF, tablicaNastavnikStudProgPred2010.sifOrgJed);

		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava", "Mjesto", 
				"", 2, this);
			addFormField(oznDrzavaFF, tablicaNastavnikStudProgPred2010.oznDrzava);

		FormField postOznFF = new TextFormField(
				"F.postOzn", "Po\u0161tanski broj", 
				"", 5, this);
			addFormField(postOznFF, tablicaNastavnikStudProgPred2010.postOzn);

		FormField oznVrNastFF = new TextFormField(
				"F.oznVrNast", "Oznaka vrste nastave", 
				"", 3, this);
			addFormField(oznVrNastFF, tablicaNastavnikStudProgPred2010.oznVrNast);

		FormField oznNastavnikFF = new TextFormField(
				"F.oznNastavnik", "Oznaka nastavnika", 
				"", 5, this);
			addFormField(oznNastavnikFF, tablicaNastavnikStudProgPred2010.oznNastavnik,false,true);

		FormField imePrezimeTitulaFF = new TextFormField(
				"F.imePrezimeTitula", "Nastavnik", 
				"", 10, this);
			addFormField(imePrezimeTitulaFF, tablicaNastavnikStudProgPred2010.imePrezimeTitula);
			// Report names are set only for the teacher, the hours norm and the four joined names
			// below; the code columns get none.
			imePrezimeTitulaFF.setUserDefinedReportLongName("Nastavnik");
			imePrezimeTitulaFF.setUserDefinedReportShortName("Nastavnik");

		FormField normaSatiNastavnikaFF = new TextFormField(
				"F.normaSatiNastavnika", "Norma sati nastavnika", 
				"", 10, this);
			addFormField(normaSatiNastavnikaFF, tablicaNastavnikStudProgPred2010.normaSatiNastavnika);
			normaSatiNastavnikaFF.setUserDefinedReportLongName("Norma sati nastavnika");
			normaSatiNastavnikaFF.setUserDefinedReportShortName("Norma sati nastavnika");
			
		FormField nazZvanjeFF = new TextFormField(
				"F.nazZvanje", "Zvanje", "", 10, this);
			// zvanje lies on one of the attached paths, so this field reads the title name from
			// the teacher's nastavnikUst row.
			addFormField(nazZvanjeFF, tablicaNastavnikStudProgPred2010.nastavnikUst.zvanje.nazZvanje);
			nazZvanjeFF.setUserDefinedReportLongName("Zvanje");
			nazZvanjeFF.setUserDefinedReportShortName("Zvanje");

		FormField nazPoljeFF = new TextFormField(
				"F.nazPolje", "Polje", "", 10, this);
			// Field and area both come through nastavnikUst.nastavnik, whose polje and podrucje
			// paths are attached above.
			addFormField(nazPoljeFF, tablicaNastavnikStudProgPred2010.nastavnikUst.nastavnik.polje.nazPolje);
			nazPoljeFF.setUserDefinedReportLongName("Polje");
			nazPoljeFF.setUserDefinedReportShortName("Polje");
			
		FormField nazPodrucjeFF = new TextFormField(
				"F.nazPodrucje", "Podru\u010dje", "", 10, this);
			addFormField(nazPodrucjeFF, tablicaNastavnikStudProgPred2010.nastavnikUst.nastavnik.podrucje.nazPodrucje);
			nazPodrucjeFF.setUserDefinedReportLongName("Podru\u010dje");
			nazPodrucjeFF.setUserDefinedReportShortName("Podru\u010dje");

		FormField nazRadniOdnosFF = new TextFormField(
				"F.nazRadniOdnos", "Radni odnos", "", 10, this);
			addFormField(nazRadniOdnosFF, tablicaNastavnikStudProgPred2010.nastavnikUst.radniOdnos.nazRadniOdnos);
			nazRadniOdnosFF.setUserDefinedReportLongName("Radni odnos");
			nazRadniOdnosFF.setUserDefinedReportShortName("Radni odnos");
			
	}
}
