/*
 * Wraps a PitanjeAnketaTable row with optional AnketaWrapper and VrSlozajOdgovoraWrapper parents.
 * Each parent is built only when continueExpand accepts its name, and is then linked by a named
 * foreign key with this wrapper as its child. The QBEManager, references and default ordering are
 * set after both parent checks.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PitanjeAnketaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class PitanjeAnketaWrapper extends RowWrapper {

    public IntegerField sifPitanje;

    public IntegerField sifAnketa;

    public SmallintField rbrPitanje;

    public CharField tekstPitanje;

    public IntegerField sifVrSlozajOdgovora;

    public AnketaWrapper anketa;

    public VrSlozajOdgovoraWrapper vrSlozajOdgovora;

    /**
     * If continueExpand returns false for "anketa" but true for "vrSlozajOdgovora", anketa stays
     * null and only one parent is registered, so code reading either parent field needs a null
     * check.
     */
    public PitanjeAnketaWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new PitanjeAnketaTable());
        if (continueExpand("anketa", rowWrapperExpandConstraint)) {
            anketa = new AnketaWrapper("anketa", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(anketa, "fkPitanjeAnketaAnketa");
        }
        if (continueExpand("vrSlozajOdgovora", rowWrapperExpandConstraint)) {
            vrSlozajOdgovora = new VrSlozajOdgovoraWrapper("vrSlozajOdgovora", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(vrSlozajOdgovora, "fkPitanjeAnketaVrSlozajOdgovora");
        }
        // Placed after both parent checks so that the QBEManager, setReferences and
        // setDefaultOrderBy see whichever parents were built.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The delegating constructors fix the name to "pitanjeAnketa" unless one is given, always pass
     * a null child, and forward the toolkit, connection and constraint when supplied.
     */
    public PitanjeAnketaWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public PitanjeAnketaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("pitanjeAnketa", null, null, null, rowWrapperExpandConstraint);
    }

    public PitanjeAnketaWrapper() {
        this("pitanjeAnketa", null, null, null, null);
    }

    public PitanjeAnketaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("pitanjeAnketa", null, databaseToolkit, connection, null);
    }

    public PitanjeAnketaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("pitanjeAnketa", null, databaseToolkit, connection, rowWrapperExpandConstraint);
    }

}
