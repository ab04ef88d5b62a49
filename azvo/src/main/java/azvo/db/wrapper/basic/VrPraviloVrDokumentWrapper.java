/*
 * Wraps one row of VrPraviloVrDokumentTable, a receipt rule code and its description, and expands
 * nothing further. VrDokumentPraviloWrapper builds it as a parent under the name
 * vrPraviloVrDokument, which is also the default name here.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrPraviloVrDokumentTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrPraviloVrDokumentWrapper extends RowWrapper {



    /**
     * Šifra vrste pravila primitka dokumenta
     *
     */
    public SmallintField sifVrPravilo;


    /**
     * Opis vrste pravila primitka dokumenta
     *
     */
    public CharField opisVrPravilo;


    
    /**
     * When built as a parent, childWrapper is the VrDokumentPraviloWrapper that expanded it, and
     * the toolkit, connection and expc are that wrapper's own. expc goes unused here.
     */
    public VrPraviloVrDokumentWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrPraviloVrDokumentTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrPraviloVrDokumentWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrPraviloVrDokumentWrapper(RowWrapperExpandConstraint expc) {
        this("vrPraviloVrDokument", null, null, null, expc);
    }

    /**
     * Default name with no toolkit, connection, child or constraint.
     */
    public VrPraviloVrDokumentWrapper() {
        this("vrPraviloVrDokument", null, null, null, null);
    }

    public VrPraviloVrDokumentWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrPraviloVrDokument",null, toolkit, conn, null);
    }

    public VrPraviloVrDokumentWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrPraviloVrDokument",null, toolkit, conn, expc);
    }

}
