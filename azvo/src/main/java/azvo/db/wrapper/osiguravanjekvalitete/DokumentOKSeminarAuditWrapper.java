/*
 * Wraps rows of DokumentOKSeminarAuditTable, which pair a seminar code with a document code. A row
 * can be expanded to the SeminarAudit wrapper and the light document wrapper. All setup happens in
 * the five-argument constructor, and the shorter ones supply dokumentOKSeminarAudit as the name
 * and null for the toolkit, connection, child or constraint they omit. Unlike the visit and
 * meeting variants, this wrapper adds no computed field.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKSeminarAuditTable;
import azvo.db.wrapper.basic.SeminarAuditWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKSeminarAuditWrapper extends RowWrapper {

	/**
	 * Wrapper for Table dokumentOKSeminarAudit
	 */
	public IntegerField sifSeminar;
	public IntegerField sifDokumentOK;
	public SeminarAuditWrapper seminarAudit;
	public DokumentOKLightWrapper dokumentOKLight;

	/**
	 * Parameterized constructor.
	 * 
	 * @param name
	 * @param childWrapper
	 * @param db
	 * @param conn
	 * @param expandConstraint
	 */
	public DokumentOKSeminarAuditWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit db, Connection conn, RowWrapperExpandConstraint expandConstraint) {
		super(name);
		// Basic initialization
		setDatabaseToolkitAndConnection(db, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKSeminarAuditTable());

		// The seminar parent is linked through fkDokumentOKSeminarAuditSeminarAudit only when
		// continueExpand accepts seminarAudit. Otherwise seminarAudit stays null.
		if (continueExpand("seminarAudit", expandConstraint)) {
			seminarAudit = new SeminarAuditWrapper("seminarAudit",
					this,
					db,
					conn,
					expandConstraint);
			addParentWrapper(seminarAudit, "fkDokumentOKSeminarAuditSeminarAudit");
		}
		// The document parent is attached under the key dokumentOKLight and the foreign-key name
		// fkDokumentOKSeminarAuditDokument. The expand constraint is passed down unchanged with
		// this wrapper as child.
		if (continueExpand("dokumentOKLight", expandConstraint)) {
			dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight",
					this,
					db,
					conn,
					expandConstraint);
			addParentWrapper(dokumentOKLight, "fkDokumentOKSeminarAuditDokument");
		}
		// QBE manager initialization
		setQBEManager(new QBEManager(this));
		// Set references
		setReferences();
		// Default order
		setDefaultOrderBy();
	}

	// Constructors for different cases
	public DokumentOKSeminarAuditWrapper(String name) {
		this(name, null, null, null, null);
	}

	public DokumentOKSeminarAuditWrapper(RowWrapperExpandConstraint constraint) {
		this("dokumentOKSeminarAudit", null, null, null, constraint);
	}

	public DokumentOKSeminarAuditWrapper() {
		this("dokumentOKSeminarAudit", null, null, null, null);
	}

	public DokumentOKSeminarAuditWrapper(DatabaseToolkit db, Connection conn) {
		this("dokumentOKSeminarAudit", null, db, conn, null);
	}

	public DokumentOKSeminarAuditWrapper(DatabaseToolkit db, Connection conn,
			RowWrapperExpandConstraint constraint) {
		this("dokumentOKSeminarAudit", null, db, conn, constraint);
	}
}
