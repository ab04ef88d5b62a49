/*
 * Lists PopisNastavnikaNaStudProgWrapper records in a grid, joining each row with its attached
 * nastavnik, zvanje, orgJed and radniOdnos records to show names beside codes. The constructor
 * creates the wrapper, its ordering and its fetch list first, then binds text fields, then calls
 * addToForm. At the root, "Unesi", "Dohvati", "Izmijeni" and "Obriši" are refused; every other
 * action string goes to GridForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.PopisNastavnikaNaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PopisNastavnikaNaStudProgListaForm extends GridForm {

	protected PopisNastavnikaNaStudProgWrapper popisNastavnikaNaStudProg;
	
	public PopisNastavnikaNaStudProgListaForm(FormFrame frame) {
		super(frame);
		
		// Must precede setDefaultFormFields, which reads popisNastavnikaNaStudProg and its nested
		// wrappers; before this call they are null and the first addFormField would throw
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// definiranje visestrukog rwec-a
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Four paths joined by "|" under /popisNastavnikaNaStudProg; the same four nested wrappers
		// are listed in the fetch array below and each feeds at least one form field.
		rwec.setAttachPattern( 
				"/popisNastavnikaNaStudProg/nastavnik|" + 
				"/popisNastavnikaNaStudProg/zvanje|" + 
				"/popisNastavnikaNaStudProg/orgJed|" +
				"/popisNastavnikaNaStudProg/radniOdnos"				
				);
		
		setWrapper(popisNastavnikaNaStudProg = new PopisNastavnikaNaStudProgWrapper(rwec));		
		popisNastavnikaNaStudProg.setDefaultOrderBy();	

		// Root first, then the four nested wrappers in the order of the attach pattern; the two
		// name fields read from nastavnik, which is listed here.
		setFetchFields(
				new Object[] {
						popisNastavnikaNaStudProg,
						popisNastavnikaNaStudProg.nastavnik,
						popisNastavnikaNaStudProg.zvanje,
						popisNastavnikaNaStudProg.orgJed,
						popisNastavnikaNaStudProg.radniOdnos
				}
		);
	}	
	
	public void setDefaultFormFields() {
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 5, this);
		addFormField(oznNastavnikFF, popisNastavnikaNaStudProg.oznNastavnik);
		
		FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 20, this);
		addFormField(imeNastavnikFF, popisNastavnikaNaStudProg.nastavnik.imeNastavnik);
		
		FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 20, this);
		addFormField(prezNastavnikFF, popisNastavnikaNaStudProg.nastavnik.prezNastavnik);
		
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 4, this);		
		addFormField(sifZvanjeFF, popisNastavnikaNaStudProg.sifZvanje);
		
		FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(zvanjeNazZvanjeFF, popisNastavnikaNaStudProg.zvanje.nazZvanje);
		
		FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Radni odnos", "", 2, this);
		addFormField(sifRadniOdnosFF, popisNastavnikaNaStudProg.sifRadniOdnos);
		
		FormField radniOdnosNazRadniOdnosFF = 
				new TextFormField("F.radniOdnosNazRadniOdnos","Naziv", "", 22, this);		
		addFormField(radniOdnosNazRadniOdnosFF, popisNastavnikaNaStudProg.radniOdnos.nazRadniOdnos);
		
		FormField postoRadniOdnosFF = new TextFormField("F.postoRadniOdnos", "Postotak radnog odnosa" , "", 5, this);
		addFormField(postoRadniOdnosFF, popisNastavnikaNaStudProg.postoRadniOdnos);
		
		// Taken from orgJed.sifOrgJed on the attached record rather than from a root field, so the
		// code and the name beside it come from the same orgJed record.
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Na ustanovi", "", 5, this);
		addFormField(sifOrgJedFF, popisNastavnikaNaStudProg.orgJed.sifOrgJed);
		
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv" , "", 5, this);
		addFormField(nazOrgJedFF, popisNastavnikaNaStudProg.orgJed.nazOrgJed);
	}		
	
	@Override
	protected boolean isActionPermittedRoot(String action) {
		// Four action strings are refused, including "Dohvati"; equals is called on action, so a
		// null action throws NullPointerException before the superclass is reached.
		if (action.equals("Unesi") || action.equals("Dohvati") || action.equals("Izmijeni") || action.equals("Obriši")) {
			return false;				
		}
		return super.isActionPermittedRoot(action);
	}
}
