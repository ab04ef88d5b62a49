package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.AuditorAuditPosjetaUstTable;
import azvo.db.wrapper.basic.AuditorWrapper;
import azvo.db.wrapper.basic.PosjetaAuditUstWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Manipulator tablice auditorAuditPosjetaUst.
 */
public class AuditorAuditPosjetaUstWrapper extends RowWrapper {
    /**
     * Wrapper polja sifAuditUst.
     */
    public IntegerField sifAuditUst;
    /**
     * Wrapper polja datumPosjetaOd.
     */
    public DateField datumPosjetaOd;
    /**
     * Wrapper polja oznAuditor.
     */
    public CharField oznAuditor;
    /**
     * Wrapper veze auditorAuditorAuditPosjetaUst.
     */
    public AuditorWrapper auditor;
    /**
     * Wrapper veze posjetaAuditUstAuditorAuditPosjetaUst.
     */
    public PosjetaAuditUstWrapper posjetaAuditUst;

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
    public AuditorAuditPosjetaUstWrapper(String prefix, RowWrapper childWrapper,
            DatabaseToolkit tk, Connection conn, RowWrapperExpandConstraint expandConstraint) {
        // The other constructors delegate here with nulls for whatever they omit.
        super(prefix);

        setDatabaseToolkitAndConnection(tk, conn);

        setChildWrapper(childWrapper);

        // The table is set before the parents are expanded, so each parent is attached to a
        // wrapper that already has its table.
        setTable(new AuditorAuditPosjetaUstTable());
        // AuditorWrapper and PosjetaAuditUstWrapper both come from the basic package. If
        // continueExpand refuses a name, the field stays null.
        if (continueExpand("auditor", expandConstraint)) {
            // The parent gets this wrapper as its child and the same toolkit, connection and
            // constraint, so nested expansion follows the same constraint.
            auditor = new AuditorWrapper("auditor", this, tk, conn, expandConstraint);
            addParentWrapper(auditor, "fkauditorauditposjetaustauditor");
        }
        if (continueExpand("posjetaAuditUst", expandConstraint)) {
            posjetaAuditUst = new PosjetaAuditUstWrapper("posjetaAuditUst", this, tk, conn, expandConstraint);
            addParentWrapper(posjetaAuditUst, "fkauditorauditposjetaustposjetaust");
        }

        // The QBE manager is created only once the table and every permitted parent are attached.
        // References and the default order come after it.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze.
     * @param prefix  ime wrappera
     */
    public AuditorAuditPosjetaUstWrapper(String prefix) {
        // Child, toolkit, connection and constraint are all null, so the wrapper starts as a root
        // without database access.
        this(prefix, null, null, null, null);
    }

    /**
     * Konstruktor bez toolkit-a i veze, s default-nim prefiksom.
     * @param expandConstraint  ogranicenje tablica za dohvat
     */
    public AuditorAuditPosjetaUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        // The default prefix equals the table name.
        this("auditorAuditPosjetaUst", null, null, null, expandConstraint);
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze,
     * s default-nim prefiksom.
     */
    public AuditorAuditPosjetaUstWrapper() {
        this("auditorAuditPosjetaUst", null, null, null, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     */
    public AuditorAuditPosjetaUstWrapper(DatabaseToolkit tk, Connection conn) {
        // With a null constraint, the decision to expand each parent rests on continueExpand
        // alone.
        this("auditorAuditPosjetaUst", null, tk, conn, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     * @param expandConstraint  ogranicenje na dohvat povezanih tabela
     */
    public AuditorAuditPosjetaUstWrapper(DatabaseToolkit tk, Connection conn,
        RowWrapperExpandConstraint expandConstraint) {
        this("auditorAuditPosjetaUst", null, tk, conn, expandConstraint);
    }
}
