/*
 * Wraps a NazVrstaVU row and, where the expand constraint allows, the referenced VrstaVU and Jezik
 * rows. Setup proceeds in a fixed order: toolkit, connection, child and table first, then each
 * permitted parent wrapper registered by foreign key name, then the QBE manager, references and
 * default ordering. Shorter constructors default the prefix to "nazVrstaVU".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazVrstaVUTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class NazVrstaVUWrapper extends RowWrapper {
	
	public SmallintField sifVrVU;
	public CharField oznJezik;
	public CharField nazVrVU;
	/**
	 * Null when "vrstaVU" is not expanded.
	 */
	public VrstaVUWrapper vrstaVU;
	public JezikWrapper jezik;


	public NazVrstaVUWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazVrstaVUTable());

		if (continueExpand("vrstaVU",expandConstraint)) {		
			// This object becomes the parent's child, and the same constraint is passed on.
			vrstaVU = new VrstaVUWrapper("vrstaVU", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(vrstaVU, "fkNazVrstaVUVrstaVU");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkNazVrstaVUJezik");
		}
		
		// Called only after both branches, so built parents are already registered.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazVrstaVUWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	/**
	 * Constraint only; toolkit and connection are null.
	 */
	public NazVrstaVUWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazVrstaVU",null,null,null, expandConstraint);
	}
	
	public NazVrstaVUWrapper() {
		this("nazVrstaVU",null,null,null, null);
	}

	
	public NazVrstaVUWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazVrstaVU",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazVrstaVUWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazVrstaVU",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
