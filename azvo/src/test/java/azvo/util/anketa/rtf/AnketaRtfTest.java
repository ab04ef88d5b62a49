/*
 * Builds a two-question survey for one study programme in memory and renders it through AnketaRtf
 * into a byte buffer. The two tests then search the RTF text for the programme details, the
 * question numbering and the bold marking of the chosen answer, with and without the marking
 * requested.
 */
package azvo.util.anketa.rtf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import azvo.util.anketa.model.Anketa;
import azvo.util.anketa.model.Odgovor;
import azvo.util.anketa.model.Pitanje;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A survey written as RTF holds its programme, its numbered questions and, on request, the chosen answers in bold. */
public class AnketaRtfTest {

	/**
	 * Both questions share one answer list. The 2 passed to the first question is matched below by
	 * the expectation that answer 2, "drugi", appears bold only when odabrani is true.
	 */
	private static String rtf(boolean odabrani) throws Exception {
		List odgovori = new ArrayList(Arrays.asList(new Odgovor(1, "prvi", null), new Odgovor(2, "drugi", null)));
		Pitanje horizontalno = new Pitanje(7, "Kvaliteta nastave", Pitanje.HORINZOTALNO_POREDANI_ODGOVORI, odgovori, 2);
		Pitanje vertikalno = new Pitanje(8, "Opremljenost", Pitanje.VERTIKALNO_POREDANI_ODGOVORI, odgovori, null);
		StudijskiProgram studProg = new StudijskiProgram(4711, null, "Program X", "preddiplomski", "sveucilisni");
		OrganizacijskaJedinica ustanova = new OrganizacijskaJedinica((Integer) null, null, (String) null, "Ustanova Y");
		studProg.setNositelj(new ArrayList(Arrays.asList(ustanova)));
		studProg.setIzvodjac(new ArrayList(Arrays.asList(ustanova)));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new AnketaRtf(new Anketa(1, "anketa", Arrays.asList(horizontalno, vertikalno), studProg)).generirajAnketu(out, odabrani);
		// ISO-8859-1 turns each byte into one char, so RTF control words such as \b can be matched
		// as plain text.
		return out.toString("ISO-8859-1");
	}

	@Test
	public void writesProgrammeQuestionsAndChosenAnswer() throws Exception {
		String text = rtf(true);
		assertTrue(text.startsWith("{\\rtf1"));
		assertTrue(text.contains("4711") && text.contains("Program X") && text.contains("Ustanova Y"));
		// Questions are numbered by position, 1 and 2, not by their ids 7 and 8.
		assertTrue(text.contains("1. Kvaliteta nastave") && text.contains("2. Opremljenost"));
		assertTrue(text.contains("\\b drugi") && text.contains("1) prvi") && text.contains("2) drugi"));
	}

	@Test
	public void chosenAnswerIsPlainWhenNotAskedFor() throws Exception {
		assertFalse(rtf(false).contains("\\b drugi"));
	}
}
