/*
 * Extends the area wrapper with one name column per language. setReferences calls setMLFields and
 * then the parent; setMLFields registers nazPodrucje as the default-language field and a
 * NazPodrucjeWrapper as the language wrapper, reads languages from jezik and adds one CharField
 * per row, each filled by a subquery on nazPodrucje. keysML and wfieldsML receive the code and the
 * field of the same row together, keeping their indexes aligned.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazPodrucjeWrapper;
import azvo.db.wrapper.basic.PodrucjeWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class PodrucjeMLWrapper extends PodrucjeWrapper {
    
    @Override
    public void setReferences() {
        // Runs first so the parent's setReferences already sees the language fields.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazPodrucje});
        setLanguageWrapper(new NazPodrucjeWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        int languageRow = 0;
        try {
            // Default-only mode reads the defJezik = 'D' rows; otherwise the hr and en rows are
            // read, ordered by defJezik then rbr.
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
                // The name is the first prefixList entry plus the row index, e.g. nazML_0,
                // nazML_1; the first boolean argument is false only for the first row.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 50, 0, languageRow != 0, true);
                cf.setSqlExpressionSubquery("(SELECT nazPodrucje"
                                + " FROM nazPodrucje"
                                + " WHERE nazPodrucje.sifPodrucje = --table--.sifPodrucje"
                                + " AND nazPodrucje.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // Number of fields really added. It is 0 on an empty result.
        numberOfLanguages = languageRow;
        // Set only after every row has been processed, so from then on the early return at the top
        // of the method applies.
        mlFieldsAreSet = true;
    }

    public PodrucjeMLWrapper(String name) {
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public PodrucjeMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public PodrucjeMLWrapper() {
        super();
    }
}
