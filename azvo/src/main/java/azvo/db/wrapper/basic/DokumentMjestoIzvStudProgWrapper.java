/*
 * Describes one row of DokumentMjestoIzvStudProgTable as a RowWrapper. It holds typed column
 * fields and up to six related wrappers: studProg, mjestoIzvStudProg, jezik, vrDokument,
 * statVerzija and osoba. The five-argument constructor does all setup, and every other constructor
 * delegates to it with a fixed default name and nulls for whatever it omits. Setup runs in a set
 * order: name, toolkit and connection, child, and table; then each related wrapper that
 * continueExpand allows; and only after that the QBEManager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentMjestoIzvStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for DokumentMjestoIzvStudProgTable
 *
 * @see DokumentMjestoIzvStudProgTable
 */
public class DokumentMjestoIzvStudProgWrapper extends RowWrapper {

    public IntegerField sifStudProg;
    public azvo.db.wrapper.basic.StudProgWrapper studProg;
    public SmallintField sifStatVerzija;
    public azvo.db.wrapper.basic.StatVerzijaWrapper statVerzija;
    public CharField oznJezik;
    /**
     * Each related-wrapper field stays null when continueExpand declines that expansion, so code
     * that reads studProg, jezik, osoba and the rest must allow for null.
     */
    public azvo.db.wrapper.basic.JezikWrapper jezik;
    public SmallintField sifVrDokument;
    public azvo.db.wrapper.basic.VrDokumentWrapper vrDokument;
    public CharField oznOsobaDokument;
    public azvo.db.wrapper.basic.OsobaWrapper osoba;
    public CharField oznDrzava;
    public SmallintField rbrOsoba;
    public CharField postOzn;
    public azvo.db.wrapper.basic.MjestoIzvStudProgWrapper mjestoIzvStudProg;
    public LongvarbinaryField dokument;
    public DateField datumDokument;
    public CharField imeDatoteka;
    public CharField vuGledaDokument;

    /**
     * childWrapper is the wrapper that built this one as its parent, and it is null at the top of
     * the tree. The same toolkit, connection and expandConstraint are passed unchanged to every
     * related wrapper built here, so one constraint object governs how far the whole tree of
     * wrappers expands.
     */
    public DokumentMjestoIzvStudProgWrapper(String wrapperName,
                                            RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
                                            Connection connection, RowWrapperExpandConstraint expandConstraint) {

        super(wrapperName);
        // The toolkit and connection are stored before any related wrapper is created, and each
        // related wrapper also receives the same two values as constructor arguments.
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentMjestoIzvStudProgTable());
        // Each of the six blocks follows one pattern: ask continueExpand with the field name,
        // build the wrapper with this as its child, then register it under the name of the linking
        // constraint. Because each related wrapper's constructor repeats the pattern for its own
        // relations, expansion recurses until continueExpand refuses. Each check is independent,
        // so any mix of the six may end up built.
        if (continueExpand("studProg", expandConstraint)) {
            this.studProg = new StudProgWrapper("studProg", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.studProg, "fkDokumentMjestoIzvStudProgStudProg");
        }
        if (continueExpand("mjestoIzvStudProg", expandConstraint)) {
            this.mjestoIzvStudProg = new MjestoIzvStudProgWrapper("mjestoIzvStudProg", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.mjestoIzvStudProg, "fkDokumentMjestoIzvStudProgMjestoIzvStudProg");
        }
        if (continueExpand("jezik", expandConstraint)) {
            this.jezik = new JezikWrapper("jezik", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.jezik, "fkDokumentMjestoIzvStudProgJezik");
        }
        if (continueExpand("vrDokument", expandConstraint)) {
            this.vrDokument = new VrDokumentWrapper("vrDokument", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.vrDokument, "fkDokumentMjestoIzvStudProgVrDokument");
        }
        if (continueExpand("statVerzija", expandConstraint)) {
            this.statVerzija = new StatVerzijaWrapper("statVerzija", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.statVerzija, "fkDokumentMjestoIzvStudProgStatVerzija");
        }
        if (continueExpand("osoba", expandConstraint)) {
            this.osoba = new OsobaWrapper("osoba", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.osoba, "fkDokumentMjestoIzvStudProgOsoba");
        }



        // This runs only after every allowed parent wrapper is registered, so the QBEManager is
        // given this wrapper with its relations already attached. setReferences and
        // setDefaultOrderBy likewise come last.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The name-only form keeps the caller's name and passes null for child, toolkit, connection
     * and constraint.
     */
    public DokumentMjestoIzvStudProgWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    /**
     * The remaining convenience forms use the name dokumentMjestoIzvStudProg and no child wrapper,
     * passing null for whichever of toolkit, connection or constraint they do not take.
     */
    public DokumentMjestoIzvStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("dokumentMjestoIzvStudProg", null, null, null, expandConstraint);
    }

    public DokumentMjestoIzvStudProgWrapper() {
        this("dokumentMjestoIzvStudProg", null, null, null, null);
    }

    public DokumentMjestoIzvStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentMjestoIzvStudProg", null, databaseToolkit, connection, null);
    }

    public DokumentMjestoIzvStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                                            RowWrapperExpandConstraint expandConstraint) {
        this("dokumentMjestoIzvStudProg", null, databaseToolkit, connection, expandConstraint);
    }
}
