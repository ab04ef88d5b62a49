/*
 * Turns an SQLException raised on an Informix connection into a user-facing message. It picks a
 * branch by error code, using the chained exception's code when the top one is -346, and falls
 * back to the parent interpreter for codes it does not handle. Several branches query the same
 * connection again, through catalog tables such as _systable, _syscolumn, _syscheck, sysprocedures
 * and sysprocauth and through procedures such as _refTables, _uniqueConstrCols and
 * _getGlobalErrorText, to name the table, columns, constraint text or procedure involved. A
 * failure in those lookups becomes part of the message rather than being thrown. An optional
 * suffix and newline replacement are applied last, after every branch.
 */
package hr.fer.zpm.db.provider.informix;

import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.SQLUtilities;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/** 
 * Class <code>ExtendedInformixExceptionInterpreter</code> extends
 * <code>InformixExceptionInterpreter</code> class by setting the up
 * tailored error messages for Informix implementation.
 * <P>
 */
public class ExtendedInformixExceptionInterpreter extends 
                                                  InformixExceptionInterpreter {
  
  /**
   * Receives failures that are swallowed rather than rethrown: statement close errors are logged
   * as warnings, and a failed extended-message lookup is logged as an error.
   */
  private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
  
  /**
   * Appended to most generated messages so the user is asked to record the text and circumstances
   * and report them to the maintenance group.
   */
  protected static final String PLEASE_NOTICE_GROUP = 
    "Molimo Vas da pribilježite tekst ove poruke i okolnosti\n"+
    "u kojima se pogreška dogodila, te obavijestite \n"+
    "grupu za održavanje programskog sustava.";
  /**
   * A -746 message equal to this text selects the local global-error lookup. The same text
   * followed by "." and a database name selects the lookup in that database.
   */
  protected static final String USER_DEFINED_GL_ERR = 
                                                "userDefined.errorGlobalLookup";

  /** 
  * Method interpretes the exception that occured while executing an SQL 
  * command and returns a user acceptable error text.
  * @param  e exception that occured
  * @param  conn active connection on which the exception occured
  * @param ai additional information for use with the thrown exception. <br>
  * Such as:<br>
  *  <code>RowWrapper</code> instance in case error number is -692. 
  * @return user acceptable error text
  */
  public String interpret(SQLException e, Connection conn, Object ai) {
    
    // This code chooses the switch branch. It may be replaced below by the code of the chained
    // exception.
    int errorCode = e.getErrorCode();
    // With -346 and a next exception, the switch runs on the inner code. With no next exception,
    // the code stays -346 and reaches the default branch.
    if(errorCode == -346) {
      // Ako dobijemo -346 moramo uzeti error code iz sljedeceg exceptiona i na 
      // njemu vrtiti magiju
      SQLException nextException = e.getNextException();
      if (nextException != null) {
        errorCode = nextException.getErrorCode();
      }
    }

    // Starts empty so the -674 branch can tell whether a catalog failure has already produced a
    // message.
    String errorText = "";

    switch (errorCode) {
      
    case -692:      // ugrađeni referencijalni integritet pri brisanju zapisa
      // Only a RowWrapper identifies the row being deleted. Without one, the parent interpreter's
      // message is used.
      if (ai != null && ai instanceof RowWrapper) {
        RowWrapper rw = (RowWrapper) ai;
        // Out-parameters for findStillReferenced. The buffer receives the one table shown to hold
        // referencing rows, and the list receives tables whose count query failed with -272.
        List maybeTabnames = new ArrayList();
        StringBuffer foundExactlyTabname = new StringBuffer();
        String longTabname = "";   
        try {
          findStillReferenced(rw, foundExactlyTabname, maybeTabnames, conn);
          String tabname = foundExactlyTabname.toString();
          // Three outcomes: an exact table is named, or else the possible tables are listed, or
          // else, if neither was found, a generic message is used.
          if (tabname.length() == 0) {
            if (maybeTabnames.size() == 0) {
              errorText = stillReferencedOnUnknown();
            }
            else {
              errorText = stillReferencedOnMaybe(maybeTabnames, conn);
            }
          }
          else {
            longTabname = getLongTabnameFromProgtabname(tabname, conn);
            // The table of the row being deleted is looked up by its lowercased database manager
            // name, the same key passed to _refTables.
            String longOrigTabname = 
              getLongTabnameFromProgtabname(rw.getTable().getDbManagerName().
                                                                toLowerCase(), 
                                            conn);
            // getLongTabnameFromProgtabname yields an empty string when _systable has no row, so
            // the placeholder keeps the message readable.
            if (longOrigTabname == null || longOrigTabname.length() == 0) {
              longOrigTabname = "???";
            }
            errorText = 
              "U tablici \n\n"+
              "       "+longTabname+"\n\n"+
              "još uvijek postoje zapisi koji se pozivaju\n"+
              "na zapis u tablici\n\n"+
              "       "+longOrigTabname+"\n\n"+
              "koji pokušavate obrisati.\n\n"+
              "Brisanje neće biti dopušteno dok ne\n"+
              "obrišete te zapise.";
          }
        }
        catch (SQLException ex) {
          // A failure anywhere in the lookup still gives the generic referential message, followed
          // by the lookup error text.
          errorText = stillReferencedOnUnknown()+
                      "\n\n"+
                      "Nije utvrđeno o kojoj se tablici radi jer se dogodila"+
                      " pogreška:"+
                      "\n\n"+
                      makeUnknownError(ex);
        }
      }
      else {
        errorText = super.interpret(e, conn, ai);      
      }
      break;

    case -530:      // user-defined check constraint

      // The constraint name is the text between the first '.' and the first ')'. For example,
      // "...(owner.chk_amount)" yields "chk_amount". A missing ')' makes substring throw, which is
      // handled by the outer catch.
      String errorMessage = e.getMessage();
      try {
        String constrName = 
          errorMessage.substring(errorMessage.indexOf('.')+1, 
                                 errorMessage.indexOf(')'));
        try {
          // Null means _syscheck has no row for the constraint or its text is NULL.
          errorText = getErrorText(constrName, conn);
          if (errorText == null) {
            errorText = "User defined check constraint\n\n"+
                        "       "+constrName+"\n\n"+
                        "nije opisan u bazi.\n\n" +
                        PLEASE_NOTICE_GROUP;
          }
        }
        catch (SQLException e2) {
          errorText = "Pogreška pri dohvatu opisa user defined "+
                      "check constraint pogreške\n\n"+                   
                      "      "+constrName+"\n\n"+
                      PLEASE_NOTICE_GROUP+
                      "\n\n"+
                      makeUnknownError(e2);
        }
      }
      catch (IndexOutOfBoundsException ex) {
        // Reached when the message cannot be cut into a constraint name. The raw exception text is
        // shown instead.
        errorText = "Pogreška pri obradi user defined check constraint pogreške"+
                    "\n\n "+
                    PLEASE_NOTICE_GROUP+"\n\n"+
                    ex.toString();
      }
      break;
      
    case -268:    // Unique constraint

      // errorCode may come from the chained exception, so the message is read from the same
      // exception. For example, a -346 wrapping a -268 is parsed from the inner text.
      String errMess = (e.getErrorCode() == -346 && e.getNextException() != null
                        ? e.getNextException() : e).getMessage();
      String cName;
      try {
        cName = 
          errMess.substring(errMess.indexOf('.')+1, errMess.indexOf(')'));
      }
      catch (IndexOutOfBoundsException ex) {
        // The break inside the catch leaves the switch at once, skipping the description lookup.
        // The extended suffix below is still applied.
        errorText = super.interpret(e, conn, ai);
        break;
      }
      try {
        errorText = findUniqueConstraintDescription(cName, conn);
      }
      catch (SQLException e2) {
        // Shows the top-level exception text, because the violated rule's wording could not be
        // fetched.
        errorText =  
          "Narušeno je jedno od pravila (constraint):\n\n"+
          e.toString()+"\n\n"+
          "Nije utvrđen tekst pravila koje je narušeno jer se dogodila pogreška:"+
          "\n\n"+
          makeUnknownError(e2);
      }
      break;
      
    case -674:   // nedostaje potrebno pravo za izvođenje procedure
      {
        boolean userHasPermission = false;
        boolean procExists = false;
        // The procedure name is the text between the first '(' and the first ')' of the message.
        String procname = extractProcNameFrom674Error(e.getMessage());
        try {
          // Permission is checked only for a procedure that exists. A missing procedure leaves
          // userHasPermission false but also procExists false.
          procExists = procExists(procname, conn);
          if (procExists) {
            userHasPermission = userHasProcPerm(procname, conn);
          }
          else {
            userHasPermission = false;
          }
        }
        catch (SQLException e2) {
          errorText =
            "Problem u pristupu sistemskom katalogu pri evaluaciji za sqlcode: -674\n\n"+
            PLEASE_NOTICE_GROUP+"\n\n"+
            makeUnknownError(e2);
        }
        // The specific no-permission message is used only when both lookups succeeded, the
        // procedure exists and no grant was found. A catalog failure keeps its own message. Every
        // other case uses the parent's text.
        if (errorText.length() == 0 && procExists && !userHasPermission) {
          errorText = "Korisnik nema dozvolu za ovu operaciju (proceduru).";
        }
        else if (errorText.length() == 0) {
          errorText = super.interpret(e, conn, ai);
        }
      }
      break;
      
    case -746:     // user defined error
      
      // A user-raised -746 message is shown as is, unless it matches the global-lookup marker.
      errorText = e.getMessage();
      if (errorText.equals(USER_DEFINED_GL_ERR)) {
        try {
          errorText = getGlobalErrorText(conn);
          if (errorText == null) {
            errorText = "Ne može se pronaći pogreška u _globalErrorText!"+
                        "\n\n "+
                        PLEASE_NOTICE_GROUP;
          }
        }
        catch (SQLException e2) {
          // errorText still holds the marker text here, so the message names what was being
          // fetched.
          errorText =
            "Pogreška pri dohvatu "+errorText+" pogreške\n\n"+
            PLEASE_NOTICE_GROUP+"\n\n"+
            makeUnknownError(e2);
        }
      }
      else if (errorText.startsWith(USER_DEFINED_GL_ERR+".")) {
        try {
          // Skips the marker and its dot, 29 plus 1 characters. For example,
          // "userDefined.errorGlobalLookup.db1@srv1" yields "db1@srv1".
          int index = USER_DEFINED_GL_ERR.length()+1;
          String dbNameAtServerName = 
            errorText.substring(index, errorText.length());
          errorText = getGlobalErrorText(conn, dbNameAtServerName);
          if (errorText == null) {
            errorText = "Ne može se pronaći pogreška u _globalErrorText!"+
                        "\n\n "+
                        PLEASE_NOTICE_GROUP;
          }
        }
        catch (SQLException e2) {
          errorText =
            "Pogreška pri dohvatu "+errorText+" pogreške\n\n"+
            PLEASE_NOTICE_GROUP+"\n\n"+
            makeUnknownError(e2);
        }
      }
      break;
      
    default:    // provjeri da li je sistemska greška
      errorText = super.interpret(e, conn, ai);
      
    } // switch (errorCode) {

    // Runs after every branch, including the parent fallbacks, so any message can receive the
    // suffix.
    try {
      //------------- Proširena poruka o grešci -------------
      if (areExtendedErrorMessagesEnabled(conn)) {
        CharField extMess = new CharField(getDatabaseToolkit());
        // The procedure result is appended as " (value)" only when it returns a row with a
        // non-null value.
        boolean rez = 
          DbStatement.executeSelectIntoAndRelease(
              "EXECUTE PROCEDURE _getAndResetLastExceptionDbnum()",
              new WrapperField[] {extMess},
              getDatabaseToolkit(),
              conn);
        if (rez && !extMess.isNull()) {
          errorText = errorText+" ("+extMess.getString()+")";
        }
      }
    }
    catch (SQLException e1) {
      // A failure here only loses the suffix. The message built so far is still returned.
      unhLogger.error(e1);
    }

    // Replace all faked newlines (as defined in class SQLUtilities) with a real
    // newlines. 
    return SQLUtilities.replaceFakedNewlines(errorText);
  }

  // Is replication used and extended error messages enabled?
  protected boolean areExtendedErrorMessagesEnabled(Connection conn) 
                                                             throws SQLException {
    // A null or closed connection disables the extended suffix without querying properties.
    if (conn == null || conn.isClosed()) {
      return false;
    }
    DatabaseProvider provider = getDatabaseToolkit().getDatabaseProvider();
    // Both database properties must equal "1". If either differs, no suffix is fetched.
    return provider.getDatabaseProperty(conn, "database.useReplication").
           equals("1") &&
           provider.getDatabaseProperty(conn, "database.useExtendedErrorMessages").
           equals("1");
  }
  
  /**
   * Takes only the first parenthesised part. For example, "... (proc_x) ..." yields "proc_x".
   */
  private String extractProcNameFrom674Error(String errorText) {
    
    int start = errorText.indexOf("(");
    int end = errorText.indexOf(")");
    return errorText.substring(start+1, end);
  }
  
  // Does the specified procedure exist?
  private boolean procExists(String procname, Connection conn) 
    throws SQLException {

    // Escape quotes so the name stays inside the SQL string literal
    String quotedProcname = procname.replace("'", "''");
    // The procedure exists when sysprocedures has at least one row with that name. Several rows
    // with the same name still count as existing.
    IntegerField cnt = new IntegerField(getDatabaseToolkit());
    DbStatement.executeSelectIntoAndRelease(
      "SELECT COUNT(*) "+
      "FROM sysprocedures "+
      "  WHERE procname = '"+quotedProcname+"'",
      new WrapperField[] {cnt},
      getDatabaseToolkit(),
      conn);
    return cnt.getIntValue() > 0;
  }
  
  // Does active user (or public) have permission to execute the specified procedure?
  private boolean userHasProcPerm(String procname, Connection conn) 
                                                             throws SQLException {
    // Escape quotes so the name stays inside the SQL string literals
    String quotedProcname = procname.replace("'", "''");
    // Permission is granted when the sum of three counts is above zero: a direct grant to public
    // or the current USER, a grant to a role that public or USER holds, or a sysusers row for
    // public or USER with usertype 'D'.
    IntegerField cnt = new IntegerField(getDatabaseToolkit());
    // The scalar subqueries are selected from systables filtered on tabid = 1 so that the
    // statement returns a single row carrying the sum.
    DbStatement.executeSelectIntoAndRelease(
      "SELECT   (SELECT COUNT(*) "+
      "     FROM sysprocedures, sysprocauth " +
      "     WHERE sysprocedures.procid = sysprocauth.procid " +
      "       AND sysprocedures.procname = '"+quotedProcname+"'" +
      "       AND sysprocauth.grantee IN ('public', USER)" +
      "   ) "+
      "   + "+
      "   (SELECT COUNT(*)" +
      "     FROM sysprocedures, sysprocauth, sysroleauth" +
      "     WHERE sysprocedures.procid = sysprocauth.procid" +
      "       AND sysprocauth.grantee = sysroleauth.rolename" +
      "       AND sysprocedures.procname = '"+quotedProcname+"'" +
      "       AND sysroleauth.grantee IN ('public', USER)" +
      "   )" +
      "   +"+
      // public or the active user registered in sysusers with usertype 'D'
      "   (SELECT COUNT(*)"+
      "     FROM sysusers"+
      "     WHERE sysusers.username IN ('public', USER)"+ // rola public ili rola aktivnog korisnika
      "       AND sysusers.usertype = 'D'"+
      "    )"+
      " FROM systables where tabid = 1",
      new WrapperField[] {cnt},
      getDatabaseToolkit(),
      conn);
    return cnt.getIntValue() > 0;
  }
  
  /** 
  * Method formats arbitrary exception text and returns a user acceptable 
  * text.
  * @param text original error text
  * @return user acceptable error text
  */
  public String makeUnknownError(String text) {
    // Used to wrap lookup failures, so each has the same heading and maintenance notice before the
    // raw text.
    return "Dogodila se nepredviđena pogreška!\n\n"+
    PLEASE_NOTICE_GROUP+"\n\n"+
    text;    
  }
  
  /** 
  * Method searches for the internal system catalog long table name for the
  * specified system catalog short table name and returns it. 
  * @param shortTabname internal system catalog short table name
  * @param conn connection to a database
  * @return internal system catalog long table name
  */
  protected String getLongTabname(String shortTabname, Connection conn) 
                                                            throws SQLException {
    // The prepared statement is closed in finally even when the query throws. A close failure is
    // only logged, so it never replaces the result or the original exception.
    DbPreparedStatement prepStmt = null;
    try {
      CharField longTabName = new CharField(getDatabaseToolkit());
      prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
      prepStmt.prepareStatement(
        "SELECT _systable.longTabname FROM _systable "+
        " WHERE _systable.syscatalogtabname=?");
      // The short name is lowercased before comparison with syscatalogtabname. Only the first row
      // is used, and an empty string is returned when none matches.
      prepStmt.setValueFromWrapperField(1, 
                                        CharField.createCharField(
                                              getDatabaseToolkit(), 
                                              shortTabname.toLowerCase()));
      DbCursor dbc = new DbCursor(getDatabaseToolkit(), conn);
      dbc.open(prepStmt, new WrapperField[] {longTabName});
      return (dbc.fetchNext() ? longTabName.getString() : "");
    }
    finally {
      if (prepStmt != null) {
        try {
          prepStmt.close();
        }
        catch (SQLException e) {unhLogger.warn(e);}
      }
    }
  }

  /** 
  * Method searches for the internal system catalog long table name for the
  * specified program table name and returns it. 
  * @param progTabname table name as in program
  * @param conn connection to a database
  * @return internal system catalog long table name
  */
  protected String getLongTabnameFromProgtabname(String progTabname, 
                                                 Connection conn) 
                                                            throws SQLException {
    DbPreparedStatement prepStmt = null;
    try {
      CharField longTabName = new CharField(getDatabaseToolkit());
      CharField sysCatalogTabName = new CharField(getDatabaseToolkit());
      prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
      // Compares the lowercased program name with LOWER(tabname), so case does not matter. ORDER
      // BY syscatalogtabname makes the first row, the only one read, the same on every call when
      // several catalog tables share one program name.
      prepStmt.prepareStatement(
        "SELECT _systable.longTabname, _systable.syscatalogtabname FROM _systable "+
        " WHERE LOWER(_systable.tabname)=? ORDER BY _systable.syscatalogtabname");
      prepStmt.setValueFromWrapperField(1, 
                                        CharField.createCharField(
                                                     getDatabaseToolkit(), 
                                                     progTabname.toLowerCase()));
      DbCursor dbc = new DbCursor(getDatabaseToolkit(), conn);
      // sysCatalogTabName is bound only so the selected row can be fetched. Its value is never
      // read.
      dbc.open(prepStmt, new WrapperField[] {longTabName, sysCatalogTabName});
      return (dbc.fetchNext() ? longTabName.getString() : "");
    }
    finally {
      if (prepStmt != null) {
        try {
          prepStmt.close();
        }
        catch (SQLException e) {unhLogger.warn(e);}
      }
    }
  }

  /** 
  * Method searches for the internal system catalog long column name for the
  * specified internal system catalog column and table names and returns it. 
  * @param shortTabname internal system catalog table name
  * @param shortColname internal system catalog column name
  * @param conn connection to a database
  * @return internal system catalog long column name
  */
  public String getLongColname(String shortTabname, String shortColname,
                                                    Connection conn) 
                                                            throws SQLException {
    DbPreparedStatement prepStmt = null;
    try {
      CharField longColName = new CharField(getDatabaseToolkit());
      prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
      // The table name is compared both through LOWER and directly with the lowercased value. A
      // match therefore needs a syscatalogtabname stored in lowercase, and the column name is
      // matched case-insensitively.
      prepStmt.prepareStatement(
        "SELECT longColname FROM _syscolumn, _systable "+
        "WHERE _syscolumn.syscatalogtabname = _systable.syscatalogtabname "+
        "AND LOWER(_systable.syscatalogtabname)=? "+
        "AND LOWER(colname)=? "+
        "AND (_systable.syscatalogtabname=?)");
      prepStmt.setValueFromWrapperField(1, 
                                        CharField.createCharField(
                                                     getDatabaseToolkit(), 
                                                     shortTabname.toLowerCase()));
      prepStmt.setValueFromWrapperField(2,
                                        CharField.createCharField(
                                                     getDatabaseToolkit(),
                                                     shortColname.toLowerCase()));
      prepStmt.setValueFromWrapperField(3, 
                                        CharField.createCharField(
                                                     getDatabaseToolkit(), 
                                                     shortTabname.toLowerCase()));
      DbCursor dbc = new DbCursor(getDatabaseToolkit(), conn);
      dbc.open(prepStmt, new WrapperField[] {longColName});
      // An empty string means no long name. findUniqueConstraintDescription then falls back to the
      // short column name.
      return (dbc.fetchNext() ? longColName.getString() : "");
    }
    finally {
      if (prepStmt != null) {
        try {
          prepStmt.close();
        }
        catch (SQLException e) {unhLogger.warn(e);}
      }
    }
  }
  
  /** 
  * Method formats the error text for referential integrity error code
  * given that one or more system catalog tables that are referenced by active
  * user have been found. 
  * @param maybeList list of program table names from which the error most
  *                  likely comes from
  * @param conn connection to a database
  * @return formatted error text
  */
  protected String stillReferencedOnMaybe(List maybeList, Connection conn) 
                                                            throws SQLException {
    String text;
    // Wording switches between one table and several tables, both in the heading and in the
    // closing remark.
    if (maybeList.size() > 1) {
      text = "U jednoj od sljedećih tablica:\n\n";
    }
    else {
      text = "U tablici:\n\n";
    }
    for (int i = 0; i < maybeList.size(); i++) {
      String progtabname = (String)maybeList.get(i);
      // Each program table name from findStillReferenced is shown by its long name, one per
      // indented line.
      String longTabname = getLongTabnameFromProgtabname(progtabname, conn);
      if (longTabname == null) {
        longTabname = "???";
      }
      text += "         "+longTabname+"\n";
    }
    text +=
      "\njoš uvijek postoje zapisi koji se pozivaju\n"+
      "na zapis u tablici koji pokušavate obrisati.\n";
    
    // The closing remark says the user has no access to the listed tables and so cannot delete the
    // shown row.
    if (maybeList.size() > 1) {
      text +=   
        "\n"+
        "Dozvolu pristupa u te tablice nemate, te zbog toga nećete moći\n"+
        "obrisati prikazani zapis";
    }
    else {
      text +=   
        "\n"+
        "Dozvolu pristupa u tu tablicu nemate, te zbog toga nećete moći\n"+
        "obrisati prikazani zapis";
    }
    return text;
  }
  
  /**
   * Looks up the stored description of a check constraint in _syscheck. Null means no row or a
   * NULL text.
   */
  public String getErrorText(String constrName, Connection conn)  
                                                            throws SQLException {
    WrapperField errorText = new LongvarcharField(getDatabaseToolkit());
    WrapperField[] wfields = new WrapperField[] {errorText};
    
    DbPreparedStatement prepStmt = null;
    boolean b;
    
    try {
      // prvo pokusaj preko upper funkcije
      prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
      // Compares case-insensitively through UPPER first.
      prepStmt.prepareStatement("SELECT errorText FROM _syscheck "+
                                "WHERE UPPER(cName) = UPPER(?)");
      prepStmt.setValueFromWrapperField(1, 
                                        CharField.createCharField(
                                                    getDatabaseToolkit(), 
                                                    constrName));
      // b is false when no row was fetched. The result is then null, as it is for a NULL text.
      b = prepStmt.executeSelectInto(wfields);
      return (b && !errorText.isNull() ? errorText.getString() : null);
    }
    catch (SQLException e) {
      // If the UPPER query fails with -674, the lookup is retried with an exact cName comparison
      // on the same statement object. Any other error is rethrown to the caller.
      if (e.getErrorCode() == -674) {
        prepStmt.prepareStatement("SELECT errorText FROM _syscheck "+
                                  "WHERE cName = ?");
        prepStmt.setValueFromWrapperField(1, 
                                          CharField.createCharField(
                                                      getDatabaseToolkit(), 
                                                      constrName));
        b = prepStmt.executeSelectInto(wfields);
        return (b && !errorText.isNull() ? errorText.getString() : null);
      }
      else {
        throw e;
      }
    }
    finally {
      if (prepStmt != null) {
        try {
          prepStmt.close();
        }
        catch (SQLException e) {unhLogger.warn(e);}
      }
    }
  }
  
  /**
   * Runs _getGlobalErrorText locally or, given a name, in that database. For example, "db1@srv1"
   * gives "EXECUTE PROCEDURE db1@srv1:_getGlobalErrorText()".
   */
  public String getGlobalErrorText(Connection conn, String dbNameAtServerName)
                                                            throws SQLException {
    WrapperField errorText = new CharField(getDatabaseToolkit());
    WrapperField[] wfields = new WrapperField[] {errorText};
    
    String sqlText;
    if (dbNameAtServerName == null) {
      sqlText = "EXECUTE PROCEDURE _getGlobalErrorText()";
    }
    else {
      sqlText = 
        "EXECUTE PROCEDURE "+dbNameAtServerName+":_getGlobalErrorText()";
    }
    
    boolean b; 
    b = 
      DbStatement.executeSelectIntoAndRelease(sqlText,
                                              wfields, 
                                              getDatabaseToolkit(), conn);
    // Returns null when the procedure yields no row or a NULL text.
    return (b && !errorText.isNull() ? errorText.getString() : null);
  }

  /**
   * Local variant used for the bare marker message.
   */
  public String getGlobalErrorText(Connection conn) throws SQLException {
    return getGlobalErrorText(conn, null);
  }


  /**
   * Finds which referencing table still holds rows pointing at the row being deleted. _refTables
   * returns (table, column) rows, consumed in groups of as many rows as the primary key has
   * fields. The n-th row of a group is paired with the n-th primary key field. Each complete group
   * becomes a COUNT query; the first table with a nonzero count is appended to exactlyFoundTabname
   * and ends the search. Tables whose query fails with -272 go to maybeFoundTables, and other
   * errors propagate.
   */
  public void findStillReferenced(RowWrapper rw, 
                                  StringBuffer exactlyFoundTabname, 
                                  List maybeFoundTables, Connection conn) 
                                                            throws SQLException {
    String countStatement = null;
    WrapperField tabname;
    WrapperField colname;
    WrapperField[] wfields;
    WrapperField counter;
    WrapperField[] countFields;
    DbPreparedStatement prepStmt = null;
    String refTable = null;
    // Primary key field names are trimmed before lookup in the RowWrapper.
    List pk = rw.getTable().getPrimKey();
    tabname = new CharField(getDatabaseToolkit());
    colname = new CharField(getDatabaseToolkit());
    wfields = new WrapperField[] {tabname, colname};
    counter = new IntegerField(getDatabaseToolkit());
    countFields = new WrapperField[] {counter};
    
    try {
      prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
      prepStmt.prepareStatement(
        "EXECUTE PROCEDURE _refTables(?)");
      prepStmt.setValueFromWrapperField(1, 
                                        CharField.createCharField(
                                                    getDatabaseToolkit(), 
                                                    rw.getTable().getDbManagerName().toLowerCase()));
      DbCursor dbc = new DbCursor(getDatabaseToolkit(), conn);
      dbc.open(prepStmt, wfields);
      // Position within the current group. Zero means the next row starts a new table's key.
      int pkeyIndex = 0;
      String currentTableName = "";
      
      while (dbc.fetchNext()) {
        // Do we have a complete prikey (all prikey fields) index from a 
        // single table assembled?
        if (pkeyIndex == 0) {
          currentTableName = tabname.getString();
        }
        else if (!tabname.getString().equals(currentTableName)) {
          // The partially assembled key continues in another table; stop
          // searching.
          break;
        }
        
        if (pkeyIndex == 0) {
          countStatement = "SELECT COUNT(*) FROM "+tabname.getString()+" WHERE ";
        }
        else {
          countStatement += " AND ";
        }
        
        // Builds, for example, "SELECT COUNT(*) FROM t2 WHERE c1 = v1 AND c2 = v2", where each v
        // is the quoted formatted value of the matching primary key field.
        countStatement += 
          colname.getString() +" = "+
          rw.getWrapperField(((String)pk.get(pkeyIndex)).trim()).getQuotedFormatted();
        // The group is complete. pkeyIndex is reset before the exclusion check so that skipping a
        // table with continue still starts the next group cleanly. With a one-field key, every row
        // is its own group.
        if (pkeyIndex + 1 == pk.size()) {
          pkeyIndex = 0;

          // Check if excluded
          List excludeList = rw.getCheckRefConstraintExcludeList();
          if (excludeList != null) {
            boolean excluded = false;
            for (int i = 0; i < excludeList.size(); i++) {
              // Tables named in the row's exclusion list are matched by exact string and are never
              // counted.
              if (((String)excludeList.get(i)).equals(tabname.getString())) {
                excluded = true;
                break;
              }
            }
            if (excluded) {
              continue;
            }
          }
          
          DbStatement dbstatement = new DbStatement(getDatabaseToolkit(), conn);
          // Reset before each query so a failed count leaves zero instead of the previous table's
          // value. Without the reset, a table recorded as possible could also be reported as
          // exact.
          counter.setValue(0);
          try {
            dbstatement.executeSelectInto(countStatement, countFields);
          }
          catch (SQLException e3) {
            // A -272 failure does not stop the search. The table is recorded as a possible holder
            // and the loop goes on.
            if (e3.getErrorCode() == -272) {
              maybeFoundTables.add(tabname.getString());
            }
            else {
              throw e3;
            }
          }
          finally {
            try {
              // A new statement is created and closed for each group. A close failure is only
              // logged.
              dbstatement.close();
            }
            catch (SQLException e1) {unhLogger.warn(e1);}
          }
        
          // Stops at the first table with referencing rows. Tables added to the possible list
          // earlier remain, but interpret prefers the exact name.
          if (counter.getIntValue() > 0) {
            exactlyFoundTabname.append(tabname.getString());
            break;
          }
        }
        else {
          pkeyIndex++;
        }
      }
    }
    finally {
      if (prepStmt != null) {
        try {
          prepStmt.close();
        }
        catch (SQLException e) {unhLogger.warn(e);}
      }
    }
  
  }

  /**
   * Describes a violated unique constraint. _uniqueConstrCols yields a (table, column) row per
   * constraint column, read by absolute position from 1 to the cursor's row count. The first row
   * adds a heading with the table's long name, in singular or plural wording by row count. Each
   * row adds one indented column name. With zero rows, only the closing sentence is returned.
   */
  public String findUniqueConstraintDescription(String cname, Connection conn) 
                                                            throws SQLException {
    WrapperField tabname = new CharField(getDatabaseToolkit());
    WrapperField colname = new CharField(getDatabaseToolkit());
    WrapperField[] wfields = new WrapperField[] {tabname, colname};
    
    DbPreparedStatement prepStmt = null; 
    
    try {
      prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
      prepStmt.prepareStatement(
        "EXECUTE PROCEDURE _uniqueConstrCols(?)");
      prepStmt.setValueFromWrapperField(1, 
                                        CharField.createCharField(
                                                    getDatabaseToolkit(), 
                                                    cname.toLowerCase()));
      DbCursor dbc = new DbCursor(getDatabaseToolkit(), conn);
      dbc.open(prepStmt, wfields);
      
      StringBuffer rez = new StringBuffer(200);
      for (int i = 1; i <= dbc.getRowCount(); i++) {
        dbc.fetchAbsolute(i);
        if (i == 1) {
          rez.append("U tablicu\n");
          rez.append("            "+
                     getLongTabname(tabname.getString(), conn));
          rez.append("\nnije dozvoljeno unijeti zapis s ");
          if (dbc.getRowCount() > 1) {
            rez.append("navedenim vrijednostima za polja:\n\n");
          }
          else {
            rez.append("navedenom vrijednošću za polje:\n");
          }
        }
        String longC = 
          getLongColname(tabname.getString(), colname.getString(), conn);
        // Falls back to the raw column name when _syscolumn has no long name for it.
        if (longC.length() == 0) {
          longC = colname.getString();
        }
        rez.append("                 "+
                   longC);
        if (i > 0) {
          rez.append("\n");
        }
      }
      rez.append("\nukoliko u tablici već postoji zapis s takvim vrijednostima.");
      return rez.toString();
    }
    finally {
      // Closes the statement whether the description was built or a lookup threw, logging only a
      // close failure.
      if (prepStmt != null) {
        try {
          prepStmt.close();
        }
        catch (SQLException e) {unhLogger.warn(e);}
      }
    }
  }
  
}
