package azvo.db.wrapper.basic;

import azvo.db.table.basic.GranaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper za Grana tablicu.
 */
public class GranaWrapper extends RowWrapper {

	/**
	 * None of these column fields is assigned in this class.
	 */
	public SmallintField sifGrana;
	public SmallintField sifPolje;
	public SmallintField sifPodrucje;
	public CharField oznGrana;
	public CharField nazGrana;
	
	/**
	 * Stays null whenever continueExpand rejects "polje", so code that reads it must check for
	 * null first.
	 */
	public PoljeWrapper polje;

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
	public GranaWrapper (String wrapperName,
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
		setTable(new GranaTable());
		
		// Polja
		if (continueExpand("polje", rowWrapperExpandConstraint)) {
			// "polje" nam je parent
			polje = new PoljeWrapper("polje", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// The parent gets this wrapper as its child and the constraint unchanged. The expand
			// key, this field's name and the parent's wrapper name are all "polje", so change them
			// together.
			addParentWrapper(polje, "fkGranaPolje");
		}

		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public GranaWrapper(String wrapperName) {
		// Toolkit, connection and constraint are all null here, and the same nulls are passed to
		// any parent that gets built.
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'polje' */
	public GranaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("grana", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public GranaWrapper() {
		this("grana", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public GranaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		// Every parent built from here uses this toolkit and connection, because the constructor
		// passes them straight through.
		this("grana", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public GranaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("grana", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
