/*
 * Maps rows of VrRezervacijaTable onto a RowWrapper with one integer field and one character
 * field. Every constructor ends up in the five-argument one. That constructor attaches the toolkit
 * and connection, links the optional child wrapper and sets the table. It then builds the
 * query-by-example manager, the references and the default ordering, in that order.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrRezervacijaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class VrRezervacijaWrapper extends RowWrapper {

	public VrRezervacijaWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new VrRezervacijaTable());
		// The QBEManager is built only after setTable, so the wrapper it receives already has its
		// table in place.
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public VrRezervacijaWrapper(String aliasName) {		
		// Passes null for the child wrapper, toolkit, connection and expand constraint. The other
		// short constructors fill the same slots with nulls and the fixed alias "vrRezervacija".
		this(aliasName, null, null, null, null);
	}

	public VrRezervacijaWrapper(RowWrapperExpandConstraint expandConstraint) {		
		this("vrRezervacija", null, null, null, expandConstraint);
	}	
	
	public VrRezervacijaWrapper() {		
		this("vrRezervacija", null, null, null, null);
	}

	public VrRezervacijaWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("vrRezervacija", null, databaseToolkit, conn, null);
	}

	public VrRezervacijaWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("vrRezervacija", null, databaseToolkit, conn, expandConstraint);
	}
	
	public IntegerField sifVrRezervacija;
	
	public CharField nazVrRezervacija;
}
