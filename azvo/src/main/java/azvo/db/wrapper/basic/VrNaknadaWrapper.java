/*
 * Wraps one row of VrNaknadaTable: an integer code, a name and a type held as character data, with
 * no parent references. All construction goes through the five-argument constructor. It sets
 * toolkit, connection, child and table before the QBEManager, the references and the default
 * order.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrNaknadaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class VrNaknadaWrapper extends RowWrapper {



    /**
     * Šifra vrste naknade
     *
     */
    public IntegerField sifVrNaknada;


    /**
     * Naziv vrste naknade
     *
     */
    public CharField nazVrNaknada;


    /**
     * Tip naknade
     *
     */
    public CharField tipNaknade;


    
    /**
     * setTable comes before the QBEManager and the two setup calls that follow it. expc is
     * accepted but unused because there is nothing to expand.
     */
    public VrNaknadaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrNaknadaTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrNaknadaWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrNaknadaWrapper(RowWrapperExpandConstraint expc) {
        this("vrNaknada", null, null, null, expc);
    }

    /**
     * Root wrapper named vrNaknada with no toolkit or connection attached.
     */
    public VrNaknadaWrapper() {
        this("vrNaknada", null, null, null, null);
    }

    public VrNaknadaWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrNaknada",null, toolkit, conn, null);
    }

    public VrNaknadaWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrNaknada",null, toolkit, conn, expc);
    }

}
