/*
 * Runs the rapporteur report end to end. The test seeds two areas, three programmes, two persons
 * and their programme links by SQL, opens the rapporteur frame on the Swing event thread, fires
 * the report action and reads the pages of the preview dialog back as text. The CLEAN statements
 * run before the seeding and again after each test, so rows left by an interrupted run never
 * collide with the fixed keys 9101 to 9103, T9001, T9002, 91 and 92. Program start, SQL execution
 * and dialog handling come from helpers statically imported from ReportTestSupport.
 */
package azvo.app.standalone.gui.report;

import static azvo.app.standalone.gui.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * "Izvjestitelji studijskih programa" on IzvjestiteljMDFrame (IzvjestiteljiZaStudProgReport, a
 * FreeReport with the groups area and rapporteur): each area starts a new page, each rapporteur
 * gets a heading with the rows of his programmes under it.
 */
public class StudProgReportTest {

	/**
	 * Rows are removed in order of dependency: first the links, log and names that point at
	 * studprog, then studprog, then persons and the area, type, status and procedure catalogue
	 * rows that the programmes point at.
	 */
	private static final String[] CLEAN = {
		"delete from rtosobastudprog where sifstudprog between 9101 and 9103",
		"delete from studproglog where sifstudprog between 9101 and 9103",
		"delete from nazstudprog where sifstudprog between 9101 and 9103",
		"delete from studprog where sifstudprog between 9101 and 9103",
		"delete from osoba where oznosoba in ('T9001', 'T9002')",
		"delete from nazpodrucje where sifpodrucje in (91, 92)",
		"delete from podrucje where sifpodrucje in (91, 92)",
		"delete from vrstudprog where sifvrstudprog = 91",
		"delete from statstudprog where sifstatstudprog = 91",
		"delete from vrpostupakvrednovanja where sifvrpostupak = 91"};

	/**
	 * Runs after every test, whether it passes or fails, so the fixed test keys are free again for
	 * the next run.
	 */
	@After
	public void tearDown() throws Exception {
		closeDialogs();
		sql(CLEAN);
	}

	/**
	 * Builds an insert that clones person AZ001. to_jsonb turns that row into JSON, the || merge
	 * overwrites code, first name, surname, rapporteur flag and login_name (set to null), and
	 * json_populate_record turns the result back into an osoba row, so every other required column
	 * keeps AZ001's values. The arguments are spliced into the SQL text as they are, so they must
	 * not contain quotes.
	 */
	private static String person(String ozn, String ime, String prezime, String izvjestitelj) {
		return "insert into osoba select * from json_populate_record(null::osoba, (select (to_jsonb(o) || '{\"oznosoba\":\""
				+ ozn + "\",\"imeosoba\":\"" + ime + "\",\"prezosoba\":\"" + prezime + "\",\"izvjestitelj\":\"" + izvjestitelj
				+ "\",\"login_name\":null}')::json from osoba o where oznosoba = 'AZ001'))";
	}

	@Test
	public void reportGroupsProgrammesByAreaAndRapporteur() throws Exception {
		// sql(CLEAN) runs right after program() so that leftovers from an earlier interrupted run
		// are gone before the fixed keys are inserted.
		program();
		sql(CLEAN);
		// Fixture: programmes 9101 and 9102 are in area 91 and 9103 is in area 92. T9001 (flag D)
		// is on 9101 with P and on 9102 with N; T9002 (flag N) is on 9101 with Z and on 9103 with
		// O, all in role 3. The asserts below expect these letters to appear as texts, for example
		// P as "Prihvatio" and O as "Odbio".
		sql("insert into podrucje(sifpodrucje, oznpodrucje) values (91, 91), (92, 92)",
				"insert into nazpodrucje values (91, 'hr', 'Prirodne znanosti'), (92, 'hr', 'Tehnicke znanosti')",
				"insert into vrstudprog values (91, null, 'Test')",
				"insert into statstudprog values (91, 'Test')",
				"insert into vrpostupakvrednovanja values (91, 'Test')",
				"insert into studprog(sifstudprog, sifvrstudprog, sifstatstudprog, trazendodatnirecenzent, oznuvjetiizvodjenja,"
						+ " izvodisenaengleskom, dvopredmetnistudij, sifvrpostupak, sifpodrucje) values"
						+ " (9101, 91, 91, 'N', 'N', 'N', 'N', 91, 91), (9102, 91, 91, 'N', 'N', 'N', 'N', 91, 91),"
						+ " (9103, 91, 91, 'N', 'N', 'N', 'N', 91, 92)",
				"insert into nazstudprog values (9101, 'hr', 'Matematika', null), (9102, 'hr', 'Fizika', null),"
						+ " (9103, 'hr', 'Strojarstvo', null)",
				person("T9001", "Ana", "Anic", "D"), person("T9002", "Ivo", "Ivic", "N"),
				"insert into rtosobastudprog(sifstudprog, oznosoba, sifulogaosoba, oznprihvacen, rbrosoba) values"
						+ " (9101, 'T9001', 3, 'P', 0), (9102, 'T9001', 3, 'N', 0), (9101, 'T9002', 3, 'Z', 0),"
						+ " (9103, 'T9002', 3, 'O', 0)");
		// A one-element array lets the lambda on the event thread hand the frame back, and
		// invokeAndWait ensures the frame is set before the next line reads it.
		ClassicFormFrame[] frame = new ClassicFormFrame[1];
		SwingUtilities.invokeAndWait(() -> frame[0] = (ClassicFormFrame) program.instantiateChild("izvjestitelj",
				"Izvjestitelj", "azvo.app.standalone.gui.frame.admin.IzvjestiteljMDFrame", null, false));
		// invokeLater keeps this thread free to wait for the "Pregled" dialog that the action
		// opens, rather than blocking until the action returns.
		SwingUtilities.invokeLater(() -> frame[0].executeCustomAction("Izvjestitelji studijskih programa"));
		List<String> pages = previewPages(waitForDialog("Pregled"));

		// There are two pages because each area starts its own page: area 91 holds both
		// rapporteurs, and area 92 holds only T9002.
		assertEquals(2, pages.size());
		String first = pages.get(0), second = pages.get(1);
		assertTrue(first, first.contains("Izvjestitelji na studijskim programima") && second.contains("Izvjestitelji na studijskim programima"));
		// (?s) lets the dot cross line breaks. The pattern fixes the order area, rapporteur,
		// numbered rows, with T9001 before T9002, and requires T9001's two rows on adjacent lines.
		assertTrue(first, first.matches("(?s).*Prirodne znanosti.*T9001.*Ana.*1\\. 9101Matematika Prihvatio\n2\\. 9102Fizika Nije se o.*"
				+ "T9002.*Ivo.*1\\. 9101Matematika Prihvatio nije potvr.*"));
		assertTrue(first, !first.contains("Strojarstvo") && !first.contains("Tehnicke"));
		// T9002 appears under each of its areas, while T9001 has no programme in area 92 and must
		// be absent from that page.
		assertTrue(second, second.matches("(?s).*Tehnicke znanosti.*T9002.*1\\. 9103Strojarstvo Odbio.*") && !second.contains("T9001"));
	}
}
