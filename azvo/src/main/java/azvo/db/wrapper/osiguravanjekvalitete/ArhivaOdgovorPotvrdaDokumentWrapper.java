package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.ArhivaOdgovorPotvrdaDokumentTable;
import azvo.db.wrapper.basic.DokumentOKWrapper;
import azvo.db.wrapper.basic.ParamPotvrdaVrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Manipulator tablice arhivaOdgovorPotvrdaDokument.
 */
public class ArhivaOdgovorPotvrdaDokumentWrapper extends RowWrapper {
    /**
     * Wrapper polja sifParamPotvrda.
     */
    public IntegerField sifParamPotvrda;
    /**
     * Wrapper polja sifAuditUst.
     */
    public IntegerField sifAuditUst;
    /**
     * Wrapper polja oznAuditor.
     */
    public CharField oznAuditor;
    /**
     * Wrapper polja rbr.
     */
    public SmallintField rbr;
    /**
     * Wrapper polja sifDokumentOK.
     */
    public IntegerField sifDokumentOK;
    /**
     * Wrapper polja odgovor.
     */
    public CharField odgovor;
    /**
     * Wrapper polja komentarOdgovorNe.
     */
    public CharField komentarOdgovorNe;
    /**
     * Wrapper veze arhivaOdgovorPotvrdaDokumentAuditUstVrDokumentOKZaPotvrdaArhiva.
     */
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper auditUstVrDokumentOKZaPotvrdaArhiva;
    /**
     * Wrapper veze paramPotvrdaVrDokumentOKArhivaOdgovorPotvrdaDokument.
     */
    public ParamPotvrdaVrDokumentOKWrapper paramPotvrdaVrDokumentOK;
    /**
     * Wrapper veze dokumentOKArhivaOdgovorPotvrdaDokument.
     */
    public DokumentOKWrapper dokumentOK;
    /**
     * Wrapper veze auditorAuditUstArhivaOdgovorPotvrdaDokument.
     */
    public AuditorAuditUstWrapper auditorAuditUst;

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
    public ArhivaOdgovorPotvrdaDokumentWrapper(String prefix, RowWrapper childWrapper,
            DatabaseToolkit tk, Connection conn, RowWrapperExpandConstraint expandConstraint) {
        // This constructor does the work for every other constructor of the class, which only fill
        // in defaults and delegate here.
        super(prefix);

        setDatabaseToolkitAndConnection(tk, conn);

        setChildWrapper(childWrapper);

        // The table is set before any parent is expanded, so every parent wrapper below is created
        // as a child of a wrapper that already has its table.
        setTable(new ArhivaOdgovorPotvrdaDokumentTable());
        // Each parent link is optional. When continueExpand rejects the name, the field stays
        // null, so code that reads paramPotvrdaVrDokumentOK, dokumentOK, auditorAuditUst or
        // auditUstVrDokumentOKZaPotvrdaArhiva must check for null first.
        if (continueExpand("paramPotvrdaVrDokumentOK", expandConstraint)) {
            // The parent receives this wrapper as its child and the same toolkit, connection and
            // constraint, so the constraint also governs how far the parent expands in turn.
            paramPotvrdaVrDokumentOK = new ParamPotvrdaVrDokumentOKWrapper("paramPotvrdaVrDokumentOK", this, tk, conn, expandConstraint);
            addParentWrapper(paramPotvrdaVrDokumentOK, "fkArhivaOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK");
        }
        if (continueExpand("dokumentOK", expandConstraint)) {
            dokumentOK = new DokumentOKWrapper("dokumentOK", this, tk, conn, expandConstraint);
            addParentWrapper(dokumentOK, "fkArhivaOdgovorPotrvdaDokumentDokumentOK");
        }
        if (continueExpand("auditorAuditUst", expandConstraint)) {
            // AuditorAuditUstWrapper comes from this package, not from the basic one. When
            // allowed, it expands further into auditUst, auditor, statusAuditor and naknada.
            auditorAuditUst = new AuditorAuditUstWrapper("auditorAuditUst", this, tk, conn, expandConstraint);
            addParentWrapper(auditorAuditUst, "fkArhivaOdgovorPotrvdaDokumentAuditorAuditUst");
        }
        // This link is added last, although its field is declared first. Parents are added in the
        // order of these blocks, not the order of the declarations.
        if (continueExpand("auditUstVrDokumentOKZaPotvrdaArhiva", expandConstraint)) {
            auditUstVrDokumentOKZaPotvrdaArhiva = new AuditUstVrDokumentOKZaPotvrdaArhivaWrapper("auditUstVrDokumentOKZaPotvrdaArhiva", this, tk, conn, expandConstraint);
            addParentWrapper(auditUstVrDokumentOKZaPotvrdaArhiva, "fkArhivaOdgovorPotvrdaDokumentAuditUstVrDokumentOKZaPotvrdaArhiva");
        }

        // The QBE manager is created only after the table and every permitted parent are attached.
        // References and the default order are set after it.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze.
     * @param prefix  ime wrappera
     */
    public ArhivaOdgovorPotvrdaDokumentWrapper(String prefix) {
        // All of child, toolkit, connection and constraint are null, so the wrapper starts as a
        // root with no database access.
        this(prefix, null, null, null, null);
    }

    /**
     * Konstruktor bez toolkit-a i veze, s default-nim prefiksom.
     * @param expandConstraint  ogranicenje tablica za dohvat
     */
    public ArhivaOdgovorPotvrdaDokumentWrapper(RowWrapperExpandConstraint expandConstraint) {
        // The default prefix is the table name itself.
        this("arhivaOdgovorPotvrdaDokument", null, null, null, expandConstraint);
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze,
     * s default-nim prefiksom.
     */
    public ArhivaOdgovorPotvrdaDokumentWrapper() {
        this("arhivaOdgovorPotvrdaDokument", null, null, null, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     */
    public ArhivaOdgovorPotvrdaDokumentWrapper(DatabaseToolkit tk, Connection conn) {
        // A null constraint is passed on unchanged to every parent wrapper as well.
        this("arhivaOdgovorPotvrdaDokument", null, tk, conn, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     * @param expandConstraint  ogranicenje na dohvat povezanih tabela
     */
    public ArhivaOdgovorPotvrdaDokumentWrapper(DatabaseToolkit tk, Connection conn,
        RowWrapperExpandConstraint expandConstraint) {
        this("arhivaOdgovorPotvrdaDokument", null, tk, conn, expandConstraint);
    }
}
