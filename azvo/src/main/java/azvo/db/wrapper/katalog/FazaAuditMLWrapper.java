/*
 * Extends the audit-phase wrapper with one name column per language. setReferences calls
 * setMLFields first; it registers nazFazaAudit as the default-language field and a
 * NazFazaAuditWrapper as the language wrapper, then turns each row read from the jezik table into
 * a CharField whose value comes from a subquery on nazFazaAudit. Codes in keysML and fields in
 * wfieldsML are appended in step, so equal indexes refer to the same language.
 */
package azvo.db.wrapper.katalog;

import azvo.db.wrapper.basic.FazaAuditWrapper;
import azvo.db.wrapper.basic.NazFazaAuditWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class FazaAuditMLWrapper extends FazaAuditWrapper {
    
    @Override
    public void setReferences() {
        // The language fields have to be in place before the inherited setReferences runs.
        setMLFields();
        super.setReferences();
    }

    private void setMLFields() {
        if (mlFieldsAreSet)
            return;
        prefixList.add("nazML");
        setDefaultLanguageFields(new WrapperField[] {nazFazaAudit});
        setLanguageWrapper(new NazFazaAuditWrapper(getLanguageWrapperExpandConstraint()));
        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        int languageRow = 0;
        try {
            // The default-only case reads the rows with defJezik = 'D'; otherwise hr and en are
            // read, ordered by defJezik then rbr, and only the first two selected columns are
            // bound.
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
                // Named from the first prefixList entry plus the row index, e.g. nazML_0 for row
                // 0; the first boolean argument is true for every row after the first.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow, "", "", 50, 0, languageRow != 0, true);
                cf.setSqlExpressionSubquery("(SELECT nazFazaAudit"
                                + " FROM nazFazaAudit"
                                + " WHERE nazFazaAudit.sifFazaAudit = --table--.sifFazaAudit"
                                + " AND nazFazaAudit.oznJezik = '" + oznJezik.getFormatted() + "')"); 
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());
                languageRow++;
            }
        }
        catch (SQLException e) { e.printStackTrace(); throw new RuntimeException(e); }
        // Equals the number of fields actually added. This is 0 on an empty result.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public FazaAuditMLWrapper(String name) {
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }
    

    public FazaAuditMLWrapper(RowWrapperExpandConstraint c) {
        super(c);
    }

    public FazaAuditMLWrapper() {
        super();
    }
}
