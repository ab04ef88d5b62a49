/*
 * Adds one per-language name column to the TipStudProg row for each language row read from jezik.
 * The column's text comes from a subquery on nazTipStudProg filtered by that language's code.
 * setReferences runs this setup once, before the superclass's own reference setup. The inherited
 * prefixList, keysML, wfieldsML, numberOfLanguages and mlFieldsAreSet carry the result.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazTipStudProgWrapper;
import azvo.db.wrapper.basic.TipStudProgWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class TipStudProgMLWrapper extends TipStudProgWrapper {

	@Override
	public void setReferences() {
		// The ML fields must exist before the superclass's setReferences runs, hence this order.
		setMLFields();
		super.setReferences();
	}

	/**
	 * Once mlFieldsAreSet is true this returns at once, so repeated calls append no second "nazML"
	 * prefix or duplicate fields.
	 */
	private void setMLFields() {
	    /*
	        Za svaki jezik napraviti ML polje s ekstenzijom _0..._nJez
	    */
        if (mlFieldsAreSet) return;  // Ne mogu prodreti do ovog mjesta puno puta ...

	    // Dodati prefix naziva ....
        prefixList.add("nazML");
        
        // nazTipStudProg is registered as the default-language field, alongside the per-language
        // copies built below.
        setDefaultLanguageFields (new WrapperField[] {nazTipStudProg});

        setLanguageWrapper (new NazTipStudProgWrapper (getLanguageWrapperExpandConstraint()));

        DbCursor q1 = new DbCursor();
        
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        
        int nJ = 0;
        try {
            // Either the single default language (defJezik = 'D') or the 'hr' and 'en' rows
            // ordered by defJezik, then rbr.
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
            // Each fetched row yields one field, nazML_0, nazML_1, ..., and its code goes into
            // keysML at the same index.
            while (q1.fetchNext()) {
                keysML.add (oznJezik.getString());
                CharField cf;
                // Here nJ != 0 is false only for the first fetched language.
                cf = new CharField (this, prefixList.get (0) + "_" + nJ, "", "", 15, 0, nJ != 0, true);
                // The subquery correlates on sifTipStudProg through the --table-- marker and
                // filters by oznJezik.getFormatted().
                cf.setSqlExpressionSubquery("(SELECT nazTipStudProg FROM nazTipStudProg "
                        + "WHERE nazTipStudProg.sifTipStudProg = --table--.sifTipStudProg "
                        + "AND nazTipStudProg.oznJezik = '" + oznJezik.getFormatted()  + "')");
                addWrapperField (cf);
                wfieldsML.add (cf);
                // The column's long name is the language name from jezik.
                cf.setLongName (nazJezik.getString());

                nJ++;
            }

        } catch (SQLException e) {
            // A failed query surfaces as an unchecked exception, and mlFieldsAreSet stays false.
            throw new RuntimeException(e);
        }

        // With two fetched languages this is 2 and the fields are nazML_0 and nazML_1.
        numberOfLanguages = nJ;
        mlFieldsAreSet = true;
	}

	// Svi konstruktori ...
	
    public TipStudProgMLWrapper (String name) {
        super (name);
        // Only this constructor hands the inherited toolkit and connection back to the wrapper.
        setDatabaseToolkitAndConnection (toolkit, connection);
	}
    
    public TipStudProgMLWrapper (RowWrapperExpandConstraint rwec) {
        super (rwec);
    }

    public TipStudProgMLWrapper() {
        super();
    }
}
