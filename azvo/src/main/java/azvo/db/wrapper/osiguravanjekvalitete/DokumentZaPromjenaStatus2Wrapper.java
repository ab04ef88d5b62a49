/*
 * Wraps rows of DokumentZaPromjenaStatusTable, whose fields hold a document type code and a new
 * and an old audit status code. A row can be expanded to the VrDokumentOK parent and to the
 * PromjenaStatusAudit parent from azvo.db.wrapper.basic. A computed D/N field,
 * dokumentTrebaPotvrdu, is added through an SQL subquery. The short constructors default the name
 * to dokumentZaPromjenaStatus and delegate to the five-argument one.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.DokumentZaPromjenaStatusTable;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class DokumentZaPromjenaStatus2Wrapper extends RowWrapper {

	/**
	 * Wrapper for Table dokumentZaPromjenaStatus
	 */
	public SmallintField sifVrDokumentOK;
	public SmallintField sifStatAuditNew;
	public SmallintField sifStatAuditOld;
	public VrDokumentOKWrapper vrDokumentOK;
	public azvo.db.wrapper.basic.PromjenaStatusAuditWrapper promjenaStatusAudit;
	public CharField dokumentTrebaPotvrdu;
	
	/**
	 * Parameterized constructor.
	 * @param name
	 * @param childWrapper 
	 * @param db
	 * @param conn
	 * @param expandConstraint
	 */
	public DokumentZaPromjenaStatus2Wrapper(String name, RowWrapper childWrapper, DatabaseToolkit db, Connection conn, RowWrapperExpandConstraint expandConstraint) {
		super(name);
		// Basic initialization
		setDatabaseToolkitAndConnection(db, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentZaPromjenaStatusTable());  
		// One to one parent wrappers
		if (continueExpand("dokumentOK", expandConstraint)){
			vrDokumentOK = new VrDokumentOKWrapper("dokumentOK", this, db, conn, expandConstraint);
			addParentWrapper(vrDokumentOK, "fkDokumentZaPromjenaStatusVrDokumentOK");
		}
		// One to one parent wrappers
		if (continueExpand("promjenaStatusAudit", expandConstraint)){
			// The fully qualified name picks the class from azvo.db.wrapper.basic. The other
			// status wrapper in this package writes the name unqualified and so gets the class
			// from its own package.
			promjenaStatusAudit = new azvo.db.wrapper.basic.PromjenaStatusAuditWrapper("promjenaStatusAudit", this, db, conn, expandConstraint);
			addParentWrapper(promjenaStatusAudit, "fkDokumentZaPromjenaStatusPromjenaStatusAudit");
		}
		
		dokumentTrebaPotvrdu = new CharField(this, "dokumentTrebaPotvrdu", "","", 1, 0, true,false);
		// The subquery yields D when paramPotvrdaVrDokumentOK has at least one row for this row's
		// sifVrDokumentOK, and N otherwise. For example, type 3 with a matching parameter row
		// gives D, and type 4 with none gives N. The field is registered through
		// setSqlExpressionSubquery, unlike the procedure-style fields elsewhere.
		dokumentTrebaPotvrdu.setSqlExpressionSubquery("CASE WHEN EXISTS (SELECT 1 FROM paramPotvrdaVrDokumentOK WHERE sifVrDokumentOK = --table--.sifVrDokumentOK) THEN 'D' ELSE 'N' END");
		addWrapperField(dokumentTrebaPotvrdu);


		// QBE manager initialization
		setQBEManager(new QBEManager(this));
		// Set references
		setReferences();
		// Default order
		setDefaultOrderBy();
	}

	// Constructors for different cases

	public DokumentZaPromjenaStatus2Wrapper(String name) {
		this(name, null, null, null, null);
	}

	public DokumentZaPromjenaStatus2Wrapper(RowWrapperExpandConstraint constraint) {
		this("dokumentZaPromjenaStatus", null, null, null, constraint);
	}

	public DokumentZaPromjenaStatus2Wrapper() {
		this("dokumentZaPromjenaStatus", null, null, null, null);
	}

	public DokumentZaPromjenaStatus2Wrapper(DatabaseToolkit db, Connection conn) {
		this("dokumentZaPromjenaStatus", null, db, conn, null);
	}

	public DokumentZaPromjenaStatus2Wrapper(DatabaseToolkit db, Connection conn, RowWrapperExpandConstraint constraint) {
		this("dokumentZaPromjenaStatus", null, db, conn, constraint);
	}
	
	
	
}
