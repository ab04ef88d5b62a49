package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaTable;
import azvo.db.wrapper.basic.DokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Manipulator tablice auditUstVrDokumentOKZaPotvrda.
 */
public class AuditUstVrDokumentOKZaPotvrdaWrapper extends RowWrapper {
    /**
     * Wrapper polja sifAuditUst.
     */
    public IntegerField sifAuditUst;
    /**
     * Wrapper polja sifParamPotvrda.
     */
    public IntegerField sifParamPotvrda;
    /**
     * Wrapper polja sifDokumentOK.
     */
    public IntegerField sifDokumentOK;
    /**
     * Wrapper polja dokumentPotvrdjen.
     */
    public CharField dokumentPotvrdjen;
    /**
     * Wrapper polja postojiNegativnaPotvrda.
     */
    public CharField postojiNegativnaPotvrda;
    /**
     * Wrapper veze auditUstPotvrdaVrDokumentOKZaPotvrda.
     */
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;
    /**
     * Wrapper veze dokumentOKPotvrdaVrDokumentOKZaPotvrda.
     */
    public DokumentOKWrapper dokumentOK;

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
    public AuditUstVrDokumentOKZaPotvrdaWrapper(String prefix, RowWrapper childWrapper,
            DatabaseToolkit tk, Connection conn, RowWrapperExpandConstraint expandConstraint) {
        // The other constructors delegate here, passing null for whatever they do not receive.
        super(prefix);

        setDatabaseToolkitAndConnection(tk, conn);

        setChildWrapper(childWrapper);

        // The table is set before the parents are expanded, so each parent is attached to a
        // wrapper that already has its table.
        setTable(new AuditUstVrDokumentOKZaPotvrdaTable());
        // A parent that continueExpand does not allow is never created, so auditUst or dokumentOK
        // may be null afterwards.
        if (continueExpand("auditUst", expandConstraint)) {
            // This has to be the fully qualified basic class. Because this package has its own
            // AuditUstWrapper, the simple name would pick that one.
            auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, tk, conn, expandConstraint);
            addParentWrapper(auditUst, "fkAuditUstPotvrdaVrDokumentOKZaPotvrdaAuditUst");
        }
        // This links to a concrete DokumentOK row, whereas the archive variant links to a document
        // type.
        if (continueExpand("dokumentOK", expandConstraint)) {
            // The parent gets this wrapper as its child plus the same toolkit, connection and
            // constraint, so nested expansion follows the same constraint.
            dokumentOK = new DokumentOKWrapper("dokumentOK", this, tk, conn, expandConstraint);
            addParentWrapper(dokumentOK, "fkAuditUstPotvrdaVrDokumentOKZaPotvrdaDokumentOK");
        }

        // The QBE manager is created only once the table and every permitted parent are in place.
        // References and default order come after it.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze.
     * @param prefix  ime wrappera
     */
    public AuditUstVrDokumentOKZaPotvrdaWrapper(String prefix) {
        // All arguments after the prefix are null, so the wrapper is a root with no toolkit or
        // connection.
        this(prefix, null, null, null, null);
    }

    /**
     * Konstruktor bez toolkit-a i veze, s default-nim prefiksom.
     * @param expandConstraint  ogranicenje tablica za dohvat
     */
    public AuditUstVrDokumentOKZaPotvrdaWrapper(RowWrapperExpandConstraint expandConstraint) {
        // The default prefix is the table name.
        this("auditUstVrDokumentOKZaPotvrda", null, null, null, expandConstraint);
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze,
     * s default-nim prefiksom.
     */
    public AuditUstVrDokumentOKZaPotvrdaWrapper() {
        this("auditUstVrDokumentOKZaPotvrda", null, null, null, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     */
    public AuditUstVrDokumentOKZaPotvrdaWrapper(DatabaseToolkit tk, Connection conn) {
        // A null constraint reaches every parent wrapper unchanged.
        this("auditUstVrDokumentOKZaPotvrda", null, tk, conn, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     * @param expandConstraint  ogranicenje na dohvat povezanih tabela
     */
    public AuditUstVrDokumentOKZaPotvrdaWrapper(DatabaseToolkit tk, Connection conn,
        RowWrapperExpandConstraint expandConstraint) {
        this("auditUstVrDokumentOKZaPotvrda", null, tk, conn, expandConstraint);
    }
}
