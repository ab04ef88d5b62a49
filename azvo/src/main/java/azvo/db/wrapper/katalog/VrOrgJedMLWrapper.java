/*
 * Gives the VrOrgJed row one name column per language listed in jezik, each computed by a subquery
 * on nazVrOrgJed for that language. The first setReferences call performs the setup before
 * delegating to the superclass. State shared with the rest of the wrapper lives in the inherited
 * prefixList, keysML, wfieldsML, numberOfLanguages and mlFieldsAreSet.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazVrOrgJedWrapper;
import azvo.db.wrapper.basic.VrOrgJedWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class VrOrgJedMLWrapper extends VrOrgJedWrapper {
	@Override
	public void setReferences() {
		// The fields are added before super.setReferences, so the superclass sees them.
		setMLFields();
		super.setReferences();
	}
	
	/**
	 * Returns early once mlFieldsAreSet is true, which keeps prefixList and the field set free of
	 * repeats.
	 */
	private void setMLFields() {
	    /*
	        Za svaki jezik napraviti ML polje s ekstenzijom _0..._nJez
	    */
        if (mlFieldsAreSet) return;  // Ne mogu prodreti do ovog mjesta puno puta ...

	    // Dodati prefix naziva ....
	       prefixList.add("nazML");
	        
	        // nazVrOrgJed is the default-language field.
	        setDefaultLanguageFields (new WrapperField[] {nazVrOrgJed});

	        setLanguageWrapper (new NazVrOrgJedWrapper (getLanguageWrapperExpandConstraint()));

	        DbCursor q1 = new DbCursor();
	        
	        WrapperField oznJezik = new CharField();
	        WrapperField nazJezik = new CharField();
	        
	        int nJ = 0;
	        try {
	            // Only the default row (defJezik = 'D') or the 'hr' and 'en' rows are read, the
	            // latter ordered by defJezik, then rbr.
	            if (isOnlyDefaultLanguageFields()) {
	                q1.openAndRelease("SELECT oznJezik, nazJezik "  +
	                                  " FROM jezik " +
	                                  " WHERE defJezik = 'D'",
	                                  new WrapperField[]{oznJezik, nazJezik});
	            } else {    
	                q1.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik " +
	                                  " FROM jezik" +
	                                  " WHERE oznJezik IN ('hr', 'en') " +   
	                                  " ORDER BY defJezik, rbr",
	                                  new WrapperField[]{oznJezik, nazJezik});
	            }
	            // The loop adds keysML entry i and field nazML_i together, so both stay aligned by
	            // index.
	            while (q1.fetchNext()) {
	                keysML.add (oznJezik.getString());
	                CharField cf;
	                // The boolean argument is false for nJ = 0 only.
	                cf = new CharField (this, prefixList.get (0) + "_" + nJ, "", "", 15, 0, nJ != 0, true);
	                // The subquery ties to the outer row's sifVrOrgJed through the --table--
	                // marker and to the formatted language code.
	                cf.setSqlExpressionSubquery("(SELECT nazVrOrgJed FROM nazVrOrgJed "
	                        + "WHERE nazVrOrgJed.sifVrOrgJed = --table--.sifVrOrgJed "
	                        + "AND nazVrOrgJed.oznJezik = '" + oznJezik.getFormatted()  + "')");
	                addWrapperField (cf);
	                wfieldsML.add (cf);
	                // The long name shown is the language's name.
	                cf.setLongName (nazJezik.getString());
	                
	                nJ++;
	            }

	        } catch (SQLException e) {
	            // Any SQLException becomes unchecked, and mlFieldsAreSet remains false.
	            throw new RuntimeException(e);
	        }

	        // For example, fetching 'hr' and 'en' gives 2 and fields nazML_0 and nazML_1.
	        numberOfLanguages = nJ;
	        mlFieldsAreSet = true;

	}

	// Svi konstruktori ...
	
    public VrOrgJedMLWrapper (String name) {
        super (name);
        // Only the name constructor re-applies the inherited toolkit and connection.
        setDatabaseToolkitAndConnection (toolkit, connection);
	}
    
    public VrOrgJedMLWrapper (RowWrapperExpandConstraint rwec) {
        super (rwec);
    }

    public VrOrgJedMLWrapper() {
        super();
    }
}
