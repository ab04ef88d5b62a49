package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.AuditorAuditUstTable;
import azvo.db.wrapper.basic.AuditorWrapper;
import azvo.db.wrapper.basic.StatusAuditorWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Manipulator tablice auditorAuditUst.
 */
public class AuditorAuditUstWrapper extends RowWrapper {
    /**
     * Wrapper polja sifAuditUst.
     */
    public IntegerField sifAuditUst;
    /**
     * Wrapper polja oznAuditor.
     */
    public CharField oznAuditor;
    /**
     * Wrapper polja statusPov.
     */
    public SmallintField statusPov;
    /**
     * Wrapper polja predsjednikPov.
     */
    public CharField predsjednikPov;
    /**
     * Wrapper polja oznPovjerenstvo.
     */
    public CharField oznPovjerenstvo;
    /**
     * Wrapper polja zaduzenZaFUF.
     */
    public CharField zaduzenZaFUF;
    /**
     * Wrapper polja sifNaknada.
     */
    public IntegerField sifNaknada;
    /**
     * Wrapper veze auditUstAuditorAuditUst.
     */
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;
    /**
     * Wrapper veze auditorAuditorAuditUst.
     */
    public AuditorWrapper auditor;
    /**
     * Wrapper veze statusAuditorAuditorAuditUst.
     */
    public StatusAuditorWrapper statusAuditor;
    /**
     * Wrapper veze naknadaAuditorAuditUst.
     */
    public NaknadaWrapper naknada;

    /**
     * <p>Konstruktor postavlja toolkit i vezu, wrapper djeteta i tablicu,
     * te stvara roditeljske wrappere koje dopusta zadano ogranicenje.</p>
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
    public AuditorAuditUstWrapper(String prefix, RowWrapper childWrapper,
            DatabaseToolkit tk, Connection conn, RowWrapperExpandConstraint expandConstraint) {
        // The other constructors delegate here with nulls for whatever they omit.
        super(prefix);

        setDatabaseToolkitAndConnection(tk, conn);

        setChildWrapper(childWrapper);

        // AuditUstWrapper in this package reads zaduzenZaFUF = 'D' from this table in scalar
        // subqueries. At most one row per sifAuditUst may carry 'D', or those subqueries fail.
        setTable(new AuditorAuditUstTable());
        // Any parent that continueExpand refuses stays null, so auditUst, auditor, statusAuditor
        // and naknada all need null checks.
        if (continueExpand("auditUst", expandConstraint)) {
            // The fully qualified basic class is required because this package declares its own
            // AuditUstWrapper, and the simple name would resolve to that one.
            auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, tk, conn, expandConstraint);
            addParentWrapper(auditUst, "fkauditorauditustauditust");
        }
        if (continueExpand("auditor", expandConstraint)) {
            auditor = new AuditorWrapper("auditor", this, tk, conn, expandConstraint);
            addParentWrapper(auditor, "fkauditorauditustauditor");
        }
        if (continueExpand("statusAuditor", expandConstraint)) {
            statusAuditor = new StatusAuditorWrapper("statusAuditor", this, tk, conn, expandConstraint);
            addParentWrapper(statusAuditor, "fkauditoraudituststatusauditor");
        }
        if (continueExpand("naknada", expandConstraint)) {
            // NaknadaWrapper has no import, so it resolves to the class in this package.
            naknada = new NaknadaWrapper("naknada", this, tk, conn, expandConstraint);
            addParentWrapper(naknada, "fkauditorauditustnaknada");
        }

        // The QBE manager is created only after the table and all permitted parents are attached.
        // References and the default order follow it.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze.
     * @param prefix  ime wrappera
     */
    public AuditorAuditUstWrapper(String prefix) {
        // All other arguments are null, so the wrapper is a root without toolkit or connection.
        this(prefix, null, null, null, null);
    }

    /**
     * Konstruktor bez toolkit-a i veze, s default-nim prefiksom.
     * @param expandConstraint  ogranicenje tablica za dohvat
     */
    public AuditorAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        // The default prefix is the table name.
        this("auditorAuditUst", null, null, null, expandConstraint);
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze,
     * s default-nim prefiksom.
     */
    public AuditorAuditUstWrapper() {
        this("auditorAuditUst", null, null, null, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     */
    public AuditorAuditUstWrapper(DatabaseToolkit tk, Connection conn) {
        // The null constraint is passed on to every parent wrapper as well.
        this("auditorAuditUst", null, tk, conn, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     * @param expandConstraint  ogranicenje na dohvat povezanih tabela
     */
    public AuditorAuditUstWrapper(DatabaseToolkit tk, Connection conn,
            RowWrapperExpandConstraint expandConstraint) {
        this("auditorAuditUst", null, tk, conn, expandConstraint);
    }
}
