/*
 * Extends the organisational-unit wrapper with one name column per language. Before the parent's
 * setReferences, setMLFields registers nazOrgJed as the default-language field and a
 * NazOrgJedWrapper as the language wrapper, then creates one CharField for each language row in
 * jezik, whose value is taken by subquery from nazOrgJed. Language codes go to keysML and fields
 * to wfieldsML in the same order, and mlFieldsAreSet stops the setup from repeating.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazOrgJedWrapper;
import azvo.db.wrapper.basic.OrgJedWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class OrgJedMLWrapper extends OrgJedWrapper {
    
    @Override
    public void setReferences() {
        // Order matters: the language fields must exist before the inherited reference setup.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        // Guards against appending "nazML" and the language fields a second time.
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazOrgJed});
        setLanguageWrapper(new NazOrgJedWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        int languageRow = 0;
        try {
            // Only defJezik = 'D' rows are read in the default-only case, else the hr and en rows
            // sorted by defJezik and rbr; rbr and defJezik are used only for sorting.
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
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 75, 0, languageRow != 0, true);
                cf.setSqlExpressionSubquery("(SELECT nazOrgJed"
                                + " FROM nazOrgJed"
                                + " WHERE nazOrgJed.sifOrgJed = --table--.sifOrgJed"
                                + " AND nazOrgJed.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // Reflects fields actually created. It is 0 for no rows.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public OrgJedMLWrapper(String name) {
        super(name);
        // Only this constructor passes the inherited toolkit and connection to
        // setDatabaseToolkitAndConnection.
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public OrgJedMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }
    
    public OrgJedMLWrapper() {
        super();
    }

}
