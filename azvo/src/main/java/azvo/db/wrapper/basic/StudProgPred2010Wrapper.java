/*
 * Wraps one row of the studProgPred2010 table. The main constructor binds the toolkit and
 * connection, attaches the child wrapper and sets the table. It then builds the pred2010 and
 * mjestoIzvStudProg parent wrappers when the expand constraint allows, and adds two extra fields.
 * evidentiraneGrupe is computed by the database through an SQL expression, while
 * tekstObvezniIzborni is filled in Java from oznObvIzb by fillUnboundWrapperFields. The five
 * shorter constructors all delegate to the main one.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.StudProgPred2010Table;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Nastavni predmet studijskog programa (2010).
 * 
 */
public class StudProgPred2010Wrapper extends RowWrapper {
	public IntegerField sifStudProg;
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznObvIzb;
	public CharField evidentiraneGrupe;
	public CharField tekstObvezniIzborni;
	public Pred2010Wrapper pred2010;
	public MjestoIzvStudProgWrapper mjestoIzvStudProg;

	/**
	 * Each parent built here receives this instance as its child wrapper, so the tree links both
	 * ways; childWrapper is null when this wrapper is the root.
	 */
	public StudProgPred2010Wrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dbToolkit, Connection activeConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, activeConnection);

		setChildWrapper(childWrapper);
		this.setTable(new StudProgPred2010Table());
		
		// If continueExpand refuses the branch, pred2010 stays null. The nested wrapper gets the
		// same constraint, so the constraint also limits how deep that wrapper expands.
		if (continueExpand("pred2010", expandConstraint)) {
			pred2010 = new Pred2010Wrapper("pred2010", this, dbToolkit,
					activeConnection, expandConstraint);
			addParentWrapper(pred2010, "fkStudProgPredPred2010");
		}

		if (continueExpand("mjestoIzvStudProg", expandConstraint)) {
			mjestoIzvStudProg = new MjestoIzvStudProgWrapper(
					"mjestoIzvStudProg", this, dbToolkit, activeConnection,
					expandConstraint);
			addParentWrapper(mjestoIzvStudProg,
					"fkStudProgMjestoIzvPred2010");
		}

		evidentiraneGrupe = new CharField(this, "evidentiraneGrupe", "", "", 1,
				0, true, true);
		// DECODE gives 'T' when no studProgPredVrNast2010 row with the same five key columns has a
		// null brGrupa, and 'F' otherwise. For example, three matching rows with one null brGrupa
		// count 1 and give 'F', while no matching rows at all count 0 and give 'T'.
		evidentiraneGrupe
				.setSqlExpressionProcedure("DECODE ("
						+ "(SELECT COUNT(*) "
						+ "FROM studProgPredVrNast2010 "
						+ "WHERE studProgPredVrNast2010.sifStudProg = --table--.sifStudProg AND studProgPredVrNast2010.oznDrzava = --table--.oznDrzava"
						+ " AND studProgPredVrNast2010.postOzn = --table--.postOzn AND studProgPredVrNast2010.sifPred = --table--.sifPred"
						+ " AND studProgPredVrNast2010.sifOrgJed = --table--.sifOrgJed AND studProgPredVrNast2010.brGrupa IS NULL), 0, 'T', 'F')");
		addWrapperField(evidentiraneGrupe);

		tekstObvezniIzborni = new CharField(this, "tekstObvezniIzborni",
				"", "", 10, 0, true, true);
		addWrapperField(tekstObvezniIzborni);

		// These three calls come last, after every parent wrapper and extra field has been
		// registered.
		setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
	}

	/**
	 * Only the codes "I" and "O" are mapped. A null oznObvIzb or any other code leaves
	 * tekstObvezniIzborni unchanged. The else binds to the inner if, not to the null check.
	 */
	@Override
	public void fillUnboundWrapperFields() throws SQLException {
		if (!oznObvIzb.isNull()) 
			if (oznObvIzb.getValue().toString().equals("I"))
				tekstObvezniIzborni.setValue("Izborni");
			else if (oznObvIzb.getValue().toString().equals("O"))
				tekstObvezniIzborni.setValue("Obvezni");
	}
	
	public StudProgPred2010Wrapper(String nazivCvora) {
		this(nazivCvora, null, null, null, null);
	}
	
	public StudProgPred2010Wrapper(RowWrapperExpandConstraint expandConstraint) {
		this("studProgPred2010", null, null, null, expandConstraint);
	}

	public StudProgPred2010Wrapper() {
		this("studProgPred2010", null, null, null, null);
	}

	public StudProgPred2010Wrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection) {
		this("studProgPred2010", null, dbToolkit, activeConnection, null);
	}
	
	public StudProgPred2010Wrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection, RowWrapperExpandConstraint expandConstraint) {
		this("studProgPred2010", null, dbToolkit, activeConnection, expandConstraint);
	}
}
