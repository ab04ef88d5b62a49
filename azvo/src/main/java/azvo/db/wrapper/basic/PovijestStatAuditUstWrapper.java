package azvo.db.wrapper.basic;

import azvo.db.table.basic.PovijestStatAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * The <code>Wrapper</code> object corresponding to the history of USTANOVA audit
 * status changes.
 */
public class PovijestStatAuditUstWrapper extends RowWrapper {

	/** the primary key value. */
	public IntegerField sifPovijestStatusAuditUst;

	/** the ID of the USTANOVA audit corresponding to this status. */
	public IntegerField sifAuditUst;

	/** the status. */
	public SmallintField sifStatAudit;

	/** the date and time when the state was changed. */
	public DateField datumPromjene;

	/** id of the person who changed the status. */
	public CharField oznOsobaPromjena;

	/** the <code>StatAudit</code> object corresponding to the record. */
	public StatAuditWrapper _statAudit;

	/** the <code>Osoba</code> object corresponding to the record. */
	public OsobaWrapper osoba;

	// ------------------------------------------------------
	// CONSTRUCTORS

	/**
	 * Constructor for creating some wrappers that extend this one.
	 * 
	 * @param wrapperName
	 *            the aliases used in queries .
	 * @param childWrapper
	 *            a reference to the inner wrapper (needed when relating this
	 *            wrapper with another) .
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> used .
	 * @param conn
	 *            the current <code>Connection</code> .
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used
	 */
	public PovijestStatAuditUstWrapper(String wrapperName,
			RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		// The shorter constructors all end up here. Their default alias is "povijestStatAuditUst",
		// and any argument they lack is passed as null.
		super(wrapperName);
		setDatabaseToolkitAndConnection(dbt, conn);
		setChildWrapper(childWrapper);
		setTable(new PovijestStatAuditUstTable());
		// The expand key and the alias both carry the leading underscore, exactly like the field.
		// When renaming, keep all three strings in step.
		if (continueExpand("_statAudit", ec)) {
			// The parent receives this wrapper as its child and the same ec, so nested expansion
			// below _statAudit is limited by the same constraint.
			_statAudit = new StatAuditWrapper("_statAudit", this, dbt, conn, ec);
			addParentWrapper(_statAudit, "fkpovijeststataudituststataudit");
		}
		// osoba is created only when the expand constraint allows "osoba". Otherwise it stays
		// null, as _statAudit does under the same condition.
		if (continueExpand("osoba", ec)) {
			osoba = new OsobaWrapper("osoba", this, dbt, conn, ec);
			addParentWrapper(osoba, "fkpovijeststatauditustosoba");
		}

		// These three calls come after both optional parents are attached. A new parent belongs
		// above them to keep that order.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Constructor with only one parameter.
	 * 
	 * @param wrapperName
	 *            the aliases used in queries .
	 */
	public PovijestStatAuditUstWrapper(String wrapperName) {
		// Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
		this(wrapperName, null, null, null, null);
	}

	/**
	 * Constructor with only one parameter.
	 * 
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used .
	 */
	public PovijestStatAuditUstWrapper(RowWrapperExpandConstraint ec) {
		this("povijestStatAuditUst", null, null, null, ec);
	}

	/**
	 * Constructor without any parameters .
	 */
	public PovijestStatAuditUstWrapper() {
		this("povijestStatAuditUst", null, null, null, null);
	}

	/**
	 * Constructor with the <code>DatabaseToolkit</code> and current
	 * <code>Connection</code> used.
	 * 
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> used .
	 * @param conn
	 *            the current <code>Connection</code> .
	 */
	public PovijestStatAuditUstWrapper(DatabaseToolkit dbt, Connection conn) {
		// Without ec, both parents are subject to whatever continueExpand decides for a null
		// constraint.
		this("povijestStatAuditUst", null, dbt, conn, null);
	}

	/**
	 * Constructor with the <code>DatabaseToolkit</code>, current
	 * <code>Connection</code>.
	 * 
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> used .
	 * @param conn
	 *            the current <code>Connection</code> .
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used .
	 */
	public PovijestStatAuditUstWrapper(DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		this("povijestStatAuditUst", null, dbt, conn, ec);
	}

}
