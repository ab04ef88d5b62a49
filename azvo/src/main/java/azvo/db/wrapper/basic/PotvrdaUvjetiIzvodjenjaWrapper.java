package azvo.db.wrapper.basic;

import azvo.db.table.basic.PotvrdaUvjetiIzvodjenjaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * The table <code>Potvrda uvjeti izvodjenja</code> is used to
 * collect confirmations of the conditions for running study programs.
 * 
 * @see PotvrdaUvjetiIzvodjenjaTable
 */
public class PotvrdaUvjetiIzvodjenjaWrapper extends RowWrapper {

  // ------------------------------------------------------
  // Members

  /** primary key mapping to <code>StudProg</code>. **/
  public IntegerField sifStudProg;

  /** primary key mapping to <code>VrDokument</code>. **/
  public SmallintField sifVrDokument;

  /** ozn. da li je potvrda provjerena. **/
  public CharField oznPotvrdjen;

  /** reference to the <code>StudProg</code> object. **/
  public StudProgWrapper studProg;

  /** reference to the <code>VrDokument</code> object. **/
  public VrDokumentWrapper vrDokument;

  // ------------------------------------------------------
  // Constructors
  /**
   * Constructor for creating some wrappers that extend this one.
   * 
   * @param wrapperName
   *          the aliases used in queries
   * @param childWrapper
   *          a reference to the inner wrapper (needed when relating this
   *          wrapper with another)
   * @param dbt
   *          the <code>DatabaseToolkit</code> used .
   * @param conn
   *          the current <code>Connection</code> .
   * @param ec
   *          the <code>RowWrapperExpandConstraint</code> used
   */
  public PotvrdaUvjetiIzvodjenjaWrapper(String wrapperName,
      RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn,
      RowWrapperExpandConstraint ec) {
    // The shorter constructors all end up here, with null for any of dbt, conn, ec or childWrapper
    // they do not take.
    super(wrapperName);

    setDatabaseToolkitAndConnection(dbt, conn);
    setChildWrapper(childWrapper);

    setTable(new PotvrdaUvjetiIzvodjenjaTable());

    // studProg is created only when the expand constraint allows "studProg"; vrDokument follows
    // the same rule. Either may stay null, so code that reads them must check for null first.
    if (continueExpand("studProg", ec)) {
      // The parent receives this wrapper as its child, along with the same dbt, conn and ec. So ec
      // also limits how far the parent's own parents expand.
      studProg = new StudProgWrapper("studProg", this, dbt, conn, ec);
      addParentWrapper(studProg, "fkPotvrdaUvjetiIzvodjenjaStudProg");
    }

    if (continueExpand("vrDokument", ec)) {
      vrDokument = new VrDokumentWrapper("vrDokument", this, dbt, conn, ec);
      addParentWrapper(vrDokument, "fkPotvrdaUvjetiIzvodjenjaVrDokument");
    }

    // These three calls come after both optional parents are attached. A new parent belongs above
    // them to keep that order.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Constructor with only one parameter.
   * 
   * @param wrapperName
   *          the aliases used in queries.
   */
  public PotvrdaUvjetiIzvodjenjaWrapper(String wrapperName) {
    // Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
    this(wrapperName, null, null, null, null);
  }

  /**
   * Constructor with only one parameter.
   * 
   * @param ec
   *          the <code>RowWrapperExpandConstraint</code> used .
   */
  public PotvrdaUvjetiIzvodjenjaWrapper(RowWrapperExpandConstraint ec) {
    // This uses the default alias "potvrdaUvjetiIzvodjenja". Parent expansion follows ec, while
    // dbt and conn stay null.
    this("potvrdaUvjetiIzvodjenja", null, null, null, ec);
  }

  /**
   * Constructor without parameters .
   */
  public PotvrdaUvjetiIzvodjenjaWrapper() {
    this("potvrdaUvjetiIzvodjenja", null, null, null, null);
  }

  /**
   * Constructor with the <code>DatabaseToolkit</code> used .
   * 
   * @param dbt
   *          the <code>DatabaseToolkit</code> used .
   * @param conn
   *          the current <code>Connection</code> .
   */
  public PotvrdaUvjetiIzvodjenjaWrapper(DatabaseToolkit dbt, Connection conn) {
    // Without ec, both parents are subject to whatever continueExpand decides for a null
    // constraint.
    this("potvrdaUvjetiIzvodjenja", null, dbt, conn, null);
  }

  /**
   * Constructor initializing all the values.
   * 
   * @param dbt
   *          the <code>DatabaseToolkit</code> used .
   * @param conn
   *          the current <code>Connection</code> .
   * @param ec
   *          the <code>RowWrapperExpandConstraint</code> used .
   */
  public PotvrdaUvjetiIzvodjenjaWrapper(DatabaseToolkit dbt, Connection conn,
      RowWrapperExpandConstraint ec) {
    this("potvrdaUvjetiIzvodjenja", null, dbt, conn, ec);
  }

}
