package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.db.wrapper.WrapperField;

import inetsoft.report.Painter;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Izvjestaj "po retcima": vrijednosti se postavljaju u stupce (printcol, stupac = 1/12 incha od
 * trenutnog uvlacenja), println zavrsava redak. Svaki redak podataka prolazi kroz procesRow, koji
 * vodi grupe (ReportGroupBlock) i poziva onEveryRow; finishReport zatvara otvorene grupe.
 */
public class FreeReport extends CommonStyleSheet {

	/** Tocaka po stupcu (1/12 incha). */
	private static final double COLUMN = 6;

	private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();

	/** Pocetno povecanje pregleda (1 = 100%). */
	protected double previewerZoom = 1.0;

	private Font font = new Font("SansSerif", Font.PLAIN, 10);

	/** Visina retka u tockama za trenutni font; 0 = visina samog fonta. */
	private int lineHeight = 0;

	private double indent = 0;

	private boolean headerPrinting = false;

	private List<Cell> cells = new ArrayList<Cell>();

	private List<ReportGroupBlock> groups = new ArrayList<ReportGroupBlock>();

	private int rowCount = 0;

	public FreeReport() {
		super();
	}

	public void preview() {
		showPreview(previewerZoom);
	}

	public void setCurrentIndent(double inches) {
		super.setCurrentIndent(inches);
		indent = inches;
	}

	/** Dok je ukljuceno, retci (println) idu u zaglavlje svake stranice umjesto u tijelo. */
	public void setHeaderPrinting(boolean headerPrinting) {
		this.headerPrinting = headerPrinting;
	}

	public void setFont(Font f) {
		font = f;
		lineHeight = 0;
	}

	/** Font u zadanom stilu (Font.PLAIN, BOLD...) i visina retka u tockama. */
	public void setFont(Font f, int lineHeight, int style) {
		font = f.deriveFont(style);
		this.lineHeight = lineHeight;
	}

	/**
	 * Vrijednost u stupcu col (od 1) sirine width stupaca, poravnata lijevo (1), na sredinu (2)
	 * ili desno (4). Tekst se ne reze na sirinu, samo na desnoj margini.
	 */
	public void printcol(int col, Object value, int width, int align) {
		String text;
		if (value instanceof WrapperField)
			text = ((WrapperField) value).getFormatted();
		else
			text = value == null ? "" : String.valueOf(value);
		cells.add(new Cell((col - 1) * COLUMN, width * COLUMN, text.replaceAll("\\s+$", ""), font, align, height()));
	}

	public void printcol(int col, Object value) {
		printcol(col, value, 0, 1);
	}

	/** Ispisuje nakupljene stupce kao jedan redak; bez njih prazan redak. */
	public void println() {
		double h = cells.isEmpty() ? height() : 0;
		for (Cell c : cells)
			h = Math.max(h, c.height);
		output(new LinePainter(new ArrayList<Cell>(cells), h), h);
		cells.clear();
	}

	public void println(String text) {
		printcol(1, text);
		println();
	}

	/** Vodoravna crta stila lineStyle (4097 = tanka) s razmakom space incha iznad i ispod. */
	public void println(double space, int lineStyle) {
		if (!cells.isEmpty())
			println();
		output(new RulePainter(lineStyle), space * 72 * 2 + 2);
	}

	/** Prelazi na novu stranicu ako na ovoj nema mjesta za jos n redaka. */
	public void needLines(int n) {
		needSpace(n * height() / 72);
	}

	public void addGroup(ReportGroupBlock block) {
		groups.add(block);
		block.initGroupBlock();
	}

	/**
	 * Jedan redak podataka: na prvom beforeFirstRow i zaglavlja svih grupa, inace zatvara grupe od
	 * najunutarnije do najvanjske promijenjene i otvara ih ponovno; zatim onEveryRow.
	 */
	public void procesRow() throws SQLException {
		int from = rowCount == 0 ? 0 : groups.size();
		if (rowCount == 0) {
			beforeFirstRow();
		} else {
			for (int i = 0; i < groups.size() && from == groups.size(); i++)
				if (groups.get(i).keyChanged())
					from = i;
			for (int i = groups.size() - 1; i >= from; i--)
				groups.get(i).afterGroup();
		}
		for (int i = from; i < groups.size(); i++) {
			groups.get(i).rememberKey();
			groups.get(i).beforeGroup();
		}
		rowCount++;
		onEveryRow();
	}

	public void finishReport() throws SQLException {
		if (rowCount > 0) {
			for (int i = groups.size() - 1; i >= 0; i--)
				groups.get(i).afterGroup();
		}
		if (!cells.isEmpty())
			println();
	}

	public void passInputValuesToParameters(WrapperField from, WrapperField to) {
		if (from != to)
			to.setValue(from.getValue());
	}

	public void beforeFirstRow() throws SQLException {
	}

	public void onEveryRow() throws SQLException {
	}

	private double height() {
		return lineHeight > 0 ? lineHeight : MEASURE.getFontMetrics(font).getHeight();
	}

	private double width() {
		return pageWidth - getMargin().left - getMargin().right - indent;
	}

	private void output(Painter p, double h) {
		if (headerPrinting) {
			addHeaderPainter(p, width(), h / 72);
		} else {
			addPainter(p, width(), h / 72);
			addNewline(1);
		}
	}

	private static class Cell {
		double x, width, height;
		String text;
		Font font;
		int align;

		Cell(double x, double width, String text, Font font, int align, double height) {
			this.x = x;
			this.width = width;
			this.text = text;
			this.font = font;
			this.align = align;
			this.height = height;
		}
	}

	private static class LinePainter implements Painter {
		private List<Cell> cells;
		private double height;

		LinePainter(List<Cell> cells, double height) {
			this.cells = cells;
			this.height = height;
		}

		public void paint(Graphics g, int x, int y, int w, int h) {
			Graphics g2 = g.create();
			g2.clipRect(x, y, w, h);
			for (Cell c : cells) {
				g2.setFont(c.font);
				FontMetrics fm = g2.getFontMetrics();
				int tw = fm.stringWidth(c.text);
				double tx = x + c.x;
				if (c.align == 4)
					tx += c.width - tw;
				else if (c.align == 2)
					tx += (c.width - tw) / 2;
				g2.drawString(c.text, (int) tx, (int) (y + (h - fm.getHeight()) / 2.0 + fm.getAscent()));
			}
			g2.dispose();
		}

		public Dimension getPreferredSize() {
			return new Dimension(0, (int) height);
		}

		public boolean isScalable() {
			return false;
		}
	}

	private static class RulePainter implements Painter {
		private int style;

		RulePainter(int style) {
			this.style = style;
		}

		public void paint(Graphics g, int x, int y, int w, int h) {
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setStroke(new BasicStroke(Math.max(0.5f, (style & 0xF) / 2f)));
			g2.draw(new Line2D.Double(x, y + h / 2.0, x + w, y + h / 2.0));
			g2.dispose();
		}

		public Dimension getPreferredSize() {
			return new Dimension(0, 2);
		}

		public boolean isScalable() {
			return false;
		}
	}
}
