/*
 * Wraps anketaStudProg rows with two optional parent wrappers, studProg and anketa, each attached
 * under a named foreign key when the expand constraint permits. Parents are created first, then
 * the QBEManager, references and default ordering, the same sequence as in the other wrappers; the
 * shorter constructors default the name to "anketaStudProg".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AnketaStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class AnketaStudProgWrapper extends RowWrapper {

  public IntegerField sifAnketa;

  public IntegerField sifStudProg;

  public CharField statusAnketa;

  public StudProgWrapper studProg;

  public AnketaWrapper anketa;
  
  public AnketaStudProgWrapper(String name, RowWrapper childWrapper, DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
    super(name);
    setDatabaseToolkitAndConnection(tk, con);
    setChildWrapper(childWrapper);
    setTable(new AnketaStudProgTable());

    if(continueExpand("studProg", constraint)) {
      studProg = new StudProgWrapper("studProg", this, tk, con, constraint);
      // removeUnboundFileds runs on the studProg wrapper before it is registered as a parent, so
      // its effect is already in place when addParentWrapper receives it; the anketa parent gets
      // no such call.
      studProg.removeUnboundFileds();
      addParentWrapper(studProg, "fkAnketaStudProgStudProg");
    }
    // If the constraint stops either expansion, the matching field stays null while the other
    // parent may still be built.
    if(continueExpand("anketa", constraint)) {
      anketa = new AnketaWrapper("anketa", this, tk, con, constraint);
      addParentWrapper(anketa, "fkAnketaStudProgAnketa");
    }

    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  public AnketaStudProgWrapper(String name) {
    this(name, null, null, null, null);
  }

  public AnketaStudProgWrapper(RowWrapperExpandConstraint constraint) {
    this("anketaStudProg", null, null, null, constraint);
  }

  public AnketaStudProgWrapper() {
    this("anketaStudProg", null, null, null, null);
  }

  public AnketaStudProgWrapper(DatabaseToolkit tk, Connection con) {
    this("anketaStudProg", null, tk, con, null);
  }

  public AnketaStudProgWrapper(DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
    this("anketaStudProg", null, tk, con, constraint);
  }
}
