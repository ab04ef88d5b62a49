/*
 * Wraps one row of VrDokumentVUTable, a smallint code and a name, and has no parent references to
 * expand. VrDokumentWrapper declares the same two fields, but this class binds them to a different
 * table object.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrDokumentVUTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrDokumentVUWrapper extends RowWrapper {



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
     * Attaches toolkit, connection, child wrapper and table, then the QBEManager, references and
     * default ordering. expc is taken for the common signature and not used here.
     */
    public VrDokumentVUWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrDokumentVUTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrDokumentVUWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrDokumentVUWrapper(RowWrapperExpandConstraint expc) {
        this("vrDokumentVU", null, null, null, expc);
    }

    public VrDokumentVUWrapper() {
        this("vrDokumentVU", null, null, null, null);
    }

    /**
     * Default name vrDokumentVU with a live toolkit and connection, but no child and no
     * constraint.
     */
    public VrDokumentVUWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrDokumentVU",null, toolkit, conn, null);
    }

    public VrDokumentVUWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrDokumentVU",null, toolkit, conn, expc);
    }

}
