/*
 * Attaches a per-language name column to the VrStudProg row for every language row read from
 * jezik. Each column is filled by a subquery on nazVrStudProg for that language. The work runs
 * once, inside setReferences and before the superclass's reference setup. The results stay in
 * inherited state: prefixList, keysML, wfieldsML, numberOfLanguages and the mlFieldsAreSet flag.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazVrStudProgWrapper;
import azvo.db.wrapper.basic.VrStudProgWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class VrStudProgMLWrapper extends VrStudProgWrapper {
	@Override
	public void setReferences() {
		// The order matters: the superclass's setReferences runs with the ML fields already added.
		setMLFields();
		super.setReferences();
	}
	
	/**
	 * A second call finds mlFieldsAreSet true and adds nothing, so prefixes and fields are never
	 * doubled.
	 */
	private void setMLFields() {
	    /*
	        Za svaki jezik napraviti ML polje s ekstenzijom _0..._nJez
	    */
        if (mlFieldsAreSet) return;  // Ne mogu prodreti do ovog mjesta puno puta ...

	    // Dodati prefix naziva ....
	       prefixList.add("nazML");
	        
	        // nazVrStudProg is the default-language field.
	        setDefaultLanguageFields (new WrapperField[] {nazVrStudProg});

	        setLanguageWrapper (new NazVrStudProgWrapper (getLanguageWrapperExpandConstraint()));

	        DbCursor q1 = new DbCursor();
	        
	        WrapperField oznJezik = new CharField();
	        WrapperField nazJezik = new CharField();
	        
	        int nJ = 0;
	        try {
	            // Either the default language (defJezik = 'D') alone, or 'hr' and 'en' sorted by
	            // defJezik and then rbr.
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
	            // Each row adds its code to keysML and a field nazML_nJ, so index nJ links both.
	            while (q1.fetchNext()) {
	                keysML.add (oznJezik.getString());
	                CharField cf;
	                // nJ != 0 passes false for the first language and true for each later one.
	                cf = new CharField (this, prefixList.get (0) + "_" + nJ, "", "", 60, 0, nJ != 0, true);
	                // The subquery is correlated on sifVrStudProg through the --table-- marker and
	                // restricted to this language's code.
	                cf.setSqlExpressionSubquery("(SELECT nazVrStudProg FROM nazVrStudProg "
	                        + "WHERE nazVrStudProg.sifVrStudProg = --table--.sifVrStudProg "
	                        + "AND nazVrStudProg.oznJezik = '" + oznJezik.getFormatted()  + "')");
	                addWrapperField (cf);
	                wfieldsML.add (cf);
	                // The language name from jezik becomes the field's long name.
	                cf.setLongName (nazJezik.getString());
	                
                    nJ++;
	            }

	        } catch (SQLException e) {
	            // A database failure is rethrown unchecked before the flag is set.
	            throw new RuntimeException(e);
	        }

	        // Zero when no language rows match, and then no nazML_ field exists.
	        numberOfLanguages = nJ;
	        mlFieldsAreSet = true;

	}

	// Svi konstruktori ...
	
    public VrStudProgMLWrapper (String name) {
        super (name);
        // Only the name constructor passes the inherited toolkit and connection on.
        setDatabaseToolkitAndConnection (toolkit, connection);
	}
    
    public VrStudProgMLWrapper (RowWrapperExpandConstraint rwec) {
        super (rwec);
    }

    public VrStudProgMLWrapper() {
        super();
    }
}
