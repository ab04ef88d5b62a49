package inetsoft.report;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Stand-in for the inetsoft.report print library (not available from any registry): a block the
 * sheet paints itself. The Graphics is in points (72 per inch), x and y are the top-left corner of
 * the block and w and h its size.
 */
public interface Painter {

	void paint(Graphics g, int x, int y, int w, int h);

	Dimension getPreferredSize();

	boolean isScalable();
}
