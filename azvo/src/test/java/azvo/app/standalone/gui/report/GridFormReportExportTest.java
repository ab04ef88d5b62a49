/*
 * Checks the three export tabs of a grid preview. Three test currencies are inserted, the currency
 * list frame is queried for all rows and its preview dialog is opened. Each tab's file is then
 * produced in turn and parsed with the DOM parser, POI and PDF text extraction. Data rows are
 * checked by content, not by count alone, because the table holds other currencies as well.
 */
package azvo.app.standalone.gui.report;

import static azvo.app.standalone.gui.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Preview on an audit list frame (ValutaListaFrame -> AzvoGridFormReportPreview) opens the
 * dialog with the PDF, Excel and XML tabs; each tab writes a file holding the grid's rows.
 */
public class GridFormReportExportTest {

	@After
	public void tearDown() throws Exception {
		closeDialogs();
		sql("delete from valuta where oznvaluta in ('QXA', 'QXB', 'QXC')");
	}

	/** Presses the tab's "Izradi" button and returns the file it reports. */
	private File create(JTabbedPane tabs, String title) throws Exception {
		// Selects the tab on the event thread and presses its build button without waiting. It
		// then polls the tab's reportFile field every 100 ms, up to 200 times (about 20 seconds),
		// until the field shows a path.
		Container tab = (Container) tabs.getComponentAt(tabs.indexOfTab(title));
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(tab));
		JTextField file = find(tab, JTextField.class, f -> "reportFile".equals(f.getName()));
		pressLater(find(tab, AbstractButton.class, b -> b.getText().startsWith("Izradi")));
		for (int i = 0; i < 200 && file.getText().isEmpty(); i++)
			Thread.sleep(100);
		assertTrue(title + " file not written", !file.getText().isEmpty());
		return new File(file.getText());
	}

	@Test
	public void pdfExcelAndXmlTabsWriteTheGridRows() throws Exception {
		program();
		sql("delete from valuta where oznvaluta in ('QXA', 'QXB', 'QXC')",
				"insert into valuta values ('QXA', '', 'a', 'Test Alfa'), ('QXB', '', 'b', 'Test Beta'), ('QXC', '', 'c', 'Test Gama')");
		// No query conditions are given, so every currency row is fetched, not just the three test
		// ones.
		ClassicFormFrame frame = openAndQuery("valuta", "azvo.app.standalone.gui.frame.basic.ValutaListaFrame");
		SwingUtilities.invokeLater(frame::preview);
		Window dialog = waitForDialog("Izvje");
		JTabbedPane tabs = find(dialog, JTabbedPane.class, t -> true);

		org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(create(tabs, "XML"));
		NodeList rows = xml.getDocumentElement().getElementsByTagName("valuta");
		List<String> xmlRows = new ArrayList<String>();
		for (int i = 0; i < rows.getLength(); i++) {
			Element row = (Element) rows.item(i);
			xmlRows.add(row.getElementsByTagName("oznValuta").item(0).getTextContent() + " "
					+ row.getElementsByTagName("nazValuta").item(0).getTextContent());
		}
		// Each XML row is rendered as code and name, for example 'QXA Test Alfa', and looked up by
		// containment.
		assertTrue(xmlRows.toString(), xmlRows.contains("QXA Test Alfa") && xmlRows.contains("QXB Test Beta")
				&& xmlRows.contains("QXC Test Gama"));

		HSSFSheet sheet;
		try (FileInputStream in = new FileInputStream(create(tabs, "Excel"))) {
			sheet = new HSSFWorkbook(in).getSheetAt(0);
		}
		List<String> xlsRows = new ArrayList<String>();
		// Cells are joined with '|', so the empty prefix shows as '||'; each cell is read as text.
		for (int r = 0; r <= sheet.getLastRowNum(); r++) {
			HSSFRow row = sheet.getRow(r);
			StringBuilder line = new StringBuilder();
			for (int c = 0; c < row.getLastCellNum(); c++)
				line.append(row.getCell(c).getStringCellValue()).append('|');
			xlsRows.add(line.toString());
		}
		assertEquals("Oznaka valute|Prefiks valute|Sufiks valute|Naziv valute|", xlsRows.get(1));
		assertTrue(xlsRows.toString(), xlsRows.contains("QXA||a|Test Alfa|") && xlsRows.contains("QXC||c|Test Gama|"));
		// The sheet has two rows beyond the data rows, row 0 and the header row 1; with only the
		// three test currencies that gives 3 + 2 = 5.
		assertEquals(xmlRows.size() + 2, xlsRows.size());

		PdfReader pdf = new PdfReader(create(tabs, "PDF").getPath());
		String text = new PdfTextExtractor(pdf).getTextFromPage(1);
		assertTrue(text, text.contains("Valuta") && text.contains("Rbr. Oznaka valute"));
		// (?s) lets '.' span line breaks because matches() must cover the whole page, and ' +'
		// absorbs the blank prefix column between code and suffix.
		assertTrue(text, text.matches("(?s).*QXA +a Test Alfa.*") && text.matches("(?s).*QXB +b Test Beta.*"));
		assertTrue(text, text.contains("Str. 1 /"));
	}
}
