/*
 * Builds a single-record FreeForm over DokumentOKFUFAuditUstWrapper. Its thirteen fields bind the
 * wrapper's own members and members of its nested auditUst and dokumentOK objects. The constructor
 * registers the wrapper, then builds the fields, then calls addToForm. The fields depend on the
 * wrapper field being set first.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKFUFAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKFUFAuditUstForm extends FreeForm {
	
	/**
	 * Holds the instance passed to setWrapper. setDefaultFormFields reads its members and nested
	 * wrappers.
	 */
	protected DokumentOKFUFAuditUstWrapper dokumentOKFUFAuditUst;

	/**
	 * Reversing the first two calls would leave the field null when setDefaultFormFields
	 * dereferences it.
	 */
	public DokumentOKFUFAuditUstForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * setDefaultOrderBy acts on the same reference just registered with setWrapper.
	 */
	@Override
	public void setDefaultWrapper() {
		setWrapper(dokumentOKFUFAuditUst = new DokumentOKFUFAuditUstWrapper());
		dokumentOKFUFAuditUst.setDefaultOrderBy();
	}
	
	/**
	 * Unlike the auditor visit form, the audit data here comes from the nested auditUst, not from
	 * posjetaAuditUst or auditorAuditUst. Each addFormField call is followed by
	 * simpleLayoutAddNewline.
	 */
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		addFormField(sifAuditUstFF, dokumentOKFUFAuditUst.sifAuditUst);
		simpleLayoutAddNewline();
		
		// This field and the next four bind members of auditUst, and their names carry the prefix,
		// as in "F.auditUstSifUstanova".
		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this); 
		addFormField(auditUstSifUstanovaFF, dokumentOKFUFAuditUst.auditUst.sifUstanova);
		simpleLayoutAddNewline();
		
		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita", "", 2, this); 
		addFormField(auditUstSifVrAuditFF, dokumentOKFUFAuditUst.auditUst.sifVrAudit);
		simpleLayoutAddNewline();
		
		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa audita", "", 2, this); 
		addFormField(auditUstSifStatAuditFF, dokumentOKFUFAuditUst.auditUst.sifStatAudit);
		simpleLayoutAddNewline();
		
		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this); 
		addFormField(auditUstOznKoordinatorFF, dokumentOKFUFAuditUst.auditUst.oznKoordinator);
		simpleLayoutAddNewline();
		
		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this); 
		addFormField(auditUstGodinaFF, dokumentOKFUFAuditUst.auditUst.godina);
		simpleLayoutAddNewline();
		
		// datumIzvjestajDo is a member of the wrapper itself and sits between the auditUst group
		// and the dokumentOK group.
		FormField datumIzvjestajDoFF = new TextFormField("F.datumIzvjestajDo", "Datum do", "", 7, this); 
		addFormField(datumIzvjestajDoFF, dokumentOKFUFAuditUst.datumIzvjestajDo);
		simpleLayoutAddNewline();
		
		// The link's own sifDokumentOK comes before the five members of the nested dokumentOK.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKFUFAuditUst.sifDokumentOK);
		simpleLayoutAddNewline();
		
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKFUFAuditUst.dokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this); 
		addFormField(dokumentOKDatumDokumentFF, dokumentOKFUFAuditUst.dokumentOK.datumDokument);
		simpleLayoutAddNewline();
		
		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKFUFAuditUst.dokumentOK.imeDatoteke);
		simpleLayoutAddNewline();
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKFUFAuditUst.dokumentOK.opis);
		simpleLayoutAddNewline();
		
		// Uses the same argument layout as the other document image fields, with 15 in the
		// positions where the auditor visit forms pass 17.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 15, 20, 7, 2, 15, 1, 15, 30, this); 
		addFormField(dokumentOKDokumentFF, dokumentOKFUFAuditUst.dokumentOK.dokument);
		// The final layout call takes the argument 2, unlike the calls after the other fields.
		simpleLayoutAddNewline(2);
	}

}
