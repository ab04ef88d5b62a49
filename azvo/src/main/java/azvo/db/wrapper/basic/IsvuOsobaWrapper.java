package azvo.db.wrapper.basic;

import azvo.db.table.basic.IsvuOsobaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper za IsvuOsoba tablicu.
 */
public class IsvuOsobaWrapper extends RowWrapper {

	/**
	 * Only postojiOsoba and osobaPrebacena are assigned in this class; the column fields are not.
	 */
	public CharField oznOsoba;
	public IntegerField sifUstanova;
	public CharField imeOsoba;
	public CharField prezOsoba;
	public SmallintField sifAkStup;
	public SmallintField sifStrSprema;
	public SmallintField sifZvanje;
	public SmallintField sifRadniOdnos;
	/**
	 * Computed per row by the subqueries set up in the constructor, and always '1' or '0'.
	 */
	public CharField postojiOsoba;
	public CharField osobaPrebacena;
	
	public AkStupWrapper akStup;
	public StrSpremaWrapper strSprema;
	public OrgJedWrapper orgJed;
	public ZvanjeWrapper zvanje;
	public RadniOdnosWrapper radniOdnos;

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
	public IsvuOsobaWrapper (String wrapperName,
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
		setTable(new IsvuOsobaTable());
		
		// AkStup
		if (continueExpand("akStup", rowWrapperExpandConstraint)) {
			// "akStup" nam je parent
			akStup = new AkStupWrapper("akStup", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// Each of the five parents is built only if continueExpand accepts its key; otherwise
			// its field stays null.
			addParentWrapper(akStup, "fkIsvuOsobaAkStup");
		}
		// StrSprema
		if (continueExpand("strSprema", rowWrapperExpandConstraint)) {
			// "strSprema" nam je parent
			strSprema = new StrSpremaWrapper("strSprema", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			addParentWrapper(strSprema, "fkIsvuOsobaStrSprema");
		}
		// OrgJed
		if (continueExpand("orgJed", rowWrapperExpandConstraint)) {
			// "orgJed" nam je parent
			orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			addParentWrapper(orgJed, "fkIsvuOsobaOrgJed");
		}
		// Zvanje
		if (continueExpand("zvanje", rowWrapperExpandConstraint)) {
			// "zvanje" nam je parent
			zvanje = new ZvanjeWrapper("zvanje", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			addParentWrapper(zvanje, "fkIsvuOsobaZvanje");
		}
		// RadniOdnos
		if (continueExpand("radniOdnos", rowWrapperExpandConstraint)) {
			// "radniOdnos" nam je parent
			radniOdnos = new RadniOdnosWrapper("radniOdnos", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			addParentWrapper(radniOdnos, "fkIsvuOsobaRadniOdnos");
		}
		
		// Dodatna logička polja
		
		// PostojiOsoba
		postojiOsoba = new CharField(this, "postojiOsoba", "", "", 1, 1, true, false);
		// '1' when at least one nastavnik row has both the same first name and the same surname,
		// else '0'. Matching is by name only, so a namesake alone gives '1', as do two matching
		// rows. A NULL imeOsoba or prezOsoba never compares equal in SQL, so such rows get '0'.
		postojiOsoba.setSqlExpressionSubquery(
				"(CASE WHEN (SELECT COUNT(*) FROM nastavnik WHERE imeNastavnik = --table--.imeOsoba AND " +
						"prezNastavnik = --table--.prezOsoba) > 0 THEN '1' ELSE '0' END)"
			);
		// Registered before setQBEManager, which is called only after all parents and computed
		// fields are in place.
		addWrapperField(postojiOsoba);
		postojiOsoba.setLongName("Osoba postoji u Mozvagu");
		
		// Osoba prebačena
		osobaPrebacena = new CharField(this, "osobaPrebacena", "", "", 1, 1, true, false);
		// Matches on oznOsobaISVU instead of names. It can read '1' while postojiOsoba reads '0',
		// and the other way round. Any number of matches gives '1', and a NULL oznOsoba gives '0'.
		osobaPrebacena.setSqlExpressionSubquery(
				"(CASE WHEN (SELECT COUNT(*) FROM nastavnik WHERE oznOsobaISVU = --table--.oznOsoba) > 0 THEN '1' ELSE '0' END)"
			);
		addWrapperField(osobaPrebacena);
		osobaPrebacena.setLongName("Osoba prebačena u Mozvag");
		
		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public IsvuOsobaWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'akStup' ... 'radniOdnos' */
	public IsvuOsobaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("isvuOsoba", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public IsvuOsobaWrapper() {
		this("isvuOsoba", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IsvuOsobaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("isvuOsoba", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IsvuOsobaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("isvuOsoba", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
