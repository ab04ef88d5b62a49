/*
 * Lists DokumentOKAuditorPosjetaAuditUstWrapper records in a GridForm, binding the same fourteen
 * members, with the same field names and labels, as DokumentOKAuditorPosjetaAuditUstForm. It
 * differs from that form in two ways: setDefaultWrapper also passes a fetch-field array, and
 * setDefaultFormFields makes no layout calls between fields. The constructor keeps the same order:
 * wrapper first, then fields, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKAuditorPosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKAuditorPosjetaAuditUstListaForm extends GridForm {
	
	/**
	 * Assigned and registered in setDefaultWrapper. The fetch-field array and every column binding
	 * read through it.
	 */
	protected DokumentOKAuditorPosjetaAuditUstWrapper dokumentOKAuditorPosjetaAuditUst;

	/**
	 * setDefaultFormFields reads nested wrappers through the field, so swapping the first two
	 * calls would throw a NullPointerException.
	 */
	public DokumentOKAuditorPosjetaAuditUstListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(dokumentOKAuditorPosjetaAuditUst = new DokumentOKAuditorPosjetaAuditUstWrapper());
		dokumentOKAuditorPosjetaAuditUst.setDefaultOrderBy();
		// The array holds the wrapper followed by its three nested wrappers. Each nested wrapper
		// whose members are bound in setDefaultFormFields appears in it: dokumentOK,
		// posjetaAuditUst and auditorAuditUst.
		setFetchFields(new Object[] {dokumentOKAuditorPosjetaAuditUst,
					dokumentOKAuditorPosjetaAuditUst.dokumentOK,
					dokumentOKAuditorPosjetaAuditUst.posjetaAuditUst,
					dokumentOKAuditorPosjetaAuditUst.auditorAuditUst
		});
	}
	
	/**
	 * Column names follow the same "F." plus member rule as the free form, so
	 * auditorAuditUst.statusPov gives "F.auditorAuditUstStatusPov".
	 */
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		addFormField(sifAuditUstFF, dokumentOKAuditorPosjetaAuditUst.sifAuditUst);
		
		FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od", "", 7, this); 
		addFormField(datumPosjetaOdFF, dokumentOKAuditorPosjetaAuditUst.datumPosjetaOd);
		
		// This column comes from posjetaAuditUst, one of the fetch-field entries, not from the
		// wrapper's own members.
		FormField posjetaAuditUstDatumPosjetaDoFF = new TextFormField("F.posjetaAuditUstDatumPosjetaDo", "Datum posjete do", "", 7, this); 
		addFormField(posjetaAuditUstDatumPosjetaDoFF, dokumentOKAuditorPosjetaAuditUst.posjetaAuditUst.datumPosjetaDo);
		
		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka auditora", "", 4, this); 
		addFormField(oznAuditorFF, dokumentOKAuditorPosjetaAuditUst.oznAuditor);
		
		// This column and the next three come from auditorAuditUst, the fourth entry in the
		// fetch-field array.
		FormField auditorAuditUstStatusPovFF = new TextFormField("F.auditorAuditUstStatusPov", "Šifra status auditora", "", 2, this); 
		addFormField(auditorAuditUstStatusPovFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.statusPov);
		
		FormField auditorAuditUstPredsjednikPovFF = new TextFormField("F.auditorAuditUstPredsjednikPov", "Predsjednik povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstPredsjednikPovFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.predsjednikPov);
		
		FormField auditorAuditUstOznPovjerenstvoFF = new TextFormField("F.auditorAuditUstOznPovjerenstvo", "Oznaka povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstOznPovjerenstvoFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.oznPovjerenstvo);
		
		FormField auditorAuditUstZaduzenZaFUFFF = new TextFormField("F.auditorAuditUstZaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this); 
		addFormField(auditorAuditUstZaduzenZaFUFFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.zaduzenZaFUF);
		
		// The link's own sifDokumentOK is bound separately from the five dokumentOK columns that
		// follow.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKAuditorPosjetaAuditUst.sifDokumentOK);
		
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.sifVrDokumentOK);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this); 
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.datumDokument);
		
		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.imeDatoteke);
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.opis);
		
		// The document column is the only ImageFormField, and it takes the same numeric arguments
		// as the free form's document field.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 17, 20, 7, 2, 17, 1, 17, 30, this); 
		addFormField(dokumentOKDokumentFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.dokument);
	}

}
