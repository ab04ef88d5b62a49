/*
 * Wraps a NazVrOrgJed row, with its key, language code and name columns. When the expand
 * constraint allows, it also wraps the referenced VrOrgJed and Jezik rows. Each parent wrapper is
 * created with this object as its child and the same toolkit, connection and constraint, then
 * registered under a foreign key name. The QBE manager, references and default ordering are set
 * once both branches have run. Constructors without a prefix use "nazVrOrgJed".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazVrOrgJedTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class NazVrOrgJedWrapper extends RowWrapper {
	
	public SmallintField sifVrOrgJed;
	public CharField oznJezik;
	public CharField nazVrOrgJed;
	/**
	 * Null when the "vrOrgJed" branch is not expanded.
	 */
	public VrOrgJedWrapper vrOrgJed;
	public JezikWrapper jezik;


	/**
	 * All other constructors delegate here, passing null for any argument they do not take.
	 */
	public NazVrOrgJedWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazVrOrgJedTable());

		if (continueExpand("vrOrgJed",expandConstraint)) {		
			vrOrgJed = new VrOrgJedWrapper("vrOrgJed", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(vrOrgJed, "fkNazVrOrgJedVrOrgJed");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkNazVrOrgJedJezik");
		}
		
		// Follows both branches so any parent built is registered beforehand.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazVrOrgJedWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	/**
	 * Constraint only; toolkit and connection stay null.
	 */
	public NazVrOrgJedWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazVrOrgJed",null,null,null, expandConstraint);
	}
	
	public NazVrOrgJedWrapper() {
		this("nazVrOrgJed",null,null,null, null);
	}

	
	public NazVrOrgJedWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazVrOrgJed",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazVrOrgJedWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazVrOrgJed",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
