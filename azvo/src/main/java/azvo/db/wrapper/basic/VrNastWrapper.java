/*
 * Wraps one row of VrNastTable: a character code, a name, a decimal hours norm, a smallint group
 * norm and a comment. It has no references to expand. The constructors differ only in the name,
 * toolkit, connection and constraint they pass to the five-argument one.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrNastTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrNastWrapper extends RowWrapper {



    /**
     * Oznaka vrste nastave
     *
     */
    public CharField oznVrNast;


    /**
     * Naziv vrste nastave
     *
     */
    public CharField nazVrNast;


    /**
     * Norma sati za ovu vrstu nastave
     *
     */
    public DecimalField normaSat;


    /**
     * Normativna nastavna grupa za pripadnu vrstu nastave
     *
     */
    public SmallintField norNasGrupa;


    /**
     * Komentar
     *
     */
    public CharField komentar;


    
    /**
     * The table is set before the QBEManager and the reference and order setup. A null
     * childWrapper marks a wrapper built on its own, and expc is taken but not consulted.
     */
    public VrNastWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrNastTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrNastWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrNastWrapper(RowWrapperExpandConstraint expc) {
        this("vrNast", null, null, null, expc);
    }

    public VrNastWrapper() {
        this("vrNast", null, null, null, null);
    }

    /**
     * Named vrNast with a toolkit and connection but no constraint.
     */
    public VrNastWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrNast",null, toolkit, conn, null);
    }

    public VrNastWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrNast",null, toolkit, conn, expc);
    }

}
