package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentVUTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * DokumentVUWrapper class maps a DokumentVUTable object.
 */
public class DokumentVUWrapper extends RowWrapper {

	public IntegerField sifOrgJed;

	public SmallintField sifVrDokument;

	public LongvarbinaryField dokument;

	public DateField datumDokument;

	public CharField imeDatoteka;

	/** Wrapper, expanded over FK reference fkDokumentVUOrgJed */
	public OrgJedWrapper orgJed;

	/** Wrapper, expanded over FK reference fkDokumentVUVrDokumentVU */
	public VrDokumentVUWrapper vrDokumentVU;

	/**
	 * Constructs a new DokumentVUWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DokumentVUWrapper(String inMapName,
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
		setTable(new DokumentVUTable());

		// orgJedFK
		if (continueExpand("orgJed", inConstraint)) {
			// orgJed is built only when continueExpand allows the "orgJed" branch. Otherwise it
			// stays null, so callers must check it before use.
			orgJed  = new OrgJedWrapper(
				"orgJed",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			// The same inConstraint is handed to the parent, so that one constraint alone bounds
			// how deep the expansion recurses.
			addParentWrapper(orgJed, "fkDokumentVUOrgJed");
		}

		// vrDokumentVUFK
		if (continueExpand("vrDokumentVU", inConstraint)) {
			// Like orgJed, vrDokumentVU stays null when the constraint refuses this branch.
			vrDokumentVU  = new VrDokumentVUWrapper(
				"vrDokumentVU",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			addParentWrapper(vrDokumentVU, "fkDokumentVUVrDokumentVU");
		}

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// These two run last, after every parent wrapper has been added and the QBE manager set.
		// Moved above the expansions, they would run before orgJed and vrDokumentVU are attached.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new DokumentVUWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public DokumentVUWrapper(String inMapName) {
		// No child wrapper, so this is a top-level map. Toolkit, connection and constraint are all
		// null.
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DokumentVUWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public DokumentVUWrapper(RowWrapperExpandConstraint inConstraint) {
		this(
			"dokumentVU",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new DokumentVUWrapper object with default name and no database toolkit and connection.
	 */
	public DokumentVUWrapper() {
		this(
			"dokumentVU",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DokumentVUWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public DokumentVUWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// Top-level map with a toolkit and connection. A null constraint goes to continueExpand as
		// is.
		this(
			"dokumentVU",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new DokumentVUWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DokumentVUWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"dokumentVU",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
