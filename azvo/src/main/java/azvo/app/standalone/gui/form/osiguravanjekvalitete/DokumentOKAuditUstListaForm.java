/*
 * Shows an editable grid of documents linked to an institution audit, where the document content
 * itself is managed by a DokumentOKFormUtilities helper. The constructor builds the wrapper, binds
 * the fields, lays out the form and initializes the check-area tree, and only then creates
 * dokUtils. The file field callbacks and the insert and update hooks all delegate to dokUtils, and
 * each helper check that returns false stops the operation before the superclass check. After a
 * committed update, the form may show an audit state transition dialog and refetches the
 * "auditUst" form in the same frame. Database errors pass through dokUtils before they are
 * displayed.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.AuditStateTransitionUtilities;
import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKAuditUstWrapper;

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

public class DokumentOKAuditUstListaForm extends GridForm {
	/**
	 * Root wrapper of the grid, assigned in setDefaultWrapper and read by field binding and by
	 * every hook.
	 */
	protected DokumentOKAuditUstWrapper dokumentOKAuditUst;
	/**
	 * Created last in the constructor, so it is null while the wrapper and fields are being set
	 * up.
	 */
	protected DokumentOKFormUtilities dokUtils;

	public DokumentOKAuditUstListaForm(FormFrame frame) {
		// Delegates with a null title.
		this(frame, null);
	}

	public DokumentOKAuditUstListaForm(FormFrame frame, String title) {
		super(frame, title);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();

		this.checkAreaTreeInit();

		// The check-area tree must be initialized before one of its nodes can be disabled. Here
		// the node for the attached light document path is disabled.
		this.disableCheckAreaNode("/dokumentOKAuditUst/dokumentOKLight");
		// The helper works on the light document wrapper of this form. It is given the prompt
		// "Potrebno je odabrati dokument" and whether sifDokumentOK allows null. The anonymous
		// override tells it which field holds the document code.
		this.dokUtils = new DokumentOKFormUtilities(
				dokumentOKAuditUst.dokumentOKLight, this,
				"Potrebno je odabrati dokument", dokumentOKAuditUst.sifDokumentOK.isNullable()) {

			public WrapperField getWrapperFieldSifDokument() {
				return DokumentOKAuditUstListaForm.this.dokumentOKAuditUst.sifDokumentOK;
			}
		};
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Besides the root row, the pattern attaches the light document, the full document nested
		// under it, and the institution audit.
		rwec.setAttachPattern("/dokumentOKAuditUst|/dokumentOKAuditUst/dokumentOKLight|/dokumentOKAuditUst/dokumentOKLight/dokumentOK|/dokumentOKAuditUst/auditUst");
		setWrapper(dokumentOKAuditUst = new DokumentOKAuditUstWrapper(rwec));
		dokumentOKAuditUst.setDefaultOrderBy();
		setFetchFields(new Object[] { dokumentOKAuditUst, dokumentOKAuditUst.dokumentOKLight, 
				dokumentOKAuditUst.dokumentOKLight.vrDokumentOK, 
				dokumentOKAuditUst.auditUst 
		});
	}

	public void setDefaultFormFields() {

		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst",
				"Šifra audita ustanove", "", 4, this);
		this.addFormField(sifAuditUstFF, dokumentOKAuditUst.sifAuditUst, false);

		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK",
				"Šifra dokumenta", "", 4, this);
		this.addFormField(sifDokumentOKFF, dokumentOKAuditUst.sifDokumentOK,
				false, true);

		// The comma-separated string of document kind codes is passed to the helper after the sort
		// order.
		ComboBoxFormField dokumentOKSifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 10,
				dokumentOKAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK,
				dokumentOKAuditUst.dokumentOKLight.vrDokumentOK.nazVrDokumentOK, 
				false, true,
				new WrapperField[] {	dokumentOKAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK },
				new String[] {"ASC"}, "2,3,4,5,6,9,12,13,15,16,21,23,24,25,28,29,30,31,33,34,41,44,47,48,49", this);
		
		this.addFormField(dokumentOKSifVrDokumentOKFF,
				dokumentOKAuditUst.dokumentOKLight.sifVrDokumentOK);
		// The kind can be chosen on insert but not changed later, unlike the file name and
		// description below, which stay editable on update.
		dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
		dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField(
				"F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		this.addFormField(dokumentOKDatumDokumentFF,
				dokumentOKAuditUst.dokumentOKLight.datumDokument);
		dokumentOKDatumDokumentFF.setDefaultToolTip("Datum kada je učitan dokument.");
		
		// Saving, loading and clearing the file are all forwarded to dokUtils. Loading passes two
		// false flags to ucitajIzPathULongvarBinary.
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

		this.addFormField(imeDatotekeFF, dokumentOKAuditUst.dokumentOKLight.imeDatoteke);
		imeDatotekeFF.setInputEnabled(true);
		imeDatotekeFF.setUpdateEnabled(true);

		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis",
				"Opis", "", 30, this);
		this.addFormField(dokumentOKOpisFF, dokumentOKAuditUst.dokumentOKLight.opis);
		dokumentOKOpisFF.setInputEnabled(true);
		dokumentOKOpisFF.setUpdateEnabled(true);

		// The stored values "D", "N" and "0" pair by position with the labels "Da", "Ne" and "
		// -". "0" is the default.
		String[] values = new String[] { "D", "N", "0" };
		String[] displayValues = new String[] { "Da", "Ne", "  -" };
		FormField statusPotvrdeZaDokumentFF = new ComboBoxFormField(
				"F.statusPotvrdeZaDokument", "Dokument potvrđen", "", 10, values,
				displayValues, "0", false, this);
		this.addFormField(statusPotvrdeZaDokumentFF,
				dokumentOKAuditUst.statusPotvrdeZaDokument);

	}	
	
		
	protected boolean beforeInsertRowCheck() {
		// The helper check runs for its effects only. Whether the insert continues is decided by
		// the superclass check.
		this.dokUtils.beforeInsertCheck();
		return super.beforeInsertRowCheck();
	}
	
	protected boolean afterInsertRowCheck() { 
		// A false from the helper returns immediately, without running the superclass check. The
		// same pattern is used for both update checks.
		if (!this.dokUtils.afterInsertCheck())
			return false;
		return super.afterInsertRowCheck();
	}
	
	protected boolean beforeUpdateRowCheck() {
		if (!this.dokUtils.beforeUpdateCheck())
			return false;
		return super.beforeUpdateRowCheck();
	};

	protected boolean afterUpdateRowCheck() {
		if (!this.dokUtils.afterUpdateCheck())
			return false;
		return super.afterUpdateRowCheck();
	};
	
	protected void afterUpdateRow() {
		// The helper's post-update step runs before the superclass hook.
		dokUtils.afterUpdateRow();
		super.afterUpdateRow();
	}
	
	protected void afterUpdatePostCommit() {
		// The audit code and the attached audit's status code are read after the commit. The
		// helper shows a dialog only when it decides one is needed. The form registered as
		// "auditUst" is then cast to AuditUstForm and refetched so it shows the new state.
		AuditStateTransitionUtilities astu = new AuditStateTransitionUtilities(this, 
				dokumentOKAuditUst.sifAuditUst.getInteger(), dokumentOKAuditUst.auditUst.sifStatAudit.getInteger());
		astu.showDialogAfterTransactionIfNecessary();
		((AuditUstForm)frame.getForm("auditUst")).refetch();
		super.afterUpdatePostCommit();
	}
	
	public void setMessage(SQLException exception) {
		// The helper translates the exception before the superclass displays it.
		SQLException e = dokUtils.getFixedSQLException(exception);
		super.setMessage(e);	
	}
	
}
