/*
 * Writes the rows of a frame's grid form to a temporary PDF file and opens it. createAndShowReport
 * finds the grid and opens a Document bound to a PdfWriter. It registers the footer page event,
 * lets printPageHeader add the title, then adds one PdfPTable that createTable builds from the
 * grid's JTable, and closes the document. The document and title fields are set by
 * createAndShowReport, so printPageHeader only has something to write during that call; subclasses
 * can replace the header and footer by overriding those two protected methods.
 */
package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.common.CustomException;

import inetsoft.report.TableLens;
import inetsoft.report.lens.swing.JTableLens;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;

/**
 * PDF izvjestaj liste okvira: zaglavlje (printPageHeader), tablica s naslovima stupaca koji se
 * ponavljaju na svakoj stranici (po zelji s rednim brojem) i podnozje iz getFooterEventHelper.
 */
public class GridFormReportPdf {

	/**
	 * Replaced by each createAndShowReport call; printPageHeader and the table are added to it.
	 */
	protected Document document;

	protected BaseFont helvetica;

	protected BaseFont helveticaBold;

	protected String title;

	/** Zadnja izradena datoteka. */
	private File reportFile;

	public GridFormReportPdf() {
		try {
			// Both fonts use the CP1250 encoding and are not embedded; createTable falls back to
			// them for any font name other than Times or Courier.
			helvetica = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			helveticaBold = BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
		} catch (DocumentException | IOException e) {
			// A font creation failure becomes an unchecked exception, so the constructor declares
			// no checked one.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Izraduje PDF s retcima liste okvira u privremenoj datoteci (getReportFile) i otvara je.
	 * tableFontName: "Helvetica", "Times" ili "Courier".
	 */
	public void createAndShowReport(String title, Rectangle pageSize, Integer tableFontSize, String tableFontName,
			Boolean needRbr, ClassicFormFrame frame) throws CustomException {
		GridForm grid = ReportPreviewDialog.getGridForm(frame);
		if (grid == null)
			throw new CustomException("Okvir nema listu za izvještaj.");
		this.title = title;
		try {
			reportFile = File.createTempFile("izvjestaj", ".pdf");
			// Margins are in points: 36 left, right and top, and 54 at the bottom, so the page
			// number drawn 20 points below the bottom margin still lands on the page.
			document = new Document(pageSize, 36, 36, 36, 54);
			PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(reportFile));
			PdfPageEventHelper footer = getFooterEventHelper();
			// A null helper from an override leaves the pages without a footer.
			if (footer != null)
				writer.setPageEvent(footer);
			document.open();
			printPageHeader();
			// needRbr may be null, and Boolean.TRUE.equals treats null as false; tableFontSize is
			// unboxed here, so it must not be null.
			document.add(createTable(grid.getTablePanel(), tableFontSize.floatValue(), tableFontName,
					Boolean.TRUE.equals(needRbr)));
			document.close();
		} catch (DocumentException | IOException e) {
			throw new CustomException("Pogreška kod izrade PDF izvještaja: " + e.getMessage());
		} finally {
			// a document with no page yet throws on close; the error above is the one to report
			if (document != null && document.isOpen()) {
				try {
					document.close();
				} catch (RuntimeException e) {
				}
			}
		}
		// Reached only on success, because every caught failure leaves through CustomException;
		// the file is opened later on the event thread.
		ReportPreviewDialog.show(reportFile);
	}

	public File getReportFile() {
		return reportFile;
	}

	private PdfPTable createTable(JTable jtable, float size, String fontName, boolean rbr)
			throws DocumentException, IOException {
		BaseFont base = helvetica, bold = helveticaBold;
		if ("Times".equals(fontName)) {
			base = BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			bold = BaseFont.createFont(BaseFont.TIMES_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
		} else if ("Courier".equals(fontName)) {
			base = BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			bold = BaseFont.createFont(BaseFont.COURIER_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
		}
		Font dataFont = new Font(base, size), titleFont = new Font(bold, size);
		TableLens lens = new JTableLens(jtable);
		// Shifts every data column one place right when a running-number column is added in front.
		int extra = rbr ? 1 : 0;
		int cols = lens.getColCount();
		float[] widths = new float[cols + extra];
		if (rbr)
			widths[0] = 25;
		for (int c = 0; c < cols; c++)
			widths[c + extra] = Math.max(1, lens.getColWidth(c));
		PdfPTable table = new PdfPTable(widths);
		table.setWidthPercentage(100);
		// Lens row 0 holds the column titles, so one header row makes those titles repeat at the
		// top of every page.
		table.setHeaderRows(1);
		table.setSpacingBefore(10);
		for (int r = 0; r < lens.getRowCount(); r++) {
			boolean header = r == 0;
			if (rbr)
				table.addCell(cell(header ? "Rbr." : r + ".", header ? titleFont : dataFont, 4, header));
			for (int c = 0; c < cols; c++) {
				Object o = lens.getObject(r, c);
				table.addCell(cell(o == null ? "" : o.toString(), header ? titleFont : dataFont,
						lens.getAlignment(r, c), header));
			}
		}
		return table;
	}

	private static PdfPCell cell(String text, Font font, int align, boolean header) {
		PdfPCell cell = new PdfPCell(new Phrase(text, font));
		// Alignment 4 maps to right, 2 to center, and every other value to left.
		cell.setHorizontalAlignment(align == 4 ? Element.ALIGN_RIGHT : align == 2 ? Element.ALIGN_CENTER : Element.ALIGN_LEFT);
		cell.setBorderWidth(0.5f);
		if (header)
			cell.setBackgroundColor(new Color(224, 224, 224));
		return cell;
	}

	/** Zaglavlje dokumenta (jednom, na pocetku): naslov. */
	protected void printPageHeader() {
		if (title == null)
			return;
		try {
			// The title is added once, above the table, in bold Helvetica 12; a null title adds
			// nothing.
			document.add(new Paragraph(title, new Font(helveticaBold, 12)));
		} catch (DocumentException e) {
		}
	}

	/** Podnozje svake stranice: broj stranice. */
	protected PdfPageEventHelper getFooterEventHelper() {
		return new PdfPageEventHelper() {
			public void onEndPage(PdfWriter writer, Document document) {
				PdfContentByte cb = writer.getDirectContent();
				cb.beginText();
				cb.setFontAndSize(helvetica, 8);
				// The page number is centred between the left and right margins, 20 points below
				// the bottom margin, in Helvetica 8.
				cb.showTextAligned(Element.ALIGN_CENTER, String.valueOf(writer.getPageNumber()),
						(document.left() + document.right()) / 2, document.bottom() - 20, 0);
				cb.endText();
			}
		};
	}
}
