/*
 * Draws the same balloon and tail as EdgedBalloonBorder, but with a rounded body, by overriding
 * only createBody.
 */
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * Balon zaobljenih rubova s vrhom; smjestaj vrha kao u EdgedBalloonBorder.
 */
public class RoundedBalloonBorder extends EdgedBalloonBorder {

	protected int arcWidth;
	protected int arcHeight;

	/**
	 * Takes fillColor before borderColor, the reverse of EdgedBalloonBorder's constructor order.
	 */
	public RoundedBalloonBorder(int arcWidth, int arcHeight, int horizontalOffset, int verticalOffset,
			Color fillColor, Color borderColor) {
		super(borderColor, fillColor, horizontalOffset, verticalOffset);
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
	}

	protected Shape createBody(int x, int y, int w, int h) {
		return new RoundRectangle2D.Float(x, y, w, h, arcWidth, arcHeight);
	}
}
