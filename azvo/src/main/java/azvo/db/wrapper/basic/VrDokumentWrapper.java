/*
 * Wraps one row of VrDokumentTable, a smallint code and a name, with no references to expand.
 * VrDokumentPraviloWrapper builds it as a parent and passes itself as the child wrapper, along
 * with its own toolkit, connection and constraint.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrDokumentTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrDokumentWrapper extends RowWrapper {



    /**
     * Šifra vrste dokumenta
     *
     */
    public SmallintField sifVrDokument;


    /**
     * Naziv vrste dokumenta
     *
     */
    public CharField nazVrDokument;


    
    /**
     * When reached as a parent, childWrapper is the wrapper that expanded it. When built directly,
     * the convenience constructors pass null.
     */
    public VrDokumentWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrDokumentTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrDokumentWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    /**
     * The constraint is only passed through, since nothing in this class expands.
     */
    public VrDokumentWrapper(RowWrapperExpandConstraint expc) {
        this("vrDokument", null, null, null, expc);
    }

    public VrDokumentWrapper() {
        this("vrDokument", null, null, null, null);
    }

    public VrDokumentWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrDokument",null, toolkit, conn, null);
    }

    public VrDokumentWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrDokument",null, toolkit, conn, expc);
    }

}
