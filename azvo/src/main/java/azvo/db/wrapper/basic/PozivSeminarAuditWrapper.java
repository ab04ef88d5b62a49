package azvo.db.wrapper.basic;

import azvo.db.table.basic.PozivSeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * This class models the relation between an invited person and an audit
 * seminar.
 */
public class PozivSeminarAuditWrapper extends RowWrapper {

	/** the ID of the seminar. **/
	public IntegerField sifSeminar;

	/** the ID of the invited person. **/
	public CharField oznOsoba;

	/** confirms attendance at the seminar. **/
	public CharField potvrdaPrisustva;

	/** reference to the <code>Osoba</code> object corresponding to the invited person. **/
	public OsobaWrapper osoba;

	/** reference to the <code>SeminarAudit</code> object corresponding to the
	 * seminar. **/
	public SeminarAuditWrapper seminarAudit;

	// ------------------------------------------------------
	// CONSTRUCTORS

	/**
	 * Constructor for creating some wrappers that extend this
	 * <code>Wrapper</code> and with other parameters.
	 * 
	 * @param wrapperName
	 *            the aliases used in queries
	 * @param childWrapper
	 *            a reference to the inner wrapper
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> used
	 * @param conn
	 *            the current <code>Connection</code>
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used
	 */
	public PozivSeminarAuditWrapper(String wrapperName,
			RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		// The shorter constructors all end up here. Their default alias is "pozivSeminarAudit",
		// and any argument they lack is passed as null.
		super(wrapperName);
		setDatabaseToolkitAndConnection(dbt, conn);
		setChildWrapper(childWrapper);
		setTable(new PozivSeminarAuditTable());
		// osoba is created only when the expand constraint allows "osoba", and seminarAudit only
		// when it allows "seminarAudit". Either may therefore be null.
		if (continueExpand("osoba", ec)) {
			osoba = new OsobaWrapper("osoba", this, dbt, conn, ec);
			addParentWrapper(osoba, "fkPozivSeminarAuditOsoba");
		}
		if (continueExpand("seminarAudit", ec)) {
			// The seminar parent receives this wrapper as its child, along with the same dbt, conn
			// and ec. Its own parents are therefore bounded by the same constraint.
			seminarAudit = new SeminarAuditWrapper("seminarAudit", this, dbt,
					conn, ec);
			addParentWrapper(seminarAudit, "fkPozivSeminarAuditSeminarAudit");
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
	 *            the aliases used in queries
	 */
	public PozivSeminarAuditWrapper(String wrapperName) {
		// Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
		this(wrapperName, null, null, null, null);
	}

	/**
	 * Constructor with only one parameter.
	 * 
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used
	 */
	public PozivSeminarAuditWrapper(RowWrapperExpandConstraint ec) {
		this("pozivSeminarAudit", null, null, null, ec);
	}

	/**
	 * Constructor without parameters .
	 */
	public PozivSeminarAuditWrapper() {
		this("pozivSeminarAudit", null, null, null, null);
	}

	/**
	 * Constructor with the <code>DatabaseToolkit</code> and current
	 * <code>Connection</code>.
	 * 
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> used
	 * @param conn
	 *            the current <code>Connection</code>
	 */
	public PozivSeminarAuditWrapper(DatabaseToolkit dbt, Connection conn) {
		// Without ec, both parents are subject to whatever continueExpand decides for a null
		// constraint.
		this("pozivSeminarAudit", null, dbt, conn, null);
	}

	/**
	 * Constructor with the <code>DatabaseToolkit</code>, current
	 * <code>Connection</code>.
	 * 
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> used
	 * @param conn
	 *            the current <code>Connection</code>
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used
	 */
	public PozivSeminarAuditWrapper(DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		this("pozivSeminarAudit", null, dbt, conn, ec);
	}

}
