/*
 * Wraps rows of the Rezervacija table: integer keys, a char description, a person code, from and
 * to dates, the char field osobaPotvrdila and the integer sifNaknada. The main constructor sets
 * the toolkit, connection, child wrapper and table. It then checks continueExpand for
 * vrRezervacija, osoba and naknada, building each allowed parent wrapper with this object as its
 * child and registering it under its foreign key name. The QBEManager, references and default
 * order follow, and the other constructors forward here with the label rezervacija.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.RezervacijaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class RezervacijaWrapper extends RowWrapper {

    public IntegerField sifRezervacija;
    public IntegerField sifVrRezervacija;
    public CharField opisRezervacija;
    public CharField oznOsoba;
    public DateField datRezervacijaOd;
    public DateField datRezervacijaDo;
    public CharField osobaPotvrdila;
    public IntegerField sifNaknada;
    public VrRezervacijaWrapper vrRezervacija;
    public OsobaWrapper osoba;
    public NaknadaWrapper naknada;

    /**
     * This constructor also runs when RezervacijaAuditUstWrapper or RezervacijaSeminarWrapper
     * expand their rezervacija parent; each passes itself as _childWrapper and hands over its own
     * constraint.
     */
    public RezervacijaWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new RezervacijaTable());

        if (continueExpand("vrRezervacija", _constraint)) {
            vrRezervacija = new VrRezervacijaWrapper("vrRezervacija", this, _toolkit, _connection, _constraint);
          addParentWrapper(vrRezervacija, "fkRezervacijaVrRezervacija");
        }
        if (continueExpand("osoba", _constraint)) {
            osoba = new OsobaWrapper("osoba", this, _toolkit, _connection, _constraint);
          addParentWrapper(osoba, "fkRezervacijaOsoba");
        }
        // Each parent that continueExpand rejects leaves its field null, so vrRezervacija, osoba
        // and naknada need a null check before use.
        if (continueExpand("naknada", _constraint)) {
            naknada = new NaknadaWrapper("naknada", this, _toolkit, _connection, _constraint);
          addParentWrapper(naknada, "fkRezervacijaNaknada");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public RezervacijaWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public RezervacijaWrapper(RowWrapperExpandConstraint _constraint) {
        this("rezervacija", null, null, null, _constraint);
    }

    public RezervacijaWrapper() {
        this("rezervacija", null, null, null, null);
    }

    public RezervacijaWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("rezervacija", null, _toolkit, _connection, null);
    }

    public RezervacijaWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("rezervacija", null, _toolkit, _connection, _expand);
    }

}
