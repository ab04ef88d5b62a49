/*
 * Shows a read-only grid of documents attached to an institution audit, and lets the user save a
 * selected document's stored content to a chosen folder. The constructor first builds the row
 * wrapper, then binds form fields to that wrapper's fields, then lays the form out. The order
 * matters because every field binding reads the wrapper assigned in setDefaultWrapper. When the
 * parent frame is named "auditUstFUF", rows are further limited by a fixed condition on the
 * document kind code. Entering, changing and deleting rows are refused by isActionPermittedMD.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.basic.DokumentOKWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentAuditUstLightWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DokumentAuditUstLightListaForm extends GridForm {
	/**
	 * Assigned in setDefaultWrapper and then read by setDefaultFormFields, so it stays null until
	 * setDefaultWrapper has run.
	 */
	protected DokumentAuditUstLightWrapper dokumentAuditUstLight;	
	
	private static Logger logger = Logger.getLogger(DokumentAuditUstLightListaForm.class);
	
	public DokumentAuditUstLightListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// setDefaultFormFields binds fields to dokumentAuditUstLight, so it must come after
		// setDefaultWrapper. addToForm comes last, once the fields exist.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Paths are joined with "|", and each names a related wrapper to attach under the root
		// row: the document and the institution audit.
		rwec.setAttachPattern("/dokumentAuditUstLight/dokumentOK|/dokumentAuditUstLight/auditUst");	
		setWrapper(dokumentAuditUstLight = new DokumentAuditUstLightWrapper(rwec));
		// The predefined where part is added only for the frame named "auditUstFUF". Under any
		// other frame name, every row the wrapper returns is listed.
		if(getParentFrame().getName().equals("auditUstFUF")){
			String predefinedWherePart=" dokumentAuditUstLight.sifVrDokumentOK in (21,23,30,31) ";
			dokumentAuditUstLight.getQBEManager().setPredefinedWherePart(predefinedWherePart);
		}
		// Fetches the row itself plus the attached audit and document-kind wrappers, so their
		// columns are filled along with each row.
		this.setFetchFields(new Object[]{
				dokumentAuditUstLight, 
				dokumentAuditUstLight.auditUst, 
			dokumentAuditUstLight.vrDokumentOK
		});
		
		// Rows are sorted by document kind code first, then by document date within the same kind,
		// both ascending.
		dokumentAuditUstLight.setOrderBy(
				new WrapperField[] {dokumentAuditUstLight.sifVrDokumentOK, dokumentAuditUstLight.datumDokument}, 
				new String[] {"ASC", "ASC"});	
	}
	
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove","", 4, this); 
		this.addFormField(sifAuditUstFF, dokumentAuditUstLight.sifAuditUst);

		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK","Šifra dokumenta", "",4, this);
		this.addFormField(sifDokumentOKFF, dokumentAuditUstLight.sifDokumentOK, false, true);
	
		// The kind combo shows the catalog name and stores the code, with the list sorted by code.
		// The argument after the sort order is null here, where the sibling forms pass a
		// comma-separated list of kind codes.
		ComboBoxFormField dokumentOKSifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 10, 
				dokumentAuditUstLight.vrDokumentOK.sifVrDokumentOK, dokumentAuditUstLight.vrDokumentOK.nazVrDokumentOK, 
				false, true,
				new WrapperField[] {	dokumentAuditUstLight.vrDokumentOK.sifVrDokumentOK },
				new String[] {"ASC"}, null, this);
				
		this.addFormField(dokumentOKSifVrDokumentOKFF,
				dokumentAuditUstLight.sifVrDokumentOK);
		// The kind can be entered on a new row, but it is not editable on an existing one.
		dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
		dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);

		FormField dokumentOKDatumDokumentFF = new TextFormField(
				"F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		this.addFormField(dokumentOKDatumDokumentFF,
				dokumentAuditUstLight.datumDokument);
		dokumentOKDatumDokumentFF
				.setDefaultToolTip("Datum kada je učitan dokument.");
		
		// The file field's save copies the stored document content into a chosen directory.
		FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF","Dokument", "", 31, this, new OKFileFilter()) {

			@Override
			public void saveFileToPath(String path)
					throws FileNotFoundException {
				FileSave fs = new FileSave();
				// A separate full document wrapper is keyed by the code shown in F.sifDokumentOK.
				// fetchRest loads its remaining columns, including the dokument content written
				// below.
				DokumentOKWrapper dokw = new DokumentOKWrapper();
				dokw.sifDokumentOK.setValue(DokumentAuditUstLightListaForm.this.getFormField("F.sifDokumentOK").getWrapperField().getInteger());
				try {
					dokw.fetchRest();
				} catch (SQLException e) {
					// On a database error, the message is shown on the form and nothing is
					// written. No exception reaches the caller.
					form.setMessage(e);
					return;
				}
				try {
					// The target is the chosen directory, the platform separator, and the file
					// name displayed in F.imeDatotekeFF. For example, directory "/home/u/docs" and
					// name "plan.pdf" give "/home/u/docs/plan.pdf".
					fs.doFileSaveThrowing(path+System.getProperty("file.separator")+DokumentAuditUstLightListaForm.this.getFormField("F.imeDatotekeFF").getWrapperField().getFormatted(), dokw.dokument);
					MessageDialog.information("Dokument uspješno spremljen.");
				} catch (FileNotFoundException e) {
					logger.debug(e);
					throw e;
				} catch (IOException e1) {
					logger.debug(e1);
					// Other I/O errors are rethrown as FileNotFoundException with the same
					// message, because that is the only checked exception the overridden method
					// declares.
					throw new FileNotFoundException(e1.getMessage());
				}		
			}
			
			@Override
			public void loadFileFromPath(String path)
					throws FileNotFoundException {
			}
			
			@Override
			public void clearFile() {
			}
		};
		this.addFormField(imeDatotekeFF, dokumentAuditUstLight.imeDatoteke);


		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis",
				"Opis", "", 30, this);
		this.addFormField(dokumentOKOpisFF, dokumentAuditUstLight.opis);

		// The stored values "D", "N" and "0" pair by position with the labels "Da", "Ne" and "
		// -". "0" is passed as the default.
		String[] values = new String[] { "D", "N", "0" };
		String[] displayValues = new String[] { "Da", "Ne", "  -" };
		FormField statusPotvrdeZaDokumentFF = new ComboBoxFormField(
				"F.statusPotvrdeZaDokument", "Dokument potvrđen", "", 10, values,
				displayValues, "0", false, this);
		this.addFormField(statusPotvrdeZaDokumentFF,
				dokumentAuditUstLight.statusPotvrdeZaDokument);

	}	
	
	@Override
	protected boolean isActionPermittedMD(String action) {
		// The actions Unesi, Izmijeni and Obriši are refused regardless of the superclass. Every
		// other action is left to the superclass decision.
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) {
			return false;
		}
		return super.isActionPermittedMD(action);
	}
	
}
