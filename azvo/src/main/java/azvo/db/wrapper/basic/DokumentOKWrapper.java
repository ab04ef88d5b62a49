package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Wrapper koji predstavlja jedan zapis tablice dbo.DokumentOK.
 */
public class DokumentOKWrapper extends RowWrapper {

//////////////////////////////////////////////////////////////////////////////
//			Definicije polja wrappera i podwrappera
//////////////////////////////////////////////////////////////////////////////

	/** Polje za manipuliranje vrijednosti atributa sifDokumentOK */
	public IntegerField sifDokumentOK;

	/** Polje za manipuliranje vrijednosti atributa sifVrDokumentOK */
	public SmallintField sifVrDokumentOK;

	/** Polje za manipuliranje vrijednosti atributa datumDokument */
	public TimestampField datumDokument;

	/** Polje za manipuliranje vrijednosti atributa imeDatoteke */
	public CharField imeDatoteke;

	/** Polje za manipuliranje vrijednosti atributa opis */
	public CharField opis;

	/** Polje za manipuliranje vrijednosti atributa dokument */
	public LongvarbinaryField dokument;

	/** Wrapper koji hvata slog roditelja u vezi fkdokumentokvrdokumentok */
	public VrDokumentOKWrapper vrDokumentOK;

//////////////////////////////////////////////////////////////////////////////
//				Konstruktori i metoda za postavljanje polja wrappera
//////////////////////////////////////////////////////////////////////////////

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 * @param childWrapper objekt čiji je wrapper ovo dijete
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		super(name);

		// Toolkit and connection are set before the child wrapper is attached; null values are taken from
		// the child wrapper.
		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKTable());

		// vrDokumentOK is created only if the constraint allows "vrDokumentOK". Otherwise it stays
		// null, and code using it must check for that.
		if(continueExpand("vrDokumentOK", c)) {
			// The child receives this, the same toolkit, connection and constraint, so nested
			// expansion stays under one limit.
			vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", this, toolkit, conn, c);
			addParentWrapper(vrDokumentOK, "fkdokumentokvrdokumentok");
		}

		// Runs after the parent wrapper is added so the QBE manager, references and ordering
		// include the fkdokumentokvrdokumentok relation.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentOKWrapper(String name) {
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKWrapper(RowWrapperExpandConstraint c) {
		this("dokumentOK", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentOKWrapper() {
		this("dokumentOK", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentOKWrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentOK", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentOK", null, toolkit, conn, c);
	}

//////////////////////////////////////////////////////////////////////////////
//		  Nadjačane metode za rad s bazom
//////////////////////////////////////////////////////////////////////////////

	/** Umeće zapis bez polja datumDokument, koje se nakon umetanja vraća. */
	@Override
	public void insert() throws SQLException {
		// Leaving datumDokument out means the insert carries no value for that column. Other
		// operations still use the field, since it is restored right after.
		removeWrapperField(datumDokument);
		try {
			super.insert();
		} finally {
			// The field is added back whether super.insert() returns normally or throws.
			addWrapperField(datumDokument);
		}
	}
}
