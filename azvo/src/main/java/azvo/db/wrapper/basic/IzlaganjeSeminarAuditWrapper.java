package azvo.db.wrapper.basic;

import azvo.db.table.basic.IzlaganjeSeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper za IzlaganjeSeminarAudit tablicu.
 */
public class IzlaganjeSeminarAuditWrapper extends RowWrapper {

	/**
	 * None of these column fields is assigned in this class.
	 */
	public IntegerField sifTema;
	public CharField oznOsobaIzlagac;
	public IntegerField sifDokumentOK;
	
	/**
	 * Each parent field stays null when continueExpand rejects its key. The keys are "osoba",
	 * "dokumentOK" and "temaSeminar", not the class names, so a constraint must use these.
	 */
	public OsobaWrapper osoba;
	public DokumentOKWrapper dokumentOK;
	public TemaSeminarAuditWrapper temaSeminar;

	/**
	 * Osnovni konstruktor koji onda poziva ostale.
	 * 
	 * @param wrapperName
	 *            Ime ovog wrappera.
	 * @param childWrapper
	 *            Wrapper koji je pozvao (ovaj wrapper mu je roditelj).
	 *            To je 'null' za osnovni wrapper (konstruktur bez parametara).
	 * @param databaseToolkit
	 *            Db alati za rad s bazom.
	 * @param connection
	 *            Konekcija na bazu.
	 * @param rowWrapperExpandConstraint
	 *            Parametar koji određuje koja povezivanja (parent wrapperi) su stvarno napravljena.
	 *            Ako smo došli ovdje od aplikacijske logike, to su sva povezivanja koja su još preostalo.
	 *            Ako smo došli ovdje od drugog wrappera, to su povezivanja koja ne sadrže tog roditelja (da nema ciklusa).
	 */
	public IzlaganjeSeminarAuditWrapper (String wrapperName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit,
			Connection connection,
			RowWrapperExpandConstraint rowWrapperExpandConstraint)
	{
		
		super(wrapperName);
		
		// Dohvatiti sve najava resurse za rad (da ih ne dohvaćamo puno puta).
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		
		// Inicijalizirati bazna svojstva wrappera.
		setChildWrapper(childWrapper);
		setTable(new IzlaganjeSeminarAuditTable());
		
		// Osoba
		if (continueExpand("osoba", rowWrapperExpandConstraint)) {
			// "osoba" nam je parent
			osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// OsobaWrapper may expand parents of its own. It receives the constraint exactly as
			// this constructor got it.
			addParentWrapper(osoba, "fkIzlaganjeSeminarAuditOsoba");
		}
		// DokumentOK
		if (continueExpand("dokumentOK", rowWrapperExpandConstraint)) {
			// "dokumentOK" nam je parent
			dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			addParentWrapper(dokumentOK, "fkIzlaganjeSeminarAuditDokumentOK");
		}
		// TemaSeminarAudit
		if (continueExpand("temaSeminar", rowWrapperExpandConstraint)) {
			// "temaSeminar" nam je parent
			temaSeminar = new TemaSeminarAuditWrapper("temaSeminar", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// The key and wrapper name "temaSeminar" are shorter than the class and link names,
			// which both say TemaSeminarAudit. Renaming the field means changing the key and the
			// name with it.
			addParentWrapper(temaSeminar, "fkIzlaganjeSeminarAuditTemaSeminarAudit");
		}
		
		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public IzlaganjeSeminarAuditWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'osoba' ... 'temaSeminar' */
	public IzlaganjeSeminarAuditWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("izlaganjeSeminarAudit", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public IzlaganjeSeminarAuditWrapper() {
		this("izlaganjeSeminarAudit", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IzlaganjeSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		// The toolkit and connection given here reach all three parents unchanged.
		this("izlaganjeSeminarAudit", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IzlaganjeSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("izlaganjeSeminarAudit", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
