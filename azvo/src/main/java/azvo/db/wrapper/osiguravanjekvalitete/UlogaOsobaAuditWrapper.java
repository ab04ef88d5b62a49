/*
 * Maps a row of UlogaOsobaAuditTable, pairing a person code, an audit code and a role code, and
 * can expand up to four parent wrappers: ulogaOsobaAuditGlava, osoba, auditUst and ulogaOK. The
 * full constructor sets connection, child and table. It tries each parent in that order through
 * continueExpand, attaching it under its foreign-key constraint name, and then installs the QBE
 * manager, references and default order. The other constructors delegate with nulls and the name
 * ulogaOsobaAudit.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.UlogaOsobaAuditTable;
import azvo.db.wrapper.basic.OsobaWrapper;
import azvo.db.wrapper.basic.UlogaOKWrapper;
import azvo.db.wrapper.basic.UlogaOsobaAuditGlavaWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class UlogaOsobaAuditWrapper extends RowWrapper {

	public UlogaOsobaAuditWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {

		super(wrapperName);

		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);

		setTable(new UlogaOsobaAuditTable());

		// Each parent gets this wrapper as child plus the shared toolkit, connection and
		// constraint, so its own constructor decides how far expansion continues; a refused parent
		// leaves its field null.
		if (continueExpand("ulogaOsobaAuditGlava", expandConstraint)) {
			ulogaOsobaAuditGlava = new UlogaOsobaAuditGlavaWrapper("ulogaOsobaAuditGlava", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(ulogaOsobaAuditGlava, "fkUlogaOsobaAuditUlogaOsobaAuditGlava");
		}
		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(osoba, "fkUlogaOsobaAuditOsoba");
		}
		if (continueExpand("auditUst", expandConstraint)) {
			// The qualified name selects the AuditUstWrapper of the basic package instead of the
			// same-named class in this package, which an unqualified name would resolve to.
			auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(auditUst, "fkUlogaOsobaAuditAuditUst");
		}
		if (continueExpand("ulogaOK", expandConstraint)) {
			ulogaOK = new UlogaOKWrapper("ulogaOK", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(ulogaOK, "fkUlogaOsobaAuditUlogaOK");
		}

		setQBEManager(new QBEManager(this));

		setReferences();

		setDefaultOrderBy();

	}

	public UlogaOsobaAuditWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public UlogaOsobaAuditWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("ulogaOsobaAudit", null, null, null, expandConstraint);
	}

	public UlogaOsobaAuditWrapper() {
		this("ulogaOsobaAudit", null, null, null, null);
	}

	public UlogaOsobaAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("ulogaOsobaAudit", null, databaseToolkit, connection, null);
	}

	public UlogaOsobaAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("ulogaOsobaAudit", null, databaseToolkit, connection, expandConstraint);
	}

	public CharField oznOsoba;

	public IntegerField sifAuditUst;

	public SmallintField sifUlogaOK;

	public UlogaOsobaAuditGlavaWrapper ulogaOsobaAuditGlava;

	public OsobaWrapper osoba;

	/**
	 * Declared with the same qualified type, so it matches the object built in the constructor;
	 * null when auditUst was not expanded.
	 */
	public azvo.db.wrapper.basic.AuditUstWrapper auditUst;

	public UlogaOKWrapper ulogaOK;

}
