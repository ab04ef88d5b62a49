package azvo.db.wrapper.basic;

import azvo.db.table.basic.NaknadaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom naknada.
 */
public class NaknadaWrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'naknada'.
	 */
	public NaknadaWrapper() {
		// This delegates with null toolkit and connection. Every parent built by the full
		// constructor receives those nulls too.
		this( "naknada", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NaknadaWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'naknada'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NaknadaWrapper( RowWrapperExpandConstraint constraint ) {
		this( "naknada", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'naknada'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NaknadaWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "naknada", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'naknada'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NaknadaWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "naknada", null, toolkit, connection, constraint );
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
	public NaknadaWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The superclass name comes first. The connection, child link and table are set before the
		// parent wrappers are created.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NaknadaTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "vrNaknada", constraint ) ) {

			// The parent is given this object as its child and the same constraint. That
			// constraint is what continueExpand consults again inside the parent's own
			// constructor.
			vrNaknada = new VrNaknadaWrapper( "vrNaknada", this,
				toolkit, connection, constraint );
			addParentWrapper( vrNaknada, "fkNaknadaVrNaknada" );
		}

		if ( continueExpand( "valuta", constraint ) ) {

			valuta = new ValutaWrapper( "valuta", this,
				toolkit, connection, constraint );
			// The foreign key name is a string literal that is not checked by the compiler. It
			// must be kept exactly as written.
			addParentWrapper( valuta, "fkNaknadaValuta" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This is called only after both optional parents have been registered. The column fields
		// below are not assigned anywhere in this class.
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public IntegerField sifNaknada;
	public IntegerField sifVrNaknada;
	public DateField datumNaknada;
	public DecimalField iznos;
	public CharField oznValuta;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public VrNaknadaWrapper vrNaknada;
	/**
	 * This is null when the constraint refused "valuta". The oznValuta field of this object exists
	 * regardless.
	 */
	public ValutaWrapper valuta;

}
