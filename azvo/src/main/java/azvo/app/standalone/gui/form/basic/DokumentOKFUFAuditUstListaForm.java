/*
 * Lists DokumentOKFUFAuditUstWrapper records in a GridForm with the same thirteen members, field
 * names and labels as DokumentOKFUFAuditUstForm. setDefaultWrapper registers the wrapper, sets its
 * default order and passes a fetch-field array. setDefaultFormFields then binds the columns with
 * no layout calls. The constructor keeps this order and ends with addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKFUFAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKFUFAuditUstListaForm extends GridForm {
	
	/**
	 * Shared by both setup methods, and it must be assigned before setDefaultFormFields reads its
	 * nested wrappers.
	 */
	protected DokumentOKFUFAuditUstWrapper dokumentOKFUFAuditUst;

	public DokumentOKFUFAuditUstListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(dokumentOKFUFAuditUst = new DokumentOKFUFAuditUstWrapper());
		dokumentOKFUFAuditUst.setDefaultOrderBy();
		// Lists the wrapper and both nested wrappers whose members are bound below, dokumentOK and
		// auditUst. That makes three entries, where the auditor visit list form has four.
		setFetchFields(new Object[] {dokumentOKFUFAuditUst,
					dokumentOKFUFAuditUst.dokumentOK,
					dokumentOKFUFAuditUst.auditUst
		});
	}
	
	/**
	 * Columns are bound in the same sequence as the free form's fields: the link key, five
	 * auditUst members, the report date, the link's sifDokumentOK, then five dokumentOK members.
	 */
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this); 
		addFormField(sifAuditUstFF, dokumentOKFUFAuditUst.sifAuditUst);
		
		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this); 
		addFormField(auditUstSifUstanovaFF, dokumentOKFUFAuditUst.auditUst.sifUstanova);
		
		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita", "", 2, this); 
		addFormField(auditUstSifVrAuditFF, dokumentOKFUFAuditUst.auditUst.sifVrAudit);
		
		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa audita", "", 2, this); 
		addFormField(auditUstSifStatAuditFF, dokumentOKFUFAuditUst.auditUst.sifStatAudit);
		
		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this); 
		addFormField(auditUstOznKoordinatorFF, dokumentOKFUFAuditUst.auditUst.oznKoordinator);
		
		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this); 
		addFormField(auditUstGodinaFF, dokumentOKFUFAuditUst.auditUst.godina);
		
		// This date column is the wrapper's own member, so it needs no fetch-field entry beyond
		// the wrapper itself.
		FormField datumIzvjestajDoFF = new TextFormField("F.datumIzvjestajDo", "Datum do", "", 7, this); 
		addFormField(datumIzvjestajDoFF, dokumentOKFUFAuditUst.datumIzvjestajDo);
		
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOKFUFAuditUst.sifDokumentOK);
		
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKFUFAuditUst.dokumentOK.sifVrDokumentOK);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this); 
		addFormField(dokumentOKDatumDokumentFF, dokumentOKFUFAuditUst.dokumentOK.datumDokument);
		
		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(dokumentOKImeDatotekeFF, dokumentOKFUFAuditUst.dokumentOK.imeDatoteke);
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this); 
		addFormField(dokumentOKOpisFF, dokumentOKFUFAuditUst.dokumentOK.opis);
		
		// The only ImageFormField, with the same numeric arguments as the free form's document
		// field.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 15, 20, 7, 2, 15, 1, 15, 30, this); 
		addFormField(dokumentOKDokumentFF, dokumentOKFUFAuditUst.dokumentOK.dokument);
	}

}
