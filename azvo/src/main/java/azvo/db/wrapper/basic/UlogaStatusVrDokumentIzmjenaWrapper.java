/*
 * Row wrapper over UlogaStatusVrDokumentIzmjenaTable holding three small-int fields, each of which
 * can expand into a parent: UlogaOKWrapper, VrDokumentOKWrapper or StatAuditWrapper. The full
 * constructor sets the table, attempts each parent expansion in turn, then installs the QBE
 * manager, references and ordering. Every parent gets this wrapper as its child plus the shared
 * toolkit, connection and constraint, and any parent that continueExpand rejects leaves its field
 * null.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UlogaStatusVrDokumentIzmjenaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class UlogaStatusVrDokumentIzmjenaWrapper extends RowWrapper {
    public UlogaStatusVrDokumentIzmjenaWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UlogaStatusVrDokumentIzmjenaTable());
       if (continueExpand ("ulogaOK", rwec)) {
         ulogaOK = new UlogaOKWrapper ("ulogaOK", this, dbt, conn, rwec);  
         addParentWrapper(ulogaOK, "fkUlogaStatusVrDokumentIzmjenaUlogaOK");
       }
       // The expansion name and identifier here are "dokumentOK", not the field name vrDokumentOK,
       // so a constraint must name "dokumentOK" to control this parent.
       if (continueExpand ("dokumentOK", rwec)) {
         vrDokumentOK = new VrDokumentOKWrapper ("dokumentOK", this, dbt, conn, rwec);  
         addParentWrapper(vrDokumentOK, "fkUlogaStatusVrDokumentIzmjenaVrDokumentOK");
       }
       // When all three are expanded, parents are registered in the order ulogaOK, dokumentOK,
       // statAudit.
       if (continueExpand ("statAudit", rwec)) {
         statAudit = new StatAuditWrapper ("statAudit", this, dbt, conn, rwec);  
         addParentWrapper(statAudit, "fkUlogaStatusVrDokumentIzmjenaStatAudit");
       }
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public UlogaStatusVrDokumentIzmjenaWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UlogaStatusVrDokumentIzmjenaWrapper(RowWrapperExpandConstraint rwec) {
       this ("ulogaStatusVrDokumentIzmjena", null, null, null, rwec);   
    }
    public UlogaStatusVrDokumentIzmjenaWrapper() {
       this ("ulogaStatusVrDokumentIzmjena", null, null, null, null);   
    }
    public UlogaStatusVrDokumentIzmjenaWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("ulogaStatusVrDokumentIzmjena", null, dbt, conn, null);   
    }
    public UlogaStatusVrDokumentIzmjenaWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("ulogaStatusVrDokumentIzmjena", null, dbt, conn, rwec);
    }
    public SmallintField sifUlogaOK;
    public SmallintField sifStatAudit;
    public SmallintField sifVrDokumentOK;
    public UlogaOKWrapper ulogaOK;
    public VrDokumentOKWrapper vrDokumentOK;
    public StatAuditWrapper statAudit;
}
