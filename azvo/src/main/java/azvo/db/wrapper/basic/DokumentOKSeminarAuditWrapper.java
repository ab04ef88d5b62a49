package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKSeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper koji predstavlja jedan zapis tablice dbo.DokumentOKSeminarAudit.
 */
public class DokumentOKSeminarAuditWrapper extends RowWrapper {

//////////////////////////////////////////////////////////////////////////////
//			Definicije polja wrappera i podwrappera
//////////////////////////////////////////////////////////////////////////////

	/** Polje za manipuliranje vrijednosti atributa sifSeminar */
	public IntegerField sifSeminar;

	/** Polje za manipuliranje vrijednosti atributa sifDokumentOK */
	public IntegerField sifDokumentOK;

	/** Wrapper koji hvata slog roditelja u vezi fkDokumentOKSeminarAuditSeminarAudit */
	public SeminarAuditWrapper seminarAudit;

	/** Wrapper koji hvata slog roditelja u vezi fkDokumentOKSeminarAuditDokument */
	public DokumentOKWrapper dokumentOK;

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
	public DokumentOKSeminarAuditWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		super(name);

		// Toolkit and connection come before setChildWrapper, and the table is set before any
		// parent wrapper is expanded.
		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKSeminarAuditTable());

		// seminarAudit and dokumentOK are created only if continueExpand allows their names. When
		// it does not, the field stays null and every user must check for that.
		if(continueExpand("seminarAudit", c)) {
			// Passing this, toolkit, conn and c unchanged lets the nested wrapper resolve a null
			// toolkit or connection through this one, and stop expanding under the same
			// constraint.
			seminarAudit = new SeminarAuditWrapper("seminarAudit", this, toolkit, conn, c);
			addParentWrapper(seminarAudit, "fkDokumentOKSeminarAuditSeminarAudit");
		}
		if(continueExpand("dokumentOK", c)) {
			dokumentOK = new DokumentOKWrapper("dokumentOK", this, toolkit, conn, c);
			addParentWrapper(dokumentOK, "fkDokumentOKSeminarAuditDokument");
		}

		// Must follow the parent wrapper setup so the QBE manager and references see both foreign
		// key relations that were added.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentOKSeminarAuditWrapper(String name) {
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKSeminarAuditWrapper(RowWrapperExpandConstraint c) {
		this("dokumentOKSeminarAudit", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentOKSeminarAuditWrapper() {
		// No child wrapper, toolkit, connection or constraint is given, so only the default name is fixed
		// here.
		this("dokumentOKSeminarAudit", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentOKSeminarAuditWrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentOKSeminarAudit", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKSeminarAuditWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentOKSeminarAudit", null, toolkit, conn, c);
	}
}
