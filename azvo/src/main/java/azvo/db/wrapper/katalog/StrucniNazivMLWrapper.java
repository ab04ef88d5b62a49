/*
 * Adds per-language short-name and long-name columns to the StrucniNaziv row, one pair for each
 * language row read from the jezik table. Each column's value comes from a subquery on
 * nazStrucniNaziv for that language. setReferences builds these columns before the superclass sets
 * up its references. The inherited prefixList, keysML, wfieldsML, numberOfLanguages and
 * mlFieldsAreSet hold the result for the rest of the wrapper.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazStrucniNazivWrapper;
import azvo.db.wrapper.basic.StrucniNazivWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StrucniNazivMLWrapper extends StrucniNazivWrapper {
	@Override
	public void setReferences() {
		// The ML fields are added first, so they already exist when the superclass's setReferences
		// runs.
		setMLFields();
		super.setReferences();
	}
	
	/**
	 * Guarded by mlFieldsAreSet, so a repeated setReferences call adds no duplicate prefixes or
	 * fields. The flag is set only after the loop completes.
	 */
	private void setMLFields() {
	    /*
	        Za svaki jezik napraviti ML polja s ekstenzijom _0..._nJez
	    */
        if (mlFieldsAreSet) return;  // Ne mogu prodreti do ovog mjesta puno puta ...

	    // Dodati prefix kratkog/dulzeg naziva ....
	    prefixList.add("kratML");
        prefixList.add("nazML");
        
        // The loop names fields from prefixList.get(0) and get(1), giving for example kratML_0 and
        // nazML_0 for the first language.
        setDefaultLanguageFields (new WrapperField[] {kratStrucniNaziv, nazStrucniNaziv});

        setLanguageWrapper (new NazStrucniNazivWrapper (getLanguageWrapperExpandConstraint()));

        DbCursor q1 = new DbCursor();
        
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        
        int nJ = 0;
        try {
            // Reads either just the default language row (defJezik = 'D') or the 'hr' and 'en'
            // rows ordered by defJezik, then rbr. In both cases only oznJezik and nazJezik are
            // bound.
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
            // nJ is both the row count and the field suffix. Two rows give kratML_0, nazML_0,
            // kratML_1, nazML_1, and keysML gets the two codes in that order, so keysML index i
            // matches suffix _i.
            while (q1.fetchNext()) {
                keysML.add (oznJezik.getString());
                CharField cf;
                // The boolean argument nJ != 0 is false only for the first fetched language.
                cf = new CharField (this, prefixList.get (0) + "_" + nJ, "", "", 30, 0, nJ != 0, false);
                // The subquery ties to the current row's sifStrucniNaziv through the --table--
                // marker and to this row's language code.
                cf.setSqlExpressionSubquery("(SELECT kratStrucniNaziv FROM nazStrucniNaziv "
                        + "WHERE nazStrucniNaziv.sifStrucniNaziv = --table--.sifStrucniNaziv "
                        + "AND nazStrucniNaziv.oznJezik = '" + oznJezik.getString()  + "')");
                addWrapperField (cf);
                // wfieldsML gets two fields per language, short then long, so language i sits at
                // positions 2i and 2i+1.
                wfieldsML.add (cf);
                cf.setLongName (nazJezik.getString());
                
                cf = new CharField (this, prefixList.get (1) + "_" + nJ, "", "", 120, 0, nJ != 0, true);
                cf.setSqlExpressionSubquery("(SELECT nazStrucniNaziv FROM nazStrucniNaziv "
                        + "WHERE nazStrucniNaziv.sifStrucniNaziv = --table--.sifStrucniNaziv "
                        + "AND nazStrucniNaziv.oznJezik = '" + oznJezik.getString()  + "')");
                addWrapperField (cf);
                wfieldsML.add (cf);
                cf.setLongName (nazJezik.getString());
                nJ++;
            }

        } catch (SQLException e) {
            // SQLException is rethrown unchecked, so setReferences declares nothing.
            // mlFieldsAreSet then stays false.
            throw new RuntimeException(e);
        }

        // Zero when the query returns no rows, in which case no ML fields exist.
        numberOfLanguages = nJ;
        mlFieldsAreSet = true;
	}

	// Svi konstruktori ...
	
    public StrucniNazivMLWrapper (String name) {
        super (name);
        // Only the name constructor passes the inherited toolkit and connection on.
        setDatabaseToolkitAndConnection (toolkit, connection);
	}
    
    public StrucniNazivMLWrapper (RowWrapperExpandConstraint rwec) {
        super (rwec);
    }

    public StrucniNazivMLWrapper() {
        super();
    }
}
