package azvo.jobs.framework;

import static azvo.jobs.framework.Glavni.action;
import static azvo.jobs.framework.Glavni.type;
import static azvo.jobs.audit.AuditFrames.enter;
import static azvo.jobs.audit.AuditFrames.focus;
import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagAudit;
import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.awt.EventQueue;
import java.awt.Window;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A grid's rows during insert and update: Unesi adds an edit row, Obriši takes the edit row
 * out (a stored row is deleted with the action), Prihvati writes all rows at once, and the hook after
 * a row (afterInsertRow) sees the row as written, its SERIAL key included.
 */
public class RedciTabliceTest {

	static final String[] BRISANJE = { "DELETE FROM jezik WHERE oznJezik IN ('5a', '5b', '5c', '5d')",
		"DELETE FROM auditorAuditPosjetaUst WHERE sifAuditUst IN (SELECT sifAuditUst FROM auditUst WHERE godina = 5000)",
		"DELETE FROM posjetaAuditUst WHERE sifAuditUst IN (SELECT sifAuditUst FROM auditUst WHERE godina = 5000)",
		"DELETE FROM povijestStatAuditUst WHERE sifAuditUst IN (SELECT sifAuditUst FROM auditUst WHERE godina = 5000)",
		"DELETE FROM auditUst WHERE godina = 5000", "DELETE FROM godisnjiPlanAudit WHERE godina = 5000",
		"DELETE FROM vrAudit WHERE sifVrAudit = 50" };

	Glavni g;

	@Before
	public void setUp() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
	}

	@After
	public void tearDown() throws Exception {
		g.close();
		AlatiTest.izvrsi(BRISANJE, true);
	}

	private void row(GridForm grid, String ozn, String naz) throws Exception {
		type(grid, ozn);
		type(grid, naz);
		type(grid, "9");
		type(grid, "N");
	}

	/** Opens the languages grid and enters the rows 5a and 5b (not yet accepted). */
	private FormFrame twoLanguages() throws Exception {
		FormFrame f = g.open("jezik_lista", "azvo.app.standalone.gui.frame.basic.JezikListaFrame");
		GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Unesi");
		row(grid, "5a", "Prvi");
		action(f, "Unesi");
		row(grid, "5b", "Drugi");
		return f;
	}

	@Test
	public void unesiAddsAndObrisiRemovesEditRows() throws Exception {
		FormFrame f = twoLanguages();
		GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Unesi");
		row(grid, "5c", "Treci");
		action(f, "Obriši");
		assertEquals(2, grid.getRowCount());
		action(f, "Prihvati");
		assertEquals(Message.ROWS_INSERTED, f.getMessageText());
		assertEquals("2", g.one("SELECT COUNT(*) FROM jezik WHERE oznJezik IN ('5a', '5b')"));
		assertEquals("0", g.one("SELECT COUNT(*) FROM jezik WHERE oznJezik = '5c'"));

		// update: a stored row goes with Obriši, a new row comes with Unesi, Odbaci keeps both as they were
		action(f, "Izmijeni");
		action(f, "Obriši");
		action(f, "Unesi");
		row(grid, "5d", "Cetvrti");
		action(f, "Odbaci");
		assertEquals("2", g.one("SELECT COUNT(*) FROM jezik WHERE oznJezik IN ('5a', '5b')"));
		assertEquals(2, grid.getRowCount());
		action(f, "Izmijeni");
		action(f, "Obriši");
		action(f, "Unesi");
		row(grid, "5d", "Cetvrti");
		action(f, "Prihvati");
		assertEquals("0", g.one("SELECT COUNT(*) FROM jezik WHERE oznJezik = '5b'"));
		assertEquals("2", g.one("SELECT COUNT(*) FROM jezik WHERE oznJezik IN ('5a', '5d')"));
	}

	/**
	 * During an update another row whose lock is refused (held by another connection) is not
	 * taken: the edit row keeps its values and Prihvati writes them to its own row.
	 */
	@Test
	public void aRowWhoseLockIsRefusedLeavesTheEditRow() throws Exception {
		try (Statement st = g.c.createStatement()) {
			st.execute("SET lock_timeout = '1s'");
		}
		FormFrame f = twoLanguages();
		GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Prihvati");
		Connection drugi = AlatiTest.connect();
		try {
			drugi.setAutoCommit(false);
			PreparedStatement ps = drugi.prepareStatement("SELECT nazJezik FROM jezik WHERE oznJezik = ? FOR UPDATE");
			ps.setString(1, "5b");
			ps.executeQuery().close();
			Glavni.naEDT(() -> grid.selectRow(0));
			action(f, "Izmijeni");
			type(grid, "Izmijenjen");
			Glavni.naEDT(() -> grid.getTablePanel().setRowSelectionInterval(1, 1));
		} finally {
			drugi.close();
		}
		action(f, "Prihvati");
		assertEquals("Izmijenjen", g.one("SELECT nazJezik FROM jezik WHERE oznJezik = '5a'"));
		assertEquals("Drugi", g.one("SELECT nazJezik FROM jezik WHERE oznJezik = '5b'"));
	}

	/** Clicks the button with that text (or action) in a shown dialog. */
	private static void click(String text) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof java.awt.Dialog)
					for (AbstractButton b : all(w))
						if (text.equals(b.getText()) || text.equals(b.getActionCommand())) {
							EventQueue.invokeLater(() -> b.doClick());
							Thread.sleep(300);
							return;
						}
			Thread.sleep(100);
		}
		throw new AssertionError("no button " + text);
	}

	private static java.util.List<AbstractButton> all(java.awt.Container c) {
		java.util.List<AbstractButton> found = new java.util.ArrayList<AbstractButton>();
		for (java.awt.Component d : c.getComponents()) {
			if (d instanceof AbstractButton)
				found.add((AbstractButton) d);
			if (d instanceof java.awt.Container)
				found.addAll(all((java.awt.Container) d));
		}
		return found;
	}

	@Test
	public void hookAfterANewAuditRowUsesItsKey() throws Exception {
		AlatiTest.izvrsi(new String[] { "INSERT INTO vrAudit VALUES (50, 'Probna prosudba 5000')",
			"INSERT INTO godisnjiPlanAudit VALUES (5000, '01.01.2029')" }, false);
		FormFrame f = g.open(MozvagAudit.GODPLANAUDIT_NAME, MozvagAudit.GODPLANAUDIT_CLASS);
		ClassicForm plan = (ClassicForm) f.getForm("godisnjiPlanAudit");
		ClassicForm audit = (ClassicForm) f.getForm("auditUstLista");
		action(f, "Dohvati");
		enter(plan, "F.godina", "5000");
		action(f, "Prihvati");
		focus(audit);
		action(f, "Unesi");
		enter(audit, "F.sifUstanova", "101");
		enter(audit, "F.sifVrAudit", "50");
		// after the row is written the form offers the visit dates: the start day from the calendar
		EventQueue.invokeLater(() -> f.executeAction("Prihvati"));
		click("Datum početka posjete : -");
		click("15");
		click("Prihvati");
		Dijalozi.naEDT(() -> null);
		assertEquals("1", g.one("SELECT COUNT(*) FROM posjetaAuditUst p JOIN auditUst a ON a.sifAuditUst = p.sifAuditUst"
				+ " WHERE a.godina = 5000 AND a.sifVrAudit = 50 AND EXTRACT(DAY FROM p.datumPosjetaOd) = 15"));
	}
}
