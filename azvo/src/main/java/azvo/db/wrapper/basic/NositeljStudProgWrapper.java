/*
 * Row wrapper for NositeljStudProg, whose two integer key columns refer to a StudProg row and an
 * OrgJed row. When the expand constraint allows, the constructor builds a wrapper for each, with
 * this object as its child, and registers it under its foreign key name. Afterwards it sets the
 * QBE manager, references and default ordering. Constructors without a prefix use
 * "nositeljStudProg".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NositeljStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class NositeljStudProgWrapper extends RowWrapper {
	
	public IntegerField sifStudProg;
	public IntegerField sifUstNositelj;
	/**
	 * Null when the "studProg" branch is not expanded.
	 */
	public StudProgWrapper studProg;
	/**
	 * Null when "orgJed" is not expanded.
	 */
	public OrgJedWrapper orgJed;


	public NositeljStudProgWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NositeljStudProgTable());

		if (continueExpand("studProg",expandConstraint)) {		
			studProg = new StudProgWrapper("studProg", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(studProg, "fkNositeljStudProgStudProg");
		}

		if (continueExpand("orgJed",expandConstraint)) {		
			orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(orgJed, "fkNositeljStudProgOrgJed");
		}
		
		// Follows both branches so any built parent is registered first.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NositeljStudProgWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	/**
	 * Constraint only; toolkit and connection stay null.
	 */
	public NositeljStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nositeljStudProg",null,null,null, expandConstraint);
	}
	
	public NositeljStudProgWrapper() {
		this("nositeljStudProg",null,null,null, null);
	}

	
	public NositeljStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nositeljStudProg",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NositeljStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nositeljStudProg",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
