package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentStudProgLogTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

/**
 * Wrapper koji predstavlja jedan zapis tablice dbo.DokumentStudProgLog.
 */
public class DokumentStudProgLogWrapper extends RowWrapper {

//////////////////////////////////////////////////////////////////////////////
//			Definicije polja wrappera i podwrappera
//////////////////////////////////////////////////////////////////////////////

	/** Polje za manipuliranje vrijednosti atributa sifStudProg */
	public IntegerField sifStudProg;

	/** Polje za manipuliranje vrijednosti atributa oznJezik */
	public CharField oznJezik;

	/** Polje za manipuliranje vrijednosti atributa sifVrDokument */
	public SmallintField sifVrDokument;

	/** Polje za manipuliranje vrijednosti atributa timestamp */
	public TimestampField timestamp;

	/** Polje za manipuliranje vrijednosti atributa imeDatoteka */
	public CharField imeDatoteka;

	/** Polje za manipuliranje vrijednosti atributa opUser */
	public CharField opUser;

	/** Polje za manipuliranje vrijednosti atributa operation */
	public CharField operation;

	/** Wrapper koji hvata slog roditelja u vezi fkDSPLogStudProg */
	public StudProgWrapper studProg;

	/** Wrapper koji hvata slog roditelja u vezi fkDSPLogJezik */
	public JezikWrapper jezik;

	/** Wrapper koji hvata slog roditelja u vezi fkDSPLogVrDokument */
	public VrDokumentWrapper vrDokument;

	/** Wrapper koji hvata slog roditelja u vezi fkDSPLogSysuser */
	public _SysuserWrapper _sysuser;

//////////////////////////////////////////////////////////////////////////////
//				Konstruktori i metoda za postavljanje polja wrappera
//////////////////////////////////////////////////////////////////////////////

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 * @param childWrapper objekt čiji je wrapper ovo dijete
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProgLogWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		super(name);

		// Toolkit and connection are set before setChildWrapper. Per the parameter docs, a null
		// value is taken from the parent.
		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentStudProgLogTable());

		// studProg, jezik, vrDokument and _sysuser are each created only if the constraint allows
		// that name. Any of them may be null afterwards, so callers must check.
		if(continueExpand("studProg", c)) {
			// Each parent wrapper gets this as its parent and the same toolkit, connection and
			// constraint, so expansion below stays within the same limit.
			studProg = new StudProgWrapper("studProg", this, toolkit, conn, c);
			addParentWrapper(studProg, "fkDSPLogStudProg");
		}
		if(continueExpand("jezik", c)) {
			jezik = new JezikWrapper("jezik", this, toolkit, conn, c);
			addParentWrapper(jezik, "fkDSPLogJezik");
		}
		if(continueExpand("vrDokument", c)) {
			vrDokument = new VrDokumentWrapper("vrDokument", this, toolkit, conn, c);
			addParentWrapper(vrDokument, "fkDSPLogVrDokument");
		}
		// The constraint key is "_sysuser", with the leading underscore, the same as the
		// subwrapper name. When refused, _sysuser stays null.
		if(continueExpand("_sysuser", c)) {
			_sysuser = new _SysuserWrapper("_sysuser", this, toolkit, conn, c);
			addParentWrapper(_sysuser, "fkDSPLogSysuser");
		}

		// Runs after all four parent wrappers are added, so the QBE manager, references and
		// default ordering reflect every relation that was expanded.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentStudProgLogWrapper(String name) {
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProgLogWrapper(RowWrapperExpandConstraint c) {
		// Only the constraint is given. With no child wrapper, toolkit or connection, none can be
		// inherited.
		this("dokumentStudProgLog", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentStudProgLogWrapper() {
		this("dokumentStudProgLog", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentStudProgLogWrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentStudProgLog", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProgLogWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentStudProgLog", null, toolkit, conn, c);
	}
}
