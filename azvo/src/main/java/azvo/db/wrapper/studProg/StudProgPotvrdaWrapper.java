/*
 * Extends StudProgWrapper with three computed, read-only columns for each study programme. Two are
 * the oznPotvrdjen values from potvrdaUvjetiIzvodjenja for document types 9 and 10. The third
 * counts the programme's subjects in studProgPred whose pred row has imaNast = 'N'. Every
 * constructor funnels into the five-argument one, and the columns are added after the superclass
 * is built.
 */
package azvo.db.wrapper.studProg;

import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

@SuppressWarnings("serial")
public class StudProgPotvrdaWrapper extends StudProgWrapper {

    /**
     * Created by a field initializer, which Java runs after the superclass constructor returns, so
     * this field is still null while the superclass is being built.
     */
    public CharField oznPotvrdjen9 = new CharField(this, "oznPotvrdjen9", "", "", 1, 1, false, true);
    public CharField oznPotvrdjen10;
    public SmallintField brPredBezNast;

    public StudProgPotvrdaWrapper(String name,
            RowWrapper childWrapper,
            DatabaseToolkit databaseToolkit,
            Connection connection,
            RowWrapperExpandConstraint expandConstraint) {
        super(name, childWrapper, databaseToolkit, connection, expandConstraint);


        // If no confirmation row exists for this programme and document type, the subquery yields
        // no value for the column.
        oznPotvrdjen9.setSqlExpressionSubquery("(SELECT oznPotvrdjen FROM potvrdaUvjetiIzvodjenja WHERE sifVrDokument = 9 AND sifStudProg = --table--.sifStudProg)");
        addWrapperField(oznPotvrdjen9);

        oznPotvrdjen10 = new CharField(this, "oznPotvrdjen10", "", "", 1, 1, false, true);
        oznPotvrdjen10.setSqlExpressionSubquery("(SELECT oznPotvrdjen FROM potvrdaUvjetiIzvodjenja WHERE sifVrDokument = 10 AND sifStudProg = --table--.sifStudProg)");
        addWrapperField(oznPotvrdjen10);

        brPredBezNast = new SmallintField(this, "brPredBezNast", "", "", "###0", 4, false, true);
        // Joins on both sifPred and sifOrgJed, so a subject matches only the pred row of the same
        // organisational unit.
        brPredBezNast.setSqlExpressionSubquery("(SELECT COUNT(*) FROM studProgPred, pred " +
                " WHERE studProgPred.sifPred = pred.sifPred " +
                " AND studProgPred.sifOrgJed = pred.sifOrgJed " +
                " AND studProgPred.sifStudProg = --table--.sifStudProg " +
                " AND pred.imaNast = 'N')");
        addWrapperField(brPredBezNast);
    }

    public StudProgPotvrdaWrapper(String name) {
        this(name, null, null, null, null);
    }

    public StudProgPotvrdaWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Convenience constructors use the name "studProg" and pass null for the toolkit, the
        // connection and the child wrapper.
        this("studProg", null, null, null, expandConstraint);
    }

    public StudProgPotvrdaWrapper() {
        this("studProg", null, null, null, null);
    }

    public StudProgPotvrdaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("studProg", null, databaseToolkit, connection, null);
    }

    public StudProgPotvrdaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("studProg", null, databaseToolkit, connection, expandConstraint);
    }
}
