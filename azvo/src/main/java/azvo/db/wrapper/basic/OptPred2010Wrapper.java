/*
 * Wraps one row of OptPred2010Table with optional parents pred2010 and vrNast, each built only
 * when continueExpand approves its name under the constraint. A built parent gets this wrapper as
 * its child and the same toolkit, connection and constraint, so it expands further by the same
 * rule, and is registered with addParentWrapper. The QBE manager, references and default ordering
 * are set after both branches.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OptPred2010Table;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OptPred2010Table}.
 */
public class OptPred2010Wrapper extends RowWrapper {

	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznVrNast;
	public SmallintField satiUkupno;
	/**
	 * Null when the constraint stopped expansion at pred2010; vrNast below follows the same rule
	 * on its own.
	 */
	public Pred2010Wrapper pred2010;
	public VrNastWrapper vrNast;

	public OptPred2010Wrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OptPred2010Table());
		if (continueExpand("pred2010", constraint)) {
            pred2010 = new Pred2010Wrapper("pred2010", this, databaseToolkit, connection, constraint);
			addParentWrapper(pred2010, "fkOptPred2010Pred2010");
		}
		if (continueExpand("vrNast", constraint)) {
            vrNast = new VrNastWrapper("vrNast", this, databaseToolkit, connection, constraint);
			addParentWrapper(vrNast, "fkOptPred2010VrNast");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Keeps the given name but passes a null child, toolkit, connection and constraint; the other
	 * short constructors use optPred2010 as the name.
	 */
	public OptPred2010Wrapper(String name) {
		this(name, null, null, null, null);

	}

	public OptPred2010Wrapper(RowWrapperExpandConstraint constraint) {
		this("optPred2010", null, null, null, constraint);

	}

	public OptPred2010Wrapper() {
		this("optPred2010", null, null, null, null);

	}

	public OptPred2010Wrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("optPred2010", null, databaseToolkit, connection, null);

	}

	public OptPred2010Wrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("optPred2010", null, databaseToolkit, connection, constraint);

	}

}
