package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.Component;
import java.sql.Types;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The standard grid cell renderer of one form field's column: the formatted value, numbers to the
 * right, with colours that callers may override for selected and unselected cells.
 */
public class GridCellRenderer extends DefaultTableCellRenderer {

	protected FormField formField;

	protected Color backgroundSelected;

	protected Color backgroundUnselected;

	protected Color foregroundSelected;

	protected Color foregroundUnselected;

	public GridCellRenderer(FormField ff) {
		formField = ff;
		WrapperField wf = ff.getWrapperField();
		int type = wf == null ? Types.CHAR : wf.getType();
		if (type == Types.INTEGER || type == Types.SMALLINT || type == Types.DECIMAL
				|| type == Types.DOUBLE || type == Types.NUMERIC || type == Types.BIGINT
				|| type == Types.TINYINT || type == Types.FLOAT || type == Types.REAL)
			setHorizontalAlignment(SwingConstants.RIGHT);
		else
			setHorizontalAlignment(SwingConstants.LEFT);
	}

	public void setBackgroundSelected(Color c) {
		backgroundSelected = c;
	}

	public void setBackgroundUnselected(Color c) {
		backgroundUnselected = c;
	}

	public void setForegroundSelected(Color c) {
		foregroundSelected = c;
	}

	public void setForegroundUnselected(Color c) {
		foregroundUnselected = c;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// The base sets its own colours from the table first; ours are applied on top.
		setForeground(null);
		setBackground(null);
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (isSelected) {
			if (backgroundSelected != null)
				setBackground(backgroundSelected);
			if (foregroundSelected != null)
				setForeground(foregroundSelected);
		} else {
			if (backgroundUnselected != null)
				setBackground(backgroundUnselected);
			if (foregroundUnselected != null)
				setForeground(foregroundUnselected);
		}
		return this;
	}

	/** A combo column shows the display text of the stored code. */
	protected void setValue(Object value) {
		String text = value == null ? "" : value.toString();
		if (formField instanceof ComboBoxFormField)
			text = ((ComboBoxFormField) formField).getDisplayValue(text);
		setText(text == null ? "" : text);
	}
}
