package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.basic.DokumentOKWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaWrapper;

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

import java.awt.Image;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Forma zbirno za potvrdu dokumenat kvalitete - lista.
 */
public class AuditUstVrDokumentOKZaPotvrdaListaForm extends GridForm {

	/* Wrapper za formu. */
	protected AuditUstVrDokumentOKZaPotvrdaWrapper auditUstVrDokumentOKZaPotvrda;
	
	/* Logger za log4j */
	private static Logger logger = Logger.getLogger(AuditUstVrDokumentOKZaPotvrdaListaForm.class);
	
	/*
	 * KONSTRUKTORI I KONTROLNE METODE
	 */

	/**
	 * Konstruktor s referencom na roditeljsku frejmu forme.
	 * 
	 * @param frame
	 *            FormFrame
	 */
	public AuditUstVrDokumentOKZaPotvrdaListaForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Konstruktor s referencom na roditeljsku frejmu forme i imenom forme.
	 * 
	 * @param frame
	 *            FormFrame
	 * @param title
	 *            String
	 */
	public AuditUstVrDokumentOKZaPotvrdaListaForm(FormFrame frame, String title) {
		// The wrapper has to exist before the fields are built, because every field binds to one
		// of its columns. addToForm runs last so that it sees all registered fields.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Inicijalizira privatne varijable wrappera i attachPattern.
	 */
	public void setDefaultWrapper() {
		/* Varijabla wrapper-a koja je ekstentovana s relacijama. */
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		
		// Both paths must match the relations listed in setFetchFields below, and the fields read
		// auditUst and dokumentOK.vrDokumentOK through them.
		rwec.setAttachPattern("/auditUstVrDokumentOKZaPotvrda/auditUst" +
				"|/auditUstVrDokumentOKZaPotvrda/dokumentOK/vrDokumentOK");

		/* Wrapper se inicijalizira zatvorenim wrapperom. */
		setWrapper(auditUstVrDokumentOKZaPotvrda = new AuditUstVrDokumentOKZaPotvrdaWrapper(rwec));
		// Ordering is set on the wrapper only after setWrapper has attached it to the form.
		auditUstVrDokumentOKZaPotvrda.setDefaultOrderBy();
		
		/* Forma upravlja što se dohvaća i dohvaća po redoslijedu navedenih elemenata. */
		setFetchFields(
			new Object[] {
				auditUstVrDokumentOKZaPotvrda, 
				auditUstVrDokumentOKZaPotvrda.auditUst,
				auditUstVrDokumentOKZaPotvrda.dokumentOK,
				auditUstVrDokumentOKZaPotvrda.dokumentOK.vrDokumentOK,
			}
		);
		
		/* Ispisuje stablo wrappera za uvid u ekstenziju */
		System.out.println(this.wrapper.getWrapperTree());
		
	}

	/**
	 * Postavlja atribute forme.
	 */
	public void setDefaultFormFields() {
		
		/* Lekserski elementi obrasca neovisni o relaciji. */
		final String SRC_SIF_PARAM_POTVRDA_FF = "F.sifParamPotvrda";
		final String SRC_SIF_DOKUMENT_OK_FF = "F.sifDokumentOK";
		final String SRC_IME_DATOTEKE_FF = "F.imeDatotekeFF";
		final String SRC_SIF_VR_DOKUMENT_OK = "F.sifVrDokumentOK";
		final String SRC_SIF_AUDIT_UST_FF = "F.sifAuditUst";
		final String DOKUMENT_POTVRDJEN = "F.dokumentPotvrdjen";
		final String DOKUMENT_POSTOJI_POZITIVNA_POTVRDA = "F.postojiNegativnaPotvrda";
		
		FormField sifParamPotvrdaFF = new TextFormField(SRC_SIF_PARAM_POTVRDA_FF, "Šifra parametara za potvrđivanje", "", 4, this);
		addFormField(sifParamPotvrdaFF, auditUstVrDokumentOKZaPotvrda.sifParamPotvrda, false);
		
		FormField sifDokumentOKFF = new TextFormField(SRC_SIF_DOKUMENT_OK_FF, "Šifra dokumenta", "", 4, this);
		addFormField(sifDokumentOKFF, auditUstVrDokumentOKZaPotvrda.sifDokumentOK, false);
		
		/* Polje dokumenta koje samo sprema dokument iz baze na disk. */
		FormField imeDatotekeFF = new AbstractFileFormField(SRC_IME_DATOTEKE_FF, "Dokument koji se potvrđuje", "", 
													4,20,27, 1, 4, 5, 4, 1, this, new OKFileFilter()){
			// Save-only action. It looks up the stored document by the code shown in
			// F.sifDokumentOK and writes its content into the chosen directory.
			public void saveFileToPath(String path) throws FileNotFoundException{
				FileSave fs = new FileSave();
				// po šifri dokumenta prosurfaj bazu i izvuci dokument kako bi ga mogao spremiti na file
				DokumentOKWrapper dokw = new DokumentOKWrapper();
				// The document code comes from the current row's form field, not from the file
				// name.
				dokw.sifDokumentOK.setValue(AuditUstVrDokumentOKZaPotvrdaListaForm.this.getFormField(SRC_SIF_DOKUMENT_OK_FF).getWrapperField().getInteger());
				try {
					dokw.fetchRest();
				} catch (SQLException e) {
					form.setMessage(e);
					return;
				}
				// zapiši ga na file
				try {
					// The target is the directory, a backslash, then the formatted file name. For
					// example, "C:\tmp" and "a.pdf" give "C:\tmp\a.pdf".
					fs.doFileSaveThrowing(path + System.getProperty("file.separator") + AuditUstVrDokumentOKZaPotvrdaListaForm.this.getFormField(SRC_IME_DATOTEKE_FF).getWrapperField().getFormatted(), dokw.dokument);
					MessageDialog.information("Dokument uspješno spremljen.");
				} catch (FileNotFoundException e) {
					logger.debug(e);
					throw e;
				} catch (IOException e) {
					logger.debug(e);
					// The overridden method may only declare FileNotFoundException, so any other
					// I/O error is rethrown as one. Only the message is kept.
					throw new FileNotFoundException(e.getMessage());
				}
			}
			// Left empty because this field never loads a file into the database.
			public void loadFileFromPath(String path) throws FileNotFoundException {
				/* nista | ne učitavamo datoteku u bazu */
			}
			// Left empty for the same reason: nothing stored is cleared from here.
			public void clearFile() {
				/* nista | ne učitavamo datoteku u bazu */
				
			} };
		addFormField(imeDatotekeFF, auditUstVrDokumentOKZaPotvrda.dokumentOK.imeDatoteke);
		// The file name cannot be typed or changed. The field exists only for the save-to-disk
		// action.
		imeDatotekeFF.setInputEnabled(false);
		imeDatotekeFF.setUpdateEnabled(false);
		
		ComboBoxFormField sifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(SRC_SIF_VR_DOKUMENT_OK, "Vrsta dokumenta", 
			"", 10, auditUstVrDokumentOKZaPotvrda.dokumentOK.vrDokumentOK.sifVrDokumentOK, 
			auditUstVrDokumentOKZaPotvrda.dokumentOK.vrDokumentOK.nazVrDokumentOK, false, true, 
			new WrapperField[] { auditUstVrDokumentOKZaPotvrda.dokumentOK.vrDokumentOK.sifVrDokumentOK }, new String[] {"ASC"}, 
			null, this);
		addFormField(sifVrDokumentOKFF, auditUstVrDokumentOKZaPotvrda.dokumentOK.sifVrDokumentOK); 

		FormField sifAuditUstFF = new TextFormField(SRC_SIF_AUDIT_UST_FF, "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditUstVrDokumentOKZaPotvrda.sifAuditUst);
		
		String[] valuesDN = { "D", "N" };
		String[] displayValuesDN = { "Da", "Ne" };
		ImageIcon noIcon = new ImageIcon(ClassLoader
				.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		// The "no" icon is scaled to 12x12 pixels, and the "yes" icon below to 15x15.
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
		
		ImageIcon yesIcon = new ImageIcon(ClassLoader
				.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));

		FormField dokumentPotvrdjenFF = new ComboBoxFormField(DOKUMENT_POTVRDJEN, "Dokument je potvrđen", "", 4,
				valuesDN, displayValuesDN, new Icon[] { yesIcon, noIcon },"D", false, false, this);
		addFormField(dokumentPotvrdjenFF, auditUstVrDokumentOKZaPotvrda.dokumentPotvrdjen);	
		
		/* Prikaz je obrnut: "D" u polju postojiNegativnaPotvrda znači da potvrde nisu pozitivne. */
		String[] displayValuesDNReverse = { "Ne", "Da" };
		
		// Same codes, but the icons are also swapped: a stored "D" shows "Ne" with noIcon, and "N"
		// shows "Da" with yesIcon.
		FormField postojiNegativnaPotvrdaFF = new ComboBoxFormField(DOKUMENT_POSTOJI_POZITIVNA_POTVRDA, "Postojeće potvrde su pozitivne", "", 4,
				valuesDN, displayValuesDNReverse, new Icon[] { noIcon, yesIcon }, "D", false, false, this);
		addFormField(postojiNegativnaPotvrdaFF, auditUstVrDokumentOKZaPotvrda.postojiNegativnaPotvrda);

	}

	/**
	 * Zabranjuje unos, izmjenu i brisanje; ostale akcije provjerava
	 * nadređena klasa.
	 * 
	 * @param action
	 *            Akcija za koju se traži provjera prava pristupa.
	 */
	@Override
	protected boolean isActionPermittedRoot(String action) {
		// Insert, update and delete are always refused, so the list is read-only. Names are
		// compared exactly, and action must not be null.
		if (action.equals("Unesi") || action.equals("Izmijeni")
				|| action.equals("Obriši")) {
			return false;
		}
		return super.isActionPermittedRoot(action);
	}

}
