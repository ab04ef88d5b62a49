/*
 * Wraps rows of the RezervacijaSeminar table, which pair the integer keys sifRezervacija and
 * sifSeminar, and can expand them into a RezervacijaWrapper and a SeminarAuditWrapper. The main
 * constructor sets the toolkit, connection, child wrapper and table, then asks continueExpand
 * about each label. Each allowed parent is built with this object as its child and registered by
 * foreign key name. Only then are the QBEManager, references and default order set.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.RezervacijaSeminarTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class RezervacijaSeminarWrapper extends RowWrapper {

    public IntegerField sifRezervacija;
    public IntegerField sifSeminar;
    public RezervacijaWrapper rezervacija;
    public SeminarAuditWrapper seminarAudit;

    public RezervacijaSeminarWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new RezervacijaSeminarTable());

        if (continueExpand("rezervacija", _constraint)) {
            rezervacija = new RezervacijaWrapper("rezervacija", this, _toolkit, _connection, _constraint);
          addParentWrapper(rezervacija, "fkRezervacijaSeminarRezervacija");
        }
        // The sifSeminar side is expanded under the label seminarAudit, not seminar, so a
        // constraint must name seminarAudit to allow or block this parent; when it is blocked the
        // field stays null.
        if (continueExpand("seminarAudit", _constraint)) {
            seminarAudit = new SeminarAuditWrapper("seminarAudit", this, _toolkit, _connection, _constraint);
          addParentWrapper(seminarAudit, "fkRezervacijaSeminarSeminarAudit");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public RezervacijaSeminarWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public RezervacijaSeminarWrapper(RowWrapperExpandConstraint _constraint) {
        this("rezervacijaSeminar", null, null, null, _constraint);
    }

    public RezervacijaSeminarWrapper() {
        this("rezervacijaSeminar", null, null, null, null);
    }

    public RezervacijaSeminarWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("rezervacijaSeminar", null, _toolkit, _connection, null);
    }

    public RezervacijaSeminarWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("rezervacijaSeminar", null, _toolkit, _connection, _expand);
    }

}
