package azvo.db.wrapper.basic;

import azvo.db.table.basic.DozvolaUlogaIzmjenaStatStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * DozvolaUlogaIzmjenaStatStudProgWrapper class maps a DozvolaUlogaIzmjenaStatStudProgTable object.
 */
public class DozvolaUlogaIzmjenaStatStudProgWrapper extends RowWrapper {

	public SmallintField sifUlogaOsoba;

	public SmallintField sifStatStudProgStari;

	public SmallintField sifStatStudProgNovi;

	/** Wrapper, expanded over FK reference fkDUISSPSUlogaOsoba */
	public UlogaOsobaWrapper ulogaOsoba;

	/** Wrapper, expanded over FK reference fkDUISSPStudProgStari */
	public StatStudProgWrapper statStudProgStari;

	/** Wrapper, expanded over FK reference fkDUISSPSStudProgNovi */
	public StatStudProgWrapper statStudProgNovi;

	/**
	 * Constructs a new DozvolaUlogaIzmjenaStatStudProgWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaUlogaIzmjenaStatStudProgWrapper(String inMapName,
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
		setTable(new DozvolaUlogaIzmjenaStatStudProgTable());

		// ulogaOsobaFK
		if (continueExpand("ulogaOsoba", inConstraint)) {
			// ulogaOsoba gets the same constraint, which bounds how far its own expansion goes.
			ulogaOsoba  = new UlogaOsobaWrapper(
				"ulogaOsoba",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			addParentWrapper(ulogaOsoba, "fkDUISSPSUlogaOsoba");
		}

		// statStudProgStariFK
		if (continueExpand("statStudProgStari", inConstraint)) {
			// Two parents share the type StatStudProgWrapper. Only the map names
			// "statStudProgStari" and "statStudProgNovi" and their FK names keep them apart. Each
			// one stays null if the constraint refuses its branch.
			statStudProgStari  = new StatStudProgWrapper(
				"statStudProgStari",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			// This FK name is passed exactly as written. It is the only thing linking
			// statStudProgStari to its reference.
			addParentWrapper(statStudProgStari, "fkDUISSPStudProgStari");
		}

		// statStudProgNoviFK
		if (continueExpand("statStudProgNovi", inConstraint)) {
			// statStudProgNovi is built only when its own key is allowed. A constraint can
			// therefore expand one status reference and not the other.
			statStudProgNovi  = new StatStudProgWrapper(
				"statStudProgNovi",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			// This FK name is passed exactly as written, and it differs from the one above.
			// Swapping the two strings would attach each parent to the other reference.
			addParentWrapper(statStudProgNovi, "fkDUISSPSStudProgNovi");
		}

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// Runs after all three parents are attached.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new DozvolaUlogaIzmjenaStatStudProgWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public DozvolaUlogaIzmjenaStatStudProgWrapper(String inMapName) {
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DozvolaUlogaIzmjenaStatStudProgWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaUlogaIzmjenaStatStudProgWrapper(RowWrapperExpandConstraint inConstraint) {
		// Top-level map with only a constraint. There is no child, toolkit or connection.
		this(
			"dozvolaUlogaIzmjenaStatStudProg",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new DozvolaUlogaIzmjenaStatStudProgWrapper object with default name and no database toolkit and connection.
	 */
	public DozvolaUlogaIzmjenaStatStudProgWrapper() {
		this(
			"dozvolaUlogaIzmjenaStatStudProg",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DozvolaUlogaIzmjenaStatStudProgWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public DozvolaUlogaIzmjenaStatStudProgWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		this(
			"dozvolaUlogaIzmjenaStatStudProg",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new DozvolaUlogaIzmjenaStatStudProgWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaUlogaIzmjenaStatStudProgWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"dozvolaUlogaIzmjenaStatStudProg",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
