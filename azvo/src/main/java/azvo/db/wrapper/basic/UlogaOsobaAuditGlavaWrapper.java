/*
 * Row wrapper over UlogaOsobaAuditGlavaTable that can pull in an OsobaWrapper as its parent
 * through the constraint named "fkUlogaOsobaAuditGlavaOsoba". The full constructor attaches the
 * table first, then the optional parent, then the QBE manager, references and ordering. The
 * shorter constructors fill in "ulogaOsobaAuditGlava" and nulls.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UlogaOsobaAuditGlavaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class UlogaOsobaAuditGlavaWrapper extends RowWrapper {
    public UlogaOsobaAuditGlavaWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UlogaOsobaAuditGlavaTable());
       // The parent is built only when continueExpand returns true for "osoba" with this rwec;
       // otherwise the osoba field stays null, so callers must check it before use. The parent
       // gets this wrapper as its child and the same toolkit, connection and constraint.
       if (continueExpand ("osoba", rwec)) {
         osoba = new OsobaWrapper ("osoba", this, dbt, conn, rwec);  
         addParentWrapper(osoba, "fkUlogaOsobaAuditGlavaOsoba");
       }
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
       // Among the wrappers shown here, only this one changes the lock-on-no-row setting, and it
       // does so last, after the rest of the setup.
       setLockThrowsExceptionOnNoRow (false); 
    }
    public UlogaOsobaAuditGlavaWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UlogaOsobaAuditGlavaWrapper(RowWrapperExpandConstraint rwec) {
       this ("ulogaOsobaAuditGlava", null, null, null, rwec);   
    }
    public UlogaOsobaAuditGlavaWrapper() {
       this ("ulogaOsobaAuditGlava", null, null, null, null);   
    }
    public UlogaOsobaAuditGlavaWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("ulogaOsobaAuditGlava", null, dbt, conn, null);   
    }
    public UlogaOsobaAuditGlavaWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("ulogaOsobaAuditGlava", null, dbt, conn, rwec);
    }
    public CharField oznOsoba;
    public OsobaWrapper osoba;
}
