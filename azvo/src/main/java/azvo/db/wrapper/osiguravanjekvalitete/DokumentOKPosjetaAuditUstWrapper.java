/*
 * Wraps rows of DokumentOKPosjetaAuditUstTable, whose fields hold an audit code, a visit start
 * date and a document code. A row can expand to two parents: the light document wrapper and the
 * PosjetaAuditUst wrapper. The five-argument constructor does all the setup, and the others call
 * it with dokumentOKPosjetaAuditUst as the default name and null for every argument they omit. One
 * computed field, statusPotvrdeZaDokument, is evaluated in SQL for each row and is registered
 * before the QBE manager, references and default order are set up.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKPosjetaAuditUstTable;
import azvo.db.wrapper.basic.PosjetaAuditUstWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKPosjetaAuditUstWrapper extends RowWrapper {

	/**
	 * Wrapper for Table dokumentOKPosjetaAuditUst
	 */
	public IntegerField sifAuditUst;
	public DateField datumPosjetaOd;
	public IntegerField sifDokumentOK;
	public CharField statusPotvrdeZaDokument;
	public DokumentOKLightWrapper dokumentOKLight;
	public PosjetaAuditUstWrapper posjetaAuditUst;

	/**
	 * Parameterized constructor.
	 * 
	 * @param name
	 * @param childWrapper
	 * @param db
	 * @param conn
	 * @param expandConstraint
	 */
	public DokumentOKPosjetaAuditUstWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit db, Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		super(name);
		// Basic initialization
		setDatabaseToolkitAndConnection(db, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKPosjetaAuditUstTable());

		// Each parent is built only when continueExpand accepts its key, so dokumentOKLight or
		// posjetaAuditUst may stay null and callers must check before using them. Each parent is
		// tied to this row through its own foreign-key name.
		if (continueExpand("dokumentOKLight", expandConstraint)) {
			dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight",
					this,
					db,
					conn,
					expandConstraint);
			addParentWrapper(dokumentOKLight, "fkDokumentKOPosjetaAuditUstDokumentOKLight");
		}
		if (continueExpand("posjetaAuditUst", expandConstraint)) {
			posjetaAuditUst = new PosjetaAuditUstWrapper("posjetaAuditUst",
					this,
					db,
					conn,
					expandConstraint);
			addParentWrapper(posjetaAuditUst, "fkdokumentokposjetaauditustposjetaauditust");
		}

		// This field is not a stored column. Its value is the SQL call statusPotvrdeZaDokument
		// applied to this row's sifDokumentOK, where --table-- is the token for this wrapper's
		// table. For example, a row whose sifDokumentOK is 7 gets the result of
		// statusPotvrdeZaDokument(7).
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
	public DokumentOKPosjetaAuditUstWrapper(String name) {
		this(name, null, null, null, null);
	}

	public DokumentOKPosjetaAuditUstWrapper(RowWrapperExpandConstraint constraint) {
		this("dokumentOKPosjetaAuditUst", null, null, null, constraint);
	}

	public DokumentOKPosjetaAuditUstWrapper() {
		this("dokumentOKPosjetaAuditUst", null, null, null, null);
	}

	public DokumentOKPosjetaAuditUstWrapper(DatabaseToolkit db, Connection conn) {
		this("dokumentOKPosjetaAuditUst", null, db, conn, null);
	}

	public DokumentOKPosjetaAuditUstWrapper(DatabaseToolkit db, Connection conn,
			RowWrapperExpandConstraint constraint) {
		this("dokumentOKPosjetaAuditUst", null, db, conn, constraint);
	}

}
