/*
 * Wraps rows of MjestoIzvPredTable as typed fields and may attach PredWrapper and MjestoWrapper as
 * parents through their named foreign keys. The five-argument constructor does all setup in a
 * fixed order: toolkit, connection, child and table first, then the parents allowed by expandCon,
 * then the QBE manager, references and default order. Every other constructor delegates to it.
 * Those constructors use "mjestoIzvPred" as the name unless one is given, and null for any
 * argument they lack.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.MjestoIzvPredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper with optional parents pred and mjesto, each linked through its named foreign key.
 */
public class MjestoIzvPredWrapper extends RowWrapper {

public CharField sifPred;
public IntegerField sifOrgJed;
public CharField oznDrzava;
public CharField postOzn;
public CharField imaNast;
public PredWrapper pred;
public MjestoWrapper mjesto;

    
    /**
     * Parents not allowed by expandCon remain null. The constraint is passed to those that are
     * built.
     */
    public MjestoIzvPredWrapper (String name, RowWrapper childRowWrapper, 
						 DatabaseToolkit databaseToolkit,
						 Connection databaseConnection,
						 RowWrapperExpandConstraint expandCon) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
		setChildWrapper(childRowWrapper);
		// Nothing before this point depends on expandCon, so a wrapper whose parents are all
		// refused still has its table, toolkit, connection and child set.
		setTable(new MjestoIzvPredTable());

		if (continueExpand("pred", expandCon)) {
		  pred = new PredWrapper("pred", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(pred, "fkMjestoIzvPredPred");
		}

		if (continueExpand("mjesto", expandCon)) {
		  mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(mjesto, "fkMjestoIzvPredMjesto");
		}

		// Runs after the parents are attached so the QBE manager and references include them.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

    /**
     * Toolkit, connection and constraint are all null here, so whether pred and mjesto are built
     * depends on how continueExpand treats a null constraint.
     */
    public MjestoIzvPredWrapper (String name) {
		this(name, null, null, null, null);
	}

    public MjestoIzvPredWrapper (RowWrapperExpandConstraint expandCon) {
		this("mjestoIzvPred", null, null, null, expandCon);
	}

    public MjestoIzvPredWrapper () {
		this("mjestoIzvPred", null, null, null, null);
	}

    /**
     * Same as the no-argument form but bound to a toolkit and connection; the constraint stays
     * null.
     */
    public MjestoIzvPredWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("mjestoIzvPred", null, databaseToolkit, databaseConnection, null);
	}	

    public MjestoIzvPredWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint expandCon) {
		this("mjestoIzvPred", null, databaseToolkit, databaseConnection, expandCon);
	}

}
