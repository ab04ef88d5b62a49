/*
 * Wraps a row of StatistikaSeminarTable: one person code, oznOsoba, with seven integer counters,
 * and an optional osoba parent wrapper for that person. The full constructor sets connection,
 * child and table, expands osoba when continueExpand permits, then installs the QBE manager,
 * references and default order. Convenience constructors delegate with nulls and the name
 * statistikaSeminar.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.StatistikaSeminarTable;
import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class StatistikaSeminarWrapper extends RowWrapper {

	public StatistikaSeminarWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {

		super(wrapperName);

		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);

		setTable(new StatistikaSeminarTable());

		// Expansion recurses because the parent is constructed with this wrapper as child and the
		// shared constraint; a refused expansion leaves osoba null.
		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(osoba, "fkStatistikaSeminarOsoba");
		}

		setQBEManager(new QBEManager(this));

		setReferences();

		setDefaultOrderBy();

	}

	public StatistikaSeminarWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public StatistikaSeminarWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("statistikaSeminar", null, null, null, expandConstraint);
	}

	public StatistikaSeminarWrapper() {
		this("statistikaSeminar", null, null, null, null);
	}

	public StatistikaSeminarWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("statistikaSeminar", null, databaseToolkit, connection, null);
	}

	public StatistikaSeminarWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("statistikaSeminar", null, databaseToolkit, connection, expandConstraint);
	}

	public CharField oznOsoba;

	/**
	 * The counters brojPoziva through brojIzostanaka are plain integer columns; nothing in this
	 * class computes them or checks them against each other.
	 */
	public IntegerField brojPoziva;

	public IntegerField brojPotvrdjenihPoziva;

	public IntegerField brojOdbijenihPoziva;

	public IntegerField brojNepoznatoPoziva;

	public IntegerField brojSprijecenoPoziva;

	public IntegerField brojSudjelovanja;

	public IntegerField brojIzostanaka;

	public OsobaWrapper osoba;

}
