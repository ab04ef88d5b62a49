/*
 * Adds per-language columns to StudProgWrapper. The names and notes of a study programme in each
 * language are read from nazStudProg through subqueries. setReferences builds these fields once,
 * before the superclass sets up its references. The languages come from the jezik table: only the
 * default language, or the languages 'hr' and 'en' sorted by defJezik and rbr. Each language row
 * gets a name field and a note field, and numberOfLanguages records how many rows were read.
 */
package azvo.db.wrapper.studProg;

import azvo.db.wrapper.basic.NazStudProgWrapper;
import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StudProgMLWrapper extends StudProgWrapper {

    @Override
    public void setReferences() {

        // The language fields must already exist when the superclass sets up its references, so
        // they are added first.
        setMLFields();

        super.setReferences();
    }

    private void setMLFields() {
        // Makes repeated setReferences calls harmless. If an earlier attempt failed, the flag is
        // still false and the fields are built again.
        if (mlFieldsAreSet) {
            return;
        }

        // Index 0 of prefixList names the name fields and index 1 names the note fields.
        prefixList.add("nazML");
        prefixList.add("napomenaML");

        setDefaultLanguageFields(new WrapperField[]{
                    nazStudProg,
                    napomena});

        setLanguageWrapper(new NazStudProgWrapper(getLanguageWrapperExpandConstraint()));

        DbCursor languagesCursor = new DbCursor();
        WrapperField oznJezik = new CharField();
        WrapperField nazJezik = new CharField();
        // Becomes the suffix of each field name, so two languages give nazML_0, napomenaML_0,
        // nazML_1 and napomenaML_1, and it ends up as the language count.
        int languageRow = 0;
        try {
            if (isOnlyDefaultLanguageFields()) {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik "
                        + " FROM jezik "
                        + " WHERE defJezik = 'D'",
                        new WrapperField[]{oznJezik, nazJezik});
            } else {
                languagesCursor.openAndRelease("SELECT oznJezik, nazJezik, rbr, defJezik "
                        + " FROM jezik"
                        + " WHERE oznJezik IN ('hr', 'en') "
                        + " ORDER BY defJezik, rbr",
                        new WrapperField[]{oznJezik, nazJezik});

            }
            while (languagesCursor.fetchNext()) {
                keysML.add(oznJezik.getString());

                // The boolean argument is false only for the first language's name field and true
                // for every other field.
                CharField cf = new CharField(this, prefixList.get(0) + "_" + languageRow,
                        "", "", 1000, 0, (languageRow != 0), true);
                // The language code is built into the subquery text, so each field reads the row
                // of nazStudProg for its own language.
                cf.setSqlExpressionSubquery("(SELECT nazStudProg FROM nazStudProg WHERE nazStudProg.sifStudProg = --table--.sifStudProg "
                        + "AND nazStudProg.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());

                cf = new CharField(this, prefixList.get(1) + "_" + languageRow,
                        "", "", 512, 0, true, true);
                cf.setSqlExpressionSubquery("(SELECT napomena FROM nazStudProg WHERE nazStudProg.sifStudProg = --table--.sifStudProg "
                        + "AND nazStudProg.oznJezik = '" + oznJezik.getFormatted() + "')");
                addWrapperField(cf);
                wfieldsML.add(cf);
                cf.setLongName(nazJezik.getString());

                languageRow++;
            }
        } catch (SQLException e) {
            // setReferences declares no checked exception, so the SQLException is wrapped in an
            // unchecked one, with the cause kept.
            throw new IllegalStateException("Reading languages for the language fields failed", e);
        }
        // The count and the flag are set only when all languages were read.
        numberOfLanguages = languageRow;
        mlFieldsAreSet = true;
    }

    public StudProgMLWrapper(String name) {
        super(name);
        setDatabaseToolkitAndConnection(toolkit, connection);
    }

    public StudProgMLWrapper(RowWrapperExpandConstraint expandConstraint) {
        super(expandConstraint);
    }

    public StudProgMLWrapper() {
        super();
    }
}
