/*
 * Extends the audit-status wrapper with one description column per language. setReferences calls
 * setMLFields first, which sets the description opisStatAudit as the default-language field and a
 * NazStatAuditWrapper as the language wrapper, then adds a CharField for each language row from
 * jezik, filled by a subquery that reads opisStatAudit from the nazStatAudit table. keysML and
 * wfieldsML are appended together, so their indexes line up.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.NazStatAuditWrapper;
import azvo.db.wrapper.basic.StatAuditWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StatAuditMLWrapper extends StatAuditWrapper {
    
    @Override
    public void setReferences() {
        // Adds the language fields before the inherited setReferences runs.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        // Returning early on a repeat call prevents a second "nazML" prefix and duplicate fields.
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {opisStatAudit});
        setLanguageWrapper(new NazStatAuditWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        int languageRow = 0;
        try {
            // Default-only mode reads the defJezik = 'D' rows; otherwise the hr and en rows are
            // read, sorted by defJezik then rbr.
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
            // one description field per language, read through a subquery on the translations table
            while (languagesCursor.fetchNext()) {
                keysML.add(oznJezik.getString());
                // The fields are named nazML_0, nazML_1 and so on from the first prefix and the
                // row index; the first boolean argument is false only for row 0.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 200, 0, languageRow != 0, true);
                // The table is nazStatAudit, but the column read from it is opisStatAudit, matched
                // on sifStatAudit and the language code.
                cf.setSqlExpressionSubquery("(SELECT opisStatAudit"
                                + " FROM nazStatAudit"
                                + " WHERE nazStatAudit.sifStatAudit = --table--.sifStatAudit"
                                + " AND nazStatAudit.oznJezik = '" + oznJezik.getFormatted() + "')"); 
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { throw new RuntimeException(e); }
        // Counts the fields added. It is 0 for no rows.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public StatAuditMLWrapper(String name) {
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public StatAuditMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public StatAuditMLWrapper() {
        super();
    }
}
