/*
 * Wraps rows of ZvanjeTable as a RowWrapper with a smallint code and two character fields and no
 * parent wrappers. The five-argument constructor does all the setup and every other constructor
 * forwards to it with the alias "zvanje" and nulls for what it lacks. The setup order is toolkit
 * and connection, child, table, QBE manager, references, default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ZvanjeTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class ZvanjeWrapper extends RowWrapper {

	public ZvanjeWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new ZvanjeTable());
		// setTable comes first so the QBE manager, references and ordering set up after it work on
		// a wrapper that already has its table.
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public ZvanjeWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public ZvanjeWrapper(RowWrapperExpandConstraint expandConstraint) {		
		// The expand constraint is only passed through here, since no parent wrapper is built that
		// would check it.
		this("zvanje", null, null, null, expandConstraint);
	}	
	
	public ZvanjeWrapper() {		
		this("zvanje", null, null, null, null);
	}

	public ZvanjeWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("zvanje", null, databaseToolkit, conn, null);
	}

	public ZvanjeWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("zvanje", null, databaseToolkit, conn, expandConstraint);
	}
	
	public SmallintField sifZvanje;
	
	public CharField nazZvanje;
	
	public CharField kratTitula;
}
