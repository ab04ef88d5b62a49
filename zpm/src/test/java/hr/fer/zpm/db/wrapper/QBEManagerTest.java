/*
 * Checks how QBEManager turns the query-by-example text of a wrapper tree into SQL. Two table
 * descriptions are linked by the foreign key fkMjestoDrzava. MjestoWrapper may attach a
 * DrzavaWrapper as its parent, and only then creates its QBEManager, binds its fields and sets the
 * default order. Each test sets QBE strings or predefined parts on the fields and compares the
 * exact text from makeQuery, condition or the key-select helpers.
 */
package hr.fer.zpm.db.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import org.junit.Test;

/**
 * Query by example: the QBE texts of a wrapper tree become the WHERE part of its SELECT.
 */
public class QBEManagerTest {

    static class DrzavaTable extends DbTable {
        DrzavaTable() {
            setName("drzava");
            addDbField(new DbField(1, "oznDrzava", false, 2, 1, true));
            addDbField(new DbField(1, "nazDrzava", false, 50, 0, false));
            addPrimKey("oznDrzava");
        }
    }

    /**
     * The select name vMjesto is used in FROM, with the table name mjesto as alias. The foreign
     * key's oznDrzava pair becomes the join condition between the two tables.
     */
    static class MjestoTable extends DbTable {
        MjestoTable() {
            setName("mjesto");
            setSelectName("vMjesto");
            addDbField(new DbField(4, "sifMjesto", false, 6, "#####0", false));
            addDbField(new DbField(1, "oznDrzava", true, 2, 1, true));
            addDbField(new DbField(91, "datOsnutak", true));
            addPrimKey("sifMjesto");
            ForeignKey fk = new ForeignKey("fkMjestoDrzava", "mjesto", "drzava");
            fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
            addForKey(fk);
        }
    }

    public static class DrzavaWrapper extends RowWrapper {
        public CharField oznDrzava;
        public CharField nazDrzava;

        public DrzavaWrapper(String name, RowWrapper child) {
            super(name);
            setChildWrapper(child);
            setTable(new DrzavaTable());
            setQBEManager(new QBEManager(this));
            setReferences();
            setDefaultOrderBy();
        }
    }

    public static class MjestoWrapper extends RowWrapper {
        public IntegerField sifMjesto;
        public CharField oznDrzava;
        public DateField datOsnutak;
        public DrzavaWrapper drzava;

        public MjestoWrapper(RowWrapperExpandConstraint c) {
            super("mjesto");
            setTable(new MjestoTable());
            // With a null constraint the parent is always expanded, which the first test relies on
            // through m.drzava.
            if (continueExpand("drzava", c)) {
                drzava = new DrzavaWrapper("drzava", this);
                // Attaching the parent with the foreign key name is what lets its columns appear
                // as correlated subqueries or joins.
                addParentWrapper(drzava, "fkMjestoDrzava");
            }
            // The manager is created after the parent is attached and before the references are
            // set, so it sees the whole tree.
            setQBEManager(new QBEManager(this));
            setReferences();
            setDefaultOrderBy();
        }
    }

    @Test
    public void qbeTextsOfTheTreeBecomeTheWherePart() {
        MjestoWrapper m = new MjestoWrapper(null);
        // "|" joins alternatives with OR, and "a:b" becomes BETWEEN a AND b.
        m.sifMjesto.setQbeString("10:20|>=100");
        // A bare "=" means no value and turns into IS NULL.
        m.datOsnutak.setQbeString("=");
        // "*" becomes "%", and both sides are wrapped in UPPER, so the match ignores case.
        m.drzava.nazDrzava.setQbeString("hrv*");
        // "--table--" is replaced by the alias "mjesto". The added part is ANDed with this one
        // inside one pair of parentheses, at the end of the WHERE part.
        m.getQBEManager().setPredefinedWherePart("--table--.oznDrzava <> 'XX'");
        m.getQBEManager().addPredefinedWherePart("mjesto.sifMjesto > 0");
        String sql = m.getQBEManager().makeQuery(new Object[] {m, m.drzava.nazDrzava}, true);
        // The parent's column is read through a subquery with its own alias _drzava1 and the
        // foreign key as condition, both in the select list and in the WHERE part.
        String parent = "(SELECT _drzava1.nazDrzava FROM drzava _drzava1 WHERE _drzava1.oznDrzava = mjesto.oznDrzava)";
        assertEquals("SELECT mjesto.sifMjesto, mjesto.oznDrzava, mjesto.datOsnutak, " + parent
                + " FROM vMjesto mjesto WHERE ((mjesto.sifMjesto BETWEEN 10 AND 20) OR mjesto.sifMjesto >= 100)"
                + " AND mjesto.datOsnutak IS NULL AND UPPER(" + parent + ") LIKE UPPER('hrv%')"
                + " AND (mjesto.oznDrzava <> 'XX' AND mjesto.sifMjesto > 0) ORDER BY mjesto.sifMjesto", sql);
    }

    @Test
    public void aParentNamedInTheWherePartIsJoinedUnlessTheTablePartNamesIt() {
        MjestoWrapper m = new MjestoWrapper(null);
        // The WHERE part names drzava, which is not in FROM, so a LEFT JOIN on the foreign key is
        // added.
        m.getQBEManager().setPredefinedWherePart("drzava.nazDrzava LIKE 'H%'");
        assertEquals("SELECT mjesto.sifMjesto FROM vMjesto mjesto LEFT JOIN drzava drzava ON drzava.oznDrzava = mjesto.oznDrzava"
                + " WHERE (drzava.nazDrzava LIKE 'H%') ORDER BY mjesto.sifMjesto", m.getQBEManager().makeQuery(new Object[] {m.sifMjesto}, true));
        // Once the table part names drzava, it is only listed in FROM and no join is built.
        m.getQBEManager().setPredefinedTablePart("drzava");
        assertEquals("SELECT mjesto.sifMjesto FROM vMjesto mjesto, drzava WHERE (drzava.nazDrzava LIKE 'H%') ORDER BY mjesto.sifMjesto",
                m.getQBEManager().makeQuery(new Object[] {m.sifMjesto}, true));
    }

    @Test
    public void valuesAreCheckedAndQuotedByTheFieldType() throws Exception {
        MjestoWrapper m = new MjestoWrapper(null);
        assertEquals("mjesto.datOsnutak > '01.02.2020'",
                QBEManager.condition(m.datOsnutak, "mjesto.datOsnutak", ">1.2.2020"));
        assertEquals("mjesto.oznDrzava <> 'O''K'",
                QBEManager.condition(m.oznDrzava, "mjesto.oznDrzava", "!=O'K"));
        // An operator with no value compares against null, here as IS NOT NULL.
        assertEquals("mjesto.oznDrzava IS NOT NULL", QBEManager.condition(m.oznDrzava, "mjesto.oznDrzava", "<>"));
        // Blank text gives null, meaning no condition.
        assertNull(QBEManager.condition(m.oznDrzava, "mjesto.oznDrzava", " "));
        // Each bad text must be rejected with a message: letters in an integer, an operator
        // missing its value, a range missing its upper end, and an empty alternative.
        String[] bad = {"abc", ">", "5:", "1|"};
        for (int i = 0; i < bad.length; i++) {
            m.sifMjesto.setQbeString(bad[i]);
            try {
                m.sifMjesto.fieldCondParse();
                fail(bad[i]);
            } catch (QBEParserException e) {
                assertTrue(e.getMessage().length() > 0);
            }
        }
    }

    @Test
    public void expandConstraintAndTreeLookups() {
        RowWrapperExpandConstraint c = new RowWrapperExpandConstraint();
        c.setAttachPattern("/mjesto");
        MjestoWrapper m = new MjestoWrapper(c);
        // An attach pattern that stops at /mjesto leaves the parent out.
        assertNull(m.drzava);
        c = new RowWrapperExpandConstraint();
        c.setDetachPattern("/mjesto/drzava/*");
        m = new MjestoWrapper(c);
        // A path from the root and the bare name both find the parent. "/drzava" fails because
        // paths start at mjesto.
        assertSame(m.drzava, m.findParentRowWrapper("/mjesto/drzava"));
        assertSame(m.drzava, m.findParentRowWrapper("drzava"));
        assertNull(m.findParentRowWrapper("/drzava"));
        assertSame(m.oznDrzava, m.getWrapperFieldFromDbField("oznDrzava"));
        m.sifMjesto.setValue(7);
        // The current key value gives the condition for the current row, without the table alias.
        assertEquals("sifMjesto = 7", m.buildCurrentPart(false, false));
        assertEquals("SELECT mjesto.sifMjesto FROM vMjesto mjesto WHERE mjesto.sifMjesto = 7", m.getSelectStatementKeys());
    }
}
