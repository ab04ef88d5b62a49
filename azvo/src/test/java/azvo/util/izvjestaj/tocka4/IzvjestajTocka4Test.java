/*
 * Renders point 4 of study programme 1 through IzvjestajTocka4 against the database of AlatiTest
 * and checks the section numbering. A second test renders one teacher through NastavnikRtf into an
 * RTF document and counts its page breaks. The report test inserts the PODACI rows with
 * auto-commit off and rolls them back after the report is written. The DbManager default
 * connection and toolkit are set to that same connection before the report is generated.
 */
package azvo.util.izvjestaj.tocka4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.util.izvjestaj.AlatiTest;
import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Zvanje;
import azvo.util.izvjestaj.rtf.NastavnikRtf;
import azvo.util.izvjestaj.rtf.Stil;

import com.lowagie.text.Document;
import com.lowagie.text.rtf.RtfWriter2;

import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Point 4 of a study programme as RTF, numbered by the shared counter. */
public class IzvjestajTocka4Test {

	private static String izvjestaj(String pravilnik) throws Exception {
		try (Connection c = AlatiTest.connect()) {
			c.setAutoCommit(false);
			try (Statement st = c.createStatement()) {
				for (String n : AlatiTest.PODACI)
					st.executeUpdate(n);
			}
			// The defaults are set to the connection that holds the uncommitted rows, so any
			// lookup through DbManager sees the same data as the connection passed in.
			DbManager.setDefaultConnection(c);
			DbManager.setDefaultToolkit(new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
					new StandaloneInformixExceptionInterpreter()));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			new IzvjestajTocka4(c, DbManager.getDefaultToolkit(), pravilnik).generirajIzvjestaj(1, out);
			// Rollback comes only after the report has been written into out, so generation sees
			// the inserted rows and none of them stay behind.
			c.rollback();
			return out.toString("ISO-8859-1");
		}
	}

	@Test
	public void rules2005NumberTheSectionsAfterTheFixedTeacherSection() throws Exception {
		String text = izvjestaj("Uvijeti izvo\u0111enja prema pravilniku 2005.");
		assertTrue(text.startsWith("{\\rtf1") && text.contains("Probni studij"));
		// Each heading is its own assertion message, so a failure names the missing section.
		for (String t : new String[] { "4.1. Mjesta", "4.2. Prostor", "4.3. Imena", "4.4. Podaci", "4.5. Optimalan",
				"4.6. Tro", "4.7. Pra", "4.8. Nastavna" })
			assertTrue(t, text.contains(t));
	}

	@Test
	public void noPageBreakAfterTheLastTeacher() throws Exception {
		Nastavnik n = new Nastavnik("NA001", Boolean.TRUE, "1", "Ana", "Anic", "R. Hrvatska", "zivotopis",
				new Short((short) 2000), "ana@localhost", "localhost", "Podrucje", "Polje");
		n.setZvanje(new Zvanje(new Short((short) 1), "profesor", "prof."));
		n.setAkademskiStupanj(new AkademskiStupanj(new Short((short) 1), "doktor znanosti", "dr. sc."));
		n.setRadovi(new ArrayList());
		n.setZaposlenjaUUstanovama(new ArrayList());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Document doc = new Document();
		RtfWriter2.getInstance(doc, out);
		doc.open();
		NastavnikRtf rtf = new NastavnikRtf();
		rtf.setDocument(doc);
		rtf.setStil(new Stil());
		rtf.setUstanovaIzvoditeljStudijskogPrograma(new OrganizacijskaJedinica(101, "VU", "vrsta", "Visoko uciliste"));
		rtf.setNastavnici(new ArrayList<Nastavnik>(Arrays.asList(n)));
		rtf.generirajPopisNastavnika();
		doc.close();
		// Counts the \page control words. The lookahead skips longer control words that start with
		// page.
		Matcher m = Pattern.compile("\\\\page(?![a-z])").matcher(out.toString("ISO-8859-1"));
		int breaks = 0;
		while (m.find())
			breaks++;
		// With one teacher, exactly one break is expected: the one before the section, and none
		// after the last teacher.
		assertEquals("only the break before the section", 1, breaks);
	}
}
