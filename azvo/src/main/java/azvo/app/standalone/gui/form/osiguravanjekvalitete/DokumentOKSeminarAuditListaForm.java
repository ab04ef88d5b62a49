/*
 * Shows, in a grid, the documents linked to seminar audits and lets the user attach, save out or
 * clear each linked document's file. The constructor builds the wrapper first, because every form
 * field binds to one of its wrapper fields, then the fields, then the check-area tree, and only
 * then the DokumentOKFormUtilities helper. The file field's callbacks and every insert and update
 * hook in this class delegate to that helper, so document handling goes through that one object.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;

public class DokumentOKSeminarAuditListaForm extends GridForm {
	/**
	 * Wrapper for the seminar-to-document link row; assigned in setDefaultWrapper and read by
	 * every field binding and by the helper, so it is null until that call.
	 */
	protected DokumentOKSeminarAuditWrapper dokumentOKSeminarAudit;
	/**
	 * Helper for the document's file handling; it is null until the constructor's last statement,
	 * so the file field callbacks and the row checks, which all dereference it, must not run
	 * before then.
	 */
	protected DokumentOKFormUtilities dokUtils;
	
	public DokumentOKSeminarAuditListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();

		// The tree has to exist before a node in it can be disabled; the disabled path names the
		// wrapper's dokumentOKLight join.
		checkAreaTreeInit();

		disableCheckAreaNode("/dokumentOKSeminarAudit/dokumentOKLight");
		
		// The helper gets the joined light document, this form, the message shown when no document
		// is chosen, and whether sifDokumentOK may be null; the override points it at this
		// wrapper's own sifDokumentOK column as the document key.
		dokUtils = new DokumentOKFormUtilities(
				dokumentOKSeminarAudit.dokumentOKLight, this, "Potrebno je odabrati dokument",
				dokumentOKSeminarAudit.sifDokumentOK.isNullable()) {
			@Override
			public WrapperField getWrapperFieldSifDokument() {
				return dokumentOKSeminarAudit.sifDokumentOK;
			}
		};
	}

	public void setDefaultWrapper() {
		setWrapper(dokumentOKSeminarAudit = new DokumentOKSeminarAuditWrapper());
		dokumentOKSeminarAudit.setDefaultOrderBy();
		// Fetching covers the link row plus both joined wrappers, so the seminar and
		// light-document columns bound below are filled on each query.
		setFetchFields(new Object[] {
				dokumentOKSeminarAudit,
				dokumentOKSeminarAudit.seminarAudit,
				dokumentOKSeminarAudit.dokumentOKLight
			});
	}

	public void setDefaultFormFields() {
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "",4, this);
		addFormField(sifSeminarFF, dokumentOKSeminarAudit.sifSeminar, false, true);
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
		addFormField(sifDokumentOKFF, dokumentOKSeminarAudit.sifDokumentOK, false, true);
		// The catalog combo lists document types from vrDokumentOK sorted ascending by code, but
		// it is bound to dokumentOKLight.sifVrDokumentOK, so the chosen code lands on the document
		// row rather than on the catalog.
		ComboBoxFormField sifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "",
				10, dokumentOKSeminarAudit.dokumentOKLight.vrDokumentOK.sifVrDokumentOK,
				dokumentOKSeminarAudit.dokumentOKLight.vrDokumentOK.nazVrDokumentOK,
				false, true,
				new WrapperField[]{dokumentOKSeminarAudit.dokumentOKLight.vrDokumentOK.sifVrDokumentOK},
				new String[]{"ASC"}, "35, 37", this
				);
		addFormField(sifVrDokumentOKFF, dokumentOKSeminarAudit.dokumentOKLight.sifVrDokumentOK);
		// Input and update are switched on explicitly here and for the file and description fields
		// below, which all bind to dokumentOKLight columns.
		sifVrDokumentOKFF.setInputEnabled(true);
		sifVrDokumentOKFF.setUpdateEnabled(true);

		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKSeminarAudit.dokumentOKLight.datumDokument);
		// The file field does no I/O itself: saving, loading and clearing are each passed to the
		// matching dokUtils method, with the path the user picked.
		FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF", "Dokument", "",31, this,
				new OKFileFilter()) {
			public void saveFileToPath(String path) throws FileNotFoundException {
				dokUtils.spremiIzLongvarBinaryUPath(path);
			}
			public void loadFileFromPath(String path) throws FileNotFoundException {
				dokUtils.ucitajIzPathULongvarBinary(path, false, false);
			}
			public void clearFile() {
				dokUtils.obrisiDokument();
			}
		};
		addFormField(imeDatotekeFF, dokumentOKSeminarAudit.dokumentOKLight.imeDatoteke);
		imeDatotekeFF.setInputEnabled(true);
		imeDatotekeFF.setUpdateEnabled(true);
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		addFormField(dokumentOKOpisFF, dokumentOKSeminarAudit.dokumentOKLight.opis);
		dokumentOKOpisFF.setInputEnabled(true);
		dokumentOKOpisFF.setUpdateEnabled(true);
	}

	@Override
	protected boolean beforeInsertRowCheck() {
		// The helper's pre-insert step runs first; the value returned is the base class's insert
		// check.
		dokUtils.beforeInsertCheck();
		return super.beforeInsertCheck();
	}

	@Override
	protected boolean afterInsertRowCheck() {
		// A false from the helper vetoes the step and skips the base check; both update checks
		// below follow the same order.
		if (!dokUtils.afterInsertCheck())
			return false;
		
		return super.afterInsertRowCheck();
	}

	@Override
	protected boolean beforeUpdateCheck() {
		if (!dokUtils.beforeUpdateCheck())
			return false;
		else
			return super.beforeUpdateCheck();
	}
	
	@Override
	protected boolean afterUpdateRowCheck() {
		if (!dokUtils.afterUpdateCheck())
			return false;
		else
			return super.afterUpdateCheck();
	}

	@Override
	protected void afterUpdateRow() {
		// The helper's after-update step runs before the base class's after-update handling.
		dokUtils.afterUpdateRow();
		super.afterUpdateRow();
	}
}
