/*
 * Wraps an organisational-unit row with up to six optional parent wrappers: a MjestoWrapper, three
 * OrgJedTerminalWrapper links named genOrgJed, nadOrgJed and matOrgJed, a VrOrgJedWrapper and a
 * VrstaVUWrapper. Each parent is built only when continueExpand accepts its name, is given this
 * wrapper as its child, and is tied to a named foreign key through addParentWrapper. The
 * QBEManager, references and default ordering are set up once all parents exist, and nazOrgJed is
 * then listed as the language field. The language-join overrides switch the table's select name
 * between yOrgJed and vOrgJed.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OrgJedTable;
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

public class OrgJedWrapper extends RowWrapperML {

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

    /**
     * Typed as OrgJedTerminalWrapper rather than OrgJedWrapper, and that class constructs no
     * unit-typed parents itself, so this self-reference never re-enters OrgJedWrapper's own
     * constructor.
     */
    public OrgJedTerminalWrapper genOrgJed;

    public OrgJedTerminalWrapper nadOrgJed;

    public OrgJedTerminalWrapper matOrgJed;

    public VrOrgJedWrapper vrOrgJed;

    public VrstaVUWrapper vrstaVU;

    /**
     * If every continueExpand call returns true, one OrgJedWrapper builds six direct parents.
     * Three of them are OrgJedTerminalWrapper instances, and each of those makes its own three
     * parent checks, giving up to nine more parent constructions beneath those links.
     */
    public OrgJedWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new OrgJedTable());
        if (continueExpand("mjesto", rowWrapperExpandConstraint)) {
            mjesto = new MjestoWrapper("mjesto", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(mjesto, "fkOrgJedMjesto");
        }
        // The three terminal parents share one class and differ only in their wrapper names and
        // foreign-key names. For example, if continueExpand returns true for "nadOrgJed" and false
        // for "genOrgJed", nadOrgJed is built while genOrgJed stays null.
        if (continueExpand("genOrgJed", rowWrapperExpandConstraint)) {
            genOrgJed = new OrgJedTerminalWrapper("genOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(genOrgJed, "fkOrgJedGenOrgJed");
        }
        if (continueExpand("nadOrgJed", rowWrapperExpandConstraint)) {
            nadOrgJed = new OrgJedTerminalWrapper("nadOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(nadOrgJed, "fkOrgJedNadOrgJed");
        }
        if (continueExpand("matOrgJed", rowWrapperExpandConstraint)) {
            matOrgJed = new OrgJedTerminalWrapper("matOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(matOrgJed, "fkOrgJedMatOrgJed");
        }
        if (continueExpand("vrOrgJed", rowWrapperExpandConstraint)) {
            vrOrgJed = new VrOrgJedWrapper("vrOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(vrOrgJed, "fkOrgJedVrOrgJed");
        }
        if (continueExpand("vrstaVU", rowWrapperExpandConstraint)) {
            vrstaVU = new VrstaVUWrapper("vrstaVU", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(vrstaVU, "fkOrgJedVrstaVU");
        }
        // Placed after all six parent checks so that the QBEManager, setReferences and
        // setDefaultOrderBy see every parent that was built.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        // nazOrgJed is the only entry, the same choice made in OrgJedTerminalWrapper.
        defaultLanguageFields = new WrapperField[] { nazOrgJed };
    }

    public OrgJedWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public OrgJedWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("orgJed", null, null, null, rowWrapperExpandConstraint);
    }

    public OrgJedWrapper() {
        this("orgJed", null, null, null, null);
    }

    public OrgJedWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("orgJed", null, databaseToolkit, connection, null);
    }

    public OrgJedWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("orgJed", null, databaseToolkit, connection, rowWrapperExpandConstraint);
    }

    /**
     * Identical to the OrgJedTerminalWrapper override, and keeping the two in step keeps both unit
     * wrappers selecting from the same source.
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
