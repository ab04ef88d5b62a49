/*
 * Wraps rows of ZupanijaTable as a plain RowWrapper with a smallint code and two character fields
 * and no parent joins. All constructors forward to the five-argument one, which uses the alias
 * "zupanija" when none is given. That constructor sets toolkit, connection, child and table, then
 * the QBE manager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ZupanijaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class ZupanijaWrapper extends RowWrapper {

	public ZupanijaWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new ZupanijaTable());
		// The QBEManager is created with this only after the table is set, keeping the same order
		// the other wrappers follow.
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public ZupanijaWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public ZupanijaWrapper(RowWrapperExpandConstraint expandConstraint) {		
		// The constraint is accepted but never checked, since this wrapper has no parents to
		// expand.
		this("zupanija", null, null, null, expandConstraint);
	}	
	
	public ZupanijaWrapper() {		
		this("zupanija", null, null, null, null);
	}

	public ZupanijaWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("zupanija", null, databaseToolkit, conn, null);
	}

	public ZupanijaWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("zupanija", null, databaseToolkit, conn, expandConstraint);
	}
	
	public SmallintField sifZupanija;
	
	public CharField nazZupanija;
	
	public CharField predbroj;
}
