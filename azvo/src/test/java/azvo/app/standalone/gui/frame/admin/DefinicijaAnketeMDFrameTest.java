/*
 * Checks that the survey export writes, for each programme, the weight of its chosen answer under
 * each question of the exported survey, matched by question number. setUp clears the rows, then
 * inserts the shared fixture of AlatiTest and the survey rows in one batch. The test builds the
 * main window and frame on the event thread and queries survey 902 only. It then starts the export
 * with invokeLater, because the export waits in a modal file chooser and a message box. The test
 * thread answers both dialogs, found with Dijalozi.cekaj, and then reads the CSV file split on
 * "#".
 */
package azvo.app.standalone.gui.frame.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.EventQueue;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Ankete › Definicija ankete › Alati › Spremanje rezultata ankete: the question columns of a survey
 * hold the weights of the answers its programmes chose, question by question number.
 */
public class DefinicijaAnketeMDFrameTest {

	/**
	 * Both surveys have a question numbered 1; programme 1 answered only in survey 902, with
	 * answer 903, which carries 4, while survey 901's answer carries 1, so a 4 in the output shows
	 * that the right survey's question was taken.
	 */
	static final String[] ANKETE = { "INSERT INTO podrucje VALUES (901, 1, 'Tehničke znanosti')",
		"UPDATE studProg SET sifPodrucje = 901 WHERE sifStudProg = 1",
		"INSERT INTO nazTipStudProg VALUES (901, 'hr', 'Sveučilišni')",
		"INSERT INTO dodPodStudProg (sifStudProg, mjestoIzvodjenja, prostorIOprema) VALUES (1, 'S', 'D')",
		"INSERT INTO vrSlozajOdgovora VALUES (901, 'Vodoravno')",
		"INSERT INTO anketa VALUES (901, 'Prva anketa', 'D', '01.01.2020 00:00', '31.12.2030 00:00')",
		"INSERT INTO anketa VALUES (902, 'Druga anketa', 'D', '01.01.2020 00:00', '31.12.2030 00:00')",
		"INSERT INTO pitanjeAnketa VALUES (901, 901, 1, 'Prvo pitanje prve ankete', 901)",
		"INSERT INTO pitanjeAnketa VALUES (902, 902, 1, 'Prvo pitanje druge ankete', 901)",
		"INSERT INTO odgovorPitanjeAnketa VALUES (901, 901, 1, 'Da', 1)",
		"INSERT INTO odgovorPitanjeAnketa VALUES (903, 902, 1, 'Dobro', 4)",
		"INSERT INTO anketaStudProg VALUES (902, 1, 'I')", "INSERT INTO odgovorAnketaStudProg VALUES (903, 1)" };

	/**
	 * Deletes in reverse dependency order and sets programme 1's area back to NULL before the area
	 * row itself is removed.
	 */
	static final String[] BRISANJE = { "DELETE FROM odgovorAnketaStudProg WHERE sifStudProg = 1",
		"DELETE FROM anketaStudProg WHERE sifStudProg = 1",
		"DELETE FROM odgovorPitanjeAnketa WHERE sifPitanje IN (901, 902)",
		"DELETE FROM pitanjeAnketa WHERE sifAnketa IN (901, 902)", "DELETE FROM anketa WHERE sifAnketa IN (901, 902)",
		"DELETE FROM vrSlozajOdgovora WHERE sifVrSlozajOdgovora = 901", "DELETE FROM dodPodStudProg WHERE sifStudProg = 1",
		"DELETE FROM nazTipStudProg WHERE sifTipStudProg = 901", "UPDATE studProg SET sifPodrucje = NULL WHERE sifStudProg = 1",
		"DELETE FROM podrucje WHERE sifPodrucje = 901" };

	@Before
	public void setUp() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(AlatiTest.BRISANJE, true);
		// The fixed-size list from Arrays.asList is copied so the survey rows can be appended
		// after the shared rows, which run first.
		List<String> podaci = new ArrayList<String>(Arrays.asList(AlatiTest.PODACI));
		podaci.addAll(Arrays.asList(ANKETE));
		AlatiTest.izvrsi(podaci.toArray(new String[0]), false);
	}

	@After
	public void tearDown() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(AlatiTest.BRISANJE, true);
	}

	@Test
	public void exportTakesEachQuestionOfThisSurveyByNumber() throws Exception {
		final DefinicijaAnketeMDFrame frame = Dijalozi.naEDT(new Callable<DefinicijaAnketeMDFrame>() {
			public DefinicijaAnketeMDFrame call() throws Exception {
				MozvagVU main = new MozvagVU(AlatiTest.connect(), new DatabaseToolkit(
						new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter()));
				DefinicijaAnketeMDFrame f = (DefinicijaAnketeMDFrame) main.instantiateChild(MozvagVU.DEFINICIJAANKETA_NAME,
						MozvagVU.DEFINICIJAANKETA_TITLE, MozvagVU.DEFINICIJAANKETA_CLASS, null, false);
				// The predefined condition limits the survey query to survey 902.
				f.anketaForm.getWrapper().getQBEManager().setPredefinedWherePart("--table--.sifAnketa = 902");
				f.anketaForm.executeAction("Dohvati");
				f.anketaForm.confirmQuery(true);
				return f;
			}
		});
		assertEquals("902", frame.anketaForm.getFormField("F.sifAnketa").getWrapperField().getFormatted().trim());
		// invokeLater leaves the test thread free to answer the dialogs; invokeAndWait would block
		// until the export returned, which waits for those same dialogs.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				frame.executeCustomAction("Spremanje rezultata ankete");
			}
		});
		final File csv = new File(Files.createTempDirectory("anketa").toFile(), "rezultati.csv");
		// cekaj polls for up to 200 rounds of 50 ms before it fails.
		final JFileChooser chooser = Dijalozi.cekaj(JFileChooser.class);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(csv);
				chooser.approveSelection();
			}
		});
		final JOptionPane poruka = Dijalozi.cekaj(JOptionPane.class);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				poruka.setValue(JOptionPane.OK_OPTION);
			}
		});
		List<String> retci = Files.readAllLines(csv.toPath(), Charset.defaultCharset());
		assertTrue(retci.get(0).contains("#Pitanje br. 1#"));
		// The limit of -1 keeps trailing empty fields, so the column indexes stay fixed.
		String[] polja = retci.get(1).split("#", -1);
		assertEquals("1", polja[0]);
		assertEquals("Sveučilišni", polja[4].trim());
		// Column 12 holds question 1's weight for the programme: 4 from survey 902, not the 1 from
		// survey 901.
		assertEquals("4", polja[12]);
	}
}
