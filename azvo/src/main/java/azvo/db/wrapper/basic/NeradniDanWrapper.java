/*
 * Row wrapper for the NeradniDan table, with a date column and a description column. It references
 * no other table, so the constructor builds no parent wrappers. It goes straight from setting the
 * toolkit, connection, child and table to installing the QBE manager, references and default
 * ordering. The shorter constructors default the prefix to "neradniDan" and pass null for what
 * they omit.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NeradniDanTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class NeradniDanWrapper extends RowWrapper {
	
	public DateField datum;
	public CharField opis;


	public NeradniDanWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NeradniDanTable());
		
		// No parent branches precede this, so the QBE manager sees only this table.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NeradniDanWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	public NeradniDanWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("neradniDan",null,null,null, expandConstraint);
	}
	
	public NeradniDanWrapper() {
		this("neradniDan",null,null,null, null);
	}

	
	/**
	 * Toolkit and connection with the default prefix and no expand constraint.
	 */
	public NeradniDanWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("neradniDan",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NeradniDanWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("neradniDan",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
