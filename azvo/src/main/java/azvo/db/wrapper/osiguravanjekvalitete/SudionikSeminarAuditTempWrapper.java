/*
 * Wraps a row of SudionikSeminarAuditTempTable. Every insert, update and delete first mirrors the
 * change into attendance rows and only then applies it to its own row. The onLine field of the
 * seminarAudit parent picks the target. Exactly "N" fans out to SudionikSeminarAuditWrapper, one
 * row per seminar day taken from numbered datumSeminarN/prisustvoN fields. Any other value writes
 * a single SudionikOnLineSeminarAuditWrapper row from one prisustvo field.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.SudionikSeminarAuditTempTable;
import azvo.db.wrapper.basic.OsobaWrapper;
import azvo.db.wrapper.basic.SeminarAuditWrapper;
import azvo.db.wrapper.basic.SudionikOnLineSeminarAuditWrapper;
import azvo.db.wrapper.basic.SudionikSeminarAuditWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;

public class SudionikSeminarAuditTempWrapper extends RowWrapper {

	public SudionikSeminarAuditTempWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {

		super(wrapperName);

		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);

		setTable(new SudionikSeminarAuditTempTable());

		// seminarAudit must be expanded for insert, update and delete to work, because all three
		// read seminarAudit.onLine to choose their branch.
		if (continueExpand("seminarAudit", expandConstraint)) {
			seminarAudit = new SeminarAuditWrapper("seminarAudit", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(seminarAudit, "fkSudionikSeminarAuditSeminarAudit");
		}
		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(osoba, "fkSudionikSeminarAuditOsoba");
		}

		setQBEManager(new QBEManager(this));

		setReferences();

		setDefaultOrderBy();

	}

	public SudionikSeminarAuditTempWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public SudionikSeminarAuditTempWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("sudionikSeminarAuditTemp", null, null, null, expandConstraint);
	}

	public SudionikSeminarAuditTempWrapper() {
		this("sudionikSeminarAuditTemp", null, null, null, null);
	}

	public SudionikSeminarAuditTempWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("sudionikSeminarAuditTemp", null, databaseToolkit, connection, null);
	}

	public SudionikSeminarAuditTempWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("sudionikSeminarAuditTemp", null, databaseToolkit, connection, expandConstraint);
	}

	public CharField oznOsoba;

	public IntegerField sifSeminar;

	public SeminarAuditWrapper seminarAudit;

	public OsobaWrapper osoba;

	/**
	 * Writes the attendance rows before the temp row; an SQLException from any of them leaves the
	 * method before super.insert, so the temp row is then not inserted.
	 */
	@Override
	public void insert() throws SQLException {

		// Only the exact formatted value N takes the per-day branch; any other value, an empty one
		// included, is treated as online.
		if (seminarAudit.onLine.getFormatted().equals("N")) { // online je N
			// One wrapper serves all days: sifSeminar and oznOsoba are set once, and only date and
			// attendance change per iteration.
			SudionikSeminarAuditWrapper ssa = new SudionikSeminarAuditWrapper();
			ssa.sifSeminar.setValue(sifSeminar.getIntValue());
			ssa.oznOsoba.setValue(oznOsoba.getFormatted());

			// osim dva polja, ostala dolaze u parovima datumSeminarN/prisustvoN
			int trajanjeSeminara = (this.getWrapperFields().size() - 2) / 2;

			// po jedan zapis za svaki dan seminara
			for (int i = 1; i <= trajanjeSeminara; i++) {

				// Field names come from the loop index. With eight wrapper fields the day count is
				// (8 - 2) / 2 = 3, so datumSeminar1..3 and prisustvo1..3 are read, and integer
				// division drops an odd leftover field.
				ssa.datumSeminar.setValue(((DateField) this.getWrapperField("datumSeminar" + i)).getDate());
				ssa.prisustvo.setValue(((CharField) this.getWrapperField("prisustvo" + i)).getFormatted());
				ssa.insert();
			}

		}
		else { // online nije N

			// The online row carries no date; the single unnumbered prisustvo field is copied.
			SudionikOnLineSeminarAuditWrapper solsa = new SudionikOnLineSeminarAuditWrapper();
			solsa.sifSeminar.setValue(sifSeminar.getIntValue());
			solsa.oznOsoba.setValue(oznOsoba.getFormatted());
			solsa.prisustvo.setValue(((CharField) this.getWrapperField("prisustvo")).getFormatted());
			solsa.insert();
		}

		super.insert();

	}

	/**
	 * Returns only super.update()'s count; counts from the mirrored updates are discarded.
	 */
	@Override
	public int update() throws SQLException {

		if (seminarAudit.onLine.getFormatted().equals("N")) { // online je N
			SudionikSeminarAuditWrapper ssa = new SudionikSeminarAuditWrapper();
			// Mod recording stays on for the whole loop and is switched off after it. prisustvo is
			// flagged modified only around each update call, so a changed day's flag is cleared
			// before the next day is checked.
			ssa.setModRecording(true);
			ssa.sifSeminar.setValue(sifSeminar.getIntValue());
			ssa.oznOsoba.setValue(oznOsoba.getFormatted());

			// osim dva polja, ostala dolaze u parovima datumSeminarN/prisustvoN
			int trajanjeSeminara = (this.getWrapperFields().size() - 2) / 2;

			// azuriraju se samo dani kojima je prisustvo promijenjeno
			for (int i = 1; i <= trajanjeSeminara; i++) {

				// The date is set for every day, even one that is skipped, so each update call
				// carries the date of its own day.
				ssa.datumSeminar.setValue(((DateField) this.getWrapperField("datumSeminar" + i)).getDate());
				if (this.getWrapperField("prisustvo" + i).isValueModDuringModRecording()) {
					ssa.prisustvo.setValueModDuringModRecording(true);
					ssa.prisustvo.setValue(((CharField) this.getWrapperField("prisustvo" + i)).getFormatted());
					ssa.update();
					ssa.prisustvo.setValueModDuringModRecording(false);
				}
			}
			ssa.setModRecording(false);

		}
		else { // online nije N

			SudionikOnLineSeminarAuditWrapper solsa = new SudionikOnLineSeminarAuditWrapper();
			solsa.setModRecording(true);
			solsa.sifSeminar.setValue(sifSeminar.getIntValue());
			solsa.oznOsoba.setValue(oznOsoba.getFormatted());
			solsa.prisustvo.setValue(((CharField) this.getWrapperField("prisustvo")).getFormatted());
			solsa.update();

			solsa.setModRecording(false);
		}

		return super.update();

	}

	/**
	 * Deletes the mirrored rows first and returns only super.delete()'s count. The per-day branch
	 * issues one delete per numbered datumSeminar value, while the online branch sets just
	 * sifSeminar and oznOsoba.
	 */
	@Override
	public int delete() throws SQLException {

		if (seminarAudit.onLine.getFormatted().equals("N")) { // online je N
			SudionikSeminarAuditWrapper ssa = new SudionikSeminarAuditWrapper();
			ssa.sifSeminar.setValue(sifSeminar.getIntValue());
			ssa.oznOsoba.setValue(oznOsoba.getFormatted());

			// osim dva polja, ostala dolaze u parovima datumSeminarN/prisustvoN
			int trajanjeSeminara = (this.getWrapperFields().size() - 2) / 2;

			// brise se zapis za svaki dan seminara
			for (int i = 1; i <= trajanjeSeminara; i++) {

				ssa.datumSeminar.setValue(((DateField) this.getWrapperField("datumSeminar" + i)).getDate());
				ssa.delete();
			}

		}
		else { // online nije N
			SudionikOnLineSeminarAuditWrapper solsa = new SudionikOnLineSeminarAuditWrapper();
			solsa.sifSeminar.setValue(sifSeminar.getIntValue());
			solsa.oznOsoba.setValue(oznOsoba.getFormatted());
			solsa.delete();
		}
		return super.delete();
	}
}
