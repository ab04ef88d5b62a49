/*
 * Extends the wrapper for professional titles without a profession with one name column per
 * language. setReferences runs setMLFields before the parent; it registers
 * nazStrucniNazivBezStruke as the default-language field and a NazStrucniNazivBezStrukeWrapper as
 * the language wrapper, then adds one CharField per language row read from jezik, filled by a
 * subquery on nazStrucniNazivBezStruke. keysML and wfieldsML are appended together, so their
 * indexes refer to the same language, and mlFieldsAreSet keeps the setup to one run.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazStrucniNazivBezStrukeWrapper;
import azvo.db.wrapper.basic.StrucniNazivBezStrukeWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StrucniNazivBezStrukeMLWrapper extends StrucniNazivBezStrukeWrapper {
    
    @Override
    public void setReferences() {
        // Runs first so the language fields exist by the time the parent's setReferences runs.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        // Prevents a second "nazML" prefix and a duplicate set of language fields on a repeat
        // call.
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazStrucniNazivBezStruke});
        setLanguageWrapper(new NazStrucniNazivBezStrukeWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        int languageRow = 0;
        try {
            // Only defJezik = 'D' rows are read in the default-only case; otherwise the hr and en
            // rows are read, ordered by defJezik then rbr, with only two columns bound.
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
                // Named from the first prefixList entry and the row index, e.g. nazML_0; the first
                // boolean argument is true for every row after the first.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 120, 0, languageRow != 0, true);
                cf.setSqlExpressionSubquery("(SELECT nazStrucniNazivBezStruke"
                                + " FROM nazStrucniNazivBezStruke"
                                + " WHERE nazStrucniNazivBezStruke.sifStrucniNazivBezStruke = --table--.sifStrucniNazivBezStruke"
                                + " AND nazStrucniNazivBezStruke.oznJezik = '" + oznJezik.getString() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // Stays 0 when no language is found.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public StrucniNazivBezStrukeMLWrapper(String name) {
        super(name);
        // Only this constructor passes the inherited toolkit and connection to
        // setDatabaseToolkitAndConnection.
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public StrucniNazivBezStrukeMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public StrucniNazivBezStrukeMLWrapper() {
        super();
    }
}
