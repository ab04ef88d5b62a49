/*
 * Maps a light row of DokumentOKLightTable (document code, type code, date, file name and
 * description) onto RowWrapper fields, optionally joined to its VrDokumentOK parent. Every short
 * constructor delegates to the five-argument one. That constructor sets the toolkit and
 * connection, the child wrapper and the table, then attaches the parent. It then builds the QBE
 * manager, references and default order, and only after that labels the fields. Inserts are
 * overridden so that datumDokument is off the wrapper while the inherited insert runs.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKLightTable;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;
import java.sql.SQLException;

public class DokumentOKLightWrapper extends RowWrapper {

	public IntegerField sifDokumentOK;
	public SmallintField sifVrDokumentOK;
	public TimestampField datumDokument;
	public CharField imeDatoteke;
	public CharField opis;
	public VrDokumentOKWrapper vrDokumentOK;

	/**
	 * Parameterized constructor.
	 * 
	 * @param name
	 * @param childWrapper
	 * @param db
	 * @param conn
	 * @param expandConstraint
	 */
	public DokumentOKLightWrapper(String name, RowWrapper childWrapper, DatabaseToolkit db, Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		super(name);
		// Basic initialization
		setDatabaseToolkitAndConnection(db, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKLightTable());

		// The type parent is created and linked through fkdokumentokvrdokumentok only when
		// continueExpand accepts the key dokumentOK. The same constraint, with this wrapper as
		// child, is handed on to the parent.
		if (continueExpand("dokumentOK", expandConstraint)) {
			vrDokumentOK = new VrDokumentOKWrapper("dokumentOK", this, db, conn, expandConstraint);
			addParentWrapper(vrDokumentOK, "fkdokumentokvrdokumentok");
		}

		// QBE manager initialization
		setQBEManager(new QBEManager(this));
		// Set references
		setReferences();
		// Default order
		setDefaultOrderBy();
		// Nothing in this class assigns these field objects, so the setup calls above must already
		// have filled them in, or these calls would throw NullPointerException.
		sifVrDokumentOK.setLongName("vrsta dokumenta");
		datumDokument.setLongName("datum dokumenta");
		imeDatoteke.setLongName("dokument");
		opis.setLongName("opis");
	}

	// Constructors for different cases
	public DokumentOKLightWrapper(String name) {
		this(name, null, null, null, null);
	}

	public DokumentOKLightWrapper(RowWrapperExpandConstraint constraint) {
		this("dokumentOKLight", null, null, null, constraint);
	}

	public DokumentOKLightWrapper() {
		this("dokumentOKLight", null, null, null, null);
	}

	public DokumentOKLightWrapper(DatabaseToolkit db, Connection conn) {
		this("dokumentOKLight", null, db, conn, null);
	}

	public DokumentOKLightWrapper(DatabaseToolkit db, Connection conn,
			RowWrapperExpandConstraint constraint) {
		this("dokumentOKLight", null, db, conn, constraint);
	}
	
	@Override
	public void insert() throws SQLException {
		// The inherited insert runs while datumDokument is not among the wrapper's fields. The
		// finally block puts it back even when insert throws SQLException, so later reads and
		// updates still see the field.
		removeWrapperField(datumDokument);
		try {
			super.insert();
		} finally {
			addWrapperField(datumDokument);
		}
	}
}
