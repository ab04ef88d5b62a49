/*
 * Turns an Informix SQLException into a Croatian message for the end user, and sorts errors into
 * user, system, transient and user-cancellation kinds by checking the error code against fixed
 * arrays. interpret first resolves a wrapping code, then picks the text in one switch. Codes it
 * does not list go to the inherited makeUnpredictableError. isSystemException is the negation of
 * isUserException, so every code is exactly one of the two. Each code in the transient array also
 * appears in the user array.
 */
package hr.fer.zpm.db.provider.informix;

import hr.fer.zpm.db.util.DefaultExceptionInterpreter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * <p>Title: InformixExceptionInterpreter</p>
 * <p>Description: Izvorište za interpretaciju exception-a za Informix,
 * bilo jedinstven, bilo klijent </p>
 */
public class InformixExceptionInterpreter extends DefaultExceptionInterpreter {


  /**
   * Polje kodova Informixovih komunikacijskih transient pogrešaka
   * (exceptiona).
   */
  private int[] transientExceptionErrorCode = {
      -107, -113, -134, -143, -144, -154, -240, -243, -244, -245, -246, -289,
      -346, -271};

  /** Polje kodova Informixovih exceptiona koji ukazuju na pogrešku korisničkog
   *  postupka. */
  private int[] userExceptionErrorCode = {
      -530, -746, -107, -113, -134, -143, -144, -154, -240, -243, -244, -245,
      -246, -289,
      -346, -271};

  /**
   * Pretvara SQLException u Stringnu smisleniju interpretaciju za konačnog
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

    // -346 is treated as a wrapper. When a chained exception exists, its code replaces -346; for
    // example, -346 chained to -244 is then handled by the -244 branch.
    if (errorCode == -346) {
      SQLException rsam = e.getNextException();
      if (rsam != null) {
        errorCode = rsam.getErrorCode();
      }
    }

    String errorText = "";

    // Used only by the -385 branch.
    final String noPermissionText = " Poku\u0161avate unijeti ili promijeniti podatak za  \n kojeg ne posjedujete ovlasti.\n";

    switch (errorCode) {

      case -79783:
        errorText = "Kodna stranica nije podr\u017eana";
        break;
      case -79784:
        errorText = "Lokalizacija nije podr\u017eana";
        break;
      case -23101:
        errorText = "Lokalizacija se ne podudara";
        break;
      case -952:
        errorText = "Neispravna lozinka";
        break;
      case -951:
        // additionalInformation must be an Object[] with at least three items, laid out as
        // StandaloneInformixConnectionManager.getConnection builds it: database, server, user
        // name. Index 2 is the user name. Any other type fails here with ClassCastException.
        errorText = "Neispravno korisni\u010dko ime '" + ( (Object[]) additionalInformation) [2] + "'";
        break;
      case -761:
        // Index 1 of the same array is the server name.
        errorText = "Ne postoji INFORMIXSERVER '" + ( (Object[]) additionalInformation)[1] + "'";
        break;
      case -746:
        // The driver's own message is passed through unchanged.
        errorText = e.getMessage();
        break;
      case -692:
        errorText = stillReferencedOnUnknown();
        break;
      // makeUnknownError is inherited, and its text follows the constraint header.
      case -530:
        errorText =
            "Naru\u0161eno je jedno od pravila integriteta (check constraint):\n\n" +
            makeUnknownError(e);
        break;
      // -346 only reaches here when there was no chained exception. It falls through to the
      // locked-record message, the same as the other codes in the transient array.
      case -346:

      case -240:
      case -154:
      case -107:
      case -244:
      case -245:
      case -134:
      case -113:
      case -144:
      case -243:
      case -289:
      case -271:
      case -246:
      case -143:
        errorText = "Zapis (ili tablica) je zaklju\u010dan.\n";
        break;
      case -385:
        errorText = noPermissionText;
        break;
      case -239:
      // -239 and -100 share the duplicate-key message.
      case -100:
        errorText =
            "Poku\u0161an je unos zapisa s klju\u010dem koji ve\u0107 postoji.";
        break;
      case -268:
        errorText =
            "Naru\u0161eno je jedno od pravila integriteta (constraint):\n\n" +
            makeUnknownError(e);
        break;
      case -219:
        errorText = "Nepravilno postavljen upit.";
        break;
      case -329:
        // Index 0 of additionalInformation is the database name.
        errorText = "Ne postoji baza '" + ( (Object[]) additionalInformation) [0] + "'";
        break;
      case -213:
        errorText = " Dohvat podataka je prekinut!";
        break;
      case -312:
        String mess = e.getMessage();
        // -312 gets the locked text only when the message names sysprocplan. Otherwise it is
        // reported like an unlisted code.
        if (mess.indexOf("(sysprocplan)") != -1) {
          errorText = "Zapis (ili tablica) sysprocplan je zaklju\u010dan.\n";
        } else {
          errorText = makeUnpredictableError(e);
        }
        break;
      case -506:
      case -275:
      case -274:
      case -273:
      case -272:
        errorText = "Korisnik nema dozvolu za ovu operaciju.";
        break;

      case -387:
        errorText = "Korisnik nema dozvolu za pristup bazi";
        break;
      case -908:
        errorText = "Ne mo\u017eete se spojiti na bazu. " +
            "Postoji vi\u0161e mogu\u0107ih razloga za to: \n" +
            "1) host ra\u010dunalo ne radi\n2) kriva IP adresa\n" +
            "3) krivi port\n";
        break;

      default :
        errorText = makeUnpredictableError(e);
    }

    return errorText;
  }


  /**
   * Odreduje je li greska nastala zbog korisnikovog prekida dohvata podataka.
   *
   * @param e SQLException
   * @return boolean
   */
  @Override
  public boolean isExceptionDenotingUserCancelation(SQLException e) {
    // Only -213 counts as a cancellation, the same code that interpret reports as an interrupted
    // data fetch.
    return e.getErrorCode() == -213;
  }


  /**
   * Odreduje je li gresku izazvao korisnik.
   *
   * @param e SQLException
   * @return boolean
   */
  @Override
  public boolean isUserException(SQLException e) {
    // The code is compared with the top-level exception only, without the -346 unwrapping that
    // interpret does.
    for (int i = 0; i < userExceptionErrorCode.length; i++) {
      if (e.getErrorCode() == userExceptionErrorCode[i]) {
        return true;
      }
    }
    return false;
  }


  /**
   * Returned for -692. Because it is protected, a subclass can override it to change that text.
   */
  protected String stillReferencedOnUnknown() {
    return
        "U nekoj tablici jo\u0161 uvijek postoje zapisi koji se pozivaju\n" +
        "na zapis u tablici koji poku\u0161avate obrisati.\n\n" +
        "Brisanje ne\u0107e biti dopu\u0161teno dok ne\n" +
        "obri\u0161ete te zapise.";
  }


  /**
   * Odreduje je li greska sa strane sistema.
   *
   * @param e SQLException
   * @return boolean
   */
  @Override
  public boolean isSystemException(SQLException e) {
    // Any code missing from userExceptionErrorCode counts as a system error, including unknown
    // codes.
    return ! (isUserException(e));
  }



  /**
   * Odreduje je li greska privremena.
   *
   * @param e SQLException
   * @return boolean
   */
  @Override
  public boolean isExceptionTransient(SQLException e) {
    // Plain linear scan of the top-level code. A -346 wrapper matches directly, whatever its
    // chained exception is.
    for (int i = 0; i < transientExceptionErrorCode.length; i++) {
      if (e.getErrorCode() == transientExceptionErrorCode[i]) {
        return true;
      }
    }
    return false;
  }

}
