/*
 * Wraps one row of LokacijaVUTable and exposes its columns as typed public fields. The
 * five-argument constructor, which every other constructor reaches, binds the toolkit, connection,
 * child and table. It then adds an orgJed parent and a mjesto parent, each only when
 * continueExpand allows it and each through its own foreign-key name. Last come the QBE manager,
 * references and default ordering. This class defines no insert, update or delete of its own.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.LokacijaVUTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class LokacijaVUWrapper extends RowWrapper {

public IntegerField sifVU;
public CharField oznDrzava;
public CharField postOzn;
public CharField opisLokacija;
/**
 * The only decimal column in this wrapper.
 */
public DecimalField uporabljiviProstorUm2;
public IntegerField brPrimjerakaObvLiterure;
public IntegerField brNaslovaObvLiterature;
public OrgJedWrapper orgJed;
public MjestoWrapper mjesto;

    
    /**
     * Toolkit, connection, child and expandCon may each be null, as the shorter constructors show
     * by passing null for them.
     */
    public LokacijaVUWrapper (String name, RowWrapper childRowWrapper, 
						 DatabaseToolkit databaseToolkit,
						 Connection databaseConnection,
						 RowWrapperExpandConstraint expandCon) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
		setChildWrapper(childRowWrapper);
		setTable(new LokacijaVUTable());

		// The parent receives this wrapper as its child together with the same constraint, so the
		// constraint also limits how far orgJed expands.
		if (continueExpand("orgJed", expandCon)) {
		  orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(orgJed, "fkLokacijaVUOrgJed");
		}

		// Built only after orgJed, so the two parents are added in that order.
		if (continueExpand("mjesto", expandCon)) {
		  mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(mjesto, "fkLokacijaVUMjesto");
		}

		// Runs after both optional parents, whichever of them were actually created.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

    public LokacijaVUWrapper (String name) {
		this(name, null, null, null, null);
	}

    /**
     * Uses the default name "lokacijaVU" with no toolkit or connection, so only the expansion can
     * be configured this way.
     */
    public LokacijaVUWrapper (RowWrapperExpandConstraint expandCon) {
		this("lokacijaVU", null, null, null, expandCon);
	}

    public LokacijaVUWrapper () {
		this("lokacijaVU", null, null, null, null);
	}

    public LokacijaVUWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("lokacijaVU", null, databaseToolkit, databaseConnection, null);
	}	

    public LokacijaVUWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint expandCon) {
		this("lokacijaVU", null, databaseToolkit, databaseConnection, expandCon);
	}

}
