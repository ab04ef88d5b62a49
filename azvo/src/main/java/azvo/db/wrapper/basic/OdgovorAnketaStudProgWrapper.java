/*
 * Wraps one row of OdgovorAnketaStudProgTable and, as a RowWrapperExpandConstraint allows, builds
 * wrappers for two parent rows. The full constructor sets toolkit, connection, child and table.
 * For each parent name it asks continueExpand whether to go on; if so, it builds the parent with
 * this object as its child and the same toolkit, connection and constraint, so the parent repeats
 * these steps one level up. The QBE manager, references and default ordering are set only once
 * both branches are done, and the other five constructors just fill in defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OdgovorAnketaStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OdgovorAnketaStudProgTable}.
 */
public class OdgovorAnketaStudProgWrapper extends RowWrapper {

	public IntegerField sifOdgovor;
	public IntegerField sifStudProg;
	/**
	 * Null unless continueExpand allowed the odgovorPitanjeAnketa branch, so check it before use.
	 */
	public OdgovorPitanjeAnketaWrapper odgovorPitanjeAnketa;
	public StudProgWrapper studProg;

	public OdgovorAnketaStudProgWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OdgovorAnketaStudProgTable());
		if (continueExpand("odgovorPitanjeAnketa", constraint)) {
            odgovorPitanjeAnketa = new OdgovorPitanjeAnketaWrapper("odgovorPitanjeAnketa", this, databaseToolkit, connection, constraint);
			addParentWrapper(odgovorPitanjeAnketa, "fkOdgovorAnketaStudProgOdgovorPitanjeAnketa");
		}
		if (continueExpand("studProg", constraint)) {
            studProg = new StudProgWrapper("studProg", this, databaseToolkit, connection, constraint);
			addParentWrapper(studProg, "fkOdgovorAnketaStudProgStudProg");
		}
		// Runs after both parent branches, so the QBEManager is built over a wrapper whose parents
		// are already attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OdgovorAnketaStudProgWrapper(String name) {
		this(name, null, null, null, null);

	}

	public OdgovorAnketaStudProgWrapper(RowWrapperExpandConstraint constraint) {
		this("odgovorAnketaStudProg", null, null, null, constraint);

	}

	public OdgovorAnketaStudProgWrapper() {
		this("odgovorAnketaStudProg", null, null, null, null);

	}

	public OdgovorAnketaStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("odgovorAnketaStudProg", null, databaseToolkit, connection, null);

	}

	public OdgovorAnketaStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("odgovorAnketaStudProg", null, databaseToolkit, connection, constraint);

	}

}
