/*
 * Maps one row of RokUcitavanjaVrDokumentOKAuditUstTable to typed fields and can expand two parent
 * wrappers, auditUst and vrDokumentOK. The full constructor sets toolkit, connection, child and
 * table. It then builds each parent that continueExpand allows under the given constraint, and
 * finally installs the QBE manager, references and default order. Every other constructor
 * delegates to it, filling missing arguments with null and, except the name-only one, using the
 * fixed name rokUcitavanjaVrDokumentOKAuditUst.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.RokUcitavanjaVrDokumentOKAuditUstTable;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class RokUcitavanjaVrDokumentOKAuditUstWrapper extends RowWrapper {

	public RokUcitavanjaVrDokumentOKAuditUstWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {

		super(wrapperName);

		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);

		setTable(new RokUcitavanjaVrDokumentOKAuditUstTable());

		// Each parent is built with this wrapper as its child and with the same toolkit,
		// connection and constraint, so any deeper expansion happens inside the parent's own
		// constructor. When continueExpand refuses, the parent field stays null.
		if (continueExpand("auditUst", expandConstraint)) {
			auditUst = new AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(auditUst, "fkRokUcitavanjaVDOKAUAuditUst");
		}
		if (continueExpand("vrDokumentOK", expandConstraint)) {
			vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrDokumentOK, "fkRokUcitavanjaVDOKAUVrDokumentOK");
		}

		setQBEManager(new QBEManager(this));

		setReferences();

		setDefaultOrderBy();

	}

	/**
	 * Hands null for child, toolkit, connection and constraint to the full constructor; only the
	 * wrapper name is chosen by the caller.
	 */
	public RokUcitavanjaVrDokumentOKAuditUstWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public RokUcitavanjaVrDokumentOKAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("rokUcitavanjaVrDokumentOKAuditUst", null, null, null, expandConstraint);
	}

	public RokUcitavanjaVrDokumentOKAuditUstWrapper() {
		this("rokUcitavanjaVrDokumentOKAuditUst", null, null, null, null);
	}

	public RokUcitavanjaVrDokumentOKAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("rokUcitavanjaVrDokumentOKAuditUst", null, databaseToolkit, connection, null);
	}

	public RokUcitavanjaVrDokumentOKAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("rokUcitavanjaVrDokumentOKAuditUst", null, databaseToolkit, connection, expandConstraint);
	}

	public IntegerField sifAuditUst;

	public SmallintField sifVrDokumentOK;

	public DateField maxDatumUcitavanja;

	/**
	 * AuditUstWrapper here resolves to the class of that name in this package, since it is neither
	 * imported nor qualified; it is null unless the constructor expanded it.
	 */
	public AuditUstWrapper auditUst;

	public VrDokumentOKWrapper vrDokumentOK;
}
