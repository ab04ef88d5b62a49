/*
 * Wraps rows of MjestoIzvStudProgTable and may attach StudProgWrapper and MjestoWrapper as
 * parents. It also adds two name fields whose values come from SQL subqueries rather than from
 * table columns. Setup runs in one constructor: toolkit, connection, child and table, then the
 * parents allowed by expandCon, then the two subquery fields, then the QBE manager, references and
 * default order. LessDokumentMjestoIzvStudProgWrapper builds this class as its mjestoIzvStudProg
 * parent and passes its own constraint, so expansion continues from there.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.MjestoIzvStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Besides the stored columns, it carries two computed name columns, one per language.
 */
public class MjestoIzvStudProgWrapper extends RowWrapper {

public IntegerField sifStudProg;
public CharField oznDrzava;
public CharField postOzn;
public CharField nazStudProgHr;
public CharField nazStudProgEn;
public StudProgWrapper studProg;
public MjestoWrapper mjesto;

    
    public MjestoIzvStudProgWrapper (String name, RowWrapper childRowWrapper, 
						 DatabaseToolkit databaseToolkit,
						 Connection databaseConnection,
						 RowWrapperExpandConstraint expandCon) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
		setChildWrapper(childRowWrapper);
		setTable(new MjestoIzvStudProgTable());

		// The two expansions are independent. With a constraint that allows "studProg" but not
		// "mjesto", studProg is built and mjesto stays null. The name fields below are added in
		// either case, since their subqueries read nazMjestoIzvStudProg directly.
		if (continueExpand("studProg", expandCon)) {
		  studProg = new StudProgWrapper("studProg", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(studProg, "fkMjestoIzvStudProgStudProg");
		}

		if (continueExpand("mjesto", expandCon)) {
		  mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(mjesto, "fkMjestoIzvStudProgMjesto");
		}

		// The value comes from nazMjestoIzvStudProg, matched on sifStudProg, oznDrzava and postOzn
		// of the outer row (--table--) with oznJezik 'hr'. No matching name gives NULL; more than
		// one match makes the scalar subquery fail.
		nazStudProgHr = new CharField(this, "nazStudProgHr", "", "", 1000, 1, false, true);
        nazStudProgHr.setSqlExpressionSubquery("(SELECT nazStudProg FROM nazMjestoIzvStudProg WHERE sifStudProg = --table--.sifStudProg AND oznDrzava = --table--.oznDrzava AND postOzn = --table--.postOzn AND oznJezik = 'hr')");
		addWrapperField(nazStudProgHr);
		// Same subquery with 'en'. Keep both in step when the match columns change.
		nazStudProgEn = new CharField(this, "nazStudProgEn", "", "", 1000, 1, false, true);
        nazStudProgEn.setSqlExpressionSubquery("(SELECT nazStudProg FROM nazMjestoIzvStudProg WHERE sifStudProg = --table--.sifStudProg AND oznDrzava = --table--.oznDrzava AND postOzn = --table--.postOzn AND oznJezik = 'en')");
		addWrapperField(nazStudProgEn);

		// Comes after both addWrapperField calls, so the QBE manager is created once every field,
		// the computed ones included, is on the wrapper.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

    public MjestoIzvStudProgWrapper (String name) {
		this(name, null, null, null, null);
	}

    public MjestoIzvStudProgWrapper (RowWrapperExpandConstraint expandCon) {
		this("mjestoIzvStudProg", null, null, null, expandCon);
	}

    public MjestoIzvStudProgWrapper () {
		this("mjestoIzvStudProg", null, null, null, null);
	}

    public MjestoIzvStudProgWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("mjestoIzvStudProg", null, databaseToolkit, databaseConnection, null);
	}	

    /**
     * The other constructors reach the five-argument form with "mjestoIzvStudProg" as the default
     * name and null for the child wrapper.
     */
    public MjestoIzvStudProgWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint expandCon) {
		this("mjestoIzvStudProg", null, databaseToolkit, databaseConnection, expandCon);
	}

}
