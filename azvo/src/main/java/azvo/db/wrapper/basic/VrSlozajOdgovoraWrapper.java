/*
 * Wraps rows of VrSlozajOdgovoraTable as a RowWrapper with an integer field and a character field
 * and no parent wrappers. Each convenience constructor forwards to the five-argument constructor,
 * using the alias "vrSlozajOdgovora" unless one is given. That constructor sets toolkit,
 * connection, child and table before creating the QBE manager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrSlozajOdgovoraTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class VrSlozajOdgovoraWrapper extends RowWrapper {

	public VrSlozajOdgovoraWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		// The table must be set before new QBEManager(this), which is handed this wrapper with its
		// table already attached.
		this.setTable(new VrSlozajOdgovoraTable());
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public VrSlozajOdgovoraWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public VrSlozajOdgovoraWrapper(RowWrapperExpandConstraint expandConstraint) {		
		// Supplies only an expand constraint. This wrapper joins no parents, so it only takes the
		// constraint and never checks it.
		this("vrSlozajOdgovora", null, null, null, expandConstraint);
	}	
	
	public VrSlozajOdgovoraWrapper() {		
		this("vrSlozajOdgovora", null, null, null, null);
	}

	public VrSlozajOdgovoraWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("vrSlozajOdgovora", null, databaseToolkit, conn, null);
	}

	public VrSlozajOdgovoraWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("vrSlozajOdgovora", null, databaseToolkit, conn, expandConstraint);
	}
	
	public IntegerField sifVrSlozajOdgovora;
	
	public CharField opisVrSlozajOdgovora;
}
