/*
 * Grid form that lists reservations linked to seminars, with each reservation's person,
 * reservation type and optional compensation joined in. Rows are shown through the joined
 * rezervacijaSeminar wrapper, but inserts and updates are written by hand through two separate
 * wrappers: one for reservations and one for compensations. The before-check hooks clear those two
 * wrappers and switch on modification recording. The after-check hooks then copy the user's values
 * across, write the compensation and the reservation in a key-dependent order, and undo a new
 * compensation if the reservation write fails. Field hooks fill in a default currency and check
 * the person reference while the user types.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.NaknadaWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.RezervacijaSeminarWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.RezervacijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

public class RezervacijaSeminarListaForm extends GridForm {

	/**
	 * Joined wrapper the grid reads from and the form fields bind to; it is null until
	 * setDefaultWrapper runs.
	 */
	protected RezervacijaSeminarWrapper rezervacijaSeminar;
	/**
	 * Standalone reservation row written by the insert and update checks; reused for every row and
	 * cleared in each before-check.
	 */
	private RezervacijaWrapper rezervacijaLoc = new RezervacijaWrapper();
	/**
	 * Standalone compensation row, written before or after rezervacijaLoc depending on which one
	 * must hold the other's generated key.
	 */
	private NaknadaWrapper naknadaLoc = new NaknadaWrapper();
	
	public RezervacijaSeminarListaForm(FormFrame frame, String title) {
		super(frame, title);

		// setDefaultWrapper must run before setDefaultFormFields, because every field is bound to
		// a member of rezervacijaSeminar.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();

		checkAreaTreeInit();
		// Both joined reservation nodes are disabled in the check-area tree, so only the seminar
		// link level stays enabled there.
		disableCheckAreaNode("/rezervacijaSeminar/rezervacija/naknada");
		disableCheckAreaNode("/rezervacijaSeminar/rezervacija");
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each path separated by | names one joined level, from the seminar link down through the
		// reservation to the compensation's type and currency.
		rwec.setAttachPattern("/rezervacijaSeminar|/rezervacijaSeminar/seminarAudit"
				+ "|/rezervacijaSeminar/rezervacija|/rezervacijaSeminar/rezervacija/osoba"
				+ "|/rezervacijaSeminar/rezervacija/vrRezervacija"
				+ "|/rezervacijaSeminar/rezervacija/naknada|/rezervacijaSeminar/rezervacija/naknada/vrNaknada"
				+ "|/rezervacijaSeminar/rezervacija/naknada/valuta");
		
		setWrapper(rezervacijaSeminar=new RezervacijaSeminarWrapper(rwec));
		
		// Rows are sorted by the reservation's person code.
		rezervacijaSeminar.setOrderBy(new WrapperField[]{rezervacijaSeminar.rezervacija.oznOsoba});
		// The fetch list covers the root and each joined level except seminarAudit, which appears
		// in the attach pattern above but is not fetched.
		setFetchFields(new Object[]{rezervacijaSeminar,
				rezervacijaSeminar.rezervacija,
				rezervacijaSeminar.rezervacija.osoba,
				rezervacijaSeminar.rezervacija.vrRezervacija,
				rezervacijaSeminar.rezervacija.naknada,
				rezervacijaSeminar.rezervacija.naknada.vrNaknada,
				rezervacijaSeminar.rezervacija.naknada.valuta});
	}

	public void setDefaultFormFields() {
		
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Seminar", "",4,this);
		addFormField(sifSeminarFF,rezervacijaSeminar.sifSeminar);
		
		// Tablica Rezervacija
		FormField sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Rezervacija", "",4,this);
		// Both key fields, here and at sifNaknada below, are added with extra flags and are never
		// input- or update-enabled, since the after-checks fill them from generated serials.
		addFormField(sifRezervacijaFF,rezervacijaSeminar.sifRezervacija,false,true);
		
		FormField rezervacijaOpisRezervacijaFF = new TextFormField("F.rezervacijaOpisRezervacija", "Opis rezervacije", "",22,this);
		addFormField(rezervacijaOpisRezervacijaFF,rezervacijaSeminar.rezervacija.opisRezervacija);
		rezervacijaOpisRezervacijaFF.setInputEnabled(true);
		rezervacijaOpisRezervacijaFF.setUpdateEnabled(true);
		
		// Tablica VrRezervacija
		FormField rezervacijaSifVrRezervacijaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.rezervacijaSifVrRezervacija", 
				"Vrsta rezervacije","", 10, rezervacijaSeminar.rezervacija.vrRezervacija.sifVrRezervacija, 
				rezervacijaSeminar.rezervacija.vrRezervacija.nazVrRezervacija, false, true, 
				new WrapperField[]{rezervacijaSeminar.rezervacija.vrRezervacija.sifVrRezervacija},
				new String[]{"ASC"}, null, this);
		// The combo shows nazVrRezervacija, stores sifVrRezervacija, and writes its value into the
		// reservation's foreign key rather than into the joined catalog row.
		addFormField(rezervacijaSifVrRezervacijaFF,rezervacijaSeminar.rezervacija.sifVrRezervacija);
		rezervacijaSifVrRezervacijaFF.setInputEnabled(true);
		rezervacijaSifVrRezervacijaFF.setUpdateEnabled(true);

		// Tablica Osoba
		FormField rezervacijaOznOsobaFF = new TextFormField("F.rezervacijaOznOsoba", "Osoba", "",8,this);
		addFormField(rezervacijaOznOsobaFF,rezervacijaSeminar.rezervacija.oznOsoba);
		rezervacijaOznOsobaFF.setInputEnabled(true);
		rezervacijaOznOsobaFF.setUpdateEnabled(true);
		
		FormField rezervacijaOsobaImeOsobaFF = new TextFormField("F.rezervacijaOsobaImeOsoba", "Ime", "",12,this);
		addFormField(rezervacijaOsobaImeOsobaFF,rezervacijaSeminar.rezervacija.osoba.imeOsoba);
		
		FormField rezervacijaOsobaPrezOsobaFF = new TextFormField("F.rezervacijaOsobaPrezOsoba", "Prezime", "",12,this);
		addFormField(rezervacijaOsobaPrezOsobaFF,rezervacijaSeminar.rezervacija.osoba.prezOsoba);

		FormField rezervacijaDatRezervacijaOdFF = new TextFormField("F.rezervacijaDatRezervacijaOd","Datum od","",11,this);
		addFormField(rezervacijaDatRezervacijaOdFF,rezervacijaSeminar.rezervacija.datRezervacijaOd);
		rezervacijaDatRezervacijaOdFF.setInputEnabled(true);
		rezervacijaDatRezervacijaOdFF.setUpdateEnabled(true);
		
		FormField rezervacijaDatRezervacijaDoFF = new TextFormField("F.rezervacijaDatRezervacijaDo","Datum do","",11,this);
		addFormField(rezervacijaDatRezervacijaDoFF,rezervacijaSeminar.rezervacija.datRezervacijaDo);
		rezervacijaDatRezervacijaDoFF.setInputEnabled(true);
		rezervacijaDatRezervacijaDoFF.setUpdateEnabled(true);
		
		
		// Stored codes pair by position with the display labels on the next line, so "P" is shown
		// as Potvrđeno, and so on.
		String[] values1 = { "P", "O", "N" };
		String[] displayValues1 = { "Potvrđeno", "Odbijeno", "Nepostavljeno"};
		FormField rezervacijaOsobaPotvrdilaFF = new ComboBoxFormField("F.rezervacijaOsobaPotvrdila", "Rezervacija potvrđena", "", 2, values1,
				displayValues1, "N", false, this);
		addFormField(rezervacijaOsobaPotvrdilaFF,rezervacijaSeminar.rezervacija.osobaPotvrdila);
		rezervacijaOsobaPotvrdilaFF.setInputEnabled(true);
		rezervacijaOsobaPotvrdilaFF.setUpdateEnabled(true);
		
		
		// Tablica Naknada
		FormField rezervacijaSifNaknadaFF = new TextFormField("F.rezervacijaSifNaknada", "Naknada", "",4,this);
		addFormField(rezervacijaSifNaknadaFF,rezervacijaSeminar.rezervacija.sifNaknada,false,true);
		
		// Tablica VrNaknada
		FormField rezervacijaNaknadaSifVrNaknadaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.rezervacijaNaknadaSifVrNaknada", 
				"Vrsta naknade","", 21, rezervacijaSeminar.rezervacija.naknada.vrNaknada.sifVrNaknada, 
				rezervacijaSeminar.rezervacija.naknada.vrNaknada.nazVrNaknada, true, true, 
				new WrapperField[]{rezervacijaSeminar.rezervacija.naknada.vrNaknada.sifVrNaknada}, 
				new String[]{"ASC"}, "1", this);
		// Bound to the compensation's own type key, so the value lands in the joined naknada row
		// that afterInsertRowCheck and afterUpdateRowCheck copy from.
		addFormField(rezervacijaNaknadaSifVrNaknadaFF,rezervacijaSeminar.rezervacija.naknada.sifVrNaknada);
		rezervacijaNaknadaSifVrNaknadaFF.setInputEnabled(true);
		rezervacijaNaknadaSifVrNaknadaFF.setUpdateEnabled(true);
		
		// Tablica Naknada
		FormField rezervacijaNaknadaDatumNaknadaFF = new TextFormField("F.rezervacijaNaknadaDatumNaknada", "Datum naknade", "",11,this);
		addFormField(rezervacijaNaknadaDatumNaknadaFF,rezervacijaSeminar.rezervacija.naknada.datumNaknada);
		rezervacijaNaknadaDatumNaknadaFF.setInputEnabled(true);
		rezervacijaNaknadaDatumNaknadaFF.setUpdateEnabled(true);
		
		FormField rezervacijaNaknadaIznosFF = new TextFormField("F.rezervacijaNaknadaIznos", "Iznos naknade", "",10,this);
		addFormField(rezervacijaNaknadaIznosFF,rezervacijaSeminar.rezervacija.naknada.iznos);
		rezervacijaNaknadaIznosFF.setInputEnabled(true);
		rezervacijaNaknadaIznosFF.setUpdateEnabled(true);
		
		// Tablica Valuta
		FormField rezervacijaNaknadaOznValutaFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.rezervacijaNaknadaOznValuta", 
				"Valuta", "", 12, rezervacijaSeminar.rezervacija.naknada.valuta.oznValuta, 
				rezervacijaSeminar.rezervacija.naknada.valuta.nazValuta, true, true, 
				new WrapperField[]{rezervacijaSeminar.rezervacija.naknada.valuta.oznValuta}, 
				new String[]{"ASC"}, null, this);
		// The currency combo is the field that beforeFieldInsert and beforeFieldUpdate pre-fill
		// when it is empty.
		addFormField(rezervacijaNaknadaOznValutaFF,rezervacijaSeminar.rezervacija.naknada.oznValuta);
		rezervacijaNaknadaOznValutaFF.setInputEnabled(true);
		rezervacijaNaknadaOznValutaFF.setUpdateEnabled(true);
		
		
	}
	
	
	// jesu li sva polja popunjena
	private boolean poljaPopunjena(RowWrapper rw) {
		// Starts true and is ANDed over all non-key fields. An empty field list therefore gives
		// true, and a single null field makes it false.
		boolean popunjeno = true;
		
		for(int i=0;i<rw.getWrapperFields().size();i++) {
			WrapperField wf = (WrapperField)rw.getWrapperFields().get(i);
			if (!(wf.getName().equals("sifRezervacija")
			|| wf.getName().equals("sifNaknada"))) {
				 popunjeno = popunjeno && !wf.isNull();
			}
		}
		
		return popunjeno;
	}

	// jesu li sva polja prazna
	private boolean poljaPrazna(RowWrapper rw) {
		// This is the mirror of poljaPopunjena. If some fields are null and some are set, both
		// methods return false, and the callers treat that as a partly filled compensation.
		boolean prazno = true;
		
		for(int i=0;i<rw.getWrapperFields().size();i++) {
			WrapperField wf = (WrapperField)rw.getWrapperFields().get(i);
			if (!(wf.getName().equals("sifRezervacija")
			|| wf.getName().equals("sifNaknada"))) {
				 prazno = prazno && wf.isNull();
			}
		}
		
		return prazno;
	}

	
	// postojanje naknade
	private boolean naknadaPostoji(NaknadaWrapper nw) {
		// Compensation existence is judged only by a non-null key, not by whether the other fields
		// hold values.
		return !nw.sifNaknada.isNull();
	}
	
	@Override
	protected boolean beforeInsertRowCheck() {
		// Clearing both wrappers leaves naknadaLoc.sifNaknada null. The rollback in
		// afterInsertRowCheck relies on this to tell whether a compensation was inserted for this
		// row.
		rezervacijaLoc.clearWrapperFields();
		naknadaLoc.clearWrapperFields();

		return super.beforeInsertRowCheck();
	}
	@Override
	protected boolean afterInsertRowCheck() {
		
		try {
			// UNOS REZERVACIJE
			rezervacijaLoc.sifVrRezervacija.setValue(rezervacijaSeminar.rezervacija.sifVrRezervacija.getInteger());
			rezervacijaLoc.opisRezervacija.setValue(rezervacijaSeminar.rezervacija.opisRezervacija.getFormatted());
			rezervacijaLoc.oznOsoba.setValue(rezervacijaSeminar.rezervacija.oznOsoba.getFormatted());
			rezervacijaLoc.datRezervacijaOd.setValue(rezervacijaSeminar.rezervacija.datRezervacijaOd.getDate());
			rezervacijaLoc.datRezervacijaDo.setValue(rezervacijaSeminar.rezervacija.datRezervacijaDo.getDate());
			rezervacijaLoc.osobaPotvrdila.setValue(rezervacijaSeminar.rezervacija.osobaPotvrdila.getFormatted());
			rezervacijaLoc.sifNaknada.setNull();

			// A currency holding one space is turned into null before the completeness test. For
			// example, if type, date and amount are filled but the currency is " ", the row counts
			// as partly filled and the alert below is shown.
			if (rezervacijaSeminar.rezervacija.naknada.oznValuta.getString().equals(" ")) {
				rezervacijaSeminar.rezervacija.naknada.oznValuta.setNull();
			}
			
			// ako je naknada popunjena za unos naknade
			if (poljaPopunjena(rezervacijaSeminar.rezervacija.naknada)) {
				
				// The compensation is inserted before the reservation, because the reservation row
				// needs the compensation's generated serial as its sifNaknada.
				naknadaLoc.sifVrNaknada.setValue(rezervacijaSeminar.rezervacija.naknada.sifVrNaknada.getInteger());
				naknadaLoc.datumNaknada.setValue(rezervacijaSeminar.rezervacija.naknada.datumNaknada.getDate());
				naknadaLoc.iznos.setValue(rezervacijaSeminar.rezervacija.naknada.iznos.getBigDecimal());
				naknadaLoc.oznValuta.setValue(rezervacijaSeminar.rezervacija.naknada.oznValuta.getFormatted());
				
				// UNOS NAKNADE
				naknadaLoc.insert();
				
				// vraćanje šifre naknade
				naknadaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
				rezervacijaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
			}
			
			// ako je djelomično popunjena
			else if(!poljaPrazna(rezervacijaSeminar.rezervacija.naknada)) {
				// The alert lists the four compensation field labels. Returning false stops the
				// insert before anything is written, because a partial compensation is only
				// detected before any insert.
				setMessage("Potrebno je ili popuniti ili obrisati sva sljedeća polja: \n     "
						+getFormField("F.rezervacijaNaknadaSifVrNaknada").getPreLabel().getText() +"\n     "
						+getFormField("F.rezervacijaNaknadaDatumNaknada").getPreLabel().getText() +"\n     "
						+getFormField("F.rezervacijaNaknadaIznos").getPreLabel().getText() +"\n     "
						+getFormField("F.rezervacijaNaknadaOznValuta").getPreLabel().getText(),Message.ALERT);
				moveFocus("F.rezervacijaNaknadaSifVrNaknada");
				return false;
			}


			// If the reservation insert fails, the compensation inserted just above is deleted
			// again, so no orphan compensation is left. If that delete fails too, its error is
			// shown instead of the insert error.
			try {
				// UNOS REZERVACIJE
				rezervacijaLoc.insert();
				
			} catch (SQLException e1) {
				try {
					// Ako naknada postoji
					if (naknadaPostoji(naknadaLoc)) {

						// BRISANJE NAKNADE
						naknadaLoc.delete();
					}
					
				} catch (SQLException e2) {
					setMessage(e2);
					return false;
				}
				setMessage(e1);
				return false;
			}

			// vraćanje šifre rezervacije
			rezervacijaLoc.sifRezervacija.setValue(rezervacijaLoc.getLastSerialInserted());
			rezervacijaSeminar.sifRezervacija.setValue(rezervacijaLoc.getLastSerialInserted());
			rezervacijaSeminar.checkRefInt(rezervacijaSeminar.sifRezervacija);
			
			// učitavanje tekuće stranice
			wrapperToForm();

		} catch (SQLException e) {
			setMessage(e);
			return false;
		}
		
		return super.afterInsertRowCheck();
	}
	
	
	@Override
	protected boolean beforeUpdateRowCheck() {
		// Modification recording is switched on for the standalone wrappers and for both joined
		// levels, so afterUpdateRowCheck can copy only the fields the user changed. Clearing the
		// changed flag on sifNaknada keeps the key itself from counting as an edit.
		rezervacijaLoc.clearWrapperFields();
		naknadaLoc.clearWrapperFields();
		rezervacijaSeminar.rezervacija.sifNaknada.setValueChanged(false);
		rezervacijaLoc.setModRecording(true);
		naknadaLoc.setModRecording(true);
		rezervacijaSeminar.rezervacija.setModRecording(true);
		rezervacijaSeminar.rezervacija.naknada.setModRecording(true);
		return super.beforeUpdateRowCheck();
	}
	
	@Override
	protected boolean afterUpdateRowCheck() {
		
		// Only non-key reservation fields are copied. Each one is matched by name to the joined
		// reservation field, and a required field left null aborts with an alert naming that
		// field.
		for(int i=0;i<rezervacijaLoc.getWrapperFields().size();i++) {
			WrapperField wfLoc = (WrapperField)rezervacijaLoc.getWrapperFields().get(i);
			if (!wfLoc.getName().equals("sifRezervacija") && !wfLoc.getName().equals("sifNaknada")) {
				WrapperField wf = rezervacijaSeminar.rezervacija.getWrapperField(wfLoc.getName());
				if (!wf.isNullable() && wf.isNull()) {
					setMessage("Potrebno je evidentirati: "+" "+wf.getLongName().toLowerCase(),Message.ALERT);
					return false;
				}
				// prenose se samo vrijednosti mijenjane tijekom snimanja promjena
				if (wf.isValueModDuringModRecording()) {
					// Only CHAR, INTEGER and DATE values are copied. A changed field of any other
					// type still gets its modified flag set but keeps the cleared value.
					switch(wfLoc.getType()) {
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
		}
		// Same name-matched copy for the compensation, which also has a DECIMAL amount. There is
		// no required-field check here, since completeness is decided by poljaPopunjena and
		// poljaPrazna below.
		for(int i=0;i<naknadaLoc.getWrapperFields().size();i++) {
			WrapperField wfLoc = (WrapperField)naknadaLoc.getWrapperFields().get(i);
			if (!wfLoc.getName().equals("sifNaknada")) {
				WrapperField wf = rezervacijaSeminar.rezervacija.naknada.getWrapperField(wfLoc.getName());
				if (wf.isValueModDuringModRecording()) {
					switch(wfLoc.getType()) {
					case Types.CHAR:
						wfLoc.setValue(wf.getFormatted());
						break;
					case Types.DECIMAL:
						wfLoc.setValue(wf.getBigDecimal());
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
		}
		
		try {
			// Keys come from the joined row rather than from user input. The reservation's
			// compensation key is then unflagged, so an update leaves the stored link as it is
			// unless a branch below sets it.
			naknadaLoc.sifNaknada.setValue(rezervacijaSeminar.rezervacija.sifNaknada.getInteger());
			rezervacijaLoc.sifRezervacija.setValue(rezervacijaSeminar.sifRezervacija.getInteger());
			rezervacijaLoc.sifNaknada.setValue(rezervacijaSeminar.rezervacija.sifNaknada.getInteger());
			// da ne mjenja ako je null
			rezervacijaLoc.sifNaknada.setValueModDuringModRecording(false);
			
			// ako naknada postoji
			if (naknadaPostoji(rezervacijaSeminar.rezervacija.naknada)) {
				
				// ako su sva polja prazna za brisanje naknade
				if (poljaPrazna(rezervacijaSeminar.rezervacija.naknada)) {
					
					// brisanje dependant vrijednosti šifre naknade
					rezervacijaLoc.sifNaknada.setNull();
					// Marking the nulled key as modified makes the reservation update write null.
					// The reservation is updated before the compensation is deleted, so the link
					// is removed before the row it points to.
					rezervacijaLoc.sifNaknada.setValueModDuringModRecording(true);
					
					// UPDATE REZERVACIJA
					rezervacijaLoc.update();
					
					// BRISANJE NAKNADE;
					naknadaLoc.delete();
					
					// brisanje šifre naknade pripadne rezervacije
					naknadaLoc.sifNaknada.setNull();
					// The joined row is also set to null so that the reference check and the
					// reload below no longer see the deleted compensation.
					rezervacijaSeminar.rezervacija.sifNaknada.setNull();
					rezervacijaSeminar.rezervacija.sifNaknada.setValueModDuringModRecording(true);
					
				}
				// ako su popunjena sva polja za update naknade
				else if (poljaPopunjena(rezervacijaSeminar.rezervacija.naknada)) {
					
					// UPDATE NAKNADE
					naknadaLoc.update();
					
					// UPDATE REZERVACIJE
					rezervacijaLoc.update();
				}
				// ako je djelomično popunjena
				else {
					// An existing compensation that is partly cleared is rejected without writing
					// anything. Recording stays on because the return skips the switch-off at the
					// end.
					setMessage("Potrebno je ili popuniti ili obrisati sva sljedeća polja: \n     "
							+getFormField("F.rezervacijaNaknadaSifVrNaknada").getPreLabel().getText() +"\n     "
							+getFormField("F.rezervacijaNaknadaDatumNaknada").getPreLabel().getText() +"\n     "
							+getFormField("F.rezervacijaNaknadaIznos").getPreLabel().getText() +"\n     "
							+getFormField("F.rezervacijaNaknadaOznValuta").getPreLabel().getText(),Message.ALERT);
					moveFocus("F.rezervacijaNaknadaSifVrNaknada");
					return false;
				}
				
			}
			// Ako naknada ne postoji
			else{
				
				// ako su sva polja prazna, nije potrebno niti update niti insert naknade
				if (poljaPrazna(rezervacijaSeminar.rezervacija.naknada)) {
					
					// UPDATE REZERVACIJE
					rezervacijaLoc.update();
				}
				// ako su sva polja popunjena za unos naknade
				else if (poljaPopunjena(rezervacijaSeminar.rezervacija.naknada)) {
					
					// UNOS NAKNADE
					naknadaLoc.insert();
					
					// update šifre naknade
					naknadaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
					// The new serial is placed on rezervacijaLoc.sifNaknada. That field is not
					// flagged as modified after being unflagged above, so whether this update
					// writes it depends on RowWrapper.update.
					rezervacijaLoc.sifNaknada.setValue(naknadaLoc.getLastSerialInserted());
					

					// Same compensating delete as on insert: a failed reservation update removes
					// the compensation that was just inserted.
					try{
						// UPDATE REZERVACIJE
						rezervacijaLoc.update();
						
					} catch (SQLException e1) {
						try {
							
							// ako naknada postoji
							if (naknadaPostoji(naknadaLoc)) {
								
								// BRISANJE NAKNADE
								naknadaLoc.delete();
							}
							
						} catch (SQLException e2) {
							setMessage(e2);
							return false;
						}
						setMessage(e1);
						return false;
					}
				}
				// ako je djelomično popunjena
				else {
					// A partly filled new compensation is rejected before any insert.
					setMessage("Potrebno je ili popuniti ili obrisati sva sljedeća polja: \n     "
							+getFormField("F.rezervacijaNaknadaSifVrNaknada").getPreLabel().getText() +"\n     "
							+getFormField("F.rezervacijaNaknadaDatumNaknada").getPreLabel().getText() +"\n     "
							+getFormField("F.rezervacijaNaknadaIznos").getPreLabel().getText() +"\n     "
							+getFormField("F.rezervacijaNaknadaOznValuta").getPreLabel().getText(),Message.ALERT);
					moveFocus("F.rezervacijaNaknadaSifVrNaknada");
					return false;
				}
				
			}

			// REFERENTINA INTEGRITETA
			rezervacijaSeminar.checkRefInt(rezervacijaSeminar.sifRezervacija);
			rezervacijaSeminar.rezervacija.checkRefInt(rezervacijaSeminar.rezervacija.sifNaknada);
			
			// učitavanje tekuće stranice
			wrapperToForm();

		} catch (SQLException e) {
			setMessage(e);
			return false;
		}
		
		// Recording is switched off only on this success path. Every early return above leaves it
		// on.
		rezervacijaLoc.setModRecording(false);
		naknadaLoc.setModRecording(false);
		rezervacijaSeminar.rezervacija.setModRecording(false);
		rezervacijaSeminar.rezervacija.naknada.setModRecording(false);
		return super.afterUpdateRowCheck();
	}
	
	@Override
	protected void afterUpdateRow() {
		// After a finished update, both wrappers are cleared and recording is switched back on,
		// ready for the next row's edit.
		naknadaLoc.clearWrapperFields();
		rezervacijaLoc.clearWrapperFields();
		rezervacijaLoc.setModRecording(true);
		naknadaLoc.setModRecording(true);
		rezervacijaSeminar.rezervacija.setModRecording(true);
		rezervacijaSeminar.rezervacija.naknada.setModRecording(true);
		super.afterUpdateRow();
	}
	
	// automatski upis HRK pri unosu
	@Override
	protected void beforeFieldInsert() {
		
		// When the currency field gains focus while it is null or holds one space, "HRK" is
		// written into its wrapper field and the form is refreshed so the user sees it.
		if (isFocusedField(getFormField("F.rezervacijaNaknadaOznValuta")) && (getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().isNull()
				|| getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().getString().equals(" "))) {
			getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().setValue("HRK");
			wrapperToForm();
		}
		
		super.beforeFieldInsert();
	}

	// automatski upis HRK pri editu
	@Override
	protected void beforeFieldUpdate() {
		// Same default as in beforeFieldInsert, applied in update mode.
		if (isFocusedField(getFormField("F.rezervacijaNaknadaOznValuta")) && (getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().isNull()
				|| getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().getString().equals(" "))) {
			getFormField("F.rezervacijaNaknadaOznValuta").getWrapperField().setValue("HRK");
			wrapperToForm();
		}
		
		super.beforeFieldUpdate();
	}
	
	@Override
	protected void afterFieldInsert() {
		// The person code is checked against its reference as soon as that field is left during
		// insert. An error is only shown as a message and does not block the hook chain.
		if (isFocusedField(getFormField("F.rezervacijaOznOsoba"))) {
			try {
				rezervacijaSeminar.rezervacija.checkRefInt(getFormField("F.rezervacijaOznOsoba").getWrapperField());
			} catch (SQLException e) {
				setMessage(e);
			}
		}
		
		super.afterFieldInsert();
	}
	
	@Override
	protected void afterFieldUpdate() {
		// During update, the person check runs only if the code was actually changed while
		// recording was on. This relies on beforeUpdateRowCheck or afterUpdateRow having switched
		// recording on.
		if (isFocusedField(getFormField("F.rezervacijaOznOsoba"))
				&& getFormField("F.rezervacijaOznOsoba").getWrapperField().isValueModDuringModRecording()) {
			try {
				rezervacijaSeminar.rezervacija.checkRefInt(getFormField("F.rezervacijaOznOsoba").getWrapperField());
			} catch (SQLException e) {
				setMessage(e);
			}
		}
		
		super.afterFieldUpdate();
	}
	
	// ne mjenjati šifru naknade zbog null
	@Override
	protected void afterFieldInput_BeforeCheckIntegrities() {
		// The changed flag on the joined compensation key is cleared after every field input,
		// before the superclass runs its integrity checks.
		rezervacijaSeminar.rezervacija.naknada.sifNaknada.setValueChanged(false);
		super.afterFieldInput_BeforeCheckIntegrities();
	}
}
