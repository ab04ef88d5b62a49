package inetsoft.report;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the inetsoft.report print library (not available from any registry): a flow-layout
 * printable sheet. Elements (text, newlines, painters, tables, rules, page breaks) take the
 * current attributes (font, alignment, indent, table layout) when they are added and flow top-down
 * inside the margins, breaking pages where they run out; the header and footer elements repeat on
 * every page, with {P} replaced by the page number and {N} by the page count. Sizes are given in
 * inches; pages are painted in points (72 per inch) with the origin at the paper's top-left.
 */
public class StyleSheet implements Printable {

	/** Paper width in inches. */
	public double pageWidth = 8.27;

	/** Paper height in inches. */
	protected double pageHeight = 11.69;

	private Margin margin = new Margin(0.5, 0.5, 0.75, 0.5);
	private double headerFromEdge = 0.5;
	private double footerFromEdge = 0.3;

	private Attr current = new Attr();
	private Map<String, Attr> contexts = new HashMap<String, Attr>();

	private List<El> body = new ArrayList<El>();
	private List<El> header = new ArrayList<El>();
	private List<El> footer = new ArrayList<El>();

	/** Body drawing of each page; null until laid out, and again after any change. */
	private List<List<Op>> pages;

	private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();

	public StyleSheet() {
	}

	// -- page ------------------------------------------------------------------------------------

	public Margin getMargin() {
		return margin;
	}

	public void setMargin(Margin margin) {
		this.margin = margin;
		pages = null;
	}

	public void setHeaderFromEdge(double inches) {
		headerFromEdge = inches;
	}

	// -- current attributes and contexts ---------------------------------------------------------

	public void setCurrentAlignment(int alignment) {
		current.alignment = alignment;
	}

	public void setCurrentFont(Font font) {
		current.font = font;
	}

	public void setCurrentIndent(double inches) {
		current.indent = inches;
	}

	public void setCurrentTableLayout(int layout) {
		current.tableLayout = layout;
	}

	/** Which footer the footer calls fill; every code means the footer printed on every page. */
	public void setCurrentFooter(int footer) {
		current.footer = footer;
	}

	public void saveContext(String name) {
		contexts.put(name, current.copy());
	}

	public void selectContext(String name) {
		Attr a = contexts.get(name);
		if (a != null)
			current = a.copy();
	}

	public void removeContext(String name) {
		contexts.remove(name);
	}

	// -- elements --------------------------------------------------------------------------------

	public void addNewline(int n) {
		add(body, El.NEWLINE).n = n;
	}

	public void addPainter(Painter painter, double w, double h) {
		El e = add(body, El.PAINTER);
		e.painter = painter;
		e.w = w;
		e.h = h;
	}

	public void addTable(TableLens table) {
		add(body, El.TABLE).table = table;
	}

	public void addPageBreak() {
		add(body, El.BREAK);
	}

	/** Breaks the page here unless the given height (inches) still fits on it. */
	protected void needSpace(double inches) {
		add(body, El.SPACE).h = inches;
	}

	public void addHeaderText(String text) {
		add(header, El.TEXT).text = text;
	}

	public void addHeaderPainter(Painter painter, double w, double h) {
		El e = add(header, El.PAINTER);
		e.painter = painter;
		e.w = w;
		e.h = h;
	}

	public void addFooterText(String text) {
		add(footer, El.TEXT).text = text;
	}

	public void addFooterSeparator(int style) {
		add(footer, El.RULE).n = style;
	}

	private El add(List<El> list, int kind) {
		El e = new El(kind, current.copy());
		list.add(e);
		pages = null;
		return e;
	}

	// -- pages -----------------------------------------------------------------------------------

	public int getPageCount() {
		layout();
		return pages.size();
	}

	/**
	 * Paints one page (0-based) in points, the origin at the paper's top-left.
	 */
	public void paintPage(Graphics2D g, int page) {
		layout();
		g = (Graphics2D) g.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(Color.black);
		Flow h = new Flow(headerFromEdge * 72, false, page + 1, pages.size());
		h.run(header);
		Flow f = new Flow(0, false, page + 1, pages.size());
		f.run(footer);
		double footerTop = pageHeight * 72 - footerFromEdge * 72 - f.y;
		draw(g, h.page, 0);
		draw(g, pages.get(page), 0);
		draw(g, f.page, footerTop);
		g.dispose();
	}

	public int print(Graphics g, PageFormat pf, int page) {
		if (page >= getPageCount())
			return NO_SUCH_PAGE;
		paintPage((Graphics2D) g, page);
		return PAGE_EXISTS;
	}

	private void draw(Graphics2D g, List<Op> ops, double dy) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(0, dy);
		for (Op op : ops) {
			g2.setColor(Color.black);
			op.draw(g2);
		}
		g2.dispose();
	}

	private void layout() {
		if (pages != null)
			return;
		Flow flow = new Flow(margin.top * 72, true, 0, 0);
		flow.run(body);
		flow.pages.add(flow.page);
		pages = flow.pages;
	}

	// -- layout ----------------------------------------------------------------------------------

	/** Attributes an element takes when it is added. */
	private static class Attr {
		Font font = new Font("SansSerif", Font.PLAIN, 10);
		int alignment = 1;
		double indent = 0;
		int tableLayout = 0;
		int footer = 512;

		Attr copy() {
			Attr a = new Attr();
			a.font = font;
			a.alignment = alignment;
			a.indent = indent;
			a.tableLayout = tableLayout;
			a.footer = footer;
			return a;
		}
	}

	private static class El {
		static final int TEXT = 0, NEWLINE = 1, PAINTER = 2, TABLE = 3, BREAK = 4, SPACE = 5, RULE = 6;
		int kind;
		Attr a;
		String text;
		int n;
		Painter painter;
		double w, h;
		TableLens table;

		El(int kind, Attr a) {
			this.kind = kind;
			this.a = a;
		}
	}

	private interface Op {
		void draw(Graphics2D g);
	}

	/** One inline piece of a line: its size, and how it draws with its top-left at x, y. */
	private static class Item {
		double w, h;
		Placed d;

		Item(double w, double h, Placed d) {
			this.w = w;
			this.h = h;
			this.d = d;
		}
	}

	private interface Placed {
		void draw(Graphics2D g, double x, double y);
	}

	/**
	 * Lays elements out top-down from a start height; a body flow breaks pages at the bottom
	 * margin, a header or footer flow does not.
	 */
	private class Flow {
		List<List<Op>> pages = new ArrayList<List<Op>>();
		List<Op> page = new ArrayList<Op>();
		double top, y, bottom, left, right;
		boolean breaking;
		int pageNo, pageCount;
		List<Item> line = new ArrayList<Item>();
		double lineW, lineH;
		Attr lineAttr;

		Flow(double top, boolean breaking, int pageNo, int pageCount) {
			this.top = top;
			this.y = top;
			this.breaking = breaking;
			this.pageNo = pageNo;
			this.pageCount = pageCount;
			bottom = breaking ? (pageHeight - margin.bottom) * 72 : Double.MAX_VALUE;
			left = margin.left * 72;
			right = (pageWidth - margin.right) * 72;
		}

		void run(List<El> elements) {
			for (El e : elements) {
				switch (e.kind) {
				case El.TEXT:
					text(e.text.replace("{P}", String.valueOf(pageNo)).replace("{N}", String.valueOf(pageCount)), e.a);
					break;
				case El.NEWLINE:
					for (int i = 0; i < e.n; i++)
						newline(e.a);
					break;
				case El.PAINTER:
					painter(e);
					break;
				case El.TABLE:
					table(e.table, e.a);
					break;
				case El.BREAK:
					endLine();
					if (!page.isEmpty())
						newPage();
					break;
				case El.SPACE:
					endLine();
					if (y + e.h * 72 > bottom && !page.isEmpty())
						newPage();
					break;
				case El.RULE:
					rule(e);
					break;
				}
			}
			endLine();
		}

		double avail(Attr a) {
			return right - left - a.indent * 72;
		}

		void inline(Item item, Attr a) {
			if (!line.isEmpty() && lineW + item.w > avail(lineAttr))
				endLine();
			if (line.isEmpty())
				lineAttr = a;
			line.add(item);
			lineW += item.w;
			lineH = Math.max(lineH, item.h);
		}

		void endLine() {
			if (line.isEmpty())
				return;
			if (breaking && y + lineH > bottom && !page.isEmpty())
				newPage();
			double x = left + lineAttr.indent * 72;
			if (lineAttr.alignment == 4)
				x = right - lineW;
			else if (lineAttr.alignment == 2)
				x += (avail(lineAttr) - lineW) / 2;
			for (Item item : line) {
				final Item it = item;
				final double ix = x, iy = y + lineH - item.h;
				page.add(g -> it.d.draw(g, ix, iy));
				x += item.w;
			}
			y += lineH;
			line.clear();
			lineW = 0;
			lineH = 0;
		}

		void newPage() {
			pages.add(page);
			page = new ArrayList<Op>();
			y = top;
		}

		void newline(Attr a) {
			if (!line.isEmpty()) {
				endLine();
				return;
			}
			double h = MEASURE.getFontMetrics(a.font).getHeight();
			if (breaking && y + h > bottom)
				newPage();
			else
				y += h;
		}

		void text(String text, Attr a) {
			final Font font = a.font;
			final FontMetrics fm = MEASURE.getFontMetrics(font);
			String[] paragraphs = text.split("\n", -1);
			for (int p = 0; p < paragraphs.length; p++) {
				if (p > 0) {
					newline(a);
				}
				for (String word : paragraphs[p].split(" ")) {
					final String w = line.isEmpty() ? word : " " + word;
					inline(new Item(fm.stringWidth(w), fm.getHeight(), (g, x, y) -> {
						g.setFont(font);
						g.drawString(w, (float) x, (float) (y + fm.getAscent()));
					}), a);
				}
			}
		}

		void painter(El e) {
			final Painter p = e.painter;
			final int w = (int) (e.w * 72), h = (int) (e.h * 72);
			inline(new Item(w, h, (g, x, y) -> {
				Graphics2D g2 = (Graphics2D) g.create();
				p.paint(g2, (int) x, (int) y, w, h);
				g2.dispose();
			}), e.a);
		}

		void rule(El e) {
			endLine();
			final double x1 = left + e.a.indent * 72, x2 = right, ly = y + 2;
			final int style = e.n;
			page.add(g -> {
				g.setStroke(new BasicStroke(Math.max(0.5f, (style & 0xF) / 2f)));
				g.draw(new Line2D.Double(x1, ly, x2, ly));
			});
			y += 4;
		}

		void table(final TableLens t, Attr a) {
			endLine();
			int cols = t.getColCount(), rows = t.getRowCount();
			if (cols == 0)
				return;
			double[] w = new double[cols];
			double total = 0;
			for (int c = 0; c < cols; c++)
				total += w[c] = Math.max(1, t.getColWidth(c));
			double width = avail(a);
			double scale = a.tableLayout == 0 || total > width ? width / total : 1;
			final double[] x = new double[cols + 1];
			x[0] = left + a.indent * 72;
			for (int c = 0; c < cols; c++)
				x[c + 1] = x[c] + w[c] * scale;
			int headerRows = Math.min(t.getHeaderRowCount(), rows);
			List<Op> headerOps = new ArrayList<Op>();
			double headerH = 0;
			for (int r = 0; r < headerRows; r++)
				headerH += row(t, r, x, headerH, headerOps);
			boolean headerPlaced = false;
			for (int r = headerRows; r < rows || !headerPlaced; r++) {
				List<Op> ops = new ArrayList<Op>();
				double h = r < rows ? row(t, r, x, 0, ops) : 0;
				if (breaking && y + h + (headerPlaced ? 0 : headerH) > bottom && !page.isEmpty()) {
					newPage();
					headerPlaced = false;
				}
				if (!headerPlaced)
					place(headerOps, headerH);
				headerPlaced = true;
				place(ops, h);
			}
		}

		void place(List<Op> ops, double h) {
			final double dy = y;
			for (final Op op : ops) {
				page.add(g -> {
					Graphics2D g2 = (Graphics2D) g.create();
					g2.translate(0, dy);
					op.draw(g2);
					g2.dispose();
				});
			}
			y += h;
		}

		/** Adds one table row drawn at height y0 (relative) and returns its height. */
		double row(final TableLens t, final int r, final double[] x, final double y0, List<Op> ops) {
			double h = 0;
			for (int c = 0; c < x.length - 1; c++) {
				Font font = t.getFont(r, c);
				final Font f = font != null ? font : new Font("SansSerif", Font.PLAIN, 9);
				final FontMetrics fm = MEASURE.getFontMetrics(f);
				Object o = t.getObject(r, c);
				final List<String> lines = wrap(o == null ? "" : String.valueOf(o), fm, x[c + 1] - x[c] - 4);
				h = Math.max(h, lines.size() * fm.getHeight() + 4);
			}
			final double rowH = h;
			for (int c = 0; c < x.length - 1; c++) {
				final int cc = c;
				ops.add(g -> cell(g, t, r, cc, x[cc], y0, x[cc + 1] - x[cc], rowH));
			}
			return h;
		}
	}

	private static void cell(Graphics2D g, TableLens t, int r, int c, double x, double y, double w, double h) {
		Rectangle2D box = new Rectangle2D.Double(x, y, w, h);
		Color bg = t.getBackground(r, c);
		if (bg != null) {
			g.setColor(bg);
			g.fill(box);
			g.setColor(Color.black);
		}
		Font font = t.getFont(r, c);
		Font f = font != null ? font : new Font("SansSerif", Font.PLAIN, 9);
		FontMetrics fm = MEASURE.getFontMetrics(f);
		Object o = t.getObject(r, c);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.clip(box);
		g2.setFont(f);
		double ly = y + 2 + fm.getAscent();
		for (String s : wrap(o == null ? "" : String.valueOf(o), fm, w - 4)) {
			double sx = x + 2;
			int a = t.getAlignment(r, c);
			if (a == 4)
				sx = x + w - 2 - fm.stringWidth(s);
			else if (a == 2)
				sx = x + (w - fm.stringWidth(s)) / 2;
			g2.drawString(s, (float) sx, (float) ly);
			ly += fm.getHeight();
		}
		g2.dispose();
		int border = t.getBorder(r, c);
		if (border != 0) {
			g.setStroke(new BasicStroke(Math.max(0.5f, (border & 0xF) / 2f)));
			g.draw(box);
		}
	}

	/** Lines of the text that fit the width; a word wider than the width keeps a line of its own. */
	private static List<String> wrap(String text, FontMetrics fm, double width) {
		List<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n")) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.trim().split("\\s+")) {
				if (line.length() > 0 && fm.stringWidth(line + " " + word) > width) {
					lines.add(line.toString());
					line.setLength(0);
				}
				line.append(line.length() > 0 ? " " : "").append(word);
			}
			lines.add(line.toString());
		}
		return lines;
	}
}
