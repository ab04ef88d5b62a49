/*
 * Edits one table cell of a CheckBoxFormField column with a check box that the field itself
 * builds, so the cell looks like the form's own field. The cell's text decides the starting tick
 * through the field's translateValue. The tick goes back as one of the field's two value strings.
 * A click ends editing at once, so one click both toggles and commits the cell.
 */
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.CheckBoxFormField;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * Edits a CheckBoxFormField column. The value handed back is one of the field's two values
 * (checked first, unchecked second).
 */
public class CheckBoxCellEditor extends AbstractCellEditor implements TableCellEditor {

	protected CheckBoxFormField formField;

	protected JCheckBox checkBox;

	public CheckBoxCellEditor(CheckBoxFormField ff) {
		formField = ff;
		// The check box comes from the field so that its look matches the field on the form; only
		// its alignment is changed here.
		checkBox = ff.createNewFormCheckBoxField();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		Map<String, Icon> icons = ff.getIcons();
		// The icons are keyed by value string: the first value's icon marks the ticked state and
		// the second value's icon the unticked one, as getCellEditorValue maps them.
		if (icons != null) {
			String[] values = ff.getValues();
			checkBox.setSelectedIcon(icons.get(values[0]));
			checkBox.setIcon(icons.get(values[1]));
		}
		// Stopping on every action event means the table gets the new value from the same click
		// that toggled the box, with no second click or Enter needed.
		checkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopCellEditing();
			}
		});
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// A null cell shows unticked; otherwise the text is trimmed before translation, so padded
		// column values decide the same way as unpadded ones.
		checkBox.setSelected(value != null && formField.translateValue(value.toString().trim()));
		// The edited cell is always drawn with the selection background.
		checkBox.setBackground(table.getSelectionBackground());
		return checkBox;
	}

	public Object getCellEditorValue() {
		String[] values = formField.getValues();
		return checkBox.isSelected() ? values[0] : values[1];
	}
}
