package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaArhivaTable;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Manipulator tablice auditUstVrDokumentOKZaPotvrdaArhiva.
 */
public class AuditUstVrDokumentOKZaPotvrdaArhivaWrapper extends RowWrapper {
    /**
     * Wrapper polja sifAuditUst.
     */
    public IntegerField sifAuditUst;
    /**
     * Wrapper polja sifParamPotvrda.
     */
    public IntegerField sifParamPotvrda;
    /**
     * Wrapper polja sifVrDokumentOK.
     */
    public SmallintField sifVrDokumentOK;
    /**
     * Wrapper veze auditUstPotvrdaVrDokumentOKZaPotvrdaArhiva.
     */
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;
    /**
     * Wrapper veze vrDokumentOKPotvrdaVrDokumentOKZaPotvrdaArhiva.
     */
    public VrDokumentOKWrapper vrDokumentOK;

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
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper(String prefix, RowWrapper childWrapper,
            DatabaseToolkit tk, Connection conn, RowWrapperExpandConstraint expandConstraint) {
        // The other constructors delegate here, passing null for whatever they do not receive.
        super(prefix);

        setDatabaseToolkitAndConnection(tk, conn);

        setChildWrapper(childWrapper);

        // The table is set before the parents are expanded, so each parent is attached to a
        // wrapper that already has its table.
        setTable(new AuditUstVrDokumentOKZaPotvrdaArhivaTable());
        // When continueExpand refuses a name, the matching field stays null, and callers have to
        // allow for that.
        if (continueExpand("auditUst", expandConstraint)) {
            // The fully qualified name is needed because this package declares its own
            // AuditUstWrapper. The simple name would resolve to that class instead of the basic
            // one.
            auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, tk, conn, expandConstraint);
            addParentWrapper(auditUst, "fkAuditUstPotvrdaVrDokumentOKZaPotvrdaArhivaAuditUst");
        }
        if (continueExpand("vrDokumentOK", expandConstraint)) {
            // Unlike AuditUstVrDokumentOKZaPotvrdaWrapper, which links to DokumentOK, this wrapper
            // links to the document type through sifVrDokumentOK.
            vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", this, tk, conn, expandConstraint);
            addParentWrapper(vrDokumentOK, "fkAuditUstPotvrdaVrDokumentOKZaPotvrdaArhivaVrDokumentOK");
        }

        // The QBE manager is created only after the table and both permitted parents are attached.
        // References and default order follow it.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze.
     * @param prefix  ime wrappera
     */
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper(String prefix) {
        // With child, toolkit, connection and constraint all null, the wrapper is a root with no
        // database access.
        this(prefix, null, null, null, null);
    }

    /**
     * Konstruktor bez toolkit-a i veze, s default-nim prefiksom.
     * @param expandConstraint  ogranicenje tablica za dohvat
     */
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper(RowWrapperExpandConstraint expandConstraint) {
        // The default prefix equals the table name. Toolkit and connection stay null.
        this("auditUstVrDokumentOKZaPotvrdaArhiva", null, null, null, expandConstraint);
    }

    /**
     * Konstruktor za instanciranje wrappera bez toolkit-a i veze,
     * s default-nim prefiksom.
     */
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper() {
        this("auditUstVrDokumentOKZaPotvrdaArhiva", null, null, null, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     */
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper(DatabaseToolkit tk, Connection conn) {
        // The null constraint is handed on to every parent wrapper too.
        this("auditUstVrDokumentOKZaPotvrdaArhiva", null, tk, conn, null);
    }

    /**
     * Konstruktor sa zadanim toolkit-om i vezom, s default-nim prefiksom.
     * @param tk  toolkit za dohvat podataka
     * @param conn  vezu prema bazi
     * @param expandConstraint  ogranicenje na dohvat povezanih tabela
     */
    public AuditUstVrDokumentOKZaPotvrdaArhivaWrapper(DatabaseToolkit tk, Connection conn,
        RowWrapperExpandConstraint expandConstraint) {
        this("auditUstVrDokumentOKZaPotvrdaArhiva", null, tk, conn, expandConstraint);
    }
}
