package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Forma DokumentOKAuditUstListaForm omogućuje postupak pregledavanja tabularnog prikaza zapisa koji nastaje obavljanjem upita nad tablicom DokumentOKAuditUst.
 */
public class DokumentOKAuditUstListaForm extends GridForm {

	/** Wrapper objekata nad tablicom DokumentOKAuditUst koja se koristi na formi. */
	protected DokumentOKAuditUstWrapper dokumentOKAuditUst;

	/**
	 * Konstruira DokumentOKAuditUstListaForm.
	 * @param	frame	Roditeljski prozor u kojem se forma dodaje.
	 */
	public DokumentOKAuditUstListaForm(FormFrame frame) {
		super(frame);
		// Must precede setDefaultFormFields, because every column binds to a member of
		// dokumentOKAuditUst, which stays null until this call.
		setDefaultWrapper();
		setDefaultFormFields();
		// Called after all columns are registered, so the grid is built with the full column set.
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
		//Postavi polja za dohvat
		setFetchFields(new Object[] {dokumentOKAuditUst, dokumentOKAuditUst.dokumentOK, dokumentOKAuditUst.auditUst});
	}

	/**
	 * Inicijalizira i dodaje čitljive komponente za polja vezane tablice dokumentOKAuditUst.
	 */

	public void setDefaultFormFields() {
		//DokumentOKAuditUst
		//Šifra audita ustanove
		FormField sifAuditUstFF = new TextFormField ("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		// Columns use the same order, ids and widths as DokumentOKAuditUstForm, but without line
		// breaks. Change both forms together to keep the list and detail views alike.
		addFormField(sifAuditUstFF, dokumentOKAuditUst.sifAuditUst);
		//Šifra ustanove
		FormField auditUstSifUstanovaFF = new TextFormField ("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this);
		// From here the columns bind to members of auditUst and dokumentOK. These are the wrappers
		// passed to setFetchFields next to the main one, so a column taken from any other wrapper
		// calls for updating that list in step.
		addFormField(auditUstSifUstanovaFF, dokumentOKAuditUst.auditUst.sifUstanova);
		//Šifra vrste audita
		FormField auditUstSifVrAuditFF = new TextFormField ("F.auditUstSifVrAudit", "Šifra vrste audita", "", 2, this); 
		addFormField(auditUstSifVrAuditFF, dokumentOKAuditUst.auditUst.sifVrAudit);
		//Šifra statusa audita
		FormField auditUstSifStatAuditFF = new TextFormField ("F.auditUstSifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(auditUstSifStatAuditFF, dokumentOKAuditUst.auditUst.sifStatAudit);
		//Oznaka koordinatora
		FormField auditUstOznKoordinatorFF = new TextFormField ("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, dokumentOKAuditUst.auditUst.oznKoordinator);
		//Godina
		FormField auditUstGodinaFF = new TextFormField ("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, dokumentOKAuditUst.auditUst.godina);

		//Šifra dokumenta
		FormField sifDokumentOKFF = new TextFormField ("F.sifDokumentOK", "Šifra Dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKAuditUst.sifDokumentOK);
		//Šifra vrste dokumenta 
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField ("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditUst.dokumentOK.sifVrDokumentOK);
		//Datum postavljanja dokumenta 
		FormField dokumentOKDatumDokumentFF = new TextFormField ("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditUst.dokumentOK.datumDokument);
		//Naziv datoteke
		FormField dokumentOKImeDatotekeFF = new TextFormField ("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKAuditUst.dokumentOK.imeDatoteke);
		//Opis
		FormField dokumentOKOpisFF = new TextFormField ("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKAuditUst.dokumentOK.opis);
		//Dokument
		FormField dokumentOKDokumentFF = new ImageFormField ("F.dokumentOKDokument", "Dokument", "", 14, 20, 7, 2,14,1, 14, 30, this); 
		// The image column keeps the same numeric arguments as the free form (14), so it matches
		// the detail view.
		addFormField(dokumentOKDokumentFF, dokumentOKAuditUst.dokumentOK.dokument);
	}
	
}
