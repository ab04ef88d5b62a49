package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKSastanakAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper koji predstavlja jedan zapis tablice dbo.DokumentOKSastanakAuditUst.
 */
public class DokumentOKSastanakAuditUstWrapper extends RowWrapper {

//////////////////////////////////////////////////////////////////////////////
//			Definicije polja wrappera i podwrappera
//////////////////////////////////////////////////////////////////////////////

	/** Polje za manipuliranje vrijednosti atributa sifAuditUst */
	public IntegerField sifAuditUst;

	/** Polje za rad s vrijednošću atributa datumSastanak */
	public DateField datumSastanak;

	/** Polje za manipuliranje vrijednosti atributa sifDokumentOK */
	public IntegerField sifDokumentOK;

	/** Wrapper koji hvata slog roditelja u vezi fkdokumentoksastanakauditustdokumentok */
	public DokumentOKWrapper dokumentOK;

	/** Wrapper koji hvata slog roditelja u vezi fkdokumentoksastanakauditustsastanakauditust */
	public SastanakAuditUstWrapper sastanakAuditUst;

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
	public DokumentOKSastanakAuditUstWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		// Java requires super(name) to come first. The steps after it attach the toolkit,
		// connection, child wrapper and table to this instance.
		super(name);

		// Toolkit and connection are set before the child wrapper is attached. Per the parameter docs, a
		// null toolkit or connection is taken from the child wrapper.
		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKSastanakAuditUstTable());

		// Each parent wrapper is built only when the constraint allows expanding that name.
		// Otherwise the field stays null, so code that reads dokumentOK or sastanakAuditUst must
		// allow for null.
		if(continueExpand("dokumentOK", c)) {
			// The child gets this as its parent and the same toolkit, connection and constraint,
			// so one constraint limits expansion at every nested level.
			dokumentOK = new DokumentOKWrapper("dokumentOK", this, toolkit, conn, c);
			addParentWrapper(dokumentOK, "fkdokumentoksastanakauditustdokumentok");
		}
		if(continueExpand("sastanakAuditUst", c)) {
			sastanakAuditUst = new SastanakAuditUstWrapper("sastanakAuditUst", this, toolkit, conn, c);
			addParentWrapper(sastanakAuditUst, "fkdokumentoksastanakauditustsastanakauditust");
		}

		// Runs only after every allowed parent wrapper is added, so the QBE manager, references
		// and default ordering cover the complete wrapper.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentOKSastanakAuditUstWrapper(String name) {
		// With every other argument null, this wrapper has no child wrapper, no toolkit or connection of
		// its own and no expansion constraint.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKSastanakAuditUstWrapper(RowWrapperExpandConstraint c) {
		this("dokumentOKSastanakAuditUst", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentOKSastanakAuditUstWrapper() {
		this("dokumentOKSastanakAuditUst", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentOKSastanakAuditUstWrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentOKSastanakAuditUst", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKSastanakAuditUstWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentOKSastanakAuditUst", null, toolkit, conn, c);
	}
}
