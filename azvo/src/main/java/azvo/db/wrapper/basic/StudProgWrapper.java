/*
 * Wraps one studProg row from StudProgTable as a RowWrapperML and adds seven computed columns
 * whose SQL is keyed on the row's sifStudProg. The main constructor runs in a fixed order. It sets
 * the table, registers the computed fields, builds a parent wrapper for each foreign key the
 * expansion constraint allows, and then calls the query-by-example, reference and default-order
 * set-up. The other constructors only supply defaults and delegate to it. Two overrides change the
 * relation name the table selects from, and removeUnboundFileds drops three of the computed fields
 * again.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.StudProgTable;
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

/**
 * Of the column fields declared here, only the seven computed ones are created in this class; the
 * others are not assigned in this file. Each wrapper-typed field stays null unless continueExpand
 * accepts its name.
 */
public class StudProgWrapper extends RowWrapperML {
    public IntegerField sifStudProg;
    public SmallintField sifVrStudProg;
    public IntegerField sifStrucniNaziv;
    public SmallintField sifStrucniNazivBezStruke;
    public SmallintField sifStatStudProg;
    public SmallintField sifTipStudProg;
    public CharField trazenDodatniRecenzent;
    public CharField ectsBod;
    public CharField trajanjeStudija;
    public CharField oznUvjetiIzvodjenja;
    public CharField izvodiSe;
    public CharField izvodiSeNaEngleskom;
    public CharField dvopredmetniStudij;
    public CharField url;
    public IntegerField sifStudProgPrethodi;
    public IntegerField sifStudProgSVrednovanjem;
    public IntegerField sifStudProgZdruzeni;
    public SmallintField sifVrPostupak;
    public IntegerField sifStudProgNasljednik;
    public CharField nazStudProgNasljednik;
    public CharField nazNositeljiStudProg;
    public CharField nazIzvodjaciStudProg;
    public IntegerField brStudProgZdruzenUOvaj;
    public CharField nazStudProg;
    public CharField napomena;
    public CharField studijskiProgramiVrednovani;
    public CharField studijskiProgramiZdruzenici;
    public VrStudProgWrapper vrStudProg;
    public StrucniNazivWrapper strucniNaziv;
    public StrucniNazivBezStrukeWrapper strucniNazivBezStruke;
    public StatStudProgWrapper statStudProg;
    public TipStudProgWrapper tipStudProg;
    public StudProgTerminalWrapper studProgPrethodi;
    public StudProgTerminalWrapper studProgSVrednovanjem;
    public StudProgTerminalWrapper studProgZdruzeni;
    public VrPostupakVrednovanjaWrapper vrPostupakVrednovanja;

    /**
     * The delegating constructors pass null for any of childWrapper, databaseToolkit, connection
     * and constraint. Every parent wrapper built here gets this object as its child and receives
     * the toolkit, connection and constraint unchanged.
     */
    public StudProgWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        setTable(new StudProgTable());
        // This is the sifStudProg of the studProg row whose sifStudProgPrethodi equals this row's
        // sifStudProg. The --table-- token ties the correlated subquery to the outer row. As a
        // scalar subquery it yields null when no row matches. It is the only field set through
        // setSqlExpressionSubquery; the fields after it use setSqlExpressionProcedure.
        sifStudProgNasljednik = new IntegerField(this, "sifStudProgNasljednik", "", "", "#####0", 6, false, true);
        sifStudProgNasljednik.setSqlExpressionSubquery(
                "(SELECT sifStudProg FROM studProg studProgNasljednik WHERE studProgNasljednik.sifStudProgPrethodi = --table--.sifStudProg)");
        addWrapperField(sifStudProgNasljednik);
        // The name comes from vstudProg rather than studProg, but it is matched by the same
        // sifStudProgPrethodi condition as the id above.
        nazStudProgNasljednik = new CharField(this, "nazStudProgNasljednik", "", "", 240, 0, true, true);
        nazStudProgNasljednik.setSqlExpressionProcedure(
                "(SELECT nazStudProg FROM vstudProg studProgNasljednik WHERE studProgNasljednik.sifStudProgPrethodi = --table--.sifStudProg)");
        addWrapperField(nazStudProgNasljednik);
        // This counts studProg rows whose sifStudProgZdruzeni equals this row's sifStudProg.
        // COUNT(*) gives 0 rather than null when none match; if three rows point here, the value
        // is 3.
        brStudProgZdruzenUOvaj = new IntegerField(this, "brStudProgZdruzenUOvaj", "", "", "#####0", 6, false, true);
        brStudProgZdruzenUOvaj.setSqlExpressionProcedure(
                "(SELECT COUNT(*) FROM studProg studProgZdruzenik WHERE studProgZdruzenik.sifStudProgZdruzeni = --table--.sifStudProg)");
        addWrapperField(brStudProgZdruzenUOvaj);

        // This field and the three after it call database functions with this row's sifStudProg.
        // removeUnboundFileds leaves all four registered.
        nazNositeljiStudProg =
        new CharField(this, "nazNositeljiStudProg", "", "", 256, 0, true, true);
        nazNositeljiStudProg.setSqlExpressionProcedure("getNositeljiStudProg (--table--.sifStudProg)");
        addWrapperField(nazNositeljiStudProg);

        nazIzvodjaciStudProg =
        new CharField(this, "nazIzvodjaciStudProg", "", "", 256, 0, true, true);
        nazIzvodjaciStudProg.setSqlExpressionProcedure("getIzvodjaciStudProg (--table--.sifStudProg)");
        addWrapperField(nazIzvodjaciStudProg);

        studijskiProgramiVrednovani = new CharField(this, "studijskiProgramiVrednovani", "", "", 128, 0, true, true);
        studijskiProgramiVrednovani.setSqlExpressionProcedure("getSifStudProgVrednovani (--table--.sifStudProg)");
        addWrapperField(studijskiProgramiVrednovani);
        
        studijskiProgramiZdruzenici = new CharField(this, "studijskiProgramiZdruzenici", "", "", 128, 0, true, true);
        studijskiProgramiZdruzenici.setSqlExpressionProcedure("getSifStudProgZdruzenici (--table--.sifStudProg)");
        addWrapperField(studijskiProgramiZdruzenici);

        // Each block below builds a parent only when continueExpand accepts its name under the
        // constraint. The parent is then linked through the named foreign key, and the name given
        // to each parent matches the field that stores it.
        if (continueExpand("vrStudProg", constraint)) {
            vrStudProg =
            new VrStudProgWrapper("vrStudProg",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(vrStudProg, "fkStudProgVrStudProg");
        }
        
        if (continueExpand("strucniNaziv", constraint)) {
            strucniNaziv =
            new StrucniNazivWrapper("strucniNaziv",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(strucniNaziv, "fkStudProgStrucniNaziv");
        }
        
        if (continueExpand("strucniNazivBezStruke", constraint)) {
            strucniNazivBezStruke =
            new StrucniNazivBezStrukeWrapper("strucniNazivBezStruke",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(strucniNazivBezStruke, "fkStudProgStrucniNazivBezStruke");
        }
        
        if (continueExpand("statStudProg", constraint)) {
            statStudProg =
            new StatStudProgWrapper("statStudProg",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(statStudProg, "fkStudProgStatStudProg");
        }
        
        if (continueExpand("tipStudProg", constraint)) {
            tipStudProg =
            new TipStudProgWrapper("tipStudProg",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(tipStudProg, "fkStudProgTipStudProg");
        }

        // The three foreign keys back into studProg each get a StudProgTerminalWrapper; they
        // differ only in name and key.
        if (continueExpand("studProgPrethodi", constraint)) {
            studProgPrethodi =
            new StudProgTerminalWrapper("studProgPrethodi",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(studProgPrethodi, "fkStudProgStudProgPrethodi");
        }
        
        if (continueExpand("studProgSVrednovanjem", constraint)) {
            studProgSVrednovanjem =
            new StudProgTerminalWrapper("studProgSVrednovanjem",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(studProgSVrednovanjem, "fkStudProgStudProgSVrednovanjem");
        }
        
        if (continueExpand("studProgZdruzeni", constraint)) {
            studProgZdruzeni =
            new StudProgTerminalWrapper("studProgZdruzeni",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(studProgZdruzeni, "fkStudProgStudProgZdruzeni");
        }
        
        if (continueExpand("vrPostupakVrednovanja", constraint)) {
            vrPostupakVrednovanja =
            new VrPostupakVrednovanjaWrapper("vrPostupakVrednovanja",
                                             this, databaseToolkit, connection,
                                             constraint);
            addParentWrapper(vrPostupakVrednovanja, "fkStudProgVrPostupakVrednovanja");
        }
        
        // These calls come after every computed field and permitted parent is registered. The
        // default language fields nazStudProg and napomena are assigned last of all.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        {defaultLanguageFields = new WrapperField[]{nazStudProg, napomena};}
    }

    /**
     * Convenience constructors: none sets a child wrapper. Omitted arguments are passed as null,
     * and every one except this first uses the name studProg.
     */
    public StudProgWrapper(String name) {
        this(name, null, null, null, null);
    }

    public StudProgWrapper(RowWrapperExpandConstraint constraint) {
        this("studProg", null, null, null, constraint);
    }

    public StudProgWrapper() {
        this("studProg", null, null, null, null);
    }

    public StudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("studProg", null, databaseToolkit, connection, null);
    }

    public StudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("studProg", null, databaseToolkit, connection, constraint);
    }
	          
    /**
     * Selects from yStudProg, while useNaturalLangJoin below selects from vStudProg. Both write
     * the same select name on the table.
     */
    @Override
	public void useOuterLangJoin() {
        getTable().setSelectName("yStudProg");
    }
    @Override
    public void useNaturalLangJoin() {
        getTable().setSelectName("vStudProg");
    }

    /**
     * Removes only the subquery-based fields registered first in the constructor. The
     * function-based fields stay.
     */
    public void removeUnboundFileds() {
        removeWrapperField(sifStudProgNasljednik);
        removeWrapperField(nazStudProgNasljednik);
        removeWrapperField(brStudProgZdruzenUOvaj);
    }
}
