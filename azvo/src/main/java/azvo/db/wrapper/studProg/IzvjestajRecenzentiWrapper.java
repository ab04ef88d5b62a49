/*
 * Wraps one row of the IzvjestajRecenzentiTable and can attach a PodaciUgovorOsobaWrapper as a
 * joined parent through the fkIzvjestajRecenzentiPodaciUgovorOsoba key. Every constructor funnels
 * into the five-argument one, which sets up the toolkit, the child, the table, the optional
 * parent, the QBE manager, the references and the default ordering, in that order.
 */
package azvo.db.wrapper.studProg;

import azvo.db.table.studProg.IzvjestajRecenzentiTable;
import azvo.db.wrapper.basic.PodaciUgovorOsobaWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

@SuppressWarnings("serial")
public class IzvjestajRecenzentiWrapper extends RowWrapper {

    public CharField oznOsoba;
    public IntegerField brojRecenzija;
    public DateField datumPrihvacanja;
    public DateField datumZadnjeRec;
    public CharField imePrezime;
    public CharField JMBG;
    /**
     * Stays null when the expand constraint stops expansion at "podaciUgovorOsoba", so callers
     * must check it before use.
     */
    public PodaciUgovorOsobaWrapper podaciUgovorOsoba;

    public IzvjestajRecenzentiWrapper(String name,
            RowWrapper childWrapper,
            DatabaseToolkit databaseToolkit,
            Connection connection,
            RowWrapperExpandConstraint expandConstraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new IzvjestajRecenzentiTable());
        // The same expand constraint is handed on to the parent wrapper, so it also limits how far
        // that wrapper expands its own parents.
        if (continueExpand("podaciUgovorOsoba", expandConstraint)) {
            podaciUgovorOsoba = new PodaciUgovorOsobaWrapper("podaciUgovorOsoba", this, databaseToolkit, connection, expandConstraint);
            addParentWrapper(podaciUgovorOsoba, "fkIzvjestajRecenzentiPodaciUgovorOsoba");
        }
        // Runs only after the table is set and any parent wrapper is added, so all three calls see
        // the wrapper's final structure.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public IzvjestajRecenzentiWrapper(String name) {
        // The shorter constructors pass null for whatever they do not take; those without a name
        // use "izvjestajRecenzenti".
        this(name, null, null, null, null);
    }

    public IzvjestajRecenzentiWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("izvjestajRecenzenti", null, null, null, expandConstraint);
    }

    public IzvjestajRecenzentiWrapper() {
        this("izvjestajRecenzenti", null, null, null, null);
    }

    public IzvjestajRecenzentiWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("izvjestajRecenzenti", null, databaseToolkit, connection, null);
    }

    public IzvjestajRecenzentiWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("izvjestajRecenzenti", null, databaseToolkit, connection, expandConstraint);
    }
}
