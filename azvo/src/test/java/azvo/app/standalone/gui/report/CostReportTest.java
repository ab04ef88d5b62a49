/*
 * Checks the audit cost report in two ways. The first test inserts one audit for year 2041 with
 * three paid reservations in a test currency and queries the audit costs frame. It then groups the
 * report by phase and then cost type with the total sum, and checks that the preview page lists
 * rows, subtotals and total in order. The second test feeds SummaryReportExcel directly and reads
 * its private sheet to see that sums of different levels share one amount column. In the first
 * test the rows are cleared before inserting, and again after each test.
 */
package azvo.app.standalone.gui.report;

import static azvo.app.standalone.gui.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.report.summary.SummaryReportExcel;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.After;
import org.junit.Test;

/**
 * "Izvješća" on the audit costs frame (RezervacijaAuditUstMDFrame -> TroskoviIzvjestajDialog
 * -> GenericSummaryReportHelper -> SummaryReportPrint, a FreeReport) prints the audit's costs
 * grouped by phase and cost type, with subtotals and the total, amounts in one column.
 */
public class CostReportTest {

	/**
	 * Links and reservations are deleted before the fees, audit and lookup rows they name; it also
	 * clears status history rows for audit 901, which the test does not insert itself.
	 */
	private static final String[] CLEAN = {
		"delete from rezervacijaauditust where sifauditust = 901",
		"delete from rezervacija where sifrezervacija between 9101 and 9103",
		"delete from naknada where sifnaknada between 9101 and 9103",
		"delete from povijeststatauditust where sifauditust = 901",
		"delete from auditust where sifauditust = 901",
		"delete from stataudit where sifstataudit = 91",
		"delete from nazfazaaudit where siffazaaudit in (91, 92)",
		"delete from fazaaudit where siffazaaudit in (91, 92)",
		"delete from vraudit where sifvraudit = 91",
		"delete from vrrezervacija where sifvrrezervacija in (91, 92)",
		"delete from vrnaknada where sifvrnaknada = 91",
		"delete from valuta where oznvaluta = 'QXE'",
		"delete from godisnjiplanaudit where godina = 2041"};

	@After
	public void tearDown() throws Exception {
		closeDialogs();
		sql(CLEAN);
	}

	@Test
	public void costReportPrintsGroupedRowsSubtotalsAndTotal() throws Exception {
		// program() comes first because it skips the test when no display is available, before any
		// data is written.
		program();
		sql(CLEAN);
		// Fees 9101 (120.50) and 9102 (80.00) belong to reservations linked to phase 91
		// 'Priprema', and fee 9103 (300.00) to one linked to phase 92 'Posjet'. So Priprema sums
		// to 200.50, Posjet to 300.00 and the audit to 500.50.
		sql("insert into godisnjiplanaudit values (2041, date '2041-01-01')",
				"insert into vraudit values (91, 'Test prosudba')",
				"insert into fazaaudit(siffazaaudit) values (91), (92)",
				"insert into nazfazaaudit values (91, 'hr', 'Priprema'), (92, 'hr', 'Posjet')",
				"insert into stataudit values (91, 91, 'T', 'Test')",
				"insert into auditust(sifauditust, sifustanova, sifvraudit, sifstataudit, oznkoordinator, godina, porukesesalju, oznjezik)"
						+ " values (901, 101, 91, 91, 'AZ001', 2041, 'N', 'hr')",
				"insert into valuta values ('QXE', '', 'E', 'Test euro')",
				"insert into vrnaknada values (91, 'Putni trosak', 'R')",
				"insert into naknada values (9101, 91, date '2041-03-01', 120.50, 'QXE'), (9102, 91, date '2041-03-02', 80.00, 'QXE'),"
						+ " (9103, 91, date '2041-04-10', 300.00, 'QXE')",
				"insert into vrrezervacija values (91, 'Smjestaj'), (92, 'Prijevoz')",
				"insert into rezervacija(sifrezervacija, sifvrrezervacija, opisrezervacija, oznosoba, osobapotvrdila, sifnaknada) values"
						+ " (9101, 91, 'Hotel Zagreb', 'AZ001', 'D', 9101), (9102, 92, 'Vlak', 'AZ002', 'D', 9102),"
						+ " (9103, 91, 'Hotel Split', 'AZ002', 'D', 9103)",
				"insert into rezervacijaauditust values (9101, 901, 91), (9102, 901, 91), (9103, 901, 92)");
		ClassicFormFrame frame = openAndQuery("rezervacijaAuditUst",
				"azvo.app.standalone.gui.frame.osiguravanjekvalitete.RezervacijaAuditUstMDFrame", "F.godina", "2041");
		// Queued so the test thread can wait for the report dialog the action opens.
		SwingUtilities.invokeLater(() -> frame.executeCustomAction("Izvje\u0161\u0107a"));
		Window dialog = waitForWindow(w -> w instanceof TroskoviIzvjestajDialog);
		SwingUtilities.invokeAndWait(() -> {
			// The grouping boxes are told apart by their empty or single-digit text.
			List<JCheckBox> groups = findAll(dialog, JCheckBox.class, b -> b.getText().isEmpty() || b.getText().matches("\\d"));
			groups.get(0).doClick(); // faza, level 1
			groups.get(1).doClick(); // vrsta troska, level 2
			find(dialog, JCheckBox.class, b -> b.getText().equals("Ispis ukupne sume")).doClick();
			// The fourth combo box in depth-first component order is set to the test currency.
			findAll(dialog, JComboBox.class, c -> true).get(3).setSelectedItem("QXE");
		});
		pressLater(find(dialog, AbstractButton.class, b -> "Prihvati".equals(b.getActionCommand()) || "Prihvati".equals(b.getText())));
		List<String> pages = previewPages(waitForDialog("Pregled"));

		assertEquals(1, pages.size());
		String text = pages.get(0);
		String[] expected = {"Posjet", "Smjestaj", "Hotel Split", "10.04.2041 300.00", "Ukupno Smjestaj 300.00",
				"Ukupno Posjet 300.00", "Priprema", "Prijevoz", "Vlak", "02.03.2041 80.00", "Ukupno Prijevoz 80.00",
				"Smjestaj", "Hotel Zagreb", "01.03.2041 120.50", "Ukupno Smjestaj 120.50", "Ukupno Priprema 200.50",
				"UKUPNO 500.50"};
		// Each expected string is searched from the end of the previous match, which enforces the
		// order and lets 'Smjestaj' match once in each phase.
		int at = 0;
		for (String s : expected) {
			int i = text.indexOf(s, at);
			assertTrue(s + " in order in\n" + text, i >= 0);
			at = i + s.length();
		}
	}

	/** The Excel output without details, as the helper feeds it: the sums stand in one amount column. */
	@Test
	public void excelReportWithoutDetailsPutsSumsInOneColumn() throws Exception {
		// Needs no database or display; the calls add a caption, a level-1 and a level-0 subtotal,
		// and the total.
		SummaryReportExcel excel = new SummaryReportExcel(null);
		excel.addSubCaption(0, "Posjet");
		excel.addSubSum(1, "Smjestaj", 300.0, true);
		excel.addSubSum(0, "Ukupno Posjet", 300.0, false);
		excel.addTotalSum("UKUPNO", 300.0);
		excel.finish();
		// The sheet is a private field, so it is read by reflection; rows 3 and 4 both hold 300.0
		// in column 2, and the zero delta demands exact equality.
		java.lang.reflect.Field f = SummaryReportExcel.class.getDeclaredField("sheet");
		f.setAccessible(true);
		HSSFSheet sheet = (HSSFSheet) f.get(excel);
		assertEquals(300.0, sheet.getRow(3).getCell(2).getNumericCellValue(), 0);
		assertEquals(300.0, sheet.getRow(4).getCell(2).getNumericCellValue(), 0);
	}
}
