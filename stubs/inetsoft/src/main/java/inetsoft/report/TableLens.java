package inetsoft.report;

import java.awt.Color;
import java.awt.Font;

/**
 * Stand-in for the inetsoft.report print library (not available from any registry): a read-only
 * table view the sheet prints. Rows include the header rows; widths are in points; alignment
 * 1 = left, 2 = center, 4 = right; a border is a line style (0 = none, 4097 = thin).
 */
public interface TableLens {

	int getRowCount();

	int getColCount();

	int getHeaderRowCount();

	Object getObject(int r, int c);

	int getColWidth(int c);

	int getAlignment(int r, int c);

	Font getFont(int r, int c);

	/** Cell background, or null for none. */
	Color getBackground(int r, int c);

	int getBorder(int r, int c);
}
