/*
 * Wraps one row of studProgPred, a subject within a study programme. The main constructor sets the
 * toolkit, connection, child wrapper and table. It then builds the pred and mjestoIzvStudProg
 * parent wrappers only where the expand constraint allows, registering each under its foreign key
 * name. Last it installs the QBE manager, references and default ordering. There are no computed
 * fields. The five shorter constructors delegate with nulls and the node name studProgPred.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.StudProgPredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Nastavni predmet jednog studijskog programa.
 * 
 */
public class StudProgPredWrapper extends RowWrapper {
	public IntegerField sifStudProg;
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznObvIzb;
	public PredWrapper pred;
	public MjestoIzvStudProgWrapper mjestoIzvStudProg;

	/**
	 * This instance is passed as the child of each parent it creates, and the same constraint
	 * travels down to those parents.
	 */
	public StudProgPredWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dbToolkit, Connection activeConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, activeConnection);

		setChildWrapper(childWrapper);
		this.setTable(new StudProgPredTable());

		// A refused branch leaves its field null, so code that reads pred or mjestoIzvStudProg
		// must allow for that.
		if (continueExpand("pred", expandConstraint)) {
			pred = new PredWrapper("pred", this, dbToolkit,
					activeConnection, expandConstraint);
			addParentWrapper(pred, "fkStudProgPredPred");
		}
		
		if (continueExpand("mjestoIzvStudProg", expandConstraint)) {
			mjestoIzvStudProg = new MjestoIzvStudProgWrapper(
					"mjestoIzvStudProg", this, dbToolkit, activeConnection,
					expandConstraint);
			addParentWrapper(mjestoIzvStudProg,
					"fkStudProgPredMjestoIzvStudProg");
		}

		// These three calls follow every addParentWrapper call.
		setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
	}

	public StudProgPredWrapper(String nazivCvora) {
		this(nazivCvora, null, null, null, null);
	}
	
	public StudProgPredWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("studProgPred", null, null, null, expandConstraint);
	}

	public StudProgPredWrapper() {
		this("studProgPred", null, null, null, null);
	}

	public StudProgPredWrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection) {
		this("studProgPred", null, dbToolkit, activeConnection, null);
	}
	
	public StudProgPredWrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection, RowWrapperExpandConstraint expandConstraint) {
		this("studProgPred", null, dbToolkit, activeConnection, expandConstraint);
	}
}
