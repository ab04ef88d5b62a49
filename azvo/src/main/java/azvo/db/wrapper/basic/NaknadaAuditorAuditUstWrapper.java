package azvo.db.wrapper.basic;

import azvo.db.table.basic.NaknadaAuditorAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Klasa s produženom funkcionalnošću za upravljanje relacijom naknadaAuditorAuditUst.
 */
public class NaknadaAuditorAuditUstWrapper extends RowWrapper {

	/**
	 * Konstruktor bez parametara. Referenca se inicijalizira na 'naknadaAuditorAuditUst'.
	 */
	public NaknadaAuditorAuditUstWrapper() {
		// This delegates with null toolkit and connection. The parents built by the full
		// constructor then get null ones as well.
		this( "naknadaAuditorAuditUst", null, null, null, null );
	}

	/**
	 * Konstruktor s imenom reference.
	 * @param name Referenca ovog objekta y klijentsku klasu.
	 */
	public NaknadaAuditorAuditUstWrapper( final String name ) {
		this( name, null, null, null, null );
	}

	/**
	 * Konstruktor s ograničenjima. Referenca se inicijalizira na 'naknadaAuditorAuditUst'.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NaknadaAuditorAuditUstWrapper( RowWrapperExpandConstraint constraint ) {
		this( "naknadaAuditorAuditUst", null, null, null, constraint );
	}

	/**
	 * Konstruktor s vezom na bazu. Referenca se inicijalizira na 'naknadaAuditorAuditUst'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 */  
	public NaknadaAuditorAuditUstWrapper( DatabaseToolkit toolkit, Connection connection ) {
		this( "naknadaAuditorAuditUst", null, toolkit, connection, null );
	}

	/**
	 * Konstruktor s vezom na bazu i ograničenjima. Referenca se inicijalizira na 'naknadaAuditorAuditUst'.
	 * @param toolkit Referenca na instancu klase koja sadrži metear
	 *  sučelje za upravljanje bazom podataka.
	 * @param connection Konekcija na bazu podatakan kroz koja se mijenjaju
	 *  podatci.
	 * @param constraint Skup dinamičkih ograničenja koja postoje za
	 *  vrijeme postavljanja referenci o objektima s povezanim relacijama. 
	 */  
	public NaknadaAuditorAuditUstWrapper( DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		this( "naknadaAuditorAuditUst", null, toolkit, connection, constraint );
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
	public NaknadaAuditorAuditUstWrapper( final String name, final RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint constraint ) {
		// The name is set first. The connection, child link and table are then in place before any
		// of the three parents below is built.
		super( name );
		setDatabaseToolkitAndConnection( toolkit, connection );
		setChildWrapper( childWrapper );
		setTable( new NaknadaAuditorAuditUstTable() );

		/**
		 * Konstrukcija referenci na povezane relacije.
		 */

		if ( continueExpand( "auditorAuditUst", constraint ) ) {

			// Each parent is built only if continueExpand accepts its name under the shared
			// constraint. A refused parent leaves its field null, and addParentWrapper is not
			// called for it.
			auditorAuditUst = new AuditorAuditUstWrapper( "auditorAuditUst", this,
				toolkit, connection, constraint );
			// Foreign key names are string literals that must be copied as they stand. A typo here
			// compiles without complaint.
			addParentWrapper( auditorAuditUst, "fkNaknadaAuditorAuditUstAuditorAuditUst" );
		}

		if ( continueExpand( "naknada", constraint ) ) {

			naknada = new NaknadaWrapper( "naknada", this,
				toolkit, connection, constraint );
			addParentWrapper( naknada, "fkNaknadaAuditorAuditUstNaknada" );
		}

		// fazaAudit is checked independently of the two parents above. Any subset of the three may
		// end up expanded.
		if ( continueExpand( "fazaAudit", constraint ) ) {

			fazaAudit = new FazaAuditWrapper( "fazaAudit", this,
				toolkit, connection, constraint );
			addParentWrapper( fazaAudit, "fkNaknadaAuditorAuditUstFazaAudit" );
		}


		/**
		 * Inicijalizacija upravljačkih objekata i podrška dinamičkom upravljanju
		 * vezama.
		 */
 
		setQBEManager( new QBEManager( this ) );
		// This runs only after every accepted parent is registered. None of the public column
		// fields below is assigned in this class itself.
		setReferences();
		setDefaultOrderBy();

	}

	/**
	 * Deklaracija referenci na polja koja pripadaju ovom objektu. 
	 */

	public IntegerField sifAuditUst;
	public CharField oznAuditor;
	public SmallintField rbrNaknada;
	public IntegerField sifNaknada;
	public SmallintField sifFazaAudit;


	/**
	 * Deklaracija referenci na povezane objekte. 
	 */

	public AuditorAuditUstWrapper auditorAuditUst;
	/**
	 * This is null when expansion of "naknada" was refused, even though sifNaknada is always
	 * declared on this object.
	 */
	public NaknadaWrapper naknada;
	public FazaAuditWrapper fazaAudit;

}
