/*
 * Wraps analizaUvjetiIzvodjenjaGlava rows and, when the expand constraint allows, a nested
 * OrgJedWrapper registered under a named foreign key. The full constructor builds that parent
 * before the QBEManager, references and default ordering are set, and also switches off the lock
 * exception for a missing row; the shorter constructors fill in the default name and nulls.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AnalizaUvjetiIzvodjenjaGlavaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class AnalizaUvjetiIzvodjenjaGlavaWrapper extends RowWrapper {

  public IntegerField sifOrgJed;

  public OrgJedWrapper orgJed;
  
  public AnalizaUvjetiIzvodjenjaGlavaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
    super(name);
    setDatabaseToolkitAndConnection(tk, con);
    setChildWrapper(childWrapper);
    setTable(new AnalizaUvjetiIzvodjenjaGlavaTable());

    // continueExpand decides from the constraint whether orgJed is built; when it returns false
    // the orgJed field stays null, so callers must check it before use.
    if(continueExpand("orgJed", constraint)) {
      // Passing this as the child gives the nested wrapper a link back, and handing on the same
      // toolkit, connection and constraint makes its own expansion follow the same rules.
      orgJed = new OrgJedWrapper("orgJed", this, tk, con, constraint);
      addParentWrapper(orgJed, "fkAnalizaUvjetiIzvodjenjaGlavaVUOrgJed");
    }

    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
    // Among the wrappers shown, only this one calls setLockThrowsExceptionOnNoRow, here with
    // false.
    setLockThrowsExceptionOnNoRow(false);
    
  }

  public AnalizaUvjetiIzvodjenjaGlavaWrapper(String name) {
    this(name, null, null, null, null);
  }

  public AnalizaUvjetiIzvodjenjaGlavaWrapper(RowWrapperExpandConstraint constraint) {
    this("analizaUvjetiIzvodjenjaGlava", null, null, null, constraint);
  }

  public AnalizaUvjetiIzvodjenjaGlavaWrapper() {
    this("analizaUvjetiIzvodjenjaGlava", null, null, null, null);
  }

  public AnalizaUvjetiIzvodjenjaGlavaWrapper(DatabaseToolkit tk, Connection con) {
    this("analizaUvjetiIzvodjenjaGlava", null, tk, con, null);
  }

  public AnalizaUvjetiIzvodjenjaGlavaWrapper(DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
    this("analizaUvjetiIzvodjenjaGlava", null, tk, con, constraint);
  }
}
