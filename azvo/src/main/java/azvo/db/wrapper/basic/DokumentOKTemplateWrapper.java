package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKTemplateTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Wrapper koji predstavlja jedan zapis tablice dbo.DokumentOKTemplate.
 */
public class DokumentOKTemplateWrapper extends RowWrapper {

//////////////////////////////////////////////////////////////////////////////
//			Definicije polja wrappera i podwrappera
//////////////////////////////////////////////////////////////////////////////

	/** Polje za manipuliranje vrijednosti atributa sifVrDokumentOK */
	public SmallintField sifVrDokumentOK;

	/** Polje za manipuliranje vrijednosti atributa oznJezik */
	public CharField oznJezik;

	/** Izračunato polje s imenom dokumenta */
	public CharField nazDokument;

	/** Polje za manipuliranje vrijednosti atributa dokumentOKTemplate */
	public LongvarbinaryField dokumentOKTemplate;

	/** Wrapper koji hvata slog roditelja u vezi fkdokumentoktemplatevrdokumentok */
	public VrDokumentOKWrapper vrDokumentOK;

	/** Wrapper koji hvata slog roditelja u vezi fkdokumentoktemplatejezik */
	public JezikWrapper jezik;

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
	public DokumentOKTemplateWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		super(name);

		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentOKTemplateTable());

		// The constraint is checked, and the subwrapper named, under
		// "vrDokumentOK". A constraint must use that key to control vrDokumentOK.
		if(continueExpand("vrDokumentOK", c)) {
			vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", this, toolkit, conn, c);
			addParentWrapper(vrDokumentOK, "fkdokumentoktemplatevrdokumentok");
		}
		// When the constraint stops "jezik", jezik stays null and fillUnboundWrapperFields cannot
		// build the name.
		if(continueExpand("jezik", c)) {
			jezik = new JezikWrapper("jezik", this, toolkit, conn, c);
			addParentWrapper(jezik, "fkdokumentoktemplatejezik");
		}

		// nazDokument is computed, not read from the table. It is created here, before the QBE
		// manager and references are set up, and filled in fillUnboundWrapperFields.
		nazDokument = new CharField(this, "nazDokument", "", "", 1, 0, true, false);

		// Set up only after both parent wrappers and nazDokument exist.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentOKTemplateWrapper(String name) {
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKTemplateWrapper(RowWrapperExpandConstraint c) {
		this("dokumentOKTemplate", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentOKTemplateWrapper() {
		this("dokumentOKTemplate", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentOKTemplateWrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentOKTemplate", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentOKTemplateWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentOKTemplate", null, toolkit, conn, c);
	}

//////////////////////////////////////////////////////////////////////////////
//		  Metode za dohvat i procesiranje dodatnih (izračunatih) polja
//////////////////////////////////////////////////////////////////////////////

	@Override
	public void fillUnboundWrapperFields() throws SQLException {
		// The base step runs first, so the name is built from the values present after it.
		super.fillUnboundWrapperFields();
		// vrDokumentOK and jezik are read without a null check, so both must be expanded by the
		// constraint. For example, "Zapisnik" and "hr" give "Zapisnik - hr.rtf".
		nazDokument.setValue(vrDokumentOK.nazVrDokumentOK.getFormatted() + " - "
				+ jezik.oznJezik.getFormatted() + ".rtf");
	}
}
