/*
 * Wraps one TekstPorukaTable row with sifTekst and a long-text field. It has no parent relations,
 * so the main constructor accepts a constraint but never uses it. The constructor only sets the
 * table and runs the query-by-example, reference and default-order set-up; the other constructors
 * delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.TekstPorukaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class TekstPorukaWrapper extends RowWrapper {
    public IntegerField sifTekst;
    public LongvarcharField tekst;

    public TekstPorukaWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        // With no parents to add, the set-up calls follow the table directly.
        setTable(new TekstPorukaTable());

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        
    }

    /**
     * Delegating constructors pass null for omitted arguments; all but this one use the name
     * tekstPoruka.
     */
    public TekstPorukaWrapper(String name) {
        this(name, null, null, null, null);
    }

    public TekstPorukaWrapper(RowWrapperExpandConstraint constraint) {
        this("tekstPoruka", null, null, null, constraint);
    }

    public TekstPorukaWrapper() {
        this("tekstPoruka", null, null, null, null);
    }

    public TekstPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("tekstPoruka", null, databaseToolkit, connection, null);
    }

    public TekstPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("tekstPoruka", null, databaseToolkit, connection, constraint);
    }
	          
}
