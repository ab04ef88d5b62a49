package azvo.db.wrapper.basic;

import azvo.db.table.basic.GodisnjiPlanAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * GodisnjiPlanAuditWrapper class maps a GodisnjiPlanAuditTable object.
 */
public class GodisnjiPlanAuditWrapper extends RowWrapper {

	/**
	 * godina and datumUsvajanja are the only mapped fields. This map has no references to other
	 * wrappers.
	 */
	public SmallintField godina;

	public DateField datumUsvajanja;

	/**
	 * Constructs a new GodisnjiPlanAuditWrapper object with the specified database toolkit,
	 * database connection and map name.
	 * @param inMapName map name
	 * @param inChildWrapper wrapper that requests this wrapper
	 * @param inDatabaseToolkit a database toolkit, used to configure the database
	 * @param inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public GodisnjiPlanAuditWrapper(String inMapName,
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
		setTable(new GodisnjiPlanAuditTable());

		// set QBE manager
		setQBEManager(new QBEManager(this));

		// set map field significance and default (primary key based) sorting
		setReferences();
		// No FK parents are built here, so significance and default order cover only this table's
		// own fields.
		setDefaultOrderBy();
	}

	/**
	 * Constructs a new GodisnjiPlanAuditWrapper object with the specified map name.
	 * @param inMapName map name
	 */
	public GodisnjiPlanAuditWrapper(String inMapName) {
		// Only the name is given, and all other arguments are null.
		this(
			inMapName,
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new GodisnjiPlanAuditWrapper object with default name and the specified constraint.
	 * @param inConstraint map expansion constraint
	 */
	public GodisnjiPlanAuditWrapper(RowWrapperExpandConstraint inConstraint) {
		// Default map name "godisnjiPlanAudit", with only a constraint. Because the map has no
		// parents, the constraint does not change what is built.
		this(
			"godisnjiPlanAudit",
			null,
			null,
			null,
			inConstraint);
	}

	/**
	 * Constructs a new GodisnjiPlanAuditWrapper object with default name and no database toolkit and connection.
	 */
	public GodisnjiPlanAuditWrapper() {
		this(
			"godisnjiPlanAudit",
			null,
			null,
			null,
			null);
	}

	/**
	 * Constructs a new GodisnjiPlanAuditWrapper object with default name and the specified database
	 * toolkit and connection.
	 * @param inDatabaseToolkit a database toolkit, used to configure the map
	 * @param inConnection default database connection (may be null)
	 */
	public GodisnjiPlanAuditWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection) {
		// A toolkit and connection are set, with no child and no constraint.
		this(
			"godisnjiPlanAudit",
			null,
			inDatabaseToolkit,
			inConnection,
			null);
	}

	/**
	 * Constructs a new GodisnjiPlanAuditWrapper object with default name and the specified database
	 * toolkit, connection and constraint.
	 * @param  inDatabaseToolkit a database toolkit, used to configure the map
	 * @param  inConnection default database connection (may be null)
	 * @param inConstraint map expansion constraint
	 */
	public GodisnjiPlanAuditWrapper(DatabaseToolkit inDatabaseToolkit,
								 Connection inConnection,
								 RowWrapperExpandConstraint inConstraint) {
		this(
			"godisnjiPlanAudit",
			null,
			inDatabaseToolkit,
			inConnection,
			inConstraint);
	}

}
