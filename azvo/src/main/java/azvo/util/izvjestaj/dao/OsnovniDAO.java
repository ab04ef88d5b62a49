package azvo.util.izvjestaj.dao;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/** 
 * <p/> 
 * Opis: Bazna klasa koja sadri referenciu na connection sto se kasnije
 * koristi za dohvat podataka iz njje. Koriste se wrapperi.
 */
public class OsnovniDAO {
  /** Konekcija s bazom podataka. */
  protected Connection dbConnection = null;
  /** Toolkit za doticaj s bazom podataka. */
  protected DatabaseToolkit toolkit = null;

  /** Logger */
  private static Logger logger = Logger.getLogger(OsnovniDAO.class);

  /** Default konstruktor */
  public OsnovniDAO() {
  }

  /**
   * Konstruktor
   *
   * @param dbConnection {@link Connection}
   * @param toolkit {@link DatabaseToolkit}
   */
  public OsnovniDAO(Connection dbConnection, DatabaseToolkit toolkit) {
    super();
    this.dbConnection = dbConnection;
    this.toolkit = toolkit;
  }

  /**
   * Zatvara konekciju prema bazi ako je otvorena.
   */
  public void closeConnection() {
    // The connection is closed only if it is still open, and the reference is cleared only after a
    // successful close. A second call finds null and does nothing.
    try {
      if (dbConnection != null) {
        if (!dbConnection.isClosed()) {
          dbConnection.close();
          dbConnection = null;
        }
      }
    } catch (SQLException se) {
      // Callers receive an unchecked IllegalStateException, not SQLException.
      throw new IllegalStateException("Nije proslo zatvaranje konekcije prema bazi.");
    }
  }

  /**
   * Zatvara zadani statement ako postoji.
   */
  public void closeStatement(DbStatement stmt) {
    try {
      // A null statement is ignored.
      if (stmt != null) {
        stmt.close();
      }
    } catch (SQLException ex) {
      throw new IllegalStateException("Nije proslo zatvaranje Statement-a prema bazi.");
    }
  }

  public Connection getDbConnection() {
    return dbConnection;
  }

  public void setDbConnection(Connection dbConnection) {
    // Replaces the reference without closing the previous connection.
    this.dbConnection = dbConnection;
  }

  public DatabaseToolkit getToolkit() {
    return toolkit;
  }

  public void setToolkit(DatabaseToolkit toolkit) {
    this.toolkit = toolkit;
  }

}
