package azvo.app.standalone.gui.report;

import static azvo.app.standalone.gui.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.util.Globals;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.awt.Window;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Preview on a list frame (NeradniDanListaFrame.createReport -> AzvoGridReport) shows the
 * AZVO header, every row of the grid with the column titles repeated on each page, and the
 * "List {P}/{N}" footer.
 */
public class GridReportPreviewTest {

	@After
	public void tearDown() throws Exception {
		closeDialogs();
		sql("delete from neradnidan where opis like 'Test praznik%'");
		// the program's base institution is global: later tests in this JVM log in as others
		Globals.temUstanova.clearWrapperFields();
	}

	@Test
	public void previewShowsHeaderAllRowsAndPageFooter() throws Exception {
		program();
		sql("delete from neradnidan where opis like 'Test praznik%'",
				"insert into neradnidan select date '2040-01-01' + i, 'Test praznik ' || i from generate_series(1, 80) i");
		// The institution the program loads after login (here the agency) heads the report.
		Globals.temUstanova.sifOrgJed.setValue(100);
		Globals.temUstanova.fetchRest();
		ClassicFormFrame frame = openAndQuery("neradniDan", "azvo.app.standalone.gui.frame.osiguravanjekvalitete.NeradniDanListaFrame");
		SwingUtilities.invokeLater(() -> frame.executeAction("Preview"));
		Window preview = waitForDialog("Pregled");
		List<String> pages = previewPages(preview);

		assertTrue(pages.size() >= 2);
		String first = pages.get(0);
		assertTrue(first, first.contains("Neradni dani") && first.contains("Mozvag") && first.contains("Agencija za znanost"));
		String all = String.join("\n", pages);
		for (int i = 1; i <= 80; i++)
			assertTrue("row " + i, all.contains("Test praznik " + i + "\n"));
		for (int p = 0; p < pages.size(); p++) {
			assertTrue(pages.get(p), pages.get(p).contains("Datum Opis"));
			assertTrue(pages.get(p), pages.get(p).contains("List " + (p + 1) + "/" + pages.size()));
		}
		assertEquals(1, first.split("Mozvag", -1).length - 1);
		assertTrue(!pages.get(1).contains("Mozvag"));
	}
}
