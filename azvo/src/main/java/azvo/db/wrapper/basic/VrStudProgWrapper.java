/*
 * Wraps rows of VrStudProgTable as a multilingual RowWrapperML. When the expand constraint allows,
 * it joins an EQFRazinaWrapper parent through fkVrStudProgEQFRazina. The main constructor wires
 * the connection and child, sets the table, optionally adds the parent, then builds the QBE
 * manager, references and ordering. Finally it records nazVrStudProg as the language-dependent
 * field. The two join overrides switch the table's select name between two relations.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrStudProgTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class VrStudProgWrapper extends RowWrapperML {

	public VrStudProgWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new VrStudProgTable());
		
		// The parent receives this wrapper as its child, along with the same toolkit, connection
		// and constraint, so its own expansions are judged against the same constraint. If the
		// check fails, EQFRazina stays null.
		if (continueExpand("EQFRazina", expandConstraint)){
			this.EQFRazina = new EQFRazinaWrapper("EQFRazina", this,
					databaseToolkit, conn, expandConstraint);
			this.addParentWrapper(EQFRazina, "fkVrStudProgEQFRazina");
		}
		
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
        
        // The array captures whatever nazVrStudProg holds at this moment, so it has to be built
        // after the calls above. A later assignment to the field would not reach the array.
        this.defaultLanguageFields = new WrapperField[]{
        		this.nazVrStudProg
        };
	}

	public VrStudProgWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public VrStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {		
		this("vrStudProg", null, null, null, expandConstraint);
	}	
	
	public VrStudProgWrapper() {		
		this("vrStudProg", null, null, null, null);
	}

	public VrStudProgWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("vrStudProg", null, databaseToolkit, conn, null);
	}

	public VrStudProgWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("vrStudProg", null, databaseToolkit, conn, expandConstraint);
	}
	
	public SmallintField sifVrStudProg;
	
	public SmallintField sifEQFRazina;
	
	public CharField nazVrStudProg;
	
	public EQFRazinaWrapper EQFRazina;

	@Override
	public void useOuterLangJoin() {		
		// Each of these overrides replaces the select name set by the other, so the one called
		// last decides the relation used.
		this.getTable().setSelectName("yVrStudProg");
	}

	@Override
	public void useNaturalLangJoin() {	
		this.getTable().setSelectName("vVrStudProg");		
	}
}
