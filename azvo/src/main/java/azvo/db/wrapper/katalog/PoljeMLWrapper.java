/*
 * Extends the field-of-science wrapper with one name column per language. setReferences runs
 * setMLFields before the parent's setup; it registers nazPolje as the default-language field and a
 * NazPoljeWrapper as the language wrapper, then adds a CharField for each language row from jezik,
 * filled by a subquery on nazPolje. Each code in keysML sits at the same index as its field in
 * wfieldsML.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazPoljeWrapper;
import azvo.db.wrapper.basic.PoljeWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class PoljeMLWrapper extends PoljeWrapper {

    /**
     * Of the three constructors, only this one hands the inherited toolkit and connection to
     * setDatabaseToolkitAndConnection.
     */
    public PoljeMLWrapper(String name) {
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }

    public PoljeMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public PoljeMLWrapper() {
        super();
    }
    
    @Override
    public void setReferences() {
        // The language fields must be added before the parent's reference setup runs.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        // A second call would otherwise add another "nazML" prefix and duplicate fields.
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazPolje});
        setLanguageWrapper(new NazPoljeWrapper(getLanguageWrapperExpandConstraint()));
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
                // Row 0 becomes nazML_0 with the first boolean argument false; later rows become
                // nazML_1, nazML_2 and so on, with it true.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 50, 0, languageRow != 0, true);
                // A field is matched on both sifPolje and sifPodrucje of the outer row, plus the
                // language code.
                cf.setSqlExpressionSubquery("(SELECT nazPolje"
                                + " FROM nazPolje"
                                + " WHERE nazPolje.sifPolje = --table--.sifPolje"
                                + " AND nazPolje.sifPodrucje = --table--.sifPodrucje"
                                + " AND nazPolje.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // It is 0 when no language is found.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }
}
