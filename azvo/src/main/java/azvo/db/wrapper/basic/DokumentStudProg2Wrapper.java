package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentStudProg2Table;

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
 * Wrapper koji predstavlja jedan zapis tablice dokumenata studijskih programa, s roditeljem osobom.
 */
public class DokumentStudProg2Wrapper extends RowWrapper {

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

	/** Wrapper koji hvata roditelja u vezi fkDokumentStudProgStudProg*/
	public StudProgWrapper studProg;

	/** Wrapper koji hvata roditelja u vezi fkDokumentStudProgJezik*/
	public JezikWrapper jezik;

	/** Wrapper koji hvata roditelja u vezi fkDokumentStudProgVrDokument*/
	public VrDokumentWrapper vrDokument;

	/** Wrapper koji hvata roditelja u vezi fkDokumentStudProgStatVerzija*/
	public StatVerzijaWrapper statVerzija;

	/** Wrapper koji hvata roditelja u vezi fkDokumentStudProgOsoba*/
	public OsobaWrapper osoba;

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
	public DokumentStudProg2Wrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn,
		RowWrapperExpandConstraint c) {
		super(name);

		// Toolkit and connection are attached before the child wrapper, and the table before any
		// expansion. A null toolkit or connection is taken from the child wrapper.
		setDatabaseToolkitAndConnection(toolkit, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentStudProg2Table());

		// The foreign key names match those in DokumentStudProgWrapper, while the table here is
		// DokumentStudProg2Table. Each parent wrapper stays null when continueExpand refuses its
		// name.
		if(continueExpand("studProg", c)) {
			// Every parent wrapper gets this, the same toolkit, connection and constraint, so one
			// constraint bounds the depth of the whole tree.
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
		
		// osoba is the extra parent that sets this class apart from DokumentStudProgWrapper. Like
		// the others, it stays null when the constraint stops "osoba".
		if(continueExpand("osoba", c)) {
			osoba = new OsobaWrapper("osoba", this, toolkit, conn, c);
			addParentWrapper(osoba, "fkDokumentStudProgOsoba");
		}

		// Must come after all five parent wrappers are added, so the QBE manager, references and
		// default ordering cover every relation.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param name ime podwrappera
	 */
	public DokumentStudProg2Wrapper(String name) {
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProg2Wrapper(RowWrapperExpandConstraint c) {
		// The default name is "dokumentStudProg", the same one DokumentStudProgWrapper uses.
		this("dokumentStudProg", null, null, null, c);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 */
	public DokumentStudProg2Wrapper() {
		this("dokumentStudProg", null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 */
	public DokumentStudProg2Wrapper(DatabaseToolkit toolkit, Connection conn) {
		this("dokumentStudProg", null, toolkit, conn, null);
	}

	/**
	 * Konstruktor koji postavlja ime podwrappera
	 *
	 * @param toolkit r/d toolkit; ako je null, doznajemo ga od roditelja
	 * @param conn konekcija; ako je null, doznajemo je od roditelja
	 * @param c ograničenje na dubinu razvijanja podslogova
	 */
	public DokumentStudProg2Wrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint c) {
		this("dokumentStudProg", null, toolkit, conn, c);
	}
}
