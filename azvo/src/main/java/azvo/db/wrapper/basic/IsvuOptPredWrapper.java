package azvo.db.wrapper.basic;

import azvo.db.table.basic.IsvuOptPredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper za IsvuOptPred tablicu.
 */
public class IsvuOptPredWrapper extends RowWrapper {

	/**
	 * None of these column fields is assigned in this class.
	 */
	public IntegerField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznVrNast;
	public SmallintField satiUkupno;
	
	/**
	 * Each parent field stays null when continueExpand rejects its key. Either one can be built
	 * without the other, so check both separately.
	 */
	public IsvuPredWrapper isvuPred;
	public VrNastWrapper vrNast;
	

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
	public IsvuOptPredWrapper (String wrapperName,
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
		setTable(new IsvuOptPredTable());
		
		// IsvuPred
		if (continueExpand("isvuPred", rowWrapperExpandConstraint)) {
			// "isvuPred" nam je parent
			isvuPred = new IsvuPredWrapper("isvuPred", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// The parent receives this wrapper as its child and the same constraint.
			// IsvuPredWrapper may in turn expand its own orgJed parent, so this chain can reach
			// two levels.
			addParentWrapper(isvuPred, "fkIsvuOptPredIsvuPred");
		}
		// VrNast
		if (continueExpand("vrNast", rowWrapperExpandConstraint)) {
			// "vrNast" nam je parent
			vrNast = new VrNastWrapper("vrNast", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			// Built with the same constraint object as isvuPred. The key, the field and the
			// wrapper name "vrNast" should change together.
			addParentWrapper(vrNast, "fkIsvuOptPredVrNast");
		}
		
		// QBE manager
		setQBEManager(new QBEManager(this));
		
		// Postaviti lokalna svojstva polja.
		setReferences();
		
		// Definirati zadani sortirani poredak dohvata tablice podataka.
		setDefaultOrderBy();
	}

	/** Konstruktor za dohvat roditelja s parent-a */
	public IsvuOptPredWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja bez parent-a, bitno jer imamo polje 'isvuPred' i 'vrNast' */
	public IsvuOptPredWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("isvuOptPred", null, null, null, rowWrapperExpandConstraint);
	}
	
	/** Konstruktor za dohvat svega jer nemamo parent-a (rekurzivni dohvat roditelja!) */
	public IsvuOptPredWrapper() {
		this("isvuOptPred", null, null, null, null);
	}
	
	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IsvuOptPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		// The toolkit and connection given here are passed unchanged to both parents.
		this("isvuOptPred", null, databaseToolkit, connection, null);
	}

	/** Konstruktor za dohvat roditelja s parent-a-a */
	public IsvuOptPredWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("isvuOptPred", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}
}
