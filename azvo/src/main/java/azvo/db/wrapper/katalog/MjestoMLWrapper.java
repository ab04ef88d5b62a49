/*
 * Extends the place wrapper with one name column per language. setReferences runs setMLFields
 * before the parent; it sets nazMjesto as the default-language field and a NazMjestoWrapper as the
 * language wrapper, then adds one CharField for each language row read from jezik. Each field
 * reads its name through a subquery on nazMjesto, and keysML and wfieldsML grow together, so index
 * i in both lists means the same language.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.MjestoWrapper;
import azvo.db.wrapper.basic.NazMjestoWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class MjestoMLWrapper extends MjestoWrapper {
    
    @Override
    public void setReferences() {
        // Adding the language fields first means they are present when the parent's setReferences
        // runs.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        // After the first run a repeat call adds nothing, so there is no duplicate "nazML" prefix
        // and no second set of fields.
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazMjesto});
        setLanguageWrapper(new NazMjestoWrapper(getLanguageWrapperExpandConstraint()));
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
                // Row 0 yields nazML_0 with the first boolean argument false; row 1 yields nazML_1
                // with it true.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 40, 0, languageRow != 0, true);
                // A place is matched on both oznDrzava and postOzn of the outer row, plus the
                // language code, so both key parts are needed to find its translation.
                cf.setSqlExpressionSubquery("(SELECT nazMjesto"
                                + " FROM nazMjesto"
                                + " WHERE nazMjesto.oznDrzava = --table--.oznDrzava"
                                + " AND nazMjesto.postOzn = --table--.postOzn"
                                + " AND nazMjesto.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // Count of fields really added. It is 0 if none came back.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }
    
    public MjestoMLWrapper(String name) {
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public MjestoMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public MjestoMLWrapper() {
        super();
    }
}
