package azvo.db.wrapper.basic;

import azvo.db.table.basic.FazaAuditTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

/**
 * FazaAuditWrapper class maps a FazaAuditTable object.
 */
public class FazaAuditWrapper extends RowWrapperML {

	public SmallintField sifFazaAudit;

	/**
	 * nazFazaAudit is the only entry in defaultLanguageFields. It is assigned after setReferences
	 * and setDefaultOrderBy have already run.
	 */
	public CharField nazFazaAudit;

	/**
	 * Constructs a new FazaAuditWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public FazaAuditWrapper(String inMapName,
								 RowWrapper inChildWrapper,
								 DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		// initialize
		super(inMapName);

		// set toolkit and connection
		setDatabaseToolkitAndConnection(inDatabaseToolkit, inConnection);

		// set child wrapper
		setChildWrapper(inChildWrapper);

		// set table
		setTable(new FazaAuditTable());

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// No parents are added, so this map is always a leaf of any expansion.
		setDefaultOrderBy();

		// set default language fields
		defaultLanguageFields = new WrapperField[] { nazFazaAudit };
	}

	/**
	 * Constructs a new FazaAuditWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public FazaAuditWrapper(String inMapName) {
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new FazaAuditWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public FazaAuditWrapper(RowWrapperExpandConstraint inConstraint) {
		// Top-level map under "fazaAudit". The constraint has no branch to limit.
		this(
			"fazaAudit",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new FazaAuditWrapper object with default name and no database toolkit and connection.
	 */
	public FazaAuditWrapper() {
		this(
			"fazaAudit",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new FazaAuditWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public FazaAuditWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// Toolkit and connection are set, and the constraint is null.
		this(
			"fazaAudit",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new FazaAuditWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public FazaAuditWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"fazaAudit",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

	/** Change the map table to require use of an outer join. */
	@Override
	public void useOuterLangJoin() {
		// Switches the select name to "yFazaAudit" for the outer language join. The most recent
		// call between this and useNaturalLangJoin decides the select name.
		getTable().setSelectName("yFazaAudit");
	}

	/** Change the map table to require use of an inner (natural) join. */
	@Override
	public void useNaturalLangJoin() {
		// Switches back to "vFazaAudit" for the inner join, replacing any earlier outer choice.
		getTable().setSelectName("vFazaAudit");
	}

}
