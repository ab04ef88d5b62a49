package hr.fer.zpm.app.standalone.gui.report;

import inetsoft.report.TableLens;
import inetsoft.report.style.TableStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * Zajednicki izgled ispisanih tablica: podebljan naslovni redak na sivoj pozadini, tanke crte
 * oko celija, sitniji font.
 */
public class CommonTableStyle extends TableStyle {

	private static final Font DATA_FONT = new Font("SansSerif", Font.PLAIN, 8);
	private static final Font TITLE_FONT = DATA_FONT.deriveFont(Font.BOLD);
	private static final Color TITLE_BACKGROUND = new Color(224, 224, 224);

	private boolean halfSizeTitle = false;

	private int[] widths;

	public CommonTableStyle(TableLens table) {
		super(table);
	}

	/**
	 * Stupac ciji je naslov siri od podataka suzava se do polovice naslova (ne uze od najdulje
	 * rijeci), koji se onda lomi u dva retka.
	 */
	public void setHalfSizeTitleWherePossible() {
		halfSizeTitle = true;
		widths = null;
	}

	public Font getFont(int r, int c) {
		return r < getHeaderRowCount() ? TITLE_FONT : DATA_FONT;
	}

	public Color getBackground(int r, int c) {
		return r < getHeaderRowCount() ? TITLE_BACKGROUND : null;
	}

	public int getBorder(int r, int c) {
		return 4097;
	}

	public int getColWidth(int c) {
		if (!halfSizeTitle)
			return super.getColWidth(c);
		if (widths == null) {
			FontMetrics data = metrics(DATA_FONT), title = metrics(TITLE_FONT);
			int headers = getHeaderRowCount();
			widths = new int[getColCount()];
			for (int col = 0; col < widths.length; col++) {
				int w = 0, t = 0;
				for (int r = 0; r < getRowCount(); r++) {
					String s = String.valueOf(getObject(r, col));
					if (r < headers) {
						t = Math.max(t, (title.stringWidth(s) + 1) / 2);
						for (String word : s.split("\\s+"))
							t = Math.max(t, title.stringWidth(word));
					} else
						w = Math.max(w, data.stringWidth(s));
				}
				widths[col] = Math.max(w, t) + 6;
			}
		}
		return widths[c];
	}

	private static FontMetrics metrics(Font f) {
		return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(f);
	}
}
