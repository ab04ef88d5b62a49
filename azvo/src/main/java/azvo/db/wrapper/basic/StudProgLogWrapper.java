package azvo.db.wrapper.basic;

import azvo.db.table.basic.StudProgLogTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

/**
 * Wrapper for StudProgLog with three optional parent wrappers: studProg, statStudProg and
 * _sysuser.
 */
public class StudProgLogWrapper extends RowWrapper {

  public StudProgLogWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StudProgLogTable());

    // Each parent is guarded on its own, so any subset of the three may be null after
    // construction. Callers need to check each one separately.
    if (continueExpand("studProg", expandConstraint)){
      studProg = new StudProgWrapper("studProg", this, toolkit, connection, expandConstraint);
      addParentWrapper(studProg, "fkStudProgLogStudProg");
    }

    // Every nested wrapper receives this and the same constraint, so a single constraint controls
    // expansion of all three parent chains.
    if (continueExpand("statStudProg", expandConstraint)){
      statStudProg = new StatStudProgWrapper("statStudProg", this, toolkit, connection, expandConstraint);
      addParentWrapper(statStudProg, "fkStudProgLogStatStudProg");
    }

    // The name "_sysuser" is used unchanged for the expand check, the nested field name and the
    // field.
    if (continueExpand("_sysuser", expandConstraint)){
      _sysuser = new _SysuserWrapper("_sysuser", this, toolkit, connection, expandConstraint);
      addParentWrapper(_sysuser, "fkStudProgLogSysuser");
    }

    // This runs only after all three parent blocks, so every parent that was built is already
    // added.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StudProgLogWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StudProgLogWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("studProgLog", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StudProgLogWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "studProgLog"
   *
   */
  public StudProgLogWrapper() {
    this("studProgLog", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StudProgLogWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("studProgLog", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StudProgLogWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("studProgLog", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_STUD_PROG
  public IntegerField  sifStudProg;
  // TIMESTAMP
  public TimestampField  timestamp;
  // SIF_STAT_STUD_PROG
  public SmallintField  sifStatStudProg;
  // OPERATION
  public CharField  operation;
  // OP_USER
  public CharField  opUser;

  /*
    Parents
   */
  public StudProgWrapper studProg;
  /**
   * This is null unless "statStudProg" was expanded. It is not tied to whether sifStatStudProg has
   * a value.
   */
  public StatStudProgWrapper statStudProg;
  /**
   * This is null unless "_sysuser" was expanded in the constructor.
   */
  public _SysuserWrapper _sysuser;

}
