/*
 * Adapts Informix messages to the case where an application server, not the user, holds the
 * connection settings. Locale, code-page, server and database errors are reported as server
 * misconfiguration, with the raw code and message and a request to notify administrators. -951
 * leaves out the user name, and -908 lists server-side causes. Every other code goes to the
 * superclass interpreter.
 */
package hr.fer.zpm.db.provider.informix.enterprise;

import hr.fer.zpm.db.provider.informix.ExtendedInformixExceptionInterpreter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>Title: EnterpriseInformixExceptionInterpreter</p>
 * <p>Description: Izvorište za interpretaciju exception-a za Informix
 * klijent-server izvodenje </p>
 */
public class EnterpriseInformixExceptionInterpreter extends
    ExtendedInformixExceptionInterpreter {

  /**
   * Pretvara SQLException u String smisleniju interpretaciju za konačnog
   * korisnika.
   *
   * @param conn Connection
   * @param e SQLException
   * @param additionalInformation Object
   * @return String
   */
  @Override
  public String interpret(SQLException e, Connection conn,
                          Object additionalInformation) {
    int errorCode = e.getErrorCode();
    String errorText = "";
    // None of these branches reads additionalInformation, so no Object[] needs to be supplied for
    // these codes.
    switch (errorCode) {
      case -761:
      case -329:
      case -23101:
      case -79784:
      case -79783:
        errorText =
            "Aplikacijski server nije dobro konfiguriran.\n(Ova pogre\u0161ka se ne bi smjela pojaviti u normalnim okolnostima)\n\n" +
            errorCode + " " + e.getMessage() +
            "\n\n" + "Obavijestite administratore sustava.";
        break;
      case -951:
        errorText = "Neispravno korisni\u010dko ime";
        break;
      case -908:
        errorText = "Aplikacijski server se ne mo\u017ee spojiti na bazu.\n" +
            "Postoji vi\u0161e mogu\u0107ih razloga za to: \n" +
            "1) host ra\u010dunalo s bazom ne radi ili nije pravilno konfigurirano\n" +
            "2) aplikacijski server nije dobro konfiguriran\n\n" +
            "Obavijestite administratore sustava.";
        break;

      default:
        // Unlisted codes are passed on with the same exception, connection and extra information.
        errorText = super.interpret(e, conn, additionalInformation);
    }
    return errorText;
  }


}
