/*
 * Draws every cell of a CheckBoxFormField column with this one check box, reused for each cell the
 * table paints. The trimmed cell text is passed to the field's translateValue to choose the tick,
 * and the colours follow the row's selection.
 */
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.CheckBoxFormField;

import java.awt.Component;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a CheckBoxFormField column: a check box, or the icon of the value when the field has icons.
 */
public class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {

	protected CheckBoxFormField formField;

	public CheckBoxCellRenderer(CheckBoxFormField ff) {
		formField = ff;
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorderPainted(false);
		// Opaque, so the background set for each cell is actually painted behind the box.
		setOpaque(true);
		Map<String, Icon> icons = ff.getIcons();
		if (icons != null) {
			String[] values = ff.getValues();
			// The first value's icon marks the ticked state and the second's the unticked one, the
			// same mapping the cell editor uses.
			setSelectedIcon(icons.get(values[0]));
			setIcon(icons.get(values[1]));
		}
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// A null cell shows unticked; trimming lets padded database text translate the same as
		// unpadded text.
		setSelected(value != null && formField.translateValue(value.toString().trim()));
		// Because the same component is reused for every cell, both colours are set on each call,
		// or a selected row's colours would carry over into the next cell drawn.
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return this;
	}
}
