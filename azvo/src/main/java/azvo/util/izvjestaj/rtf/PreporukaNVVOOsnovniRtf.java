/*
 * Builds the shared letterhead and signature block of a National Council recommendation as an RTF
 * document, and leaves the body to subclasses. The constructor registers default spacings in
 * points under String keys, and dodajZaglavlje and dodajPodnozje read them back with get as
 * paragraph spacing. setStil must run before generation, because it fills the cached fonts that
 * the paragraphs use. generirajDokument adds the header and then the footer to the inherited
 * document, in that order.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.io.IOException;
import java.util.Calendar;

/**
 * Osnovna klasa za generiranje RTF dokumenta preporuke NVVO
 * 
 */

public class PreporukaNVVOOsnovniRtf extends OsnovniRtf implements
		IPreporukaNVVORtf {

	/**
	 * These defaults can be overwritten before generation, as the expectation letter does with
	 * SPACE_BEFORE_POTPIS.
	 */
	public PreporukaNVVOOsnovniRtf() {
		set(SPACE_AFTER_HEADER, 12);
		set(SPACE_AFTER_DATE, 24);
		set(SPACE_AFTER_TOP_PARAGRAPH, 30);
		set(SPACE_AFTER_ZAKLJUCAK, 16);
		set(SPACE_BEFORE_POTPIS, 24);
		set(SPACE_AFTER_POTPIS, 30);
		// Seven spaces go in front of the first line of justified paragraphs and act as its
		// indent; setFirstLineIndent can replace them.
		firstLineIndent = new String("       ");
	}

	public void set(int key, int value) {
	}

	/* Keys: */

	public static final String SPACE_AFTER_HEADER = "SPACE_AFTER_HEADER";

	public static final String SPACE_AFTER_DATE = "SPACE_AFTER_DATE";

	public static final String SPACE_AFTER_TOP_PARAGRAPH = "SPACE_AFTER_TOP_PARAGRAPH";

	public static final String SPACE_AFTER_ZAKLJUCAK = "SPACE_AFTER_ZAKLJUCAK";

	public static final String SPACE_AFTER_POTPIS = "SPACE_AFTER_POTPIS";

	/**
	 * The AFTER keys feed setSpacingAfter, and BEFORE_POTPIS feeds setSpacingBefore of the first
	 * signature line.
	 */
	public static final String SPACE_BEFORE_POTPIS = "SPACE_BEFORE_POTPIS";

	/**
	 * Only subclass bodies read this field, so it must be set before a subclass generates its
	 * document.
	 */
	protected StudijskiProgram studijskiProgram;

	public void setStil(Stil stil) {
		super.setStil(stil);

		// Each font is fetched once at index 1 and cached, and these fields stay null until this
		// runs.
		fontBold = stil.getBold(1);
		fontRegular = stil.getRegular(1);
		fontItalic = stil.getItalic(1);
		fontBoldItalic = stil.getBoldItalic(1);
	}

	/**
	 * The base document has no body; subclasses insert dodajTijelo between these two calls.
	 */
	public void generirajDokument() throws DocumentException {
		dodajZaglavlje();
		dodajPodnozje();
	}

	public String getFirstLineIndent() {
		return firstLineIndent;
	}

	public void setFirstLineIndent(String indent) {
		firstLineIndent = indent;
	}

	protected void dodajZaglavlje() throws DocumentException {
		Paragraph heading0 = new Paragraph();
		Paragraph heading = new Paragraph();
		Paragraph heading1 = new Paragraph();
		Paragraph heading2 = new Paragraph();
		Paragraph heading3 = new Paragraph();
		// Only the current year is filled in, and the day and month stay a written placeholder in
		// the date line.
		String godina = (new Integer(Calendar.getInstance().get(Calendar.YEAR)))
				.toString();
		Image grb = null;

		try {
			grb = Image.getInstance(ClassLoader.getSystemResource(
					"azvo/util/resources/grb.wmf"));
			grb.scaleAbsolute(39.1f, 48.7f);
		} catch (IOException ioe) {
			// An I/O failure while reading the crest is rethrown as DocumentException, so callers
			// handle one exception type.
			throw new DocumentException(ioe);
		}

		// The crest is added first, so it sits above the title lines.
		document.add(grb);

		heading0.setAlignment(Element.ALIGN_LEFT);
		// Leading spaces shift the two left-aligned title lines to the right.
		heading0.add(new Phrase(
				"                                          REPUBLIKA HRVATSKA",
				stil.getBold(1)));
		heading0.add(Chunk.NEWLINE);
		heading0.add(new Phrase(
				"                               NACIONALNO VIJEĆE ZA VISOKO OBRAZOVANJE",
				stil.getBold(1)));

		heading.setAlignment(Element.ALIGN_LEFT);
		heading.setSpacingAfter(get(SPACE_AFTER_HEADER));
		heading
				.add(new Phrase(
						"___________________________________________________________________________",
						stil.getBold(1)));

		heading1.setAlignment(Element.ALIGN_LEFT);
		heading1.setSpacingAfter(get(SPACE_AFTER_DATE));
		heading1.add(new Phrase("Zagreb, (dan, mjesec slovima) " + godina
				+ ".", stil.getRegular(1)));

		heading2.setAlignment(Element.ALIGN_JUSTIFIED);
		heading2.setSpacingAfter(get(SPACE_AFTER_TOP_PARAGRAPH));
		heading2
				.add(new Phrase(
						getFirstLineIndent()
								+ "Nacionalno vijeće za visoko obrazovanje, na temelju članka 18., članka 51. stavka 2. "
								+ "Zakona o znanstvenoj djelatnosti i visokom obrazovanju (Narodne novine, broj 123/03, 105/04 i 174/04) "
								+ "na ____. sjednici održanoj _____________2005. godine, donijelo je:",
						fontRegular));

		heading3.setAlignment(Element.ALIGN_CENTER);
		heading3.setSpacingAfter(get(SPACE_AFTER_ZAKLJUCAK));
		heading3.add(new Phrase("ZAKLJUČAK", fontBold));

		// The order of these adds fixes the page order: titles, rule line, date, preamble, then
		// ZAKLJUČAK.
		document.add(heading0);
		document.add(heading);
		document.add(heading1);
		document.add(heading2);
		document.add(heading3);
	}

	protected void dodajPodnozje() throws DocumentException {
		Paragraph footer0 = new Paragraph();
		Paragraph footer = new Paragraph();
		Paragraph footer2 = new Paragraph();
		Paragraph footer3 = new Paragraph();
		footer0.setSpacingBefore(get(SPACE_BEFORE_POTPIS));
		// A left indentation of 220 points, shared by all three signature paragraphs, pushes the
		// block toward the right margin.
		footer0.setIndentationLeft(220f);
		footer0.add(new Phrase("ZAMJENIK PREDSJEDNIKA", fontBold));
		footer.setIndentationLeft(220f);
		footer.add(new Phrase("Nacionalnog vijeća za visoko obrazovanje",
				fontBold));
		footer.add(Chunk.NEWLINE);
		footer2.setSpacingAfter(get(SPACE_AFTER_POTPIS));
		footer2.setIndentationLeft(220f);
		footer2.add(new Phrase("prof. Marko Marić", fontBold));
		document.add(footer0);
		document.add(footer);
		document.add(footer2);
		// The size is saved and set to 10 while the distribution-list fonts are fetched, then
		// restored so that later text from stil keeps the original size.
		int fontSize = stil.getFontSize();
		stil.setFontSize(10);
		footer3.add(new Phrase("Dostaviti:", stil.getRegular(1)));
		footer3.add(Chunk.NEWLINE);
		footer3.add(new Phrase("    - Ministru znanosti, obrazovanja i športa",
				stil.getRegular(1)));
		footer3.add(Chunk.NEWLINE);
		footer3.add(new Phrase("    - Pismohrani", stil.getRegular(1)));
		stil.setFontSize(fontSize);
		document.add(footer3);

	}

    public void setStudijskiProgram(StudijskiProgram studijskiProgram) {
		this.studijskiProgram = studijskiProgram;
	}

	public StudijskiProgram getStudijskiProgram() {
		return studijskiProgram;
	}

	protected Font fontBold = null;

	protected Font fontRegular = null;

	protected Font fontItalic = null;

	protected Font fontBoldItalic = null;

	private String firstLineIndent;
}
