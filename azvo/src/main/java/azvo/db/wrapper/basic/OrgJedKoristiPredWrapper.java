/*
 * Wraps one row of OrgJedKoristiPredTable with optional parents pred and orgJed. The full
 * constructor sets toolkit, connection, child and table. For each parent name it asks
 * continueExpand and, if approved, builds the parent with this wrapper as its child and the shared
 * toolkit, connection and constraint, then registers it with addParentWrapper under a fixed link
 * name. The QBE manager, references and default ordering come last, and the other constructors
 * delegate with defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OrgJedKoristiPredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OrgJedKoristiPredTable}.
 */
public class OrgJedKoristiPredWrapper extends RowWrapper {

	public CharField sifPred;
	public IntegerField sifOrgJed;
	public IntegerField sifOrgJedKoristi;
	/**
	 * Null when continueExpand declined pred; orgJed below is decided separately.
	 */
	public PredWrapper pred;
	public OrgJedWrapper orgJed;

	public OrgJedKoristiPredWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OrgJedKoristiPredTable());
		if (continueExpand("pred", constraint)) {
            pred = new PredWrapper("pred", this, databaseToolkit, connection, constraint);
			addParentWrapper(pred, "fkOrgJedKoristiPred");
		}
		if (continueExpand("orgJed", constraint)) {
            orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, constraint);
			addParentWrapper(orgJed, "fkOrgJedKoristiPredOrgJed");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OrgJedKoristiPredWrapper(String name) {
		this(name, null, null, null, null);

	}

	public OrgJedKoristiPredWrapper(RowWrapperExpandConstraint constraint) {
		this("orgJedKoristiPred", null, null, null, constraint);

	}

	/**
	 * Uses the default name orgJedKoristiPred and nulls for the child, toolkit, connection and
	 * constraint.
	 */
	public OrgJedKoristiPredWrapper() {
		this("orgJedKoristiPred", null, null, null, null);

	}

	public OrgJedKoristiPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("orgJedKoristiPred", null, databaseToolkit, connection, null);

	}

	public OrgJedKoristiPredWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("orgJedKoristiPred", null, databaseToolkit, connection, constraint);

	}

}
