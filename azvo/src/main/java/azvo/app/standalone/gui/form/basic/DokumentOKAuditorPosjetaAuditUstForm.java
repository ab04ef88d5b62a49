/*
 * Builds a single-record FreeForm over DokumentOKAuditorPosjetaAuditUstWrapper. Its fourteen
 * fields bind the wrapper's own members and members of three objects the wrapper exposes:
 * posjetaAuditUst, auditorAuditUst and dokumentOK. The constructor runs three steps in a fixed
 * order. setDefaultWrapper creates and registers the wrapper, setDefaultFormFields creates the
 * fields and binds them, and addToForm comes last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKAuditorPosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKAuditorPosjetaAuditUstForm extends FreeForm {
	
	/**
	 * Assigned only in setDefaultWrapper to the same instance passed to setWrapper, so every
	 * member bound below belongs to the wrapper the form holds.
	 */
	protected DokumentOKAuditorPosjetaAuditUstWrapper dokumentOKAuditorPosjetaAuditUst;

	/**
	 * setDefaultFormFields dereferences this field, so running it before setDefaultWrapper would
	 * throw a NullPointerException on the still-null wrapper.
	 */
	public DokumentOKAuditorPosjetaAuditUstForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * The default order is set after registration, but on the same reference, so it still applies
	 * to the wrapper the form already holds.
	 */
	@Override
	public void setDefaultWrapper() {
		setWrapper(dokumentOKAuditorPosjetaAuditUst = new DokumentOKAuditorPosjetaAuditUstWrapper());
		dokumentOKAuditorPosjetaAuditUst.setDefaultOrderBy();
	}
	
	/**
	 * Each field name is "F." plus its bound member, and a nested member takes its holder as a
	 * prefix: posjetaAuditUst.datumPosjetaDo becomes "F.posjetaAuditUstDatumPosjetaDo". Every
	 * addFormField call is followed by a simpleLayoutAddNewline call.
	 */
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		addFormField(sifAuditUstFF, dokumentOKAuditorPosjetaAuditUst.sifAuditUst);
		simpleLayoutAddNewline();
		
		FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od", "", 7, this); 
		addFormField(datumPosjetaOdFF, dokumentOKAuditorPosjetaAuditUst.datumPosjetaOd);
		simpleLayoutAddNewline();
		
		// The end date is read from the nested posjetaAuditUst, while the start date above is a
		// member of the wrapper itself.
		FormField posjetaAuditUstDatumPosjetaDoFF = new TextFormField("F.posjetaAuditUstDatumPosjetaDo", "Datum posjete do", "", 7, this); 
		addFormField(posjetaAuditUstDatumPosjetaDoFF, dokumentOKAuditorPosjetaAuditUst.posjetaAuditUst.datumPosjetaDo);
		simpleLayoutAddNewline();
		
		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka auditora", "", 4, this); 
		addFormField(oznAuditorFF, dokumentOKAuditorPosjetaAuditUst.oznAuditor);
		simpleLayoutAddNewline();
		
		// This field and the next three bind members of the nested auditorAuditUst.
		FormField auditorAuditUstStatusPovFF = new TextFormField("F.auditorAuditUstStatusPov", "Šifra status auditora", "", 2, this); 
		addFormField(auditorAuditUstStatusPovFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.statusPov);
		simpleLayoutAddNewline();
		
		FormField auditorAuditUstPredsjednikPovFF = new TextFormField("F.auditorAuditUstPredsjednikPov", "Predsjednik povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstPredsjednikPovFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.predsjednikPov);
		simpleLayoutAddNewline();
		
		FormField auditorAuditUstOznPovjerenstvoFF = new TextFormField("F.auditorAuditUstOznPovjerenstvo", "Oznaka povjerenstva", "", 2, this); 
		addFormField(auditorAuditUstOznPovjerenstvoFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.oznPovjerenstvo);
		simpleLayoutAddNewline();
		
		FormField auditorAuditUstZaduzenZaFUFFF = new TextFormField("F.auditorAuditUstZaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this); 
		addFormField(auditorAuditUstZaduzenZaFUFFF, dokumentOKAuditorPosjetaAuditUst.auditorAuditUst.zaduzenZaFUF);
		simpleLayoutAddNewline();
		
		// The wrapper's own sifDokumentOK is bound here, and the five fields after it bind members
		// of the nested dokumentOK.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKAuditorPosjetaAuditUst.sifDokumentOK);
		simpleLayoutAddNewline();
		
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this); 
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.datumDokument);
		simpleLayoutAddNewline();
		
		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.imeDatoteke);
		simpleLayoutAddNewline();
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.opis);
		simpleLayoutAddNewline();
		
		// This is the form's only ImageFormField. It passes 17 in the first, fifth and seventh
		// numeric positions, where the FUF forms pass 15 and DokumentOKForm passes 8.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 17, 20, 7, 2, 17, 1, 17, 30, this); 
		addFormField(dokumentOKDokumentFF, dokumentOKAuditorPosjetaAuditUst.dokumentOK.dokument);
		// Only the last field is followed by the overload that takes 2.
		simpleLayoutAddNewline(2);
	}

}
