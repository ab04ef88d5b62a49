package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Forma DokumentOKAuditUstForm omogućuje postupak pregledavanja zapisa te unosa, izmjene i brisanja podataka u tablici DokumentOKAuditUst.
 */ 
public class DokumentOKAuditUstForm extends FreeForm {

	/** Wrapper objekata nad tablicom DokumentOKAuditUst koja se koristi na formi. */
	protected DokumentOKAuditUstWrapper dokumentOKAuditUst;

	/**
	 * Konstruira DokumentOKAuditUstForm.
	 * @param	frame	Glavni prozor aplikacije koji prikazuje formu.
	 */
	public DokumentOKAuditUstForm(FormFrame frame) {
		// Runs first, as Java requires; setDefaultWrapper below relies on the base form that super
		// builds.
		super(frame);
		
		// Must run before setDefaultFormFields, which reads members of dokumentOKAuditUst. In the
		// other order the field is still null and binding the first field throws
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		// Runs last, so the form is assembled only after addFormField has registered every field.
		addToForm();
	}

	/**
	 * Inicijalizira i dodjeljuje ovoj formi wrapper dokumentOKAuditUst za vezanu tablicu DokumentOKAuditUst.
	 * @see		DokumentOKAuditUstWrapper
	 */
	public void setDefaultWrapper() {
		//DokumentOKAuditUst
		setWrapper(dokumentOKAuditUst = new DokumentOKAuditUstWrapper());
		//Postavi sortiranje zapisa
		dokumentOKAuditUst.setDefaultOrderBy();
	}

	/**
	 * Inicijalizira i dodaje čitljive komponente za polja vezane tablice dokumentOKAuditUst.
	 */
	public void setDefaultFormFields() {
		//DokumentOKAuditUst
		//Šifra audita ustanove
		FormField sifAuditUstFF = new TextFormField ("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		// Only this field and sifDokumentOK bind to the table's own members. All other fields bind
		// to members of the linked auditUst and dokumentOK wrappers.
		addFormField(sifAuditUstFF, dokumentOKAuditUst.sifAuditUst);
		// A break after each field puts one field per row in call order, so moving an addFormField
		// pair moves that field on screen.
		simpleLayoutAddNewline();
		//Šifra ustanove
		FormField auditUstSifUstanovaFF = new TextFormField ("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this); 
		// Each id is "F." plus the bound member path with the dot dropped and the next letter
		// capitalised, e.g. auditUst.sifUstanova gives F.auditUstSifUstanova.
		addFormField(auditUstSifUstanovaFF, dokumentOKAuditUst.auditUst.sifUstanova);
		simpleLayoutAddNewline();
		//Šifra vrste audita
		FormField auditUstSifVrAuditFF = new TextFormField ("F.auditUstSifVrAudit", "Šifra vrste audita", "", 2, this); 
		addFormField(auditUstSifVrAuditFF, dokumentOKAuditUst.auditUst.sifVrAudit);
		simpleLayoutAddNewline();
		//Šifra statusa audita
		FormField auditUstSifStatAuditFF = new TextFormField ("F.auditUstSifStatAudit", "Šifra statusa audita", "", 2, this); 
		addFormField(auditUstSifStatAuditFF, dokumentOKAuditUst.auditUst.sifStatAudit);
		simpleLayoutAddNewline();
		//Oznaka koordinatora
		FormField auditUstOznKoordinatorFF = new TextFormField ("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this); 
		addFormField(auditUstOznKoordinatorFF, dokumentOKAuditUst.auditUst.oznKoordinator);
		simpleLayoutAddNewline();
		//Godina
		FormField auditUstGodinaFF = new TextFormField ("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this); 
		addFormField(auditUstGodinaFF, dokumentOKAuditUst.auditUst.godina);
		simpleLayoutAddNewline();

		//Šifra dokumenta
		FormField sifDokumentOKFF = new TextFormField ("F.sifDokumentOK", "Šifra Dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKAuditUst.sifDokumentOK);
		simpleLayoutAddNewline();
		//Šifra vrste dokumenta
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField ("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditUst.dokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		//Datum postavljanja dokumenta
		FormField dokumentOKDatumDokumentFF = new TextFormField ("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditUst.dokumentOK.datumDokument);
		simpleLayoutAddNewline();
		//Naziv datoteke
		FormField dokumentOKImeDatotekeFF = new TextFormField ("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKAuditUst.dokumentOK.imeDatoteke);
		simpleLayoutAddNewline();
		//Opis
		FormField dokumentOKOpisFF = new TextFormField ("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKAuditUst.dokumentOK.opis);
		simpleLayoutAddNewline();
		// Dokument
		FormField dokumentOKDokumentFF = new ImageFormField ("F.dokumentOKDokument", "Dokument", "", 14, 20, 7, 2,14,1, 14, 30, this);
		// Only this field uses ImageFormField. Its numeric arguments (14 here) differ from those
		// in DokumentOKAuditorAuditUstForm (15), so layout changes in one form do not carry over
		// to the other.
		addFormField(dokumentOKDokumentFF, dokumentOKAuditUst.dokumentOK.dokument);
		simpleLayoutAddNewline(2);
	}
	
}
