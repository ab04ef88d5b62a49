package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper koji predstavlja jedan zapis tablice dbo.DokumentStudProg.
 */
public class DokumentStudProgWrapper extends RowWrapper {

//////////////////////////////////////////////////////////////////////////////
//			Definicije polja wrappera i podwrappera
//////////////////////////////////////////////////////////////////////////////

	/** Polje za manipuliranje vrijednosti atributa sifStudProg */
	public IntegerField sifStudProg;

	/** Polje za manipuliranje vrijednosti atributa oznJezik */
	public CharField oznJezik;

	/** Polje za manipuliranje vrijednosti atributa sifVrDokument */
	public SmallintField sifVrDokument;

	/** Polje za manipuliranje vrijednosti atributa rbrOsoba */
	public SmallintField rbrOsoba;

	/** Polje za manipuliranje vrijednosti atributa sifStatVerzija */
	public SmallintField sifStatVerzija;

	/** Polje za manipuliranje vrijednosti atributa oznOsobaDokument */
	public CharField oznOsobaDokument;

	/** Polje za manipuliranje vrijednosti atributa dokument */
	public CompressedLongvarbinaryField dokument;

	/** Polje za rad s vrijednošću atributa datumDokument */
	public DateField datumDokument;

	/** Polje za manipuliranje vrijednosti atributa imeDatoteka */
	public CharField imeDatoteka;

	/** Polje za manipuliranje vrijednosti atributa vuGledaDokument */
	public CharField vuGledaDokument;

	/** Wrapper koji hvata slog roditelja u vezi fkDokumentStudProgStudProg */
	public StudProgWrapper studProg;

	/** Wrapper koji hvata slog roditelja u vezi fkDokumentStudProgJezik */
	public JezikWrapper jezik;

	/** Wrapper koji hvata slog roditelja u vezi fkDokumentStudProgVrDokument */
	public VrDokumentWrapper vrDokument;

	/** Wrapper koji hvata slog roditelja u vezi fkDokumentStudProgStatVerzija */
	public StatVerzijaWrapper statVerzija;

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
	public DokumentStudProgWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		super(name);

		// Toolkit and connection are set before the child wrapper is attached, and the table before
		// expansion. A null toolkit or connection comes from the child wrapper.
		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentStudProgTable());

		// Each of the four parent wrappers is created only if the constraint allows its name.
		// Otherwise the field stays null, and code using it must check.
		if(continueExpand("studProg", c)) {
			// The child gets this, the same toolkit, connection and constraint, so one constraint
			// limits expansion through every nested wrapper.
			studProg = new StudProgWrapper("studProg", this, toolkit, conn, c);
			addParentWrapper(studProg, "fkDokumentStudProgStudProg");
		}
		if(continueExpand("jezik", c)) {
			jezik = new JezikWrapper("jezik", this, toolkit, conn, c);
			addParentWrapper(jezik, "fkDokumentStudProgJezik");
		}
		if(continueExpand("vrDokument", c)) {
			vrDokument = new VrDokumentWrapper("vrDokument", this, toolkit, conn, c);
			addParentWrapper(vrDokument, "fkDokumentStudProgVrDokument");
		}
		if(continueExpand("statVerzija", c)) {
			statVerzija = new StatVerzijaWrapper("statVerzija", this, toolkit, conn, c);
			addParentWrapper(statVerzija, "fkDokumentStudProgStatVerzija");
		}

		// Must follow the parent wrapper setup so the QBE manager, references and ordering cover
		// all expanded relations.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
		// This class never assigns dokument or imeDatoteka itself, so the call must stay after the
		// setup calls above. It makes imeDatoteka the name field of dokument.
		dokument.setNameField(imeDatoteka);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentStudProgWrapper(String name) {
		// Every other argument is null: no child wrapper, no own toolkit or connection and no expansion
		// constraint.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProgWrapper(RowWrapperExpandConstraint c) {
		this("dokumentStudProg", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentStudProgWrapper() {
		this("dokumentStudProg", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentStudProgWrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentStudProg", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProgWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentStudProg", null, toolkit, conn, c);
	}
}
