/*
 * Runs a Swing table as the editing surface of a database form: the cursor's row lists are the
 * table's data, GridTableModel reads them through the cursor fields, and choosing a row copies it
 * into the wrapper's INTO fields. setFetchFields has to run before a query, because the cursor is
 * opened with inputWrapperFields and its rows are read into the parallel cursorWrapperFieldsList.
 * During insert and update one edit row at a time holds its values in the wrapper; leaveCell and
 * setValueAt parse them and updateCursor copies them back, while newRows and changedRows keep
 * 0-based indices that shifted and unshifted realign when rows come and go. Accept writes the
 * marked rows under a savepoint of the form's work and commits, and a refusal rolls back to the
 * savepoint and marks the written rows new again. The ignoreSelection flag wraps programmatic
 * selection changes so the selection listener reacts to the user's choices.
 */
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CheckBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.event.FormEvent;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.QBEParserException;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The list form: a table over a cursor that holds every fetched column; the selected row is the
 * current record. In query state the table shows one row for the conditions. Insert adds rows at
 * the end, update edits existing rows (moving between them with the mouse), and accept writes all
 * new or changed rows in one transaction.
 */
public class GridForm extends ClassicForm {

	/**
	 * A GridTable over tableModel; its row selection decides the current record and, during insert
	 * or update, the edit row.
	 */
	protected JTable tablePanel;

	/**
	 * Answers every table question from the cursor rows and the columns list; its row count
	 * depends on the form state, not only on the cursor.
	 */
	protected GridTableModel tableModel;

	/**
	 * A second state kept beside fsa for the grid's content: EMPTY, ROWS, INSERT or UPDATE, set at
	 * the same points as fsa.
	 */
	protected FSA gridFsa;

	/**
	 * Kept as given to setFetchFields and passed as the INTO objects when a query runs; an empty
	 * array until then.
	 */
	protected Object[] fetchFields = new Object[0];

	/** The INTO fields of the main query, in select order. */
	protected WrapperField[] inputWrapperFields = new WrapperField[0];

	/** Fields of the same types, parallel to inputWrapperFields, that cursor rows are read into. */
	protected List<WrapperField> cursorWrapperFieldsList = new ArrayList<WrapperField>();

	/**
	 * Scratch text area used only to put text on the clipboard; created on first use and emptied
	 * before each copy.
	 */
	protected JTextArea copyArea;

	/** The columns, in order: the visible fields not hidden by the user. */
	protected List<FormField> columns = new ArrayList<FormField>();

	/** Fields not offered in the column choice. */
	protected Set<FormField> fixedFields = new HashSet<FormField>();

	/**
	 * Fields unticked in the column choice; the column rebuild skips them, and the set survives
	 * rebuilds.
	 */
	protected Set<FormField> userHidden = new HashSet<FormField>();

	/** Rows (0-based) added in this insert, and rows changed in this update. */
	protected TreeSet<Integer> newRows = new TreeSet<Integer>();

	/**
	 * Indices (0-based) of rows whose values changed or whose file field was left; confirmUpdate
	 * runs an update for each, and inserts and removals shift them like newRows.
	 */
	protected TreeSet<Integer> changedRows = new TreeSet<Integer>();

	/** A row of this insert or update was finished or removed outside a save, so its work is kept. */
	private boolean rowWorkKept = false;

	/** The row whose values are in the wrapper during insert or update. */
	protected int editRow = -1;

	/**
	 * The row selected when a query, insert or update began; the cancels select it again, clamped
	 * to the rows that remain.
	 */
	protected int savedRow = -1;

	/**
	 * Taken by initUpdate as a copy of each row list, so updateCursor's writes into the live rows
	 * don't reach it; cancelUpdate puts these rows back and endEditing drops them.
	 */
	protected List<List<Object>> savedRows;

	/**
	 * Set around selection changes made by code, so the selection listener doesn't mistake them
	 * for a user's choice and move the edit row or reload the record.
	 */
	protected boolean ignoreSelection = false;

	/**
	 * cancelQuery returns to browsing the kept rows only when the form was in BROWSE before the
	 * query began.
	 */
	protected int wasStateBeforeQuery = FSA.EMPTY;

	public GridForm(FormFrame frame) {
		super(frame);
		// initGridForm runs after the superclass constructor, so the dbcursor and
		// visibleFormFields it creates replace any the superclass set.
		initGridForm();
	}

	public GridForm(FormFrame frame, String formTitle) {
		super(frame, formTitle);
		initGridForm();
	}

	public GridForm() {
		super();
		initGridForm();
	}

	/**
	 * Builds the table and its listeners; each constructor calls it once.
	 */
	private void initGridForm() {
		gridFsa = new FSA();
		dbcursor = new DbCursor();
		visibleFormFields = new ArrayMap();
		tableModel = new GridTableModel();
		tablePanel = new GridTable(tableModel);
		// Widths set by initColumnsIfTableModelExists stand as given, and a wide grid scrolls
		// sideways instead of squeezing its columns.
		tablePanel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// A keystroke that starts editing hands focus to the editor, which is the field's own
		// component.
		tablePanel.setSurrendersFocusOnKeystroke(true);
		// One row at a time by default; setMultiSelectionAllowed and setupLookupForm widen it.
		tablePanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Column reordering stays off because view column indices are used directly as indices
		// into the columns list.
		tablePanel.getTableHeader().setReorderingAllowed(false);
		// Masks JTable's own Escape binding in this input map, so the table doesn't cancel an edit
		// on Escape by itself.
		tablePanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("ESCAPE"), "none");
		// Masks the table's F8 binding in the same way.
		tablePanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke("F8"), "none");
		// Only the final event of a change counts, and none while ignoreSelection is set.
		tablePanel.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting() && !ignoreSelection)
					rowSelectedByUser(tablePanel.getSelectedRow());
			}
		});
		// In a stable state the focused field follows the selected column; while editing, editCell
		// sets it together with the field hooks.
		tablePanel.getColumnModel().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						int c = tablePanel.getSelectedColumn();
						if (!ignoreSelection && c >= 0 && c < columns.size() && fsa.isStableState())
							focusedField = columns.get(c);
					}
				});
		tablePanel.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Pressing the mouse on the table makes this the frame's current form before any
				// popup.
				setLastFocusedComponent();
				popup(e);
			}

			public void mouseReleased(MouseEvent e) {
				// Popup handling runs on both press and release because the popup trigger arrives
				// on press on some platforms and on release on others.
				popup(e);
			}

			public void mouseClicked(MouseEvent e) {
				// A double click counts only outside editing and when it isn't a popup trigger.
				if (e.getClickCount() == 2 && fsa.isStableState() && !e.isPopupTrigger())
					onDoubleClick();
			}

			// The row under the pointer is selected first, so the popup's actions work on that
			// record, and the clicked column becomes the focused field.
			private void popup(MouseEvent e) {
				if (!e.isPopupTrigger())
					return;
				// rowAtPoint and columnAtPoint give -1 outside the cells; a click below the rows
				// still opens the popup for the column but selects nothing.
				int row = tablePanel.rowAtPoint(e.getPoint());
				int col = tablePanel.columnAtPoint(e.getPoint());
				if (col >= 0 && col < columns.size()) {
					// A row already selected is left alone, which keeps a multiple selection
					// intact when the click falls inside it.
					if (row >= 0 && fsa.isStableState() && !tablePanel.isRowSelected(row))
						selectRow(row);
					focusedField = columns.get(col);
					actionByMouse(focusedField, tablePanel, e.getX(), e.getY());
				}
			}
		});
	}

	// -- hooks that every form defines ------------------------------------------------------------

	public void setDefaultWrapper() {
	}

	/**
	 * Left empty here, as is setDefaultWrapper.
	 */
	public void setDefaultFormFields() {
	}

	/**
	 * The wrappers (or fields) whose columns the query selects; their fields are the INTO array.
	 */
	public void setFetchFields(Object[] wrappersOrFields) {
		fetchFields = wrappersOrFields;
		// inputWrapperFields gets the field array built from the given wrappers or fields, in
		// select order.
		inputWrapperFields = RowWrapper.createWrapperFieldArray(wrappersOrFields);
		// The list is rebuilt with one cursor field per input field, in the same order, so index i
		// of a cursor row matches both.
		cursorWrapperFieldsList = new ArrayList<WrapperField>();
		for (int i = 0; i < inputWrapperFields.length; i++)
			cursorWrapperFieldsList.add(newCursorField(inputWrapperFields[i]));
	}

	public Object[] getFetchFields() {
		return fetchFields;
	}

	/** A free field of the same class and format, that a cursor row is read into. */
	protected WrapperField newCursorField(WrapperField wf) {
		// Anonymous subclasses have an empty simple name, so the loop climbs to the first named
		// class, whose public no-argument constructor makes the free field.
		Class<?> c = wf.getClass();
		while (c.getSimpleName().length() == 0 || c.isAnonymousClass())
			c = c.getSuperclass();
		try {
			WrapperField f = (WrapperField) c.getConstructor().newInstance();
			// The format is copied so the cursor field formats a value exactly as the INTO field
			// would.
			if (f instanceof hr.fer.zpm.db.wrapper.AbstractWrapperField)
				((hr.fer.zpm.db.wrapper.AbstractWrapperField) f).setFormat(wf.getFormat());
			return f;
		} catch (Exception e) {
			// Any failure to construct (no public no-argument constructor, an abstract class)
			// falls back to a CharField.
			return new hr.fer.zpm.db.wrapper.CharField();
		}
	}

	// -- fields and columns -----------------------------------------------------------------------

	protected void addFormField(FormField ff, WrapperField wf) {
		// A field added this way becomes a column.
		addFormField(ff, wf, true);
	}

	protected void addFormField(FormField ff, WrapperField wf, boolean visible) {
		// super registers the field; visible ones also join visibleFormFields, which the next
		// column rebuild turns into columns.
		super.addFormField(ff, wf);
		if (visible)
			visibleFormFields.add(ff);
	}

	/**
	 * @param fixed the column is not offered in the column choice
	 */
	protected void addFormField(FormField ff, WrapperField wf, boolean visible, boolean fixed) {
		// fixedFields only affects the column choice; a fixed field still becomes a column when
		// visible.
		addFormField(ff, wf, visible);
		if (fixed)
			fixedFields.add(ff);
	}

	/**
	 * The field leaves visibleFormFields (by name) before super removes it; the columns keep it
	 * until initColumnsIfTableModelExists runs again.
	 */
	protected boolean removeFormFieldFromFormFields(FormField ff) {
		if (ff != null && visibleFormFields.contains(ff))
			visibleFormFields.remove(ff.getName());
		return super.removeFormFieldFromFormFields(ff);
	}

	/**
	 * visibleFormFields holds FormField values, hence the cast.
	 */
	public FormField getVisibleFormField(int i) {
		return (FormField) visibleFormFields.get(i);
	}

	/** Rebuilds the columns from the fields (after fields were added or removed). */
	public void initColumnsIfTableModelExists() {
		// tableModel is assigned in initGridForm; before that there is no table to rebuild.
		if (tableModel == null)
			return;
		// An open editor is cancelled because the columns it belongs to are about to be replaced.
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().cancelCellEditing();
		// The columns are the visible fields minus the ones the user hid, in the order they were
		// added.
		columns = new ArrayList<FormField>();
		for (int i = 0; i < visibleFormFields.size(); i++) {
			FormField ff = getVisibleFormField(i);
			if (!userHidden.contains(ff))
				columns.add(ff);
		}
		// JTable rebuilds its TableColumns from the model on this event, so the loop below finds
		// one TableColumn per entry of columns.
		tableModel.fireTableStructureChanged();
		// Width = the larger of the field's character width and its title, capped at 400; e.g. 'n'
		// 7 px wide, a 10-character field and a 60 px title give max(10*8+8, 72) = 88.
		FontMetrics fm = tablePanel.getFontMetrics(tablePanel.getFont());
		int cw = fm.charWidth('n') + 1;
		for (int i = 0; i < columns.size(); i++) {
			FormField ff = columns.get(i);
			TableColumn tc = tablePanel.getColumnModel().getColumn(i);
			String title = ff.getPreLabel().getText();
			int w = Math.max(ff.getFormFieldCharWidth() * cw + 8, fm.stringWidth(title == null ? ""
					: title) + 12);
			tc.setPreferredWidth(Math.min(w, 400));
		}
	}

	/**
	 * Wraps the table in the scroll pane that becomes the form's table container.
	 */
	protected void addToForm() {
		tableScroll = new JScrollPane(tablePanel);
		// a click below the rows (an empty grid has none) also makes this the frame's current form
		tableScroll.getViewport().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				setLastFocusedComponent();
			}
		});
		// The container is handed over before super.addToForm, then the columns are built, every
		// field is set to the empty state's mode and the form is redrawn.
		setTableContainer(tableScroll);
		super.addToForm();
		initColumnsIfTableModelExists();
		setFieldsMode(FSA.EMPTY);
		refresh();
	}

	/**
	 * The status line holds the state label, a 4 px gap and the counter; the glue at the end keeps
	 * them at the left.
	 */
	public void addStatusLine() {
		statusPanel.removeAll();
		statusPanel.add(state);
		statusPanel.add(Box.createHorizontalStrut(4));
		statusPanel.add(counter);
		statusPanel.add(Box.createHorizontalGlue());
	}

	/**
	 * QUERY, INSERT and UPDATE get their own activation; every other state (EMPTY, BROWSE, DELETE)
	 * gets view mode, and activate then receives the raw state.
	 */
	protected void setFieldsMode(int st) {
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			switch (st) {
			case FSA.QUERY:
				ff.setActiveForQuery();
				break;
			case FSA.INSERT:
				ff.setActiveForInput();
				break;
			case FSA.UPDATE:
				ff.setActiveForUpdate();
				break;
			default:
				ff.setActiveForView();
			}
			ff.activate(st);
		}
	}

	/**
	 * In a stable state the keyboard goes to the table; when no field is focused yet, the first
	 * column's field becomes the focused one.
	 */
	public void setLastFocusedComponent() {
		super.setLastFocusedComponent();
		if (fsa.isStableState() && !tablePanel.isFocusOwner())
			tablePanel.requestFocusInWindow();
		if (focusedField == null && !columns.isEmpty())
			focusedField = columns.get(0);
	}

	public JTable getTablePanel() {
		return tablePanel;
	}

	public FSA getGridFsa() {
		return gridFsa;
	}

	public void setMultiSelectionAllowed(boolean allowed) {
		tablePanel.setSelectionMode(allowed ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
				: ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * JTable clears its selection on a data change, so the guard keeps that clearing from reaching
	 * rowSelectedByUser; the old flag is restored so an outer guard stays set.
	 */
	public void fireTableDataChanged() {
		boolean old = ignoreSelection;
		ignoreSelection = true;
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().cancelCellEditing();
		tableModel.fireTableDataChanged();
		ignoreSelection = old;
	}

	// -- rows -------------------------------------------------------------------------------------

	public int getRowCount() {
		// EMPTY and QUERY report no rows even when the cursor keeps rows; cancelQuery relies on
		// those rows surviving the query.
		int st = fsa.getState();
		return st == FSA.EMPTY || st == FSA.QUERY ? 0 : dbcursor.getRowCount();
	}

	public int getSelectedRow() {
		return tablePanel.getSelectedRow();
	}

	/** Selects a row and makes it the current record. */
	public void selectRow(int row) {
		// Out-of-range rows are ignored. The selection is set under the guard and the row is then
		// loaded explicitly, so during insert or update the listener doesn't treat it as a move of
		// the edit row.
		if (row < 0 || row >= tableModel.getRowCount())
			return;
		ignoreSelection = true;
		tablePanel.setRowSelectionInterval(row, row);
		ignoreSelection = false;
		rowSelectedProgramatically(row);
		setSelectedRowIsVisible();
	}

	/**
	 * Scrolls vertically to the selected row's first cell; nothing happens without a selection.
	 */
	public void setSelectedRowIsVisible() {
		int row = tablePanel.getSelectedRow();
		if (row >= 0)
			tablePanel.scrollRectToVisible(tablePanel.getCellRect(row, 0, true));
	}

	/**
	 * -1 arrives when the selection is cleared. During insert or update the choice moves the edit
	 * row; in query state it is ignored, as the only row holds conditions.
	 */
	protected void rowSelectedByUser(int row) {
		if (row < 0)
			return;
		int st = fsa.getState();
		if (st == FSA.INSERT || st == FSA.UPDATE)
			changeEditRow(row);
		else if (st != FSA.QUERY)
			rowSelectedProgramatically(row);
	}

	/**
	 * The selected row becomes the current record: its values go into the wrapper, the counter
	 * moves, and linked forms are told (a list form only follows).
	 */
	protected void rowSelectedProgramatically(int row) {
		// In query state there is no cursor row behind the table's single row.
		if (fsa.getState() == FSA.QUERY)
			return;
		try {
			// fetchAbsolute is 1-based; the row goes into the cursor fields, then into the INTO
			// fields by index, then the input fields' attached parents are fetched.
			dbcursor.fetchAbsolute(row + 1, cursorWrapperFieldsList);
			cursorFieldsToInputFields();
			RowWrapper.fetchAttachedParents(inputWrapperFields);
		} catch (SQLException e) {
			// A failed fetch resets the counter, shows the error and stops before the components
			// or linked forms are touched.
			counter.reset();
			setMessage(e);
			refresh();
			return;
		}
		wrapperFieldToCellEditor();
		counter.setMax(dbcursor.getRowCount());
		counter.setPos(row + 1);
		// The counter shows the wrapper's retained filter flag with the position.
		counter.setFiltered(wrapper.isRetainMFQbeCond());
		refresh();
		// Role 3 scrolls the row into view and fires the event; UPDATE only scrolls; any other
		// case fires the event. A disabled formFsa suppresses the event, which is how
		// confirmQueryRoot and followParent select a row silently.
		if (getRole() == 3) {
			if (!formFsa.isDisabled()) {
				setSelectedRowIsVisible();
				fireFormEvent(1, 1201, -2);
			}
		} else if (fsa.getState() == FSA.UPDATE) {
			setSelectedRowIsVisible();
		} else {
			if (!formFsa.isDisabled())
				fireFormEvent(1, 1201, -2);
		}
	}

	/** Loads a cursor row (0-based) into the cursor fields. */
	public void fetchAbsoluteCursorRow(int row) {
		// Only the cursor fields receive the row; the wrapper and selection stay as they are, and
		// an error is shown, not thrown.
		try {
			dbcursor.fetchAbsolute(row + 1, cursorWrapperFieldsList);
		} catch (SQLException e) {
			setMessage(e);
		}
	}

	/**
	 * Copies by index up to the shorter of the two lists.
	 */
	public void cursorFieldsToInputFields() {
		for (int i = 0; i < inputWrapperFields.length && i < cursorWrapperFieldsList.size(); i++)
			inputWrapperFields[i].setValue(cursorWrapperFieldsList.get(i).getValue());
	}

	/** The field components show the wrapper values (they are the cell editors). */
	public void wrapperFieldToCellEditor() {
		// Fields without a wrapper field keep their component as it is.
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff.getWrapperField() != null)
				ff.setFormFieldValue();
		}
	}

	/** Empties the field components through their wrapper fields. */
	protected void clearFields() {
		// A field with a wrapper field is emptied by nulling that field and redisplaying it; a
		// field without one is cleared directly.
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff.getWrapperField() != null) {
				ff.getWrapperField().setNull();
				ff.setFormFieldValue();
			} else
				ff.clear();
		}
	}

	/** Writes the wrapper values into cursor row pos (1-based); a value that differs changes the row. */
	protected void updateCursor(int pos1) {
		// pos1 is 1-based while changedRows holds 0-based indices; positions outside the cursor
		// are ignored.
		List<List<Object>> rows = dbcursor.getRows();
		if (pos1 < 1 || pos1 > rows.size())
			return;
		// The row list is written in place, so the cursor and the table see the new values at
		// once.
		List<Object> row = rows.get(pos1 - 1);
		boolean changed = false;
		for (int i = 0; i < inputWrapperFields.length && i < row.size(); i++)
			changed |= !Objects.equals(row.set(i, inputWrapperFields[i].getValue()), inputWrapperFields[i].getValue());
		// Writes outside insert and update repaint the row but mark nothing for saving.
		if (changed && (fsa.getState() == FSA.INSERT || fsa.getState() == FSA.UPDATE))
			changedRows.add(pos1 - 1);
		// Repaints only this row.
		tableModel.fireTableRowsUpdated(pos1 - 1, pos1 - 1);
	}

	/**
	 * Adds a row at row0 that takes the wrapper's values and becomes the edit row; on accept it
	 * is inserted (also during an update).
	 */
	protected void insertRow(int row0) {
		// A row of nulls, one per INTO field, copied into its own ArrayList so it is an
		// independent list and not a view of the array.
		List<Object> row = new ArrayList<Object>(Arrays.asList(new Object[inputWrapperFields.length]));
		dbcursor.getRows().add(row0, row);
		// Indices at or after row0 move up by one before row0 itself is added, so they keep
		// pointing at the same rows; e.g. {2,5} with an insert at 3 becomes {2,6}, then {2,3,6}.
		newRows = shifted(newRows, row0);
		changedRows = shifted(changedRows, row0);
		newRows.add(row0);
		editRow = row0;
		// The table learns of the row before updateCursor fires an update event for it.
		tableModel.fireTableRowsInserted(row0, row0);
		// The wrapper's current values fill the new row; in insert or update any non-null value
		// (say, master keys) also puts the row in changedRows.
		updateCursor(row0 + 1);
		// Selected under the guard, so changeEditRow doesn't run for the row just added.
		ignoreSelection = true;
		tablePanel.setRowSelectionInterval(row0, row0);
		ignoreSelection = false;
	}

	/**
	 * Returns a new set in which every index at or after row0 is one higher; the original is not
	 * changed.
	 */
	private TreeSet<Integer> shifted(TreeSet<Integer> rows, int row0) {
		TreeSet<Integer> moved = new TreeSet<Integer>();
		for (Integer r : rows)
			moved.add(r >= row0 ? r + 1 : r);
		return moved;
	}

	/**
	 * Identity comparison; -1 when the field isn't one of the fetched fields.
	 */
	protected int columnIndexOf(WrapperField wf) {
		for (int i = 0; i < inputWrapperFields.length; i++)
			if (inputWrapperFields[i] == wf)
				return i;
		return -1;
	}

	/** The formatted value of a field in a row (0-based), through the cursor fields. */
	protected String formatted(WrapperField wf, int row) {
		// A field outside the cursor, or a row out of range, shows its own formatted value only on
		// the selected row and "" elsewhere; a null field gives "".
		int i = columnIndexOf(wf);
		if (i < 0 || row < 0 || row >= dbcursor.getRowCount())
			return wf == null ? "" : (row == getSelectedRow() ? wf.getFormatted() : "");
		WrapperField cf = cursorWrapperFieldsList.get(i);
		cf.setValue(dbcursor.getRows().get(row).get(i));
		return cf.getFormatted();
	}

	public String getString(FormField ff, int row) {
		return formatted(ff.getWrapperField(), row);
	}

	public String getString(WrapperField wf, int row) {
		return formatted(wf, row);
	}

	/** The value of a field in a row: the bytes of a binary column, else the formatted text. */
	public Object getValue(FormField ff, int row) {
		// Raw bytes go back unformatted; any other value, or a row out of range, goes through
		// formatted.
		int i = columnIndexOf(ff.getWrapperField());
		if (i >= 0 && row >= 0 && row < dbcursor.getRowCount()) {
			Object raw = dbcursor.getRows().get(row).get(i);
			if (raw instanceof byte[])
				return raw;
		}
		return formatted(ff.getWrapperField(), row);
	}

	protected WrapperField cursorField(FormField ff, int row) {
		int i = columnIndexOf(ff.getWrapperField());
		// the table may still ask for rows of a cursor that was emptied meanwhile
		if (i < 0 || row < 0 || row >= dbcursor.getRowCount())
			return ff.getWrapperField();
		// The same scratch use of the cursor field as in formatted.
		WrapperField cf = cursorWrapperFieldsList.get(i);
		cf.setValue(dbcursor.getRows().get(row).get(i));
		return cf;
	}

	/**
	 * A null cell reads as 0.
	 */
	public int getIntValue(FormField ff, int row) {
		WrapperField cf = cursorField(ff, row);
		return cf.isNull() ? 0 : cf.getIntValue();
	}

	/**
	 * A null cell reads as 0, as in getIntValue.
	 */
	public short getShortValue(FormField ff, int row) {
		WrapperField cf = cursorField(ff, row);
		return cf.isNull() ? 0 : cf.getShortValue();
	}

	/** The renderer of one cell: the field's own by default. */
	protected TableCellRenderer getCellRenderer(int row, FormField ff) {
		// row is unused here; GridTable asks this only for data rows, never for the query row.
		return getFieldRenderer(ff);
	}

	/** The field's own renderer, else a GridCellRenderer kept for the field. */
	protected TableCellRenderer getFieldRenderer(FormField ff) {
		// A field without its own renderer gets one GridCellRenderer, created on first use and
		// reused for every later cell of that field.
		TableCellRenderer r = ff.getDefaultCellRenderer();
		if (r == null) {
			r = renderers.get(ff);
			if (r == null)
				renderers.put(ff, r = new GridCellRenderer(ff));
		}
		return r;
	}

	/**
	 * Same scheme as getFieldRenderer: the field's own editor, else one FieldCellEditor kept per
	 * field.
	 */
	protected TableCellEditor getCellEditor(FormField ff) {
		TableCellEditor e = ff.getDefaultCellEditor();
		if (e == null) {
			e = editors.get(ff);
			if (e == null)
				editors.put(ff, e = new FieldCellEditor(ff));
		}
		return e;
	}

	/**
	 * Filled by getFieldRenderer; a field keeps its renderer across column rebuilds.
	 */
	protected java.util.Map<FormField, TableCellRenderer> renderers = new java.util.HashMap<FormField, TableCellRenderer>();

	/**
	 * Filled by getCellEditor, like renderers.
	 */
	protected java.util.Map<FormField, TableCellEditor> editors = new java.util.HashMap<FormField, TableCellEditor>();

	/** Edits a cell with the field's own component, which shows the edit row's wrapper value. */
	protected class FieldCellEditor extends javax.swing.AbstractCellEditor implements TableCellEditor {

		/**
		 * The field whose component serves as the editor of every cell in its column.
		 */
		protected FormField formField;

		public FieldCellEditor(FormField ff) {
			formField = ff;
		}

		/**
		 * The value argument is not used: outside query state the component is refreshed from the
		 * wrapper (the edit row's values), while in query state it keeps the typed condition.
		 */
		public java.awt.Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			if (fsa.getState() != FSA.QUERY && formField.getWrapperField() != null)
				formField.setFormFieldValue();
			return formField.getFormComponent();
		}

		/**
		 * Only a check box field uses this value in setValueAt; other fields are parsed from their
		 * component.
		 */
		public Object getCellEditorValue() {
			return formField.getRawValue();
		}
	}

	// -- display and focus ------------------------------------------------------------------------

	/**
	 * In query state a text value (a condition such as the calendar's date interval) is shown
	 * as the field's query text and is not a value of the wrapper field.
	 */
	public void setValue(FormField ff, Object value) {
		// Any other value, or any state but query, goes to the superclass as a wrapper value.
		if (fsa.getState() == FSA.QUERY && value instanceof String)
			displayValue(ff, (String) value);
		else
			super.setValue(ff, value);
	}

	/**
	 * Outside query state the value argument is not used: the component shows the wrapper value
	 * and the edit row's cursor copy follows it.
	 */
	protected void displayValue(FormField ff, String value) {
		if (fsa.getState() == FSA.QUERY)
			ff.setRawValue(value);
		else {
			ff.setFormFieldValue();
			if (editRow >= 0)
				updateCursor(editRow + 1);
		}
		tablePanel.repaint();
	}

	/**
	 * After code changes wrapper values, the components and the edit row's copy in the cursor
	 * follow, and the grid repaints.
	 */
	public void wrapperToForm() {
		wrapperFieldToCellEditor();
		if (editRow >= 0)
			updateCursor(editRow + 1);
		tablePanel.repaint();
	}

	/**
	 * -1 for a field that isn't a column (invisible or hidden by the user).
	 */
	protected int columnOf(FormField ff) {
		return columns.indexOf(ff);
	}

	/** Starts editing a cell; in query state row 0 holds the conditions. */
	protected void editCell(int row, int col) {
		// A column outside the list is ignored. Moving to another field fires the leave event (-1)
		// for the old one, the state's before-field hooks, then the enter event (1).
		if (col < 0 || col >= columns.size())
			return;
		FormField ff = columns.get(col);
		if (focusedField != ff) {
			if (focusedField != null)
				fireFormFieldEvent(-1);
			focusedField = ff;
			int st = fsa.getState();
			if (st == FSA.INSERT)
				defaultBeforeFieldInsert();
			else if (st == FSA.UPDATE)
				defaultBeforeFieldUpdate();
			else if (st == FSA.QUERY)
				defaultBeforeFieldQuery();
			if (st == FSA.INSERT || st == FSA.UPDATE)
				defaultBeforeFieldInput();
			fireFormFieldEvent(1);
		}
		// In query state the component keeps the condition text instead of a wrapper value.
		if (fsa.getState() != FSA.QUERY)
			ff.setFormFieldValue();
		// Selection moves under the guard so the listeners don't treat the cell change as a row or
		// column choice.
		ignoreSelection = true;
		tablePanel.changeSelection(row, col, false, false);
		ignoreSelection = false;
		// editCellAt fails when isCellEditable refuses the cell; focus is only requested when this
		// form is the frame's current one.
		if (tablePanel.editCellAt(row, col) && isCurrentForm()) {
			ff.getValueComponent().requestFocusInWindow();
			ff.selectAll();
		}
		tablePanel.scrollRectToVisible(tablePanel.getCellRect(row, col, true));
	}

	/**
	 * Steps through the columns with wrap-around; e.g. with 4 columns, from 3 going 1 gives 0 and
	 * from 0 going -1 gives 3. The from column itself is tried last, and from comes back when none
	 * is editable (also with no columns).
	 */
	protected int nextEditableColumn(int from, int direction) {
		int n = columns.size();
		for (int k = 1; k <= n; k++) {
			int c = ((from + direction * k) % n + n) % n;
			if (columns.get(c).isActiveForEdit())
				return c;
		}
		return from;
	}

	/**
	 * Searching forward from the last column makes the first editable column, from 0, the one
	 * found.
	 */
	protected void focusToFirstField() {
		int row = fsa.getState() == FSA.QUERY ? 0 : editRow;
		if (row < 0)
			return;
		int c = nextEditableColumn(columns.size() - 1, 1);
		// Re-checked because nextEditableColumn returns its start when nothing is editable; the
		// message appears only while editing.
		if (c >= 0 && c < columns.size() && columns.get(c).isActiveForEdit())
			editCell(row, c);
		else if (!fsa.isStableState())
			setMessage(Message.NO_FOCUSABLE_FIELDS);
	}

	/**
	 * Editing starts only while not stable and when the field is a column; otherwise only
	 * focusedField is recorded.
	 */
	public void moveFocus(FormField ff) {
		int row = fsa.getState() == FSA.QUERY ? 0 : editRow;
		int col = columnOf(ff);
		if (row >= 0 && col >= 0 && !fsa.isStableState())
			editCell(row, col);
		else
			focusedField = ff;
	}

	public void moveFocus(String ffName) {
		moveFocus(getFormField(ffName));
	}

	/**
	 * The next or previous editable column is entered only after leaveCell accepts the current
	 * one.
	 */
	public void moveFocusByKey(FormField ffSource, int direction) {
		int st = fsa.getState();
		if (st != FSA.QUERY && st != FSA.INSERT && st != FSA.UPDATE)
			return;
		if (!leaveCell(ffSource))
			return;
		int col = columnOf(ffSource);
		editCell(st == FSA.QUERY ? 0 : editRow, nextEditableColumn(col, direction));
	}

	/**
	 * Leaving is checked only when moving to a different field.
	 */
	public void moveFocusByMouse(FormField ffTarget) {
		if (focusedField == null || focusedField == ffTarget || leaveCell(focusedField))
			moveFocus(ffTarget);
	}

	/**
	 * A double click on a field component acts as one on the row, but only outside editing.
	 */
	public void formFieldMouseDoubleClicked(FormField ffTarget) {
		if (fsa.isStableState())
			onDoubleClick();
	}

	/** A double click on a row; in a lookup it hands the row over. */
	public void onDoubleClick() {
		// Nothing happens outside a lookup or when the lookup refuses Prenesi.
		if (isLookup() && isActionPermittedLookup("Prenesi"))
			transfer();
	}

	/**
	 * The checks of leaving a cell: parse into the wrapper, the field hooks and the integrity
	 * checks. A FocusMovingException sends the editing to its object.
	 */
	protected boolean leaveCell(FormField source) {
		// Nothing is checked for a missing field, a stable state, a field not open for editing, or
		// a file cell untouched during update.
		int st = fsa.getState();
		if (source == null || (st != FSA.QUERY && st != FSA.INSERT && st != FSA.UPDATE) || !source.isActiveForEdit() || untouchedFile(source))
			return true;
		try {
			// Query state only parses the condition; a parse error keeps the focus here.
			if (st == FSA.QUERY) {
				try {
					source.parseValueQuery();
				} catch (QBEParserException e) {
					setMessage(e.getMessage() != null ? e.getMessage() : Message.WRONG_CONDITION,
							Message.ALERT);
					return false;
				}
				defaultAfterFieldQuery();
				return true;
			}
			try {
				source.parseValueInput();
			} catch (WrapperFieldParserException e) {
				setMessage(e.getMessage() != null ? e.getMessage() : Message.WRONG_FORMAT,
						Message.ALERT);
				return false;
			}
			// A file cell's change is recorded by its wrapper field's flag rather than by its
			// value, so leaving it marks the row changed outright.
			if (source instanceof AbstractFileFormField)
				changedRows.add(editRow);
			// The row gets the parsed value before the hooks run, and again at the end because the
			// hooks and checks may change wrapper values.
			updateCursor(editRow + 1);
			if (st == FSA.INSERT)
				defaultAfterFieldInsert_BeforeCheckIntegrities();
			else
				defaultAfterFieldUpdate_BeforeCheckIntegrities();
			defaultAfterFieldInput_BeforeCheckIntegrities();
			checkFieldInput_Integrities(source, null);
			if (st == FSA.INSERT)
				defaultAfterFieldInsert();
			else
				defaultAfterFieldUpdate();
			defaultAfterFieldInput();
			updateCursor(editRow + 1);
			return true;
		} catch (FocusMovingException e) {
			Object o = e.getObject();
			if (o instanceof CheckAreaNode) {
				CheckAreaNode node = (CheckAreaNode) o;
				if (node.getErrorText() != null)
					setMessage(node.getErrorText(), Message.ALERT);
				o = node.getFirstFocusableField();
			}
			if (o instanceof FormField)
				moveFocus((FormField) o);
			return false;
		}
	}

	/**
	 * Nodes are checked in order and the first failing one is thrown; target is not used. When any
	 * node is a CheckAreaFkNode, the fields and edit row are redisplayed from the wrapper.
	 */
	protected void checkFieldInput_Integrities(FormField source, FormField target)
			throws FocusMovingException {
		List nodes = source.getCheckAreaNodesForInspection();
		if (nodes == null)
			return;
		boolean show = false;
		for (int i = 0; i < nodes.size(); i++) {
			CheckAreaNode node = (CheckAreaNode) nodes.get(i);
			if (!node.check())
				throw new FocusMovingException(node);
			show |= node instanceof CheckAreaFkNode;
		}
		if (show)
			wrapperToForm();
	}

	/** Parses the cell being edited; false keeps the editing there. */
	protected boolean canParseRowAndColumn() {
		// With no open editor there is nothing to parse.
		if (!tablePanel.isEditing())
			return true;
		FormField ff = focusedField;
		if (!leaveCell(ff))
			return false;
		// leaveCell may already have ended the edit by moving focus, so editing is checked again
		// before stopping it.
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().stopCellEditing();
		return true;
	}

	/** Finishes the edit row: its cell, then the row checks. */
	protected boolean finishEditRow() {
		// A refused cell keeps the edit row where it is.
		if (!canParseRowAndColumn())
			return false;
		if (editRow < 0)
			return true;
		// the row hooks after the write (afterInsertRow, afterUpdateRow) run in confirmInsert/Update
		try {
			// A new row takes the insert row check; an existing row in update takes the update row
			// check only when it changed.
			if (newRows.contains(editRow)) {
				if (!defaultAfterInsertRowCheck())
					return false;
			} else if (fsa.getState() == FSA.UPDATE) {
				if (!changedRows.contains(editRow))
					return true;
				if (!defaultAfterUpdateRowCheck())
					return false;
			}
		} catch (FocusMovingException e) {
			if (e.getObject() instanceof FormField)
				moveFocus((FormField) e.getObject());
			return false;
		}
		// The row's final wrapper values go back into the cursor.
		updateCursor(editRow + 1);
		return true;
	}

	/**
	 * A file cell's text is not typed: while changing, leaving it changes the row only when a file was
	 * loaded or removed since the row was read (under any name), which marks the wrapper field. Other
	 * cells change the row when their value differs (updateCursor).
	 */
	private boolean untouchedFile(FormField ff) {
		// The flag is the wrapper field's record of a change made since mod recording began.
		return fsa.getState() == FSA.UPDATE && ff instanceof AbstractFileFormField && !ff.getWrapperField().isValueModDuringModRecording();
	}

	/** The user chose another row during insert or update. */
	protected void changeEditRow(int row) {
		// Choosing the edit row again does nothing.
		if (row == editRow)
			return;
		// In insert only rows added in this insert may become the edit row; in update any row may.
		boolean allowed = fsa.getState() == FSA.UPDATE || newRows.contains(row);
		// On refusal the selection goes back to the current edit row under the guard.
		if (!allowed || !resumeFormWork() || !finishEditRow()) {
			ignoreSelection = true;
			tablePanel.setRowSelectionInterval(editRow, editRow);
			ignoreSelection = false;
			return;
		}
		// The finished row's work now stands, so a later refused save doesn't end the whole form's
		// work.
		rowWorkKept = true;
		loadEditRow(row);
	}

	/**
	 * Loads the row into the INTO fields (the wrapper); editRow only changes after every step
	 * passed, so a failure restores the previous edit row.
	 */
	protected boolean loadEditRow(int row) {
		try {
			dbcursor.fetchAbsolute(row + 1, inputWrapperFields);
			// An existing row in update starts mod recording and is locked (unless the form is an
			// artificial master), then checked and prepared by the form's hooks.
			if (fsa.getState() == FSA.UPDATE && !newRows.contains(row)) {
				wrapper.setModRecording(true);
				if (!isArtificialMaster() && !wrapper.lock()) {
					setMessage(Message.GHOST);
					return restoreEditRow();
				}
				if (!defaultBeforeUpdateRowCheck())
					return restoreEditRow();
				defaultBeforeUpdateRow();
			}
		} catch (SQLException e) {
			setMessage(e);
			return restoreEditRow();
		}
		editRow = row;
		// during an update a row added by the user takes input like an insert
		if (fsa.getState() == FSA.UPDATE)
			setFieldsMode(newRows.contains(row) ? FSA.INSERT : FSA.UPDATE);
		counter.setPos(row + 1);
		counter.setMax(dbcursor.getRowCount());
		refresh();
		wrapperFieldToCellEditor();
		focusToFirstField();
		return true;
	}

	/** A refused row: the edit row's values go back into the wrapper; always false. */
	private boolean restoreEditRow() {
		if (editRow < 0)
			return false;
		try {
			dbcursor.fetchAbsolute(editRow + 1, inputWrapperFields);
		} catch (SQLException e) {
			setMessage(e);
		}
		ignoreSelection = true;
		tablePanel.setRowSelectionInterval(editRow, editRow);
		ignoreSelection = false;
		wrapperFieldToCellEditor();
		return false;
	}

	// -- actions ----------------------------------------------------------------------------------

	public String[] getEditActions() {
		// These names are matched one by one in isActionPermittedByState.
		return new String[] { "Izreži", "Kopiraj", "Nalijepi", "Kopiraj označene retke",
				"Kopiraj označeno u stupcu za dohvat", "Kopiraj cijeli stupac za dohvat" };
	}

	/**
	 * Unesi and Obriši are tested before super, so during insert or update they work on rows
	 * instead of starting a new action.
	 */
	public void executeAction(String action) {
		if (action.equals("Preferences"))
			fieldChoice();
		else if (action.equals("Unload"))
			unload();
		else if (isRowEditState() && action.equals("Unesi")) {
			clearMessage();
			addEditRow();
		} else if (isRowEditState() && action.equals("Obriši")) {
			clearMessage();
			removeEditRow();
		} else
			super.executeAction(action);
	}

	/** Insert or update of the grid's rows: Unesi adds a row and Obriši removes one. */
	protected boolean isRowEditState() {
		// Both states keep an edit row.
		return fsa.getState() == FSA.INSERT || fsa.getState() == FSA.UPDATE;
	}

	protected boolean isActionPermittedByState(String action) {
		boolean stable = fsa.isStableState();
		// data: stable, the form shows data and some row is selected.
		boolean data = stable && fsa.isDataState() && getSelectedRow() >= 0;
		if (action.equals("Dohvati"))
			return stable;
		if (action.equals("Unesi"))
			return stable || isRowEditState();
		// Tested before the general Obriši rule: while editing rows, Obriši needs only an edit
		// row.
		if (action.equals("Obriši") && isRowEditState())
			return editRow >= 0;
		if (action.equals("Izmijeni") || action.equals("Obriši"))
			return data && !fsa.isGhost();
		if (action.equals("Prihvati") || action.equals("Odbaci"))
			return !stable;
		if (action.equals("Preview") || action.equals("Print") || action.equals("Unload"))
			return stable && fsa.isDataState();
		if (action.equals("Preferences"))
			return stable;
		if (action.equals("List"))
			return false;
		if (action.equals("Kopiraj označene retke"))
			return data;
		if (action.equals("Kopiraj označeno u stupcu za dohvat")
				|| action.equals("Kopiraj cijeli stupac za dohvat"))
			return stable && fsa.isDataState() && focusedField != null;
		FormField ff = focusedField;
		// In a stable state Kopiraj copies rows and needs data; while editing it depends on the
		// focused field.
		if (action.equals("Kopiraj"))
			return stable ? data : ff != null && ff.supportsCopy();
		if (action.equals("Izreži"))
			return !stable && ff != null && ff.supportsCut() && ff.isActiveForEdit();
		if (action.equals("Nalijepi"))
			return !stable && ff != null && ff.supportsPaste() && ff.isActiveForEdit();
		// Any action not named above is refused.
		return false;
	}

	protected boolean isActionPermittedMD(String action) {
		// Unesi is refused while the master form held in parentToRemove shows no data.
		if (action.equals("Unesi") && parentToRemove instanceof ClassicForm
				&& !((ClassicForm) parentToRemove).getFsa().isDataState())
			return false;
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedList(String action) {
		// A list form can't query or change data; other actions follow the state rules.
		if (action.equals("Dohvati") || action.equals("Unesi") || action.equals("Izmijeni")
				|| action.equals("Obriši"))
			return false;
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedLookup(String action) {
		// Prenesi and Zatvori depend on the lookup's own rules.
		if (action.equals("Prenesi") || action.equals("Zatvori"))
			return isActionPermittedLookup_Specific(action);
		return isActionPermittedByState(action);
	}

	public void confirm() {
		// A query started in another form of the frame takes the action first.
		if (routeQueryAction("Prihvati"))
			return;
		super.confirm();
	}

	public void cancel() {
		if (routeQueryAction("Odbaci"))
			return;
		super.cancel();
	}

	protected boolean routeQueryAction(String action) {
		// Only applies in query state inside a ClassicFormFrame.
		if (fsa.getState() != FSA.QUERY || !(frame instanceof ClassicFormFrame))
			return false;
		ClassicForm last = ((ClassicFormFrame) frame).getLastQueryForm();
		// The frame's last query form gets the action only if it is another form still in query
		// state; true means it was handed over.
		if (last == null || last == this || last.getFsaState() != FSA.QUERY)
			return false;
		last.executeAction(action);
		return true;
	}

	protected void permitFrameClosing() {
		// Without a frame there is nothing to permit.
		if (frame != null)
			frame.permitClosing();
	}

	protected void setWaitCursor(boolean wait) {
		if (frame == null)
			return;
		if (wait)
			frame.setWaitCursor();
		else
			frame.setDefaultCursor();
	}

	/**
	 * The frame reports the error with the wrapper alongside.
	 */
	public void setMessage(SQLException exception) {
		if (frame != null)
			frame.setMessage(this, exception, wrapper);
	}

	// -- query ------------------------------------------------------------------------------------

	public void initQuery(boolean byUser) {
		// A refused check leaves the state untouched.
		if (!defaultBeforeQueryCheck())
			return;
		// The state and selection are kept before the switch, for cancelQuery; the cursor rows
		// stay too, hidden by getRowCount.
		wasStateBeforeQuery = fsa.getState();
		savedRow = getSelectedRow();
		fsa.setState(FSA.QUERY);
		gridFsa.setState(FSA.EMPTY);
		clearFields();
		wrapper.clearQbeStrings();
		setFieldsMode(FSA.QUERY);
		// The table now shows its single condition row.
		fireTableDataChanged();
		counter.reset();
		// With no focused field, editCell runs the before-field hooks for the first field entered.
		focusedField = null;
		super.initQuery(byUser);
		defaultBeforeQuery();
		refresh();
		focusToFirstField();
	}

	public void initQueryMultiForm() {
		initQuery(false);
	}

	/**
	 * Any open editor is stopped first; each column field is then parsed from its component.
	 */
	protected boolean parseQueryFields() {
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().stopCellEditing();
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			// a hidden field keeps the condition that code gave its wrapper field
			if (ff.getWrapperField() == null || !columns.contains(ff))
				continue;
			// A field not open for query contributes an empty condition.
			if (!ff.isQueryEnabled()) {
				ff.getWrapperField().setQbeString("");
				continue;
			}
			try {
				ff.parseValueQuery();
			} catch (QBEParserException e) {
				// The first bad condition gets a message and the focus; the remaining fields are
				// not parsed.
				setMessage(e.getMessage() != null ? e.getMessage() : Message.WRONG_CONDITION,
						Message.ALERT);
				moveFocus(ff);
				return false;
			}
		}
		return true;
	}

	public void confirmQuery(boolean byUser) {
		// A refused cell stops the query before any condition is read.
		if (!canParseRowAndColumn())
			return;
		// Role 4 takes its conditions from the form in parentToRemove.
		if (getRole() == 4 && parentToRemove instanceof ClassicForm)
			setQbeStringsFromMaster((ClassicForm) parentToRemove);
		// outside the query state the fields show a row, not conditions (a form whose initQuery
		// only fires its event): the conditions that code gave the wrapper stand
		if (fsa.getState() == FSA.QUERY && !parseQueryFields())
			return;
		confirmQueryRoot(byUser, true);
	}

	/**
	 * Runs the query with the QBE conditions now in the wrapper; the previously selected row is
	 * selected again when it still exists.
	 */
	protected void confirmQueryRoot(boolean byUser, boolean withEvents) {
		// From query state the first row is selected afterwards; otherwise the current selection
		// is kept when it still exists.
		int lastSelectedRow = fsa.getState() == FSA.QUERY ? 0 : getSelectedRow();
		boolean fromQuery = fsa.getState() == FSA.QUERY;
		if (!canParseRowAndColumn())
			return;
		if (!defaultAfterQueryCheck())
			return;
		// A user's query fires the check event, whose listeners may set the failed flag and stop
		// it; only then are the conditions saved.
		if (byUser && withEvents) {
			setQbeCheckFailed(false);
			fireFormEvent(3, 3901);
			if (isQbeCheckFailed())
				return;
			wrapper.saveMFQbeStrings();
		} else if (withEvents)
			fireFormEvent(3, 3902);
		// Counted before running; refetch runs only once this is above zero.
		queryCount++;
		setWaitCursor(true);
		try {
			executeInterruptableQuery(null, fetchFields);
		} catch (SQLException e) {
			// A failed query leaves the form empty and selectionless; a query left from query
			// state lets the frame close again.
			setWaitCursor(false);
			fsa.setState(FSA.EMPTY);
			gridFsa.setState(FSA.EMPTY);
			fireTableDataChanged();
			setMessage(e);
			counter.reset();
			tablePanel.clearSelection();
			refresh();
			if (fromQuery)
				permitFrameClosing();
			if (withEvents)
				fireFormEvent(1, 1201, -1);
			return;
		}
		setWaitCursor(false);
		if (fromQuery)
			permitFrameClosing();
		// Fields return to view mode whether rows came back or not.
		setFieldsMode(FSA.BROWSE);
		if (dbcursor.getRowCount() > 0) {
			fsa.setState(FSA.BROWSE);
			gridFsa.setState(FSA.ROWS);
			fireTableDataChanged();
			defaultAfterQuery();
			// Without events formFsa is disabled around the selection, so selecting the row fires
			// no event to linked forms.
			boolean old = formFsa.isDisabled();
			if (!withEvents)
				formFsa.setDisabled(true);
			// e.g. row 5 was selected and the new result has 3 rows: row 0 is selected.
			selectRow(lastSelectedRow >= 0 && lastSelectedRow < getRowCount() ? lastSelectedRow
					: 0);
			if (!withEvents)
				formFsa.setDisabled(false);
		} else {
			fsa.setState(FSA.EMPTY);
			gridFsa.setState(FSA.EMPTY);
			fireTableDataChanged();
			// a detail that follows its master shows no message of its own
			if (byUser || getRole() != 4)
				setMessage(Message.NO_DATA);
			counter.reset();
			tablePanel.clearSelection();
			refresh();
			defaultAfterQuery();
			if (withEvents)
				fireFormEvent(1, 1201, -1);
		}
	}

	/**
	 * The QBE key argument is not used; the main cursor opens with the INTO objects.
	 */
	protected void openCursorForInterruptableQuery(String selectKeyFromQBE, Object[] intoObjects)
			throws SQLException {
		openMainCursor(intoObjects);
	}

	/**
	 * The wrapper's QBE manager makes the query from the INTO objects, and the cursor reads it
	 * with inputWrapperFields.
	 */
	protected void openMainCursor(Object[] intoObjects) throws SQLException {
		dbcursor.openAndRelease(wrapper.getQBEManager().makeQuery(intoObjects, true),
				inputWrapperFields);
	}

	/**
	 * The form is emptied first and super runs; then, if it was browsing with rows, the kept rows
	 * return.
	 */
	public void cancelQuery(boolean byUser) {
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().cancelCellEditing();
		fsa.setState(FSA.EMPTY);
		gridFsa.setState(FSA.EMPTY);
		setFieldsMode(FSA.EMPTY);
		clearFields();
		fireTableDataChanged();
		counter.reset();
		refresh();
		super.cancelQuery(byUser);
		if (wasStateBeforeQuery == FSA.BROWSE && dbcursor.getRowCount() > 0) {
			fsa.setState(FSA.BROWSE);
			gridFsa.setState(FSA.ROWS);
			setFieldsMode(FSA.BROWSE);
			fireTableDataChanged();
			// Clamped into range; e.g. savedRow 7 with 4 rows selects 3, and savedRow -1 selects
			// 0.
			selectRow(Math.max(0, Math.min(savedRow, dbcursor.getRowCount() - 1)));
		}
	}

	public void refetch() {
		refetch(true);
	}

	/** Runs the last query again, keeping the selected row. */
	public void refetch(boolean withEvents) {
		// nothing to run again before the first query
		if (!fsa.isStableState() || queryCount == 0)
			return;
		// Without events linked forms aren't told and the row is selected silently.
		confirmQueryRoot(false, withEvents);
	}

	public void refetchSingleForm() {
		refetch(false);
	}

	/**
	 * A form in insert, update or delete is left alone; one in query drops its open editor and
	 * lets the frame close.
	 */
	protected void clearDetail() {
		int st = fsa.getState();
		if (st == FSA.INSERT || st == FSA.UPDATE || st == FSA.DELETE)
			return;
		if (st == FSA.QUERY) {
			if (tablePanel.isEditing())
				tablePanel.getCellEditor().cancelCellEditing();
			permitFrameClosing();
		}
		clearForm();
		// the details of this detail are emptied too
		fireFormEvent(1, 1201, -1);
	}

	/**
	 * Besides super's clearing, the INTO fields are nulled and the table shows no rows.
	 */
	public void clearForm() {
		super.clearForm();
		gridFsa.setState(FSA.EMPTY);
		for (int i = 0; i < inputWrapperFields.length; i++)
			inputWrapperFields[i].setNull();
		setFieldsMode(FSA.EMPTY);
		fireTableDataChanged();
		tablePanel.clearSelection();
		refresh();
	}

	// -- insert -----------------------------------------------------------------------------------

	public void initInsert(boolean byUser) {
		// The form's work begins before anything changes; if it fails the form stays as it was.
		if (!defaultBeforeInsertCheck())
			return;
		try {
			beginFormWork("INSERT");
		} catch (SQLException e) {
			setMessage(e);
			return;
		}
		savedRow = getSelectedRow();
		// From EMPTY the old rows are dropped, so new rows start at 0; from BROWSE they stay and
		// new rows follow them.
		if (fsa.getState() == FSA.EMPTY)
			dbcursor.getRows().clear();
		fsa.setState(FSA.INSERT);
		gridFsa.setState(FSA.INSERT);
		newRows.clear();
		changedRows.clear();
		setFieldsMode(FSA.INSERT);
		fireTableDataChanged();
		super.initInsert(byUser);
		defaultBeforeInsert();
		// If the first row is refused the insert is cancelled at once.
		if (!startNewRow()) {
			cancelInsert(false);
			setMessage(Message.CANT_INSERT_ROW);
			return;
		}
		refresh();
	}

	/** Adds an edit row at the end; false when the form's row check refuses it. */
	protected boolean startNewRow() {
		// The new row goes at the end, with all INTO and form field values nulled first.
		if (!defaultBeforeInsertRowCheck())
			return false;
		int row = dbcursor.getRowCount();
		for (int i = 0; i < inputWrapperFields.length; i++)
			inputWrapperFields[i].setNull();
		for (int i = 0; i < formFields.size(); i++)
			if (getFormField(i).getWrapperField() != null)
				getFormField(i).getWrapperField().setNull();
		// Role 4 first copies the master's bound key values into the new row.
		if (getRole() == 4 && parentToRemove instanceof ClassicForm)
			setMDKeys((ClassicForm) parentToRemove);
		defaultBeforeInsertRow();
		insertRow(row);
		// During update a row added by the user takes input like an insert.
		if (fsa.getState() == FSA.UPDATE)
			setFieldsMode(FSA.INSERT);
		wrapperFieldToCellEditor();
		counter.setPos(row + 1);
		counter.setMax(dbcursor.getRowCount());
		focusToFirstField();
		return true;
	}

	/** Unesi during an insert or update: the edit row is finished and a new row follows it. */
	protected void addEditRow() {
		// The current row must be finished and pass the required-field check before another is
		// added.
		if (!resumeFormWork() || !finishEditRow() || !checkRowNulls())
			return;
		rowWorkKept = true;
		if (!startNewRow())
			setMessage(Message.CANT_INSERT_ROW);
		refresh();
	}

	/**
	 * Obriši during an insert or update: the edit row leaves the grid. A row read from the table is
	 * deleted in the action's transaction, so Odbaci brings it back.
	 */
	protected void removeEditRow() {
		// Nothing happens without an edit row.
		int row = editRow;
		if (row < 0)
			return;
		// The editor is dropped, not parsed, since the row is going.
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().cancelCellEditing();
		if (!defaultBeforeDeleteRowCheck()) {
			setMessage(Message.CANT_DELETE_ROW);
			return;
		}
		// Only a row read from the table is deleted in the database; an artificial master deletes
		// nothing.
		if (!newRows.contains(row) && !isArtificialMaster()) {
			try {
				if (!resumeFormWork())
					return;
				wrapper.delete();
				rowWorkKept = true;
			} catch (SQLException e) {
				setMessage(e);
				return;
			}
		}
		defaultAfterDeleteRow();
		dbcursor.getRows().remove(row);
		// Indices past the removed row move down by one and the removed index drops out.
		newRows = unshifted(newRows, row);
		changedRows = unshifted(changedRows, row);
		editRow = -1;
		tableModel.fireTableRowsDeleted(row, row);
		// An insert left with no new rows ends as if cancelled.
		if (fsa.getState() == FSA.INSERT && newRows.isEmpty()) {
			cancelInsert(true);
			return;
		}
		// Insert moves to the next new row, else the last; e.g. {3,4,5} without 4 becomes {3,4}
		// and ceiling(4) is 4, the old row 5. Update stays at the same index, clamped to the last
		// row.
		int next = fsa.getState() == FSA.INSERT ? (newRows.ceiling(row) != null ? newRows.ceiling(row) : newRows.last())
				: Math.min(row, dbcursor.getRowCount() - 1);
		// -1 means the update emptied the grid.
		if (next >= 0) {
			ignoreSelection = true;
			tablePanel.setRowSelectionInterval(next, next);
			ignoreSelection = false;
			loadEditRow(next);
		} else {
			counter.reset();
			refresh();
		}
	}

	/**
	 * A new set: row0 drops out and larger indices move down; e.g. {2,5,7} without 5 gives {2,6}.
	 */
	private TreeSet<Integer> unshifted(TreeSet<Integer> rows, int row0) {
		TreeSet<Integer> moved = new TreeSet<Integer>();
		for (Integer r : rows)
			if (r != row0)
				moved.add(r > row0 ? r - 1 : r);
		return moved;
	}

	protected void setupSelectionForm(ClassicForm parentForm) {
		// Only keeps the parent form.
		fix_parentForm = parentForm;
	}

	public void setMDKeys(ClassicForm parentForm) {
		// boundFields pairs the parent's field names with this form's, under the parent's name;
		// without a pair nothing is copied.
		Object[] pf = (Object[]) boundFields.getFirst(parentForm.getName());
		Object[] cf = (Object[]) boundFields.getSecond(parentForm.getName());
		if (pf == null || cf == null)
			return;
		// Pairs are copied in order up to the shorter array.
		for (int i = 0; i < pf.length && i < cf.length; i++) {
			WrapperField pwf = parentForm.getFormField((String) pf[i]).getWrapperField();
			getFormField((String) cf[i]).getWrapperField().setValue(pwf.getValue());
		}
	}

	/** Checks the edit row: its required fields. */
	protected boolean checkRowNulls() {
		// The field that checkNulls returns, if any, gets the focus and a message.
		FormField ff = checkNulls();
		if (ff != null) {
			setMessage(Message.MUSTNT_BE_NULL);
			moveFocus(ff);
			return false;
		}
		return true;
	}

	public void confirmInsert(boolean byUser) {
		// The work is begun again if an earlier refused save ended it.
		if (!resumeFormWork())
			return;
		// The savepoint lets a refusal undo this attempt's writes without undoing row work kept
		// earlier.
		Savepoint save = savepoint();
		List<Integer> written = new ArrayList<Integer>();
		if (!finishEditRow() || !checkRowNulls() || !defaultAfterInsertCheck()) {
			refuseSave(save, written);
			return;
		}
		setWaitCursor(true);
		int count = 0, last = -1;
		// A copy is iterated because each written row leaves newRows; rows go in ascending order.
		for (Integer r : new ArrayList<Integer>(newRows)) {
			try {
				// Each new row goes into the wrapper, is inserted (except in an artificial master)
				// and written back so values left in the wrapper reach the grid.
				dbcursor.fetchAbsolute(r + 1, inputWrapperFields);
				editRow = r;
				if (!isArtificialMaster())
					wrapper.insert();
				updateCursor(r + 1);
				defaultAfterInsertRow();
				newRows.remove(r);
				written.add(r);
				count++;
				last = r;
			} catch (SQLException e) {
				setMessage(e);
				refuseSave(save, written);
				loadEditRow(r);
				return;
			}
		}
		// The pre-commit hook can still refuse the whole save.
		if (!defaultAfterInsertPreCommit()) {
			defaultAfterInsertPreCommitFailed();
			refuseSave(save, written);
			return;
		}
		try {
			commitWork();
		} catch (SQLException e) {
			setMessage(e);
			refuseSave(save, written);
			return;
		}
		endEditing();
		queryCount++;
		// The plural message for more than one row.
		setMessage(count > 1 ? Message.ROWS_INSERTED : Message.INSERTED);
		permitFrameClosing();
		fireFormEvent(1, 1202, -2);
		// last is the highest row inserted; with none, row 0.
		selectRow(last >= 0 ? last : 0);
		defaultAfterInsertPostCommit();
		if (getRole() == 4)
			fireFormEvent(3, 3903);
		setWaitCursor(false);
	}

	/** Begins the form's work again when a refused save has ended it. */
	private boolean resumeFormWork() {
		// An open work (workDepth above zero) is used as it is.
		if (workDepth > 0)
			return true;
		try {
			beginFormWork(fsa.getState() == FSA.UPDATE ? "UPDATE" : "INSERT");
			return true;
		} catch (SQLException e) {
			setMessage(e);
			return false;
		}
	}

	/**
	 * null when no work is open or the savepoint fails; refuseSave then rolls back no savepoint.
	 */
	private Savepoint savepoint() {
		try {
			return workDepth > 0 ? getWorkConnection().setSavepoint() : null;
		} catch (SQLException e) {
			return null;
		}
	}

	/**
	 * A refused save: what it wrote is rolled back and its written rows are new again. When no
	 * row work is kept, the form's work ends too, so the next save (of any form) begins its own.
	 */
	private void refuseSave(Savepoint save, List<Integer> written) {
		// Rows written in this attempt go back into newRows, so a retry inserts them again.
		try {
			if (save != null)
				getWorkConnection().rollback(save);
		} catch (SQLException e) {
			setMessage(e);
		}
		// Without kept row work the whole form work is rolled back.
		if (!rowWorkKept)
			rollbackFormWork();
		newRows.addAll(written);
		setWaitCursor(false);
	}

	/**
	 * Clears all edit bookkeeping and leaves BROWSE or EMPTY by the row count.
	 */
	protected void endEditing() {
		if (tablePanel.isEditing())
			tablePanel.getCellEditor().cancelCellEditing();
		editRow = -1;
		newRows.clear();
		changedRows.clear();
		rowWorkKept = false;
		savedRows = null;
		wrapper.setModRecording(false);
		boolean rows = dbcursor.getRowCount() > 0;
		fsa.setState(rows ? FSA.BROWSE : FSA.EMPTY);
		gridFsa.setState(rows ? FSA.ROWS : FSA.EMPTY);
		setFieldsMode(FSA.BROWSE);
		fireTableDataChanged();
		refresh();
	}

	public void cancelInsert(boolean byUser) {
		// Rolls back the work first, then drops the new rows from the highest index down so lower
		// indices stay valid; e.g. {3,5} removes 5, then 3.
		rollbackFormWork();
		List<Integer> rows = new ArrayList<Integer>(newRows.descendingSet());
		for (Integer r : rows)
			dbcursor.getRows().remove(r.intValue());
		endEditing();
		hideTipWindow();
		super.cancelInsert(byUser);
		// After endEditing the state is BROWSE only if rows remain.
		if (fsa.getState() == FSA.BROWSE)
			selectRow(Math.max(0, Math.min(savedRow, dbcursor.getRowCount() - 1)));
		else
			counter.reset();
		refresh();
	}

	// -- update -----------------------------------------------------------------------------------

	public void initUpdate(boolean byUser) {
		if (!defaultBeforeUpdateCheck())
			return;
		// An update needs a selected row.
		int row = getSelectedRow();
		if (row < 0)
			return;
		try {
			beginFormWork("UPDATE");
		} catch (SQLException e) {
			setMessage(e);
			return;
		}
		savedRow = row;
		// Each row list is copied, so cancelUpdate can restore every row, including added and
		// removed ones.
		savedRows = new ArrayList<List<Object>>();
		for (List<Object> r : dbcursor.getRows())
			savedRows.add(new ArrayList<Object>(r));
		fsa.setState(FSA.UPDATE);
		gridFsa.setState(FSA.UPDATE);
		newRows.clear();
		changedRows.clear();
		setFieldsMode(FSA.UPDATE);
		super.initUpdate(byUser);
		defaultBeforeUpdate();
		// If the first row can't be loaded (lock or check failed) the update is cancelled.
		if (!loadEditRow(row)) {
			cancelUpdate(false);
			return;
		}
		refresh();
	}

	public void confirmUpdate(boolean byUser) {
		if (!resumeFormWork())
			return;
		Savepoint save = savepoint();
		List<Integer> written = new ArrayList<Integer>();
		if (!finishEditRow() || !checkRowNulls() || !defaultAfterUpdateCheck()) {
			refuseSave(save, written);
			return;
		}
		setWaitCursor(true);
		int count = 0;
		// Rows added during the update are inserted first and leave changedRows, so they aren't
		// updated as well.
		for (Integer r : new ArrayList<Integer>(newRows)) {
			try {
				dbcursor.fetchAbsolute(r + 1, inputWrapperFields);
				editRow = r;
				if (!isArtificialMaster())
					wrapper.insert();
				updateCursor(r + 1);
				defaultAfterInsertRow();
				newRows.remove(r);
				changedRows.remove(r);
				written.add(r);
				count++;
			} catch (SQLException e) {
				setMessage(e);
				refuseSave(save, written);
				loadEditRow(r);
				return;
			}
		}
		for (Integer r : new ArrayList<Integer>(changedRows)) {
			try {
				dbcursor.fetchAbsolute(r + 1, inputWrapperFields);
				editRow = r;
				// Every update-enabled field of this wrapper is flagged as modified, so the update
				// writes all of them for the row.
				for (int i = 0; i < formFields.size(); i++) {
					WrapperField wf = getFormField(i).getWrapperField();
					if (wf != null && wf.getWrapper() == wrapper && getFormField(i).isUpdateEnabled())
						wf.setValueModDuringModRecording(true);
				}
				if (!isArtificialMaster())
					wrapper.update();
				defaultAfterUpdateRow();
				count++;
			} catch (SQLException e) {
				setMessage(e);
				refuseSave(save, written);
				loadEditRow(r);
				return;
			}
		}
		if (!defaultAfterUpdatePreCommit()) {
			refuseSave(save, written);
			return;
		}
		try {
			commitWork();
		} catch (SQLException e) {
			setMessage(e);
			refuseSave(save, written);
			return;
		}
		// editRow is the last row written, or -1 when none was; endEditing clears it, so it's read
		// first.
		int row = editRow;
		endEditing();
		setMessage(count > 1 ? Message.ROWS_UPDATED : Message.UPDATED);
		permitFrameClosing();
		selectRow(Math.max(0, row));
		fireFormEvent(1, 1203, -2);
		defaultAfterUpdatePostCommit();
		afterUpdatePostCommitPostEvent();
		setWaitCursor(false);
	}

	/** Runs after the update was committed and announced. */
	protected void afterUpdatePostCommitPostEvent() {
	}

	public void cancelUpdate(boolean byUser) {
		// The database work is rolled back, including deletes done by removeEditRow, and the
		// cursor gets its rows from before the update.
		rollbackFormWork();
		if (savedRows != null) {
			dbcursor.getRows().clear();
			dbcursor.getRows().addAll(savedRows);
		}
		endEditing();
		hideTipWindow();
		super.cancelUpdate(byUser);
		selectRow(Math.max(0, Math.min(savedRow, dbcursor.getRowCount() - 1)));
	}

	// -- delete -----------------------------------------------------------------------------------

	public void initDelete(boolean byUser) {
		// The work begins before the state changes; the delete waits for a confirmation.
		if (!defaultBeforeDeleteCheck())
			return;
		try {
			beginFormWork("DELETE");
		} catch (SQLException e) {
			setMessage(e);
			return;
		}
		fsa.setState(FSA.DELETE);
		defaultBeforeDelete();
		super.initDelete(byUser);
		refresh();
		setMessage(Message.CONFIRM_DELETE);
	}

	/** Deletes the selected rows. */
	public void confirmDelete(boolean byUser) {
		if (!defaultAfterDeleteCheck())
			return;
		// getSelectedRows gives indices in ascending order.
		int[] sel = tablePanel.getSelectedRows();
		if (sel.length == 0 && getSelectedRow() >= 0)
			sel = new int[] { getSelectedRow() };
		setWaitCursor(true);
		// A copy of the row list, restored if anything fails.
		List<List<Object>> backup = new ArrayList<List<Object>>(dbcursor.getRows());
		int deleted = 0;
		try {
			// Deleting from the highest index down keeps the lower ones valid; e.g. rows {1,4}
			// delete 4, then 1.
			for (int k = sel.length - 1; k >= 0; k--) {
				dbcursor.fetchAbsolute(sel[k] + 1, inputWrapperFields);
				// A row refused by its check stays in the grid and in the database.
				if (!defaultBeforeDeleteRowCheck())
					continue;
				if (!isArtificialMaster())
					wrapper.delete();
				defaultAfterDeleteRow();
				dbcursor.getRows().remove(sel[k]);
				deleted++;
			}
			// A refusing pre-commit hook takes the same rollback path as a database error.
			if (!defaultAfterDeletePreCommit()) {
				throw new SQLException(Message.CANT_DELETE_ROW);
			}
			commitWork();
		} catch (SQLException e) {
			rollbackFormWork();
			dbcursor.getRows().clear();
			dbcursor.getRows().addAll(backup);
			fsa.setState(FSA.BROWSE);
			fireTableDataChanged();
			refresh();
			permitFrameClosing();
			selectRow(Math.max(0, sel.length > 0 ? sel[0] : 0));
			setMessage(e);
			setWaitCursor(false);
			return;
		}
		if (deleted > 1)
			defaultAfterDeleteMultipleRows();
		permitFrameClosing();
		fireFormEvent(1, 1204);
		defaultAfterDeletePostCommit();
		boolean rows = dbcursor.getRowCount() > 0;
		fsa.setState(rows ? FSA.BROWSE : FSA.EMPTY);
		gridFsa.setState(rows ? FSA.ROWS : FSA.EMPTY);
		fireTableDataChanged();
		// Clamped into range; e.g. deleting row 4 of 5 selects row 3.
		if (rows)
			selectRow(Math.min(sel.length > 0 ? sel[0] : 0, dbcursor.getRowCount() - 1));
		else {
			counter.reset();
			refresh();
			fireFormEvent(1, 1201, -1);
		}
		setMessage(deleted > 1 ? Message.ROWS_DELETED : Message.DELETED);
		setWaitCursor(false);
	}

	public void cancelDelete(boolean byUser) {
		// The work is rolled back and the state follows the row count.
		rollbackFormWork();
		fsa.setState(dbcursor.getRowCount() > 0 ? FSA.BROWSE : FSA.EMPTY);
		clearMessage();
		refresh();
		super.cancelDelete(byUser);
	}

	// -- master-detail, list, lookup --------------------------------------------------------------

	protected void setupLookupForm(ClassicForm parentForm) {
		fix_parentForm = parentForm;
		// Several rows can be chosen for handing over; the lookup opens in query state and runs at
		// once when fetchIfFull is set.
		tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		initQuery(true);
		if (fetchIfFull)
			confirm();
	}

	protected void setupMDForm(ClassicForm parentForm) {
		setMasterForm(parentForm);
		// Fetches now only when the master already shows data.
		if (parentForm.getFsa().isDataState())
			fetchFromMaster(parentForm);
	}

	protected void setupListForm(ClassicForm parentForm) {
		// The list keeps the parent as its peer and follows it with a fresh query.
		fix_peerForm = parentForm;
		followParent(parentForm, true);
	}

	public void fetchFromMaster(ClassicForm parentForm) {
		// A form in insert, update or delete ignores its master; a form in query drops the
		// conditions and closes the editor first.
		int st = fsa.getState();
		if (st == FSA.INSERT || st == FSA.UPDATE || st == FSA.DELETE)
			return;
		if (st == FSA.QUERY) {
			if (tablePanel.isEditing())
				tablePanel.getCellEditor().cancelCellEditing();
			permitFrameClosing();
			fsa.setState(FSA.EMPTY);
		}
		setQbeStringsFromMaster(parentForm);
		confirmQueryRoot(false, true);
	}

	/**
	 * A list runs the parent's query conditions (copied by field name) and selects the parent's
	 * record.
	 */
	protected void followParent(ScreenForm parent, boolean requery) {
		if (!(parent instanceof ClassicForm))
			return;
		ClassicForm p = (ClassicForm) parent;
		// Disabled for the whole method so selections fire no event; restored in the finally block
		// even on failure.
		formFsa.setDisabled(true);
		try {
			if (requery) {
				parentQueryCount = parent.queryCount;
				wrapper.clearQbeStrings();
				// Only a FreeForm parent supplies conditions, copied by field name.
				if (parent instanceof FreeForm) {
					java.util.Map<String, String> q = ((FreeForm) parent).lastQbeStrings;
					for (int i = 0; i < formFields.size(); i++) {
						FormField ff = getFormField(i);
						String s = q.get(ff.getName());
						if (s != null && ff.getWrapperField() != null)
							ff.getWrapperField().setQbeString(s);
					}
				}
				wrapper.getQBEManager().setPredefinedWherePart(
						p.getWrapper().getQBEManager().getPredefinedWherePart());
				confirmQueryRoot(false, false);
			}
			// Matching compares formatted, trimmed text on both sides, so a key value 42 matches a
			// cell showing "42". No primary key fields means no row is selected.
			if (p.getFsa().isDataState() && fsa.getState() == FSA.BROWSE) {
				List keys = p.getWrapper().getPrimKeyValues();
				WrapperField[] pk = wrapper.getPrimKeyFieldsArray();
				for (int r = 0; r < dbcursor.getRowCount(); r++) {
					boolean eq = pk.length > 0;
					for (int i = 0; eq && i < pk.length && i < keys.size(); i++) {
						Object k = keys.get(i);
						String v = formatted(pk[i], r).trim();
						String kf = k == null ? "" : pkText(pk[i], k);
						eq = v.equals(kf);
					}
					if (eq) {
						if (r != getSelectedRow())
							selectRow(r);
						break;
					}
				}
			}
		} finally {
			formFsa.setDisabled(false);
		}
	}

	/**
	 * A scratch field of the same class and format turns the value into the text the grid would
	 * show.
	 */
	protected String pkText(WrapperField like, Object value) {
		WrapperField f = newCursorField(like);
		f.setValue(value);
		return f.getFormatted().trim();
	}

	/** A record chosen in the list: the parent (a grid) selects it too. */
	protected void parentHandlesList(FormEvent e) {
	}

	/**
	 * In insert or update, the lookup's chosen rows fill the edit row (further rows become new
	 * rows in insert).
	 */
	public void transferDataFromLookupChild(ClassicForm childForm) {
		// super fills the wrapper; the edit row is then marked changed, written to the cursor and
		// redisplayed.
		super.transferDataFromLookupChild(childForm);
		if (editRow >= 0) {
			changedRows.add(editRow);
			updateCursor(editRow + 1);
			wrapperFieldToCellEditor();
		}
	}

	// -- clipboard --------------------------------------------------------------------------------

	protected JTextArea getCopyArea() {
		// Emptied before each use.
		if (copyArea == null)
			copyArea = new JTextArea();
		copyArea.setText("");
		return copyArea;
	}

	protected String cellText(FormField ff, int row) {
		String val = formatted(ff.getWrapperField(), row);
		if (ff instanceof ComboBoxFormField)
			val = ((ComboBoxFormField) ff).getDisplayValue(val);
		// Line breaks are removed so each cell stays on one line of the copied text; a combo shows
		// its display text.
		return val == null ? "" : val.replace("\r", "").replace("\n", "");
	}

	protected void toClipboard(JTextArea area) {
		// JTextArea.copy puts the selected text on the system clipboard.
		area.selectAll();
		area.copy();
	}

	public void cut() {
		// Only while editing, for a field that supports it.
		if (focusedField != null && !fsa.isStableState() && focusedField.supportsCut())
			focusedField.cut();
	}

	public void copy() {
		// Editing copies from the field; a stable grid copies rows.
		if (!fsa.isStableState()) {
			if (focusedField != null && focusedField.supportsCopy())
				focusedField.copy();
		} else
			copySelected();
	}

	public void paste() {
		if (focusedField != null && !fsa.isStableState() && focusedField.supportsPaste())
			focusedField.paste();
	}

	/** The selected rows with a header line, TAB-separated. */
	public void copySelected() {
		JTextArea area = getCopyArea();
		List<FormField> cols = new ArrayList<FormField>();
		// Every visible field is copied, including those the user hid from the grid.
		for (int j = 0; j < visibleFormFields.size(); j++)
			cols.add(getVisibleFormField(j));
		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < cols.size(); j++)
			sb.append(j > 0 ? "\t" : "").append(cols.get(j).getPreLabel().getText());
		sb.append("\n");
		// e.g. two columns A, B and one row give "A\tB\n" followed by the row's cells and "\n".
		int[] rows = tablePanel.getSelectedRows();
		for (int k = 0; k < rows.length; k++) {
			for (int j = 0; j < cols.size(); j++)
				sb.append(j > 0 ? "\t" : "").append(cellText(cols.get(j), rows[k]));
			sb.append("\n");
		}
		area.setText(sb.toString());
		toClipboard(area);
	}

	/** The focused column's values of the selected rows, as one query condition (a|b|c). */
	public void copySelectedForQuery() {
		// Works on the focused column.
		copyColumnForQuery(tablePanel.getSelectedRows());
	}

	public void copyAllForQuery() {
		// Every row, 0 up to the row count.
		int[] rows = new int[getRowCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = i;
		copyColumnForQuery(rows);
	}

	protected void copyColumnForQuery(int[] rows) {
		// Without a focused column nothing is copied.
		if (focusedField == null)
			return;
		StringBuffer sb = new StringBuffer();
		Set<String> seen = new HashSet<String>();
		for (int k = 0; k < rows.length; k++) {
			String v = formatted(focusedField.getWrapperField(), rows[k]).trim();
			// Values are trimmed, empties skipped and duplicates kept once in first-seen order;
			// e.g. x, y, x, "" give "x|y".
			if (v.length() > 0 && seen.add(v))
				sb.append(sb.length() > 0 ? "|" : "").append(v);
		}
		JTextArea area = getCopyArea();
		area.setText(sb.toString());
		toClipboard(area);
	}

	// -- unload and column choice -----------------------------------------------------------------

	/** Writes the rows (shown columns) to a file chosen by the user, one row a line, "|" after each value. */
	public void unload() {
		JFileChooser ch = new JFileChooser();
		ch.setDialogTitle("Spremanje podataka u datoteku");
		// The suggested file name is the form's name with .unl.
		ch.setSelectedFile(new File(getName() + ".unl"));
		if (ch.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		try {
			writeUnload(ch.getSelectedFile());
			setMessage("Podaci su spremljeni u datoteku " + ch.getSelectedFile().getName() + ".",
					Message.APPROVAL);
		} catch (IOException e) {
			setMessage(e.getMessage(), Message.ALERT);
		}
	}

	protected void writeUnload(File file) throws IOException {
		// UTF-8; the writer is closed even when writing fails.
		PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
		try {
			for (int r = 0; r < getRowCount(); r++) {
				StringBuffer sb = new StringBuffer();
				for (FormField ff : columns)
					sb.append(cellText(ff, r).trim().replace("|", "\\|")).append('|');
				pw.println(sb);
			}
		} finally {
			pw.close();
		}
	}

	/** Preferences: the user chooses the shown columns. */
	public void fieldChoice() {
		JPanel p = new JPanel(new java.awt.GridLayout(0, 1));
		List<JCheckBox> boxes = new ArrayList<JCheckBox>();
		List<FormField> fields = new ArrayList<FormField>();
		// Every form field except the fixed ones is offered, ticked when it's a column; a blank
		// label shows the field's name.
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (fixedFields.contains(ff))
				continue;
			String label = ff.getPreLabel().getText();
			JCheckBox cb = new JCheckBox(label == null || label.trim().length() == 0 ? ff.getName()
					: label, columns.contains(ff));
			boxes.add(cb);
			fields.add(ff);
			p.add(cb);
		}
		// Cancel leaves the columns unchanged.
		if (JOptionPane.showConfirmDialog(this, new JScrollPane(p), "Izbor stupaca",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		setColumnChoice(fields, boxes);
	}

	protected void setColumnChoice(List<FormField> fields, List<JCheckBox> boxes) {
		for (int i = 0; i < fields.size(); i++) {
			FormField ff = fields.get(i);
			// A ticked field not yet visible joins visibleFormFields at the end, so it appears as
			// the last column.
			if (boxes.get(i).isSelected()) {
				userHidden.remove(ff);
				if (!visibleFormFields.contains(ff))
					visibleFormFields.add(ff);
			} else
				userHidden.add(ff);
		}
		// The selected row index is kept across the rebuild and set again under the guard.
		int row = getSelectedRow();
		initColumnsIfTableModelExists();
		if (row >= 0 && row < tableModel.getRowCount()) {
			ignoreSelection = true;
			tablePanel.setRowSelectionInterval(row, row);
			ignoreSelection = false;
		}
	}

	// -- report tuples ----------------------------------------------------------------------------

	public void moveToFirstTupleForReport() throws CustomException {
		// Starts the report at the first row.
		moveForReport(0);
	}

	public void moveToNextTupleForReport() throws CustomException {
		// The cursor's current position is passed as the 0-based row to fetch.
		moveForReport(dbcursor.getCurrentPosition());
	}

	/**
	 * The table selection doesn't move; only the wrapper receives the row. A database error
	 * becomes a CustomException with the SQLException chained.
	 */
	protected void moveForReport(int row0) throws CustomException {
		try {
			dbcursor.fetchAbsolute(row0 + 1, cursorWrapperFieldsList);
		} catch (SQLException e) {
			CustomException ce = new CustomException(e.getMessage());
			ce.setNextException(e);
			throw ce;
		}
		cursorFieldsToInputFields();
		// detail forms follow the row, so a report writes each row's details
		fireFormEvent(1, 1201, -2);
	}

	public void moveToStartingTupleAfterReport(int oldRow) {
		// Restores the row selected before the report, when it still exists.
		if (oldRow >= 0 && oldRow < getRowCount())
			selectRow(oldRow);
	}

	/**
	 * 0-based, -1 without a selection.
	 */
	public int getCurrentTupleNumber() {
		return getSelectedRow();
	}

	public int getTotalTupleCount() {
		return getRowCount();
	}

	// -- the table --------------------------------------------------------------------------------

	protected class GridTableModel extends AbstractTableModel {

		public int getRowCount() {
			// Query state shows one row, the conditions.
			return fsa.getState() == FSA.QUERY ? 1 : GridForm.this.getRowCount();
		}

		public int getColumnCount() {
			return columns.size();
		}

		public String getColumnName(int col) {
			// A column without label text gets an empty title.
			String t = columns.get(col).getPreLabel().getText();
			return t == null ? "" : t;
		}

		public Object getValueAt(int row, int col) {
			FormField ff = columns.get(col);
			// In query state every row shows the component's raw condition text.
			if (fsa.getState() == FSA.QUERY) {
				Object v = ff.getRawValue();
				return v == null ? "" : v.toString();
			}
			// The edit row shows the wrapper's value, which may not have reached the cursor yet.
			if (row == editRow && ff.getWrapperField() != null)
				return ff.getWrapperField().getFormatted();
			return formatted(ff.getWrapperField(), row);
		}

		public boolean isCellEditable(int row, int col) {
			FormField ff = columns.get(col);
			int st = fsa.getState();
			// In query state only row 0 is editable.
			if (st == FSA.QUERY)
				return row == 0 && ff.isActiveForEdit();
			// a file field's "..." button saves the shown row's document in view state too
			if (st == FSA.BROWSE)
				return ff instanceof AbstractFileFormField;
			// In insert or update only the edit row's cells open for editing.
			return (st == FSA.INSERT || st == FSA.UPDATE) && row == editRow && ff.isActiveForEdit();
		}

		/**
		 * JTable calls this when an edit stops; only the edit row during insert or update accepts
		 * it.
		 */
		public void setValueAt(Object value, int row, int col) {
			int st = fsa.getState();
			if (st != FSA.INSERT && st != FSA.UPDATE || row != editRow)
				return;
			FormField ff = columns.get(col);
			if (ff.getWrapperField() == null || untouchedFile(ff))
				return;
			// A check box's value is stored as text in its wrapper field; other fields parse their
			// component, and the value argument is not used.
			if (ff instanceof CheckBoxFormField) {
				if (value != null)
					ff.getWrapperField().setValue(value.toString());
				ff.setFormFieldValue();
			} else {
				try {
					ff.parseValueInput();
				} catch (WrapperFieldParserException e) {
					// After a parse error the cursor still receives the wrapper's current value.
					setMessage(e.getMessage() != null ? e.getMessage() : Message.WRONG_FORMAT,
							Message.ALERT);
				}
			}
			// A file cell marks the row changed, as in leaveCell.
			if (ff instanceof AbstractFileFormField)
				changedRows.add(editRow);
			updateCursor(editRow + 1);
		}
	}

	protected class GridTable extends JTable {

		public GridTable(GridTableModel model) {
			super(model);
		}

		/**
		 * Columns beyond the columns list fall back to JTable's defaults.
		 */
		public TableCellRenderer getCellRenderer(int row, int column) {
			// the query row is no data row, so the per-row hook is not asked for it
			if (column < columns.size())
				return fsa.getState() == FSA.QUERY ? getFieldRenderer(columns.get(column))
						: GridForm.this.getCellRenderer(row, columns.get(column));
			return super.getCellRenderer(row, column);
		}

		/**
		 * The editor is the field's own or a kept FieldCellEditor; columns beyond the list fall
		 * back to JTable's defaults.
		 */
		public TableCellEditor getCellEditor(int row, int column) {
			if (column < columns.size())
				return GridForm.this.getCellEditor(columns.get(column));
			return super.getCellEditor(row, column);
		}
	}
}
