/*
 * Wraps akStup rows for the RowWrapper framework. The full constructor binds the toolkit and
 * connection, the child wrapper and a fresh AkStupTable, then installs a QBEManager and has the
 * base class set references and default ordering. Every other constructor delegates to it, using
 * "akStup" as the name unless one is passed and null for whatever it does not take.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AkStupTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class AkStupWrapper extends RowWrapper {

    public SmallintField sifAkStup;
    public CharField kratAkStup;
    public CharField nazAkStup;

    /**
     * Steps run in the same sequence as in the other wrappers shown: connection, child, table,
     * then query manager, references and ordering; no parent wrappers are built here.
     */
    public AkStupWrapper(String name, RowWrapper childWrapper, DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(tk, con);
        setChildWrapper(childWrapper);
        setTable(new AkStupTable());
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }
    
    public AkStupWrapper(String name) {
      this(name, null, null, null, null);
    }

    public AkStupWrapper(RowWrapperExpandConstraint constraint) {
      this("akStup", null, null, null, constraint);
    }

    public AkStupWrapper() {
      this("akStup", null, null, null, null);
    }

    public AkStupWrapper(DatabaseToolkit tk, Connection con) {
      this("akStup", null, tk, con, null);
    }

    public AkStupWrapper(DatabaseToolkit tk, Connection con, RowWrapperExpandConstraint constraint) {
      this("akStup", null, tk, con, constraint);
    }
}
