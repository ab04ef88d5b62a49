package hr.fer.zpm.db.provider.sqlserver;

import hr.fer.zpm.common.Conversion;
import hr.fer.zpm.db.util.DefaultExceptionInterpreter;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * SqlServer implementation of the generic version.
 * =============================================================================
 */
public class SQLServerExceptionInterpreter extends DefaultExceptionInterpreter {
	
	public SQLServerExceptionInterpreter() {
	}

	/**
	 * Generates a String message from a SQLException with a reason
	 * that is specific to a database provider.
	 *
	 * @param e                     SQLException instance to be interpreted
	 * @param conn                  connection being accessed, could be null
	 * @param additionalInformation provider-specific information (if needed)
	 * @return String representing the state of the SQLException.
	 */
	@Override
	public String interpret(SQLException e, Connection conn, Object additionalInformation) {
		// Cases 911 and 4002 expect additionalInformation to be an Object[] with the database name
		// at index 0 and the user name at index 1. Any other value throws ClassCastException or
		// ArrayIndexOutOfBoundsException.
		int errorCode = e.getErrorCode();
		String errorText = "";
		switch (errorCode) {
			case 911:        //Ne postoji baza data
				Object[] o = (Object[]) additionalInformation;
				errorText = "Ne postoji baza '" + o[0] + "'";
				break;
			case 1205: // Zapis (tablica) zakljucan
				errorText = "Zapis (ili tablica) je zaključan. (SQLServer)";
				break;
			case 4002: // pogresan korisnicko ime i loznika
				o = (Object[]) additionalInformation;
				errorText = "Neispravno korisničko ime '" + o[1] + "'" + " ili neispravna lozinka";
				break;
			case 50000: // nas exception - odma konvertiraj u Unicode
				errorText = Conversion.Cp1250ToUnicode(clearUpperByte(e.getMessage()));
				break;
			default:
				// Assumes the message is not null, because indexOf on a null message throws
				// NullPointerException.
				String message = e.getMessage();
				// A timeout is reported with the same locked-record text as error 1205.
				int ind = message.indexOf("Query was cancelled or timed out");
				if (ind >= 0) {
					errorText = "Zapis (ili tablica) je zaključan. (SQLServer)";
					break;
				}
				ind = message.indexOf("TCP/IP connection failed to host");
				if (ind >= 0) {
					errorText = "Ne možete se spojiti na bazu na SQL Serveru. Postoji više mogućih razloga za to: \n" +
							"1) host računalo ne radi\n" +
							"2) kriva IP adresa\n" +
							"3) krivi port\n" +
							"Kontaktirajte administratore sustava.";
					break;
				}
				// trenutno nemamo niceg drugog - vracamo sve sto dobijemo:
				errorText = e.getErrorCode() + " " + Conversion.Cp1250ToUnicode(clearUpperByte(e.getMessage()));
				break;
		}
		return errorText;
	}

	@Override
	public String makeUnknownError(SQLException e) {
		// The generic message goes through the same byte clearing and Cp1250 conversion as
		// interpret uses.
		return Conversion.Cp1250ToUnicode(clearUpperByte(super.makeUnknownError(e)));
	}

	/**
	 * Keeps only the low 8 bits of every char, so each char holds one byte value from 0 to 255.
	 * For example, 0x0159 becomes 0x59 and 0x00E8 stays 0xE8. A null source throws
	 * NullPointerException.
	 */
	public String clearUpperByte(String source) {
		StringBuffer sb = new StringBuffer(source);
		for (int i = 0; i < sb.length(); i++) {
			sb.setCharAt(i, (char) (sb.charAt(i) & 0xFF));
		}
		return sb.toString();
	}


}
