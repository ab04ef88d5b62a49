/*
 * Extends the MjestoIzvStudProgWrapper row with three read-only text columns. Each column is
 * computed in the database by a stored procedure from the row's sifStudProg. The superclass
 * constructor builds the base wrapper first, and the three fields are then added on top of it.
 */
package azvo.db.wrapper.studProg;

import azvo.db.wrapper.basic.MjestoIzvStudProgWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class IzvjestajStudProgWrapper extends MjestoIzvStudProgWrapper {

    public CharField izvodjaciNositelji;
    public CharField sifStudProgKojiSuVrednovaniUOvom;
    public CharField sifStudProgKojiSuZdruzeniUOvaj;

    public IzvjestajStudProgWrapper(String name,
            RowWrapper childWrapper,
            DatabaseToolkit databaseToolkit,
            Connection connection,
            RowWrapperExpandConstraint expandConstraint) {
        // The superclass must be fully built before the extra fields are added, because each field
        // registers with this wrapper through addWrapperField.
        super(name, childWrapper, databaseToolkit, connection, expandConstraint);

        // Each value comes from a stored-procedure call, not from a stored column; the --table--
        // token marks where this row's own table is referenced.
        izvodjaciNositelji = new CharField(this, "izvodjaciNositelji", "", "", 240, 0, true, true);
        izvodjaciNositelji.setSqlExpressionProcedure("getIzvodjacNositeljiAsText( --table--.sifStudProg )");
        addWrapperField(izvodjaciNositelji);

        sifStudProgKojiSuVrednovaniUOvom = new CharField(this, "sifStudProgKojiSuVrednovaniUOvom", "", "", 240, 0, true, true);
        sifStudProgKojiSuVrednovaniUOvom.setSqlExpressionProcedure("getSadrzaniStudProgAsText( --table--.sifStudProg )");
        addWrapperField(sifStudProgKojiSuVrednovaniUOvom);

        sifStudProgKojiSuZdruzeniUOvaj = new CharField(this, "sifStudProgKojiSuZdruzeniUOvaj", "", "", 240, 0, true, true);
        sifStudProgKojiSuZdruzeniUOvaj.setSqlExpressionProcedure("getVrednovaniStudProgAsText( --table--.sifStudProg )");
        addWrapperField(sifStudProgKojiSuZdruzeniUOvaj);
    }

    public IzvjestajStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Uses the name "mjestoIzvStudProg", and has no toolkit, connection or child wrapper.
        this("mjestoIzvStudProg", null, null, null, expandConstraint);
    }


}
