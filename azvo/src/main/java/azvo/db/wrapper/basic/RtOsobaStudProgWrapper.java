/*
 * Wraps rows of the RtOsobaStudProg table, which hold sifStudProg, oznOsoba, sifUlogaOsoba,
 * oznPrihvacen and rbrOsoba. It can expand those keys into StudProgWrapper, OsobaWrapper and
 * UlogaOsobaWrapper parents. The main constructor sets the toolkit, connection, child wrapper and
 * table, then asks continueExpand about studProg, osoba and ulogaOsoba in turn. Each allowed
 * parent is built with this object as its child and registered under its foreign key name. The
 * QBEManager, references and default order are set last.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.RtOsobaStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class RtOsobaStudProgWrapper extends RowWrapper {

    public IntegerField sifStudProg;
    public CharField oznOsoba;
    public SmallintField sifUlogaOsoba;
    public CharField oznPrihvacen;
    public SmallintField rbrOsoba;
    public StudProgWrapper studProg;
    public OsobaWrapper osoba;
    public UlogaOsobaWrapper ulogaOsoba;

    public RtOsobaStudProgWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new RtOsobaStudProgTable());

        // Every nested wrapper receives the same constraint and this object as its child, which
        // links each parent back to this row's wrapper.
        if (continueExpand("studProg", _constraint)) {
            studProg = new StudProgWrapper("studProg", this, _toolkit, _connection, _constraint);
          addParentWrapper(studProg, "fkRtOsobaStudProgStudProg");
        }
        if (continueExpand("osoba", _constraint)) {
            osoba = new OsobaWrapper("osoba", this, _toolkit, _connection, _constraint);
          addParentWrapper(osoba, "fkRtOsobaStudProgOsoba");
        }
        if (continueExpand("ulogaOsoba", _constraint)) {
            ulogaOsoba = new UlogaOsobaWrapper("ulogaOsoba", this, _toolkit, _connection, _constraint);
          // Registered under fkOsobaStudProgUlogaOsoba; any parent that continueExpand rejects
          // keeps its field null, so check studProg, osoba and ulogaOsoba before use.
          addParentWrapper(ulogaOsoba, "fkOsobaStudProgUlogaOsoba");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public RtOsobaStudProgWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public RtOsobaStudProgWrapper(RowWrapperExpandConstraint _constraint) {
        this("rtOsobaStudProg", null, null, null, _constraint);
    }

    public RtOsobaStudProgWrapper() {
        this("rtOsobaStudProg", null, null, null, null);
    }

    public RtOsobaStudProgWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("rtOsobaStudProg", null, _toolkit, _connection, null);
    }

    public RtOsobaStudProgWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("rtOsobaStudProg", null, _toolkit, _connection, _expand);
    }

}
