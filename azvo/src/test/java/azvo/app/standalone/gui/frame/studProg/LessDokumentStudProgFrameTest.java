/*
 * Checks that saving a programme document writes its stored content to disk. setUp inserts a
 * document row. The test opens the frame in a MozvagVU window, fetches that row, clicks the save
 * button, answers the file chooser with a fresh temporary folder, dismisses the message that
 * follows and reads the file back. Before and after each test the database goes through AlatiTest,
 * with this class's own rows handled ahead of the shared set.
 */
package azvo.app.standalone.gui.frame.studProg;

import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.File;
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

/** Studijski program › Dokumenti o studijskom programu - › Spremi...: the stored document is saved. */
public class LessDokumentStudProgFrameTest {

	/**
	 * The content 'SADRZAJ' and file name 'opis.rtf' set here are what the final assertions look
	 * for in the chosen folder.
	 */
	static final String[] DOKUMENT = { "INSERT INTO vrDokument VALUES (901, 'Opis studijskog programa')",
		"INSERT INTO _dokumentStudProg (sifStudProg, oznJezik, sifVrDokument, rbrOsoba, oznOsobaDokument, dokument,"
			+ " datumDokument, imeDatoteka) VALUES (1, 'hr', 901, 2, 'OO000', 'SADRZAJ', TODAY, 'opis.rtf')" };

	static final String[] BRISANJE = { "DELETE FROM _dokumentStudProg WHERE sifStudProg = 1",
		"DELETE FROM dokumentStudProgLog WHERE sifStudProg = 1", "DELETE FROM vrDokument WHERE sifVrDokument = 901" };

	@Before
	public void setUp() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(AlatiTest.BRISANJE, true);
		// Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before the
		// document rows are appended; the shared rows come first.
		List<String> podaci = new ArrayList<String>(Arrays.asList(AlatiTest.PODACI));
		podaci.addAll(Arrays.asList(DOKUMENT));
		AlatiTest.izvrsi(podaci.toArray(new String[0]), false);
	}

	@After
	public void tearDown() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(AlatiTest.BRISANJE, true);
	}

	/**
	 * Depth-first search of the component tree for the first ControlButton whose text equals
	 * tekst, or null when none matches; a button that does not match is still searched as a
	 * container.
	 */
	private static ControlButton gumb(Component c, String tekst) {
		if (c instanceof ControlButton && tekst.equals(((ControlButton) c).getText()))
			return (ControlButton) c;
		if (c instanceof Container)
			for (Component d : ((Container) c).getComponents()) {
				ControlButton b = gumb(d, tekst);
				if (b != null)
					return b;
			}
		return null;
	}

	@Test
	public void savesTheStoredDocumentOfTheShownVersion() throws Exception {
		final LessDokumentStudProgFrame frame = Dijalozi.naEDT(new Callable<LessDokumentStudProgFrame>() {
			public LessDokumentStudProgFrame call() throws Exception {
				MozvagVU main = new MozvagVU(AlatiTest.connect(), new DatabaseToolkit(
						new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter()));
				LessDokumentStudProgFrame f = (LessDokumentStudProgFrame) main.instantiateChild(
						MozvagVU.LESSDOKUMENTSTUDPROG_NAME, MozvagVU.LESSDOKUMENTSTUDPROG_TITLE,
						MozvagVU.LESSDOKUMENTSTUDPROG_CLASS, null, false);
				f.dokumentStudProgForm.executeAction("Dohvati");
				f.dokumentStudProgForm.confirmQuery(true);
				return f;
			}
		});
		assertEquals("1", frame.dokumentStudProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted().trim());
		final ControlButton spremi = gumb(frame, "Spremi...");
		// The click is queued rather than awaited because it opens the file chooser, which the
		// test thread must then answer.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				spremi.doClick();
			}
		});
		final File dir = Files.createTempDirectory("dokument").toFile();
		final JFileChooser chooser = Dijalozi.cekaj(JFileChooser.class);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				chooser.setSelectedFile(dir);
				chooser.approveSelection();
			}
		});
		final JOptionPane poruka = Dijalozi.cekaj(JOptionPane.class);
		// The message type is read first and asserted only after the dialog is answered, so a
		// wrong type does not leave the message open.
		int vrsta = poruka.getMessageType();
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				poruka.setValue(JOptionPane.OK_OPTION);
			}
		});
		assertEquals(JOptionPane.INFORMATION_MESSAGE, vrsta);
		// the stored document lands in the chosen folder under its stored name
		File spremljena = null;
		// Any name starting with the stored name is accepted; when several match, the last one
		// listed is kept.
		for (File f : dir.listFiles())
			if (f.getName().startsWith("opis.rtf"))
				spremljena = f;
		assertEquals("SADRZAJ", new String(Files.readAllBytes(spremljena.toPath())));
		spremljena.delete();
	}
}
