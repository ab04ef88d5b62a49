/*
 * Shows auditor assignments to institution audits in a grid where only the fee columns (date,
 * amount, currency) accept input. The other columns are read-only or are key fields. Edits land in
 * the joined auditorAuditUst.naknada wrapper while mod recording is on. The fee row itself is
 * written through a separate NaknadaWrapper. beforeUpdateCheck clears that wrapper and switches
 * recording on. afterUpdateRowCheck copies the recorded changes into it, then does one of three
 * things: unlinks and deletes the fee when all three fields are empty, updates the existing fee,
 * or inserts a new fee and links its serial. Field hooks default an empty date to today and an
 * empty currency to "HRK".
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.AuditorAuditUstWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.NaknadaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

@SuppressWarnings("serial")
public class AuditorAuditUstUlogaNaknadaListaForm extends GridForm {

	protected AuditorAuditUstWrapper auditorAuditUst;
	/**
	 * A standalone wrapper used to insert, update or delete the fee row. It is cleared before each
	 * update and again after each update, so no values carry over between rows.
	 */
	private NaknadaWrapper naknada = new NaknadaWrapper();
	
//		Konstruktori:
//		------------------------------------------------------------------------------------------------------------------------------------------------------------------------------	

	public AuditorAuditUstUlogaNaknadaListaForm(FormFrame frame) {
		this(frame, null);
	}

	public AuditorAuditUstUlogaNaknadaListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		checkAreaTreeInit();
		// The fee join node is disabled in the check-area tree, so that join cannot be switched
		// off from there.
		disableCheckAreaNode("/auditorAuditUst/naknada");
	}
	
	public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/auditorAuditUst"
			+ "|/auditorAuditUst/auditUst"
			+ "|/auditorAuditUst/auditUst/orgJed"
			+ "|/auditorAuditUst/auditor"
			+ "|/auditorAuditUst/statusAuditor"
			+ "|/auditorAuditUst/auditor/osoba"
			+ "|/auditorAuditUst/auditor/statusAuditor"
			+ "|/auditorAuditUst/naknada"
			+ "|/auditorAuditUst/naknada/vrNaknada"
			+ "|/auditorAuditUst/naknada/valuta"
			);
        setWrapper(auditorAuditUst = new AuditorAuditUstWrapper(rwec));

	    auditorAuditUst.setDefaultOrderBy();

	    setFetchFields(new Object[] { auditorAuditUst,
		    auditorAuditUst.auditUst,
		    auditorAuditUst.auditUst.orgJed,
		    auditorAuditUst.auditor,
		    auditorAuditUst.statusAuditor,
		    auditorAuditUst.auditor.osoba,
		    auditorAuditUst.naknada,
		    auditorAuditUst.naknada.vrNaknada,
		    auditorAuditUst.naknada.valuta,
			});
	}
	
	public void setDefaultFormFields() {

		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditorAuditUst.sifAuditUst, false, true);

		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka člana", "", 4, this);
		addFormField(oznAuditorFF, auditorAuditUst.oznAuditor);

		FormField godinaFF = new TextFormField("F.godina", "Godina usvajanja", "", 4, this);
		addFormField(godinaFF, auditorAuditUst.auditUst.godina);
		// Every field from here through F.zaduzenZaFUF is display-only: input and update are
		// disabled.
		godinaFF.setInputEnabled(false);
		godinaFF.setUpdateEnabled(false);
		
        FormField sifUstanovaFF = new TextFormField("F.sifUstanova", "Šifra ustanove", "", 8, this);
        addFormField(sifUstanovaFF, auditorAuditUst.auditUst.sifUstanova);
		sifUstanovaFF.setInputEnabled(false);
		sifUstanovaFF.setUpdateEnabled(false);
        
        FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv ustanove", "", 27, this);
        addFormField(orgJedNazOrgJedFF, auditorAuditUst.auditUst.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setInputEnabled(false);
		orgJedNazOrgJedFF.setUpdateEnabled(false);
        
        ComboBoxFormField statusPovFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField ("F.statusPov",
				"Status u povjerenstvu", "", 10,
				auditorAuditUst.statusAuditor.sifStatus,
				auditorAuditUst.statusAuditor.nazStatus, false, true,
				new WrapperField[]{ auditorAuditUst.statusAuditor.sifStatus },
				new String[] {"ASC"}, null, this);
        addFormField(statusPovFF, auditorAuditUst.statusPov);
		statusPovFF.setInputEnabled(false);
		statusPovFF.setUpdateEnabled(false);

        String[] values = { "D", "N" };
        String[] displayValues = { "Da", "Ne" };

        FormField predsjednikPovFF = new ComboBoxFormField("F.predsjednikPov", "Predsjednik povjerenstva", "", 2, values, displayValues, "N", false, this);
        addFormField(predsjednikPovFF, auditorAuditUst.predsjednikPov);
		predsjednikPovFF.setInputEnabled(false);
		predsjednikPovFF.setUpdateEnabled(false);
        
        String[] vrijednostiPovjerenstva = { "R", "Ž" };
        String[] prikazVrijednostiPovjerenstva = { "Redovno povjerenstvo", "Žalbeno povjerenstvo" };
        
        FormField oznPovjerenstvoFF = new ComboBoxFormField("F.oznPovjerenstvo", "Vrsta povjerenstva", "", 20, vrijednostiPovjerenstva, prikazVrijednostiPovjerenstva, "R", false, this);
        addFormField(oznPovjerenstvoFF, auditorAuditUst.oznPovjerenstvo);
		oznPovjerenstvoFF.setInputEnabled(false);
		oznPovjerenstvoFF.setUpdateEnabled(false);
        
        FormField zaduzenZaFUFFF = new ComboBoxFormField("F.zaduzenZaFUF", "Zadužen za naknadni postupak", "", 2, values, displayValues, "N", false, this);
        addFormField(zaduzenZaFUFFF, auditorAuditUst.zaduzenZaFUF);
		zaduzenZaFUFFF.setInputEnabled(false);
		zaduzenZaFUFFF.setUpdateEnabled(false);
		
		FormField datumNaknadaFF = new TextFormField("F.datumNaknada", "Datum naknade", "", 10, this);
		addFormField(datumNaknadaFF, auditorAuditUst.naknada.datumNaknada);
		// Only the three fee fields are enabled for both input and update.
		datumNaknadaFF.setInputEnabled(true);
		datumNaknadaFF.setUpdateEnabled(true);

        FormField naknadaIznosFF = new TextFormField("F.naknadaIznos", "Iznos naknade", "", 10, this);
        addFormField(naknadaIznosFF, auditorAuditUst.naknada.iznos);
		naknadaIznosFF.setInputEnabled(true);
		naknadaIznosFF.setUpdateEnabled(true);

        FormField naknadaOznValutaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField
			( "F.naknadaOznValuta", "Valuta", "", 10,
			auditorAuditUst.naknada.valuta.oznValuta, auditorAuditUst.naknada.valuta.nazValuta,
			true, true,
			new WrapperField[] { auditorAuditUst.naknada.valuta.oznValuta },
			new String[] { "ASC" }, null, this);
        
        addFormField(naknadaOznValutaFF, auditorAuditUst.naknada.oznValuta);
		naknadaOznValutaFF.setInputEnabled(true);
		naknadaOznValutaFF.setUpdateEnabled(true);
	}
	
	@Override
	protected void beforeFieldInsert() {
		// An empty fee date is filled with today's date while the date field has focus, and
		// wrapperToForm shows it at once.
		if (this.isFocusedField("F.datumNaknada")) {
        	if (getFormField("F.datumNaknada").getWrapperField().isNull()) {
        		getFormField("F.datumNaknada").getWrapperField().setValue(DateField.getToday());
        		this.wrapperToForm();
        	}
		}
		if (this.isFocusedField(getFormField("F.naknadaOznValuta"))) {
			// A null currency and a single blank are both treated as empty and replaced by "HRK".
			if (getFormField("F.naknadaOznValuta").getWrapperField().isNull()
					|| getFormField("F.naknadaOznValuta").getWrapperField().getString().equals(" ")) {
				getFormField("F.naknadaOznValuta").getWrapperField().setValue("HRK");
				wrapperToForm();
			}
		}
	}

	@Override
	protected void beforeFieldUpdate() {
		if (this.isFocusedField("F.datumNaknada")) {
			if (getFormField("F.datumNaknada").getWrapperField().isNull()) {
				getFormField("F.datumNaknada").getWrapperField().setValue(DateField.getToday());
				this.wrapperToForm();
			}
		}
		if (this.isFocusedField(getFormField("F.naknadaOznValuta"))) {
			if (getFormField("F.naknadaOznValuta").getWrapperField().isNull()
				|| getFormField("F.naknadaOznValuta").getWrapperField().getString().equals(" ")) {
				getFormField("F.naknadaOznValuta").getWrapperField().setValue("HRK");
				wrapperToForm();
			}
		}
	}
	
	@Override
	public boolean beforeUpdateCheck() {
		// The local fee wrapper is cleared so it holds no values from a previous row. The joined
		// key is marked unchanged. Recording is switched on for both wrappers so that
		// afterUpdateRowCheck can tell which fee fields the user changed.
		this.naknada.clearWrapperFields();
		auditorAuditUst.naknada.sifNaknada.setValueChanged(false);
		naknada.setModRecording(true);
		auditorAuditUst.naknada.setModRecording(true);
		return super.beforeUpdateCheck();
	}
	
	@Override
	public void afterUpdateRow() {
		// Resets the same state as beforeUpdateCheck once a row update finishes, ready for the
		// next row.
		naknada.clearWrapperFields();
		naknada.setModRecording(true);
		auditorAuditUst.naknada.setModRecording(true);
	}
	
	@Override
	public boolean afterUpdateRowCheck() {
		// Prijenos izmijenjenih vrijednosti naknade u lokalni wrapper
		for (int i = 0; i < naknada.getWrapperFields().size(); i++) {
			WrapperField wfLoc = naknada.getWrapperFields().get(i);
			if (!wfLoc.getName().equals("sifNaknada")) {
				WrapperField wf = auditorAuditUst.naknada.getWrapperField(wfLoc.getName());
				if (wf.isValueModDuringModRecording()) {
					switch (wfLoc.getType()) {
						case Types.CHAR:
							wfLoc.setValue(wf.getFormatted()); break;
						case Types.DECIMAL:
							wfLoc.setValue(wf.getDoubleValue()); break;
						case Types.INTEGER:
							wfLoc.setValue(wf.getIntValue()); break;
						case Types.DATE:
							wfLoc.setValue(wf.getDate()); break;
						default:
							break;
					}
					// The local field is marked as modified during recording, mirroring the joined
					// field.
					wfLoc.setValueModDuringModRecording(true);
				}
			}
		}

		String stringSql;
		
		try {
			// The local key mirrors the joined key and stays null when the row has no fee yet.
			naknada.sifNaknada.setValue(auditorAuditUst.naknada.sifNaknada.getInteger()); // može biti NULL
			if (!auditorAuditUst.naknada.sifNaknada.isNull()) {
				// An existing fee with the date, the amount and the currency all empty (a blank
				// currency counts as empty) means the fee is removed. First the assignment's link
				// is set to NULL by sifAuditUst and oznAuditor, then the fee row is deleted, then
				// both keys are nulled.
				if (auditorAuditUst.naknada.datumNaknada.isNull() && auditorAuditUst.naknada.iznos.isNull()
					&& (auditorAuditUst.naknada.oznValuta.isNull() || auditorAuditUst.naknada.oznValuta.getString().equals(" "))) {
					stringSql = " UPDATE auditorAuditUst "
						+ " SET sifNaknada = NULL "
						+ " WHERE sifAuditUst = " + auditorAuditUst.sifAuditUst.getQuotedFormatted()
						+ " AND oznAuditor = " + auditorAuditUst.oznAuditor.getQuotedFormatted();
			
					try {
						DbStatement.executeUpdateAndRelease(stringSql);
					} catch (SQLException e) {
						setMessage(e);
						return false;
					}
					naknada.delete();
					naknada.sifNaknada.setNull();
					auditorAuditUst.naknada.sifNaknada.setNull();
					// checkRefInt is run on the joined key after its new value is set, here null.
					this.auditorAuditUst.naknada.checkRefInt(auditorAuditUst.naknada.sifNaknada);
				} else {
					// A fee that is only partly filled is rejected. For example, a date and an
					// amount with a currency of " " return false with an alert.
					if (auditorAuditUst.naknada.datumNaknada.isNull() || auditorAuditUst.naknada.iznos.isNull()
							|| auditorAuditUst.naknada.oznValuta.isNull() || auditorAuditUst.naknada.oznValuta.getString().equals(" ")) {
							this.setMessage("Potrebno je unijeti i datum naknade i iznos i valutu.", Message.ALERT);
							return false;
					}
					// The existing fee is updated from the local wrapper, and its key is copied
					// back into the joined key.
					naknada.update(); // ne može biti prazan iznos i prazan datum
					auditorAuditUst.naknada.sifNaknada.setValue(naknada.sifNaknada.getIntValue());
					this.auditorAuditUst.naknada.checkRefInt(auditorAuditUst.naknada.sifNaknada);
				}
			} else {
				// With no fee linked yet, all three values are required before a fee is created.
				if (auditorAuditUst.naknada.datumNaknada.isNull() || auditorAuditUst.naknada.iznos.isNull()
					|| auditorAuditUst.naknada.oznValuta.isNull() || auditorAuditUst.naknada.oznValuta.getString().equals(" ")) {
					this.setMessage("Potrebno je unijeti i datum naknade i iznos i valutu.", Message.ALERT);
					return false;
				}
				// Nema šifre
				try {
					// Every fee created here gets sifVrNaknada 2. The other three values are
					// copied from the joined fields.
					naknada.sifVrNaknada.setValue(2);
					naknada.datumNaknada.setValue(auditorAuditUst.naknada.datumNaknada.getDate());
					naknada.iznos.setValue(auditorAuditUst.naknada.iznos.getValue());
					naknada.oznValuta.setValue(auditorAuditUst.naknada.oznValuta.getFormatted());
					naknada.insert();
					// The serial generated by the insert is stored both in the assignment's own
					// sifNaknada and in the joined fee key.
					auditorAuditUst.sifNaknada.setValue(naknada.getLastSerialInserted());
					auditorAuditUst.naknada.sifNaknada.setValue(auditorAuditUst.sifNaknada.getIntValue());
					this.auditorAuditUst.naknada.checkRefInt(auditorAuditUst.naknada.sifNaknada);
				} catch (SQLException ex) {
					this.setMessage(ex);
					return false;
				}
			}
		} catch (SQLException e) {
			this.setMessage(e);
			return false;
		}

		// Only a successful pass reaches this point and switches recording off. Every early return
		// leaves recording on.
		this.wrapperToForm();
		naknada.setModRecording(false);
		auditorAuditUst.naknada.setModRecording(false);
		return super.afterUpdateRowCheck();
	}

	@Override
	protected void afterFieldInput_BeforeCheckIntegrities() {
		// After each field input, the joined fee key is marked unchanged, so it is never counted
		// as a user edit.
		this.auditorAuditUst.naknada.sifNaknada.setValueChanged(false);
		super.afterFieldInput_BeforeCheckIntegrities();
	}
}
