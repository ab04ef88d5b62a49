/*
 * Holds process-wide static state for the GUI. temUstanova is an OrgJedWrapper configured once at
 * class load, and a lazily computed result tells whether the logged-in user is tied to exactly one
 * institution. openTemUstanova loads temUstanova's row from that result. The single-institution
 * check runs its queries at most once, on the first call to isOnlyOrgJed or getSifOnlyOrgJed.
 */
package azvo.app.standalone.gui.util;

import azvo.db.wrapper.basic.OrgJedWrapper;

import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

public class Globals {
	/**
	 * Globalno dostupan OrgJedWrapper "temUstanova".
	 */
	public static OrgJedWrapper temUstanova;
	static {
	    // The detach pattern covers the three related org units under temUstanova.
	    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
	    rwec.setDetachPattern(
	        "/temUstanova/nadOrgJed/*"
	        + "|/temUstanova/genOrgJed/*"
	        + "|/temUstanova/matOrgJed/*"
	    );
		temUstanova = new OrgJedWrapper("temUstanova", null, null, null, rwec);
	}
  
	/**
	 * Dohvaca temUstanova: ustanovu na koju je prijavljeni korisnik jedino vezan, inace Agenciju
	 * (100). Njezine nazive ispisuje zaglavlje izvjestaja (AzvoHeader).
	 */
	public static void openTemUstanova() throws SQLException {
		IntegerField sif = getSifOnlyOrgJed();
		// If the user is not tied to exactly one institution, or the check failed, code 100 is
		// used.
		temUstanova.sifOrgJed.setValue(sif != null ? sif.getValue() : Integer.valueOf(100));
		temUstanova.fetchRest();
	}

	//EHO OVDI PROVJERAVAJ KOJA SI JA ORGANIZACIJSKA JEDINICA
	//SIF POD KOJIM MOZE UCITAVATI DOKUMENT
	protected static boolean isOnlyOrgJed = false;
	/**
	 * This flag is set before the queries run, so a failed check is not retried and leaves
	 * isOnlyOrgJed false.
	 */
	protected static boolean isOrgJedChecked = false;
	public static IntegerField sifOnlyOrgJed = null;

	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
  
	private static void checkOrgJed() {
		// Provjera da li je trenutno logirana osoba vezana samo na jednu ustanovu
		SmallintField brUst = new SmallintField();
		IntegerField sifOrgJed = new IntegerField();
		isOrgJedChecked = true;
		try {
			// The login name comes from the JDBC connection metadata and must match
			// rtOsobaUst.login_name.
			String username = DbManager.getDefaultConnection().getMetaData().getUserName();
			DbPreparedStatement dbs1 = new DbPreparedStatement();
			DbPreparedStatement dbs2 = new DbPreparedStatement();

			dbs1.prepareStatement("SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = ?");
			dbs1.setValueFromString(1, username, Types.CHAR);
			dbs1.executeSelectInto(new WrapperField[] { brUst });
			// Only an exact count of 1 loads the code; zero or several links leave isOnlyOrgJed
			// false.
			if (brUst != null && brUst.getIntValue() == 1){
				dbs2.prepareStatement("SELECT sifOrgJed FROM rtOsobaUst WHERE login_name = ?");
				dbs2.setValueFromString(1, username, Types.CHAR);
				dbs2.executeSelectInto(new WrapperField[] { sifOrgJed });
				if(sifOrgJed != null){
					isOnlyOrgJed = true;
					sifOnlyOrgJed = sifOrgJed;
				}
			}		
		} catch (SQLException e) {
			unhLogger.error("U azvo.app.standalone.gui.frame.studProg.PredFrame.checkOrgJed()...");
			unhLogger.error("Ne mogu postaviti vrijednosti orgJed-a za trenutno logiranog usera! Razlog: ",e);
		}
	}
	
	public static boolean isOnlyOrgJed(){
		if(!isOrgJedChecked) checkOrgJed();
		return isOnlyOrgJed;
	}
	public static IntegerField getSifOnlyOrgJed(){
		if(!isOrgJedChecked) checkOrgJed();
		// Returns null unless exactly one institution was found.
		return isOnlyOrgJed? sifOnlyOrgJed : null;
	}
}
