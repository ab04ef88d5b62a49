/*
 * Lists PopisNastavnikaNaStudProg2010Wrapper records in a grid, with imeNastavnik, prezNastavnik,
 * title, employment and institution values read from four attached records. Setup follows a fixed
 * order: build the wrapper with its attach constraint and default ordering, list the root and
 * nested wrappers to fetch, then bind text fields to their members. The root refuses four action
 * strings, "Dohvati" among them, and defers any other action to GridForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.PopisNastavnikaNaStudProg2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PopisNastavnikaNaStudProg2010ListaForm extends GridForm {

	protected PopisNastavnikaNaStudProg2010Wrapper popisNastavnikaNaStudProg2010;
	
	public PopisNastavnikaNaStudProg2010ListaForm(FormFrame frame) {
		super(frame);
		
		// Order matters: the form fields dereference popisNastavnikaNaStudProg2010 and its nested
		// wrappers, which are null until setDefaultWrapper assigns them.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// definiranje visestrukog rwec-a
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each of the four paths names a nested record of the root; all four also appear in the
		// fetch list, and each backs at least one form field below: nastavnik for ime and prezime,
		// zvanje, radniOdnos and orgJed for their names or codes.
		rwec.setAttachPattern( 
				"/popisNastavnikaNaStudProg2010/nastavnik|" + 
				"/popisNastavnikaNaStudProg2010/zvanje|" + 
				"/popisNastavnikaNaStudProg2010/orgJed|" +
				"/popisNastavnikaNaStudProg2010/radniOdnos"				
				);
		
		setWrapper(popisNastavnikaNaStudProg2010 = new PopisNastavnikaNaStudProg2010Wrapper(rwec));		
		popisNastavnikaNaStudProg2010.setDefaultOrderBy();	

		setFetchFields(
				new Object[] {
						popisNastavnikaNaStudProg2010,
						popisNastavnikaNaStudProg2010.nastavnik,
						popisNastavnikaNaStudProg2010.zvanje,
						popisNastavnikaNaStudProg2010.orgJed,
						popisNastavnikaNaStudProg2010.radniOdnos
				}
		);
	}	
	
	public void setDefaultFormFields() {
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 5, this);
		addFormField(oznNastavnikFF, popisNastavnikaNaStudProg2010.oznNastavnik);
		
		FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 20, this);
		addFormField(imeNastavnikFF, popisNastavnikaNaStudProg2010.nastavnik.imeNastavnik);
		
		FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 20, this);
		addFormField(prezNastavnikFF, popisNastavnikaNaStudProg2010.nastavnik.prezNastavnik);
		
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this);		
		addFormField(sifZvanjeFF, popisNastavnikaNaStudProg2010.sifZvanje);
		
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(zvanjeNazZvanjeFF, popisNastavnikaNaStudProg2010.zvanje.nazZvanje);
		
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this);
		addFormField(sifRadniOdnosFF, popisNastavnikaNaStudProg2010.sifRadniOdnos);
		
		FormField radniOdnosNazRadniOdnosFF = 
				new TextFormField("F.radniOdnosNazRadniOdnos","Naziv", "", 22, this);		
		addFormField(radniOdnosNazRadniOdnosFF, popisNastavnikaNaStudProg2010.radniOdnos.nazRadniOdnos);
		
		FormField postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa" , "", 5, this);
		addFormField(postoRadniOdnosFF, popisNastavnikaNaStudProg2010.postoRadniOdnos);
		
		// The institution code is read from the attached orgJed record, unlike sifZvanje and
		// sifRadniOdnos, which come from the root wrapper itself.
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Na ustanovi", "", 5, this);
		addFormField(sifOrgJedFF, popisNastavnikaNaStudProg2010.orgJed.sifOrgJed);
		
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv" , "", 5, this);
		addFormField(nazOrgJedFF, popisNastavnikaNaStudProg2010.orgJed.nazOrgJed);
	}		
	
	@Override
	protected boolean isActionPermittedRoot(String action) {
		// Refuses "Dohvati" as well as the three edit actions, which the survey grid and
		// OrgJedKorisnikaForm leave to their superclass; a null action throws NullPointerException
		// at equals.
		if (action.equals("Unesi") || action.equals("Dohvati") || action.equals("Izmijeni") || action.equals("Obriši")) {
			return false;				
		}
		return super.isActionPermittedRoot(action);
	}
}
