/*
 * Shows message requests tied to institution audits as a read-only grid, with the recipient, the
 * message template and an attached document for each row. The constructor renames the form, builds
 * the joined wrapper, binds the fields, and then creates a DokumentOKFormUtilities over the
 * document row. The file field relies on that helper to write the stored document to a path the
 * user picks. isActionPermittedMD refuses insert, update and delete, so rows are only browsed.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.ZahtjevPorukaAuditUstWrapper;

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

public class ZahtjevPorukaAuditUstListaForm extends GridForm {
	protected ZahtjevPorukaAuditUstWrapper zahtjevPorukaAuditUst;
	protected DokumentOKFormUtilities dokUtils;
	
	public ZahtjevPorukaAuditUstListaForm(FormFrame frame, String title, String sufiksImena) {
		super(frame, title);
		// The caller's suffix is applied to the form name before the wrapper and fields are built.
		modifyName(sufiksImena);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		// dokUtils is created after addToForm because it reads the wrapper's dokumentOKLight row.
		// The anonymous subclass points it at sifDokumentOK and passes on whether that column is
		// nullable. The file field's save action calls dokUtils, so it must exist before that
		// action is used.
		dokUtils = new DokumentOKFormUtilities(zahtjevPorukaAuditUst.dokumentOKLight, this, "", zahtjevPorukaAuditUst.sifDokumentOK.isNullable()) {
			@Override
			public WrapperField getWrapperFieldSifDokument() {
				return zahtjevPorukaAuditUst.sifDokumentOK;
			}
		};
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each attached path has a matching related wrapper in the fetch fields below; the
		// top-level vrDokumentOK is the catalog that the document-type combo box reads.
		rwec.setAttachPattern("/zahtjevPorukaAuditUst/osoba|" +
				"/zahtjevPorukaAuditUst/auditUst|" +
				"/zahtjevPorukaAuditUst/predlozakPoruka|" +
				"/zahtjevPorukaAuditUst/dokumentOKLight/dokumentOK|" +
				"/zahtjevPorukaAuditUst/vrDokumentOK");
		setWrapper(zahtjevPorukaAuditUst = new ZahtjevPorukaAuditUstWrapper(rwec));
		System.out.println(wrapper.getWrapperTree());
		
		zahtjevPorukaAuditUst.setDefaultOrderBy();
		setFetchFields(new Object[] { 
				zahtjevPorukaAuditUst, 
				zahtjevPorukaAuditUst.osoba,
				zahtjevPorukaAuditUst.auditUst,
				zahtjevPorukaAuditUst.predlozakPoruka,
				zahtjevPorukaAuditUst.dokumentOKLight,
				zahtjevPorukaAuditUst.dokumentOKLight.vrDokumentOK,
				zahtjevPorukaAuditUst.vrDokumentOK });
	}	
	
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Prosudba ustanove", "", 4, this); 
		addFormField(sifAuditUstFF, zahtjevPorukaAuditUst.sifAuditUst);
		
		FormField sifZahtjevPorukaFF = new TextFormField("F.sifZahtjevPoruka", "Šifra zahtjeva", "", 4, this); 
		addFormField(sifZahtjevPorukaFF, zahtjevPorukaAuditUst.sifZahtjevPoruka);
		
		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this); 
		addFormField(sifPredlozakPorukaFF, zahtjevPorukaAuditUst.sifPredlozakPoruka);

		FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaNazPredlozakPoruka", "Naziv predloška", "", 30, this); 
		addFormField(predlozakPorukaNazPredlozakPorukaFF, zahtjevPorukaAuditUst.predlozakPoruka.nazPredlozakPoruka);

		FormField oznOsobaPrimaFF = new TextFormField("F.oznOsobaPrima", "Primatelj poruke", "", 4, this); 
		addFormField(oznOsobaPrimaFF, zahtjevPorukaAuditUst.oznOsobaPrima);
		
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "Ime", "", 30, this); 
		addFormField(osobaImeOsobaFF, zahtjevPorukaAuditUst.osoba.imeOsoba);
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "Prezime", "", 30, this); 
		addFormField(osobaPrezOsobaFF, zahtjevPorukaAuditUst.osoba.prezOsoba);
		
		FormField zahtjevObavljenFF =  new TextFormField("F.zahtjevObavljen", "Zahtjev obavljen", "", 2, this); 
		// Like the audit code in the other forms, this field is added with the extra flags false
		// and true.
		addFormField(zahtjevObavljenFF, zahtjevPorukaAuditUst.zahtjevObavljen, false, true);

	    FormField vrijemePostavljanjeZahtjevFF =  new TextFormField("F.vrijemePostavljanjeZahtjev", "Vrijeme postavljanja zahtjeva", "", 12, this); 
	    addFormField(vrijemePostavljanjeZahtjevFF, zahtjevPorukaAuditUst.vrijemePostavljanjeZahtjev);
	    
	    FormField vrijemeObradaZahtjevFF =  new TextFormField("F.vrijemeObradaZahtjev", "Vrijeme obrade zahtjeva", "", 12, this); 
	    addFormField(vrijemeObradaZahtjevFF, zahtjevPorukaAuditUst.vrijemeObradaZahtjev);
		
        // The combo box lists document types from the vrDokumentOK catalog, shows nazVrDokumentOK,
        // sorts the codes in ascending order, and stores the chosen code in the request's own
        // sifVrDokumentOK.
        ComboBoxFormField dokumentOKSifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta uz zahtjev", "", 10, 
				zahtjevPorukaAuditUst.vrDokumentOK.sifVrDokumentOK, zahtjevPorukaAuditUst.vrDokumentOK.nazVrDokumentOK, 
				false, true, 
				new WrapperField[] { zahtjevPorukaAuditUst.vrDokumentOK.sifVrDokumentOK }, 
				new String[] { "ASC" }, 
				null, this);
		addFormField(dokumentOKSifVrDokumentOKFF, zahtjevPorukaAuditUst.sifVrDokumentOK);
		
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Dokument postavljen", "", 7, this); 
		addFormField(dokumentOKDatumDokumentFF, zahtjevPorukaAuditUst.dokumentOKLight.datumDokument);
		
		// Only saving is implemented: saveFileToPath hands the path to dokUtils, which writes the
		// stored binary content there, while loading and clearing leave the row unchanged, in line
		// with this form refusing inserts and updates.
		FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF", "Dokument", "", 31, this, new OKFileFilter()) {
			@Override
			public void saveFileToPath(String path) throws FileNotFoundException {
				dokUtils.spremiIzLongvarBinaryUPath(path);
			}
			@Override
			public void loadFileFromPath(String path) throws FileNotFoundException {
			}
			@Override
			public void clearFile() {
			}
		};
		addFormField(imeDatotekeFF, zahtjevPorukaAuditUst.dokumentOKLight.imeDatoteke);
		
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis dokumenta", "", 30, this); 
		addFormField(dokumentOKOpisFF, zahtjevPorukaAuditUst.dokumentOKLight.opis);
	}
	
	@Override
	protected boolean isActionPermittedMD(String action) {
		// The action names are matched exactly, and the action must not be null because equals is
		// called on it; every other action is decided by GridForm.
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) 
			return false;
		else return super.isActionPermittedMD(action);
	}
}
