/*
 * Lists and edits rows of RezervacijaAuditUstWrapper. Each row is loaded together with its
 * rezervacija, that rezervacija's osoba and vrRezervacija, its naknada (with vrNaknada and
 * valuta), and the row's fazaAudit. The rezervacija and naknada values typed into the grid are
 * written through two separate scratch wrappers, rezervacijaLoc and naknadaLoc. On insert, a
 * naknada is created first when all its fields are filled, then the rezervacija is created, and
 * its new key goes into the main row. On update, beforeUpdateRowCheck starts modification
 * recording, afterUpdateRowCheck copies only the recorded changes and then inserts, updates or
 * deletes the naknada, and afterUpdateRow re-arms recording. A selection listener keeps a toolbar
 * label showing the sum of iznos over the selected rows.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.osiguravanjekvalitete.NaknadaWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.RezervacijaAuditUstWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.RezervacijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DoubleField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RezervacijaAuditUstListaForm extends GridForm {

	/**
	 * Main wrapper of the grid, created in setDefaultWrapper; its nested rezervacija and naknada
	 * wrappers hold the on-screen values that the insert and update checks copy from.
	 */
	protected RezervacijaAuditUstWrapper rezervacijaAuditUst;
	/**
	 * Scratch wrapper through which this form inserts and updates the rezervacija row; it is
	 * cleared before every insert and update and then refilled from
	 * rezervacijaAuditUst.rezervacija.
	 */
	private RezervacijaWrapper rezervacijaLoc = new RezervacijaWrapper();
	/**
	 * Scratch wrapper for the naknada row; its sifNaknada is set only once a naknada key is known,
	 * and naknadaPostoji relies on that to decide whether a rollback delete is needed.
	 */
	private NaknadaWrapper naknadaLoc = new NaknadaWrapper();
	

	/**
	 * Toolbar label for the selection sum; showSum sets its text to null whenever the form is not
	 * in a stable data state.
	 */
	JLabel lblSuma = new JLabel();
	
//	constructor
	public RezervacijaAuditUstListaForm(FormFrame frame, String title) {
		super(frame, title);
		// The wrapper must exist before the form fields are created, because every addFormField
		// call binds to one of its WrapperFields.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		checkAreaTreeInit();

		// Both nested paths are disabled in the check-area tree, so this has to come after
		// checkAreaTreeInit has built that tree.
		disableCheckAreaNode("/rezervacijaAuditUst/rezervacija/naknada");
		disableCheckAreaNode("/rezervacijaAuditUst/rezervacija");
		
		//dodavanje labele na toolbar
		addToButtonPanel(lblSuma);
		// Every change of row selection recomputes the whole sum from scratch; no running total is
		// kept.
		tablePanel.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				showSum();	
			}
		});
	}

	/**
	 * Moves the cursor to each selected row to read its iznos, then moves it back to the row that
	 * was current, so the form still shows the same row afterwards. For example, selected iznos
	 * values of 100, null and 25.5 give 125.5, and the label then ends with "125.50"; null amounts
	 * are skipped.
	 */
	private void showSum() {
		// While the form is editing or not yet stable, the cursor is left alone and only the label
		// is cleared.
		if(fsa.isStableState() && fsa.isDataState()) {
			int currRow = getSelectedRow();
			int[] selected = tablePanel.getSelectedRows();
			double sum = 0.0d;
			for(int sel : selected) {
				// Loading a selected row overwrites the wrapper's input fields, which is why the
				// current row is fetched and loaded again once the loop ends.
				fetchAbsoluteCursorRow(sel);
				cursorFieldsToInputFields();
				if(!rezervacijaAuditUst.rezervacija.naknada.iznos.isNull()) {
					sum += rezervacijaAuditUst.rezervacija.naknada.iznos.getDouble();
				}
			}
			fetchAbsoluteCursorRow(currRow);
			cursorFieldsToInputFields();
			
			// The DoubleField serves only for formatting: the "#####0.00" pattern always prints
			// two decimals.
			DoubleField df = new DoubleField();
			df.setValue(sum);
			df.setFormat("#####0.00");
			
			lblSuma.setText("Zbroj označenih redaka: " + df.getFormatted());
		}
		else {
			lblSuma.setText(null);
		}
	}

	public void setDefaultWrapper() {
		// Each path in the attach pattern names a nested wrapper that is loaded together with the
		// main row; the form fields, showSum and the insert and update checks all read through
		// these paths.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/rezervacijaAuditUst|"
				+ "/rezervacijaAuditUst/auditUst|"
				+ "/rezervacijaAuditUst/rezervacija|"
				+ "/rezervacijaAuditUst/rezervacija/osoba|"
				+ "/rezervacijaAuditUst/rezervacija/vrRezervacija|"
				+ "/rezervacijaAuditUst/rezervacija/naknada|"
				+ "/rezervacijaAuditUst/rezervacija/naknada/vrNaknada|"
				+ "/rezervacijaAuditUst/rezervacija/naknada/valuta|"
				+ "/rezervacijaAuditUst/fazaAudit");

		setWrapper(rezervacijaAuditUst = new RezervacijaAuditUstWrapper(rwec));
		// Sorting by rezervacija.oznOsoba keeps the rows of the same osoba next to each other.
		rezervacijaAuditUst.setOrderBy(new WrapperField[]{ rezervacijaAuditUst.rezervacija.oznOsoba });		
		
		// provjeriti treba li uopće ovo
		setFetchFields(new Object[] {
			rezervacijaAuditUst
			, rezervacijaAuditUst.rezervacija, rezervacijaAuditUst.rezervacija.osoba, rezervacijaAuditUst.rezervacija.vrRezervacija
			, rezervacijaAuditUst.rezervacija.naknada, rezervacijaAuditUst.rezervacija.naknada.vrNaknada, rezervacijaAuditUst.rezervacija.naknada.valuta
			, rezervacijaAuditUst.fazaAudit
		});
	}
	
//	name, label, widget label, cols, wrapper field
	public void setDefaultFormFields() {
//		prosuda manager from
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Prosudba ustanove", "", 4, this);
		addFormField(sifAuditUstFF, rezervacijaAuditUst.sifAuditUst);
		
//		rezervacija
		FormField sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Rezervacija", "", 4, this);
		// sifRezervacija is not typed in; afterInsertRowCheck fills it from the serial key of the
		// rezervacija it has just inserted.
		addFormField(sifRezervacijaFF, rezervacijaAuditUst.sifRezervacija, false, true);
					
	    FormField rezervacijaOpisRezervacijaFF  = new TextFormField("F.rezervacijaOpisRezervacija", "Opis", "", 22, this);
	    addFormField(rezervacijaOpisRezervacijaFF, rezervacijaAuditUst.rezervacija.opisRezervacija);
	    // Enabled in both insert and update modes, because afterInsertRowCheck and
	    // afterUpdateRowCheck copy this value into rezervacijaLoc.
	    rezervacijaOpisRezervacijaFF.setInputEnabled(true);
	    rezervacijaOpisRezervacijaFF.setUpdateEnabled(true);
	    
	     
	    //SifVrRezervacija
		FormField rezervacijaSifVrRezervacijaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.rezervacijaSifVrRezervacija", 
				"Vrsta troška", 
				"", 
				10, 
				rezervacijaAuditUst.rezervacija.vrRezervacija.sifVrRezervacija, 
				rezervacijaAuditUst.rezervacija.vrRezervacija.nazVrRezervacija, 
				false, 
				true, 
				new WrapperField[]{rezervacijaAuditUst.rezervacija.vrRezervacija.sifVrRezervacija}, 
				new String[]{"ASC"}, 
				null, 
				this
				);
		// The combo shows nazVrRezervacija but stores sifVrRezervacija, which afterInsertRowCheck
		// reads with getInteger.
		addFormField(rezervacijaSifVrRezervacijaFF, rezervacijaAuditUst.rezervacija.sifVrRezervacija);	     
	     rezervacijaSifVrRezervacijaFF.setInputEnabled(true);
		 rezervacijaSifVrRezervacijaFF.setUpdateEnabled(true);

	     FormField rezervacijaOznOsobaFF  = new TextFormField("F.rezervacijaOznOsoba", "Osoba", "", 8, this);
	     // afterFieldInsert and afterFieldUpdate run checkRefInt on this field, and
	     // afterFieldUpdate_BeforeCheckIntegrities attaches the osoba lookup to it.
	     addFormField(rezervacijaOznOsobaFF, rezervacijaAuditUst.rezervacija.oznOsoba);
	     rezervacijaOznOsobaFF.setInputEnabled(true);
	     rezervacijaOznOsobaFF.setUpdateEnabled(true);
	     FormField rezervacijaOsobaImeOsobaFF  = new TextFormField("F.rezervacijaOsobaImeOsoba", "Ime", "", 12, this);
	     // Ime and prezime come from the osoba join and are only displayed; they are not made
	     // input-enabled here.
	     addFormField(rezervacijaOsobaImeOsobaFF, rezervacijaAuditUst.rezervacija.osoba.imeOsoba);       
	     FormField rezervacijaOsobaPrezOsobaFF  = new TextFormField("F.rezervacijaOsobaPrezOsoba", "Prezime", "", 12, this);
	     addFormField(rezervacijaOsobaPrezOsobaFF, rezervacijaAuditUst.rezervacija.osoba.prezOsoba);
	     	     
	     FormField rezervacijaDatRezervacijaOdFF  = new TextFormField("F.rezervacijaDatRezervacijaOd", "Datum od", "", 11, this);
	     addFormField(rezervacijaDatRezervacijaOdFF, rezervacijaAuditUst.rezervacija.datRezervacijaOd);
	     rezervacijaDatRezervacijaOdFF.setInputEnabled(true);
	     rezervacijaDatRezervacijaOdFF.setUpdateEnabled(true);
	     
	     FormField rezervacijaDatRezervacijaDoFF  = new TextFormField("F.rezervacijaDatRezervacijaDo", "Datum do", "", 11, this);
	     addFormField(rezervacijaDatRezervacijaDoFF, rezervacijaAuditUst.rezervacija.datRezervacijaDo);
	     rezervacijaDatRezervacijaDoFF.setInputEnabled(true);
	     rezervacijaDatRezervacijaDoFF.setUpdateEnabled(true);
	     
	     //Rezervacija potvrđena ComboBox
	     String[] values1 = { "P", "O", "N" };
	     // Matched to values1 by position, so "P" is shown as Potvrđeno, "O" as Odbijeno and "N"
	     // as Nepostavljeno; "N" is passed as the default.
	     String[] displayValues1 = { "Potvrđeno", "Odbijeno", "Nepostavljeno" };
	     FormField rezervacijaOsobaPotvrdilaFF = new ComboBoxFormField(
	    		 	"F.rezervacijaOsobaPotvrdila", 
	    		 	"Rezervacija potvrđena", 
	    		 	"", 
	    		 	2, 
	    		 	values1, 
	    		 	displayValues1, 
	    		 	"N", 
	    		 	false, // za obavezno? 
	    		 	this);
	     addFormField(rezervacijaOsobaPotvrdilaFF, rezervacijaAuditUst.rezervacija.osobaPotvrdila);
	     rezervacijaOsobaPotvrdilaFF.setInputEnabled(true);
	     rezervacijaOsobaPotvrdilaFF.setUpdateEnabled(true);
	     
//		 naknada
	     FormField rezervacijaSifNaknadaFF = new TextFormField("F.rezervacijaSifNaknada", "Naknada", "", 4, this);
	     // Like sifRezervacija, this key is filled by code from the naknada serial. poljaPopunjena
	     // and poljaPrazna skip it by name, so it never counts as user input.
	     addFormField(rezervacijaSifNaknadaFF, rezervacijaAuditUst.rezervacija.sifNaknada, false, true);
		
	     
	     //NaknadaSifVrNaknada  	
		FormField rezervacijaNaknadaSifVrNaknadaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.rezervacijaNaknadaSifVrNaknada", 
				"Vrsta naknade", 
				"", 
				21, 
				rezervacijaAuditUst.rezervacija.naknada.vrNaknada.sifVrNaknada, 
				rezervacijaAuditUst.rezervacija.naknada.vrNaknada.nazVrNaknada, 
				true, 
				true, 
				new WrapperField[]{rezervacijaAuditUst.rezervacija.naknada.vrNaknada.sifVrNaknada}, 
				new String[]{"ASC"}, 
				"1", 
				this
				);
		// sifVrNaknada, datumNaknada, iznos and oznValuta form the naknada group that must be
		// entered all-or-nothing; the alert text lists their labels.
		addFormField(rezervacijaNaknadaSifVrNaknadaFF, rezervacijaAuditUst.rezervacija.naknada.sifVrNaknada);	     
		rezervacijaNaknadaSifVrNaknadaFF.setInputEnabled(true);
		rezervacijaNaknadaSifVrNaknadaFF.setUpdateEnabled(true);
	     
	     //DatumNaknada
	     FormField rezervacijaNaknadaDatumNaknadaFF  = new TextFormField("F.rezervacijaNaknadaDatumNaknada", "Datum naknade", "", 11, this);
	     addFormField(rezervacijaNaknadaDatumNaknadaFF, rezervacijaAuditUst.rezervacija.naknada.datumNaknada);
	     rezervacijaNaknadaDatumNaknadaFF.setInputEnabled(true);
	     rezervacijaNaknadaDatumNaknadaFF.setUpdateEnabled(true);
	     
	     //Iznos naknade
	     FormField rezervacijaNaknadaIznosFF  = new TextFormField("F.rezervacijaNaknadaIznos", "Iznos naknade", "", 10, this);
	     // This same iznos field is what showSum adds up for the selected rows.
	     addFormField(rezervacijaNaknadaIznosFF, rezervacijaAuditUst.rezervacija.naknada.iznos);
	     rezervacijaNaknadaIznosFF.setInputEnabled(true);
	     rezervacijaNaknadaIznosFF.setUpdateEnabled(true);
	     
	     //ValutaNaknade
		FormField rezervacijaNaknadaOznValutaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.rezervacijaNaknadaOznValuta", 
				"Valuta", 
				"", 
				12, 
				rezervacijaAuditUst.rezervacija.naknada.valuta.oznValuta, 
				rezervacijaAuditUst.rezervacija.naknada.valuta.nazValuta, 
				true, 
				true, 
				new WrapperField[] {rezervacijaAuditUst.rezervacija.naknada.valuta.oznValuta}, 
				new String[] { "ASC" }, 
				null, 
				this
				);
		
		// When this field gets focus in insert or update mode and is null or a single space,
		// beforeFieldInsert and beforeFieldUpdate set it to "HRK".
		addFormField(rezervacijaNaknadaOznValutaFF, rezervacijaAuditUst.rezervacija.naknada.oznValuta);
		rezervacijaNaknadaOznValutaFF.setInputEnabled(true);
		rezervacijaNaknadaOznValutaFF.setUpdateEnabled(true);
	     

		//SifFazaAudit
		FormField rezervacijaNaknadaFazaAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.rezervacijaNaknadaFazaAudit", 
				"Faza na koju se naknada odnosi", 
				"", 
				15, 
				rezervacijaAuditUst.fazaAudit.sifFazaAudit, 
				rezervacijaAuditUst.fazaAudit.nazFazaAudit, 
				true, 
				false, 
				new WrapperField[]{rezervacijaAuditUst.fazaAudit.sifFazaAudit}, 
				new String[]{"ASC"}, 
				null, 
				this
				);
		// sifFazaAudit belongs to the main row, so neither scratch wrapper copies it.
		addFormField(rezervacijaNaknadaFazaAuditFF, rezervacijaAuditUst.sifFazaAudit);
		rezervacijaNaknadaFazaAuditFF.setInputEnabled(true);
		rezervacijaNaknadaFazaAuditFF.setUpdateEnabled(true);	       
	}
	
	/**
	 * Returns true only if every wrapper field of rw other than the two key fields is non-null.
	 * For example, a naknada with everything set except oznValuta gives false.
	 */
	private boolean poljaPopunjena(RowWrapper rw) {
		boolean popunjeno = true;
		for (int i = 0; i < rw.getWrapperFields().size(); i++) {
			WrapperField wf = (WrapperField) rw.getWrapperFields().get(i);
			if(wf.getName().equals("sifRezervacija") || wf.getName().equals("sifNaknada"))
				continue;
			
			popunjeno = popunjeno && !wf.isNull();
		}
		return popunjeno;
	}
	
	/**
	 * Returns true only if every wrapper field of rw other than the two key fields is null. A
	 * partly filled group makes both this and poljaPopunjena false, which the callers report as an
	 * alert.
	 */
	private boolean poljaPrazna(RowWrapper rw) {
		boolean prazno = true;
		for (int i = 0; i < rw.getWrapperFields().size(); i++) {
			WrapperField wf = (WrapperField) rw.getWrapperFields().get(i);
			if(wf.getName().equals("sifRezervacija") || wf.getName().equals("sifNaknada"))
				continue;
			
			prazno = prazno && wf.isNull();
			
		}
		return prazno;
	}

	private boolean naknadaPostoji(NaknadaWrapper nw) {
		// A naknada counts as existing when its key is set; for naknadaLoc that happens only after
		// an insert here or a key copy in afterUpdateRowCheck.
		return !nw.sifNaknada.isNull();
	}
	
	@Override
	protected boolean beforeInsertRowCheck() {
		// Clearing both scratch wrappers keeps values from an earlier save, above all
		// naknadaLoc.sifNaknada, out of this insert.
		rezervacijaLoc.clearWrapperFields();
		naknadaLoc.clearWrapperFields();
		
		return super.beforeInsertRowCheck();
	}

	@Override
	protected boolean afterInsertRowCheck() {
		try {
			// Each field is copied with the getter that matches its kind: getInteger for codes,
			// getFormatted for text and getDate for dates.
			rezervacijaLoc.sifVrRezervacija.setValue(rezervacijaAuditUst.rezervacija.sifVrRezervacija.getInteger());
	        rezervacijaLoc.opisRezervacija.setValue(rezervacijaAuditUst.rezervacija.opisRezervacija.getFormatted());
			rezervacijaLoc.oznOsoba.setValue(rezervacijaAuditUst.rezervacija.oznOsoba.getFormatted());
			
			rezervacijaLoc.datRezervacijaOd.setValue(rezervacijaAuditUst.rezervacija.datRezervacijaOd.getDate());
			rezervacijaLoc.datRezervacijaDo.setValue(rezervacijaAuditUst.rezervacija.datRezervacijaDo.getDate());
	        rezervacijaLoc.osobaPotvrdila.setValue(rezervacijaAuditUst.rezervacija.osobaPotvrdila.getFormatted());
	                   
			// The key starts as null, so a rezervacija without a naknada is inserted with no
			// naknada reference.
			rezervacijaLoc.sifNaknada.setNull();
			
//			ukoliko nije bila popunjena
			if(rezervacijaAuditUst.rezervacija.naknada.oznValuta.getString().equals(" "))
				rezervacijaAuditUst.rezervacija.naknada.oznValuta.setNull();
			
	    	// Three cases: a fully filled naknada is inserted first so its serial key can be
	    	// stored in the rezervacija; a partly filled one stops the insert with an alert before
	    	// anything is written; an empty one lets the rezervacija be inserted alone.
	    	if(poljaPopunjena(rezervacijaAuditUst.rezervacija.naknada)) {
	    		naknadaLoc.sifVrNaknada.setValue(rezervacijaAuditUst.rezervacija.naknada.sifVrNaknada.getInteger());
				naknadaLoc.datumNaknada.setValue(rezervacijaAuditUst.rezervacija.naknada.datumNaknada.getDate());
				naknadaLoc.iznos.setValue(rezervacijaAuditUst.rezervacija.naknada.iznos.getBigDecimal());
				naknadaLoc.oznValuta.setValue(rezervacijaAuditUst.rezervacija.naknada.oznValuta.getFormatted());        
				naknadaLoc.insert();
				
				// The serial is read right after the insert and stored in both wrappers:
				// naknadaLoc needs it so a failed rezervacija insert can delete this naknada, and
				// rezervacijaLoc needs it as its reference.
				naknadaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
				rezervacijaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
	    	}
	    	else if(!poljaPrazna(rezervacijaAuditUst.rezervacija.naknada)) {
    			// The field names in the alert are read from the form fields' labels, so they
    			// always match what the user sees.
    			setMessage("Potrebno je ili popuniti ili obrisati sva sljedeća polja: "
					+ "\n     " + getFormField("F.rezervacijaNaknadaSifVrNaknada").getPreLabel().getText() 
					+ "\n     " + getFormField("F.rezervacijaNaknadaDatumNaknada").getPreLabel().getText() 
					+ "\n     " + getFormField("F.rezervacijaNaknadaIznos").getPreLabel().getText() 
					+ "\n     " + getFormField("F.rezervacijaNaknadaOznValuta").getPreLabel().getText() 
					,Message.ALERT);
				
    			// Returning false here stops the row insert; focus goes to the first field of the
    			// naknada group.
    			moveFocus("F.rezervacijaNaknadaSifVrNaknada");
	    		return false;
	    	}
	    	
			try {
				// If the rezervacija insert fails, the naknada inserted just before it is deleted
				// so no unreferenced naknada is left behind. If that delete also fails, its error
				// is shown instead of the insert error.
				rezervacijaLoc.insert();
			} catch (SQLException e) {
				try {
					if (naknadaPostoji(naknadaLoc))
						naknadaLoc.delete();
					} catch (SQLException e2) {
						setMessage(e2);
						return false;
					}
					setMessage(e);
					return false;
			}
			// The new rezervacija key is stored in the main row, checked with checkRefInt, and
			// wrapperToForm then redisplays the wrapper's values before the superclass check runs.
			rezervacijaLoc.sifRezervacija.setValue(rezervacijaLoc.getLastSerialInserted());
			
	        rezervacijaAuditUst.sifRezervacija.setValue(rezervacijaLoc.getLastSerialInserted());
	        rezervacijaAuditUst.checkRefInt(rezervacijaAuditUst.sifRezervacija);
	        	
        	wrapperToForm();
        } catch (SQLException e) {
            setMessage(e);
            return false;
        }
        
		return super.afterInsertRowCheck();
	}
	
	@Override
	protected boolean beforeUpdateRowCheck() {
		rezervacijaLoc.clearWrapperFields();
        naknadaLoc.clearWrapperFields();
       
        // Clears the changed flag on the displayed rezervacija.sifNaknada before recording starts
        // for this edit.
        rezervacijaAuditUst.rezervacija.sifNaknada.setValueChanged(false);
       
        // With recording on in all four wrappers, afterUpdateRowCheck can use
        // isValueModDuringModRecording to copy only the fields the user actually changed.
        rezervacijaLoc.setModRecording(true);
        naknadaLoc.setModRecording(true);
        rezervacijaAuditUst.rezervacija.setModRecording(true);
        rezervacijaAuditUst.rezervacija.naknada.setModRecording(true);
		
		return super.beforeUpdateRowCheck();
	}

	@Override
	protected boolean afterUpdateRowCheck() {
		/////////// PROVJERA I KOPIRANJE VRIJEDNOSTI REZERVACIJE
	     // Rezervacija
	     for (int i = 0; i < rezervacijaLoc.getWrapperFields().size(); i++) {
	            // Each rezervacijaLoc field is matched by name to the displayed rezervacija field;
	            // the two keys are skipped because they are set explicitly further down.
	            WrapperField wfLoc = (WrapperField) rezervacijaLoc.getWrapperFields().get(i);
	            
	            if(wfLoc.getName().equals("sifRezervacija") || wfLoc.getName().equals("sifNaknada"))
	            	continue;
	            
	            WrapperField wf = rezervacijaAuditUst.rezervacija.getWrapperField(wfLoc.getName());
	            // A required field left empty stops the update before any row is written, and the
	            // alert shows the field's long name in lower case.
	            if (!wf.isNullable() && wf.isNull()) {
	                setMessage("Potrebno je evidentirati:  " + wf.getLongName().toLowerCase(), Message.ALERT); 
	                return false;
	            }
	            // Only changed fields are copied, and each one is marked as modified on the
	            // scratch wrapper so that its update writes that field.
	            if (wf.isValueModDuringModRecording()) {
	                // field type codes as in java.sql.Types
	                switch (wfLoc.getType()) {
	                case Types.CHAR:
	                    wfLoc.setValue(wf.getFormatted());
	                    break;
	                case Types.INTEGER:
	                    wfLoc.setValue(wf.getInteger());
	                    break;
	                case Types.DATE:
	                    wfLoc.setValue(wf.getDate());
	                    break;
	               
	                }
	                wfLoc.setValueModDuringModRecording(true);
	            }
	     }

	     
	     // naknada
	     for (int i = 0; i < naknadaLoc.getWrapperFields().size(); i++) {
	            // Unlike the rezervacija loop, this one has no required-field check, because the
	            // all-or-nothing rule is checked afterwards; it also copies DECIMAL fields so that
	            // iznos is carried over.
	            WrapperField wfLoc = (WrapperField) naknadaLoc.getWrapperFields().get(i);
	                     
	            if(wfLoc.getName().equals("sifNaknada"))
	            	continue;
	            
	            WrapperField wf = rezervacijaAuditUst.rezervacija.naknada.getWrapperField(wfLoc.getName());
	         
	            if (wf.isValueModDuringModRecording()) {
	                // field type codes as in java.sql.Types
	                switch (wfLoc.getType()) {
	                case Types.CHAR:
	                    wfLoc.setValue(wf.getFormatted());
	                    break;
	                case Types.INTEGER:
	                    wfLoc.setValue(wf.getInteger());
	                    break;
	                case Types.DATE:
	                    wfLoc.setValue(wf.getDate());
	                    break;
	                case Types.DECIMAL:
	                    wfLoc.setValue(wf.getBigDecimal());
	                    break;
	               
	                }
	                wfLoc.setValueModDuringModRecording(true);
	            }
	     }

	     
	     try {          
	            // The keys come from the displayed row, so the updates and the delete below act on
	            // the rows that already exist.
	            naknadaLoc.sifNaknada.setValue(rezervacijaAuditUst.rezervacija.sifNaknada.getInteger());

	            rezervacijaLoc.sifRezervacija.setValue(rezervacijaAuditUst.sifRezervacija.getInteger());
	            
	          
	            
	            rezervacijaLoc.sifNaknada.setValue(rezervacijaAuditUst.rezervacija.sifNaknada.getInteger());
	            // The reference is marked as unchanged, so it is written only if the branch below
	            // sets the modified flag again.
	            rezervacijaLoc.sifNaknada.setValueModDuringModRecording(false);
	                     
	            // With an existing naknada: an emptied group removes it, a full group updates both
	            // rows, and a partial group raises an alert. Without one: an empty group updates
	            // only the rezervacija, a full group inserts a naknada, and a partial group raises
	            // an alert.
	            if (naknadaPostoji(rezervacijaAuditUst.rezervacija.naknada)) {
		    	    	if(poljaPrazna(rezervacijaAuditUst.rezervacija.naknada)) {
		    	    		// The rezervacija is first updated to a null reference, and only then
		    	    		// is the naknada deleted, so the rezervacija never points at a deleted
		    	    		// row.
		    	    		rezervacijaLoc.sifNaknada.setNull();
		            	    rezervacijaLoc.sifNaknada.setValueModDuringModRecording(true);
	                        rezervacijaLoc.update();
	                        naknadaLoc.delete();
	                        
	                        // Nulling the key in both places makes the screen, and any later
	                        // naknadaPostoji check, show that the naknada is gone.
	                        naknadaLoc.sifNaknada.setNull();                       
	                        rezervacijaAuditUst.rezervacija.sifNaknada.setNull();
	                        rezervacijaAuditUst.rezervacija.sifNaknada.setValueModDuringModRecording(true);
		    	    	}
		    	    	else if(poljaPopunjena(rezervacijaAuditUst.rezervacija.naknada)) {
		    	    		naknadaLoc.update();
		    	    		rezervacijaLoc.update();
		    	    	}	
		    	    	else {
		    	    		setMessage("Potrebno je ili popuniti ili obrisati sva sljedeća polja: "
		    	      				+ "\n     " + getFormField("F.rezervacijaNaknadaSifVrNaknada").getPreLabel().getText() 
		    	    				+ "\n     " + getFormField("F.rezervacijaNaknadaDatumNaknada").getPreLabel().getText() 
		    	    				+ "\n     " + getFormField("F.rezervacijaNaknadaIznos").getPreLabel().getText() 
		    	    				+ "\n     " + getFormField("F.rezervacijaNaknadaOznValuta").getPreLabel().getText() 
		    	    				,Message.ALERT);
		    	    		moveFocus("F.rezervacijaNaknadaSifVrNaknada");
		    	    		return false;
		    	    	}
		     }
	         else {
	        	 if(poljaPrazna(rezervacijaAuditUst.rezervacija.naknada))
	        		 rezervacijaLoc.update();
	        	 else if(poljaPopunjena(rezervacijaAuditUst.rezervacija.naknada)) {
	        		 naknadaLoc.insert();
	        		 // Same sequence as in afterInsertRowCheck: store the new serial, link it from
	        		 // the rezervacija, and delete the new naknada if the rezervacija update
	        		 // fails.
	        		 naknadaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
	        		
	        		 rezervacijaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
	        		 try {
		                 rezervacijaLoc.update();
		             } catch (SQLException e) {
		                 try {
		                     if (naknadaPostoji(naknadaLoc))
		                         naknadaLoc.delete();
		                 } catch (SQLException e2) {
		                     setMessage(e2);
		                     return false;
		                 }
		                 setMessage(e);
		                 return false;
		             }
	        	 }
	        	 else{
	                setMessage("Potrebno je ili popuniti ili obrisati sva sljedeća polja: "
							+ "\n     " + getFormField("F.rezervacijaNaknadaSifVrNaknada").getPreLabel().getText() 
							+ "\n     " + getFormField("F.rezervacijaNaknadaDatumNaknada").getPreLabel().getText() 
							+ "\n     " + getFormField("F.rezervacijaNaknadaIznos").getPreLabel().getText() 
							+ "\n     " + getFormField("F.rezervacijaNaknadaOznValuta").getPreLabel().getText() 
							,Message.ALERT);
	                moveFocus("F.rezervacijaNaknadaSifVrNaknada");
					return false;
				}
	         }
	            
	        // After the writes, checkRefInt runs on both keys and wrapperToForm redisplays the
	        // saved values.
	        rezervacijaAuditUst.checkRefInt(rezervacijaAuditUst.sifRezervacija);
	        rezervacijaAuditUst.rezervacija.checkRefInt(rezervacijaAuditUst.rezervacija.sifNaknada);
	
	        wrapperToForm();

	     } catch (SQLException e) {
	         setMessage(e);
	         return false;
	     }
	          
	     // Recording is switched off only on success; every early return false leaves it on, so
	     // the user can correct the input and save again.
	     rezervacijaLoc.setModRecording(false);
	     naknadaLoc.setModRecording(false);
	     rezervacijaAuditUst.rezervacija.setModRecording(false);
	     rezervacijaAuditUst.rezervacija.naknada.setModRecording(false);
	     
	
		return super.afterUpdateRowCheck();
	}
	
	@Override
    protected void afterUpdateRow() {
		// Once a row update has finished, both scratch wrappers are cleared and recording is
		// turned on again, so the next edit of the row is tracked from a clean start.
		naknadaLoc.clearWrapperFields();
        rezervacijaLoc.clearWrapperFields();
        
        rezervacijaLoc.setModRecording(true);
        naknadaLoc.setModRecording(true);
        rezervacijaAuditUst.rezervacija.setModRecording(true);
        rezervacijaAuditUst.rezervacija.naknada.setModRecording(true);
                
        super.afterUpdateRow();
	}
	
	@Override
	protected void beforeFieldInsert() {
		// Fills a default currency when the oznValuta field gets focus while empty or holding a
		// single space; wrapperToForm then shows the new value.
		if(isFocusedField(getFormField("F.rezervacijaNaknadaOznValuta"))) {
			if(getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().isNull() || 
					getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().getString().equals(" ")) {
				getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().setValue("HRK");
				
				wrapperToForm();
			}
    	}
    	
		super.beforeFieldInsert();
	}
	
	@Override
    protected void beforeFieldUpdate() {
		// Same default as in beforeFieldInsert, applied in update mode.
		if(isFocusedField(getFormField("F.rezervacijaNaknadaOznValuta"))) {
			if(getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().isNull() || 
					getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().getString().equals(" ")){
				getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().setValue("HRK");
				
				wrapperToForm();
			}
    	}
		
		super.beforeFieldUpdate();
	}
	
	@Override
	protected void afterFieldInsert() {
		 // Checks the entered osoba with checkRefInt. A failure is only shown as a message,
		 // because this void hook cannot refuse the input.
		 if (isFocusedField(getFormField("F.rezervacijaOznOsoba"))) {
	            try {
	            	rezervacijaAuditUst.rezervacija.checkRefInt(getFormField("F.rezervacijaOznOsoba").getWrapperField());		               
	            } catch (SQLException e) {
	                setMessage(e);
	            }
	     }
	     super.afterFieldInsert();
	}
	
	@Override
    protected void afterFieldUpdate() {
	     // In update mode the check runs only if oznOsoba was changed during recording, so leaving
	     // the field untouched does not repeat it.
	     if (isFocusedField(getFormField("F.rezervacijaOznOsoba")) && getFormField("F.rezervacijaOznOsoba").getWrapperField().isValueModDuringModRecording()) {
	            try {	            
	            	
	            	rezervacijaAuditUst.rezervacija.checkRefInt(getFormField("F.rezervacijaOznOsoba").getWrapperField());
	            
	            } catch (SQLException e) {
	                setMessage(e);
	            }
	     }
	     super.afterFieldUpdate();
	}
	
	@Override
	protected void afterFieldInput_BeforeCheckIntegrities() {
		// Clears the changed flag on the naknada key, then applies the same osoba lookup logic
		// used for insert and update.
		rezervacijaAuditUst.rezervacija.naknada.sifNaknada.setValueChanged(false);
		
		afterFieldUpdate_BeforeCheckIntegrities();
		
		super.afterFieldInput_BeforeCheckIntegrities();
	}
	

    protected void afterFieldInsert_BeforeCheckIntegrities() {
		// Insert mode reuses the update logic, so the osoba lookup is attached in both modes.
		afterFieldUpdate_BeforeCheckIntegrities();
	  }
	
    public void afterFieldUpdate_BeforeCheckIntegrities() {
		// Attaches a lookup to oznOsoba that is tied to the row's sifAuditUst field. The frame
		// given to the constructor must be a ClassicFormFrame here, or the cast throws a
		// ClassCastException.
		if (isFocusedField("F.rezervacijaOznOsoba")) {
        	OsobaLookupUtilities.decorateAuditorAuditUstLookup(
        			getFormField("F.rezervacijaOznOsoba"), 
        			(ClassicFormFrame)frame, 
        			this, 
        			getFormField("F.sifAuditUst").getWrapperField());
        }
	}
}
