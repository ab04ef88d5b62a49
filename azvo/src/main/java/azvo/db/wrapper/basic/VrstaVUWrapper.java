/*
 * Wraps rows of VrstaVUTable as a multilingual RowWrapperML with a smallint code and a character
 * name and no parent wrappers. The main constructor runs the usual setup sequence and then lists
 * nazVrVU as the language-dependent field. The two overrides switch the table's select name
 * between "yVrstaVU" and "vVrstaVU".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrstaVUTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class VrstaVUWrapper extends RowWrapperML {

	public VrstaVUWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new VrstaVUTable());
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
        
        // The array is built last, after setReferences, and stores the value nazVrVU has at this
        // point. Moving it earlier would store whatever the field held before those calls.
        this.defaultLanguageFields = new WrapperField[]{
        		this.nazVrVU
        };
	}

	public VrstaVUWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public VrstaVUWrapper(RowWrapperExpandConstraint expandConstraint) {		
		this("vrstaVU", null, null, null, expandConstraint);
	}	
	
	public VrstaVUWrapper() {		
		this("vrstaVU", null, null, null, null);
	}

	public VrstaVUWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("vrstaVU", null, databaseToolkit, conn, null);
	}

	public VrstaVUWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("vrstaVU", null, databaseToolkit, conn, expandConstraint);
	}
	
	public SmallintField sifVrVU;
	
	public CharField nazVrVU;

	@Override
	public void useOuterLangJoin() {		
		// Calling useNaturalLangJoin afterwards overwrites this name with "vVrstaVU", and the
		// reverse also holds, so only the latest call is in effect.
		this.getTable().setSelectName("yVrstaVU");
	}

	@Override
	public void useNaturalLangJoin() {	
		this.getTable().setSelectName("vVrstaVU");		
	}
	
}
