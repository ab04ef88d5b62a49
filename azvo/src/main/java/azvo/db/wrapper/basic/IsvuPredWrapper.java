package azvo.db.wrapper.basic;

import azvo.db.table.basic.IsvuPredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper za IsvuPred tablicu.
 */
public class IsvuPredWrapper extends RowWrapper {

	/**
	 * Only predmetPrebacen and sifraZauzeta are assigned in this class; the column fields are not.
	 */
	public IntegerField sifPred;
	public IntegerField sifOrgJed;
	public CharField nazPred;
	public CharField kratPred;
	public DecimalField ECTSBod;
	public CharField komentarPred;
	public CharField predmetPrebacen;
	public CharField sifraZauzeta;
	
	public OrgJedWrapper orgJed;
	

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
	public IsvuPredWrapper (String wrapperName,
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
		setTable(new IsvuPredTable());
		
		// OrgJed
		if (continueExpand("orgJed", rowWrapperExpandConstraint)) {
			// "orgJed" nam je parent
			orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// Null when continueExpand rejects "orgJed". The computed fields below do not depend
			// on it, because they use the row's sifOrgJed directly.
			addParentWrapper(orgJed, "fkIsvuPredOrgJed");
		}
		
		// PredmetPrebačen
		predmetPrebacen = new CharField(this, "predmetPrebacen", "", "", 1, 1, true, false);
			// '1' when pred2010 has a row whose sifPredIsvu equals this sifPred and whose
			// sifOrgJed is the same, else '0'. The integer sifPred is cast to NCHAR(8) so that it
			// compares with a character column. For example, 4711 becomes the text '4711' padded
			// to eight characters.
			predmetPrebacen.setSqlExpressionSubquery(
				"(CASE WHEN " +
					"(SELECT COUNT(*) " +
					" FROM pred2010" +
					" WHERE sifPredIsvu = --table--.sifPred::NCHAR(8) AND" +
					" sifOrgJed = --table--.sifOrgJed) > 0 " +
					" THEN '1' ELSE '0' END)"
			);
		addWrapperField(predmetPrebacen);
		predmetPrebacen.setLongName("Predmet prebačen u Mozvag");
		
		// ŠifraZauzeta
		sifraZauzeta = new CharField(this, "sifraZauzeta", "", "", 1, 1, true, false);
		// The same test as predmetPrebacen, but against pred2010.sifPred instead of sifPredIsvu.
		// It shows whether this code already appears as a pred2010 code under the same sifOrgJed.
		// The same code under another sifOrgJed does not count.
		sifraZauzeta.setSqlExpressionSubquery(
				"(CASE WHEN (SELECT COUNT(*) FROM pred2010 WHERE sifPred = --table--.sifPred::NCHAR(8) AND " +
				"sifOrgJed = --table--.sifOrgJed) > 0 THEN '1' ELSE '0' END)"
			);
		addWrapperField(sifraZauzeta);
		sifraZauzeta.setLongName("Šifra predmeta zauzeta");
		
		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public IsvuPredWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'orgJed' */
	public IsvuPredWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("isvuPred", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public IsvuPredWrapper() {
		this("isvuPred", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IsvuPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("isvuPred", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IsvuPredWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("isvuPred", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
