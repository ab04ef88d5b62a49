package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.AuditUstTable;
import azvo.db.wrapper.basic.GodisnjiPlanAuditWrapper;
import azvo.db.wrapper.basic.JezikWrapper;
import azvo.db.wrapper.basic.OrgJedWrapper;
import azvo.db.wrapper.basic.OsobaWrapper;
import azvo.db.wrapper.basic.StatAuditWrapper;
import azvo.db.wrapper.basic.VrAuditWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Manipulator tablice auditUst.
 */
public class AuditUstWrapper extends RowWrapper {
    /**
     * Wrapper polja sifAuditUst.
     */
    public IntegerField sifAuditUst;
    /**
     * Wrapper polja sifUstanova.
     */
    public IntegerField sifUstanova;
    /**
     * Wrapper polja sifVrAudit.
     */
    public SmallintField sifVrAudit;
    /**
     * Wrapper polja sifStatAudit.
     */
    public SmallintField sifStatAudit;
    /**
     * Wrapper polja oznKoordinator.
     */
    public CharField oznKoordinator;
    /**
     * Wrapper polja oznKoordinatorUst.
     */
    public CharField oznKoordinatorUst;
    /**
     * Wrapper polja godina.
     */
    public SmallintField godina;
    /**
     * Wrapper polja porukeSeSalju.
     */
    public CharField porukeSeSalju;
    /**
     * Wrapper polja oznJezik.
     */
    public CharField oznJezik;
    /**
     * Wrapper polja oznAuditorFUF.
     */
    public CharField oznAuditorFUF;
    /**
     * Wrapper polja imeAuditorFUF.
     */
    public CharField imeAuditorFUF;
    /**
     * Wrapper polja prezAuditorFUF.
     */
    public CharField prezAuditorFUF;
    /**
     * Wrapper veze vrAuditAuditUst.
     */
    public VrAuditWrapper vrAudit;
    /**
     * Wrapper veze statAuditAuditUst.
     */
    public StatAuditWrapper statAudit;
    /**
     * Wrapper veze orgJedAuditUst.
     */
    public OrgJedWrapper orgJed;
    /**
     * Wrapper veze osobaKoordinatorOOKAuditUst.
     */
    public OsobaWrapper osobaKoordinatorOOK;
    /**
     * Wrapper veze osobaKoordinatorUstAuditUst.
     */
    public OsobaWrapper osobaKoordinatorUst;
    /**
     * Wrapper veze auditAuditUst.
     */
    public GodisnjiPlanAuditWrapper godisnjiPlanAudit;
    /**
     * Wrapper veze jezikAuditUst.
     */
    public JezikWrapper jezik;

    /**
     * <p>Konstruktor postavlja toolkit i vezu, wrapper djeteta i tablicu,
     * dodaje izracunata polja auditora zaduzenog za FUF, te stvara
     * roditeljske wrappere koje dopusta zadano ogranicenje.</p>
     * 
     * <p>Konstruktor takoder stvara QBE manager, postavlja reference
     * i default-ni poredak.</p>
     * 
     * @param prefix ime wrappera
     * @param childWrapper  wrapper djeteta
     * @param tk  toolkit za dohvat podataka
     * @param conn  veza prema bazi podataka
     * @param expandConstraint  ogranicenje na zadane krugove tabela
     */
    public AuditUstWrapper(String prefix, RowWrapper childWrapper,
            DatabaseToolkit tk, Connection conn, RowWrapperExpandConstraint expandConstraint) {
        // The other constructors delegate here with nulls for whatever they omit.
        super(prefix);

        setDatabaseToolkitAndConnection(tk, conn);

        setChildWrapper(childWrapper);

        // AuditUstTable is taken from the basic package. This wrapper adds the three FUF fields
        // below alongside it.
        setTable(new AuditUstTable());

        // Polje oznAuditorFUF
        oznAuditorFUF = new CharField(this, "oznAuditorFUF", "", "", 5, 1, true, false);
        // This is a correlated scalar subquery. --table-- stands for this wrapper's own table, so
        // each auditUst row looks up its own auditor flagged zaduzenZaFUF = 'D'. With no flagged
        // auditor the value is NULL. If two auditorAuditUst rows carry 'D' for the same
        // sifAuditUst, SQL rejects the scalar subquery, so the data must keep at most one per
        // audit.
        oznAuditorFUF.setSqlExpressionSubquery(
            "(SELECT oznAuditor FROM auditorAuditUst "
            + " WHERE zaduzenZaFUF = 'D' "
            + " AND sifAuditUst = --table--.sifAuditUst )");
        // The field is registered only after its expression is set.
        addWrapperField(oznAuditorFUF);
        
        // Polje imeAuditorFUF
        imeAuditorFUF = new CharField(this, "imeAuditorFUF", "", "", 40, 0, true, false);
        // This uses the same filter as oznAuditorFUF, joined to osoba through oznOsoba =
        // oznAuditor, so the first name belongs to the same auditor. If that auditor has no osoba
        // row, the name is NULL while oznAuditorFUF still has a value.
        imeAuditorFUF.setSqlExpressionSubquery(
            "(SELECT imeOsoba FROM osoba, auditorAuditUst "
                + " WHERE auditorAuditUst.zaduzenZaFUF = 'D' "
                + " AND auditorAuditUst.sifAuditUst = --table--.sifAuditUst"
                + " AND osoba.oznOsoba = auditorAuditUst.oznAuditor)");
        addWrapperField(imeAuditorFUF);

        // Polje prezAuditorFUF
        prezAuditorFUF = new CharField(this, "prezAuditorFUF", "", "", 40, 0, true, false);
        // This must stay in step with the two subqueries above. A change to the filter or join
        // made in only one of them would let the code, first name and surname describe different
        // auditors.
        prezAuditorFUF.setSqlExpressionSubquery(
            "(SELECT prezOsoba FROM osoba, auditorAuditUst "
                + " WHERE auditorAuditUst.zaduzenZaFUF = 'D' "
                + " AND auditorAuditUst.sifAuditUst = --table--.sifAuditUst"
                + " AND osoba.oznOsoba = auditorAuditUst.oznAuditor)");
        addWrapperField(prezAuditorFUF);
        
        // Parent expansion starts only after the three computed fields are added. From here on,
        // any parent that continueExpand refuses leaves its field null.
        if (continueExpand("vrAudit", expandConstraint)) {
            vrAudit = new VrAuditWrapper("vrAudit", this, tk, conn, expandConstraint);
            addParentWrapper(vrAudit, "fkauditustvraudit");
        }
        if (continueExpand("statAudit", expandConstraint)) {
            statAudit = new StatAuditWrapper("statAudit", this, tk, conn, expandConstraint);
            addParentWrapper(statAudit, "fkaudituststataudit");
        }
        if (continueExpand("orgJed", expandConstraint)) {
            orgJed = new OrgJedWrapper("orgJed", this, tk, conn, expandConstraint);
            addParentWrapper(orgJed, "fkauditustorgjed");
        }
        if (continueExpand("osobaKoordinatorOOK", expandConstraint)) {
            osobaKoordinatorOOK = new OsobaWrapper("osobaKoordinatorOOK", this, tk, conn, expandConstraint);
            // osoba is linked twice, once per coordinator column. Each link has its own prefix and
            // foreign key name, so the two OsobaWrapper parents stay distinct.
            addParentWrapper(osobaKoordinatorOOK, "fkAuditUstKoordinatorOOKOsoba");
        }
        if (continueExpand("osobaKoordinatorUst", expandConstraint)) {
            osobaKoordinatorUst = new OsobaWrapper("osobaKoordinatorUst", this, tk, conn, expandConstraint);
            addParentWrapper(osobaKoordinatorUst, "fkAuditUstKoordinatorUstOsoba");
        }
        if (continueExpand("godisnjiPlanAudit", expandConstraint)) {
            godisnjiPlanAudit = new GodisnjiPlanAuditWrapper("godisnjiPlanAudit", this, tk, conn, expandConstraint);
            addParentWrapper(godisnjiPlanAudit, "fkauditust");
        }
        if (continueExpand("jezik", expandConstraint)) {
            jezik = new JezikWrapper("jezik", this, tk, conn, expandConstraint);
            addParentWrapper(jezik, "fkAuditUstJezik");
        }

        // The QBE manager is created after the computed fields and every permitted parent are
        // attached. References and default order follow it.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze.
     * @param prefix  ime wrappera
     */
    public AuditUstWrapper(String prefix) {
        // All other arguments are null, so the wrapper is a root with no toolkit or connection.
        this(prefix, null, null, null, null);
    }

    /**
     * Konstruktor bez toolkit-a i veze, s default-nim prefiksom.
     * @param expandConstraint  ogranicenje tablica za dohvat
     */
    public AuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("auditUst", null, null, null, expandConstraint);
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze,
     * s default-nim prefiksom.
     */
    public AuditUstWrapper() {
        // The default prefix is the table name, and no constraint is passed to the parents.
        this("auditUst", null, null, null, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     */
    public AuditUstWrapper(DatabaseToolkit tk, Connection conn) {
        this("auditUst", null, tk, conn, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     * @param expandConstraint  ogranicenje na dohvat povezanih tabela
     */
    public AuditUstWrapper(DatabaseToolkit tk, Connection conn,
            RowWrapperExpandConstraint expandConstraint) {
        this("auditUst", null, tk, conn, expandConstraint);
    }
}
