/*
 * Wraps a row of SlanjePodatakaOsobaLogTable, holding a person code, a send timestamp and a data
 * code, and can link the person row through an osoba parent wrapper. The full constructor sets
 * connection, child and table, and expands osoba only if continueExpand allows it. It then
 * installs the QBE manager, references and default order. The shorter constructors pass null for
 * missing arguments and mostly use the name slanjePodatakaOsobaLog.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.SlanjePodatakaOsobaLogTable;
import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class SlanjePodatakaOsobaLogWrapper extends RowWrapper {

	public SlanjePodatakaOsobaLogWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {

		super(wrapperName);

		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);

		setTable(new SlanjePodatakaOsobaLogTable());

		// The osoba wrapper receives this wrapper as its child and the same constraint, and is
		// attached under the fkSlanjePodatakaOsobaLogOsoba constraint name.
		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(osoba, "fkSlanjePodatakaOsobaLogOsoba");
		}

		setQBEManager(new QBEManager(this));

		setReferences();

		setDefaultOrderBy();

	}

	public SlanjePodatakaOsobaLogWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public SlanjePodatakaOsobaLogWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("slanjePodatakaOsobaLog", null, null, null, expandConstraint);
	}

	public SlanjePodatakaOsobaLogWrapper() {
		this("slanjePodatakaOsobaLog", null, null, null, null);
	}

	public SlanjePodatakaOsobaLogWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("slanjePodatakaOsobaLog", null, databaseToolkit, connection, null);
	}

	public SlanjePodatakaOsobaLogWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("slanjePodatakaOsobaLog", null, databaseToolkit, connection, expandConstraint);
	}

	public CharField oznOsoba;

	public TimestampField vrijemeSlanja;

	public CharField oznPodaci;

	/**
	 * Null unless the constructor expanded it, so callers must check before reading its fields.
	 */
	public OsobaWrapper osoba;

}
