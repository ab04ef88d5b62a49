/*
 * Row wrapper for NazStudProg, holding its four columns and, when the expand constraint allows,
 * wrappers for the referenced StudProg and Jezik rows. The five-argument constructor does all the
 * setup; the others only fill in defaults, using the prefix "nazStudProg" when none is given.
 * Parent wrappers get this object as their child and the same toolkit, connection and constraint.
 * They are registered by foreign key name before the QBE manager, references and default ordering
 * are set.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class NazStudProgWrapper extends RowWrapper {
	
	public IntegerField sifStudProg;
	public CharField oznJezik;
	public CharField nazStudProg;
	public CharField napomena;
	/**
	 * Both parent fields remain null when their branch is not expanded, so callers must check
	 * before use.
	 */
	public StudProgWrapper studProg;
	public JezikWrapper jezik;


	public NazStudProgWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazStudProgTable());

		if (continueExpand("studProg",expandConstraint)) {		
			studProg = new StudProgWrapper("studProg", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(studProg, "fkNazStudProgStudProg");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkStudProgJezik");
		}
		
		// Reached after both optional branches, so every parent built here is registered first.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Prefix only; toolkit, connection and constraint are null.
	 */
	public NazStudProgWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	public NazStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazStudProg",null,null,null, expandConstraint);
	}
	
	public NazStudProgWrapper() {
		this("nazStudProg",null,null,null, null);
	}

	
	public NazStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazStudProg",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazStudProgWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazStudProg",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
