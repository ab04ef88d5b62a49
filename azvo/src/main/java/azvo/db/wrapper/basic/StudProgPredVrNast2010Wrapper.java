/*
 * Wraps one row of studProgPredVrNast2010, one kind of teaching for a subject in a study
 * programme. Its constructor can expand two parents, studProgPred2010 and optPred2010, and adds
 * two extra fields. evidentiranNastavnik is computed in SQL. normaSati is computed in Java by
 * fillUnboundWrapperFields from brGrupa and values reached through the optPred2010 parent, so it
 * can be filled only when that branch and its vrNast were expanded.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.StudProgPredVrNast2010Table;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Vrste nastave nastavnog predmeta na studijskom programu (2010).
 * 
 */
public class StudProgPredVrNast2010Wrapper extends RowWrapper {
	public IntegerField sifStudProg;
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznVrNast;
	public DecimalField brGrupa;
	public CharField evidentiranNastavnik;
	public DecimalField normaSati;
	public StudProgPred2010Wrapper studProgPred2010;
	public OptPred2010Wrapper optPred2010;

	public StudProgPredVrNast2010Wrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dbToolkit, Connection activeConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, activeConnection);

		setChildWrapper(childWrapper);
		this.setTable(new StudProgPredVrNast2010Table());

		// The nested studProgPred2010 wrapper expands its own parents with the same constraint. A
		// chain can therefore go several levels deep unless the constraint stops it.
		if (continueExpand("studProgPred2010", expandConstraint)) {
			studProgPred2010 = new StudProgPred2010Wrapper("studProgPred2010", this, dbToolkit,
					activeConnection, expandConstraint);
			addParentWrapper(studProgPred2010, "fkStudProgPredVrNastStudProgPred2010");
		}

		if (continueExpand("optPred2010", expandConstraint)) {
			optPred2010 = new OptPred2010Wrapper("optPred2010", this, dbToolkit, activeConnection,
					expandConstraint);
			addParentWrapper(optPred2010, "fkStudProgPredVrNastOptPred2010");
		}
		
		evidentiranNastavnik = new CharField(this, "evidentiranNastavnik", "",
				"", 1, 0, true, true);
		// The DECODE mapping is the reverse of the one in StudProgPred2010Wrapper. Here a count of
		// 0 matching nastavnikStudProgPred2010 rows gives 'F', and any count above 0 gives 'T'.
		// The match uses all six columns, including oznVrNast.
		evidentiranNastavnik
				.setSqlExpressionProcedure("DECODE ("
						+ "(SELECT COUNT(*) "
						+ "FROM nastavnikStudProgPred2010 "
						+ "WHERE nastavnikStudProgPred2010.sifStudProg = --table--.sifStudProg AND nastavnikStudProgPred2010.oznDrzava = --table--.oznDrzava"
						+ " AND nastavnikStudProgPred2010.postOzn = --table--.postOzn AND nastavnikStudProgPred2010.sifPred = --table--.sifPred"
						+ " AND nastavnikStudProgPred2010.sifOrgJed = --table--.sifOrgJed AND nastavnikStudProgPred2010.oznVrNast = --table--.oznVrNast), 0, 'F', 'T')");
		addWrapperField(evidentiranNastavnik);
		
		normaSati = new DecimalField(this, "normaSati", "",
				"", "####0.00", 7, 2, false, true);
		addWrapperField(normaSati);

		setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
	}

	/**
	 * normaSati is brGrupa times satiUkupno times normaSat. For example, 2 groups, 30 total hours
	 * and a norm of 1.5 give 2 * 30 * 1.5 = 90.0. If optPred2010 or its vrNast was not expanded,
	 * or any of the three values is null, normaSati is set to null rather than left with an
	 * earlier value.
	 */
	@Override
	public void fillUnboundWrapperFields() throws SQLException {
		if (optPred2010 != null && optPred2010.vrNast != null
				&& !optPred2010.satiUkupno.isNull() && !optPred2010.vrNast.normaSat.isNull() &&
				!brGrupa.isNull())
			normaSati.setValue(brGrupa.getIntValue() * optPred2010.satiUkupno.getIntValue() 
					* optPred2010.vrNast.normaSat.getDoubleValue());
		else
			normaSati.setNull();
	}
	
	
	/**
	 * Convenience constructors pass on what they receive and supply null for the rest. They use
	 * studProgPredVrNast2010 as the node name unless one is given.
	 */
	public StudProgPredVrNast2010Wrapper(String nazivCvora) {
		this(nazivCvora, null, null, null, null);
	}
	
	public StudProgPredVrNast2010Wrapper(RowWrapperExpandConstraint expandConstraint) {
		this("studProgPredVrNast2010", null, null, null, expandConstraint);
	}

	public StudProgPredVrNast2010Wrapper() {
		this("studProgPredVrNast2010", null, null, null, null);
	}

	public StudProgPredVrNast2010Wrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection) {
		this("studProgPredVrNast2010", null, dbToolkit, activeConnection, null);
	}
	
	public StudProgPredVrNast2010Wrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection, RowWrapperExpandConstraint expandConstraint) {
		this("studProgPredVrNast2010", null, dbToolkit, activeConnection, expandConstraint);
	}
}
