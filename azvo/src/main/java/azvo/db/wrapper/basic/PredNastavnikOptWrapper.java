package azvo.db.wrapper.basic;

import azvo.db.table.basic.PredNastavnikOptTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * The wrapper for the <code>PredNastavnikOpt</code> table.
 * 
 * @see PredNastavnikOptTable
 */
public class PredNastavnikOptWrapper extends RowWrapper {

	/** the primary key of the course unit. **/
	public CharField sifPred;

	/** primary key mapping to <code>OrgJed</code> object. **/
	public IntegerField sifOrgJed;

	/** primary key mapping to <code>Nastavnik</code> object. **/
	public CharField oznNastavnik;

	/** the type of teaching. **/
	public CharField oznVrNast;

	/** the country code. **/
	public CharField oznDrzava;

	/** the postal code. **/
	public CharField postOzn;

	/** total number of hours carried out by that member of staff. **/
	public SmallintField sati;

	/** reference to the <code>PredNastavnik</code> object. **/
	public PredNastavnikWrapper predNastavnik;

	/** reference to the <code>OptPred</code> object. **/
	public OptPredWrapper optPred;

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
	public PredNastavnikOptWrapper(String wrapperName,
			RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		// The shorter constructors all end up here. Their default alias is "predNastavnikOpt", and
		// any argument they lack is passed as null.
		super(wrapperName);
		setDatabaseToolkitAndConnection(dbt, conn);
		setChildWrapper(childWrapper);
		setTable(new PredNastavnikOptTable());
		// predNastavnik is created only when the expand constraint allows "predNastavnik", and
		// optPred only when it allows "optPred". Either may therefore be null.
		if (continueExpand("predNastavnik", ec)) {
			// The same ec goes down into PredNastavnikWrapper, which in turn may expand nastavnik
			// and mjestoIzvPred. So this one constraint bounds two levels of parents.
			predNastavnik = new PredNastavnikWrapper("predNastavnik", this, dbt,
					conn, ec);
			addParentWrapper(predNastavnik, "fkPredNastavnikOptPredNastavnik");
		}
		if (continueExpand("optPred", ec)) {
			optPred = new OptPredWrapper("optPred", this, dbt, conn, ec);
			addParentWrapper(optPred, "fkPredNastavnikOptOptPred");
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
	public PredNastavnikOptWrapper(String wrapperName) {
		// Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
		this(wrapperName, null, null, null, null);
	}

	/**
	 * Constructor with only one parameter.
	 * 
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used .
	 */
	public PredNastavnikOptWrapper(RowWrapperExpandConstraint ec) {
		this("predNastavnikOpt", null, null, null, ec);
	}

	/**
	 * Constructor without any parameters .
	 */
	public PredNastavnikOptWrapper() {
		this("predNastavnikOpt", null, null, null, null);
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
	public PredNastavnikOptWrapper(DatabaseToolkit dbt, Connection conn) {
		// Without ec, both parents are subject to whatever continueExpand decides for a null
		// constraint.
		this("predNastavnikOpt", null, dbt, conn, null);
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
	public PredNastavnikOptWrapper(DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		this("predNastavnikOpt", null, dbt, conn, ec);
	}

}
