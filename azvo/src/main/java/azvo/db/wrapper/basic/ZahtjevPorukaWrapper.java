/*
 * Wraps rows of ZahtjevPorukaTable and can join two parent wrappers, osoba and tipPoruka, each
 * only if continueExpand permits its alias. The main constructor sets toolkit, connection, child
 * and table first, then adds permitted parents, then creates the QBE manager, references and
 * default ordering. The shorter constructors forward with the alias "zahtjevPoruka" and nulls for
 * whatever they do not take.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ZahtjevPorukaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class ZahtjevPorukaWrapper extends RowWrapper {

	public ZahtjevPorukaWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new ZahtjevPorukaTable());

        // The parent gets this wrapper as child and shares its toolkit, connection and expand
        // constraint. If the alias is not allowed, osoba stays null.
        if (continueExpand("osoba", expandConstraint)) {
        	this.osoba = new OsobaWrapper("osoba", this, 
        			databaseToolkit, conn, expandConstraint
            );
            // The foreign-key names in this class are written in lower case, unlike the mixed-case
            // names in the other wrappers; they are passed as given.
            this.addParentWrapper(this.osoba, "fkzahtjevporukaosobaprima");
        }
		
        if (continueExpand("tipPoruka", expandConstraint)) {
        	this.tipPoruka = new TipPorukaWrapper(
        			"tipPoruka", this, 
        			databaseToolkit, conn, expandConstraint
            );
            this.addParentWrapper(this.tipPoruka, "fkzahtjevporukatipporuka");
        }
		
		// The parents have to be attached before this line so the QBE manager, and the references
		// and ordering after it, are set up with them present.
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public ZahtjevPorukaWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public ZahtjevPorukaWrapper(RowWrapperExpandConstraint expandConstraint) {		
		this("zahtjevPoruka", null, null, null, expandConstraint);
	}	
	
	public ZahtjevPorukaWrapper() {		
		this("zahtjevPoruka", null, null, null, null);
	}

	public ZahtjevPorukaWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("zahtjevPoruka", null, databaseToolkit, conn, null);
	}

	public ZahtjevPorukaWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("zahtjevPoruka", null, databaseToolkit, conn, expandConstraint);
	}
	
	public IntegerField sifZahtjevPoruka;
	
	public IntegerField sifTipPoruka;
	
	public CharField oznOsobaPrima;
	
	public IntegerField sifStudProg;
		
	public CharField zahtjevObavljen;
	
	/**
	 * The two parent fields are null unless their aliases passed continueExpand during
	 * construction.
	 */
	public OsobaWrapper osoba;
	
	public TipPorukaWrapper tipPoruka;
}
