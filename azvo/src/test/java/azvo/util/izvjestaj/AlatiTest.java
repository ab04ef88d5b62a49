/*
 * Runs the command-line report tools as separate JVM processes against a shared database and
 * checks the RTF and HTML files they leave in a temporary working folder. Class setup first
 * removes any rows with the fixed keys and then inserts study programme 1 and its 901 lookup rows,
 * linked to institution 101; teardown deletes them again. pokreni builds the java command from
 * this JVM's own home and classpath, forwards any azvo.db.* properties so the child reaches the
 * same database, and fails with the captured output when the exit code is not zero. The Index
 * tests also write catalogue files and an exported document tree into the folder before starting
 * the tool.
 */
package azvo.util.izvjestaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The command-line tools, each started as its own process in a scratch folder as the README
 * starts them, against study programme 1 and institution 101 of the local database.
 */
public class AlatiTest {

	/**
	 * The lookup rows keyed 901 come first because studProg refers to them by those keys. The
	 * name, holder, performer and place rows follow and point at programme 1 and institution 101;
	 * institution 101 itself is not inserted here.
	 */
	public static final String[] PODACI = {
		"INSERT INTO vrStudProg (sifVrStudProg, nazVrStudProg) VALUES (901, 'Sveučilišni preddiplomski')",
		"INSERT INTO tipStudProg VALUES (901, 'Sveučilišni')",
		"INSERT INTO statStudProg VALUES (901, 'U postupku')",
		"INSERT INTO vrPostupakVrednovanja VALUES (901, 'Postupak')",
		"INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, sifTipStudProg, trazenDodatniRecenzent,"
			+ " ectsBod, trajanjeStudija, oznUvjetiIzvodjenja, izvodiSeNaEngleskom, dvopredmetniStudij, sifVrPostupak,"
			+ " nazStudProg) VALUES (1, 901, 901, 901, 'N', '180', '3 godine', 'N', 'N', 'N', 901, 'Probni studij')",
		"INSERT INTO nazStudProg VALUES (1, 'hr', 'Probni studij', NULL)",
		"INSERT INTO nositeljStudProg VALUES (1, 101)",
		"INSERT INTO izvodjacStudProg VALUES (1, 101, 101)",
		"INSERT INTO mjestoIzvStudProg VALUES (1, 'HR', '10000')" };

	/**
	 * Runs in the reverse order of PODACI, with rows referring to programme 1 before studProg and
	 * studProg before its 901 lookups, so no row is removed while another still refers to it.
	 * studProgLog is cleared as well, although PODACI does not fill it.
	 */
	public static final String[] BRISANJE = { "DELETE FROM mjestoIzvStudProg WHERE sifStudProg = 1",
		"DELETE FROM izvodjacStudProg WHERE sifStudProg = 1", "DELETE FROM nositeljStudProg WHERE sifStudProg = 1",
		"DELETE FROM studProgLog WHERE sifStudProg = 1", "DELETE FROM nazStudProg WHERE sifStudProg = 1",
		"DELETE FROM studProg WHERE sifStudProg = 1", "DELETE FROM vrPostupakVrednovanja WHERE sifVrPostupak = 901",
		"DELETE FROM statStudProg WHERE sifStatStudProg = 901", "DELETE FROM tipStudProg WHERE sifTipStudProg = 901",
		"DELETE FROM vrStudProg WHERE sifVrStudProg = 901" };

	/**
	 * Each part of the URL comes from a system property azvo.db.* with a default, so a run can
	 * target another database through -D options. Loading the driver class by name registers it
	 * with DriverManager.
	 */
	public static Connection connect() throws Exception {
		Class.forName("com.informix.jdbc.IfxDriver");
		return DriverManager.getConnection("jdbc:informix-sqli://" + System.getProperty("azvo.db.host", "localhost") + ":"
				+ System.getProperty("azvo.db.port", "5432") + "/" + System.getProperty("azvo.db.name", "azvo")
				+ ":INFORMIXSERVER=azvo;user=" + System.getProperty("azvo.db.user", "azvoadmin") + ";password="
				+ System.getProperty("azvo.db.password", "azvoadmin"), new Properties());
	}

	/**
	 * All statements share one connection and statement, and auto-commit is left as JDBC sets it,
	 * so each update commits on its own. With ignorirajGreske a failing statement is skipped and
	 * the rest still run; without it, the first failure is rethrown and later statements are not
	 * run.
	 */
	public static void izvrsi(String[] naredbe, boolean ignorirajGreske) throws Exception {
		try (Connection c = connect(); Statement st = c.createStatement()) {
			for (String n : naredbe) {
				try {
					st.executeUpdate(n);
				} catch (Exception e) {
					if (!ignorirajGreske)
						throw e;
				}
			}
		}
	}

	@BeforeClass
	public static void unesiPodatke() throws Exception {
		// Deleting first, with errors ignored, clears rows left by an earlier run that stopped
		// before teardown. This keeps the inserts, which do not ignore errors, from failing on
		// duplicate keys.
		izvrsi(BRISANJE, true);
		izvrsi(PODACI, false);
	}

	@AfterClass
	public static void obrisiPodatke() throws Exception {
		// Errors are ignored so that teardown finishes even when setup stopped part way and some
		// rows were never inserted.
		izvrsi(BRISANJE, true);
	}

	/** Runs a tool's main in a new JVM with the given working folder; returns the folder. */
	static File pokreni(String klasa, File dir) throws Exception {
		// The child uses the java binary of the running JVM and the same classpath, and its
		// zpm.user.dir points to .zpm inside the scratch folder.
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), "-Dzpm.user.dir=" + new File(dir, ".zpm")));
		// Only properties actually set on this JVM are forwarded; unset ones are left to the
		// child's own defaults.
		for (String p : new String[] { "host", "port", "name", "user", "password" }) {
			if (System.getProperty("azvo.db." + p) != null)
				cmd.add("-Dazvo.db." + p + "=" + System.getProperty("azvo.db." + p));
		}
		cmd.add(klasa);
		// Standard error is merged into standard output and both go to izlaz.txt in the working
		// folder, so a test can read the tool's messages afterwards.
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
				.redirectOutput(new File(dir, "izlaz.txt")).start();
		int rc = p.waitFor();
		// The message of the assertion is the whole captured output, so a non-zero exit code fails
		// with the tool's log shown.
		assertEquals(new String(Files.readAllBytes(new File(dir, "izlaz.txt").toPath())), 0, rc);
		return dir;
	}

	static String procitaj(File f) throws Exception {
		// ISO-8859-1 maps every byte to one char, so reading never fails on any byte sequence.
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
	}

	static File noviDir() throws Exception {
		return Files.createTempDirectory("alat").toFile();
	}

	static String rtf(String klasa) throws Exception {
		// The tool writes pregled.rtf into its working folder, which here is a new empty temporary
		// folder.
		String text = procitaj(new File(pokreni(klasa, noviDir()), "pregled.rtf"));
		assertTrue(text.startsWith("{\\rtf1"));
		return text;
	}

	@Test
	public void dopusnicaNamesTheProgrammeFromTheDatabase() throws Exception {
		String text = rtf("azvo.util.izvjestaj.ministarstvo.Dopusnica");
		assertTrue(text.contains("Probni studij"));
		// Only the fixed start of the reference is checked, not what follows the last slash.
		assertTrue(text.contains("UP/I - 602-04/05-16/"));
	}

	@Test
	public void odbijenicaNamesTheProgrammeFromTheDatabase() throws Exception {
		assertTrue(rtf("azvo.util.izvjestaj.ministarstvo.Odbijenica").contains("Probni studij"));
	}

	@Test
	public void pismoOcekivanjaNamesTheProgrammeFromTheDatabase() throws Exception {
		assertTrue(rtf("azvo.util.izvjestaj.ministarstvo.PismoOcekivanja").contains("Probni studij"));
	}

	@Test
	public void analizaTocka4AnalysesInstitution101() throws Exception {
		String text = procitaj(new File(pokreni("azvo.util.izvjestaj.tocka4.AnalizaTocka4", noviDir()), "analiza.rtf"));
		assertTrue(text.contains("probno") && text.contains("101"));
	}

	/**
	 * Missing parent folders are created first. Files.write writes each line in UTF-8 followed by
	 * a line separator.
	 */
	static void zapisi(File f, String... retci) throws Exception {
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), Arrays.asList(retci));
	}

	/** Unloaded catalogues of institution 101 and programme 1; returns the programme's folder in C:/d. */
	static File katalozi(File dir, boolean sNazivomUstanove) throws Exception {
		// Each catalogue line is a set of #-separated fields ending in #. The same keys, such as
		// 101, 1, 2, 40 and HR/10000, appear in several files.
		File unl = new File(dir, "D:/podaci_za_dokumente/unl");
		// Leaving this file out gives the case of an institution without a name row.
		if (sNazivomUstanove)
			zapisi(new File(unl, "NazivOrgJed.unl"), "101#hr#Visoko uciliste Probno#");
		zapisi(new File(unl, "VrstaOrgJed.unl"), "2#Visoko uciliste#D#");
		zapisi(new File(unl, "NazDrzava.unl"), "HR#hr#Hrvatska#");
		zapisi(new File(unl, "NazivMjesto.unl"), "HR#10000#hr#Zagreb#");
		zapisi(new File(unl, "OrgJed.unl"), "101###2##101#101#vu@localhost#http://localhost#01 234#HR#10000#Ulica 1#");
		zapisi(new File(unl, "NazivSudProg.unl"), "1#hr#Probni studij#");
		zapisi(new File(unl, "TipStudProg.unl"), "1#hr#Sveucilisni#");
		zapisi(new File(unl, "VrstaStudProg.unl"), "1#hr#Preddiplomski#");
		zapisi(new File(unl, "Polje.unl"), "5#hr#Racunarstvo#");
		zapisi(new File(unl, "StatusStudProg.unl"), "40#Odobren#");
		zapisi(new File(unl, "StudijskiProgram.unl"), "1#1##40#5##1##180#3 godine##101#101#");
		zapisi(new File(unl, "Recenzenti.unl"), "1#1#Ana#Anic#");
		zapisi(new File(unl, "Vrsta_dokumenta.unl"), "1#Opis studijskog programa#", "2#Recenzija#");
		// The returned folder lies under the area, holder 101, performer 101 and programme 1.
		// Callers write the exported RTF documents into it.
		return new File(dir, "C:/d/Tehnicke znanosti/Nositelj_101/Izvodjac_101/StudijskiProgram_1");
	}

	/** Unloaded catalogues in D:/podaci_za_dokumente/unl and an exported document tree in C:/d. */
	@Test
	public void indexLinksTheExportedDocumentsOfEachArea() throws Exception {
		File dir = noviDir();
		File sp = katalozi(dir, true);
		// The expected labels below pair each file with a name from Vrsta_dokumenta.unl and the
		// language hr. The review label also carries the reviewer Ana Anic from Recenzenti.unl.
		zapisi(new File(sp, "1_01_OpisStudijskogPrograma0_hr.rtf"), "{\\rtf1}");
		zapisi(new File(sp, "1_02_Recenzija1_hr.rtf"), "{\\rtf1}");

		pokreni("azvo.util.izvjestaj.dokumenti.html.Index", dir);
		assertTrue(procitaj(new File(dir, "C:/d/index.htm")).contains("Tehnicke znanosti/nositelji.htm"));
		assertTrue(procitaj(new File(sp.getParentFile(), "studijski_programi.htm")).contains("Probni studij"));
		String dokumenti = procitaj(new File(sp, "dokumenti.htm"));
		assertTrue(dokumenti.contains("href = \"1_01_OpisStudijskogPrograma0_hr.rtf\">Opis studijskog programa - hr"));
		assertTrue(dokumenti.contains("Recenzija (Ana Anic) - hr"));
		// The run also puts the logo image into the output tree.
		assertTrue(new File(dir, "C:/d/slike/azvo_logo.jpg").exists());
	}

	/** An institution without a name row: its pages get the blank label and all are written. */
	@Test
	public void indexWritesThePagesOfAnUnnamedInstitution() throws Exception {
		File dir = noviDir();
		File sp = katalozi(dir, false);
		zapisi(new File(sp, "1_01_OpisStudijskogPrograma0_hr.rtf"), "{\\rtf1}");

		pokreni("azvo.util.izvjestaj.dokumenti.html.Index", dir);
		// Only existence is checked: the performer page must still be written when the institution
		// has no name row.
		assertTrue(new File(sp.getParentFile().getParentFile(), "izvodjaci.htm").exists());
		assertTrue(procitaj(new File(sp.getParentFile(), "studijski_programi.htm")).contains("Probni studij"));
		assertTrue(procitaj(new File(sp, "dokumenti.htm")).contains("Opis studijskog programa - hr"));
	}

	/** A malformed catalogue line ends that file's reading, and the run says which file it was. */
	@Test
	public void indexReportsTheCatalogueItCouldNotRead() throws Exception {
		File dir = noviDir();
		File sp = katalozi(dir, true);
		// Replaces OrgJed.unl with a valid row followed by "102#", a line with far fewer fields.
		// pokreni still asserts exit code 0, so the tool must finish normally and only name the
		// file in its output.
		zapisi(new File(dir, "D:/podaci_za_dokumente/unl/OrgJed.unl"),
				"101###2##101#101#vu@localhost#http://localhost#01 234#HR#10000#Ulica 1#", "102#");
		zapisi(new File(sp, "1_01_OpisStudijskogPrograma0_hr.rtf"), "{\\rtf1}");

		pokreni("azvo.util.izvjestaj.dokumenti.html.Index", dir);
		assertTrue(procitaj(new File(dir, "izlaz.txt")).contains("OrgJed.unl"));
	}

	@Test
	public void misljenjeWritesTheSampleOpinion() throws Exception {
		// The length over 1000 characters is the only sign checked that the opinion text was
		// written.
		assertTrue(rtf("azvo.util.izvjestaj.koordinatori.Misljenje").length() > 1000);
	}
}
