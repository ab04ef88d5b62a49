/*
 * Extends the country wrapper with one name column per language. Its setReferences first calls
 * setMLFields, which registers nazDrzava as the default-language field and a NazDrzavaWrapper as
 * the language wrapper, reads languages from the jezik table and adds a CharField for each row,
 * filled by a subquery on nazDrzava. Language codes in keysML and fields in wfieldsML are appended
 * in the same order, so equal indexes refer to the same language, and mlFieldsAreSet limits the
 * setup to one run per instance.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.DrzavaWrapper;
import azvo.db.wrapper.basic.NazDrzavaWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class DrzavaMLWrapper extends DrzavaWrapper {
    
    @Override
    public void setReferences() {
        // Runs before the parent so the language fields already exist when the inherited reference
        // setup starts.
        setMLFields();
        super.setReferences();
    }
    
    private void setMLFields() {
        // Returning early on a repeat call keeps prefixList and the field list from getting a
        // second copy of the language fields.
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazDrzava});
        setLanguageWrapper(new NazDrzavaWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        int languageRow = 0;
        try {
            if (isOnlyDefaultLanguageFields())
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik "
                                        + " FROM jezik "
                                        + " WHERE defJezik = 'D'",
                                        new WrapperField[] { oznJezik, nazJezik });
            else
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik "
                                        + " FROM jezik"
                                        + " WHERE oznJezik IN ('hr', 'en') "
                                        + " ORDER BY defJezik, rbr",
                                        new WrapperField[] { oznJezik, nazJezik });
            // one name field per language, read through a subquery on the translations table
            while (languagesCursor.fetchNext()) {
                keysML.add(oznJezik.getString());
                // With "nazML" as the first prefix the fields are named nazML_0, nazML_1 and so
                // on; the first boolean argument is false only for row 0.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 50, 0, languageRow != 0, true);
                cf.setSqlExpressionSubquery("(SELECT nazDrzava"
                        + " FROM nazDrzava"
                        + " WHERE nazDrzava.oznDrzava = --table--.oznDrzava"
                        + " AND nazDrzava.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // Stays 0 when no language row comes back.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }
    
    public DrzavaMLWrapper(String name) {
        // Of the three constructors, only this one hands the inherited toolkit and connection to
        // setDatabaseToolkitAndConnection.
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public DrzavaMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public DrzavaMLWrapper() {
        super();
    }
}
