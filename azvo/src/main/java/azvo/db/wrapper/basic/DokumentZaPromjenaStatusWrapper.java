package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentZaPromjenaStatusTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * DokumentZaPromjenaStatusWrapper class maps a DokumentZaPromjenaStatusTable object.
 */
public class DokumentZaPromjenaStatusWrapper extends RowWrapper {

	public SmallintField sifVrDokumentOK;

	public SmallintField sifStatAuditNew;

	public SmallintField sifStatAuditOld;

	/** Wrapper, expanded over FK reference fkDokumentZaPromjenaStatusVrDokumentOK */
	public VrDokumentOKWrapper vrDokumentOK;

	/** Wrapper, expanded over FK reference fkDokumentZaPromjenaStatusPromjenaStatusAudit */
	public PromjenaStatusAuditWrapper promjenaStatusAudit;

	/**
	 * Constructs a new DokumentZaPromjenaStatusWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DokumentZaPromjenaStatusWrapper(String inMapName,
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
		setTable(new DokumentZaPromjenaStatusTable());

		// vrDokumentOKFK
		if (continueExpand("dokumentOK", inConstraint)) {
			// The expansion key and map name here are "dokumentOK", not the field name
			// vrDokumentOK. A constraint reaches this branch only under "dokumentOK". When the
			// branch is refused, vrDokumentOK stays null.
			vrDokumentOK  = new VrDokumentOKWrapper(
				"dokumentOK",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			// The FK name given here is the only link between this parent and the reference. The
			// map name alone does not identify the reference.
			addParentWrapper(vrDokumentOK, "fkDokumentZaPromjenaStatusVrDokumentOK");
		}

		// promjenaStatusAuditFK
		if (continueExpand("promjenaStatusAudit", inConstraint)) {
			// promjenaStatusAudit is null when its branch is refused. The same constraint bounds
			// how far this parent expands its own references.
			promjenaStatusAudit  = new PromjenaStatusAuditWrapper(
				"promjenaStatusAudit",
				this,
				inDatabaseToolkit,
				inConnection,
				inConstraint);
			addParentWrapper(promjenaStatusAudit, "fkDokumentZaPromjenaStatusPromjenaStatusAudit");
		}

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// This runs after both parents are added. Keep any new expansion above setReferences.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new DokumentZaPromjenaStatusWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public DokumentZaPromjenaStatusWrapper(String inMapName) {
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DokumentZaPromjenaStatusWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public DokumentZaPromjenaStatusWrapper(RowWrapperExpandConstraint inConstraint) {
		// Top-level use: no child, toolkit or connection, and only the constraint limits
		// expansion.
		this(
			"dokumentZaPromjenaStatus",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new DokumentZaPromjenaStatusWrapper object with default name and no database toolkit and connection.
	 */
	public DokumentZaPromjenaStatusWrapper() {
		this(
			"dokumentZaPromjenaStatus",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new DokumentZaPromjenaStatusWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public DokumentZaPromjenaStatusWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// Toolkit and connection are set, but the constraint is null. That null reaches
		// continueExpand unchanged.
		this(
			"dokumentZaPromjenaStatus",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new DokumentZaPromjenaStatusWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public DokumentZaPromjenaStatusWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"dokumentZaPromjenaStatus",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
