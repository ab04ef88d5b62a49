package azvo.db.wrapper.basic;

import azvo.db.table.basic.NastavnikUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom nastavnikUst.
 */
public class NastavnikUstWrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'nastavnikUst'.
	 */
	public NastavnikUstWrapper() {
		// This delegates with null toolkit and connection. All four parents built later receive
		// the same nulls.
		this( "nastavnikUst", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NastavnikUstWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'nastavnikUst'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikUstWrapper( RowWrapperExpandConstraint constraint ) {
		this( "nastavnikUst", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'nastavnikUst'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NastavnikUstWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "nastavnikUst", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'nastavnikUst'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikUstWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "nastavnikUst", null, toolkit, connection, constraint );
	}

	/**
	 * Konstruktor sa svim parametrima.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 * @param childWrapper Referenca na objekt koji koristi ovaj wrapper.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikUstWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The superclass name is set first. The connection, child link and table follow, all
		// before any of the four optional parents.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NastavnikUstTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "nastavnik", constraint ) ) {

			// Each of the four parents is built only if continueExpand accepts its name under the
			// shared constraint. A refused parent leaves its field null.
			nastavnik = new NastavnikWrapper( "nastavnik", this,
				toolkit, connection, constraint );
			// Foreign key names are string literals the compiler cannot check. Keep each one
			// exactly as written.
			addParentWrapper( nastavnik, "fkNastavnikUstNastavnik" );
		}

		// orgJed, zvanje and radniOdnos are checked independently. Any subset of the four parents
		// may be present after construction.
		if ( continueExpand( "orgJed", constraint ) ) {

			orgJed = new OrgJedWrapper( "orgJed", this,
				toolkit, connection, constraint );
			addParentWrapper( orgJed, "fkNastavnikUstOrgJed" );
		}

		if ( continueExpand( "zvanje", constraint ) ) {

			zvanje = new ZvanjeWrapper( "zvanje", this,
				toolkit, connection, constraint );
			addParentWrapper( zvanje, "fkNastavnikUstZvanje" );
		}

		if ( continueExpand( "radniOdnos", constraint ) ) {

			radniOdnos = new RadniOdnosWrapper( "radniOdnos", this,
				toolkit, connection, constraint );
			addParentWrapper( radniOdnos, "fkNastavnikUstRadniOdnos" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This runs after every accepted parent is registered. The column fields below are not
		// assigned in this class itself.
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public CharField oznNastavnik;
	public IntegerField sifOrgJed;
	public SmallintField sifZvanje;
	public IntegerField godinaIzbor;
	public SmallintField sifRadniOdnos;
	public DecimalField postoRadniOdnos;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public NastavnikWrapper nastavnik;
	public OrgJedWrapper orgJed;
	public ZvanjeWrapper zvanje;
	/**
	 * This is null when "radniOdnos" was refused, though sifRadniOdnos and postoRadniOdnos are
	 * still declared on this object.
	 */
	public RadniOdnosWrapper radniOdnos;

}
