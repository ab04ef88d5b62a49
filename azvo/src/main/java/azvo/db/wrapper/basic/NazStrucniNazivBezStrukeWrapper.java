/*
 * Wraps one row of the NazStrucniNazivBezStruke table and, if the expand constraint allows, builds
 * wrappers for the two rows it references through foreign keys. The five-argument constructor
 * first sets the toolkit, connection, child and table. It then builds each allowed parent wrapper
 * with this object as its child and finally installs the query-by-example manager, references and
 * default ordering. Every shorter constructor delegates to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazStrucniNazivBezStrukeTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class NazStrucniNazivBezStrukeWrapper extends RowWrapper {
	
	public SmallintField sifStrucniNazivBezStruke;
	public CharField oznJezik;
	public CharField nazStrucniNazivBezStruke;
	/**
	 * Stays null when continueExpand rejects "strucniNazivBezStruke" for the given constraint, so
	 * callers must check before use.
	 */
	public StrucniNazivBezStrukeWrapper strucniNazivBezStruke;
	public JezikWrapper jezik;


	public NazStrucniNazivBezStrukeWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazStrucniNazivBezStrukeTable());

		if (continueExpand("strucniNazivBezStruke",expandConstraint)) {		
			// The same toolkit, connection and constraint are handed on, so one constraint governs
			// the whole chain of parent wrappers.
			strucniNazivBezStruke = new StrucniNazivBezStrukeWrapper("strucniNazivBezStruke", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(strucniNazivBezStruke, "fkNazStrNazBezStrukeStrNazBezStruke");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkNazStrNazBezStrukeJezik");
		}
		
		// Runs only after both expand branches, so any parent wrapper built here is already
		// registered when these three calls are made.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazStrucniNazivBezStrukeWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	public NazStrucniNazivBezStrukeWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazStrucniNazivBezStruke",null,null,null, expandConstraint);
	}
	
	/**
	 * With no arguments the prefix defaults to "nazStrucniNazivBezStruke", and the toolkit,
	 * connection and constraint are all null.
	 */
	public NazStrucniNazivBezStrukeWrapper() {
		this("nazStrucniNazivBezStruke",null,null,null, null);
	}

	
	public NazStrucniNazivBezStrukeWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazStrucniNazivBezStruke",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazStrucniNazivBezStrukeWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazStrucniNazivBezStruke",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
