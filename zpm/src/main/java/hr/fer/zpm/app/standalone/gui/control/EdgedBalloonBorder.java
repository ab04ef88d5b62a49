package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

import javax.swing.border.AbstractBorder;

/**
 * Pravokutni balon s vrhom koji pokazuje na komponentu. Vrh je dolje kad je balon iznad
 * komponente, a gore kad je ispod nje (BalloonTip.getPomakY()); BalloonTip.getPomakX() je pomak
 * balona ulijevo, pa se vrh za toliko pomice udesno da i dalje pokazuje na komponentu.
 */
public class EdgedBalloonBorder extends AbstractBorder {

	protected Color borderColor;
	protected Color fillColor;
	protected int horizontalOffset;
	protected int verticalOffset;

	public EdgedBalloonBorder(Color borderColor, Color fillColor, int horizontalOffset, int verticalOffset) {
		this.borderColor = borderColor;
		this.fillColor = fillColor;
		this.horizontalOffset = horizontalOffset;
		this.verticalOffset = verticalOffset;
	}

	/**
	 * Ispod komponente BalloonTip sam dodaje 15 tocaka gornjeg razmaka, pa je vrh toliko visok.
	 */
	protected int getTailHeight() {
		return BalloonTip.getPomakY() ? Math.min(verticalOffset, 15) : verticalOffset;
	}

	public Insets getBorderInsets(Component c) {
		return getBorderInsets(c, new Insets(0, 0, 0, 0));
	}

	public Insets getBorderInsets(Component c, Insets insets) {
		insets.left = insets.right = insets.top = 1;
		insets.bottom = BalloonTip.getPomakY() ? 1 : verticalOffset + 1;
		return insets;
	}

	public boolean isBorderOpaque() {
		return false;
	}

	protected Shape createBody(int x, int y, int w, int h) {
		return new Rectangle2D.Float(x, y, w, h);
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		boolean below = BalloonTip.getPomakY();
		int tail = getTailHeight();
		int bodyY = below ? y + tail : y;
		int bodyH = height - tail - 1;
		int tailW = Math.max(4, tail / 2);
		// vrh pokazuje na komponentu i kad je balon pomaknut ulijevo
		int tailX = Math.max(x + 2, Math.min(x + horizontalOffset - BalloonTip.getPomakX(), x + width - tailW - 3));
		Polygon p = new Polygon();
		if (below) {
			p.addPoint(tailX, y);
			p.addPoint(tailX, bodyY + 1);
			p.addPoint(tailX + tailW, bodyY + 1);
		} else {
			p.addPoint(tailX, y + height - 1);
			p.addPoint(tailX, bodyY + bodyH - 1);
			p.addPoint(tailX + tailW, bodyY + bodyH - 1);
		}
		Area area = new Area(createBody(x, bodyY, width - 1, bodyH));
		area.add(new Area(p));
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(fillColor);
		g2.fill(area);
		g2.setColor(borderColor);
		g2.draw(area);
		g2.dispose();
	}
}
