/*
 * Wraps a NazVrStudProg row and, when the expand constraint allows, the VrStudProg and Jezik rows
 * it references. The five-argument constructor holds all the logic: table and connection setup,
 * then one optional parent branch per foreign key, then the QBE manager, references and default
 * ordering. Every other constructor delegates to it, filling in "nazVrStudProg" as the prefix
 * where none is passed and null for the rest.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazVrStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class NazVrStudProgWrapper extends RowWrapper {
	
	public SmallintField sifVrStudProg;
	public CharField oznJezik;
	public CharField nazVrStudProg;
	/**
	 * Null unless "vrStudProg" is expanded.
	 */
	public VrStudProgWrapper vrStudProg;
	public JezikWrapper jezik;


	public NazVrStudProgWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazVrStudProgTable());

		if (continueExpand("vrStudProg",expandConstraint)) {		
			// The parent receives this wrapper as its child and the unchanged constraint, so
			// expansion can continue further up.
			vrStudProg = new VrStudProgWrapper("vrStudProg", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(vrStudProg, "fkNazVrStudProgVrStudProg");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkNazVrStudProgJezik");
		}
		
		// Runs after both branches, so registered parents are visible.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazVrStudProgWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	public NazVrStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazVrStudProg",null,null,null, expandConstraint);
	}
	
	public NazVrStudProgWrapper() {
		this("nazVrStudProg",null,null,null, null);
	}

	
	/**
	 * Toolkit and connection with the default prefix and no expand constraint.
	 */
	public NazVrStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazVrStudProg",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazVrStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazVrStudProg",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
