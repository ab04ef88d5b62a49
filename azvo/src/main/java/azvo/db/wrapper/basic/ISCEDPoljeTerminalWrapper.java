package azvo.db.wrapper.basic;

import azvo.db.table.basic.ISCEDPoljeTerminalTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper za ISCEDPoljeTerminal tablicu.
 */
public class ISCEDPoljeTerminalWrapper extends RowWrapper {

	/**
	 * None of these column fields is assigned in this class.
	 */
	public SmallintField sifISCEDPolje;
	public SmallintField sifNadISCEDPolje;
	public CharField oznISCEDPolje;
	public CharField nazISCEDPolje;
	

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
	public ISCEDPoljeTerminalWrapper (String wrapperName,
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
		// This wrapper links no parents, so the expand constraint is accepted but never consulted,
		// and expansion always ends here. ISCEDPoljeWrapper uses this class for its nadISCEDPolje
		// parent, which stops that upward link after one level.
		setTable(new ISCEDPoljeTerminalTable());
		
		
		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public ISCEDPoljeTerminalWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a */
	public ISCEDPoljeTerminalWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		// The default name keeps the capitalised "ISCEDPoljeTerminal". When reached from
		// ISCEDPoljeWrapper, the name is "nadISCEDPolje" instead.
		this("ISCEDPoljeTerminal", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public ISCEDPoljeTerminalWrapper() {
		this("ISCEDPoljeTerminal", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public ISCEDPoljeTerminalWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		// No parents are built here, so the toolkit and connection serve only this wrapper.
		this("ISCEDPoljeTerminal", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public ISCEDPoljeTerminalWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("ISCEDPoljeTerminal", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
