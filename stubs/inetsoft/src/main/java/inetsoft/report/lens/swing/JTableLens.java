package inetsoft.report.lens.swing;

import inetsoft.report.TableLens;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Stand-in for the inetsoft.report print library (not available from any registry): a JTable as
 * a table to print. Row 0 holds the column names, the other rows the table's rows in view order;
 * a cell prints the text its renderer shows.
 */
public class JTableLens implements TableLens {

	private JTable table;

	public JTableLens(JTable table) {
		this.table = table;
	}

	public int getRowCount() {
		return table.getRowCount() + 1;
	}

	public int getColCount() {
		return table.getColumnCount();
	}

	public int getHeaderRowCount() {
		return 1;
	}

	public Object getObject(int r, int c) {
		if (r == 0)
			return table.getColumnName(c);
		Object value = table.getValueAt(r - 1, c);
		Component comp = renderer(r - 1, c, value);
		if (comp instanceof JLabel)
			return ((JLabel) comp).getText();
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? "\u2713" : "";
		return value == null ? "" : String.valueOf(value);
	}

	public int getColWidth(int c) {
		return table.getColumnModel().getColumn(c).getWidth();
	}

	public int getAlignment(int r, int c) {
		if (r == 0)
			return 1;
		Component comp = renderer(r - 1, c, table.getValueAt(r - 1, c));
		if (comp instanceof JLabel) {
			int a = ((JLabel) comp).getHorizontalAlignment();
			if (a == SwingConstants.RIGHT || a == SwingConstants.TRAILING)
				return 4;
			if (a == SwingConstants.CENTER)
				return 2;
		}
		return 1;
	}

	public Font getFont(int r, int c) {
		return table.getFont();
	}

	public Color getBackground(int r, int c) {
		return null;
	}

	public int getBorder(int r, int c) {
		return 0;
	}

	private Component renderer(int row, int c, Object value) {
		TableCellRenderer renderer = table.getCellRenderer(row, c);
		return renderer.getTableCellRendererComponent(table, value, false, false, row, c);
	}
}
