/*
 * Maps one organisational-unit row as a wrapper that builds no OrgJedWrapper or
 * OrgJedTerminalWrapper parents of its own. The main constructor first attaches the toolkit,
 * connection, child and table object. It then optionally builds MjestoWrapper, VrOrgJedWrapper and
 * VrstaVUWrapper parents, each gated by continueExpand under its own name and linked through
 * addParentWrapper by a named foreign key. After the parents exist it installs a QBEManager, calls
 * setReferences and setDefaultOrderBy, and lists nazOrgJed as the default language field. The two
 * language-join overrides swap the table's select name, and OrgJedWrapper uses this class for its
 * three self-referencing unit links.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OrgJedTerminalTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class OrgJedTerminalWrapper extends RowWrapperML {

    public IntegerField sifOrgJed;

    public IntegerField sifOrgJedUpisnik;

    public CharField matBrOrgJed;

    public CharField kratOrgJed;

    public SmallintField sifVrOrgJed;

    public SmallintField sifVrVU;

    public IntegerField sifNadOrgJed;

    public IntegerField sifGenOrgJed;

    public IntegerField sifMatOrgJed;

    public CharField emailOrgJed;

    public CharField urlOrgJed;

    public CharField telOrgJed;

    public CharField oznDrzava;

    public CharField postOzn;

    public CharField ulicaBr;

    public CharField orgJedAktivan;

    public IntegerField instGlobalID;

    public CharField nazOrgJed;

    public MjestoWrapper mjesto;

    public VrOrgJedWrapper vrOrgJed;

    public VrstaVUWrapper vrstaVU;

    /**
     * Each optional parent receives this wrapper as its child argument and the same toolkit,
     * connection and constraint, so one constraint object reaches every wrapper built beneath a
     * top-level one.
     */
    public OrgJedTerminalWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new OrgJedTerminalTable());
        // The string passed to continueExpand is also the parent's wrapper name. A parent that is
        // not built leaves its field null, so code reading mjesto, vrOrgJed or vrstaVU has to
        // check for null.
        if (continueExpand("mjesto", rowWrapperExpandConstraint)) {
            mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(mjesto, "fkOrgJedMjesto");
        }
        if (continueExpand("vrOrgJed", rowWrapperExpandConstraint)) {
            vrOrgJed = new VrOrgJedWrapper("vrOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(vrOrgJed, "fkOrgJedVrOrgJed");
        }
        if (continueExpand("vrstaVU", rowWrapperExpandConstraint)) {
            vrstaVU = new VrstaVUWrapper("vrstaVU", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(vrstaVU, "fkOrgJedVrstaVU");
        }
        // Runs only after every optional parent is attached, so the QBEManager constructor,
        // setReferences and setDefaultOrderBy all see the final set of parents.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        // Assigned last, after setReferences, so it reads nazOrgJed as it stands once the
        // base-class setup has run.
        defaultLanguageFields = new WrapperField[] { nazOrgJed };
    }

    /**
     * The delegating constructors all pass a null child, and pass a null toolkit and connection
     * where none is given. A null constraint goes unchanged into each continueExpand call.
     */
    public OrgJedTerminalWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public OrgJedTerminalWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("orgJedTerminal", null, null, null, rowWrapperExpandConstraint);
    }

    public OrgJedTerminalWrapper() {
        this("orgJedTerminal", null, null, null, null);
    }

    public OrgJedTerminalWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("orgJedTerminal", null, databaseToolkit, connection, null);
    }

    public OrgJedTerminalWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("orgJedTerminal", null, databaseToolkit, connection, rowWrapperExpandConstraint);
    }

    /**
     * Uses the same select names as OrgJedWrapper, so after this call both classes read from
     * yOrgJed, and after useNaturalLangJoin both read from vOrgJed.
     */
    @Override
    public void useOuterLangJoin() {
        this.getTable().setSelectName("yOrgJed");
    }

    @Override
    public void useNaturalLangJoin() {
        this.getTable().setSelectName("vOrgJed");
    }

}
