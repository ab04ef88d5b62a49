/*
 * Wraps a person row and optionally builds nine parent wrappers: akStup, zvanje, strucniNaziv,
 * mjesto, two organisational units, sysuser, drzava and grana. Each is created only when
 * continueExpand accepts its name. It receives this wrapper as its child along with the shared
 * toolkit, connection and constraint, and is linked by a named foreign key through
 * addParentWrapper. The QBEManager, references and default ordering follow once the parents exist.
 * Unlike the unit wrappers, this class extends RowWrapper directly and defines no language fields
 * or join overrides.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OsobaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class OsobaWrapper extends RowWrapper {

    public CharField oznOsoba;

    public CharField imeOsoba;

    public CharField prezOsoba;

    public CharField JMBG;

    public CharField OIB;

    public CharField spol;

    public SmallintField sifAkStup;

    public IntegerField sifStrucniNaziv;

    public IntegerField sifMatUstanova;

    public IntegerField sifIzmjenaUstanova;

    public SmallintField sifZvanje;

    public CharField login_name;

    public CharField telOsoba;

    public CharField mobitelOsoba;

    public CharField emailOsoba;

    public CharField urlOsoba;

    public CharField postOznOsoba;

    public CharField oznDrzavaOsoba;

    public CharField ulicaBrOsoba;

    public CharField recenzent;

    public CharField izvjestitelj;

    public CharField oznDrzava;

    /**
     * sifGrana, sifPolje and sifPodrucje are three separate codes, but only a GranaWrapper parent
     * is built here; the other two have no parent wrapper.
     */
    public SmallintField sifGrana;

    public SmallintField sifPolje;

    public SmallintField sifPodrucje;

    public CharField osobaAktivna;

    public AkStupWrapper akStup;

    public ZvanjeWrapper zvanje;

    public StrucniNazivWrapper strucniNaziv;

    public MjestoWrapper mjesto;

    /**
     * Both unit links are full OrgJedWrapper instances, not the terminal kind. If every
     * continueExpand call returns true, each builds its own three OrgJedTerminalWrapper parents,
     * which gives six of those across matOrgJed and izmjenaOrgJed.
     */
    public OrgJedWrapper matOrgJed;

    public OrgJedWrapper izmjenaOrgJed;

    public _SysuserWrapper sysuser;

    public DrzavaWrapper drzava;

    public GranaWrapper grana;

    /**
     * A parent whose continueExpand check fails keeps a null field, so any of the nine wrapper
     * fields may be null after construction, depending on the constraint passed in.
     */
    public OsobaWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new OsobaTable());
        if (continueExpand("akStup", rowWrapperExpandConstraint)) {
            akStup = new AkStupWrapper("akStup", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(akStup, "fkOsobaAkStup");
        }
        if (continueExpand("zvanje", rowWrapperExpandConstraint)) {
            zvanje = new ZvanjeWrapper("zvanje", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(zvanje, "fkOsobaZvanje");
        }
        if (continueExpand("strucniNaziv", rowWrapperExpandConstraint)) {
            strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(strucniNaziv, "fkOsobaStrucniNaziv");
        }
        if (continueExpand("mjesto", rowWrapperExpandConstraint)) {
            mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(mjesto, "fkOsobaMjesto");
        }
        // continueExpand is asked about "matOrgJed" and "izmjenaOrgJed" separately. As a result,
        // one can be built while the other stays null, even though both use the same wrapper
        // class.
        if (continueExpand("matOrgJed", rowWrapperExpandConstraint)) {
            matOrgJed = new OrgJedWrapper("matOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(matOrgJed, "fkOsobaMatOrgJed");
        }
        if (continueExpand("izmjenaOrgJed", rowWrapperExpandConstraint)) {
            izmjenaOrgJed = new OrgJedWrapper("izmjenaOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(izmjenaOrgJed, "fkOsobaIzmjenaOrgJed");
        }
        // The expand name and wrapper name are the lower-case "sysuser", while the key passed to
        // addParentWrapper is "fkOsobaSysUser"; each string must be matched exactly as written.
        if (continueExpand("sysuser", rowWrapperExpandConstraint)) {
            sysuser = new _SysuserWrapper("sysuser", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(sysuser, "fkOsobaSysUser");
        }
        if (continueExpand("drzava", rowWrapperExpandConstraint)) {
            drzava = new DrzavaWrapper("drzava", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(drzava, "fkOsobaDrzava");
        }
        if (continueExpand("grana", rowWrapperExpandConstraint)) {
            grana = new GranaWrapper("grana", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(grana, "fkOsobaGrana");
        }
        // Placed after all nine parent checks so that the QBEManager, setReferences and
        // setDefaultOrderBy see every parent that was built.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The delegating constructors fix the name to "osoba" unless one is given. They pass a null
     * child, and pass a null toolkit and connection where none is supplied.
     */
    public OsobaWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public OsobaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("osoba", null, null, null, rowWrapperExpandConstraint);
    }

    public OsobaWrapper() {
        this("osoba", null, null, null, null);
    }

    public OsobaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("osoba", null, databaseToolkit, connection, null);
    }

    public OsobaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("osoba", null, databaseToolkit, connection, rowWrapperExpandConstraint);
    }

}
