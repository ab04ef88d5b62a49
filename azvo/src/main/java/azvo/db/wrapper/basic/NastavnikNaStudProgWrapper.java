package azvo.db.wrapper.basic;

import azvo.db.table.basic.NastavnikNaStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom nastavnikNaStudProg.
 */
public class NastavnikNaStudProgWrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'nastavnikNaStudProg'.
	 */
	public NastavnikNaStudProgWrapper() {
		// This delegates with null toolkit and connection. The nastavnik and studProg parents
		// built later receive the same nulls.
		this( "nastavnikNaStudProg", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NastavnikNaStudProgWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'nastavnikNaStudProg'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikNaStudProgWrapper( RowWrapperExpandConstraint constraint ) {
		this( "nastavnikNaStudProg", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'nastavnikNaStudProg'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NastavnikNaStudProgWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "nastavnikNaStudProg", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'nastavnikNaStudProg'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NastavnikNaStudProgWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "nastavnikNaStudProg", null, toolkit, connection, constraint );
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
	public NastavnikNaStudProgWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The superclass name is set first. The connection, child link and table come before the
		// parents and the derived field.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NastavnikNaStudProgTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "nastavnik", constraint ) ) {

			// Both parents are optional and independent. Each is created only if continueExpand
			// accepts its name under the shared constraint, and is otherwise left null.
			nastavnik = new NastavnikWrapper( "nastavnik", this,
				toolkit, connection, constraint );
			addParentWrapper( nastavnik, "fkNastavnikNaStudProgNastavnik" );
		}

		if ( continueExpand( "studProg", constraint ) ) {

			studProg = new StudProgWrapper( "studProg", this,
				toolkit, connection, constraint );
			addParentWrapper( studProg, "fkNastavnikNaStudProgStudProg" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );

		/**
		 * Inicijalizacija izvedenih polja.
		 */

		normaUk = new DecimalField( this, "normaUk", null, null, "###0.00", 6, 2, true, false );
		// normaUk has no stored column. Its value comes from this SQL expression, which passes the
		// row's oznNastavnik, qualified by the --table-- token, to getUkupnoNormaOptNastavnik.
		normaUk.setSqlExpressionProcedure( "getUkupnoNormaOptNastavnik(--table--.oznNastavnik)" );
		// The derived field must be registered before setReferences and setDefaultOrderBy run. It
		// is the one field this class assigns itself.
		addWrapperField( normaUk );
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public CharField oznNastavnik;
	public IntegerField sifStudProg;
	/**
	 * This is filled from the SQL expression above rather than from a table column.
	 */
	public DecimalField normaUk;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public NastavnikWrapper nastavnik;
	public StudProgWrapper studProg;

}
