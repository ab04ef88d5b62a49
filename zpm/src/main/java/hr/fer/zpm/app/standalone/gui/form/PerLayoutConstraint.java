package hr.fer.zpm.app.standalone.gui.form;

/**
 * Position and size of a component on a FreeForm's character grid: column xPos, row yPos (rows
 * count from 1), xSize characters wide and ySize rows high. Callers reuse one instance, so the
 * layout keeps a copy.
 */
public class PerLayoutConstraint implements Cloneable {

	public int xPos;

	public int yPos;

	public int xSize;

	public int ySize = 1;

	public int alignment;

	public boolean isUpsizableX;

	public boolean isUpsizableY;

	public boolean isDownsizableX;

	public boolean isDownsizableY;

	public PerLayoutConstraint() {
	}

	public PerLayoutConstraint(int xPos, int yPos, int xSize, int ySize) {
		this.xPos = xPos;
		this.yPos = yPos;
		this.xSize = xSize;
		this.ySize = ySize;
	}

	public PerLayoutConstraint copy() {
		try {
			return (PerLayoutConstraint) clone();
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}
}
