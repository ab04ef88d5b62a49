/*
 * Shows an editable grid of documents that belong to an auditor's part in an institution audit,
 * with document content handled by a DokumentOKFormUtilities helper. Construction order is the
 * same as in the audit document list: wrapper, fields, layout, check-area tree, then dokUtils
 * last. On insert, the description is prefilled with the first name and surname taken from the
 * "auditorAuditUstLista" form in the same frame. After a committed update, the audit status is
 * read through the auditor-audit link to decide whether to show a transition dialog, and the
 * "auditUst" form is refetched.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.AuditStateTransitionUtilities;
import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.app.standalone.gui.util.TooltipURLTranslator;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKAuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DokumentOKAuditorAuditUstListaForm extends GridForm {
	private static Logger logger = Logger.getLogger(DokumentOKAuditorAuditUstListaForm.class);
	
	/**
	 * Root wrapper, assigned in setDefaultWrapper and used by the field bindings and hooks.
	 */
	protected DokumentOKAuditorAuditUstWrapper dokumentOKAuditorAuditUst;
	/**
	 * Null until the end of the constructor, because it needs the wrapper and the registered form.
	 */
	protected DokumentOKFormUtilities dokUtils;
	
	public DokumentOKAuditorAuditUstListaForm(FormFrame frame, String title) {
		super(frame, title);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();

		this.checkAreaTreeInit();
		// This runs after checkAreaTreeInit, which builds the tree that holds the node being
		// disabled.
		this.disableCheckAreaNode("/dokumentOKAuditorAuditUst/dokumentOKLight");
		// The anonymous override points the helper at this form's sifDokumentOK as the document
		// code field. Whether that field allows null is passed in as well.
		this.dokUtils = new DokumentOKFormUtilities(
				dokumentOKAuditorAuditUst.dokumentOKLight, this,
				"Potrebno je odabrati dokument", dokumentOKAuditorAuditUst.sifDokumentOK.isNullable()) {

			public WrapperField getWrapperFieldSifDokument() {
				return DokumentOKAuditorAuditUstListaForm.this.dokumentOKAuditorAuditUst.sifDokumentOK;
			}
		};
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The audit is attached through the auditor-audit link rather than directly. That is why
		// afterUpdatePostCommit reads the status from auditorAuditUst.auditUst.
		rwec.setAttachPattern("/dokumentOKAuditorAuditUst|/dokumentOKAuditorAuditUst/auditorAuditUst/auditUst|/dokumentOKAuditorAuditUst/dokumentOKLight/dokumentOK");
		setWrapper(dokumentOKAuditorAuditUst = new DokumentOKAuditorAuditUstWrapper(rwec));
		dokumentOKAuditorAuditUst.setDefaultOrderBy();
		setFetchFields(new Object[] { dokumentOKAuditorAuditUst, 
				dokumentOKAuditorAuditUst.dokumentOKLight, 
				dokumentOKAuditorAuditUst.dokumentOKLight.vrDokumentOK
		});
	}

	public void setDefaultFormFields() {	
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst",
				"Šifra audita ustanove", "", 4, this);
		this.addFormField(sifAuditUstFF, dokumentOKAuditorAuditUst.sifAuditUst);
	
		FormField oznAuditorFF = new TextFormField("F.oznAuditor",
		"Oznaka auditora", "", 4, this);
		// Carries the auditor's designation for the row, next to the audit code.
		this.addFormField(oznAuditorFF, dokumentOKAuditorAuditUst.oznAuditor);

		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK",
				"Šifra dokumenta", "", 4, this);
		this.addFormField(sifDokumentOKFF,
				dokumentOKAuditorAuditUst.sifDokumentOK, false, true);

		// A different comma-separated list of kind codes is passed here than in the institution
		// audit document list.
		ComboBoxFormField dokumentOKSifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 10,
				dokumentOKAuditorAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK,
				dokumentOKAuditorAuditUst.dokumentOKLight.vrDokumentOK.nazVrDokumentOK, 
				false, true,
				new WrapperField[] {	dokumentOKAuditorAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK },
				new String[] {"ASC"}, "7, 8, 17, 26, 27, 46", this);
		
		this.addFormField(dokumentOKSifVrDokumentOKFF,
				dokumentOKAuditorAuditUst.dokumentOKLight.sifVrDokumentOK);
		dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
		dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField(
				"F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		this.addFormField(dokumentOKDatumDokumentFF,
				dokumentOKAuditorAuditUst.dokumentOKLight.datumDokument);
		// The tooltip link is looked up by the field's full name through TooltipURLTranslator.
		addFormFieldTipUrl (dokumentOKDatumDokumentFF, TooltipURLTranslator.getTooltipURL(dokumentOKDatumDokumentFF.getFullName())); 
		
		// Save, load and clear are forwarded to dokUtils, the same way as in the institution audit
		// document list.
		FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF", "Dokument", "", 31, this, new OKFileFilter()) {		
			public void saveFileToPath(String path) throws FileNotFoundException {
				dokUtils.spremiIzLongvarBinaryUPath(path);						
			}	

			public void loadFileFromPath(String path) throws FileNotFoundException {	
				dokUtils.ucitajIzPathULongvarBinary(path,false,false);
			}

			public void clearFile() {
				dokUtils.obrisiDokument();
			}
		};

		this.addFormField(imeDatotekeFF, dokumentOKAuditorAuditUst.dokumentOKLight.imeDatoteke);
		imeDatotekeFF.setInputEnabled(true);
		imeDatotekeFF.setUpdateEnabled(true);

		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis",
				"Opis", "", 30, this);
		this.addFormField(dokumentOKOpisFF, dokumentOKAuditorAuditUst.dokumentOKLight.opis);
		dokumentOKOpisFF.setInputEnabled(true);
		dokumentOKOpisFF.setUpdateEnabled(true);

		// The stored values "D", "N" and "0" pair by position with the labels "Da", "Ne" and "
		// -", with "0" as the default.
		String[] values = new String[] { "D", "N", "0" };
		String[] displayValues = new String[] { "Da", "Ne", "  -" };
		FormField statusPotvrdeZaDokumentFF = new ComboBoxFormField(
				"F.statusPotvrdeZaDokument", "Dokument potvrđen", "", 10, values,
				displayValues, "0", false, this);
		this.addFormField(statusPotvrdeZaDokumentFF,
				dokumentOKAuditorAuditUst.statusPotvrdeZaDokument);
	}	
	
		
	protected boolean beforeInsertRowCheck() {
		// The helper check runs for its effects, and this method returns true whatever the helper
		// decided.
		this.dokUtils.beforeInsertCheck();
		return true;
	}
	
	protected void beforeInsertRow() {
		// The first name and surname come from the current row of the form registered as
		// "auditorAuditUstLista". For example, names A and B give the description "Za člana
		// povjerenstva: A B".
		WrapperField ime = ((GridForm)frame.getForm("auditorAuditUstLista")).getFormField("F.imeOsoba").getWrapperField();
		WrapperField prezime = ((GridForm)frame.getForm("auditorAuditUstLista")).getFormField("F.prezOsoba").getWrapperField();
		this.getFormField("F.dokumentOKOpis").getWrapperField().setValue("Za člana povjerenstva: "+ime.getFormatted()+" "+prezime.getFormatted());	
		// Copies the changed wrapper value into the displayed fields, so the prefilled description
		// appears before the user saves.
		wrapperToForm();
	}
	
	protected boolean afterInsertRowCheck() { 
		// A false from the helper stops the insert without running the superclass check.
		if (!this.dokUtils.afterInsertCheck())
			return false;
		return super.afterInsertRowCheck();
	}
	
	protected boolean beforeUpdateCheck() {
		// The helper is asked first, and the superclass is consulted only if the helper allows the
		// change.
		if (!this.dokUtils.beforeUpdateCheck())
			return false;
		return super.beforeUpdateCheck();
	};

	protected boolean afterUpdateRowCheck() {
		if (!this.dokUtils.afterUpdateCheck())
			return false;
		return super.afterUpdateCheck();
	};
	
	protected void afterUpdateRow() {
		// The helper's post-update step runs before the superclass hook.
		dokUtils.afterUpdateRow();
		super.afterUpdateRow();
	}
	
	protected void afterUpdatePostCommit() {
		// The status code comes from the audit reached through the auditor-audit link. The
		// "auditUst" form is refetched afterwards so it reflects any state change.
		AuditStateTransitionUtilities astu = new AuditStateTransitionUtilities(this, 
				dokumentOKAuditorAuditUst.sifAuditUst.getInteger(), dokumentOKAuditorAuditUst.auditorAuditUst.auditUst.sifStatAudit.getInteger());
		astu.showDialogAfterTransactionIfNecessary();
		((AuditUstForm)frame.getForm("auditUst")).refetch();
		super.afterUpdatePostCommit();
	}
	
	public void setMessage(SQLException exception) {
		// SQL errors are passed through the helper before the superclass shows them.
		SQLException e = dokUtils.getFixedSQLException(exception);
		super.setMessage(e);	
	}
}
