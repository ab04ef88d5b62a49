/*
 * Shows seminar-audit presentation rows in a grid, each joined to its presenting person, its topic
 * and an attached quality document whose file can be saved, loaded or cleared from the form. The
 * constructor builds the joined wrapper first, then the form fields bound to it, and only then the
 * document helper, so the file field's callbacks can reach dokUtils only once construction is
 * done. The insert and update checks and the post-update step go through the helper before the
 * superclass logic. Person lookup decoration runs when the presenter code field has focus.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.osiguravanjekvalitete.IzlaganjeSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;

public class IzlaganjeSeminarAuditListaForm extends GridForm {

	/**
	 * Main row wrapper; the form fields and the document helper reach its joined person, document
	 * and topic sub-wrappers through it.
	 */
	protected IzlaganjeSeminarAuditWrapper izlaganjeSeminarAudit;
	
	/**
	 * Handles the attached document's content and checks; it is assigned at the end of the
	 * constructor, after the file field that calls it already exists.
	 */
	protected DokumentOKFormUtilities dokUtils;

	public IzlaganjeSeminarAuditListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();

		// The check-area tree has to be initialised before one of its nodes can be disabled on the
		// next line.
		checkAreaTreeInit();
		// osiguraj da nema upisa u gridu:
		disableCheckAreaNode("/izlaganjeSeminarAudit/dokumentOKLight");

		// The helper works on the joined light document wrapper and gets the nullability of
		// sifDokumentOK, so whether a document is required follows that column's definition; the
		// override tells it which main-row field holds the document key.
		dokUtils = new DokumentOKFormUtilities(izlaganjeSeminarAudit.dokumentOKLight, this, "Potrebno je odabrati dokument", izlaganjeSeminarAudit.sifDokumentOK.isNullable()) {
			
			@Override
			public WrapperField getWrapperFieldSifDokument() {
				return izlaganjeSeminarAudit.sifDokumentOK;
			}
			
		};
   	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();

		// Joins are given as one string of paths separated by "|", each path rooted at the main
		// wrapper.
		rwec.setAttachPattern(
				"/izlaganjeSeminarAudit/osoba|"													                                 +
                "/izlaganjeSeminarAudit/dokumentOKLight/dokumentOK|"                                                             +
                "/izlaganjeSeminarAudit/temaSeminarAudit"							                                             );

		izlaganjeSeminarAudit = new IzlaganjeSeminarAuditWrapper(rwec);
		setWrapper(izlaganjeSeminarAudit);
		izlaganjeSeminarAudit.setDefaultOrderBy();
		// Fetch fields are the main wrapper plus the person, light document and document-type
		// sub-wrappers; the document-type wrapper supplies the names shown by the combo box below.
		setFetchFields(new Object[] { izlaganjeSeminarAudit, izlaganjeSeminarAudit.osoba,
				                      izlaganjeSeminarAudit.dokumentOKLight,
				                      izlaganjeSeminarAudit.dokumentOKLight.vrDokumentOK
												                 });
	}

	public void setDefaultFormFields() {
		FormField sifTemaFF = new TextFormField("F.sifTema", "Šifra teme", "", 15, this);
		addFormField(sifTemaFF, izlaganjeSeminarAudit.sifTema);

		FormField oznOsobaIzlagacFF = new TextFormField("F.oznOsobaIzlagac", "Oznaka izlagača", "", 4, this);
		addFormField(oznOsobaIzlagacFF, izlaganjeSeminarAudit.oznOsobaIzlagac);
		
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "Ime", "", 15, this);
		addFormField(osobaImeOsobaFF, izlaganjeSeminarAudit.osoba.imeOsoba);

		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "Prezime", "", 15, this);
		addFormField(osobaPrezOsobaFF, izlaganjeSeminarAudit.osoba.prezOsoba);

		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
		addFormField(sifDokumentOKFF, izlaganjeSeminarAudit.sifDokumentOK, false, true);

		// Combo box shows document type names sorted ascending by type code and stores the chosen
		// code in the light document's sifVrDokumentOK.
		ComboBoxFormField dokumentOKSifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 10, izlaganjeSeminarAudit.dokumentOKLight.vrDokumentOK.sifVrDokumentOK, 
				izlaganjeSeminarAudit.dokumentOKLight.vrDokumentOK.nazVrDokumentOK, false, true, new WrapperField[] {
						izlaganjeSeminarAudit.dokumentOKLight.vrDokumentOK.sifVrDokumentOK }, new String[] { "ASC" }, "36", this);
		addFormField(dokumentOKSifVrDokumentOKFF, izlaganjeSeminarAudit.dokumentOKLight.sifVrDokumentOK);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, izlaganjeSeminarAudit.dokumentOKLight.datumDokument);
		
		// The file field delegates saving, loading and clearing to the matching dokUtils methods,
		// which act on the joined document.
		FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF", "Dokument izlaganja", "", 20, this, new OKFileFilter()) {

			public void saveFileToPath(String pathToSave) throws FileNotFoundException {
				dokUtils.spremiIzLongvarBinaryUPath(pathToSave);						
			}
			
			public void loadFileFromPath(String pathToLoad) throws FileNotFoundException {
				dokUtils.ucitajIzPathULongvarBinary(pathToLoad, false, false);
			}
			
			public void clearFile() {
				dokUtils.obrisiDokument();
			}

		};
		addFormField(imeDatotekeFF, izlaganjeSeminarAudit.dokumentOKLight.imeDatoteke);
		// File name and description belong to the joined document, so they are explicitly enabled
		// for both input and update.
		imeDatotekeFF.setInputEnabled(true);
		imeDatotekeFF.setUpdateEnabled(true);

		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis dokumenta", "", 20, this);
		addFormField(dokumentOKOpisFF, izlaganjeSeminarAudit.dokumentOKLight.opis);				
		dokumentOKOpisFF.setInputEnabled(true);
		dokumentOKOpisFF.setUpdateEnabled(true);
	}
	
	@Override
	protected boolean beforeInsertRowCheck() {
		dokUtils.beforeInsertCheck();
		return super.beforeInsertCheck();
	}
	
	/**
	 * A false result from the helper ends the check here, and the superclass check is skipped.
	 */
	@Override
	protected boolean afterInsertRowCheck() {
		if (!dokUtils.afterInsertCheck()) 
			return false;
		return super.afterInsertRowCheck();
	}

	@Override
	protected boolean beforeUpdateCheck() {
		// Same order as after insert: the helper can veto before the superclass check runs.
		if (!dokUtils.beforeUpdateCheck()) 
			return false;
		return super.beforeUpdateCheck();
	}
	
	@Override
	protected boolean afterUpdateRowCheck() {
		if (!dokUtils.afterUpdateCheck()) 
			return false;
		return super.afterUpdateCheck();
	}
	
	@Override
	protected void afterUpdateRow() {
		// The helper's post-update step runs before the superclass's.
		dokUtils.afterUpdateRow();
		super.afterUpdateRow();
	}
	
	/**
	 * Insert reuses the update hook so the presenter lookup behaves the same when creating and
	 * when editing a row.
	 */
	protected void afterFieldInsert_BeforeCheckIntegrities() {
		afterFieldUpdate_BeforeCheckIntegrities();
	}

	public void afterFieldUpdate_BeforeCheckIntegrities() {
		// Only the presenter code field triggers the lookup; the cast requires the form's frame to
		// be a ClassicFormFrame.
		if (isFocusedField("F.oznOsobaIzlagac")) {
			OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznOsobaIzlagac"), (ClassicFormFrame) frame, this);
		}	
	}

	
}
