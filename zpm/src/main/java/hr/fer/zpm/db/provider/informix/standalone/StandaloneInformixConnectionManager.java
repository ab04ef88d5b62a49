package hr.fer.zpm.db.provider.informix.standalone;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <p>Title: StandaloneInformixConnectionManager</p>
 * <p>Description: Za Informix</p>
 */
public class StandaloneInformixConnectionManager extends ConnectionManager {
  /** Logger za SQL komunikaciju */
  private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");

  /** Oznaka za ime baze */
  public static final String DATABASE = "database";

  /** Oznaka za ime Informix servera */
  public static final String DB_SERVER = "informixserver";

  /** Oznaka za DB_LOCALE */
  public static final String DB_LOCALE = "db_locale";

  /** Oznaka za CLIENT_LOCALE */
  public static final String CLIENT_LOCALE = "client_locale";

  private String host = "";
  private String port = "";
  private String db_locale = "";
  private String javaStyleDb_locale = "";


  /**
   * Aktualna konekcija s bazom.
   */
  private Connection existingConnection = null;


  /**
   * Konstruktor.
   * @param toolkit DatabaseToolkit
   */
  public StandaloneInformixConnectionManager(DatabaseToolkit toolkit) {
    setDatabaseToolkit(toolkit);
  }


  /**
   * Analizira parametre i iz njih stvara URL za kasnije stvaranje
   * konekcije.
   *
   * @param parameters Properties
   */
  @Override
  public void setParameters(Properties parameters) {
    // Stored first because getConnection and getDisplayURL read database, server and user name
    // from this field later.
    this.parameters = parameters;
    setDefaultParameters();
    host = PropertyManager.getProperty(parameters, "host");
    port = PropertyManager.getProperty(parameters, "port");
    String database = PropertyManager.getProperty(parameters, DATABASE);
    String informixserver = PropertyManager.getProperty(parameters, DB_SERVER);
    db_locale = PropertyManager.getProperty(parameters, DB_LOCALE);
    // Any locale containing "utf8" in any case gives "UTF-8", and all others give "8859_2". For
    // example "en_us.utf8" gives "UTF-8" and "hr_hr.1250" gives "8859_2".
    javaStyleDb_locale = convertToJavaEncodingStyle(db_locale);
    String client_locale = PropertyManager.getProperty(parameters, CLIENT_LOCALE);
    // Any case variant of this locale is rewritten to one spelling, e.g. "HR_HR.cp1250" becomes
    // "hr_hr.CP1250". Other values pass unchanged.
    if (client_locale.toLowerCase().equals("hr_hr.cp1250"))
      client_locale = "hr_hr.CP1250";
    String user = PropertyManager.getProperty(parameters, "username");
    String password = PropertyManager.getProperty(parameters, "password");
    // Overwrites LOBCACHE, IFX_USEPUT and INFORMIXSTACKSIZE on every call. Other keys already in
    // customProps stay.
    setDefaultCustomProperties();
    URL = "jdbc:informix-sqli://" + host + ":" + port + (database.equals("") ? "" : "/" + database)+
        ":INFORMIXSERVER=" + informixserver +
        ";DB_LOCALE=" + db_locale +
        ";CLIENT_LOCALE=" + client_locale +
        ";user=" + user + ";password=" + password;
  }


  /**
   * Za Informix nema default-nih parametara.
   */
  @Override
  public void setDefaultParameters() {
    // ništa
  }


  /**
   * Postavlja dodatna custom svojstva
   */
  @Override
  public void setDefaultCustomProperties() {
    customProps.setProperty("LOBCACHE", "4096");
    customProps.setProperty("IFX_USEPUT", "1");
    customProps.setProperty("INFORMIXSTACKSIZE", "64");
  }


  /**
   * Generira i vraća konekciju s bazom sa zadanim parametrima.
   * @return Connection
   */
  @Override
  public Connection getConnection() throws CustomException {
    try {
      if (sqlLogger.isDebugEnabled()) {
        // lozinka se ne ispisuje
        sqlLogger.debug("URL = " +URL.substring(0, URL.indexOf("password")));
        sqlLogger.debug("Properties:");
        Enumeration e = customProps.propertyNames();
        while (e.hasMoreElements()) {
          String key = e.nextElement().toString();
          String value = customProps.getProperty(key);
          if (value == null)
            value = "";
          sqlLogger.debug(key + "=" + value);
        }
      }
      // Loads the driver class so DriverManager can find it. A missing class becomes a
      // CustomException.
      Class.forName("com.informix.jdbc.IfxDriver");
      // Every call opens a new connection and replaces the cached one; the earlier connection is
      // not closed here.
      existingConnection = DriverManager.getConnection(URL, customProps);
      addConnectionManager(existingConnection, this);
    }
    catch (SQLException e) {
      if (sqlLogger.isDebugEnabled())
        sqlLogger.debug("Can't connect: " + e.getErrorCode() + " " + e.toString());
      // The array order (database, server, user name) must match the indexes interpret reads. conn
      // is null because no connection exists.
      throw new CustomException(
          toolkit.getSQLExceptionInterpreter().interpret(
              e,
              null,
              new Object[]{
                PropertyManager.getProperty(parameters, DATABASE),
                PropertyManager.getProperty(parameters, DB_SERVER),
                PropertyManager.getProperty(parameters, "username")
              }
          )
      );
    }
    catch (ClassNotFoundException e) {
      throw new CustomException("Ne mogu u\u010ditati Informix JDBC driver");
    }
    return existingConnection;
  }


  /**
   * Generira i vraća string koji prikazuje URL za informaciju i kontrolu.
   * @return String
   */
  @Override
  public String getDisplayURL() {
    // Shape is host:port/database@server. Unlike the URL, the "/" is kept even when the database
    // is empty.
    return host + ":" + port + "/" +
        PropertyManager.getProperty(parameters, DATABASE) + "@" +
        PropertyManager.getProperty(parameters, DB_SERVER);
  }


  /**
   * Vraća labele namijenjene za prezentaciju parametara (npr. za skin).
   * Ako je vraćen null, u skin se ne stavlja nikakva labela. Moraju biti
   * vraćene String-labele koje su u skladu s propertijima.
   * @return List
   */
  @Override
  public List getLabels() {
    // Must stay parallel to getPropertyNames: label i describes property i, so the order and
    // length must match.
    return new ArrayList(Arrays.asList(new String[] {
        "Baza: ", "DBServer: ", "DB_LOCALE: ","CLIENT_LOCALE: "}));
  }


  /**
   * Vraća propertije namijenjene za prezentaciju parametara (npr. za skin).
   * Ako je vraćen null, u skin se ne stavlja labela. Moraju biti
   * vraćeni imena propertija.
   * @return List
   */
  @Override
  public List getPropertyNames() {
    return new ArrayList(Arrays.asList(new String[] {
        DATABASE, DB_SERVER, DB_LOCALE, CLIENT_LOCALE}));
  }


  /**
   * Vraća ispravnost informacije o pojedinoj property-ju. Ako je vrijednost
   * <b>true</b> onda je taj property praktički obvezan i ljuti razvojar
   * mora pobrinuti da se on izgenerira na neki način, ili tako da ga skin
   * nudi korisniku na izbor ili na neki drugi, svojstveni način. Za neobvezne
   * propertije nije važna osobina, ali i dalje služi za klasifikaciju
   * parametara.
   *
   * @param propertyName String
   * @return boolean
   */
  @Override
  public boolean isPropertyObligatory(String propertyName) {
    // Every property is reported as obligatory, whatever its name.
    return true;
  }



  /**
   * Vraca tekucu konekciju s bazom, ako postoji. U suprotnom
   * generira novu konekciju.
   *
   * @return Connection
   * @throws CustomException
   */
  @Override
  public Connection getExistingConnection() throws CustomException {
    // The cached connection is returned without checking whether it is still open.
    if (existingConnection != null)
      return existingConnection;
    return getConnection();
  }


  /**
   * Vraca java-style naziv kodne stranice baze.
   * Prevodi informix-ovski DB_LOCALE parametar u ogovarajuci java-style naziv.
   *
   * @return String
   */
  @Override
  public String getDatabaseEncoding() {
    return javaStyleDb_locale;
  }


  /**
   * Prevodi informix-ovski naziv lokalizacije baze u ogovarajuci java-style naziv.
   *
   * @param dbEncoding String
   * @return String
   */
  private String convertToJavaEncodingStyle(String dbEncoding) {
    if (dbEncoding.toLowerCase().indexOf("utf8") != -1) {
      return "UTF-8";
    }
    return "8859_2";
  }

}
