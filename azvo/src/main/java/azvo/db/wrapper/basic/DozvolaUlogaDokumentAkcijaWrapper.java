package azvo.db.wrapper.basic;

import azvo.db.table.basic.DozvolaUlogaDokumentAkcijaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * DozvolaUlogaDokumentAkcijaWrapper class maps a DozvolaUlogaDokumentAkcijaTable object.
 */
public class DozvolaUlogaDokumentAkcijaWrapper extends RowWrapper {

	public SmallintField sifVrDokument;

	public SmallintField sifUlogaOsoba;

	public CharField akcijaDokument;

	/** Wrapper, expanded over FK reference fkDozvolaUlogaDokumentAkcijaUlogaOsoba */
	public UlogaOsobaWrapper ulogaOsoba;

	/** Wrapper, expanded over FK reference fkDozvolaUlogaDokumentAkcijaVrDokument */
	public VrDokumentWrapper vrDokument;

	/**
	 * Constructs a new DozvolaUlogaDokumentAkcijaWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaUlogaDokumentAkcijaWrapper(String inMapName,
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
		setTable(new DozvolaUlogaDokumentAkcijaTable());

		// ulogaOsobaFK
		if (continueExpand("ulogaOsoba", inConstraint)) {
			// ulogaOsoba is expanded first and vrDokument second. Each one stays null when the
			// constraint refuses its branch.
			ulogaOsoba  = new UlogaOsobaWrapper(
				"ulogaOsoba",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			// The FK name ties ulogaOsoba to its reference. The map name "ulogaOsoba" is also the
			// key the constraint is matched against.
			addParentWrapper(ulogaOsoba, "fkDozvolaUlogaDokumentAkcijaUlogaOsoba");
		}

		// vrDokumentFK
		if (continueExpand("vrDokument", inConstraint)) {
			// This is a separate VrDokumentWrapper instance with its own map name "vrDokument". It
			// gets the same toolkit, connection and constraint as this wrapper.
			vrDokument  = new VrDokumentWrapper(
				"vrDokument",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			addParentWrapper(vrDokument, "fkDozvolaUlogaDokumentAkcijaVrDokument");
		}

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// Runs after both possible parents are attached, so a parent refused above takes no part
		// here.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new DozvolaUlogaDokumentAkcijaWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public DozvolaUlogaDokumentAkcijaWrapper(String inMapName) {
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DozvolaUlogaDokumentAkcijaWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaUlogaDokumentAkcijaWrapper(RowWrapperExpandConstraint inConstraint) {
		// Top-level map under the default name. Only the constraint is given.
		this(
			"dozvolaUlogaDokumentAkcija",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new DozvolaUlogaDokumentAkcijaWrapper object with default name and no database toolkit and connection.
	 */
	public DozvolaUlogaDokumentAkcijaWrapper() {
		this(
			"dozvolaUlogaDokumentAkcija",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DozvolaUlogaDokumentAkcijaWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public DozvolaUlogaDokumentAkcijaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// A toolkit and connection are given, and the constraint is null.
		this(
			"dozvolaUlogaDokumentAkcija",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new DozvolaUlogaDokumentAkcijaWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaUlogaDokumentAkcijaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"dozvolaUlogaDokumentAkcija",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
