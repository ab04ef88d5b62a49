/*
 * Wraps one TipPorukaTable row with sifTipPoruka and nazivTipPoruka. It has no parent relations,
 * so the constraint given to the main constructor goes unused. That constructor sets the table and
 * runs the query-by-example, reference and default-order set-up, and the other constructors
 * delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.TipPorukaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class TipPorukaWrapper extends RowWrapper {
    public IntegerField sifTipPoruka;
    public CharField nazivTipPoruka;

    public TipPorukaWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        // No parents exist here, so set-up follows the table immediately.
        setTable(new TipPorukaTable());

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        
    }

    /**
     * Delegating constructors: omitted arguments become null, and all but this one use the name
     * tipPoruka.
     */
    public TipPorukaWrapper(String name) {
        this(name, null, null, null, null);
    }

    public TipPorukaWrapper(RowWrapperExpandConstraint constraint) {
        this("tipPoruka", null, null, null, constraint);
    }

    public TipPorukaWrapper() {
        this("tipPoruka", null, null, null, null);
    }

    public TipPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("tipPoruka", null, databaseToolkit, connection, null);
    }

    public TipPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("tipPoruka", null, databaseToolkit, connection, constraint);
    }
	          
}
