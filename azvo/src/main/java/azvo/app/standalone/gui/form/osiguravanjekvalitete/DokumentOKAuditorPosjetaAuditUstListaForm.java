/*
 * Shows a grid of the documents that auditors attach to an audit visit at an institution, and
 * handles uploading, replacing and describing each document. The constructors build the row
 * wrapper first, bind the form fields to its columns, and then create a DokumentOKFormUtilities
 * helper. That helper backs the file field, the insert and update checks, and the SQL error text.
 * A new row's description is prefilled from the visit and auditor rows selected in sibling forms
 * of the same frame. After an update commits, the audit status transition is checked and the
 * parent audit form is refetched.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.AuditStateTransitionUtilities;
import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.app.standalone.gui.util.TooltipURLTranslator;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKAuditorPosjetaAuditUstWrapper;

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

public class DokumentOKAuditorPosjetaAuditUstListaForm extends GridForm {
	/**
	 * Built in setDefaultWrapper. Every form field and the document helper read its nested fields,
	 * so it must be assigned before setDefaultFormFields runs and before dokUtils is created.
	 */
	protected DokumentOKAuditorPosjetaAuditUstWrapper dokumentOKAuditorPosjetaAuditUst; 
	/**
	 * Assigned last in each constructor, after the form fields exist. The file field's callbacks
	 * dereference it only when they are invoked, so they work only once construction has finished.
	 */
	protected DokumentOKFormUtilities dokUtils;
	
	public DokumentOKAuditorPosjetaAuditUstListaForm(FormFrame frame) {
		super(frame);
		// Order matters: fields bind to wrapper columns that must already exist, and addToForm and
		// the check-area tree need the fields in place.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		checkAreaTreeInit();
		disableCheckAreaNode("/dokumentOKAuditorPosjetaAuditUst/dokumentOKLight");
		
		// The anonymous subclass supplies the document-code column by reading the field on each
		// call. The nullable flag of that column is passed so the helper knows whether a document
		// is required.
		dokUtils = new DokumentOKFormUtilities(dokumentOKAuditorPosjetaAuditUst.dokumentOKLight, this, 
				"Potrebno je odabrati dokument",
				dokumentOKAuditorPosjetaAuditUst.sifDokumentOK.isNullable()) {
		
			@Override
			public WrapperField getWrapperFieldSifDokument(){
				return dokumentOKAuditorPosjetaAuditUst.sifDokumentOK;
			}
		};
	}
	
	/**
	 * Constructor for creating form with subform title.
	 * @param frame
	 * @param title
	 */
	public DokumentOKAuditorPosjetaAuditUstListaForm(FormFrame frame, String title) {
		// Repeats the one-argument constructor step for step, passing only the title on to the
		// parent, so a change to one constructor should be mirrored in the other.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		checkAreaTreeInit();
		disableCheckAreaNode("/dokumentOKAuditorPosjetaAuditUst/dokumentOKLight");
		
		dokUtils = new DokumentOKFormUtilities(dokumentOKAuditorPosjetaAuditUst.dokumentOKLight, this, 
				"Potrebno je odabrati dokument",
				dokumentOKAuditorPosjetaAuditUst.sifDokumentOK.isNullable()) {
		
			@Override
			public WrapperField getWrapperFieldSifDokument(){
				return dokumentOKAuditorPosjetaAuditUst.sifDokumentOK;
			}
		};
	}
	
	@Override
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The '|'-separated paths join in the row itself, its light document and that document's
		// full record, and the audit reached through the auditor's visit. afterUpdatePostCommit
		// later reads sifStatAudit from that last path.
		rwec.setAttachPattern("/dokumentOKAuditorPosjetaAuditUst" +
				"|/dokumentOKAuditorPosjetaAuditUst/dokumentOKLight" + 
				"|/dokumentOKAuditorPosjetaAuditUst/dokumentOKLight/dokumentOK" +
				"|/dokumentOKAuditorPosjetaAuditUst/auditorAuditPosjetaUst/posjetaAuditUst/auditUst");
		setWrapper(dokumentOKAuditorPosjetaAuditUst = new DokumentOKAuditorPosjetaAuditUstWrapper(rwec));
		dokumentOKAuditorPosjetaAuditUst.setDefaultOrderBy();
		setFetchFields(new Object[] {
				dokumentOKAuditorPosjetaAuditUst,
				dokumentOKAuditorPosjetaAuditUst.dokumentOKLight,
				dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.vrDokumentOK,
				dokumentOKAuditorPosjetaAuditUst.auditorAuditPosjetaUst
		});
	}
	
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, dokumentOKAuditorPosjetaAuditUst.sifAuditUst);
		
		FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od", "", 7, this);
		addFormField(datumPosjetaOdFF, dokumentOKAuditorPosjetaAuditUst.datumPosjetaOd);
		
		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka auditora", "", 4, this);
		addFormField(oznAuditorFF, dokumentOKAuditorPosjetaAuditUst.oznAuditor);
		
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
		addFormField(sifDokumentOKFF, dokumentOKAuditorPosjetaAuditUst.sifDokumentOK, false, true);	
		
		// Lists the catalog document types with their names, sorted by code ascending, and stores
		// the chosen code in the light document's sifVrDokumentOK.
		ComboBoxFormField dokumentOKSifVrDokumentOKFF  = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK",
				"Vrsta dokumenta", "", 10,
				dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK, 
				dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.vrDokumentOK.nazVrDokumentOK, 
				false, true, 
				new WrapperField[] {dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK},
				new String[] {"ASC"}, "19,20", this);
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.sifVrDokumentOK);
		// The type can be picked when inserting but is locked on update, so an existing document
		// keeps its type.
		dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
		dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.datumDokument);
		// The tooltip URL is looked up by the field's full name.
		this.addFormFieldTipUrl(dokumentOKDatumDokumentFF, TooltipURLTranslator.getTooltipURL(dokumentOKDatumDokumentFF.getFullName()));
		
		// Saving, loading and clearing the file are all delegated to dokUtils. Loading passes two
		// false flags to the helper.
		FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF", "Dokument", "", 31, this, new OKFileFilter()) {
			@Override
			public void saveFileToPath(String path) throws FileNotFoundException {
				dokUtils.spremiIzLongvarBinaryUPath(path);
			}

			@Override
			public void loadFileFromPath(String path) throws FileNotFoundException {
				dokUtils.ucitajIzPathULongvarBinary(path, false, false);
			}

			@Override
			public void clearFile() {
				dokUtils.obrisiDokument();
			}
		};
		addFormField(imeDatotekeFF, dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.imeDatoteke);
		// Unlike the type, the file and the description stay editable on update, so an attached
		// document can be replaced.
		imeDatotekeFF.setInputEnabled(true);
		imeDatotekeFF.setUpdateEnabled(true);
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		addFormField(dokumentOKOpisFF, dokumentOKAuditorPosjetaAuditUst.dokumentOKLight.opis);	
		dokumentOKOpisFF.setInputEnabled(true);
		dokumentOKOpisFF.setUpdateEnabled(true);
		
		// The two arrays pair by position: D shows Da, N shows Ne, and 0, which is also the
		// default, shows a dash.
		String values[] = {"D", "N", "0"};
		String[] displayValues = {"Da", "Ne", "  -"};
		FormField statusPotvrdeZaDokumentFF = new ComboBoxFormField("F.statusPotvrdeZaDokument", "Dokument potvrđen", "", 
				10, values, displayValues, "0", false, this);
		addFormField(statusPotvrdeZaDokumentFF, dokumentOKAuditorPosjetaAuditUst.statusPotvrdeZaDokument);
	}
	
	@Override
	protected boolean beforeInsertRowCheck() { // insertanje - Unesi
		// The helper's insert step runs first, and the parent's insert check then supplies the
		// returned result.
		dokUtils.beforeInsertCheck();
		
		return super.beforeInsertCheck();
	}
	
	@Override
	protected boolean afterInsertRowCheck() {
		// Returns false as soon as the document helper rejects the row, so the parent check runs
		// only after the document check passes; the update checks below follow the same pattern.
		if (! dokUtils.afterInsertCheck())
			return false;
		
		return super.afterInsertRowCheck();
	}
	
	@Override
	protected boolean beforeUpdateCheck() {
		if (! dokUtils.beforeUpdateCheck())
			return false;
		
		return super.beforeUpdateCheck();
	}
	
	@Override // update - Izmijeni
	protected boolean afterUpdateRowCheck() {
		if (! dokUtils.afterUpdateCheck())
			return false;

		return super.afterUpdateCheck();
	}
	
	@Override
	protected void afterUpdateRow() {
		// The helper's after-update step runs before the parent's.
		dokUtils.afterUpdateRow();
		super.afterUpdateRow();
	}
	
	@Override // forma otvorena, stvori se novi redak - Unesi
	protected void beforeInsertRow(){
		// dohvacanje ucitanog retka
		WrapperField datumOd = ((GridForm)frame.getForm("posjetaAuditUstLista")).getFormField("F.datumPosjetaOd").getWrapperField();
		WrapperField datumDo = ((GridForm)frame.getForm("posjetaAuditUstLista")).getFormField("F.datumPosjetaDo").getWrapperField();
		WrapperField ime = ((GridForm)frame.getForm("auditorAuditPosjetaUstLista")).getFormField("F.imeOsoba").getWrapperField();
		WrapperField prezime = ((GridForm)frame.getForm("auditorAuditPosjetaUstLista")).getFormField("F.prezOsoba").getWrapperField();
		
		// postavljanje retka za unos
		getFormField("F.dokumentOKOpis").getWrapperField().setValue(ime.getFormatted() + " " + prezime.getFormatted() + " prilikom posjete ustanovi od " + datumOd.getFormatted() + " do " + datumDo.getFormatted());		
		// Pushes the prefilled wrapper value into the form so the new row shows it.
		wrapperToForm();
	}

	@Override
	protected void afterUpdatePostCommit() {
		// provjera prijelaza statusa audita nakon transakcije
		AuditStateTransitionUtilities astu = new AuditStateTransitionUtilities(this, dokumentOKAuditorPosjetaAuditUst.sifAuditUst.getInteger(),
				dokumentOKAuditorPosjetaAuditUst.auditorAuditPosjetaUst.posjetaAuditUst.auditUst.sifStatAudit.getInteger());
		astu.showDialogAfterTransactionIfNecessary();

		// refresh forme da se vide promjene
		AuditUstForm auditUstForm = (AuditUstForm)frame.getForm("auditUst");
		auditUstForm.refetch();
		
		super.afterUpdatePostCommit();
	}	
	
	// ispravljanje SQL iznimke prije prikaza poruke
	@Override
	public void setMessage(SQLException exception) {
		// SQL errors pass through the document helper before the parent displays the message.
		exception = dokUtils.getFixedSQLException(exception);
		super.setMessage(exception);
	}
}
