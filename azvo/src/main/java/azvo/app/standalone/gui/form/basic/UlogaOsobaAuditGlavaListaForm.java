/*
 * A grid listing of UlogaOsobaAuditGlavaWrapper rows that uses the same attach pattern and the
 * same column set as the single-record form. Here setFetchFields also names the wrapper and its
 * five joined sub-wrappers, and every field has its own label, with no row breaks. The constructor
 * creates the wrapper before binding fields to it, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOsobaAuditGlavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class UlogaOsobaAuditGlavaListaForm extends GridForm {

	// Polje wrappera forme, pridruženo joj je podatkovnim izvorom
	protected UlogaOsobaAuditGlavaWrapper ulogaOsobaAuditGlava;

	// konstruktor forme
	public UlogaOsobaAuditGlavaListaForm(FormFrame frame) {
		super(frame);
		// The wrapper has to exist before setDefaultFormFields binds columns from it and its
		// nested sub-wrappers.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}


	// Postavlja podrazumijevani podatkovni izvor forme ...
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The same five joined paths as UlogaOsobaAuditGlavaForm; each name column below reads
		// through one of them.
		rwec.setAttachPattern("/ulogaOsobaAuditGlava/osoba|/ulogaOsobaAuditGlava/osoba/strucniNaziv|/ulogaOsobaAuditGlava/osoba/zvanje|/ulogaOsobaAuditGlava/osoba/matOrgJed|/ulogaOsobaAuditGlava/osoba/akStup");
		setWrapper(ulogaOsobaAuditGlava = new UlogaOsobaAuditGlavaWrapper(rwec));
		ulogaOsobaAuditGlava.setDefaultOrderBy();
		// Lists the root wrapper and the five sub-wrappers from the attach pattern, the ones the
		// name columns read from.
		setFetchFields(new Object[] {ulogaOsobaAuditGlava,ulogaOsobaAuditGlava.osoba,ulogaOsobaAuditGlava.osoba.strucniNaziv,
				ulogaOsobaAuditGlava.osoba.zvanje,ulogaOsobaAuditGlava.osoba.matOrgJed,ulogaOsobaAuditGlava.osoba.akStup}); 
	}

	// Postavlja formfieldove forme
	public void setDefaultFormFields() {
		// The only field here with a non-empty third argument.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba","Oznaka osobe",4,this); 
		addFormField(oznOsobaFF, ulogaOsobaAuditGlava.oznOsoba);
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","Ime","",15,this); 
		addFormField(osobaImeOsobaFF, ulogaOsobaAuditGlava.osoba.imeOsoba);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","Prezime","",15,this); 
		addFormField(osobaPrezOsobaFF, ulogaOsobaAuditGlava.osoba.prezOsoba);
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova","Matična ustanova","",4,this); 
		addFormField(osobaSifMatUstanovaFF, ulogaOsobaAuditGlava.osoba.sifMatUstanova);
		// In the grid the name columns get their own labels, unlike the free form, where they sit
		// unlabelled after their codes.
		FormField osobaNazMatUstanovaFF = new TextFormField("F.osobaNazMatUstanova","Naziv matične ustanove","",31,this); 
		addFormField(osobaNazMatUstanovaFF, ulogaOsobaAuditGlava.osoba.matOrgJed.nazOrgJed);
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this); 
		addFormField(osobaSifAkStupFF, ulogaOsobaAuditGlava.osoba.sifAkStup);
		FormField osobaNazAkStupFF = new TextFormField("F.osobaNazAkStup","Naziv akademskog stupnja","",12,this); 
		addFormField(osobaNazAkStupFF, ulogaOsobaAuditGlava.osoba.akStup.nazAkStup);
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje","Zvanje","",2,this); 
		addFormField(osobaSifZvanjeFF, ulogaOsobaAuditGlava.osoba.sifZvanje);
		FormField osobaNazZvanjeFF = new TextFormField("F.osobaNazZvanje","Naziv zvanja","",12,this); 
		addFormField(osobaNazZvanjeFF, ulogaOsobaAuditGlava.osoba.zvanje.nazZvanje);
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv","Stručni naziv","",2,this); 
		addFormField(osobaSifStrucniNazivFF, ulogaOsobaAuditGlava.osoba.sifStrucniNaziv);
		FormField osobaNazStrucniNazivFF = new TextFormField("F.osobaNazStrucniNaziv","Naziv stručnog naziva","",17,this); 
		// The column order matches the free form: person, home institution, degree, title,
		// professional name.
		addFormField(osobaNazStrucniNazivFF, ulogaOsobaAuditGlava.osoba.strucniNaziv.nazStrucniNaziv);

	}

}
