package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKAuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Forma DokumentOKAuditorAuditUstForm omogućuje postupak pregledavanja zapisa te unosa, izmjene i brisanja podataka u tablici DokumentOKAuditorAuditUst.
 */ 
public class DokumentOKAuditorAuditUstForm extends FreeForm {

	/** Wrapper objekata nad tablicom DokumentOKAuditorAuditUst koja se koristi na formi. */
	protected DokumentOKAuditorAuditUstWrapper dokumentOKAuditorAuditUst;

	/**
	 * Konstruira DokumentOKAuditorAuditUstForm.
	 * @param	frame	Glavni prozor aplikacije koji prikazuje formu.
	 */
	public DokumentOKAuditorAuditUstForm(FormFrame frame) {
		super(frame);
		
		// Must run before setDefaultFormFields, which reads members of dokumentOKAuditorAuditUst.
		// In the other order the field is still null and binding the first field throws
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		// Runs last, so the form is assembled only after every field has been registered.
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
	}

	/**
	 * Inicijalizira i dodaje čitljive komponente za polja vezane tablice dokumentOKAuditorAuditUst.
	 */
	public void setDefaultFormFields() {
		//DokumentOKAuditorAuditUst
		//Šifra audita ustanove
		FormField sifAuditUstFF = new TextFormField ("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		// sifAuditUst, oznAuditor and sifDokumentOK bind to the table's own members. The remaining
		// fields bind to members of the linked auditorAuditUst and dokumentOK wrappers.
		addFormField(sifAuditUstFF, dokumentOKAuditorAuditUst.sifAuditUst);
		// A break after each field puts one field per row in call order, so moving an addFormField
		// pair moves that field on screen.
		simpleLayoutAddNewline();
		//Oznaka auditora
		FormField oznAuditorFF = new TextFormField ("F.oznAuditor", "Oznaka auditora", "", 4, this); 
		addFormField(oznAuditorFF, dokumentOKAuditorAuditUst.oznAuditor);
		simpleLayoutAddNewline();
		//Šifra statusa auditora
		FormField auditorAuditUstStatusPovFF = new TextFormField ("F.auditorAuditUstStatusPov", "Šifra status auditora", "", 2, this); 
		// Each id is "F." plus the bound member path with the dot dropped and the next letter
		// capitalised, e.g. auditorAuditUst.statusPov gives F.auditorAuditUstStatusPov.
		addFormField(auditorAuditUstStatusPovFF, dokumentOKAuditorAuditUst.auditorAuditUst.statusPov);
		simpleLayoutAddNewline();
		//Predsjednik povjerenstva
		FormField auditorAuditUstPredsjednikPovFF = new TextFormField ("F.auditorAuditUstPredsjednikPov", "Predsjednik povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstPredsjednikPovFF, dokumentOKAuditorAuditUst.auditorAuditUst.predsjednikPov);
		simpleLayoutAddNewline();
		//Oznaka povjerenstva
		FormField auditorAuditUstOznPovjerenstvoFF = new TextFormField ("F.auditorAuditUstOznPovjerenstvo", "Oznaka povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstOznPovjerenstvoFF, dokumentOKAuditorAuditUst.auditorAuditUst.oznPovjerenstvo);
		simpleLayoutAddNewline();
		//Zadužen za follow-up fazu
		FormField auditorAuditUstZaduzenZaFUFFF = new TextFormField ("F.auditorAuditUstZaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this); 
		addFormField(auditorAuditUstZaduzenZaFUFFF, dokumentOKAuditorAuditUst.auditorAuditUst.zaduzenZaFUF);
		simpleLayoutAddNewline();
		
		//Šifra dokumenta
		FormField sifDokumentOKFF = new TextFormField ("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKAuditorAuditUst.sifDokumentOK);
		simpleLayoutAddNewline();
		//Šifra vrste dokumenta 
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField ("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditorAuditUst.dokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		//Datum postavljanja dokumenta 
		FormField dokumentOKDatumDokumentFF = new TextFormField ("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditorAuditUst.dokumentOK.datumDokument);
		simpleLayoutAddNewline();
		//Naziv datoteke
		FormField dokumentOKImeDatotekeFF = new TextFormField ("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKAuditorAuditUst.dokumentOK.imeDatoteke);
		simpleLayoutAddNewline();
		//Opis
		FormField dokumentOKOpisFF = new TextFormField ("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKAuditorAuditUst.dokumentOK.opis);
		simpleLayoutAddNewline();
		// Dokument
		FormField dokumentOKDokumentFF = new ImageFormField ("F.dokumentOKDokument", "Dokument", "", 15, 20, 7, 2,15,1, 15, 30, this);
		addFormField(dokumentOKDokumentFF, dokumentOKAuditorAuditUst.dokumentOK.dokument);
		simpleLayoutAddNewline(2);
	}
	
}
