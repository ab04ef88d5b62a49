/*
 * Wraps one row of OrgJedIzvodiStudProgTable with up to three parents: orgJed, izvodjacStudProg
 * and studProg. Each is created only when continueExpand approves its name under the constraint.
 * It gets this wrapper as its child along with the same toolkit, connection and constraint, and is
 * registered with addParentWrapper under its link name. The three checks are independent, so any
 * subset of the parents may exist. The QBE manager, references and default ordering are set after
 * all three.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OrgJedIzvodiStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OrgJedIzvodiStudProgTable}.
 */
public class OrgJedIzvodiStudProgWrapper extends RowWrapper {

	public IntegerField sifStudProg;
	public IntegerField sifOrgJedIzvodi;
	public IntegerField sifUstIzvodjac;
	/**
	 * Any of these three parent fields stays null when its branch was not expanded.
	 */
	public OrgJedWrapper orgJed;
	public IzvodjacStudProgWrapper izvodjacStudProg;
	public StudProgWrapper studProg;

	public OrgJedIzvodiStudProgWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OrgJedIzvodiStudProgTable());
		if (continueExpand("orgJed", constraint)) {
            orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, constraint);
			addParentWrapper(orgJed, "fkOrgJedIzvodiStudProgOrgJed");
		}
		if (continueExpand("izvodjacStudProg", constraint)) {
            izvodjacStudProg = new IzvodjacStudProgWrapper("izvodjacStudProg", this, databaseToolkit, connection, constraint);
			addParentWrapper(izvodjacStudProg, "fkOrgJedIzvodiStudProgIzvodjacStudProg");
		}
		if (continueExpand("studProg", constraint)) {
            studProg = new StudProgWrapper("studProg", this, databaseToolkit, connection, constraint);
			addParentWrapper(studProg, "fkOrgJedIzvodiStudProgStudProg");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OrgJedIzvodiStudProgWrapper(String name) {
		this(name, null, null, null, null);

	}

	/**
	 * Example: new OrgJedIzvodiStudProgWrapper(c) uses the name orgJedIzvodiStudProg, a null
	 * child, toolkit and connection, and the constraint c, which alone then decides which of the
	 * three parents are built.
	 */
	public OrgJedIzvodiStudProgWrapper(RowWrapperExpandConstraint constraint) {
		this("orgJedIzvodiStudProg", null, null, null, constraint);

	}

	public OrgJedIzvodiStudProgWrapper() {
		this("orgJedIzvodiStudProg", null, null, null, null);

	}

	public OrgJedIzvodiStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("orgJedIzvodiStudProg", null, databaseToolkit, connection, null);

	}

	public OrgJedIzvodiStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("orgJedIzvodiStudProg", null, databaseToolkit, connection, constraint);

	}

}
