package azvo.db.wrapper.basic;

import azvo.db.table.basic.NastavnikRadTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom nastavnikRad.
 */
public class NastavnikRadWrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'nastavnikRad'.
	 */
	public NastavnikRadWrapper() {
		// This delegates with null toolkit and connection. The nastavnik parent built later gets
		// the same nulls.
		this( "nastavnikRad", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NastavnikRadWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'nastavnikRad'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikRadWrapper( RowWrapperExpandConstraint constraint ) {
		this( "nastavnikRad", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'nastavnikRad'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NastavnikRadWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "nastavnikRad", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'nastavnikRad'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikRadWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "nastavnikRad", null, toolkit, connection, constraint );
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
	public NastavnikRadWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The superclass name comes first. The connection, child link and table are then in place
		// before the parent is built.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NastavnikRadTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "nastavnik", constraint ) ) {

			// The parent gets this object as its child and the same constraint. When
			// continueExpand refuses "nastavnik", the field stays null.
			nastavnik = new NastavnikWrapper( "nastavnik", this,
				toolkit, connection, constraint );
			// The foreign key name is a string literal that the compiler does not check. Keep it
			// exactly as written.
			addParentWrapper( nastavnik, "fkNastavnikRadNastavnik" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This runs after the optional parent is registered. The column fields below are not
		// assigned anywhere in this class.
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public CharField oznNastavnik;
	/**
	 * This is declared as a SmallintField, unlike the character fields around it.
	 */
	public SmallintField rbrRadNastavnik;
	public CharField naslovRad;
	public CharField kvalifRad;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public NastavnikWrapper nastavnik;

}
