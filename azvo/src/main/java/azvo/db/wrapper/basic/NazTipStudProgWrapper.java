/*
 * Row wrapper for NazTipStudProg with its key, language code and name columns, plus optional
 * wrappers for the TipStudProg and Jezik rows it references. For each branch, continueExpand
 * decides from the passed constraint whether the parent wrapper is built. A built parent gets this
 * object as its child and is registered under a foreign key name. Only after both branches does
 * the constructor add the QBE manager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazTipStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class NazTipStudProgWrapper extends RowWrapper {
	
	public SmallintField sifTipStudProg;
	public CharField oznJezik;
	public CharField nazTipStudProg;
	/**
	 * Null when the "tipStudProg" branch is not expanded.
	 */
	public TipStudProgWrapper tipStudProg;
	public JezikWrapper jezik;


	/**
	 * All other constructors delegate here, passing null for any argument they do not take.
	 */
	public NazTipStudProgWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazTipStudProgTable());

		if (continueExpand("tipStudProg",expandConstraint)) {		
			tipStudProg = new TipStudProgWrapper("tipStudProg", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(tipStudProg, "fkNazTipStudProgTipStudProg");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkTipStudProgJezik");
		}
		
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazTipStudProgWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	/**
	 * Constraint only, with the default prefix "nazTipStudProg" and no toolkit or connection.
	 */
	public NazTipStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazTipStudProg",null,null,null, expandConstraint);
	}
	
	public NazTipStudProgWrapper() {
		this("nazTipStudProg",null,null,null, null);
	}

	
	public NazTipStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazTipStudProg",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazTipStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazTipStudProg",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
