/*
 * Wraps rows of the PromjenaStatusAuditGlava table, holding the old status key and optionally a
 * nested StatAuditWrapper reached through the foreign key fkPromjenaStatusAuditGlavaStatAudit. The
 * main constructor sets the toolkit, connection, child wrapper and table. It builds the parent
 * wrapper only when continueExpand allows the label statAudit, then sets up the QBEManager,
 * references and default order. The other constructors forward to it with the default label.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PromjenaStatusAuditGlavaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class PromjenaStatusAuditGlavaWrapper extends RowWrapper {

    public SmallintField sifStatAuditOld;
    public StatAuditWrapper statAudit;

    public PromjenaStatusAuditGlavaWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new PromjenaStatusAuditGlavaTable());

        // When continueExpand refuses statAudit the field stays null, so code that reads statAudit
        // must check it first; the nested wrapper gets this object as its child and receives the
        // same constraint for its own expansion.
        if (continueExpand("statAudit", _constraint)) {
            statAudit = new StatAuditWrapper("statAudit", this, _toolkit, _connection, _constraint);
          addParentWrapper(statAudit, "fkPromjenaStatusAuditGlavaStatAudit");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
		// Among the wrappers here, only this one passes false to setLockThrowsExceptionOnNoRow,
		// and it does so after the default order is set.
		setLockThrowsExceptionOnNoRow(false);
    }

    public PromjenaStatusAuditGlavaWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public PromjenaStatusAuditGlavaWrapper(RowWrapperExpandConstraint _constraint) {
        this("promjenaStatusAuditGlava", null, null, null, _constraint);
    }

    public PromjenaStatusAuditGlavaWrapper() {
        this("promjenaStatusAuditGlava", null, null, null, null);
    }

    public PromjenaStatusAuditGlavaWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("promjenaStatusAuditGlava", null, _toolkit, _connection, null);
    }

    public PromjenaStatusAuditGlavaWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("promjenaStatusAuditGlava", null, _toolkit, _connection, _expand);
    }

}
