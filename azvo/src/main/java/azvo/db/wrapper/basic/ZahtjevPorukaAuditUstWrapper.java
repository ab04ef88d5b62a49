/*
 * Wraps rows of ZahtjevPorukaAuditUstTable and can join up to five parent wrappers: osoba,
 * auditUst, predlozakPoruka, dokumentOK and vrDokumentOK. Each is added under its own alias and
 * foreign-key name, only if continueExpand allows that alias for the given constraint. Every
 * parent gets this wrapper as its child plus the same toolkit, connection and constraint. After
 * the parents come the QBE manager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ZahtjevPorukaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class ZahtjevPorukaAuditUstWrapper extends RowWrapper {

	public ZahtjevPorukaAuditUstWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new ZahtjevPorukaAuditUstTable());

        // The five checks are independent, so any subset of the parents may end up joined. Callers
        // reading osoba or the other parent fields must allow for null when an alias was not
        // expanded.
        if (continueExpand("osoba", expandConstraint)) {
        	this.osoba = new OsobaWrapper("osoba", this, databaseToolkit, conn,
               expandConstraint);
            this.addParentWrapper(this.osoba, "fkZahtjevPorukaAuditUstOsobaPrima");
        }
		
        if (continueExpand("auditUst", expandConstraint)) {
        	// Passing this as the child wrapper links the parent back to this row. Passing the
        	// same constraint lets the parent apply it to its own expansions.
        	this.auditUst = new AuditUstWrapper("auditUst", this, databaseToolkit, 
			   conn, expandConstraint);
            this.addParentWrapper(auditUst, "fkZahtjevPorukaAuditUst");
        }
        
        if (continueExpand("predlozakPoruka", expandConstraint)) {
        	this.predlozakPoruka = new PredlozakPorukaWrapper("predlozakPoruka", 
        			this, databaseToolkit, conn, expandConstraint);
            this.addParentWrapper(this.predlozakPoruka, "fkZahtjevPorukaAuditUstPredlozakPoruka");
        }
        
        if (continueExpand("dokumentOK", expandConstraint)) {
        	this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit, 
			   conn, expandConstraint);
            this.addParentWrapper(dokumentOK, "fkZahtjevPorukaAuditUstDokumentOK");
        }
        
        if (continueExpand("vrDokumentOK", expandConstraint)) {
        	this.vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", 
        			this, databaseToolkit, 
			   conn, expandConstraint);
            this.addParentWrapper(vrDokumentOK, "fkZahtjevPorukaAuditUstVrDokumentOK");
        }
		
		// Built after all parent wrappers have been added, so the manager is created from a
		// wrapper whose joins are already attached.
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public ZahtjevPorukaAuditUstWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public ZahtjevPorukaAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {		
		// With only a constraint given, the toolkit and connection passed to the parents are null
		// as well, because the parents receive exactly these arguments.
		this("zahtjevPorukaAuditUst", null, null, null, expandConstraint);
	}	
	
	public ZahtjevPorukaAuditUstWrapper() {		
		this("zahtjevPorukaAuditUst", null, null, null, null);
	}

	public ZahtjevPorukaAuditUstWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("zahtjevPorukaAuditUst", null, databaseToolkit, conn, null);
	}

	public ZahtjevPorukaAuditUstWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("zahtjevPorukaAuditUst", null, databaseToolkit, conn, expandConstraint);
	}
	
	public IntegerField sifZahtjevPoruka;
	
	public SmallintField sifPredlozakPoruka;
	
	public CharField oznOsobaPrima;
	
	public IntegerField sifAuditUst;
	
	public IntegerField sifDokumentOK;
	
	public SmallintField sifVrDokumentOK;
		
	/**
	 * Column fields are declared without initializers and are not assigned in this class.
	 */
	public CharField zahtjevObavljen;
	
	/**
	 * The two TimestampFields sit alongside the zahtjevObavljen character field in the same row.
	 */
	public TimestampField vrijemePostavljanjeZahtjev;
	
	public TimestampField vrijemeObradaZahtjev;
	
	public OsobaWrapper osoba;
	
	public AuditUstWrapper auditUst;
	
	public PredlozakPorukaWrapper predlozakPoruka;
	
	public DokumentOKWrapper dokumentOK;
	
	public VrDokumentOKWrapper vrDokumentOK;
}
