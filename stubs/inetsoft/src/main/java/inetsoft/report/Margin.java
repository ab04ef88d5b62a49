package inetsoft.report;

/**
 * Stand-in for the inetsoft.report print library (not available from any registry): page
 * margins in inches.
 */
public class Margin {

	public double top;
	public double left;
	public double bottom;
	public double right;

	public Margin(double top, double left, double bottom, double right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}
}
