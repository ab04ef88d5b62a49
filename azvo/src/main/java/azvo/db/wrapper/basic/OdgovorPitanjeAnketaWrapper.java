/*
 * Wraps one row of OdgovorPitanjeAnketaTable with a single optional parent, pitanjeAnketa. The
 * full constructor sets toolkit, connection, child wrapper and table. It builds the parent only
 * when continueExpand approves the name and registers it under a fixed link name, then sets the
 * QBE manager, references and default ordering. Every shorter constructor delegates to it with
 * nulls; all but the name-only one use the default name odgovorPitanjeAnketa.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OdgovorPitanjeAnketaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OdgovorPitanjeAnketaTable}.
 */
public class OdgovorPitanjeAnketaWrapper extends RowWrapper {

	public IntegerField sifOdgovor;
	public IntegerField sifPitanje;
	public SmallintField rbrOdgovor;
	public CharField tekstOdgovor;
	public DecimalField tezinaOdgovor;
	/**
	 * Stays null when the constraint stops expansion at pitanjeAnketa.
	 */
	public PitanjeAnketaWrapper pitanjeAnketa;

	public OdgovorPitanjeAnketaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OdgovorPitanjeAnketaTable());
		if (continueExpand("pitanjeAnketa", constraint)) {
            // Passing this as the child and the same constraint lets the nested wrapper pick its
            // own parents by the same rule, so depth depends only on what continueExpand returns.
            pitanjeAnketa = new PitanjeAnketaWrapper("pitanjeAnketa", this, databaseToolkit, connection, constraint);
			addParentWrapper(pitanjeAnketa, "fkOdgovorPitanjeAnketaPitanjeAnketa");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OdgovorPitanjeAnketaWrapper(String name) {
		this(name, null, null, null, null);

	}

	public OdgovorPitanjeAnketaWrapper(RowWrapperExpandConstraint constraint) {
		this("odgovorPitanjeAnketa", null, null, null, constraint);

	}

	public OdgovorPitanjeAnketaWrapper() {
		this("odgovorPitanjeAnketa", null, null, null, null);

	}

	public OdgovorPitanjeAnketaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("odgovorPitanjeAnketa", null, databaseToolkit, connection, null);

	}

	public OdgovorPitanjeAnketaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("odgovorPitanjeAnketa", null, databaseToolkit, connection, constraint);

	}

}
