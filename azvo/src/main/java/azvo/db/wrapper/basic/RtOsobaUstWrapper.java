/*
 * Wraps rows of the RtOsobaUst table, which pair a char login_name with an integer sifOrgJed, and
 * can expand them into a _SysuserWrapper and an OrgJedWrapper. The main constructor sets the
 * toolkit, connection, child wrapper and table, then asks continueExpand about sysuser and orgJed.
 * Each allowed parent is built with this object as its child and registered under its foreign key
 * name. Finally it creates the QBEManager and sets references and default order.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.RtOsobaUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class RtOsobaUstWrapper extends RowWrapper {

    public CharField login_name;
    public IntegerField sifOrgJed;
    public _SysuserWrapper sysuser;
    public OrgJedWrapper orgJed;

    public RtOsobaUstWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new RtOsobaUstTable());

        // The parent is requested under the label sysuser and registered by fkRtOsobaUstSysUser;
        // if continueExpand refuses, the sysuser field stays null.
        if (continueExpand("sysuser", _constraint)) {
            sysuser = new _SysuserWrapper("sysuser", this, _toolkit, _connection, _constraint);
          addParentWrapper(sysuser, "fkRtOsobaUstSysUser");
        }
        if (continueExpand("orgJed", _constraint)) {
            orgJed = new OrgJedWrapper("orgJed", this, _toolkit, _connection, _constraint);
          addParentWrapper(orgJed, "fkRtOsobaUstOrgJed");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Passes nulls for child, toolkit, connection and constraint, so
     * setDatabaseToolkitAndConnection receives two nulls.
     */
    public RtOsobaUstWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public RtOsobaUstWrapper(RowWrapperExpandConstraint _constraint) {
        this("rtOsobaUst", null, null, null, _constraint);
    }

    public RtOsobaUstWrapper() {
        this("rtOsobaUst", null, null, null, null);
    }

    public RtOsobaUstWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("rtOsobaUst", null, _toolkit, _connection, null);
    }

    public RtOsobaUstWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("rtOsobaUst", null, _toolkit, _connection, _expand);
    }

}
