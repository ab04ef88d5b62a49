/*
 * Wraps one row of VrDokumentPraviloTable, which pairs a document kind code with a receipt rule
 * code. It can expand both codes into parent wrappers, VrDokumentWrapper and
 * VrPraviloVrDokumentWrapper. Neither parent expands anything of its own, so expansion stops one
 * level up. Every constructor ends in the five-argument one.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrDokumentPraviloTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrDokumentPraviloWrapper extends RowWrapper {



    /**
     * Šifra vrste dokumenta
     *
     */
    public SmallintField sifVrDokument;


    /**
     * Šifra vrste pravila primitka dokumenta
     *
     */
    public SmallintField sifVrPravilo;


    /**
     * Reference to vrsta dokumenta
     *
     */
    public VrDokumentWrapper vrDokument;


    /**
     * Reference to vrsta pravila primitka dokumenta
     *
     */
    public VrPraviloVrDokumentWrapper vrPraviloVrDokument;


    
    /**
     * Parents are attached between setTable and the QBEManager. childWrapper is null unless
     * another wrapper expanded this one.
     */
    public VrDokumentPraviloWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrDokumentPraviloTable());

    
        // Each parent is created only when continueExpand allows its name. A refused name leaves
        // that field unassigned by this constructor, so code that follows vrDokument or
        // vrPraviloVrDokument must allow for null.
        if ( continueExpand("vrDokument",expc)) {
            vrDokument = new VrDokumentWrapper("vrDokument", this, toolkit, conn, expc);

            // this is passed as the parent's child wrapper, and the parent is registered under the
            // foreign key name that joins the two rows.
            addParentWrapper(vrDokument,"fkVrDokumentPraviloVrDokument");
        }

        if ( continueExpand("vrPraviloVrDokument",expc)) {
            vrPraviloVrDokument = new VrPraviloVrDokumentWrapper("vrPraviloVrDokument", this, toolkit, conn, expc);

            addParentWrapper(vrPraviloVrDokument,"fkVrDokumentPraviloVrPraviloVrDokument");
        }

        
        // Built only after both optional parents are attached, so it receives the wrapper in its
        // expanded shape.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrDokumentPraviloWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrDokumentPraviloWrapper(RowWrapperExpandConstraint expc) {
        this("vrDokumentPravilo", null, null, null, expc);
    }

    public VrDokumentPraviloWrapper() {
        this("vrDokumentPravilo", null, null, null, null);
    }

    public VrDokumentPraviloWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrDokumentPravilo",null, toolkit, conn, null);
    }

    public VrDokumentPraviloWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrDokumentPravilo",null, toolkit, conn, expc);
    }

}
