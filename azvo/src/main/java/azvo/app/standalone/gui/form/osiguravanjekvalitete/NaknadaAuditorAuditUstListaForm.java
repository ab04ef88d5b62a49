/*
 * Lists fee rows for auditors of an institution audit, each linked to a fee record with date,
 * amount, currency and type, and shows the sum of the selected rows' amounts beside the buttons.
 * Fee values are edited in fields joined from the fee table, and they reach that table through a
 * second, separate fee wrapper. beforeUpdateCheck starts change recording, and doCheck then copies
 * the changed values across and either updates the existing fee or inserts a new one, storing its
 * key in the link row. On success afterUpdateRow clears the separate wrapper and restarts
 * recording for the next edit.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.NaknadaAuditorAuditUstWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.NaknadaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DoubleField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class NaknadaAuditorAuditUstListaForm extends GridForm {

	// ******************************* Attributes ****************************

	protected NaknadaAuditorAuditUstWrapper naknadaAuditorAuditUst;
	/**
	 * Separate fee wrapper, not bound to the grid; doCheck copies the user's edits into it and
	 * inserts or updates the fee record through it.
	 */
	private NaknadaWrapper naknada = new NaknadaWrapper();

	/**
	 * Placed in the button panel; holds the formatted sum of the selected amounts, or no text.
	 */
	JLabel lblSuma = new JLabel();
	
    // ****************************** Constructors **************************

	public NaknadaAuditorAuditUstListaForm(FormFrame frame) {
		this(frame, null);
	}

	public NaknadaAuditorAuditUstListaForm(FormFrame frame, String title) {

		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		checkAreaTreeInit();
		
		// osiguraj da nema upisa u gridu:
        disableCheckAreaNode("/naknadaAuditorAuditUst/naknada");

		addToButtonPanel(lblSuma);
		
		// Every selection change recomputes the sum.
		tablePanel.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				showSum();
			}
		});
		
	}
	
	private void showSum() {
		
		// The cursor is walked only in a stable state with loaded data; otherwise the label is
		// cleared.
		if (fsa.isStableState() && fsa.isDataState()) {
			// The current row is remembered so the cursor and input fields can be put back after
			// the loop.
			int currRow = getSelectedRow();
			int[] selected = tablePanel.getSelectedRows();
			double sum = 0;
			for (int sel : selected) {
				// Each selected row is fetched and copied into the input fields to read its
				// amount; null amounts add nothing, so 100.5, null and 20 give 120.5.
				fetchAbsoluteCursorRow(sel);
				cursorFieldsToInputFields();
				if (!naknadaAuditorAuditUst.naknada.iznos.isNull()) {
					sum += naknadaAuditorAuditUst.naknada.iznos.getDouble();
				}
			}
			
			fetchAbsoluteCursorRow(currRow);
			cursorFieldsToInputFields();
			
			// Pattern "#####0.00" prints two decimals, so 120.5 shows as 120.50.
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

    	RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    	
		// Joins the auditor audit, the phase, and the fee with its type and currency.
		rwec.setAttachPattern("/naknadaAuditorAuditUst|"+
                              "/naknadaAuditorAuditUst/auditorAuditUst|"+
                              "/naknadaAuditorAuditUst/fazaAudit|"+
                              "/naknadaAuditorAuditUst/naknada|"+
                              "/naknadaAuditorAuditUst/naknada/vrNaknada|"+
                              "/naknadaAuditorAuditUst/naknada/valuta");

		naknadaAuditorAuditUst = new NaknadaAuditorAuditUstWrapper(rwec);
		setWrapper(naknadaAuditorAuditUst);
		naknadaAuditorAuditUst.setOrderBy(new WrapperField[]{naknadaAuditorAuditUst.rbrNaknada});
		naknadaAuditorAuditUst.setDefaultOrderBy();

		setFetchFields(new Object[]{naknadaAuditorAuditUst,
		                            naknadaAuditorAuditUst.auditorAuditUst,
		                            naknadaAuditorAuditUst.naknada,
		                            naknadaAuditorAuditUst.naknada.valuta,
		                            naknadaAuditorAuditUst.naknada.vrNaknada,
		                            naknadaAuditorAuditUst.fazaAudit});
	}

	public void setDefaultFormFields() {
		
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, naknadaAuditorAuditUst.sifAuditUst, false, true);

		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka auditora", "", 4, this);
		addFormField(oznAuditorFF, naknadaAuditorAuditUst.oznAuditor, false, true);
		
		FormField sifNaknadaFF = new TextFormField("F.sifNaknada", "Naknada", "", 4, this);
		addFormField(sifNaknadaFF, naknadaAuditorAuditUst.sifNaknada, false, true);

		FormField rbrNaknadaFF = new TextFormField("F.rbrNaknada", "Redni broj", "", 4, this);
		addFormField(rbrNaknadaFF, naknadaAuditorAuditUst.rbrNaknada);

		// Date and amount belong to the joined fee record but are enabled for input and update;
		// doCheck writes them to the fee table.
		FormField datumNaknadaFF = new TextFormField("F.datumNaknada", "Datum", "", 11, this);
		addFormField(datumNaknadaFF, naknadaAuditorAuditUst.naknada.datumNaknada);
		datumNaknadaFF.setInputEnabled(true);
		datumNaknadaFF.setUpdateEnabled(true);
		
		FormField iznosNaknadaFF = new TextFormField("F.iznosNaknada", "Iznos", "", 10, this);
		addFormField(iznosNaknadaFF, naknadaAuditorAuditUst.naknada.iznos);
		iznosNaknadaFF.setInputEnabled(true);
		iznosNaknadaFF.setUpdateEnabled(true);

		// Currency combo lists currency names ordered by code and stores the chosen code in the
		// fee's oznValuta.
		FormField oznValutaNaknadaFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
						"F.naknadaOznValuta", "Valuta", "", 12, naknadaAuditorAuditUst.naknada.valuta.oznValuta,
						naknadaAuditorAuditUst.naknada.valuta.nazValuta, true, true, new WrapperField[] {
								naknadaAuditorAuditUst.naknada.valuta.oznValuta }, new String[] { "ASC" }, null, this);

		addFormField(oznValutaNaknadaFF, naknadaAuditorAuditUst.naknada.oznValuta);
		oznValutaNaknadaFF.setInputEnabled(true);
		oznValutaNaknadaFF.setUpdateEnabled(true);
		
		// The phase code goes into the link row's own sifFazaAudit, not into the fee record.
		FormField naknadaFazaAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
						"F.rezervacijaNaknadaFazaAudit", "Faza na koju se naknada odnosi", "",
						15, naknadaAuditorAuditUst.fazaAudit.sifFazaAudit,
						naknadaAuditorAuditUst.fazaAudit.nazFazaAudit, 
						true, false, new WrapperField[] { naknadaAuditorAuditUst.fazaAudit.sifFazaAudit }, new String[] { "ASC" }, null,
						this);

		addFormField(naknadaFazaAuditFF, naknadaAuditorAuditUst.sifFazaAudit);		
		naknadaFazaAuditFF.setInputEnabled(true);
		naknadaFazaAuditFF.setUpdateEnabled(true);

	}
	
	@Override
	protected void beforeFieldInsert() {
		
		// When focus reaches an empty date it is set to today; a currency that is null or a single
		// space defaults to HRK; wrapperToForm shows each default at once.
		if (isFocusedField("F.datumNaknada") && getFormField("F.datumNaknada").getWrapperField().isNull()) {
			getFormField("F.datumNaknada").getWrapperField().setValue(DateField.getToday());
			wrapperToForm();
		}
		
		if (isFocusedField(getFormField("F.naknadaOznValuta")) && 
				(getFormField("F.naknadaOznValuta").getWrapperField().isNull() || 
				 getFormField("F.naknadaOznValuta").getWrapperField().getString().equals(" "))) {
			getFormField("F.naknadaOznValuta").getWrapperField().setValue("HRK");
			wrapperToForm();
		}
		
	}

	@Override
	protected void beforeFieldUpdate() {

		// Same defaults as on insert, so editing an existing row fills gaps the same way.
		if (isFocusedField("F.datumNaknada") && getFormField("F.datumNaknada").getWrapperField().isNull()) {
			getFormField("F.datumNaknada").getWrapperField().setValue(DateField.getToday());
			wrapperToForm();
		}
		
		if (isFocusedField(getFormField("F.naknadaOznValuta")) && 
				(getFormField("F.naknadaOznValuta").getWrapperField().isNull() || 
				 getFormField("F.naknadaOznValuta").getWrapperField().getString().equals(" "))) {
			getFormField("F.naknadaOznValuta").getWrapperField().setValue("HRK");
			wrapperToForm();
		}
		
	}

	@Override
	public boolean beforeUpdateCheck() {
		// Clears the separate wrapper, marks the joined fee key unchanged and starts recording on
		// both wrappers, so doCheck sees only the fields edited during this update.
		naknada.clearWrapperFields();
		naknadaAuditorAuditUst.naknada.sifNaknada.setValueChanged(false);
		naknada.setModRecording(true);
		naknadaAuditorAuditUst.naknada.setModRecording(true);
		return super.beforeUpdateCheck();
	}

	@Override
   public void afterUpdateRow() {
		// Resets the separate wrapper and restarts recording after a row is saved, ready for the
		// next edit.
		naknada.clearWrapperFields();
		naknada.setModRecording(true);
		naknadaAuditorAuditUst.naknada.setModRecording(true);
	}

	@Override
    public boolean afterInsertRowCheck() {
		// doCheck runs first; if it fails, the superclass check is skipped.
		return doCheck() && super.afterInsertRowCheck();
	}

	@Override
    public boolean afterUpdateRowCheck() {
		return doCheck() && super.afterUpdateRowCheck();
	}
	
	private boolean doCheck() {
		// Copies each joined fee field flagged as modified, except the key, into the separate
		// wrapper by name, converting by SQL type; fields of types outside the switch are not
		// copied but are still flagged as modified.
		for (int i=0; i<naknada.getWrapperFields().size(); i++) {
			WrapperField wfLoc = (WrapperField) naknada.getWrapperFields().get(i);
			if (!wfLoc.getName().equals("sifNaknada")) {
				WrapperField wf = naknadaAuditorAuditUst.naknada.getWrapperField(wfLoc.getName());
				if (wf.isValueModDuringModRecording()) {
					switch (wfLoc.getType()) {
					case Types.INTEGER:
						wfLoc.setValue(wf.getIntValue());
						break;
					case Types.DECIMAL:
						wfLoc.setValue(wf.getDoubleValue());
						break;
					case Types.CHAR:
						wfLoc.setValue(wf.getFormatted());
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
			// The separate wrapper takes the joined fee key; that key being null or not decides
			// between insert and update.
			naknada.sifNaknada.setValue(naknadaAuditorAuditUst.naknada.sifNaknada.getInteger());
			if (!naknadaAuditorAuditUst.naknada.sifNaknada.isNull()) {
				// For an existing fee, date, amount and currency all empty gives a message that
				// removal is done by deleting the whole row; any one of them missing gives the
				// general message.
				if (naknadaAuditorAuditUst.naknada.datumNaknada.isNull() && naknadaAuditorAuditUst.naknada.iznos.isNull()
						&& (naknadaAuditorAuditUst.naknada.oznValuta.isNull() || 
						naknadaAuditorAuditUst.naknada.oznValuta.getString().equals(" "))) {
					this.setMessage(
							"Potrebno je unijeti datum naknade i iznos i valutu. Brisanje isplate vrši se brisanjem cijelog retka.", Message.ALERT);
					return false;
				} else if (naknadaAuditorAuditUst.naknada.datumNaknada.isNull() || naknadaAuditorAuditUst.naknada.iznos.isNull()
						|| naknadaAuditorAuditUst.naknada.oznValuta.isNull() || 
								naknadaAuditorAuditUst.naknada.oznValuta.getString().equals(" ")) {
					this.setMessage("Potrebno je unijeti i datum naknade i iznos i valutu.", Message.ALERT);
					return false;
				}
				// Writes the fee record, copies its key back to the joined wrapper and checks the
				// reference.
				naknada.update();
				naknadaAuditorAuditUst.naknada.sifNaknada.setValue(naknada.sifNaknada.getIntValue());
				naknadaAuditorAuditUst.naknada.checkRefInt(naknadaAuditorAuditUst.naknada.sifNaknada);
			}
			else {
				// Without a fee key, date, amount and currency are all required before a new fee
				// record is inserted.
				if (naknadaAuditorAuditUst.naknada.datumNaknada.isNull() || naknadaAuditorAuditUst.naknada.iznos.isNull()
						|| naknadaAuditorAuditUst.naknada.oznValuta.isNull() || 
								naknadaAuditorAuditUst.naknada.oznValuta.getString().equals(" ")) {
					this.setMessage("Potrebno je unijeti i datum naknade i iznos i valutu.", Message.ALERT);
					return false;
				}
				try {
					// The new fee gets type code 2 and the entered values; its generated serial
					// key is stored in the link row's own sifNaknada.
					naknada.sifVrNaknada.setValue(2);
					naknada.datumNaknada.setValue(naknadaAuditorAuditUst.naknada.datumNaknada.getDate());
					naknada.iznos.setValue(naknadaAuditorAuditUst.naknada.iznos.getValue());
					naknada.oznValuta.setValue(naknadaAuditorAuditUst.naknada.oznValuta.getFormatted());
					naknada.insert();
					naknadaAuditorAuditUst.sifNaknada.setValue(naknada.getLastSerialInserted());
					naknadaAuditorAuditUst.naknada.checkRefInt(naknadaAuditorAuditUst.naknada.sifNaknada);
				} catch (SQLException e) {
					this.setMessage(e);
					return false;
				}
			}
		} catch (SQLException e) {
			this.setMessage(e);
			return false;
		}
		// Values are redisplayed and recording stopped only on success; every failure path returns
		// false and leaves recording on.
		wrapperToForm();
		naknada.setModRecording(false);
		naknadaAuditorAuditUst.naknada.setModRecording(false);
		return true;
	}
	
	@Override
	protected void afterFieldInput_BeforeCheckIntegrities() {
		// Clears the changed flag of the joined fee key after each field input, so entering fields
		// does not count as changing that key.
		naknadaAuditorAuditUst.naknada.sifNaknada.setValueChanged(false);
		super.afterFieldInput_BeforeCheckIntegrities();
	}

}
