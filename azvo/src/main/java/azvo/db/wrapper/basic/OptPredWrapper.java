/*
 * Wraps one row of OptPredTable with optional parents pred and vrNast. The full constructor sets
 * toolkit, connection, child wrapper and table. It builds each parent only when continueExpand
 * approves its name, passing itself as the child and sharing toolkit, connection and constraint,
 * and registers it through addParentWrapper with a link name. The QBE manager, references and
 * default ordering are set last.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OptPredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OptPredTable}.
 */
public class OptPredWrapper extends RowWrapper {

	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznVrNast;
	public SmallintField satiUkupno;
	public SmallintField satiSuradnik;
	public PredWrapper pred;
	public VrNastWrapper vrNast;

	/**
	 * Every other constructor ends here, and when toolkit and connection are null those nulls
	 * reach each nested parent unchanged.
	 */
	public OptPredWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OptPredTable());
		if (continueExpand("pred", constraint)) {
            pred = new PredWrapper("pred", this, databaseToolkit, connection, constraint);
			addParentWrapper(pred, "fkOptPredPred");
		}
		if (continueExpand("vrNast", constraint)) {
            vrNast = new VrNastWrapper("vrNast", this, databaseToolkit, connection, constraint);
			addParentWrapper(vrNast, "fkOptPredVrNast");
		}
		// Built only after both parent checks, so the QBEManager receives a wrapper whose set of
		// parents is already final.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OptPredWrapper(String name) {
		this(name, null, null, null, null);

	}

	public OptPredWrapper(RowWrapperExpandConstraint constraint) {
		this("optPred", null, null, null, constraint);

	}

	public OptPredWrapper() {
		this("optPred", null, null, null, null);

	}

	public OptPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("optPred", null, databaseToolkit, connection, null);

	}

	public OptPredWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("optPred", null, databaseToolkit, connection, constraint);

	}

}
