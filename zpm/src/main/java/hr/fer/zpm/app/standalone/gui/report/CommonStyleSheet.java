/*
 * Extends the report library's StyleSheet with paper presets, a print scale, a default page
 * footer, a Swing preview dialog and printing through PrinterJob. Page size lives in the inherited
 * pageWidth and pageHeight in inches, and every drawing path converts at 72 points per inch. The
 * preview's PagePanel draws through paintPage, so the scale set by setZoom multiplies with the
 * preview zoom. print hands this object to PrinterJob as its Printable, with a PageFormat built
 * from the current page size.
 */
package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import inetsoft.report.Margin;
import inetsoft.report.StyleSheet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Ispisni dokument okvira: tekst, tablice, crtezi, zaglavlje i podnozje, s pregledom prije
 * ispisa (listanje stranica, povecanje, ispis na pisac).
 */
public class CommonStyleSheet extends StyleSheet {

	/**
	 * These labels are shown in the UI and are also matched with equals in setPaperAndOrientation,
	 * so the caller's text must match them exactly.
	 */
	public static final String PAPER_A4 = "A4 (210x297mm)";
	public static final String PAPER_A3 = "A3 (297x420mm)";
	public static final String ORIENTATION_PORTRAIT = "Uspravna (portrait)";
	public static final String ORIENTATION_LANDSCAPE = "Položena (landscape)";

	/**
	 * Preset choices for the editable zoom box; typed values are parsed the same way.
	 */
	private static final String[] ZOOMS = {"50%", "75%", "100%", "125%", "150%", "200%"};

	/** Mjerilo ispisa (1 = stvarna velicina). */
	private double printScale = 1.0;

	public CommonStyleSheet() {
		super();
	}

	/** Inchi u tocke (72 po inchu), jedinice u kojima se crta stranica. */
	public static int itg(double inches) {
		// Truncates, e.g. 8.27 inches gives 595 points, not 595.44.
		return (int) (inches * 72);
	}

	/** A4 polozeno; ispisiva povrsina unutar margina izvjestaja. */
	public static class A4LandscapePaper extends Paper {
		public A4LandscapePaper(CommonStyleSheet report) {
			// Width and height are swapped relative to portrait A4, so the sheet itself is
			// landscape.
			setSize(11.69 * 72, 8.27 * 72);
			Margin m = report.getMargin();
			// The imageable area is the sheet minus the report margins, e.g. 1-inch left and right
			// margins leave 9.69 inches, 697.68 points.
			setImageableArea(m.left * 72, m.top * 72, (11.69 - m.left - m.right) * 72,
					(8.27 - m.top - m.bottom) * 72);
		}
	}

	public void setPaper(Paper paper) {
		// Converts points back to inches; the paper's imageable area is not read here.
		pageWidth = paper.getWidth() / 72;
		pageHeight = paper.getHeight() / 72;
	}

	/**
	 * Papir i orijentacija po nazivima iz sucelja (PAPER_*, ORIENTATION_*); nepoznat naziv
	 * ostavlja stranicu kakva jest.
	 */
	public void setPaperAndOrientation(String paperLabel, String orientationLabel) {
		double w, h;
		if (PAPER_A4.equals(paperLabel)) {
			w = 8.27;
			h = 11.69;
		} else if (PAPER_A3.equals(paperLabel)) {
			w = 11.69;
			h = 16.54;
		} else {
			return;
		}
		// An unknown orientation label leaves the page unchanged, even when the paper label
		// matched.
		if (ORIENTATION_LANDSCAPE.equals(orientationLabel)) {
			pageWidth = h;
			pageHeight = w;
		} else if (ORIENTATION_PORTRAIT.equals(orientationLabel)) {
			pageWidth = w;
			pageHeight = h;
		}
	}

	/** Mjerilo ispisa u postocima, 100 = stvarna velicina. */
	public void setZoom(double percent) {
		// E.g. 150 gives 1.5, which paintPage applies on top of any scaling the caller already
		// set.
		printScale = percent / 100;
	}

	public void paintPage(Graphics2D g, int page) {
		// Scaling a copy leaves the caller's transform intact once the copy is disposed.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.scale(printScale, printScale);
		super.paintPage(g2, page);
		g2.dispose();
	}

	/** Podnozje s crtom i brojem stranice na svakoj stranici. */
	public void setDefaultHeaderFooter() {
		saveContext("defaultHeaderFooter");
		setCurrentFooter(512);
		addFooterSeparator(4097);
		setCurrentAlignment(4);
		setCurrentFont(new Font("SansSerif", Font.PLAIN, 8));
		addFooterText("{P}/{N}");
		selectContext("defaultHeaderFooter");
		removeContext("defaultHeaderFooter");
	}

	public void preview() {
		showPreview(1.0);
	}

	/**
	 * Slaze stranice i prikazuje modalni pregled s pocetnim povecanjem zoom (1 = 100%).
	 */
	protected void showPreview(double zoom) {
		// The active window, which may be null, owns the dialog so it centres over it. Because the
		// dialog is application modal, setVisible at the end blocks until it is closed.
		Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		final JDialog dialog = new JDialog(owner, "Pregled ispisa", java.awt.Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		final PagePanel pagePanel = new PagePanel(zoom);
		final JLabel pageLabel = new JLabel();
		JPanel tools = new JPanel(new FlowLayout(FlowLayout.LEFT));
		String[] moves = {"|<", "<", ">", ">|"};
		for (final String move : moves) {
			JButton b = new JButton(move);
			b.addActionListener(e -> {
				int last = getPageCount() - 1;
				int p = pagePanel.page;
				// The target page is computed first and then clamped to 0..last. E.g. "<" on page
				// 0 gives -1, which is clamped to 0, and ">" on the last page stays there.
				p = move.equals("|<") ? 0 : move.equals("<") ? p - 1 : move.equals(">") ? p + 1 : last;
				pagePanel.page = Math.max(0, Math.min(last, p));
				// The label shows 1-based page numbers.
				pageLabel.setText("Stranica " + (pagePanel.page + 1) + "/" + getPageCount());
				pagePanel.repaint();
			});
			tools.add(b);
		}
		tools.add(pageLabel);
		final JComboBox zoomBox = new JComboBox(ZOOMS);
		zoomBox.setEditable(true);
		zoomBox.setSelectedItem(Math.round(zoom * 100) + "%");
		zoomBox.addActionListener(e -> {
			try {
				// Accepts "125%", "125" or " 80 % ", because the percent sign and surrounding
				// spaces are stripped before parsing.
				pagePanel.zoom = Double.parseDouble(String.valueOf(zoomBox.getSelectedItem()).replace("%", "").trim()) / 100;
				// revalidate is needed because the preferred size depends on zoom, so the scroll
				// pane resizes its scrollbars.
				pagePanel.revalidate();
				pagePanel.repaint();
			} catch (NumberFormatException ex) {
				// Unparsable text reverts the box to the current zoom. Setting the item fires the
				// listener again, but the restored text parses.
				zoomBox.setSelectedItem(Math.round(pagePanel.zoom * 100) + "%");
			}
		});
		tools.add(zoomBox);
		JButton print = new JButton("Ispis");
		print.addActionListener(e -> print());
		tools.add(print);
		JButton close = new JButton("Zatvori");
		close.addActionListener(e -> dialog.dispose());
		tools.add(close);
		pageLabel.setText("Stranica 1/" + getPageCount());

		dialog.getContentPane().add(tools, BorderLayout.NORTH);
		dialog.getContentPane().add(new JScrollPane(pagePanel), BorderLayout.CENTER);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension page = pagePanel.getPreferredSize();
		// Sizes the dialog to the page plus room for the toolbar, at least 700 px wide, and no
		// larger than the screen, with height capped at the screen height minus 40.
		dialog.setSize(Math.min(screen.width, Math.max(700, page.width + 40)), Math.min(screen.height - 40, page.height + 90));
		dialog.setLocationRelativeTo(owner);
		dialog.setVisible(true);
	}

	/** Ispis na pisac koji korisnik odabere. */
	public void print() {
		PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat pf = job.defaultPage();
		Paper paper = new Paper();
		// The paper is always built portrait, short side as width, and the orientation carries
		// landscape. E.g. an 11.69 x 8.27 page becomes 595.44 x 841.68 points plus LANDSCAPE.
		boolean landscape = pageWidth > pageHeight;
		double w = Math.min(pageWidth, pageHeight) * 72, h = Math.max(pageWidth, pageHeight) * 72;
		paper.setSize(w, h);
		// The imageable area covers the whole sheet, so the only margins are the report's own.
		paper.setImageableArea(0, 0, w, h);
		pf.setPaper(paper);
		pf.setOrientation(landscape ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);
		job.setPrintable(this, pf);
		try {
			// A cancelled dialog skips printing. A PrinterException from the dialog or the job is
			// shown to the user and does not propagate.
			if (job.printDialog())
				job.print();
		} catch (PrinterException e) {
			MessageDialog.error("Pogreška kod ispisa: " + e.getMessage());
		}
	}

	/** Jedna stranica na papiru, u mjerilu zoom (1 tocka = 1 piksel kod 100%). */
	private class PagePanel extends JComponent {
		/**
		 * Zero-based index of the page shown, changed by the navigation buttons.
		 */
		int page = 0;
		double zoom;

		PagePanel(double zoom) {
			this.zoom = zoom;
			setBackground(Color.gray);
			setOpaque(true);
		}

		public Dimension getPreferredSize() {
			// Adds a 20 px gutter on each side of the scaled page; e.g. A4 portrait at 100% gives
			// 635 x 881.
			return new Dimension((int) (pageWidth * 72 * zoom) + 40, (int) (pageHeight * 72 * zoom) + 40);
		}

		protected void paintComponent(Graphics g) {
			g.setColor(Color.gray);
			g.fillRect(0, 0, getWidth(), getHeight());
			Graphics2D g2 = (Graphics2D) g.create();
			// Translating before scaling keeps the gutter at 20 px at any zoom.
			g2.translate(20, 20);
			g2.scale(zoom, zoom);
			g2.setColor(Color.white);
			// Paints a white sheet under the content; paintPage then applies printScale on top of
			// the zoom.
			g2.fillRect(0, 0, (int) (pageWidth * 72), (int) (pageHeight * 72));
			paintPage(g2, page);
			g2.dispose();
		}
	}
}
