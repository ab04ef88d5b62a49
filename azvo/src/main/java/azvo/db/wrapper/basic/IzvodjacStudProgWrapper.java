package azvo.db.wrapper.basic;

import azvo.db.table.basic.IzvodjacStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper za IzvodjacStudProg tablicu.
 */
public class IzvodjacStudProgWrapper extends RowWrapper {

	/**
	 * None of these column fields is assigned in this class.
	 */
	public IntegerField sifStudProg;
	public IntegerField sifUstIzvodjac;
	public IntegerField sifUstNositelj;
	
	/**
	 * Null when continueExpand rejects "orgJed". The same holds for nositeljStudProg and studProg
	 * with their own keys.
	 */
	public OrgJedWrapper orgJed;
	public NositeljStudProgWrapper nositeljStudProg;
	public StudProgWrapper studProg;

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
	public IzvodjacStudProgWrapper (String wrapperName,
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
		setTable(new IzvodjacStudProgTable());
		
		// OrgJed
		if (continueExpand("orgJed", rowWrapperExpandConstraint)) {
			// "orgJed" nam je parent
			orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			addParentWrapper(orgJed, "fkIzvodjacStudProgOrgJed");
		}
		// NositeljStudProg
		if (continueExpand("nositeljStudProg", rowWrapperExpandConstraint)) {
			// "nositeljStudProg" nam je parent
			nositeljStudProg = new NositeljStudProgWrapper("nositeljStudProg", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// Every parent is a new instance, so a table reachable by two paths gets two separate
			// wrappers.
			addParentWrapper(nositeljStudProg, "fkIzvodjacStudProgNositeljStudProg");
		}
		// StudProg
		if (continueExpand("studProg", rowWrapperExpandConstraint)) {
			// "studProg" nam je parent
			studProg = new StudProgWrapper("studProg", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// Built last of the three, after orgJed and nositeljStudProg. Each gets this wrapper
			// as its child and the same constraint.
			addParentWrapper(studProg, "fkIzvodjacStudProgStudProg");
		}
		
		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public IzvodjacStudProgWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'orgJed' ... 'studProg' */
	public IzvodjacStudProgWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("izvodjacStudProg", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public IzvodjacStudProgWrapper() {
		// The default name is "izvodjacStudProg". The String constructor lets a caller give
		// another name.
		this("izvodjacStudProg", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IzvodjacStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		// The toolkit and connection reach all three parents unchanged.
		this("izvodjacStudProg", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IzvodjacStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("izvodjacStudProg", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
