package inetsoft.report.style;

import inetsoft.report.TableLens;

import java.awt.Color;
import java.awt.Font;

/**
 * Stand-in for the inetsoft.report print library (not available from any registry): a table
 * decoration that hands every question on to the lens it wraps; subclasses change the look.
 */
public class TableStyle implements TableLens {

	protected TableLens table;

	public TableStyle() {
	}

	public TableStyle(TableLens table) {
		this.table = table;
	}

	public void setTable(TableLens table) {
		this.table = table;
	}

	public TableLens getTable() {
		return table;
	}

	public int getRowCount() {
		return table == null ? 0 : table.getRowCount();
	}

	public int getColCount() {
		return table == null ? 0 : table.getColCount();
	}

	public int getHeaderRowCount() {
		return table == null ? 0 : table.getHeaderRowCount();
	}

	public Object getObject(int r, int c) {
		return table.getObject(r, c);
	}

	public int getColWidth(int c) {
		return table.getColWidth(c);
	}

	public int getAlignment(int r, int c) {
		return table.getAlignment(r, c);
	}

	public Font getFont(int r, int c) {
		return table.getFont(r, c);
	}

	public Color getBackground(int r, int c) {
		return table.getBackground(r, c);
	}

	public int getBorder(int r, int c) {
		return table.getBorder(r, c);
	}
}
