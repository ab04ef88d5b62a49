/*
 * Wraps one row of OdgovorPitanjePromjenaStatusAuditTable and, optionally, two parent wrappers:
 * pitanjePromjenaStatusAudit and promjenaStatusAudit. Each parent is built only if continueExpand
 * approves its name under the given constraint. It gets this wrapper as its child plus the shared
 * toolkit, connection and constraint, and is registered with addParentWrapper under a fixed link
 * name. The two branches are independent, so either, both or neither parent may exist. After them
 * the QBE manager, references and default ordering are set, in that order.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OdgovorPitanjePromjenaStatusAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OdgovorPitanjePromjenaStatusAuditTable}.
 */
public class OdgovorPitanjePromjenaStatusAuditWrapper extends RowWrapper {

	public IntegerField sifOdgovor;
	public SmallintField sifStatAuditOld;
	public SmallintField sifStatAuditOdgovor;
	public CharField tekstOdgovor;
	public PitanjePromjenaStatusAuditWrapper pitanjePromjenaStatusAudit;
	public PromjenaStatusAuditWrapper promjenaStatusAudit;

	/**
	 * Order matters here: toolkit, connection, child and table are set before any parent is built,
	 * and the three closing calls come after both branches, so they act on the wrapper with its
	 * final set of parents.
	 */
	public OdgovorPitanjePromjenaStatusAuditWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OdgovorPitanjePromjenaStatusAuditTable());
		if (continueExpand("pitanjePromjenaStatusAudit", constraint)) {
            pitanjePromjenaStatusAudit = new PitanjePromjenaStatusAuditWrapper("pitanjePromjenaStatusAudit", this, databaseToolkit, connection, constraint);
			addParentWrapper(pitanjePromjenaStatusAudit, "fkOdgovorPitanjePromjenaStatusPitanjePromjenaStatusAudit");
		}
		if (continueExpand("promjenaStatusAudit", constraint)) {
            promjenaStatusAudit = new PromjenaStatusAuditWrapper("promjenaStatusAudit", this, databaseToolkit, connection, constraint);
			addParentWrapper(promjenaStatusAudit, "fkOdgovorPitanjePromjenaStatusPromjenaStatusAudit");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OdgovorPitanjePromjenaStatusAuditWrapper(String name) {
		this(name, null, null, null, null);

	}

	public OdgovorPitanjePromjenaStatusAuditWrapper(RowWrapperExpandConstraint constraint) {
		this("odgovorPitanjePromjenaStatusAudit", null, null, null, constraint);

	}

	/**
	 * Example: new OdgovorPitanjePromjenaStatusAuditWrapper() calls the full constructor with the
	 * name odgovorPitanjePromjenaStatusAudit and a null child, toolkit, connection and constraint,
	 * and those nulls pass unchanged into any parent that is built.
	 */
	public OdgovorPitanjePromjenaStatusAuditWrapper() {
		this("odgovorPitanjePromjenaStatusAudit", null, null, null, null);

	}

	public OdgovorPitanjePromjenaStatusAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("odgovorPitanjePromjenaStatusAudit", null, databaseToolkit, connection, null);

	}

	public OdgovorPitanjePromjenaStatusAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("odgovorPitanjePromjenaStatusAudit", null, databaseToolkit, connection, constraint);

	}

}
