package azvo.db.wrapper.basic;

import azvo.db.table.basic.MjestoTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom mjesto.
 */
public class MjestoWrapper extends RowWrapperML {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'mjesto'.
	 */
	public MjestoWrapper() {
		// Every shorter constructor funnels into the full one. Here the toolkit and connection are
		// null, and so are the ones handed to each parent wrapper built below.
		this( "mjesto", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public MjestoWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'mjesto'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public MjestoWrapper( RowWrapperExpandConstraint constraint ) {
		this( "mjesto", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'mjesto'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public MjestoWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "mjesto", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'mjesto'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public MjestoWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "mjesto", null, toolkit, connection, constraint );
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
	public MjestoWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The name goes to the superclass first. The toolkit, connection, child link and table are
		// all set before any parent wrapper is built below.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new MjestoTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "drzava", constraint ) ) {

			// The parent receives this object as its child, plus the same toolkit, connection and
			// constraint. If continueExpand refuses the name, drzava stays null, so callers must
			// check it before use.
			drzava = new DrzavaWrapper( "drzava", this,
				toolkit, connection, constraint );
			// The foreign key name is a plain string literal, so the compiler will not catch a
			// renamed key.
			addParentWrapper( drzava, "fkMjestoDrzava" );
		}

		if ( continueExpand( "zupanija", constraint ) ) {

			zupanija = new ZupanijaWrapper( "zupanija", this,
				toolkit, connection, constraint );
			addParentWrapper( zupanija, "fkMjestoZupanija" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This runs after every parent wrapper and the QBE manager exist. The language-field array
		// built next copies whatever nazMjesto refers to at that moment, so that array must stay
		// after this call.
		setReferences();
		setDefaultOrderBy();

		/**
		 * Inicijalizacija strukture pomoćnih polja koja se pune prevedenim tekstovima.
		 */

		defaultLanguageFields = new WrapperField[] {
			nazMjesto
		};

	}

	/**
	 * Metoda koja obavještava objekt da se umjesto native_inner join
	 * upita mora koristiti left_outer join pojedinačnih tablica ili pogled.
	 */
	public void useOuterLangJoin() {
		// This changes the select name on the table held by this wrapper. It and
		// useNaturalLangJoin overwrite each other, so the last call decides which source later
		// queries read.
		getTable().setSelectName( "yMjesto" );
	}

	/**
	 * Metoda koja obavještava objekt da se umjesto left_outer join
	 * upita mora koristiti native_inner join pojedinačnih tablica ili pogled.
	 */
	public void useNaturalLangJoin() {
		getTable().setSelectName( "vMjesto" );
	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public CharField oznDrzava;
	public CharField postOzn;
	public SmallintField sifZupanija;
	public IntegerField locGlobalID;
	public CharField nazMjesto;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public DrzavaWrapper drzava;
	/**
	 * This stays null whenever the constraint stopped expansion of "zupanija".
	 */
	public ZupanijaWrapper zupanija;

}
