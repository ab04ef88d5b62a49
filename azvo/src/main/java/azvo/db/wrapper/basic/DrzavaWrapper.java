package azvo.db.wrapper.basic;

import azvo.db.table.basic.DrzavaTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

/**
 * DrzavaWrapper class maps a DrzavaTable object.
 */
public class DrzavaWrapper extends RowWrapperML {

	public CharField oznDrzava;

	public IntegerField countryID;

	/**
	 * nazDrzava is the field listed in defaultLanguageFields. That list is set only at the end of
	 * the main constructor, after setReferences and setDefaultOrderBy.
	 */
	public CharField nazDrzava;

	/**
	 * Constructs a new DrzavaWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DrzavaWrapper(String inMapName,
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
		setTable(new DrzavaTable());

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// No parent wrappers are built, so this map is always a leaf of any expansion.
		setDefaultOrderBy();

		// set default language fields
		defaultLanguageFields = new WrapperField[] { nazDrzava };
	}

	/**
	 * Constructs a new DrzavaWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public DrzavaWrapper(String inMapName) {
		// No child, toolkit, connection or constraint. With no references here, the constraint has
		// nothing to expand anyway.
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DrzavaWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public DrzavaWrapper(RowWrapperExpandConstraint inConstraint) {
		this(
			"drzava",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new DrzavaWrapper object with default name and no database toolkit and connection.
	 */
	public DrzavaWrapper() {
		this(
			"drzava",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DrzavaWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public DrzavaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// Default name "drzava" with a toolkit and connection. No constraint is needed, because
		// the map has no parents.
		this(
			"drzava",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new DrzavaWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DrzavaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"drzava",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

	/** Change the map table to require use of an outer join. */
	@Override
	public void useOuterLangJoin() {
		// The outer-join variant selects from "yDrzava". Each call replaces whatever select name
		// was set before, so the last call between this and useNaturalLangJoin wins.
		getTable().setSelectName("yDrzava");
	}

	/** Change the map table to require use of an inner (natural) join. */
	@Override
	public void useNaturalLangJoin() {
		// The inner-join variant selects from "vDrzava". Calling it undoes an earlier
		// useOuterLangJoin.
		getTable().setSelectName("vDrzava");
	}

}
