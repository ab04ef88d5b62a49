/*
 * Form for entering and editing documents attached to a study programme, bound to one
 * LessDokumentStudProgWrapper that also reaches the programme, its type and status, the language
 * and the document type. The constructor builds the wrapper before the fields that bind to it,
 * then works out the user's role from database procedures. That role, the superuser flag and the
 * programme status decide which actions and document types are allowed. File bytes go from a local
 * path through fillFile into the nested dokumentSPWrapper before insert or update, and the Spremi
 * button reads them back into a file. The two buttons are switched on and off by the form's query,
 * insert, update and delete hooks.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.frame.studProg.DokumentStudProgFrame;
import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.PerLayoutConstraint;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

/**
 * Forma za unos i azuriranje podataka o dokumenti studijskog programu.
 */
public class DokumentStudProgForm extends FreeForm{
	
	/** Wrapper za rad sa tabelom <CODE>lessDokumentStudProg</CODE>. */
	protected LessDokumentStudProgWrapper lessDokumentStudProg;

	/** Gumb za izbor datoteke */
	protected ControlButton izbor;

	/** Gumb za spremanje datoteke */
	protected ControlButton prikaz;
	
	/** Defaultna boja slova <CODE>studProgSifStatStudProgFF</CODE>. */
	protected Color dfg;
	
	/** Identifikator korisnika studomata - koordinator */
	private final String KOORDINATOR = "KOORDINATOR";
	
	/** Identifikator korisnika studomata - obi'ni korisnik.  */
	private final String KORISNIK_VU = "KORISNIK_VU";
	
	/** Identifikator operativnog voditelja.  */
	private final String OPERATIVNI_VODITELJ = "OPERATIVNI_VODITELJ";
	
	/** Identifikator korisnika postavljen na obi'nog korisnika.  */
	protected String korisnik = KORISNIK_VU;
	
	/** Identifikator superusera */
	private boolean isSuperUser = false;
	
	/**
	 * Konstruktor forme.
	 * Postavlja wrapper i polja forme te odredjuje vrstu korisnika.
	 * 
	 * @param frame okvir u kojem se forma nalazi
	 */
	public DokumentStudProgForm(FormFrame frame) {
		super(frame);
		// Order matters: setDefaultFormFields binds fields to wrapper fields, so the wrapper must
		// exist first.
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
		try {
			// If this check throws, the error is shown and isSuperUser stays false, so the user
			// gets the stricter rules below.
			isSuperUser = DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection());
		}
		catch(SQLException e) {
			MessageDialog.error(e.getMessage());
		}

		// sto je korisnik
		SmallintField flag = new SmallintField();
		try {
			// The procedure returns 0 or 1 into flag; any other value leaves korisnik at its
			// initial KORISNIK_VU.
			DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()",new WrapperField[] {flag});
			if (flag.getIntValue() == 0)
				this.korisnik = this.KORISNIK_VU;
			else if (flag.getIntValue() == 1)
				this.korisnik = this.OPERATIVNI_VODITELJ;
			// korisnik moze biti samo jedan od mogucih i ako nije OV tada ide dalje
			// u hijerarhiji - koordinator pa obicni korisnik
			if (!this.korisnik.equals(this.OPERATIVNI_VODITELJ)) {
				// flag is reused here, so the first result is overwritten; any nonzero answer
				// makes the user a coordinator.
				DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()",new WrapperField[] {flag});
				if (flag.getIntValue() == 0)
					this.korisnik = this.KORISNIK_VU;
				else
					this.korisnik = this.KOORDINATOR;				
			}
			// koordinator koji je ujedno i korisnik ustanove tretira se kao korisnik
			if (this.korisnik.equals(this.KOORDINATOR)) {
				SmallintField broj = new SmallintField();
				// Example: a coordinator whose login has two rows in rtOsobaUst gets broj = 2 and
				// is downgraded to KORISNIK_VU.
				DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = USER", new WrapperField[] {broj});
				if (broj.getIntValue() > 0) 
					this.korisnik = this.KORISNIK_VU;				
			}
		}
		catch(SQLException e) {
			// On failure korisnik keeps whatever role had been set before the failing statement.
			MessageDialog.error(e.getMessage());
		} 
	}
	
	/**
	 * Postavlja Wrapper za rad sa tabelom <CODE>lessDokumentStudProg</CODE> 
	 * i prosljedjuje ga kontroleru forme.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern lists the related rows the wrapper expands, which is what makes studProg,
		// jezik and vrDokument reachable as nested fields below.
		rwec.setAttachPattern("/lessDokumentStudProg/studProg/vrStudProg|/lessDokumentStudProg/studProg/statStudProg|/lessDokumentStudProg/jezik|/lessDokumentStudProg/vrDokument");
		this.setWrapper(this.lessDokumentStudProg = new LessDokumentStudProgWrapper(rwec));
		// Rows come newest first within each programme, both keys sorted descending.
		this.lessDokumentStudProg.setOrderBy(new WrapperField[] {this.lessDokumentStudProg.sifStudProg, this.lessDokumentStudProg.datumDokument}, new String[] {"DESC", "DESC"});
	}

	/**
	 * Postavljaju se polja forme.
	 */
	public void setDefaultFormFields() {
		FormField ff;
		
		// sifStudProg
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		this.addFormField(sifStudProgFF, this.lessDokumentStudProg.sifStudProg);
		
		// nazStudProg
		FormField nazStudProgFF = new TextFormField("F.nazStudProg", "", "", 40, this);
		this.addFormField(nazStudProgFF, this.lessDokumentStudProg.studProg.nazStudProg);
		this.simpleLayoutAddNewline();

		// studProg.sifVrStudProg
		FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta", "", 2, this);
		this.addFormField(studProgSifVrStudProgFF, this.lessDokumentStudProg.studProg.sifVrStudProg);
		
		// studProg.nazVrStudProg
		FormField studProgNazVrStudProgFF = new TextFormField("F.studProgNazVrStudProg", "", "", 15, this);
		this.addFormField(studProgNazVrStudProgFF, this.lessDokumentStudProg.studProg.vrStudProg.nazVrStudProg);
		this.simpleLayoutAddNewline();
		
		// studProg.ectsBod
		FormField ectsBodFF = new TextFormField("F.ectsBod", "ECTS bodovi", "", 7, this);
		this.addFormField(ectsBodFF, this.lessDokumentStudProg.studProg.ectsBod);
		ectsBodFF.setDefaultToolTip("Koli\u010dina");
		
		// studProg.trajanjeStudija
		FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija", "Trajanje studija", "", 7, this);
		this.addFormField(trajanjeStudijaFF, this.lessDokumentStudProg.studProg.trajanjeStudija);
		trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
		this.simpleLayoutAddNewline();

		// studProg.sifStatStudProg
		FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 3, this);
		this.addFormField(studProgSifStatStudProgFF, this.lessDokumentStudProg.studProg.sifStatStudProg);
		
		// studProg.nazStatStudProg
		FormField studProgNazStatStudProgFF = new TextFormField("F.studProgNazStatStudProg", "", "", 41, this);
		this.addFormField(studProgNazStatStudProgFF, this.lessDokumentStudProg.studProg.statStudProg.nazStatStudProg);
		this.simpleLayoutAddNewline();

		// oznJezik
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
		this.addFormField(oznJezikFF, this.lessDokumentStudProg.oznJezik);
		
		// nazJezik
		FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "", "", 10, this);
		this.addFormField(jezikNazJezikFF, this.lessDokumentStudProg.jezik.nazJezik);
		
		this.simpleLayoutAddNewline();
		
//		 sifVrDokument
		String values[], displayValues[];
		DbCursor dbc = new DbCursor();
		IntegerField sif = new IntegerField();
		CharField naz = new CharField();
		try {
			// Types 27 to 30 are left out of the list, so they cannot be picked here.
			dbc.openAndRelease("SELECT sifVrDokument, nazVrDokument FROM vrDokument WHERE sifVrDokument NOT IN (27, 28, 29, 30) ORDER BY 1", new WrapperField[] {sif, naz});
			// Both arrays are sized from the cursor's row count before fetching, and i fills them
			// in step, one code and one label per row.
			values = new String[dbc.getRowCount()]; displayValues = new String[dbc.getRowCount()];

			int i = 0;
			while(dbc.fetchNext()) {
				values[i] = String.valueOf(sif.getIntValue());
				displayValues[i++] = naz.getFormatted(); 
			}
		}
		catch(SQLException e) {
			// On a database error the combo still gets one blank entry, so the form opens, and the
			// label asks the user to reopen the window.
			values = new String[] {" "}; displayValues = new String[] {"Pogre\u0161ka - probajte ponovno otvoriti prozor"};
		}
		// The combo's default value is "1", and the database codes are kept as strings.
		FormField sifVrDokumentFF = new ComboBoxFormField("F.sifVrDokument", "Vrsta dokumenta", "", 43, values, displayValues, "1", false, this);
		this.addFormField(sifVrDokumentFF, this.lessDokumentStudProg.sifVrDokument);

		this.simpleLayoutAddNewline();
		
//		 rbrOsoba
		FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
		this.addFormField(rbrOsobaFF, this.lessDokumentStudProg.rbrOsoba);
		// rbrOsoba cannot be typed in; confirmInsert sets it.
		rbrOsobaFF.setInputEnabled(false);
		rbrOsobaFF.setUpdateEnabled(false);

//		 datumDokument
		FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum", "", 7, this);
		this.addFormField(datumDokumentFF, this.lessDokumentStudProg.datumDokument);
		// The date cannot be typed in either; beforeInsert sets it to the current time.
		datumDokumentFF.setUpdateEnabled(false);
		datumDokumentFF.setInputEnabled(false);
		this.simpleLayoutAddNewline();
		this.addFormField(ff = new TextFormField("F.localPath", "Lokalni put do datoteke", "", 40, this), this.lessDokumentStudProg.localPath);
		ff.setInputEnabled(true); ff.setUpdateEnabled(true);
		
//		 localPath
		this.izbor = new ControlButton("Izaberi...");
		this.izbor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A null name means the chooser was cancelled, and then nothing changes.
				String filename = izaberiDatoteku();
				if(filename != null) {
					setValue(getFormField("F.localPath"), filename);
				
					// The file name is only filled in when still empty, so a name the user typed
					// is kept.
					if(getFormField("F.imeDatoteka").getWrapperField().isNull()) {
						setValue(getFormField("F.imeDatoteka"), (new File(filename)).getName()); 
					}
				}
			}
		});
		this.izbor.setForeground((Color)UIManager.get("FormField.labelForeground"));
		PerLayoutConstraint plc1 = new PerLayoutConstraint();
		plc1.xPos = 57; plc1.yPos = 10; plc1.xSize = 7; plc1.ySize = 1; 
		plc1.isUpsizableX = plc1.isUpsizableY = plc1.isDownsizableX = plc1.isDownsizableY = false;
		plc1.alignment = 8;
		this.addFormComponent(this.izbor, plc1);
		// The button starts disabled; beforeFieldInput enables it only while the local path field
		// has focus.
		this.izbor.setEnabled(false);

		this.simpleLayoutAddNewline();
		
//		 imeDatoteka
		FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 40, this);
		this.addFormField(imeDatotekaFF, this.lessDokumentStudProg.imeDatoteka);
		this.simpleLayoutAddSpaces(1);

		this.prikaz = new ControlButton("Spremi...");
		this.prikaz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {				
				// The saved file's name comes from imeDatoteka; when that is null it is built from
				// the programme name, and "Dokument.rtf" is used when that name formats to an
				// empty string.
				String imeDat = getFormField("F.imeDatoteka").getWrapperField().getFormatted();
				if(imeDat == null) {
					imeDat = getFormField("F.nazStudProg").getWrapperField().getFormatted() + ".rtf";
					if(imeDat.equals(".rtf")) {
						imeDat = "Dokument.rtf";
					}
				}						
				FileSave fs = new FileSave();
				// The four key values of the current row are copied into dokumentSPWrapper so
				// fetchRest can load the stored document bytes for that row.
				lessDokumentStudProg.dokumentSPWrapper.sifStudProg.setValue(lessDokumentStudProg.sifStudProg.getIntValue());
				lessDokumentStudProg.dokumentSPWrapper.oznJezik.setValue(lessDokumentStudProg.oznJezik.getFormatted());
				lessDokumentStudProg.dokumentSPWrapper.sifVrDokument.setValue(lessDokumentStudProg.sifVrDokument.getShortValue());
				lessDokumentStudProg.dokumentSPWrapper.rbrOsoba.setValue(lessDokumentStudProg.rbrOsoba.getShortValue());
				try {
					lessDokumentStudProg.dokumentSPWrapper.fetchRest();
				}
				catch(SQLException e) {
					// If loading fails, the error is shown and no save dialog opens.
					setMessage(e); return;
				}
				fs.fileSave(imeDat, getPropertyName("lastSavePath"), lessDokumentStudProg.dokumentSPWrapper.dokument, "file_type_rtf_pdf");
			}
	    });
	    this.prikaz.setForeground((Color)UIManager.get("FormField.labelForeground"));
		// The same constraint object is filled again for the second button, one row lower.
		plc1.xPos = 57; plc1.yPos = 11; plc1.xSize = 7; plc1.ySize = 1; 
		plc1.isUpsizableX = plc1.isUpsizableY = plc1.isDownsizableX = plc1.isDownsizableY = false;
		plc1.alignment = 8;
		this.addFormComponent(this.prikaz, plc1);
		this.simpleLayoutAddNewline();
		// Saving stays disabled until a query or commit leaves the form in a stable state with
		// data.
		this.prikaz.setEnabled(false);

		this.simpleLayoutAddNewline(2);
//		 dokument
		FormField binDokumentFF = new TextFormField("F.dokument", "Dokumenta", "", 2, this);
		this.addFormField(binDokumentFF, this.lessDokumentStudProg.sifStatVerzija, false);

		// The status field's starting colour is stored so refresh can restore it after showing
		// red.
		this.dfg = studProgSifStatStudProgFF.getFormComponent().getForeground();
	}
	
	/**
	 * Provjerava je li akcija dopustena s obzirom na vrstu korisnika i status studijskog programa.
	 */
	protected boolean isActionPermittedRoot(String action) {
		if (this.isSuperUser) {
			// administratori smiju mijenjati, brisati i unositi
			if (getFsa().isDataState()) { 
				if (action.equals("Izmijeni") || action.equals("Obri\u0161i") || action.equals("Unesi"))
					return true;
			}
		}
		else {
			// A coordinator is refused these three actions even when the base class would allow
			// them.
			if (this.korisnik != null && this.korisnik.equals(this.KOORDINATOR) 
				&& (action.equals("Izmijeni") || action.equals("Obri\u0161i") || action.equals("Unesi"))) {
				// koordinator ne smije mijenjati, brisati ni unositi dokumente
				return false;
			}
			// For other users, changing or deleting is refused unless the programme status is 1,
			// 7, 29 or 40; inserting is not blocked here. Example: status 5 with "Izmijeni"
			// returns false.
			if (this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 1 
				&& this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 7  
				&& this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 29
				&& this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 40
				&& (action.equals("Izmijeni") || action.equals("Obri\u0161i")))
				return false;
		}
		// Actions not refused above still need the base class's approval.
		return super.isActionPermittedRoot(action);
	}
	
	/**
	 * Osvjezava formu; status studijskog programa 1, 7, 29 ili 40 prikazuje se crveno.
	 */
	public void refresh() {
		super.refresh();
		
		// The red colour is only shown in a stable state; while the form is being edited both
		// fields keep the stored default colour.
		if(this.fsa.isStableState()) {
			if(this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 1 
				&& this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 7 
				&& this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 29
				&& this.lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 40) {
				this.getFormField("F.studProgSifStatStudProg").getFormComponent().setForeground(this.dfg);
				this.getFormField("F.studProgNazStatStudProg").getFormComponent().setForeground(this.dfg);
			}
			else {
				this.getFormField("F.studProgSifStatStudProg").getFormComponent().setForeground(Color.red);
				this.getFormField("F.studProgNazStatStudProg").getFormComponent().setForeground(Color.red);
			}
		}
		else {
			this.getFormField("F.studProgSifStatStudProg").getFormComponent().setForeground(this.dfg);
			this.getFormField("F.studProgNazStatStudProg").getFormComponent().setForeground(this.dfg);
		}
	}

	
	protected void beforeInsert() {
//		 datumDokument
		this.lessDokumentStudProg.datumDokument.setValue(Calendar.getInstance().getTime());
		this.wrapperToForm();
	}

	/**
	 * Otvara fileChooser za odabir datoteke koja sadr'i dokument.
	 * @return put koji opisuje odabranu datoteku.
	 */
	private String izaberiDatoteku() {
		// The chooser opens at the last path stored under this form's property name.
		JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager.getUserProperty(this.getPropertyName("lastPath"))));
		int returnVal = fic.showDialog(this, "Izaberi");
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fic.getSelectedFile();
			// The chosen file's full path is stored so the next chooser opens there.
			UserPropertyManager.setUserProperty(this.getPropertyName("lastPath"), file.getAbsolutePath());
			return file.getAbsolutePath();
		}
		return null;
	}

	protected void beforeFieldInput() {
		// Runs before each field's input, so the choose button is usable only while the local path
		// field has focus.
		this.izbor.setEnabled(isFocusedField("F.localPath"));
	}

	protected void afterFieldInput() {
		if(isFocusedField("F.localPath")) {
			String fn = this.lessDokumentStudProg.localPath.getString();		
			// An empty path is accepted as is; a path that cannot be read or fails the format
			// check sends focus back to the field.
			if(!fn.equals("") && !fillFile(fn)) {
				moveFocus(this.getFormField("F.localPath"));
			}
		}
	}

	protected void afterUpdatePostCommit() {
		if(getFsa().isDataState() && getFsa().isStableState()) {
			// After an update is committed, saving is enabled only in a stable data state.
			this.prikaz.setEnabled(true);
		}
		else {		
			this.prikaz.setEnabled(false);
		}
		this.izbor.setEnabled(false);
		// Turns off the change recording that afterUpdateCheck turned on before the update.
		this.lessDokumentStudProg.dokumentSPWrapper.setModRecording(false);
		super.afterUpdatePostCommit();
	}

	protected void afterDeletePostCommit() {
		// After a delete there is no current row whose document could be saved.
		this.prikaz.setEnabled(false);
		this.izbor.setEnabled(false);
		super.afterDeletePostCommit();
	}

	protected void afterInsertPostCommit() {
		// Saving is allowed again only once the committed insert leaves a stable data state.
		this.enableSpremi();
		this.izbor.setEnabled(false);
		super.afterInsertPostCommit();
	}

	protected void afterQuery() {
		// A query result may hold a row whose document can be saved.
		this.enableSpremi();
		this.izbor.setEnabled(false);
		super.afterQuery();
	}

	protected void beforeQuery() {
		// Saving is disabled through each query, update, delete and insert below, so Spremi cannot
		// fetch a document while the row is changing.
		this.prikaz.setEnabled(false);
		this.izbor.setEnabled(false);
		super.beforeQuery();
	}
	
	protected void beforeUpdate() {
		this.prikaz.setEnabled(false);
		super.beforeUpdate();
	}

	protected void beforeDelete() {
		this.prikaz.setEnabled(false);
		super.beforeDelete();
	}

	protected boolean beforeInsertCheck() {
		this.prikaz.setEnabled(false);
		return super.beforeInsertCheck();
	}

	private void enableSpremi() {
		// Both states must hold; during editing or with no data the button stays off.
		if(getFsa().isDataState() && getFsa().isStableState()) {
			this.prikaz.setEnabled(true);
		}
		else {		
			this.prikaz.setEnabled(false);
		}
	}

	protected void afterFieldUpdate() {
		// ako korisnik nije administrator moze unijeti samo dopustene vrste dokumenata
		if (isFocusedField("F.sifVrDokument")) {
			// The value checked is the one just picked in the combo.
			int sifVrDokument = this.getFormField("F.sifVrDokument").getWrapperField().getIntValue();
			if (sifVrDokument != 1 && sifVrDokument != 4 && sifVrDokument != 5 
				&& sifVrDokument != 12 && sifVrDokument != 13 && sifVrDokument != 14 
				&& sifVrDokument != 15 && sifVrDokument != 23 && sifVrDokument != 24 
				&& sifVrDokument != 25 && sifVrDokument != 26 && sifVrDokument != 32 
				&& sifVrDokument != 33 && sifVrDokument != 35 && sifVrDokument != 36 
				&& sifVrDokument != 37 && sifVrDokument != 38 && sifVrDokument != 39 && sifVrDokument != 40) {
				// A superuser may choose any type in the list.
				if (this.isSuperUser) {
					super.afterFieldUpdate();
					return;
				}
				// Ordinary users and operational leads get an error and focus returns to the type;
				// a coordinator gets no message here.
				if (this.korisnik.equals(this.KORISNIK_VU)) {
					MessageDialog.error("Nije Vam dopu\u0161ten unos ove vrste dokumenta.");
					moveFocus(this.getFormField("F.sifVrDokument"));
				}
				else if(this.korisnik.equals(this.OPERATIVNI_VODITELJ)) {
					MessageDialog.error("Kroz ovaj prozor se unose samo dokumenti koje ina\u010de unosi visoko u\u010dili\u0161te.\nDruge dokumente unosite kroz odgovaraju\u0107e prozore.");
					moveFocus(this.getFormField("F.sifVrDokument"));
				}
			}			
		}
		// Every path runs the base class hook exactly once.
		super.afterFieldUpdate();				
	}
	
	protected void afterFieldInsert() {
		// Inserting a field follows the same type rules as updating one.
		this.afterFieldUpdate();
	}	

	protected boolean afterInsertCheck() {

		// The check only reads a file when no document bytes are held yet; bytes loaded earlier
		// are kept and the path is not read again.
		if(this.lessDokumentStudProg.dokumentSPWrapper.dokument.isNull()) {

			String fn = this.lessDokumentStudProg.localPath.getString();		
			if(!fn.equals("")) {
				// The insert goes ahead only if the file at the local path is read and passes the
				// format check.
				return fillFile(fn);
			}
			else {	
				MessageDialog.error("Potrebno je dodati dokument prije spremanja.");					
			}

			// With neither bytes nor a path the insert is refused.
			return false;
			
		}
		return true;
	}
	
	protected boolean afterUpdateCheck() {
		// ukljucuje se biljezenje izmjena dokumenta
		this.lessDokumentStudProg.dokumentSPWrapper.setModRecording(true);
		// ostalo je isto kao kod unosa
		return this.afterInsertCheck();
	}
	
	/**
	 * Resetira datoteku s dokumentom.
	 */
	private void clearFile() {
		this.lessDokumentStudProg.dokumentSPWrapper.dokument.setNull();
		this.wrapperToForm();
	}

	/**
	 * Puni wrapper sa datotekom s dokumentom.
	 */
	private boolean fillFile(String fn) {
		FileInputStream in = null;
		try {
			in = new FileInputStream(fn);
			// The buffer size comes from available() on the freshly opened stream.
			int len = in.available();
			byte [] data = new byte[len];
			// readFully fills the whole buffer or throws IOException, which is reported below.
			new java.io.DataInputStream(in).readFully(data);
			// FileFormatChecker sees both the bytes and the file name; a rejected file leaves the
			// stored document unchanged.
			if(!FileFormatChecker.checkFileFormat(data, fn)) {
				return false;
			}
			this.lessDokumentStudProg.dokumentSPWrapper.dokument.setValue(data);
			// wrapperToForm shows the newly loaded document in the form fields.
			this.wrapperToForm();
			return true;
		}
		catch(FileNotFoundException e) {
			setMessage("Neuspjelo otvaranje datoteke '" + fn + "'", Message.ALERT);
		}
		catch(IOException e) {
			setMessage("Neuspjelo \u010ditanje iz datoteke '" + fn + "'", Message.ALERT);
		}
		finally {
			if(in != null) {
				try {
					// Closing is done in every case, and a failure to close is ignored, so it
					// cannot hide the result already chosen.
					in.close();
				}
				catch(IOException e) {
				}
			}
		}
		return false;
	}

	/**
	 * Potvrdjivanje novog unosa.
	 * 
	 * @param byUser zastavica koja oznacava je li unos potvrdio korisnik
	 */
	public void confirmInsert(boolean byUser) {
		// potvrdjuje se samo unos dopustenih vrsta dokumenata
		int sifVrDokument =	this.lessDokumentStudProg.sifVrDokument.getIntValue();
		// The listed types are confirmed at once. Any other type, which only an administrator may
		// choose, is confirmed for the reviewer picked in the frame's list (setRbrOsoba confirms
		// again). This list must match the one in afterFieldUpdate.
		if (sifVrDokument == 1 || sifVrDokument == 4 || sifVrDokument == 5 
				|| sifVrDokument == 12 || sifVrDokument == 13 || sifVrDokument == 14 
				|| sifVrDokument == 15 || sifVrDokument == 23 || sifVrDokument == 24 
				|| sifVrDokument == 25 || sifVrDokument == 26 || sifVrDokument == 32 
				|| sifVrDokument == 33 || sifVrDokument == 35 || sifVrDokument == 36 
				|| sifVrDokument == 37 || sifVrDokument == 38 || sifVrDokument == 39 || sifVrDokument == 40) {
			// For the listed types the sequence number is always 1.
			this.lessDokumentStudProg.rbrOsoba.setValue(1);
			
			// zelimo da automatski popuni osobu koja unosi
			CharField osoba = new CharField();
			try {
				// The procedure supplies the logged-in person's code; when it returns null or
				// fails, the fixed code "OO000" is stored instead.
				DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()",new WrapperField[] {osoba});
				if (!osoba.isNull())
					this.lessDokumentStudProg.oznOsobaDokument.setValue(osoba.getFormatted());
				else
					this.lessDokumentStudProg.oznOsobaDokument.setValue("OO000");
			}
			catch(SQLException e) {
				this.lessDokumentStudProg.oznOsobaDokument.setValue("OO000");
				MessageDialog.error(e.getMessage());
			}
			// The insert is confirmed here even when the person lookup failed.
			super.confirmInsert(byUser);
		}
		else if (this.isSuperUser && this.lessDokumentStudProg.rbrOsoba.isNull())
			((DokumentStudProgFrame) this.frame).otvoriOdabirRecenzenta();
		else if (this.isSuperUser)
			super.confirmInsert(byUser);
	}
	
}
