/*
 * Wraps one row of the table described by JezikTable and exposes its columns as typed public
 * fields. Every constructor delegates to the five-argument one. That constructor binds the toolkit
 * and connection, the child wrapper and the table, then installs the QBE manager, references and
 * default ordering, in that order. Unlike the document wrappers in this package, it creates no
 * parent wrappers and needs no call order beyond construction.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.JezikTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class JezikWrapper extends RowWrapper {

public CharField oznJezik;
public CharField nazJezik;
/**
 * The only binary column, held as a LongvarbinaryField rather than a character or numeric field.
 */
public LongvarbinaryField zastava;
public SmallintField rbr;
public CharField defJezik;
public IntegerField languageID;

    
    /**
     * Toolkit, connection and child may all be null, because the shorter constructors pass null
     * for whichever they lack.
     */
    public JezikWrapper (String wrapperName, RowWrapper childRowWrapper, 
						 DatabaseToolkit databaseToolkit,
						 Connection databaseConnection,
						 RowWrapperExpandConstraint expandCon) {
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
		setChildWrapper(childRowWrapper);
		setTable(new JezikTable());
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();

	}

    public JezikWrapper (String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

    /**
     * Default name "jezik" matches the name the document wrappers pass when they build this as
     * their language parent.
     */
    public JezikWrapper (RowWrapperExpandConstraint expandCon) {
		this("jezik", null, null, null, expandCon);
	}

    public JezikWrapper () {
		this("jezik", null, null, null, null);
	}

    public JezikWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("jezik", null, databaseToolkit, databaseConnection, null);
	}	

    public JezikWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint expandCon) {
		this("jezik", null, databaseToolkit, databaseConnection, expandCon);
	}

}
