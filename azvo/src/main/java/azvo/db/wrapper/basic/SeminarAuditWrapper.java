package azvo.db.wrapper.basic;

import azvo.db.table.basic.SeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for the SeminarAudit table. It declares no parent wrappers.
 */
public class SeminarAuditWrapper extends RowWrapper {

  /**
   * This constructor never reads expandConstraint, because it has no parent to expand. Every
   * variant still accepts or forwards one.
   */
  public SeminarAuditWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new SeminarAuditTable());

    // The QBE manager is created only after setTable, so it receives a wrapper whose table is
    // already set.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public SeminarAuditWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public SeminarAuditWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // Every convenience constructor funnels into the five-argument one, and each passes a null
    // childWrapper.
    this("seminarAudit", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link SeminarAuditWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "seminarAudit"
   *
   */
  public SeminarAuditWrapper() {
    this("seminarAudit", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public SeminarAuditWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("seminarAudit", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public SeminarAuditWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("seminarAudit", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_SEMINAR
  public IntegerField  sifSeminar;
  // VR_SEMINAR
  public CharField  vrSeminar;
  // ON_LINE
  public CharField  onLine;
  // DAT_POCETAK
  public DateField  datPocetak;
  // DAT_ZAVRSETAK
  public DateField  datZavrsetak;
  // OPIS_SEMINAR
  public CharField  opisSeminar;
  // DAT_PODJELA_CERT
  public DateField  datPodjelaCert;

}
