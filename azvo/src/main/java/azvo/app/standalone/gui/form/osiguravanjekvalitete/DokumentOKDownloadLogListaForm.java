/*
 * Lists the log of document downloads for an institution audit: which document type and file, who
 * downloaded it, and when it was first fetched. The wrapper joins in the audit, the document type
 * and the person, then sorts the rows. The form fields only display these columns.
 * isActionPermittedMD refuses insert, edit and delete, so the grid stays read-only whatever the
 * field flags say.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKDownloadLogWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

public class DokumentOKDownloadLogListaForm extends GridForm {
	/**
	 * Built in setDefaultWrapper and read by every form field, so it must be assigned first.
	 */
	protected DokumentOKDownloadLogWrapper dokumentOKDownloadLog; 
	
	/**
	 * Constructor for creating form with subform title.
	 * @param frame
	 * @param title
	 */
	public DokumentOKDownloadLogListaForm(FormFrame frame, String title) {
		super(frame, title);
		// Wrapper first, then the fields bound to its columns, then the layout.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The '|'-separated paths attach the log row plus its audit, document type and person
		// rows, which is what lets the person columns below resolve.
		rwec.setAttachPattern("/dokumentOKDownloadLog"
				+ "|/dokumentOKDownloadLog/auditUst"
				+ "|/dokumentOKDownloadLog/vrDokumentOK"
				+ "|/dokumentOKDownloadLog/osoba"
				);
		setWrapper(dokumentOKDownloadLog = new DokumentOKDownloadLogWrapper(rwec));		
		setFetchFields(new Object[] {
				dokumentOKDownloadLog, 
				dokumentOKDownloadLog.auditUst,
				dokumentOKDownloadLog.vrDokumentOK,
				dokumentOKDownloadLog.osoba
		});
		// Rows sort by document type code, then by person code, both ascending.
		dokumentOKDownloadLog.setOrderBy(
				new WrapperField[] {dokumentOKDownloadLog.sifVrDokumentOK, dokumentOKDownloadLog.oznOsoba}, 
				new String[] {"ASC","ASC"}); 
	}
	
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, dokumentOKDownloadLog.sifAuditUst, false, true);
		
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
		addFormField(sifDokumentOKFF, dokumentOKDownloadLog.sifDokumentOK, false, true);
		
		ComboBoxFormField dokumentOKSifVrDokumentOKFF  = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK",
				"Vrsta dokumenta", "", 10,
				dokumentOKDownloadLog.vrDokumentOK.sifVrDokumentOK, 
				dokumentOKDownloadLog.vrDokumentOK.nazVrDokumentOK, 
				false, true, 
				new WrapperField[] {dokumentOKDownloadLog.vrDokumentOK.sifVrDokumentOK},
				new String[] {"ASC"}, null, this);
		
		addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKDownloadLog.sifVrDokumentOK);
		dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
		// Locks the type on update; updates are refused anyway by isActionPermittedMD.
		dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
		addFormField(dokumentOKDatumDokumentFF, dokumentOKDownloadLog.datumDokument);
		dokumentOKDatumDokumentFF.setDefaultToolTip("Datum kada je učitan dokument.");
		
		FormField imeDatotekeFF = new TextFormField("F.imeDatotekeFF", "Dokument", "", 31, this);
		addFormField(imeDatotekeFF, dokumentOKDownloadLog.imeDatoteke);
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		addFormField(dokumentOKOpisFF, dokumentOKDownloadLog.opis);	
		
		FormField dokumentOKAuditorFF = new TextFormField("F.dokumentOKAuditor", "Auditor", "", 5, this);
		// The auditor code, first name and last name come from the attached osoba row, not from
		// the log row itself.
		addFormField(dokumentOKAuditorFF, dokumentOKDownloadLog.osoba.oznOsoba);	
		
		FormField dokumentOKImeAuditorFF = new TextFormField("F.dokumentOKImeAuditor", "Ime", "", 10, this);
		addFormField(dokumentOKImeAuditorFF, dokumentOKDownloadLog.osoba.imeOsoba);	
		
		FormField dokumentOKPrezimeAUditorFF = new TextFormField("F.dokumentOKPrezimeAuditor", "Prezime", "", 10, this);
		addFormField(dokumentOKPrezimeAUditorFF, dokumentOKDownloadLog.osoba.prezOsoba);	
		
		FormField dokumentOKVrijemeDownloadaFF = new TextFormField("F.dokumentOKVrijemeDownloada", "Vrijeme prvog preuzimanja", "", 30, this);
		// Holds the time of the first download, so later downloads by the same person are not
		// listed as new values here.
		addFormField(dokumentOKVrijemeDownloadaFF, dokumentOKDownloadLog.vrijemePrvogDownloada);	
	}
	
	// log preuzimanja je samo za citanje
	@Override
	protected boolean isActionPermittedMD(String action) {
		// Action names are matched exactly, including the diacritic in Obriši. Any other action
		// goes to the parent's permission check.
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) {
			return false;
		}
		
		return super.isActionPermittedMD(action);
	}
}
