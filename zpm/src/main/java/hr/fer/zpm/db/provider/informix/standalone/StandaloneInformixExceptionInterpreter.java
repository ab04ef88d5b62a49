/*
 * Replaces the client-side text for two situations. -908 gets a connect-failure message listing
 * access and host causes. -79716 and -408 share a lost-connection message that tells the user to
 * restart the application. All other codes are handed with the same arguments to the superclass
 * interpret.
 */
package hr.fer.zpm.db.provider.informix.standalone;

import hr.fer.zpm.db.provider.informix.ExtendedInformixExceptionInterpreter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>Title: StandaloneInformixExceptionInterpreter</p>
 * <p>Description: Izvorište za interpretaciju exception-a za Informix
 * klijent</p>
 */
public class StandaloneInformixExceptionInterpreter extends
    ExtendedInformixExceptionInterpreter {

  /**
   * Pretvara SQLException u String smisleniju interpretaciju za konačnog
   * korisnika.
   *
   * @param e SQLException
   * @param conn Connection
   * @param additionalInformation Object
   * @return String
   */
  @Override
  public String interpret(SQLException e, Connection conn,
                          Object additionalInformation) {
    int errorCode = e.getErrorCode();
    String errorText = "";
    // The switch runs before delegation, so these branches take precedence over whatever the
    // superclass would return for the same codes.
    switch (errorCode) {
      case -908:
        errorText =
            "Ne mo\u017eete se spojiti na ra\u010dunalo s bazom podataka. " +
            "Postoji vi\u0161e mogu\u0107ih razloga za to: \n1) nije " +
            "vam dodijeljena dozvola pristupa\n2) ra\u010dunalo ne radi ili " +
            "nije pravilno konfigurirano\n" +
            "Kontaktirajte administratore sustava.";
        break;
      case -79716:
      case -408:
        errorText = "Veza s bazom podataka je prekinuta!\n" +
            "Ova pogre\u0161ka se naj\u010de\u0161\u0107e pojavljuje " +
            "zbog problema s mre\u017eom\n" +
            "ili zato jer je aplikacija predugo bila neaktivna.\n\n" +
            "Zatvorite aplikaciju i ponovno ju pokrenite.";
        break;

      default:
        // additionalInformation is forwarded untouched, so callers must still supply whatever the
        // superclass expects for its codes.
        errorText = super.interpret(e, conn, additionalInformation);
    }
    return errorText;
  }


}
