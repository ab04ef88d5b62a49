/*
 * Drives the form state machine the way a user would and checks the result both on screen and in
 * the database. setUp deletes leftover rows, inserts the fixture rows, opens a connection and
 * builds MozvagVU on the event thread. Each test opens a frame with instantiateChild and steps
 * through its toolbar actions and fields with helpers that run on the event thread. The tests then
 * check the form's counter, FSA state and message, and query the same connection directly. Typing
 * always follows one order: focus the field, set its text, then TAB, because the form checks a
 * value only when the field is left.
 */
package azvo.app.standalone.gui.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.EventQueue;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The form state machine as a user drives it through the toolbar: query by example, insert,
 * update and delete with commit, the list frame, master-detail, lookups and the grid's edits.
 */
public class FormCoreTest {

	/**
	 * A fixture area and field with code 9, which the lookup test finds and copies into a new
	 * branch row.
	 */
	static final String[] PODACI = { "INSERT INTO podrucje VALUES (9, '9', 'Probno podrucje')",
		"INSERT INTO polje (sifPolje, sifPodrucje, oznPolje, nazPolje) VALUES (9, 9, '9.01', 'Probno polje')",
		"INSERT INTO nazPolje VALUES (9, 9, 'hr', 'Probno polje')" };

	/**
	 * Children come before parents (texts before templates, branches, names and fields before the
	 * area), and the rows the tests insert ('xx', 'yy', 901, 902, branches of area 9) are removed
	 * too.
	 */
	static final String[] BRISANJE = { "DELETE FROM jezik WHERE oznJezik IN ('xx', 'yy')",
		"DELETE FROM tekstPredlozakPoruka WHERE sifPredlozakPoruka IN (901, 902)",
		"DELETE FROM predlozakPoruka WHERE sifPredlozakPoruka IN (901, 902)",
		"DELETE FROM grana WHERE sifPodrucje = 9", "DELETE FROM nazPolje WHERE sifPodrucje = 9",
		"DELETE FROM polje WHERE sifPodrucje = 9", "DELETE FROM podrucje WHERE sifPodrucje = 9" };

	Connection c;
	MozvagVU main;
	FormFrame frame;

	@Before
	public void setUp() throws Exception {
		// Deleting first clears rows left by an aborted run, so the inserts that follow do not hit
		// duplicate keys.
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(PODACI, false);
		c = AlatiTest.connect();
		naEDT(new Runnable() {
			public void run() {
				main = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		c.close();
	}

	/**
	 * The second, empty invokeAndWait runs only after the events that r queued, so the caller's
	 * assertions see the form once it has settled.
	 */
	private void naEDT(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	private FormFrame open(final String name, final String className) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				// frame is written on the event thread and read by the test thread only after
				// invokeAndWait has returned.
				frame = (FormFrame) main.instantiateChild(name, name, className, null, false);
			}
		});
		assertNotNull(frame);
		return frame;
	}

	/** A toolbar button or key: only an enabled action runs. */
	private void action(final FormFrame f, final String action) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				// A failed assertion here is thrown on the event thread; invokeAndWait wraps it in
				// an InvocationTargetException, which still fails the test.
				assertTrue(action + " not permitted", f.isActionPermitted(action));
				f.executeAction(action);
			}
		});
	}

	/** The form becomes the frame's current one (a click into it). */
	private void focus(final ClassicForm form) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				form.setLastFocusedComponent();
			}
		});
	}

	/** Types into a field and leaves it with TAB. */
	private void enter(final ClassicForm form, final String field, final String text) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				FormField ff = form.getFormField(field);
				form.moveFocus(ff);
				((JTextComponent) ff.getValueComponent()).setText(text);
				// The step of 1 is a forward TAB, which makes the form parse and validate the
				// typed text.
				form.moveFocusByKey(ff, 1);
			}
		});
	}

	/** Types into the grid cell being edited and moves on with TAB. */
	private void cell(final GridForm grid, final String text) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				// In a grid the field being edited is the focused one, so cells are filled left to
				// right by repeated TABs.
				FormField ff = grid.getFocusedField();
				((JTextComponent) ff.getValueComponent()).setText(text);
				grid.moveFocusByKey(ff, 1);
			}
		});
	}

	private String one(String sql) throws Exception {
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			// Trimming removes the padding around stored text so it can be compared with plain
			// literals; returns null when there is no row.
			return rs.next() ? rs.getString(1).trim() : null;
		}
	}

	private String shown(ClassicForm form, String field) {
		return form.getFormField(field).getWrapperField().getFormatted().trim();
	}

	@Test
	public void catalogueQueryInsertUpdateDelete() throws Exception {
		FormFrame f = open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_CLASS);
		ClassicForm form = (ClassicForm) f.getDefaultForm();
		action(f, "Dohvati");
		action(f, "Prihvati");
		// The counter reads "current/total", so a query with no condition must show 1 over the
		// table's row count.
		assertEquals("1/" + one("SELECT COUNT(*) FROM jezik"), form.getCounter().getText());
		action(f, "Dohvati");
		// The query pattern "e*" is expected to match exactly one language, "en".
		enter(form, "F.oznJezik", "e*");
		action(f, "Prihvati");
		assertEquals("1/1", form.getCounter().getText());
		assertEquals("en", shown(form, "F.oznJezik"));

		action(f, "Unesi");
		enter(form, "F.oznJezik", "xx");
		enter(form, "F.nazJezik", "Probni");
		enter(form, "F.rbr", "9");
		enter(form, "F.defJezik", "N");
		action(f, "Prihvati");
		// The first SQL check after an insert finds 'xx' on the same connection, so the insert has
		// already been committed.
		assertEquals(Message.INSERTED, f.getMessageText());
		assertEquals("Probni", one("SELECT nazJezik FROM jezik WHERE oznJezik = 'xx'"));

		action(f, "Izmijeni");
		enter(form, "F.nazJezik", "Promijenjeni");
		action(f, "Prihvati");
		assertEquals("Promijenjeni", one("SELECT nazJezik FROM jezik WHERE oznJezik = 'xx'"));

		action(f, "Obriši");
		action(f, "Prihvati");
		assertEquals("0", one("SELECT COUNT(*) FROM jezik WHERE oznJezik = 'xx'"));
		// Deleting the record that was shown leaves the form in EMPTY.
		assertEquals(FSA.EMPTY, form.getFsaState());
	}

	@Test
	public void duplicateKeyAndMissingValueKeepTheInsert() throws Exception {
		FormFrame f = open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_CLASS);
		ClassicForm form = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		enter(form, "F.oznJezik", "hr");
		// Leaving the key field with an existing key "hr" reports the primary key violation at
		// once and keeps the focus on that field.
		assertEquals(Message.VIOL_PRIM_KEY, f.getMessageText());
		assertTrue(form.isFocusedField("F.oznJezik"));
		enter(form, "F.oznJezik", "yy");
		action(f, "Prihvati");
		// A required column that was left empty refuses the accept; the form stays in INSERT and
		// keeps the typed key, and Odbaci then discards it, so nothing is stored.
		assertEquals(Message.MUSTNT_BE_NULL, f.getMessageText());
		assertEquals(FSA.INSERT, form.getFsaState());
		assertEquals("yy", shown(form, "F.oznJezik"));
		action(f, "Odbaci");
		assertEquals("0", one("SELECT COUNT(*) FROM jezik WHERE oznJezik = 'yy'"));
	}

	@Test
	public void listFrameShowsTheQueryAndMovesTheParent() throws Exception {
		FormFrame f = open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_CLASS);
		final ClassicForm form = (ClassicForm) f.getDefaultForm();
		action(f, "Dohvati");
		action(f, "Prihvati");
		// List opens the list frame, which is registered under "jezik_lista" and shows the same
		// query result.
		action(f, "List");
		final GridForm list = (GridForm) ((FormFrame) main.getChild("jezik_lista")).getDefaultForm();
		assertEquals(Integer.parseInt(one("SELECT COUNT(*) FROM jezik")), list.getRowCount());
		assertEquals(shown(form, "F.oznJezik"), list.getString(list.getFormField("F.oznJezik"), list.getSelectedRow()).trim());
		naEDT(new Runnable() {
			public void run() {
				// Selecting grid row index 1 moves the parent form to its second record, shown as
				// "2/N" because the counter counts from 1.
				list.getTablePanel().setRowSelectionInterval(1, 1);
			}
		});
		assertEquals("2/" + list.getRowCount(), form.getCounter().getText());
		assertEquals(list.getString(list.getFormField("F.oznJezik"), 1).trim(), shown(form, "F.oznJezik"));
		naEDT(new Runnable() {
			public void run() {
				// Moving the parent to its first record also moves the list selection back to row
				// 0.
				form.executeAction("|<");
			}
		});
		assertEquals(0, list.getSelectedRow());
	}

	@Test
	public void detailFollowsItsMasterAndRestrictsTheMasterQuery() throws Exception {
		FormFrame f = open("predlozakPoruka", "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PredlozakPorukaMDFrame");
		final ClassicForm master = (ClassicForm) f.getForm("predlozakPoruka");
		final ClassicForm detail = (ClassicForm) f.getForm("tekstPredlozakPoruka");
		// Inserts masters 901 and 902 in turn; after each one the detail has no rows and is EMPTY.
		for (int sif = 901; sif <= 902; sif++) {
			focus(master);
			action(f, "Unesi");
			enter(master, "F.sifPredlozakPoruka", "" + sif);
			enter(master, "F.nazPredlozakPoruka", "Predlozak " + sif);
			action(f, "Prihvati");
			assertEquals(FSA.EMPTY, detail.getFsaState());
		}
		focus(detail);
		action(f, "Unesi");
		// A new detail row takes its key from the current master, which is 902, the last one
		// inserted.
		assertEquals("902", shown(detail, "F.sifPredlozakPoruka"));
		enter(detail, "F.tekstSubject", "Naslov");
		naEDT(new Runnable() {
			public void run() {
				((JTextArea) detail.getFormField("F.tekstPredlozakPoruka").getValueComponent()).setText("Tekst");
				detail.moveFocusByKey(detail.getFormField("F.tekstPredlozakPoruka"), 1);
			}
		});
		action(f, "Prihvati");
		// No language was typed, so the stored "hr" comes from the form's default for a new row.
		assertEquals("hr", one("SELECT oznJezik FROM tekstPredlozakPoruka WHERE sifPredlozakPoruka = 902"));

		focus(master);
		action(f, "Dohvati");
		// A query on the master also puts the detail into QUERY, so the detail's fields can serve
		// as conditions.
		assertEquals(FSA.QUERY, detail.getFsaState());
		action(f, "Prihvati");
		// The counter expects two masters with the detail EMPTY; ">" then moves to the second one,
		// whose text row appears in the detail.
		assertEquals("1/2", master.getCounter().getText());
		assertEquals(FSA.EMPTY, detail.getFsaState());
		naEDT(new Runnable() {
			public void run() {
				master.executeAction(">");
			}
		});
		assertEquals("Naslov", shown(detail, "F.tekstSubject"));

		action(f, "Dohvati");
		focus(detail);
		enter(detail, "F.tekstSubject", "Nasl*");
		action(f, "Prihvati");
		// A condition typed into the detail limits the master query to 902, the only master whose
		// text matches "Nasl*".
		assertEquals("1/1 F", master.getCounter().getText());
		assertEquals("902", shown(master, "F.sifPredlozakPoruka"));
		assertEquals(FSA.BROWSE, detail.getFsaState());
	}

	@Test
	public void rootRuleThatAsksTheDetailRuleAnswers() throws Exception {
		// the programme form of this frame answers its root rule with super.isActionPermittedMD
		FormFrame f = open(MozvagStudProg.DOKUMENTIRECENZENATA_NAME, MozvagStudProg.DOKUMENTIRECENZENATA_CLASS);
		ClassicForm form = (ClassicForm) f.getForm("studProg");
		// The programme form allows a query but not an insert.
		assertTrue(form.isActionPermittedDefault("Dohvati"));
		assertFalse(form.isActionPermittedDefault("Unesi"));
	}

	@Test
	public void lookupFillsTheForeignKey() throws Exception {
		FormFrame f = open("grana", "azvo.app.standalone.gui.frame.basic.GranaFrame");
		final ClassicForm form = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		naEDT(new Runnable() {
			public void run() {
				form.moveFocus("F.sifPolje");
			}
		});
		// With the focus on the foreign key field, Lookup grid opens the field list "polje_lista"
		// in lookup mode.
		action(f, "Lookup grid");
		FormFrame lookup = (FormFrame) main.getChild("polje_lista");
		ClassicForm lform = (ClassicForm) lookup.getDefaultForm();
		assertTrue(lform.isLookup());
		enter(lform, "F.sifPodrucje", "9");
		action(lookup, "Prihvati");
		naEDT(new Runnable() {
			public void run() {
				// Prenesi copies the chosen field back, filling the key, its area and the shown
				// name in the branch form.
				main.getChild("polje_lista").executeAction("Prenesi");
			}
		});
		assertEquals("9", shown(form, "F.sifPolje"));
		assertEquals("9", shown(form, "F.sifPodrucje"));
		assertEquals("Probno polje", shown(form, "F.poljeNazPolje"));
		enter(form, "F.sifGrana", "1");
		enter(form, "F.nazGrana", "Proba");
		action(f, "Prihvati");
		// The branch is stored under the key that the lookup filled in (area 9, field 9).
		assertEquals("Proba", one("SELECT nazGrana FROM grana WHERE sifPodrucje = 9 AND sifPolje = 9"));
	}

	@Test
	public void gridEditsRowsAndCopiesThem() throws Exception {
		FormFrame f = open("jezik_lista", "azvo.app.standalone.gui.frame.basic.JezikListaFrame");
		final GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Dohvati");
		action(f, "Prihvati");
		final int rows = grid.getRowCount();
		assertEquals(Integer.parseInt(one("SELECT COUNT(*) FROM jezik")), rows);
		// Unesi starts editing a new row at once; the four cells then follow in column order:
		// code, name, order number and default flag.
		action(f, "Unesi");
		assertTrue(grid.getTablePanel().isEditing());
		cell(grid, "xx");
		cell(grid, "Redak");
		cell(grid, "8");
		cell(grid, "N");
		action(f, "Prihvati");
		assertEquals("Redak", one("SELECT nazJezik FROM jezik WHERE oznJezik = 'xx'"));
		assertEquals(rows + 1, grid.getRowCount());

		action(f, "Izmijeni");
		// Izmijeni starts editing at the name column, so one cell changes the name.
		assertEquals("F.nazJezik", grid.getFocusedField().getName());
		cell(grid, "Izmijenjeni");
		action(f, "Prihvati");
		assertEquals("Izmijenjeni", one("SELECT nazJezik FROM jezik WHERE oznJezik = 'xx'"));

		// Copying puts the column headers and then the selected rows onto the system clipboard as
		// tab-separated lines.
		action(f, "Kopiraj označene retke");
		String copied = (String) java.awt.Toolkit.getDefaultToolkit().getSystemClipboard()
				.getData(java.awt.datatransfer.DataFlavor.stringFlavor);
		assertTrue(copied, copied.startsWith("Oznaka jezika\tNaziv jezika\t"));
		assertTrue(copied, copied.contains("\nxx\tIzmijenjeni"));

		action(f, "Obriši");
		action(f, "Prihvati");
		assertEquals("0", one("SELECT COUNT(*) FROM jezik WHERE oznJezik = 'xx'"));
		// Deleting the row brings the grid back to the row count it had before the insert.
		assertEquals(rows, grid.getRowCount());
	}
}
