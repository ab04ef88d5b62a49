package azvo.db.wrapper.basic;

import azvo.db.table.basic.Pred2010Table;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * This is the wrapper for <code>Pred2010</code> table. The entity
 * represents a <code>Pred2010</code> object. It is used to translate a data
 * row from the database table to a Java object.
 * 
 * @see Pred2010Table
 */
public class Pred2010Wrapper extends RowWrapper {

	/** the primary key of the <code>Pred2010</code> object. */
	public CharField sifPred;

	/** the primary key mapping to the <code>OrgJed</code> object. */
	public IntegerField sifOrgJed;

	/** the name of the course unit. */
	public CharField nazPred;

	/** the corresponding acronym for the course unit. */
	public CharField kratPred;

	/** the ECTS credit points for course unit. */
	public DecimalField ECTSBod;

	/** an additional comment on the course unit. */
	public CharField komentarPred;

	/** the ISVU id of the course unit. */
	public IntegerField sifPredIsvu;

	/** related <code>OrgJed</code> entity. */
	public OrgJedWrapper orgJed;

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
	public Pred2010Wrapper(String wrapperName, RowWrapper childWrapper,
			DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint ec) {
		// The shorter constructors all end up here. Their default alias is "pred2010", and any
		// argument they lack is passed as null.
		super(wrapperName);
		setDatabaseToolkitAndConnection(dbt, conn);
		setChildWrapper(childWrapper);
		// This uses Pred2010Table, not PredTable, and it links to orgJed through
		// "fkPred2010OrgJed". The sifPredIsvu field has no counterpart in PredWrapper.
		setTable(new Pred2010Table());
		// orgJed is created only when the expand constraint allows "orgJed". Otherwise it stays
		// null, so code that reads it must check for null first.
		if (continueExpand("orgJed", ec)) {
			// The parent receives this wrapper as its child, along with the same dbt, conn and ec.
			orgJed = new OrgJedWrapper("orgJed", this, dbt, conn, ec);
			addParentWrapper(orgJed, "fkPred2010OrgJed");
		}
		// These three calls come after the optional parent is attached. A new parent belongs above
		// them to keep that order.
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
	public Pred2010Wrapper(String wrapperName) {
		// Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
		this(wrapperName, null, null, null, null);
	}

	/**
	 * Constructor with only one parameter.
	 * 
	 * @param ec
	 *            the <code>RowWrapperExpandConstraint</code> used .
	 */
	public Pred2010Wrapper(RowWrapperExpandConstraint ec) {
		this("pred2010", null, null, null, ec);
	}

	/**
	 * Constructor without any parameters .
	 */
	public Pred2010Wrapper() {
		this("pred2010", null, null, null, null);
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
	public Pred2010Wrapper(DatabaseToolkit dbt, Connection conn) {
		// Without ec, orgJed is subject to whatever continueExpand decides for a null constraint.
		this("pred2010", null, dbt, conn, null);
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
	public Pred2010Wrapper(DatabaseToolkit dbt, Connection conn,
			RowWrapperExpandConstraint ec) {
		this("pred2010", null, dbt, conn, ec);
	}

}
