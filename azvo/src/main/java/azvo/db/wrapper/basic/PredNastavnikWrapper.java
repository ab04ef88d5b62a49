package azvo.db.wrapper.basic;

import azvo.db.table.basic.PredNastavnikTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * The wrapper for the <code>PredNastavnik</code> table.
 * 
 * @see PredNastavnikTable
 */
public class PredNastavnikWrapper extends RowWrapper {

	/** the primary key of the course unit. **/
	public CharField sifPred;

	/** primary key mapping to the <code>OrgJed</code> object. **/
	public IntegerField sifOrgJed;

	/** primary key mapping to the <code>Nastavnik</code> object. **/
	public CharField oznNastavnik;

	/** the country code. **/
	public CharField oznDrzava;

	/** the postal code. **/
	public CharField postOzn;

	/**
	 * determines if the staff member is the course coordinator
	 **/
	public CharField jeNositelj;

	/** reference to the <code>Nastavnik</code> object. **/
	public NastavnikWrapper nastavnik;

	/** reference to the <code>MjestoIzvPred</code> object. **/
	public MjestoIzvPredWrapper mjestoIzvPred;

	// ------------------------------------------------------
	// CONSTRUCTORS

	/**
	 * Constructor for creating the wrapper from the specified values
	 * of properties.
	 * 
	 * @param wrapperName
	 *            the aliases used in queries.
	 * @param childWrapper
	 *            the inner wrapper (needed when relating this wrapper with
	 *            another).
	 * @param dbt
	 *            the <code>DatabaseToolkit</code> to used.
	 * @param conn
	 *            the current <code>Connection</code> .
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used.
	 */
	public PredNastavnikWrapper(String wrapperName,
			RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		// The shorter constructors all end up here. Their default alias is "predNastavnik", and
		// any argument they lack is passed as null.
		super(wrapperName);
		setDatabaseToolkitAndConnection(dbt, conn);
		setChildWrapper(childWrapper);
		setTable(new PredNastavnikTable());
		// nastavnik is created only when the expand constraint allows "nastavnik", and
		// mjestoIzvPred only when it allows "mjestoIzvPred". Either may stay null.
		if (continueExpand("nastavnik", ec)) {
			nastavnik = new NastavnikWrapper("nastavnik", this, dbt, conn,
					ec);
			addParentWrapper(nastavnik, "fkPredNastavnikNastavnik");
		}
		if (continueExpand("mjestoIzvPred", ec)) {
			// The parent receives this wrapper as its child, along with the same dbt, conn and ec.
			// Deeper expansion is therefore limited by the same constraint.
			mjestoIzvPred = new MjestoIzvPredWrapper("mjestoIzvPred", this,
					dbt, conn, ec);
			addParentWrapper(mjestoIzvPred, "fkPredNastavnikMjestoIzvPred");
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
	public PredNastavnikWrapper(String wrapperName) {
		// Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
		this(wrapperName, null, null, null, null);
	}

	/**
	 * Constructor with only one parameter.
	 * 
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used .
	 */
	public PredNastavnikWrapper(RowWrapperExpandConstraint ec) {
		this("predNastavnik", null, null, null, ec);
	}

	/**
	 * Constructor without any parameters .
	 */
	public PredNastavnikWrapper() {
		this("predNastavnik", null, null, null, null);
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
	public PredNastavnikWrapper(DatabaseToolkit dbt, Connection conn) {
		// Without ec, both parents are subject to whatever continueExpand decides for a null
		// constraint.
		this("predNastavnik", null, dbt, conn, null);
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
	 *            the <code>RowWrapperExpandConstraint</code> used.
	 */
	public PredNastavnikWrapper(DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		this("predNastavnik", null, dbt, conn, ec);
	}

}
