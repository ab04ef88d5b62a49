/*
 * Maps one row of TablicaNastavnikStudProgPred2010Table and, when the expand constraint allows,
 * links it to NastavnikUstWrapper and StudProgPredVrNast2010Wrapper parents through named foreign
 * keys. Two derived fields sit on top of the table columns. imePrezimeTitula is computed by the
 * database through an SQL expression. normaSatiNastavnika is computed in Java by
 * fillUnboundWrapperFields from values on the expanded parent chain. Every constructor chains into
 * the five-argument one, so all setup happens there.
 */
package azvo.db.wrapper.studProg;

import azvo.db.table.studProg.TablicaNastavnikStudProgPred2010Table;
import azvo.db.wrapper.basic.NastavnikUstWrapper;
import azvo.db.wrapper.basic.StudProgPredVrNast2010Wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;

public class TablicaNastavnikStudProgPred2010Wrapper extends RowWrapper {
	// Wrapper fields
	public IntegerField sifStudProg;
	public CharField oznDrzava;
	public CharField postOzn;
	public CharField sifPred;
	public IntegerField sifOrgJed;
	public CharField oznNastavnik;
	public CharField oznVrNast;
	/**
	 * Read as a percentage: fillUnboundWrapperFields divides it by 100.
	 */
	public DecimalField postoNastave;
	public CharField imePrezimeTitula;
	//Izvedena nastava
	public DecimalField normaSatiNastavnika;

	// Wrapper tables
	public NastavnikUstWrapper nastavnikUst;
	public StudProgPredVrNast2010Wrapper studProgPredVrNast2010;
	
	// Constructors
	public TablicaNastavnikStudProgPred2010Wrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		super(wrapperName);
		// The same toolkit and connection are handed on to each parent wrapper built below.
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new TablicaNastavnikStudProgPred2010Table());
		// Wrapper tables
		if (continueExpand("nastavnikUst", expandConstraint)) {
			nastavnikUst = new NastavnikUstWrapper("nastavnikUst", this, toolkit, connection, expandConstraint);
			addParentWrapper(nastavnikUst, "fkNastavnikStudProgPredNastavnikUst2010");
		}
		if (continueExpand("studProgPredVrNast2010", expandConstraint)) {
			studProgPredVrNast2010 = new StudProgPredVrNast2010Wrapper("studProgPredVrNast2010", this, toolkit, connection, expandConstraint);
			addParentWrapper(studProgPredVrNast2010, "fkNastavnikStudProgPredStudProgPredVrNast2010");
		}
		//Izvedena nastava
		imePrezimeTitula = new CharField(this, "imePrezimeTitula", "", "", 256, 0, true, false);
		// The expression passes this row's oznNastavnik and sifOrgJed to getNastavnikTitula, so
		// the value comes back with the query rather than from Java.
		imePrezimeTitula.setSqlExpressionProcedure("getNastavnikTitula(--table--.oznNastavnik, --table--.sifOrgJed, 0 , 0)");
		addWrapperField(imePrezimeTitula);
		// No SQL expression is set here; its value is filled only by fillUnboundWrapperFields.
		normaSatiNastavnika = new DecimalField(this, "normaSatiNastavnika", "", "", "####0.00", 7, 2, false, true);
		addWrapperField(normaSatiNastavnika);
		// Finish wrapper initialization
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Builds a wrapper with no toolkit, connection or expand constraint.
	 */
	public TablicaNastavnikStudProgPred2010Wrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public TablicaNastavnikStudProgPred2010Wrapper(RowWrapperExpandConstraint expandConstraint) {
		this("tablicaNastavnikStudProgPred2010", null, null, null, expandConstraint);
	}

	public TablicaNastavnikStudProgPred2010Wrapper() {
		this("tablicaNastavnikStudProgPred2010", null, null, null, null);
	}

	public TablicaNastavnikStudProgPred2010Wrapper(DatabaseToolkit toolkit, Connection connection) {
		this("tablicaNastavnikStudProgPred2010", null, toolkit, connection, null);
	}

	public TablicaNastavnikStudProgPred2010Wrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("tablicaNastavnikStudProgPred2010", null, toolkit, connection, expandConstraint);
	}

	/**
	 * Sets brGrupa × satiUkupno × normaSat × postoNastave / 100, or null when any parent on the
	 * chain is missing or any operand is null. Example: 2 groups, 30 hours, normaSat 1.5 and 50
	 * percent give 2·30·1.5·50/100 = 45.
	 */
	@Override
	public void fillUnboundWrapperFields() throws SQLException {
		//Izvedena nastava
		if (studProgPredVrNast2010 != null && studProgPredVrNast2010.optPred2010 != null && studProgPredVrNast2010.optPred2010.vrNast != null
				&& !studProgPredVrNast2010.optPred2010.satiUkupno.isNull() && !studProgPredVrNast2010.optPred2010.vrNast.normaSat.isNull() && !studProgPredVrNast2010.brGrupa.isNull() && !postoNastave.isNull()) {
			normaSatiNastavnika.setValue(studProgPredVrNast2010.brGrupa.getIntValue()*studProgPredVrNast2010.optPred2010.satiUkupno.getIntValue()*studProgPredVrNast2010.optPred2010.vrNast.normaSat.getDoubleValue()*postoNastave.getDoubleValue()/100);
		} else {
			normaSatiNastavnika.setNull();
		}
	}
}
