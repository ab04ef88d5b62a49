package azvo.app.standalone.gui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.report.FreeReport;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.Font;
import java.awt.Graphics2D;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The FreeReport rule the group headings of the studProg reports rest on: needLines(n) moves the
 * next lines to a new page when fewer than n lines fit on the current one, and leaves them on it
 * otherwise.
 */
public class FreeReportLayoutTest {

	/** 'before' lines of 14 pt, then needLines(n), then n lines "blok i". */
	private static FreeReport report(int before, int n) {
		FreeReport report = new FreeReport();
		report.setFont(new Font("SansSerif", Font.PLAIN, 10), 14, Font.PLAIN);
		for (int i = 0; i < before; i++)
			report.println("redak " + i);
		report.needLines(n);
		for (int i = 0; i < n; i++)
			report.println("blok " + i);
		return report;
	}

	/** Text painted on a page, read back from a PDF rendering. */
	private static String page(FreeReport report, int page) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Document doc = new Document(PageSize.A4);
		PdfWriter writer = PdfWriter.getInstance(doc, out);
		doc.open();
		Graphics2D g = writer.getDirectContent().createGraphics(PageSize.A4.getWidth(), PageSize.A4.getHeight());
		report.paintPage(g, page);
		g.dispose();
		doc.close();
		return new PdfTextExtractor(new PdfReader(out.toByteArray())).getTextFromPage(1);
	}

	@Test
	public void needLinesKeepsTheBlockTogether() throws Exception {
		// A4 portrait with the default 0.5 in top and 0.75 in bottom margins holds 53 lines of 14 pt.
		FreeReport fits = report(45, 8);
		assertEquals(1, fits.getPageCount());

		FreeReport moved = report(46, 8);
		assertEquals(2, moved.getPageCount());
		assertTrue(page(moved, 0).trim().endsWith("redak 45"));
		assertTrue(page(moved, 1).trim().startsWith("blok 0"));
	}
}
