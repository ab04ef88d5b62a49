package azvo.db.wrapper.basic;

import azvo.db.table.basic.NastavnikStudProgPred2010Table;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom nastavnikStudProgPred2010.
 */
public class NastavnikStudProgPred2010Wrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'nastavnikStudProgPred2010'.
	 */
	public NastavnikStudProgPred2010Wrapper() {
		// This delegates with null toolkit and connection. Both parents built by the full
		// constructor receive the same nulls.
		this( "nastavnikStudProgPred2010", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NastavnikStudProgPred2010Wrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'nastavnikStudProgPred2010'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikStudProgPred2010Wrapper( RowWrapperExpandConstraint constraint ) {
		this( "nastavnikStudProgPred2010", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'nastavnikStudProgPred2010'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NastavnikStudProgPred2010Wrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "nastavnikStudProgPred2010", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'nastavnikStudProgPred2010'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikStudProgPred2010Wrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "nastavnikStudProgPred2010", null, toolkit, connection, constraint );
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
	public NastavnikStudProgPred2010Wrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The superclass name is set first. The connection, child link and table follow, all
		// before the two optional parents below.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NastavnikStudProgPred2010Table() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "nastavnik", constraint ) ) {

			// The parent gets this object as its child and the same constraint. If the constraint
			// refuses "nastavnik", this field stays null.
			nastavnik = new NastavnikWrapper( "nastavnik", this,
				toolkit, connection, constraint );
			// This key name does not follow the class name letter for letter. Copy it exactly as
			// it stands, since a literal mismatch still compiles.
			addParentWrapper( nastavnik, "fkNastavnikStudProgPredNastavnik2010" );
		}

		if ( continueExpand( "studProgPredVrNast2010", constraint ) ) {

			// This is expanded independently of nastavnik. Either, both or neither parent may
			// exist after construction.
			studProgPredVrNast2010 = new StudProgPredVrNast2010Wrapper( "studProgPredVrNast2010", this,
				toolkit, connection, constraint );
			// This is another literal key name. It must be kept character for character.
			addParentWrapper( studProgPredVrNast2010, "fkNastavnikStudProgPredStudProgPredVrNast2010" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This is called only after both optional parents are registered. None of the eight column
		// fields below is assigned in this class.
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public IntegerField sifStudProg;
	/**
	 * oznDrzava, postOzn, sifPred and sifOrgJed have no parent wrapper of their own here. Only
	 * nastavnik and studProgPredVrNast2010 are expanded.
	 */
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznNastavnik;
	public CharField oznVrNast;
	public DecimalField postoNastave;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public NastavnikWrapper nastavnik;
	public StudProgPredVrNast2010Wrapper studProgPredVrNast2010;

}
