/*
 * Wraps rows of the RezervacijaAuditUst table, which hold the integer keys sifRezervacija and
 * sifAuditUst and the smallint key sifFazaAudit, and can expand each key into its own parent
 * wrapper. The main constructor sets the toolkit, connection, child wrapper and table. It then
 * checks continueExpand for rezervacija, auditUst and fazaAudit in that order, building each
 * allowed wrapper and registering it under its foreign key name. The QBEManager, references and
 * default order are set after that.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.RezervacijaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class RezervacijaAuditUstWrapper extends RowWrapper {

    public IntegerField sifRezervacija;
    public IntegerField sifAuditUst;
    public SmallintField sifFazaAudit;
    public RezervacijaWrapper rezervacija;
    public AuditUstWrapper auditUst;
    public FazaAuditWrapper fazaAudit;

    public RezervacijaAuditUstWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new RezervacijaAuditUstTable());

        // The RezervacijaWrapper built here checks its own parents, vrRezervacija, osoba and
        // naknada, against the same constraint, so the constraint passed here also decides how
        // deep that nested chain goes.
        if (continueExpand("rezervacija", _constraint)) {
            rezervacija = new RezervacijaWrapper("rezervacija", this, _toolkit, _connection, _constraint);
          addParentWrapper(rezervacija, "fkRezervacijaAuditUstRezervacija");
        }
        if (continueExpand("auditUst", _constraint)) {
            auditUst = new AuditUstWrapper("auditUst", this, _toolkit, _connection, _constraint);
          addParentWrapper(auditUst, "fkRezervacijaAuditUstAuditUst");
        }
        if (continueExpand("fazaAudit", _constraint)) {
            fazaAudit = new FazaAuditWrapper("fazaAudit", this, _toolkit, _connection, _constraint);
          // A parent left unexpanded keeps its field null, so callers must check rezervacija,
          // auditUst and fazaAudit before use.
          addParentWrapper(fazaAudit, "fkRezervacijaAuditUstFazaAudit");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public RezervacijaAuditUstWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public RezervacijaAuditUstWrapper(RowWrapperExpandConstraint _constraint) {
        this("rezervacijaAuditUst", null, null, null, _constraint);
    }

    public RezervacijaAuditUstWrapper() {
        this("rezervacijaAuditUst", null, null, null, null);
    }

    public RezervacijaAuditUstWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("rezervacijaAuditUst", null, _toolkit, _connection, null);
    }

    public RezervacijaAuditUstWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("rezervacijaAuditUst", null, _toolkit, _connection, _expand);
    }

}
