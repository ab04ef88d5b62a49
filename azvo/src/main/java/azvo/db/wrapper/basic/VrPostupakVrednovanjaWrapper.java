/*
 * Wraps one row of VrPostupakVrednovanjaTable, a smallint code and a name, without parent
 * references. Convenience constructors default the name to vrPostupakVrednovanja and pass null for
 * every argument they omit.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrPostupakVrednovanjaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrPostupakVrednovanjaWrapper extends RowWrapper {



    /**
     * Šifra vrste postupka vrednovanja
     *
     */
    public SmallintField sifVrPostupak;


    /**
     * Naziv vrste postupka vrednovanja
     *
     */
    public CharField nazVrPostupak;


    
    /**
     * Setup order is toolkit and connection, child wrapper, table, QBEManager, references and
     * default ordering, so the QBEManager gets this wrapper once its table is set. expc is unused
     * because nothing here expands.
     */
    public VrPostupakVrednovanjaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrPostupakVrednovanjaTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrPostupakVrednovanjaWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrPostupakVrednovanjaWrapper(RowWrapperExpandConstraint expc) {
        this("vrPostupakVrednovanja", null, null, null, expc);
    }

    public VrPostupakVrednovanjaWrapper() {
        this("vrPostupakVrednovanja", null, null, null, null);
    }

    public VrPostupakVrednovanjaWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrPostupakVrednovanja",null, toolkit, conn, null);
    }

    /**
     * Same as the two-argument form but keeps the constraint, which is passed on without effect.
     */
    public VrPostupakVrednovanjaWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrPostupakVrednovanja",null, toolkit, conn, expc);
    }

}
