/*
 * Maps rows of PitanjePromjenaStatusAuditTable to an object with typed column fields and up to two
 * parent wrappers, each tied to a foreign-key name. Every constructor delegates to the
 * five-argument one. That one sets the toolkit, the connection and the referencing wrapper, then
 * the table, then any allowed parents, and last the QBEManager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PitanjePromjenaStatusAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class PitanjePromjenaStatusAuditWrapper extends RowWrapper {
  public SmallintField            sifStatAuditOld;
  public CharField                tekstPitanja;
  public CharField                proceduraPosebneProvjere;
  public PromjenaStatusAuditGlavaWrapper promjenaStatusAuditGlava;
  public StatAuditWrapper         statAuditOld;
  
  /**
   * Main constructor. Each nested parent gets its own field name, such as "statAuditOld", and this
   * as its referencing wrapper, so its name matches the public field that holds it.
   */
  public PitanjePromjenaStatusAuditWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PitanjePromjenaStatusAuditTable());
    // Each parent is built only when continueExpand allows its path, so either field can stay
    // null. The same expandConstraint is passed down and applies at every level.
    if (continueExpand( "promjenaStatusAuditGlava", expandConstraint)) {
      promjenaStatusAuditGlava = new PromjenaStatusAuditGlavaWrapper( "promjenaStatusAuditGlava", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (promjenaStatusAuditGlava, "fkPromjenaStatusOldPromjenaStatusAuditGlava");
    }
    if (continueExpand( "statAuditOld", expandConstraint)) {
      statAuditOld = new StatAuditWrapper( "statAuditOld", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (statAuditOld, "fkPromjenaStatusOldStatAudit");
    }
    // The QBEManager is built with this only after the expansion blocks, so any permitted parents
    // are already added when it, setReferences and setDefaultOrderBy run.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }
  /**
   * The overloads below all delegate to the main constructor and pass null for every argument they
   * do not take. Those without a name argument use "pitanjePromjenaStatusAudit".
   */
  public PitanjePromjenaStatusAuditWrapper (String referencedFieldNameString) {
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PitanjePromjenaStatusAuditWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("pitanjePromjenaStatusAudit", null, null, null, expandConstraint);
  }
  
  public PitanjePromjenaStatusAuditWrapper () {
    this("pitanjePromjenaStatusAudit", null, null, null, null);
  }
  
  public PitanjePromjenaStatusAuditWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("pitanjePromjenaStatusAudit", null, databaseToolkit, connection, null);
  }
  
  /**
   * This is the only overload that passes a toolkit, a connection and an expand constraint
   * together; the referencing wrapper is still null.
   */
  public PitanjePromjenaStatusAuditWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("pitanjePromjenaStatusAudit", null, databaseToolkit, connection, expandConstraint);
  }
}
