package azvo.db.wrapper.basic;

import azvo.db.table.basic.NastRadilisteTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom nastRadiliste.
 */
public class NastRadilisteWrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'nastRadiliste'.
	 */
	public NastRadilisteWrapper() {
		// This delegates with null toolkit and connection, which are also passed to the parent
		// wrapper built by the full constructor.
		this( "nastRadiliste", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NastRadilisteWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'nastRadiliste'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastRadilisteWrapper( RowWrapperExpandConstraint constraint ) {
		this( "nastRadiliste", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'nastRadiliste'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NastRadilisteWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "nastRadiliste", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'nastRadiliste'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastRadilisteWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "nastRadiliste", null, toolkit, connection, constraint );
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
	public NastRadilisteWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// Order: superclass name, then connection, child link and table. All of these precede the
		// single parent expansion below.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NastRadilisteTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "mjestoIzvStudProg", constraint ) ) {

			// mjestoIzvStudProg is the one parent wrapper built here. oznDrzava and postOzn below
			// have no wrapper of their own in this class.
			mjestoIzvStudProg = new MjestoIzvStudProgWrapper( "mjestoIzvStudProg", this,
				toolkit, connection, constraint );
			// The foreign key name is a literal string, so a renamed key is not caught at compile
			// time.
			addParentWrapper( mjestoIzvStudProg, "fkNastRadilisteMjestoIzvStudProg" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This runs after the optional parent is registered. None of the column fields below is
		// assigned in this class itself.
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public IntegerField sifStudProg;
	public SmallintField rbrRadiliste;
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField opisRadiliste;
	public CharField suglasnostVoditelja;
	public CharField postojiOprema;
	public LongvarcharField nedostaciOprema;
	public LongvarcharField suradniciRadiliste;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public MjestoIzvStudProgWrapper mjestoIzvStudProg;

}
