/*
 * Wraps rows of DokumentOKSastanakAuditUstTable, whose fields hold an audit code, a meeting date
 * and a document code. A row can be expanded to the light document wrapper and to the
 * SastanakAuditUst wrapper. The convenience constructors all route to the five-argument
 * constructor, defaulting the name to dokumentOKSastanakAuditUst and passing null for the rest.
 * Besides the table's own fields, the wrapper carries the computed statusPotvrdeZaDokument, using
 * the same SQL call as the visit variant of this wrapper.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKSastanakAuditUstTable;
import azvo.db.wrapper.basic.SastanakAuditUstWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKSastanakAuditUstWrapper extends RowWrapper {

	/**
	 * Wrapper for Table dokumentOKSastanakAuditUst
	 */
	public IntegerField sifAuditUst;
	public DateField datumSastanak;
	public IntegerField sifDokumentOK;
	public CharField statusPotvrdeZaDokument;
	public DokumentOKLightWrapper dokumentOKLight;
	public SastanakAuditUstWrapper sastanakAuditUst;

	/**
	 * Parameterized constructor.
	 * 
	 * @param name
	 * @param childWrapper
	 * @param db
	 * @param conn
	 * @param expandConstraint
	 */
	public DokumentOKSastanakAuditUstWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit db, Connection conn, RowWrapperExpandConstraint expandConstraint) {
		super(name);
		// Basic initialization
		setDatabaseToolkitAndConnection(db, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKSastanakAuditUstTable());

		// Both parents are optional. When continueExpand rejects a key, the matching field stays
		// null and no foreign-key link (fkDokumentKOSastanakAuditUstDokumentOKLight or
		// fkdokumentoksastanakauditustsastanakauditust) is registered.
		if (continueExpand("dokumentOKLight", expandConstraint)) {
			dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight",
					this,
					db,
					conn,
					expandConstraint);
			addParentWrapper(dokumentOKLight, "fkDokumentKOSastanakAuditUstDokumentOKLight");
		}
		if (continueExpand("sastanakAuditUst", expandConstraint)) {
			sastanakAuditUst = new SastanakAuditUstWrapper("sastanakAuditUst",
					this,
					db,
					conn,
					expandConstraint);
			addParentWrapper(sastanakAuditUst, "fkdokumentoksastanakauditustsastanakauditust");
		}

		// The value is computed in SQL for each row: --table-- becomes this wrapper's table, so
		// the call receives this row's sifDokumentOK. A row with sifDokumentOK 15 therefore shows
		// statusPotvrdeZaDokument(15). The field is added before the QBE manager is created from
		// this wrapper.
		statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 1,
				false, true);
		statusPotvrdeZaDokument
				.setSqlExpressionProcedure("statusPotvrdeZaDokument(--table--.sifDokumentOK)");
		addWrapperField(statusPotvrdeZaDokument);

		// QBE manager initialization
		setQBEManager(new QBEManager(this));
		// Set references
		setReferences();
		// Default order
		setDefaultOrderBy();
	}

	// Constructors for different cases
	public DokumentOKSastanakAuditUstWrapper(String name) {
		this(name, null, null, null, null);
	}

	public DokumentOKSastanakAuditUstWrapper(RowWrapperExpandConstraint constraint) {
		this("dokumentOKSastanakAuditUst", null, null, null, constraint);
	}

	public DokumentOKSastanakAuditUstWrapper() {
		this("dokumentOKSastanakAuditUst", null, null, null, null);
	}

	public DokumentOKSastanakAuditUstWrapper(DatabaseToolkit db, Connection conn) {
		this("dokumentOKSastanakAuditUst", null, db, conn, null);
	}

	public DokumentOKSastanakAuditUstWrapper(DatabaseToolkit db, Connection conn,
			RowWrapperExpandConstraint constraint) {
		this("dokumentOKSastanakAuditUst", null, db, conn, constraint);
	}
}
