package azvo.db.wrapper.basic;

import azvo.db.table.basic.ISCEDPoljeTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper za ISCEDPolje tablicu.
 */
public class ISCEDPoljeWrapper extends RowWrapper {

	/**
	 * None of these column fields is assigned in this class.
	 */
	public SmallintField sifISCEDPolje;
	public SmallintField sifNadISCEDPolje;
	public CharField oznISCEDPolje;
	public CharField nazISCEDPolje;
	
	/**
	 * Typed as ISCEDPoljeTerminalWrapper rather than this class. That wrapper adds no parents, so
	 * this upward link expands one level and stops. Null when continueExpand rejects
	 * "nadISCEDPolje".
	 */
	public ISCEDPoljeTerminalWrapper nadISCEDPolje;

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
	public ISCEDPoljeWrapper (String wrapperName,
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
		setTable(new ISCEDPoljeTable());
		
		
		// ISCEDPoljeTerminal (nadISCEDPolje)
		if (continueExpand("nadISCEDPolje", rowWrapperExpandConstraint)) {
			// "nadISCEDPolje" nam je parent
			nadISCEDPolje = new ISCEDPoljeTerminalWrapper("nadISCEDPolje", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// The parent is named "nadISCEDPolje", not its default "ISCEDPoljeTerminal". That name
			// matches the expand key and this field, so a constraint must use "nadISCEDPolje" to
			// control it.
			addParentWrapper(nadISCEDPolje, "fkISCEDPoljeNadISCEDPolje");
		}

		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public ISCEDPoljeWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'nadISCEDPolje' */
	public ISCEDPoljeWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("ISCEDPolje", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public ISCEDPoljeWrapper() {
		// The default name "ISCEDPolje" is capitalised, unlike the lower-case defaults of most
		// other wrappers here.
		this("ISCEDPolje", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public ISCEDPoljeWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("ISCEDPolje", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public ISCEDPoljeWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("ISCEDPolje", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
