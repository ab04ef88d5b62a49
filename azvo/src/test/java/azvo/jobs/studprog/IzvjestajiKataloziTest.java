/*
 * Tests the report and code-list frames of the study-programme menu against a database seeded
 * afresh for each test. setUp builds an Okvir that deletes leftovers with BRISANJE, loads
 * programme 1000 and the RECENZENT rows, and builds the main frame; tearDown disposes the frame
 * and runs the same deletes. Each test opens a frame through Okvir, drives actions, typing and
 * clicks on the event thread, then checks grid rows, shown field values or rows read back with
 * Okvir.one. The grid and collect helpers search the Swing component tree.
 */
package azvo.jobs.studprog;

import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagVU;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Izvještaji and Katalozi of the Studijski program menu. */
public class IzvjestajiKataloziTest {

	/**
	 * Two reviewers of programme 1000 in role 2: TB002 with a review dated 10.03.2025 and TB003
	 * with one dated 10.01.2025, so a March range finds only TB002 and a range from January finds
	 * both. It also adds two web rows for the programme, one pointing to document 1000 (marked
	 * 'A') and one to document 1001 (marked 'N').
	 */
	static final String[] RECENZENT = { "INSERT INTO vrDokument VALUES (1001, 'Recenzija')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna,"
			+ " JMBG) VALUES ('TB002', 'Ana', 'Recenzentica', 'Z', 100, 'tb002@localhost', 'HR', 'D', '0101990330001')",
		"INSERT INTO podaciUgovorOsoba (oznOsoba, uSustavuPdva) VALUES ('TB002', 'N')",
		"INSERT INTO rtOsobaStudProg VALUES (1000, 'TB002', 2, 'D', 1)",
		"INSERT INTO _dokumentStudProg VALUES (1000, 'hr', 1001, 1, NULL, 'TB002', decode('00', 'hex'), '10.03.2025',"
			+ " 'recenzija.rtf', 'N', 'N')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna,"
			+ " JMBG) VALUES ('TB003', 'Iva', 'Recenzentica', 'Z', 100, 'tb003@localhost', 'HR', 'D', '0101990330002')",
		"INSERT INTO podaciUgovorOsoba (oznOsoba, uSustavuPdva) VALUES ('TB003', 'N')",
		"INSERT INTO rtOsobaStudProg VALUES (1000, 'TB003', 2, 'D', 2)",
		"INSERT INTO _dokumentStudProg VALUES (1000, 'hr', 1001, 2, NULL, 'TB003', decode('00', 'hex'), '10.01.2025',"
			+ " 'recenzija2.rtf', 'N', 'N')",
		"INSERT INTO dokumentWebPregledStudProg VALUES (1000, 'A')", "INSERT INTO dokumentWebPregledStudProg VALUES (1001, 'N')",
		"INSERT INTO webPregledStudProg (sifWebPregled, sifVrUstanova, nazVrUstanova, sifUstNositelj, nazUstNositelj,"
			+ " sifUstIzvodjac, nazUstIzvodjac, sifStudProg, nazStudProg, tipStudProg, sifVrStudProg, vrStudProg,"
			+ " sifDokumentPodaci) VALUES (1000, 2, 'Visoko učilište', 101, 'Objavljeni nositelj', 101, 'Izvođač', 1000,"
			+ " 'Probni studij B', 'Probni tip', 1000, 'Probna vrsta', 1000)",
		"INSERT INTO webPregledStudProg (sifWebPregled, sifVrUstanova, nazVrUstanova, sifUstNositelj, nazUstNositelj,"
			+ " sifUstIzvodjac, nazUstIzvodjac, sifStudProg, nazStudProg, tipStudProg, sifVrStudProg, vrStudProg,"
			+ " sifDokumentPodaci) VALUES (1001, 2, 'Visoko učilište', 101, 'Stari nositelj', 101, 'Izvođač', 1000,"
			+ " 'Probni studij B', 'Probni tip', 1000, 'Probna vrsta', 1001)" };

	/**
	 * Rows that refer to a person or a document kind are deleted before that person or kind. Kind
	 * 98 is the one programmeKindShownInVU enters.
	 */
	static final String[] BRISANJE = { "DELETE FROM webPregledStudProg WHERE sifWebPregled IN (1000, 1001)",
		"DELETE FROM dokumentWebPregledStudProg WHERE sifDokument IN (1000, 1001)", "DELETE FROM _dokumentStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM dokumentStudProgLog WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM rtOsobaStudProg WHERE oznOsoba LIKE 'TB%'", "DELETE FROM izvjestajRecenzenti WHERE oznOsoba LIKE 'TB%'",
		"DELETE FROM podaciUgovorOsoba WHERE oznOsoba LIKE 'TB%'", "DELETE FROM osoba WHERE oznOsoba LIKE 'TB%'",
		"DELETE FROM vrDokument WHERE sifVrDokument = 1001", "DELETE FROM vrStudProg WHERE sifVrStudProg = 98" };

	Okvir o;

	@Before
	public void setUp() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, RECENZENT);
	}

	@After
	public void tearDown() throws Exception {
		o.close(BRISANJE);
	}

	/**
	 * Depth-first search that checks the component itself before its children and returns the
	 * first GridForm found, or null if there is none.
	 */
	static GridForm grid(Component c) {
		if (c instanceof GridForm)
			return (GridForm) c;
		if (c instanceof java.awt.Container)
			for (Component k : ((java.awt.Container) c).getComponents())
				if (grid(k) != null)
					return grid(k);
		return null;
	}

	/**
	 * Appends text fields in depth-first getComponents order; reviewersReportForPeriod relies on
	 * this order to tell the from-date from the to-date.
	 */
	static void collect(Component c, List<JTextField> into) {
		if (c instanceof JTextField)
			into.add((JTextField) c);
		if (c instanceof java.awt.Container)
			for (Component k : ((java.awt.Container) c).getComponents())
				collect(k, into);
	}

	/** For March 2025 the Croatian reviewer is counted with the dates of the review. */
	@Test
	public void reviewersReportForPeriod() throws Exception {
		final BasicInternalFrame f = o.openFrame("IZVJESTAJ_RECENZENTI");
		final AbstractButton prikazi = Okvir.find(f, "Prikaži");
		final List<JTextField> datumi = new ArrayList<JTextField>();
		// The date fields are taken from the Prikaži button's container: index 0 is the start of
		// the range and index 1 is the end.
		collect(prikazi.getParent(), datumi);
		// naEDT waits for this task and then for an empty task queued after it, so events the
		// click posts are handled before the grid is read.
		Okvir.naEDT(new Runnable() {
			public void run() {
				datumi.get(0).setText("01.03.2025");
				datumi.get(1).setText("31.03.2025");
				prikazi.doClick();
			}
		});
		// With 01.03–31.03, TB002's 10.03.2025 review falls inside the range and TB003's
		// 10.01.2025 review falls outside it, giving one row.
		final GridForm lista = grid(f.getContentPane());
		assertEquals(1, lista.getRowCount());
		assertEquals("Ana Recenzentica", lista.getString(lista.getFormField("F.imePrezime"), 0).trim());
		assertEquals("0101990330001", lista.getString(lista.getFormField("F.JMBG"), 0).trim());
		assertEquals("10.03.2025", lista.getString(lista.getFormField("F.datumZadnjeRec"), 0).trim());
		// with no row picked before, the first row becomes the current one
		assertEquals(0, lista.getSelectedRow());
		// after a row is picked, a second Prikaži over a wider range lists the reviewers of that range
		Okvir.naEDT(new Runnable() {
			public void run() {
				// A row is picked explicitly before widening the range. From 01.01.2025 the range
				// takes in both review dates, giving two rows.
				lista.getTablePanel().clearSelection();
				lista.getTablePanel().setRowSelectionInterval(0, 0);
				datumi.get(0).setText("01.01.2025");
				prikazi.doClick();
			}
		});
		assertEquals(2, lista.getRowCount());
	}

	/** Of the programme's two published rows only the one of the active document is shown. */
	@Test
	public void webViewShowsActiveDocumentOnly() throws Exception {
		FormFrame f = o.open("WEBPREGELDSTUDPROG");
		ClassicForm web = (ClassicForm) f.getDefaultForm();
		// Dohvati, then the programme code is typed and Prihvati pressed, all through Okvir.query.
		o.query(f, web, "F.sifStudProg", "1000");
		// "1/1" means that only one of the programme's two web rows was fetched.
		assertEquals("1/1", web.getCounter().getText());
		// The holder name comes from the web row whose document is marked 'A'.
		assertEquals("Objavljeni nositelj", Okvir.shown(web, "F.nazUstNositeljWeb"));
	}

	/** A programme kind is found by its name and gets its English name. */
	@Test
	public void programmeKindGetsEnglishName() throws Exception {
		FormFrame f = o.open("VRSTUDPROG");
		ClassicForm vr = (ClassicForm) f.getDefaultForm();
		// F.nazML_0 is the Croatian name field, which is seeded as 'Probna vrsta' for kind 1000.
		o.query(f, vr, "F.nazML_0", "Probna vrsta");
		assertEquals("1000", Okvir.shown(vr, "F.sifVrStudProg"));
		// Izmijeni, typing into F.nazML_1, then Prihvati should store an 'en' row. That row is
		// read directly from nazVrStudProg, with the frame's message as the failure text.
		o.action(f, "Izmijeni");
		o.enter(vr, "F.nazML_1", "Trial kind");
		o.action(f, "Prihvati");
		assertEquals(f.getMessageText(), "Trial kind", o.one("SELECT nazVrStudProg FROM nazVrStudProg WHERE sifVrStudProg = 1000"
				+ " AND oznJezik = 'en'"));
	}

	/** MozvagVU's single-language programme kinds show the kind's name; a kind entered there keeps it. */
	@Test
	public void programmeKindShownInVU() throws Exception {
		// For this prefix, openFrame uses a fixed title instead of reading a _TITLE field from
		// MozvagVU.
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "VRSTASTUDPROG");
		ClassicForm vr = (ClassicForm) f.getDefaultForm();
		o.query(f, vr, "F.nazVrStudProg", "Probna vrsta");
		assertEquals(f.getMessageText(), "1000", Okvir.shown(vr, "F.sifVrStudProg"));
		o.action(f, "Unesi");
		// Code 98 is removed again by BRISANJE.
		o.enter(vr, "F.sifVrStudProg", "98");
		o.enter(vr, "F.nazVrStudProg", "Nova vrsta");
		o.action(f, "Prihvati");
		o.query(f, vr, "F.sifVrStudProg", "98");
		assertEquals(f.getMessageText(), "Nova vrsta", Okvir.shown(vr, "F.nazVrStudProg"));
	}

	/** The names the report's grid shows for programme 1000 (it fetches everything as it opens). */
	private String programme(String prefix) throws Exception {
		// the first query runs as the frame opens; one over a second ends in a dialog to close
		Okvir.answer("Zatvori", null);
		GridForm g = (GridForm) o.open(prefix).getDefaultForm();
		// Scans every row for code 1000 and returns its trimmed name. If no row matches, the
		// result is null.
		for (int i = 0; i < g.getRowCount(); i++)
			if (g.getString(g.getFormField("F.sifStudProg"), i).trim().equals("1000"))
				return g.getString(g.getFormField("F.nazStudProg"), i).trim();
		return null;
	}

	/** A running licensed programme is in the report of running programmes, not in that of ones under evaluation. */
	@Test
	public void runningProgrammesReport() throws Exception {
		// Status 25 marks the programme as running. RETURNING 1 gives one() a result set to read
		// from the UPDATE.
		o.one("UPDATE studProg SET sifStatStudProg = 25 WHERE sifStudProg = 1000 RETURNING 1");
		assertEquals("Probni studij B", programme("IZVJESTAJ_SP_IZVODE_SE"));
		// Null means programme 1000 has no row in the evaluation report.
		assertEquals(null, programme("IZVJESTAJ_SP_U_POSTUPKU"));
	}

	/** Lookup grid on a report row's programme code opens the programme lookup with that programme listed. */
	@Test
	public void reportLookupListsFieldsProgrammes() throws Exception {
		o.one("UPDATE studProg SET sifStatStudProg = 25 WHERE sifStudProg = 1000 RETURNING 1");
		Okvir.answer("Zatvori", null);
		FormFrame f = o.open("IZVJESTAJ_SP_IZVODE_SE");
		final GridForm g = (GridForm) f.getDefaultForm();
		// The grid must hold focus so that the toolbar's Lookup grid acts on it.
		o.focus(g);
		Okvir.naEDT(new Runnable() {
			public void run() {
				// Selects the row of programme 1000 and then moves focus to its code cell, which
				// is the field the lookup takes its value from.
				for (int i = 0; i < g.getRowCount(); i++)
					if (g.getString(g.getFormField("F.sifStudProg"), i).trim().equals("1000"))
						g.selectRow(i);
				g.moveFocus("F.sifStudProg");
			}
		});
		o.action(f, "Lookup grid");
		// The lookup opens a child frame named "studprog". The counter and the code are joined so
		// that a failure shows both.
		ClassicForm sp = (ClassicForm) ((FormFrame) o.main.getChild("studprog")).getDefaultForm();
		assertEquals("1/1 1000", sp.getCounter().getText() + " " + Okvir.shown(sp, "F.sifStudProg"));
	}
}
