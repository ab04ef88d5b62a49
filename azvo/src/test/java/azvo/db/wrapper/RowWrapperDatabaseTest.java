/*
 * Runs RowWrapper inserts, updates, deletes and query-by-example selects against a live database.
 * The class setup opens one connection and registers it and the toolkit with DbManager as
 * defaults, and wrappers and DbManager.interpret use these without being handed them. Selects go
 * through the query helper, which builds SQL from the wrappers' QBE values and loads the first row
 * back into those same wrappers. Tests that change data mostly do it inside TransactionManager
 * work that is rolled back in finally; the first test deletes its own row instead. The shared
 * static connection must stay open until the class teardown.
 */
package azvo.db.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import azvo.db.wrapper.basic.AkStupWrapper;
import azvo.db.wrapper.basic.IsvuPredWrapper;
import azvo.db.wrapper.basic.OsobaWrapper;
import azvo.db.wrapper.basic.StudProgWrapper;
import azvo.db.wrapper.basic.VrNaknadaWrapper;
import azvo.db.wrapper.studProg.IzvjestajStudProgWrapper;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * RowWrapper select (query by example), insert, update and delete through real program wrappers,
 * against the local PostgreSQL that stands in for the Informix server (stubs/postgres/setup.sh).
 */
public class RowWrapperDatabaseTest {

    /**
     * Built once per class and passed to TransactionManager together with the connection on every
     * begin and rollback.
     */
    private static DatabaseToolkit toolkit;
    /**
     * The single connection every test uses, closed only after the class; it is also DbManager's
     * default connection.
     */
    private static Connection conn;

    @BeforeClass
    public static void connect() throws Exception {
        toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter());
        StandaloneInformixConnectionManager cm = new StandaloneInformixConnectionManager(toolkit);
        Properties p = new Properties();
        // Each parameter can be overridden by a system property (azvo.db.host, azvo.db.port,
        // azvo.db.name, azvo.db.user, azvo.db.password); otherwise a server on localhost port 5432
        // is used.
        p.setProperty("host", System.getProperty("azvo.db.host", "localhost"));
        p.setProperty("port", System.getProperty("azvo.db.port", "5432"));
        p.setProperty("database", System.getProperty("azvo.db.name", "azvo"));
        p.setProperty("informixserver", "azvo");
        p.setProperty("db_locale", "hr_hr.utf8");
        p.setProperty("username", System.getProperty("azvo.db.user", "azvoadmin"));
        p.setProperty("password", System.getProperty("azvo.db.password", "azvoadmin"));
        cm.setParameters(p);
        conn = cm.getConnection();
        // Must run before any wrapper is used, since wrappers and DbManager.interpret take the
        // toolkit and connection from these defaults.
        DbManager.setDefaultToolkit(toolkit);
        DbManager.setDefaultConnection(conn);
    }

    @AfterClass
    public static void close() throws SQLException {
        conn.close();
    }

    /**
     * Builds the QBE SQL for the fetch array (the wrappers whose columns are selected), opens a
     * cursor with the matching field array, and fetches once so the first result's values sit in
     * those wrappers. It returns the cursor's row count, so callers can check the count and then
     * read the fields of the first row.
     */
    private static int query(RowWrapper w, Object[] fetch) throws SQLException {
        DbCursor dbc = new DbCursor();
        dbc.openAndRelease(w.getQBEManager().makeQuery(fetch, true), RowWrapper.createWrapperFieldArray(fetch));
        dbc.fetchNext();
        return dbc.getRowCount();
    }

    @Test
    public void insertQueryUpdateDeleteAndDuplicateKey() throws Exception {
        // Key 9871 is deleted first so that a row left by an earlier failed run cannot break the
        // insert; the count is not checked because the row is usually absent.
        AkStupWrapper w = new AkStupWrapper();
        w.sifAkStup.setValue(9871);
        w.delete();
        w.kratAkStup.setValue("tst.");
        w.nazAkStup.setValue("Probni stupanj");
        w.insert();
        try {
            AkStupWrapper q = new AkStupWrapper();
            // Two conditions are combined: a prefix pattern on the short name and a lower bound on
            // the key, so only the row inserted above should match, giving a count of 1.
            q.kratAkStup.setQbeString("tst*");
            q.sifAkStup.setQbeString(">=9871");
            assertEquals(1, query(q, new Object[] {q}));
            assertEquals("Probni stupanj", q.nazAkStup.getFormatted().trim());

            // The name change is written with modification recording on and must report exactly
            // one changed row.
            w.setModRecording(true);
            w.nazAkStup.setValue("Izmijenjeni stupanj");
            assertEquals(1, w.update());
            // q keeps its earlier conditions; the added pattern on the new name shows the update
            // was stored.
            q.nazAkStup.setQbeString("Izmijenjeni*");
            assertEquals(1, query(q, new Object[] {q}));

            // A second insert with the same key must throw, and DbManager.interpret must turn the
            // SQLException into the program's message containing the phrase checked below.
            try {
                w.insert();
                fail("duplicate key inserted");
            } catch (SQLException e) {
                String text = DbManager.interpret(e);
                assertTrue(text, text.contains("nije dozvoljeno unijeti zapis"));
            }
        } finally {
            assertEquals(1, w.delete());
        }
        // A plain key condition must then find nothing, proving the delete reached the database.
        AkStupWrapper q = new AkStupWrapper();
        q.sifAkStup.setQbeString("9871");
        assertEquals(0, query(q, new Object[] {q}));
    }

    @Test
    public void serialKeyComesBackAndRollbackUndoesTheInsert() throws Exception {
        // The insert runs inside a transaction, so the rollback removes it without the test
        // knowing the generated key.
        TransactionManager tm = TransactionManager.getInstance();
        VrNaknadaWrapper w = new VrNaknadaWrapper();
        tm.beginWork(conn, toolkit);
        try {
            w.nazVrNaknada.setValue("Probna naknada");
            w.tipNaknade.setValue("P");
            w.insert();
            // The serial key returned by the insert must be positive and equal to the value now in
            // the key field, and alreadyExists must see the row inside the transaction.
            assertTrue(w.getLastSerialInserted() > 0);
            assertEquals(w.getLastSerialInserted(), w.sifVrNaknada.getIntValue());
            assertTrue(w.alreadyExists());
        } finally {
            tm.rollbackWork(conn, toolkit);
        }
        // After rollbackWork the same key is no longer found, so the insert was undone rather than
        // committed.
        assertFalse(w.alreadyExists());
    }

    @Test
    public void parentRowsFollowTheForeignKeys() throws Exception {
        // The attach pattern names the parent paths to expand, separated by |: the izmjenaOrgJed
        // parent of osoba, and matOrgJed together with its own vrOrgJed parent one level further
        // up.
        RowWrapperExpandConstraint c = new RowWrapperExpandConstraint();
        c.setAttachPattern("/osoba/izmjenaOrgJed|/osoba/matOrgJed/vrOrgJed");
        OsobaWrapper ow = new OsobaWrapper(c);
        ow.prezOsoba.setQbeString("Azvo");
        // The condition sits on the attached parent, so parent columns take part in the WHERE
        // clause; the expected data give two matching rows.
        ow.izmjenaOrgJed.nazOrgJed.setQbeString("*Agencija*");
        DbCursor dbc = new DbCursor();
        Object[] fetch = {ow, ow.izmjenaOrgJed};
        dbc.openAndRelease(ow.getQBEManager().makeQuery(fetch, true), RowWrapper.createWrapperFieldArray(fetch));
        assertEquals(2, dbc.getRowCount());
        while (dbc.fetchNext()) {
            // Every row must join on the foreign key: the person's sifIzmjenaUstanova equals the
            // fetched parent's sifOrgJed.
            assertEquals(ow.sifIzmjenaUstanova.getValue(), ow.izmjenaOrgJed.sifOrgJed.getValue());
            assertTrue(ow.izmjenaOrgJed.nazOrgJed.getFormatted().startsWith("Agencija"));
        }

        // With only oznOsoba set, fetchRest reads the rest of that person and, through the attach
        // pattern, the matOrgJed parent and its vrOrgJed.
        OsobaWrapper vu = new OsobaWrapper(c);
        vu.oznOsoba.setValue("VU001");
        vu.fetchRest();
        assertEquals(101, vu.matOrgJed.sifOrgJed.getIntValue());
        assertEquals("Visoko učilište", vu.matOrgJed.vrOrgJed.nazVrOrgJed.getFormatted().trim());

        // checkRefInt with the existing key 100 loads that parent into izmjenaOrgJed; with 999999
        // it must throw an SQLException whose error code is 100.
        vu.sifIzmjenaUstanova.setValue(100);
        vu.checkRefInt(vu.sifIzmjenaUstanova);
        assertEquals(100, vu.izmjenaOrgJed.sifOrgJed.getIntValue());
        vu.sifIzmjenaUstanova.setValue(999999);
        try {
            vu.checkRefInt(vu.sifIzmjenaUstanova);
            fail("missing parent row accepted");
        } catch (SQLException e) {
            assertEquals(100, e.getErrorCode());
        }
    }

    /** Study programme sif of kind and type 4000 (made with the first one) with one more column. */
    private static void studProg(Statement st, int sif, String col, String val) throws SQLException {
        // Only the call with sif 4000 creates kind and type 4000, which every programme row below
        // refers to, so it must come first in a transaction and be made only once.
        if (sif == 4000) {
            st.executeUpdate("INSERT INTO vrStudProg (sifVrStudProg, nazVrStudProg) VALUES (4000, 'Probna vrsta')");
            st.executeUpdate("INSERT INTO nazVrStudProg VALUES (4000, 'hr', 'Probna vrsta')");
            st.executeUpdate("INSERT INTO tipStudProg VALUES (4000, 'Probni tip')");
        }
        // col and val are joined into the SQL as text, so val must already be an SQL literal such
        // as NULL or 4000; all other columns get fixed values, among them status 25 and izvodiSe
        // 'D'.
        st.executeUpdate("INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, sifTipStudProg,"
                + " trazenDodatniRecenzent, oznUvjetiIzvodjenja, izvodiSe, izvodiSeNaEngleskom, dvopredmetniStudij,"
                + " sifVrPostupak, nazStudProg, " + col + ") VALUES (" + sif + ", 4000, 25, 4000, 'N', 'N', 'D', 'N', 'N', 2, 'Probni', "
                + val + ")");
        // Each programme also gets its name row for language 'hr'.
        st.executeUpdate("INSERT INTO nazStudProg VALUES (" + sif + ", 'hr', 'Probni', NULL)");
    }

    @Test
    public void predefinedWherePartNamesAttachedParentsAndGrandparents() throws Exception {
        TransactionManager tm = TransactionManager.getInstance();
        tm.beginWork(conn, toolkit);
        try {
            Statement st = conn.createStatement();
            studProg(st, 4000, "napomena", "NULL");
            st.executeUpdate("INSERT INTO mjestoIzvStudProg VALUES (4000, 'HR', '10000')");
            st.close();
            // Izvjestaji > Studijski programi koji se izvode (IzvjestajStudProgForm): root mjestoIzvStudProg
            RowWrapperExpandConstraint c = new RowWrapperExpandConstraint();
            // The root is mjestoIzvStudProg; studProg with its vrStudProg, and mjesto, are
            // attached so the predefined WHERE part can use their table names.
            c.setAttachPattern("/mjestoIzvStudProg/studProg/vrStudProg|/mjestoIzvStudProg/mjesto");
            IzvjestajStudProgWrapper w = new IzvjestajStudProgWrapper(c);
            // The part names attached parent and grandparent tables directly; programme 4000 has
            // izvodiSe 'D' and status 25, which is in the list, and the kind name picks out only
            // the test kind, so exactly one row matches.
            w.getQBEManager().setPredefinedWherePart("(studProg.izvodise = 'D' AND studProg.sifStatStudProg IN (25,27,28,40,41,50))"
                    + " AND vrStudProg.nazVrStudProg = 'Probna vrsta'");
            assertEquals(1, query(w, new Object[] {w, w.studProg}));
            assertEquals(4000, w.studProg.sifStudProg.getIntValue());
        } finally {
            tm.rollbackWork(conn, toolkit);
        }
    }

    @Test
    public void predecessorProgrammeReadsItsTitleWithoutField() throws Exception {
        TransactionManager tm = TransactionManager.getInstance();
        tm.beginWork(conn, toolkit);
        try {
            Statement st = conn.createStatement();
            // The title rows come first because programme 4000 refers to title 4000, and programme
            // 4001 then names 4000 as its predecessor.
            st.executeUpdate("INSERT INTO strucniNazivBezStruke VALUES (4000, 'Probni naziv')");
            st.executeUpdate("INSERT INTO nazStrucniNazivBezStruke VALUES (4000, 'hr', 'Probni naziv')");
            // 4000 must be inserted before 4001 since it also creates kind and type 4000 and is
            // the predecessor 4001 points to.
            studProg(st, 4000, "sifStrucniNazivBezStruke", "4000");
            studProg(st, 4001, "sifStudProgPrethodi", "4000");
            st.close();
            RowWrapperExpandConstraint c = new RowWrapperExpandConstraint();
            c.setAttachPattern("/studProg/studProgPrethodi/strucniNazivBezStruke");
            StudProgWrapper w = new StudProgWrapper(c);
            w.sifStudProg.setValue(4001);
            // fetchRest for 4001 follows the predecessor link and then that programme's title, so
            // the name is read two levels up through attached wrappers.
            w.fetchRest();
            assertEquals("Probni naziv", w.studProgPrethodi.strucniNazivBezStruke.nazStrucniNazivBezStruke.getFormatted().trim());
        } finally {
            tm.rollbackWork(conn, toolkit);
        }
    }

    @Test
    public void isvuSubjectTransferredToPred2010IsMarked() throws Exception {
        TransactionManager tm = TransactionManager.getInstance();
        tm.beginWork(conn, toolkit);
        try {
            Statement st = conn.createStatement();
            // Subject 4000 plus a pred2010 row whose sifPredIsvu points back to it.
            st.executeUpdate("INSERT INTO isvuPred (sifPred, sifOrgJed, nazPred) VALUES (4000, 101, 'Probni predmet')");
            st.executeUpdate("INSERT INTO pred2010 (sifPred, sifOrgJed, nazPred, sifPredIsvu) VALUES ('P4000', 101, 'Probni predmet', 4000)");
            st.close();
            IsvuPredWrapper w = new IsvuPredWrapper(new RowWrapperExpandConstraint());
            w.sifPred.setQbeString("4000");
            assertEquals(1, query(w, new Object[] {w}));
            // With that pred2010 row present, predmetPrebacen must format as "1" and sifraZauzeta
            // as "0".
            assertEquals("1", w.predmetPrebacen.getFormatted());
            assertEquals("0", w.sifraZauzeta.getFormatted());
        } finally {
            tm.rollbackWork(conn, toolkit);
        }
    }

    @Test
    public void aTextLongerThanItsColumnIsStoredCut() throws Exception {
        TransactionManager tm = TransactionManager.getInstance();
        tm.beginWork(conn, toolkit);
        try {
            AkStupWrapper w = new AkStupWrapper();
            w.sifAkStup.setValue(4000);
            // The value has inner and trailing blanks; after storing and reading back,
            // getFormatted must give exactly "Ana", so the column keeps only a prefix and the
            // blanks of that prefix do not show.
            w.kratAkStup.setValue("Ana       Horvat    ");
            w.nazAkStup.setValue("Probni stupanj");
            w.insert();
            AkStupWrapper q = new AkStupWrapper();
            q.sifAkStup.setQbeString("4000");
            assertEquals(1, query(q, new Object[] {q}));
            assertEquals("Ana", q.kratAkStup.getFormatted());
        } finally {
            // The rollback removes row 4000, so nothing is deleted by hand.
            tm.rollbackWork(conn, toolkit);
        }
    }
}
