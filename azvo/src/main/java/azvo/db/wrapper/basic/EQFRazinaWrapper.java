package azvo.db.wrapper.basic;

import azvo.db.table.basic.EQFRazinaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * EQFRazinaWrapper class maps a EQFRazinaTable object.
 */
public class EQFRazinaWrapper extends RowWrapper {

	public SmallintField sifEQFRazina;

	public CharField nazEQFRazina;

	/**
	 * Constructs a new EQFRazinaWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public EQFRazinaWrapper(String inMapName,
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
		setTable(new EQFRazinaTable());

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// This table has no references, so nothing is expanded before significance and ordering
		// are set.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new EQFRazinaWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public EQFRazinaWrapper(String inMapName) {
		// Only the map name is given. Toolkit, connection and constraint are null.
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new EQFRazinaWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public EQFRazinaWrapper(RowWrapperExpandConstraint inConstraint) {
		// The default map name "EQFRazina" starts upper case, unlike the other defaults. Any
		// lookup by this map name must use it exactly.
		this(
			"EQFRazina",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new EQFRazinaWrapper object with default name and no database toolkit and connection.
	 */
	public EQFRazinaWrapper() {
		this(
			"EQFRazina",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new EQFRazinaWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public EQFRazinaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// A toolkit and connection are given. No parents exist, so the null constraint changes
		// nothing in construction.
		this(
			"EQFRazina",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new EQFRazinaWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public EQFRazinaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		// The constraint is accepted, but no branch of this map is expanded.
		this(
			"EQFRazina",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
