/*
 * Row wrapper over UlogaOsobaAuditTable whose rows carry three reference fields, each able to
 * expand into a parent wrapper: OsobaWrapper, AuditUstWrapper and UlogaOKWrapper. The full
 * constructor sets the table, then tries each parent in turn, then installs the QBE manager,
 * references and ordering. Each parent is built with this wrapper as its child and with the same
 * toolkit, connection and expansion constraint, so the whole wrapper tree shares one connection.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UlogaOsobaAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class UlogaOsobaAuditWrapper extends RowWrapper {
    public UlogaOsobaAuditWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UlogaOsobaAuditTable());
       // Each block is decided on its own by name. For example, if continueExpand returns false
       // only for "auditUst", then auditUst stays null while osoba and ulogaOK are still built and
       // registered.
       if (continueExpand ("osoba", rwec)) {
         osoba = new OsobaWrapper ("osoba", this, dbt, conn, rwec);  
         addParentWrapper(osoba, "fkUlogaOsobaAuditOsoba");
       }
       if (continueExpand ("auditUst", rwec)) {
         auditUst = new AuditUstWrapper ("auditUst", this, dbt, conn, rwec);  
         addParentWrapper(auditUst, "fkUlogaOsobaAuditAuditUst");
       }
       if (continueExpand ("ulogaOK", rwec)) {
         ulogaOK = new UlogaOKWrapper ("ulogaOK", this, dbt, conn, rwec);  
         addParentWrapper(ulogaOK, "fkUlogaOsobaAuditUlogaOK");
       }
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public UlogaOsobaAuditWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UlogaOsobaAuditWrapper(RowWrapperExpandConstraint rwec) {
       this ("ulogaOsobaAudit", null, null, null, rwec);   
    }
    public UlogaOsobaAuditWrapper() {
       this ("ulogaOsobaAudit", null, null, null, null);   
    }
    public UlogaOsobaAuditWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("ulogaOsobaAudit", null, dbt, conn, null);   
    }
    public UlogaOsobaAuditWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("ulogaOsobaAudit", null, dbt, conn, rwec);
    }
    public CharField oznOsoba;
    public IntegerField sifAuditUst;
    public SmallintField sifUlogaOK;
    public OsobaWrapper osoba;
    public AuditUstWrapper auditUst;
    public UlogaOKWrapper ulogaOK;
}
