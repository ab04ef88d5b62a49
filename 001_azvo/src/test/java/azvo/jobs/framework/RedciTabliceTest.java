package azvo.jobs.framework;

import static azvo.jobs.framework.Glavni.action;
import static azvo.jobs.framework.Glavni.type;
import static org.junit.Assert.assertEquals;

import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A grid's rows during insert and update (J10): Unesi adds an edit row, Obriši takes the edit row
 * out (a stored row is deleted with the action), Prihvati writes all rows at once.
 */
public class RedciTabliceTest {

	static final String[] BRISANJE = { "DELETE FROM jezik WHERE oznJezik IN ('5a', '5b', '5c', '5d')" };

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

	@Test
	public void unesiAddsAndObrisiRemovesEditRows() throws Exception {
		FormFrame f = g.open("jezik_lista", "azvo.app.standalone.gui.frame.basic.JezikListaFrame");
		GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Unesi");
		row(grid, "5a", "Prvi");
		action(f, "Unesi");
		row(grid, "5b", "Drugi");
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
}
