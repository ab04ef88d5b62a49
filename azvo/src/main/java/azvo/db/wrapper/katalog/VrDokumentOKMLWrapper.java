/*
 * Builds one name column per language for the VrDokumentOK row, filled by a subquery on
 * nazVrDokumentOK for that language's code. The language list is read from the jezik table when
 * setReferences first runs, before the superclass's reference setup. The column count and keys are
 * left in numberOfLanguages and keysML. The fields go into wfieldsML and the wrapper's own field
 * set.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazVrDokumentOKWrapper;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class VrDokumentOKMLWrapper extends VrDokumentOKWrapper {

	@Override
	public void setReferences() {
		// setMLFields goes first so the added fields are present when the superclass sets its
		// references.
		setMLFields();
		super.setReferences();
	}

	/**
	 * The mlFieldsAreSet check makes this a one-time step, and the flag is set only on success.
	 */
	private void setMLFields() {
	    /*
	        Za svaki jezik napraviti ML polje s ekstenzijom _0..._nJez
	    */
        if (mlFieldsAreSet) return;  // Ne mogu prodreti do ovog mjesta puno puta ...

        // Dodati prefix naziva ....
        prefixList.add("nazML");
        
        // nazVrDokumentOK serves as the default-language field.
        setDefaultLanguageFields (new WrapperField[] {nazVrDokumentOK});

        setLanguageWrapper (new NazVrDokumentOKWrapper (getLanguageWrapperExpandConstraint()));

        DbCursor q1 = new DbCursor();
        
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        
        int nJ = 0;
        try {
            // In default-only mode just the defJezik = 'D' row is read. Otherwise 'hr' and 'en'
            // are read, ordered by defJezik and rbr, and that order fixes the suffix numbers.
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
            // For each language, keysML index nJ and field nazML_nJ refer to the same code.
            while (q1.fetchNext()) {
                keysML.add (oznJezik.getString());
                CharField cf;
                // nJ != 0 makes this argument false for the first language and true after it.
                cf = new CharField (this, prefixList.get (0) + "_" + nJ, "", "", 100, 0, nJ != 0, true);
                // The subquery links to the current row's sifVrDokumentOK via the --table-- marker
                // and selects the name for this language.
                cf.setSqlExpressionSubquery("(SELECT nazvrDokumentOK FROM nazVrDokumentOK "
                        + "WHERE nazVrDokumentOK.sifVrDokumentOK = --table--.sifVrDokumentOK "
                        + "AND nazVrDokumentOK.oznJezik = '" + oznJezik.getFormatted()  + "')");
                addWrapperField (cf);
                wfieldsML.add (cf);
                // The field is labelled with the language's own name.
                cf.setLongName (nazJezik.getString());

                nJ++;
            }

        } catch (SQLException e) {
            // Wrapped so callers of setReferences see an unchecked exception. No flag is set.
            throw new RuntimeException(e);
        }

        // Stays zero if the query found no language rows.
        numberOfLanguages = nJ;
        mlFieldsAreSet = true;
	}

	// Svi konstruktori ...
	
    public VrDokumentOKMLWrapper (String name) {
        super (name);
        // Only the name constructor passes the inherited toolkit and connection along.
        setDatabaseToolkitAndConnection (toolkit, connection);
	}
    
    public VrDokumentOKMLWrapper (RowWrapperExpandConstraint rwec) {
        super (rwec);
    }

    public VrDokumentOKMLWrapper() {
        super();
    }
}
