/*
 * Wraps a row of the NazStrucniNaziv table, with optional parent wrappers for the referenced
 * StrucniNaziv and Jezik rows. Construction order is fixed: connection and table come first, then
 * each parent branch the expand constraint allows, each registered under its foreign key name. The
 * QBE manager, references and default order by come last. The convenience constructors all funnel
 * into the five-argument one.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazStrucniNazivTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class NazStrucniNazivWrapper extends RowWrapper {
	
	public IntegerField sifStrucniNaziv;
	public CharField oznJezik;
	public CharField kratStrucniNaziv;
	public CharField nazStrucniNaziv;
	/**
	 * Null unless the "strucniNaziv" branch was expanded.
	 */
	public StrucniNazivWrapper strucniNaziv;
	public JezikWrapper jezik;


	/**
	 * childWrapper is null for a top-level wrapper; each parent built below receives this instance
	 * as its child.
	 */
	public NazStrucniNazivWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazStrucniNazivTable());

		if (continueExpand("strucniNaziv",expandConstraint)) {		
			strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(strucniNaziv, "fkNazStrNazStrNaz");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fkNazStrNazJezik");
		}
		
		// Placed after the parent branches so that whatever parents exist are registered before
		// these three calls.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazStrucniNazivWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	public NazStrucniNazivWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazStrucniNaziv",null,null,null, expandConstraint);
	}
	
	public NazStrucniNazivWrapper() {
		this("nazStrucniNaziv",null,null,null, null);
	}

	
	/**
	 * Supplies a toolkit and connection with the default prefix "nazStrucniNaziv" and no expand
	 * constraint.
	 */
	public NazStrucniNazivWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazStrucniNaziv",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazStrucniNazivWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazStrucniNaziv",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
