/*
 * Wraps rows of the PromjenaStatusAudit table: old and new status keys, the char field
 * promjenaAutomatska and a role key, plus up to four parent wrappers. The main constructor sets
 * the toolkit, connection, child wrapper and table. It then asks continueExpand about the labels
 * promjenaStatusAuditGlava, statAuditOld, statAuditNew and ulogaOK in turn. Each allowed wrapper
 * is built with this object as its child and registered under its foreign key name. The
 * QBEManager, references and default order are set only after every parent is handled.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PromjenaStatusAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class PromjenaStatusAuditWrapper extends RowWrapper {

    public SmallintField sifStatAuditOld;
    public SmallintField sifStatAuditNew;
    public CharField promjenaAutomatska;
    public SmallintField sifUlogaOKMijenjaStatus;
    public PromjenaStatusAuditGlavaWrapper promjenaStatusAuditGlava;
    public StatAuditWrapper statAuditNew;
    public StatAuditWrapper statAuditOld;
    public UlogaOKWrapper ulogaOK;

    public PromjenaStatusAuditWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new PromjenaStatusAuditTable());

        if (continueExpand("promjenaStatusAuditGlava", _constraint)) {
            promjenaStatusAuditGlava = new PromjenaStatusAuditGlavaWrapper("promjenaStatusAuditGlava", this, _toolkit, _connection, _constraint);
          addParentWrapper(promjenaStatusAuditGlava, "fkPromjenaStatusOldPromjenaStatusAuditGlava");
        }
        // StatAuditWrapper appears twice, told apart by the labels statAuditOld and statAuditNew
        // and by separate foreign key names, so continueExpand can allow one without the other.
        if (continueExpand("statAuditOld", _constraint)) {
            statAuditOld = new StatAuditWrapper("statAuditOld", this, _toolkit, _connection, _constraint);
          addParentWrapper(statAuditOld, "fkPromjenaStatusOldStatAudit");
        }
        if (continueExpand("statAuditNew", _constraint)) {
            statAuditNew = new StatAuditWrapper("statAuditNew", this, _toolkit, _connection, _constraint);
          addParentWrapper(statAuditNew, "fkPromjenaStatusNewStatAudit");
        }
        // A parent left unexpanded keeps its field null; the same constraint object goes to every
        // nested wrapper, so it also reaches the deeper levels those wrappers build.
        if (continueExpand("ulogaOK", _constraint)) {
            ulogaOK = new UlogaOKWrapper("ulogaOK", this, _toolkit, _connection, _constraint);
          addParentWrapper(ulogaOK, "fkPromjenaStatusUlogaOK");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public PromjenaStatusAuditWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public PromjenaStatusAuditWrapper(RowWrapperExpandConstraint _constraint) {
        this("promjenaStatusAudit", null, null, null, _constraint);
    }

    public PromjenaStatusAuditWrapper() {
        this("promjenaStatusAudit", null, null, null, null);
    }

    public PromjenaStatusAuditWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("promjenaStatusAudit", null, _toolkit, _connection, null);
    }

    public PromjenaStatusAuditWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("promjenaStatusAudit", null, _toolkit, _connection, _expand);
    }

}
