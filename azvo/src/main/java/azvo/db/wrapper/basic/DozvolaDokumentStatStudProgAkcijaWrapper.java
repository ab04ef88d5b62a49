package azvo.db.wrapper.basic;

import azvo.db.table.basic.DozvolaDokumentStatStudProgAkcijaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * DozvolaDokumentStatStudProgAkcijaWrapper class maps a DozvolaDokumentStatStudProgAkcijaTable object.
 */
public class DozvolaDokumentStatStudProgAkcijaWrapper extends RowWrapper {

	public SmallintField sifVrDokument;

	public SmallintField sifStatStudProg;

	public CharField akcijaDokument;

	/** Wrapper, expanded over FK reference fkDozvolaDokumentStatStudProgAkcijaVrDokument */
	public VrDokumentWrapper vrDokument;

	/** Wrapper, expanded over FK reference fkDozvolaDokumentStatStudProgAkcijaStatStudProg */
	public StatStudProgWrapper statStudProg;

	/**
	 * Constructs a new DozvolaDokumentStatStudProgAkcijaWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaDokumentStatStudProgAkcijaWrapper(String inMapName,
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
		setTable(new DozvolaDokumentStatStudProgAkcijaTable());

		// vrDokumentFK
		if (continueExpand("vrDokument", inConstraint)) {
			// vrDokument is created only if the "vrDokument" branch is allowed. It stays null
			// otherwise. This wrapper passes itself as the child, so the parent knows who
			// requested it.
			vrDokument  = new VrDokumentWrapper(
				"vrDokument",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			// The FK name here must name the reference to vrDokument. A different string would
			// attach the parent under another reference.
			addParentWrapper(vrDokument, "fkDozvolaDokumentStatStudProgAkcijaVrDokument");
		}

		// statStudProgFK
		if (continueExpand("statStudProg", inConstraint)) {
			// statStudProg follows the same rule: it stays null when refused, and it gets the same
			// constraint for its own expansion.
			statStudProg  = new StatStudProgWrapper(
				"statStudProg",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			addParentWrapper(statStudProg, "fkDozvolaDokumentStatStudProgAkcijaStatStudProg");
		}

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// Significance and default primary-key order are set only after both parents are attached.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new DozvolaDokumentStatStudProgAkcijaWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public DozvolaDokumentStatStudProgAkcijaWrapper(String inMapName) {
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DozvolaDokumentStatStudProgAkcijaWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaDokumentStatStudProgAkcijaWrapper(RowWrapperExpandConstraint inConstraint) {
		// Default map name "dozvolaDokumentStatStudProgAkcija", with no child, toolkit or
		// connection.
		this(
			"dozvolaDokumentStatStudProgAkcija",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new DozvolaDokumentStatStudProgAkcijaWrapper object with default name and no database toolkit and connection.
	 */
	public DozvolaDokumentStatStudProgAkcijaWrapper() {
		this(
			"dozvolaDokumentStatStudProgAkcija",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DozvolaDokumentStatStudProgAkcijaWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public DozvolaDokumentStatStudProgAkcijaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// A toolkit and connection with no constraint. Whatever continueExpand does with null
		// decides which parents get built.
		this(
			"dozvolaDokumentStatStudProgAkcija",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new DozvolaDokumentStatStudProgAkcijaWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DozvolaDokumentStatStudProgAkcijaWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"dozvolaDokumentStatStudProgAkcija",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
