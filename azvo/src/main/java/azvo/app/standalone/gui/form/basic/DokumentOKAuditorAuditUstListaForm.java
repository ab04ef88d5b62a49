package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKAuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Forma DokumentOKAuditorAuditUstListaForm omogućuje postupak pregledavanja tabularnog prikaza zapisa koji nastaje obavljanjem upita nad tablicom DokumentOKAuditorAuditUst.
 */
public class DokumentOKAuditorAuditUstListaForm extends GridForm {

	/** Wrapper objekata nad tablicom DokumentOKAuditorAuditUst koja se koristi na formi. */
	protected DokumentOKAuditorAuditUstWrapper dokumentOKAuditorAuditUst;

	/**
	 * Konstruira DokumentOKAuditorAuditUstListaForm.
	 * @param	frame	Roditeljski prozor u kojem se forma dodaje.
	 */
	public DokumentOKAuditorAuditUstListaForm(FormFrame frame) {
		super(frame);
		// Must precede setDefaultFormFields, because every column binds to a member of
		// dokumentOKAuditorAuditUst, which stays null until this call.
		setDefaultWrapper();
		setDefaultFormFields();
		// Called after all columns are registered, so the grid is built with the full column set.
		addToForm();
	}

	/**
	 * Inicijalizira i dodjeljuje ovoj formi wrapper dokumentOKAuditorAuditUst za vezanu tablicu DokumentOKAuditorAuditUst.
	 * @see		DokumentOKAuditorAuditUstWrapper
	 */
	public void setDefaultWrapper() {
		//DokumentOKAuditorAuditUst
		setWrapper(dokumentOKAuditorAuditUst = new DokumentOKAuditorAuditUstWrapper());
		//Postavi sortiranje zapisa
		dokumentOKAuditorAuditUst.setDefaultOrderBy();
		//Postavi polja za dohvat
		setFetchFields(new Object[] {dokumentOKAuditorAuditUst, dokumentOKAuditorAuditUst.dokumentOK, dokumentOKAuditorAuditUst.auditorAuditUst});
	}

	/**
	 * Inicijalizira i dodaje čitljive komponente za polja vezane tablice dokumentOKAuditorAuditUst.
	 */
	public void setDefaultFormFields() {
		//DokumentOKAuditorAuditUst
		//Šifra audita ustanove
		FormField sifAuditUstFF = new TextFormField ("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		// Columns use the same order, ids and widths as DokumentOKAuditorAuditUstForm, but without
		// line breaks. Change both forms together to keep the list and detail views alike.
		addFormField(sifAuditUstFF, dokumentOKAuditorAuditUst.sifAuditUst);
		//Oznaka auditora
		FormField oznAuditorFF = new TextFormField ("F.oznAuditor", "Oznaka auditora", "", 4, this); 
		addFormField(oznAuditorFF, dokumentOKAuditorAuditUst.oznAuditor);
		//Šifra statusa auditora
		FormField auditorAuditUstStatusPovFF = new TextFormField ("F.auditorAuditUstStatusPov", "Šifra status auditora", "", 2, this); 
		// From here the columns bind to members of auditorAuditUst and dokumentOK. These are the
		// wrappers passed to setFetchFields next to the main one, so a column taken from any other
		// wrapper calls for updating that list in step.
		addFormField(auditorAuditUstStatusPovFF, dokumentOKAuditorAuditUst.auditorAuditUst.statusPov);
		//Predsjednik povjerenstva
		FormField auditorAuditUstPredsjednikPovFF = new TextFormField ("F.auditorAuditUstPredsjednikPov", "Predsjednik povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstPredsjednikPovFF, dokumentOKAuditorAuditUst.auditorAuditUst.predsjednikPov);
		//Oznaka povjerenstva
		FormField auditorAuditUstOznPovjerenstvoFF = new TextFormField ("F.auditorAuditUstOznPovjerenstvo", "Oznaka povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstOznPovjerenstvoFF, dokumentOKAuditorAuditUst.auditorAuditUst.oznPovjerenstvo);
		//Zadužen za follow-up fazu
		FormField auditorAuditUstZaduzenZaFUFFF = new TextFormField ("F.auditorAuditUstZaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this); 
		addFormField(auditorAuditUstZaduzenZaFUFFF, dokumentOKAuditorAuditUst.auditorAuditUst.zaduzenZaFUF);
		//Šifra dokumenta
		FormField sifDokumentOKFF = new TextFormField ("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKAuditorAuditUst.sifDokumentOK);
		//Šifra vrste dokumenta 
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField ("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditorAuditUst.dokumentOK.sifVrDokumentOK);
		//Datum postavljanja dokumenta 
		FormField dokumentOKDatumDokumentFF = new TextFormField ("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditorAuditUst.dokumentOK.datumDokument);
		//Naziv datoteke
		FormField dokumentOKImeDatotekeFF = new TextFormField ("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKAuditorAuditUst.dokumentOK.imeDatoteke);
		//Opis
		FormField dokumentOKOpisFF = new TextFormField ("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKAuditorAuditUst.dokumentOK.opis);
		//Dokument
		FormField dokumentOKDokumentFF = new ImageFormField ("F.dokumentOKDokument", "Dokument", "", 15, 20, 7, 2,15,1, 15, 30, this); 
		addFormField(dokumentOKDokumentFF, dokumentOKAuditorAuditUst.dokumentOK.dokument);
	}
	
}
