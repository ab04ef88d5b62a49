/*
 * Row wrapper over UvjetiIzvodjenjaTable whose rows mix integer, small-int, date, binary and
 * character fields. It can expand two parents, StudProgWrapper and VrDokumentVUWrapper. The full
 * constructor sets the table, tries each parent in turn, then installs the QBE manager, references
 * and ordering. Parents receive this wrapper as their child and the same toolkit, connection and
 * constraint, so expanding a StudProgWrapper can in turn build its own parents under the same
 * rwec.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UvjetiIzvodjenjaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class UvjetiIzvodjenjaWrapper extends RowWrapper {
    public UvjetiIzvodjenjaWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UvjetiIzvodjenjaTable());
       // If continueExpand returns false for "studProg", studProg stays null while vrDokumentVU
       // may still be built, because the two checks do not depend on each other.
       if (continueExpand ("studProg", rwec)) {
         studProg = new StudProgWrapper ("studProg", this, dbt, conn, rwec);  
         addParentWrapper(studProg, "fkUvjetiIzvodjenjaStudProg");
       }
       if (continueExpand ("vrDokumentVU", rwec)) {
         vrDokumentVU = new VrDokumentVUWrapper ("vrDokumentVU", this, dbt, conn, rwec);  
         addParentWrapper(vrDokumentVU, "fkUvjetiIzvodjenjaVrDokuemntVU");
       }
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public UvjetiIzvodjenjaWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UvjetiIzvodjenjaWrapper(RowWrapperExpandConstraint rwec) {
       this ("uvjetiIzvodjenja", null, null, null, rwec);   
    }
    public UvjetiIzvodjenjaWrapper() {
       this ("uvjetiIzvodjenja", null, null, null, null);   
    }
    public UvjetiIzvodjenjaWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("uvjetiIzvodjenja", null, dbt, conn, null);   
    }
    public UvjetiIzvodjenjaWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("uvjetiIzvodjenja", null, dbt, conn, rwec);
    }
    public IntegerField sifStudProg;
    public SmallintField rbrUvjetiIzvodjenja;
    public DateField datUvjetiIzvodjenja;
    /**
     * A long binary field, stored next to the character field imeDatoteka.
     */
    public LongvarbinaryField dokument;
    public CharField imeDatoteka;
    /**
     * Unlike in UlogaOsobaAuditWrapper, oznOsoba is not expanded into an OsobaWrapper here; only
     * studProg and vrDokumentVU become parent wrappers.
     */
    public CharField oznOsoba;
    public SmallintField sifVrDokument;
    public StudProgWrapper studProg;
    public VrDokumentVUWrapper vrDokumentVU;
}
