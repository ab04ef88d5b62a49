/*
 * Runs a single-record form over a key query. Typed conditions become QBE strings,
 * confirmQueryRoot opens a cursor of primary keys, and showRow fetches a position and loads the
 * full row into the wrapper for display. Insert, update and delete each begin work, call the
 * wrapper, ask a pre-commit hook, commit, redisplay and fire a form event so linked forms follow.
 * Leaving a field parses it, runs the field hooks and the check-area nodes, and a
 * FocusMovingException sends focus elsewhere. The fsa state, the counter position, the cursor and
 * focusedField are shared by all of these paths, and PerLayout places the fields on a character
 * grid.
 */
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.KeyStrokeManager;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.QBEParserException;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The single-record form. Fields sit on a character grid (placed one after another on the current
 * line, or at the positions their constructors give) and show one record of a query at a time,
 * with |&lt; &lt; &gt; &gt;| navigation. The cursor holds the primary keys of the query; the
 * whole row is read for the current key.
 */
public class FreeForm extends ClassicForm {

	/**
	 * These are also the action commands and key-binding names of the navigation buttons.
	 * setNavigation relies on their order: entries 0 and 1 move backward, 2 and 3 forward.
	 */
	protected static final String[] NAVIGATION = { "|<", "<", ">", ">|" };

	/**
	 * Holds every visible field's component and labels; removeFormFieldFromFormFields takes them
	 * off this panel again.
	 */
	protected JPanel fieldPanel;

	/**
	 * The layout is kept as a field because placement goes through addGrid and addFlow, which
	 * record each component's position before adding it to fieldPanel.
	 */
	protected PerLayout perLayout;

	/** The auto-layout cursor: row (from 1) and the order of items on that row. */
	protected int layoutRow = 1;

	/**
	 * Extra columns before the next auto-placed item. placeFormField uses them once and resets
	 * them, and a newline also resets them.
	 */
	protected int layoutSpaces = 0;

	/**
	 * The buttons start disabled; only setNavigation enables them, and only in browse.
	 */
	protected ControlButton[] navigationButtons;

	/** The query conditions typed for the last query, by field name (list forms copy them). */
	protected Map<String, String> lastQbeStrings = new HashMap<String, String>();

	/**
	 * Fields the user switched off in fieldSuppress. They are left out of visibleFormFields, so
	 * this list lets the dialog offer them again.
	 */
	protected List<FormField> hiddenFields = new ArrayList<FormField>();

	/**
	 * The browse position before an insert or query began, or 0. restoreAfterCancel returns to it
	 * once and then clears it.
	 */
	protected int savedPos = 0;

	public FreeForm(FormFrame frame) {
		super(frame);
		initFreeForm();
	}

	public FreeForm(FormFrame frame, String formTitle) {
		super(frame, formTitle);
		initFreeForm();
	}

	public FreeForm(FormFrame frame, JComponent formTitle) {
		super(frame, formTitle);
		initFreeForm();
	}

	/**
	 * Called by every constructor after the super constructor. It creates the cursor, the field
	 * panel and the navigation buttons.
	 */
	private void initFreeForm() {
		dbcursor = new DbCursor();
		visibleFormFields = new ArrayMap();
		perLayout = new PerLayout();
		fieldPanel = new JPanel(perLayout);
		fieldPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		// Buttons and keystrokes share this listener. The permission check matters for keystrokes,
		// which are registered on the form and so fire even while the matching button is disabled.
		ActionListener nav = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String a = e.getActionCommand();
				if (isActionPermittedDefault(a))
					executeAction(a);
			}
		};
		navigationButtons = new ControlButton[NAVIGATION.length];
		for (int i = 0; i < NAVIGATION.length; i++) {
			navigationButtons[i] = new ControlButton(NAVIGATION[i]);
			navigationButtons[i].addActionListener(nav);
			navigationButtons[i].setEnabled(false);
			navigationButtons[i].setMargin(new Insets(0, 2, 0, 2));
			// With WHEN_ANCESTOR_OF_FOCUSED_COMPONENT the shortcut works while focus is on any
			// component inside the form.
			registerKeyboardAction(nav, NAVIGATION[i], KeyStrokeManager
					.getKeyStrokeForAction(NAVIGATION[i]), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		}
	}

	// -- hooks that every form defines ------------------------------------------------------------

	public void setDefaultWrapper() {
	}

	public void setDefaultFormFields() {
	}

	// -- layout -----------------------------------------------------------------------------------

	protected void simpleLayoutAddNewline() {
		// Moves the auto layout to the start of the next row.
		simpleLayoutAddNewline(1);
	}

	protected void simpleLayoutAddNewline(int lines) {
		// For example, on row 3, simpleLayoutAddNewline(2) moves to row 5 with no pending spaces.
		layoutRow += lines;
		layoutSpaces = 0;
	}

	protected void simpleLayoutAddSpaces(int columns) {
		layoutSpaces += columns;
	}

	/** A horizontal rule, as in "---- Title ----" section headers. */
	protected void addGraphicLine(int row, int col, int length) {
		// preferredWidth is false, so the rule is exactly length character widths long.
		perLayout.addGrid(fieldPanel, new GraphicLine(), col, row, length, 1, false);
	}

	protected void addFormLabel(JLabel label, int row, int col, int width, int height) {
		perLayout.addGrid(fieldPanel, label, col, row, width, height, true);
	}

	protected void addFormComponent(JComponent comp, PerLayoutConstraint plc) {
		// The constraint is copied, so the caller's object is never changed. A width of 0 or less,
		// or an upsizable constraint, makes the component at least its preferred width.
		PerLayoutConstraint c = plc.copy();
		perLayout.addGrid(fieldPanel, comp, c.xPos, c.yPos, c.xSize, c.ySize,
				c.isUpsizableX || c.xSize <= 0);
	}

	protected void addFormField(FormField ff, WrapperField wf) {
		addFormField(ff, wf, true);
	}

	/**
	 * With visible false the field still joins formFields, so it is displayed, parsed and switched
	 * between modes, but it gets no place on the panel and is not in visibleFormFields.
	 */
	protected void addFormField(FormField ff, WrapperField wf, boolean visible) {
		super.addFormField(ff, wf);
		if (visible) {
			visibleFormFields.add(ff);
			placeFormField(ff);
		}
	}

	protected boolean removeFormFieldFromFormFields(FormField ff) {
		// Only visible fields have components on the panel, so other fields go straight to the
		// super method.
		if (ff != null && visibleFormFields.contains(ff)) {
			visibleFormFields.remove(ff.getName());
			fieldPanel.remove(ff.getFormComponent());
			fieldPanel.remove(ff.getPreLabel());
			fieldPanel.remove(ff.getPostLabel());
		}
		return super.removeFormFieldFromFormFields(ff);
	}

	/**
	 * A field with a row of its own goes there, its labels at their positions (a label without a
	 * position sits just left or right of the field). Other fields follow on the current line.
	 */
	protected void placeFormField(FormField ff) {
		JLabel pre = ff.getPreLabel();
		JLabel post = ff.getPostLabel();
		boolean hasPre = pre != null && pre.getText() != null && pre.getText().length() > 0;
		boolean hasPost = post != null && post.getText() != null && post.getText().length() > 0;
		int w = Math.max(1, ff.getFormFieldCharWidth());
		int h = Math.max(1, ff.getFormFieldCharHeight());
		// For a field with its own row, a pre label without a column is placed one space left of
		// its text: a field at column 20 with a 5-character label puts the label at column 14, and
		// never below column 0. A post label without a column goes one column past the field:
		// column 20 with width 10 gives column 31.
		if (ff.getFormRow() > 0) {
			int row = ff.getFormRow(), col = ff.getFormColumn();
			if (pre != null)
				perLayout.addGrid(fieldPanel, pre, ff.getFormPreLabelColumn() > 0 ? ff
						.getFormPreLabelColumn() : Math.max(0, col - pre.getText().length() - 1),
						ff.getFormPreLabelRow() > 0 ? ff.getFormPreLabelRow() : row, 0, 1, true);
			// preferredWidth is true, so the component is at least w characters wide but may grow
			// to its preferred width.
			perLayout.addGrid(fieldPanel, ff.getFormComponent(), col, row, w, h, true);
			if (hasPost)
				perLayout.addGrid(fieldPanel, post, ff.getFormPostLabelColumn() > 0 ? ff
						.getFormPostLabelColumn() : col + w + 1, ff.getFormPostLabelRow() > 0 ? ff
						.getFormPostLabelRow() : row, 0, 1, true);
		} else {
			// Pending spaces go in front of the pre label and are spent here, so they apply to
			// this field only.
			int spaces = layoutSpaces;
			layoutSpaces = 0;
			// The pre label is passed as a label, so when it is the first flow item of its row,
			// PerLayout widens it to the widest such label and the first fields of the rows line
			// up.
			perLayout.addFlow(fieldPanel, pre, layoutRow, spaces, true);
			perLayout.addFlow(fieldPanel, ff.getFormComponent(), layoutRow, 0, false);
			if (hasPost)
				perLayout.addFlow(fieldPanel, post, layoutRow, 0, false);
			// addFlow has no height parameter, so the row count of a multi-line field is set
			// afterwards.
			if (h > 1)
				perLayout.setRows(ff.getFormComponent(), h);
		}
	}

	/**
	 * Builds the panel: the fields in a scroll pane, the status line and the buttons.
	 */
	protected void addToForm() {
		// The fields scroll in a borderless pane with 16-pixel unit steps; the form then starts in
		// EMPTY mode with all fields set for viewing.
		JScrollPane scroll = new JScrollPane(fieldPanel);
		scroll.setBorder(BorderFactory.createEmptyBorder());
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		setTableContainer(scroll);
		super.addToForm();
		setFieldsMode(FSA.EMPTY);
		refresh();
	}

	public void addStatusLine() {
		// The line is rebuilt from scratch, so a second call does not add duplicates. The glue
		// pushes the navigation buttons to the right end.
		statusPanel.removeAll();
		statusPanel.add(state);
		statusPanel.add(Box.createHorizontalStrut(4));
		statusPanel.add(counter);
		statusPanel.add(Box.createHorizontalGlue());
		for (int i = 0; i < navigationButtons.length; i++)
			statusPanel.add(navigationButtons[i]);
	}

	// -- display ----------------------------------------------------------------------------------

	/** Shows the wrapper values in all fields. */
	public void wrapperToForm() {
		// Fields without a wrapper field have nothing to show and are skipped.
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff.getWrapperField() != null)
				ff.setFormFieldValue();
		}
	}

	/**
	 * Empties the fields through their wrapper fields (a field takes text from code in any mode,
	 * while clear() alone leaves a field that is not editable untouched).
	 */
	protected void clearFields() {
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff.getWrapperField() != null) {
				ff.getWrapperField().setNull();
				ff.setFormFieldValue();
			} else
				ff.clear();
		}
	}

	/**
	 * In query state a text value (a condition such as the calendar's date interval) is shown
	 * as the field's query text and is not a value of the wrapper field.
	 */
	public void setValue(FormField ff, Object value) {
		// Outside query state, and for values that are not strings, the normal setter is used.
		if (fsa.getState() == FSA.QUERY && value instanceof String)
			displayValue(ff, (String) value);
		else
			super.setValue(ff, value);
	}

	protected void displayValue(FormField ff, String value) {
		if (fsa.getState() == FSA.QUERY)
			ff.setRawValue(value);
		else
			ff.setFormFieldValue();
	}

	/** Puts every field into the mode of the given state. */
	protected void setFieldsMode(int st) {
		// Each field gets the mode setter of the state, then activate(st). EMPTY, BROWSE, DELETE
		// and any other state fall to view mode.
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

	protected void maskForView() {
		setFieldsMode(FSA.BROWSE);
	}

	/**
	 * Wrapper values are nulled first so clearFields displays empty values. Navigation 0 of 0
	 * disables all four buttons.
	 */
	public void clearForm() {
		super.clearForm();
		for (int i = 0; i < formFields.size(); i++)
			if (getFormField(i).getWrapperField() != null)
				getFormField(i).getWrapperField().setNull();
		clearFields();
		setNavigation(0, 0);
		setFieldsMode(FSA.EMPTY);
		refresh();
	}

	protected void clearDetail() {
		// A detail that is in the middle of an insert, update or delete keeps its data. An
		// abandoned query lets the frame close again.
		if (fsa.getState() == FSA.INSERT || fsa.getState() == FSA.UPDATE || fsa.getState() == FSA.DELETE)
			return;
		if (fsa.getState() == FSA.QUERY)
			frame.permitClosing();
		clearForm();
		// the details of this detail are emptied too
		fireFormEvent(1, 1201, -1);
	}

	/**
	 * In browse at position 1 of 3, first and previous are disabled and next and last are enabled;
	 * at 3 of 3 it is the reverse. Outside browse all four are disabled, whatever the numbers.
	 */
	protected void setNavigation(int pos, int max) {
		counter.setPos(pos);
		counter.setMax(max);
		if (navigationButtons != null) {
			boolean browse = fsa.getState() == FSA.BROWSE;
			navigationButtons[0].setEnabled(browse && pos > 1);
			navigationButtons[1].setEnabled(browse && pos > 1);
			navigationButtons[2].setEnabled(browse && pos < max);
			navigationButtons[3].setEnabled(browse && pos < max);
		}
	}

	// -- focus ------------------------------------------------------------------------------------

	public void setLastFocusedComponent() {
		super.setLastFocusedComponent();
		// Focus returns to the last field only if it can still take focus; otherwise the first
		// focusable visible field is used.
		if (focusedField != null && focusedField.isFocusEnabled())
			focusedField.getValueComponent().requestFocusInWindow();
		else
			focusToFirstField();
	}

	/**
	 * Fields are tried in formFields order. The message about no focusable fields appears only in
	 * an unstable state, where input is expected.
	 */
	protected void focusToFirstField() {
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff.isFocusEnabled() && isFormFieldVisible(ff)) {
				// a form that another form drives (a detail, a list) does not take the focus
				if (isCurrentForm())
					moveFocus(ff);
				else
					focusedField = ff;
				return;
			}
		}
		if (!fsa.isStableState())
			setMessage(Message.NO_FOCUSABLE_FIELDS);
	}

	/** Gives focus to a field without the checks of leaving the old one. */
	public void moveFocus(FormField ff) {
		// A null field is ignored.
		if (ff == null)
			return;
		// When an after-field hook inside leaveField focuses the very field being left,
		// stayInField makes leaveField return false, so the caller does not move on to its target.
		if (ff == leaving)
			stayInField = true;
		// The exit event, the before-field hooks and the enter event run only when focus changes
		// to a different field; refocusing the same field just requests focus again.
		if (focusedField != ff) {
			if (focusedField != null)
				fireFormFieldEvent(-1);
			focusedField = ff;
			int st = fsa.getState();
			if (st == FSA.QUERY)
				defaultBeforeFieldQuery();
			else if (st == FSA.INSERT)
				defaultBeforeFieldInsert();
			else if (st == FSA.UPDATE)
				defaultBeforeFieldUpdate();
			if (st == FSA.INSERT || st == FSA.UPDATE)
				defaultBeforeFieldInput();
			fireFormFieldEvent(1);
		}
		if (frame != null && frame.getLastFocusedForm() != this)
			setLastFocusedComponent();
		ff.getValueComponent().requestFocusInWindow();
		// The field is scrolled into view inside the field panel's scroll pane.
		ff.getValueComponent().scrollRectToVisible(new java.awt.Rectangle(0, 0, 1, 1));
	}

	public void moveFocus(String ffName) {
		moveFocus(getFormField(ffName));
	}

	public void moveFocusByKey(FormField ffSource, int direction) {
		// Focus that reached a field other than focusedField is taken over without any checks.
		// Otherwise focus moves only when the checks of leaving pass and there is a next field.
		if (ffSource != focusedField) {
			moveFocus(ffSource);
			return;
		}
		FormField target = nextField(ffSource, direction);
		if (leaveField(ffSource, target) && target != null)
			moveFocus(target);
	}

	public void moveFocusByMouse(FormField ffTarget) {
		// Nothing is checked when no field is focused or the click lands on the focused field.
		if (focusedField == null || focusedField == ffTarget || leaveField(focusedField, ffTarget))
			moveFocus(ffTarget);
	}

	public void formFieldMouseDoubleClicked(FormField ffTarget) {
		onDoubleClick(ffTarget);
	}

	public void onDoubleClick(FormField ff) {
	}

	/**
	 * The source stays in the cycle even when it cannot take focus, so its index is found. The
	 * cycle wraps: with 4 fields, index 3 and direction +1 gives (3+1+4)%4 = 0, and index 0 and
	 * direction -1 gives 3. With fewer than two fields the result is null and focus stays.
	 */
	protected FormField nextField(FormField from, int direction) {
		List<FormField> order = new ArrayList<FormField>();
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff == from || (ff.isFocusEnabled() && isFormFieldVisible(ff)))
				order.add(ff);
		}
		int i = order.indexOf(from);
		if (order.size() < 2 || i < 0)
			return null;
		return order.get((i + direction + order.size()) % order.size());
	}

	/**
	 * The checks of leaving a field in query, insert or update: parse, the field hooks and the
	 * integrity checks. A FocusMovingException sends focus to its object; false keeps the focus.
	 */
	/** The field being left while its hooks run; a hook that focuses it again keeps the focus there. */
	private FormField leaving;
	/**
	 * Set by moveFocus when a hook refocuses the field in leaving; reset in leaveField's finally
	 * block so neither flag carries over to the next leave.
	 */
	private boolean stayInField;

	/**
	 * A null source, a state other than query, insert or update, or a field not active for edit
	 * passes with no checks.
	 */
	protected boolean leaveField(FormField source, FormField target) {
		int st = fsa.getState();
		if (source == null || (st != FSA.QUERY && st != FSA.INSERT && st != FSA.UPDATE) || !source.isActiveForEdit())
			return true;
		try {
			// In query only the condition is parsed and the after-field query hook runs; integrity
			// checks belong to input.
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
			// Order: the state's before-check hook, the general one, the integrity checks, then
			// the state's after hook and the general after hook. leaving is set only after the
			// checks, so only the after hooks can trigger stayInField.
			if (st == FSA.INSERT)
				defaultAfterFieldInsert_BeforeCheckIntegrities();
			else
				defaultAfterFieldUpdate_BeforeCheckIntegrities();
			defaultAfterFieldInput_BeforeCheckIntegrities();
			checkFieldInput_Integrities(source, target);
			leaving = source;
			if (st == FSA.INSERT)
				defaultAfterFieldInsert();
			else
				defaultAfterFieldUpdate();
			defaultAfterFieldInput();
			// If an after hook moved focus to a third field, for example C while leaving A for B,
			// the result is false and the caller does not pull focus to B.
			return !stayInField && (focusedField == source || focusedField == null || focusedField == target);
		} catch (FocusMovingException e) {
			// Focus goes to the exception's object, and false stops the caller's own move.
			redirectFocus(e);
			return false;
		} finally {
			leaving = null;
			// Reset even when a hook throws, so the next leave starts clean.
			stayInField = false;
		}
	}

	/**
	 * A failed node shows its error text as an alert and focuses its first focusable field, or its
	 * first field. A field is focused directly. Any other object only aborts the move.
	 */
	protected void redirectFocus(FocusMovingException e) {
		Object o = e.getObject();
		if (o instanceof CheckAreaNode) {
			CheckAreaNode node = (CheckAreaNode) o;
			if (node.getErrorText() != null)
				setMessage(node.getErrorText(), Message.ALERT);
			FormField ff = node.getFirstFocusableField();
			if (ff != null)
				moveFocus(ff);
		} else if (o instanceof FormField) {
			moveFocus((FormField) o);
		}
	}

	/**
	 * Runs the nodes of the check area that the source field belongs to; a failed node is thrown
	 * as the object of a FocusMovingException. A passed foreign-key node shows the parent row.
	 */
	protected void checkFieldInput_Integrities(FormField source, FormField target)
			throws FocusMovingException {
		// The list is the one that CheckAreaFreeNode.makeInspectionNodesList gave the field; a
		// field without one is not checked.
		List nodes = source.getCheckAreaNodesForInspection();
		if (nodes == null)
			return;
		boolean show = false;
		for (int i = 0; i < nodes.size(); i++) {
			CheckAreaNode node = (CheckAreaNode) nodes.get(i);
			// The first failing node stops the loop, so later nodes are not checked.
			if (!node.check())
				throw new FocusMovingException(node);
			show |= node instanceof CheckAreaFkNode;
		}
		// All nodes passed at this point. A foreign-key node may have loaded or nulled the
		// parent's fields in the wrapper, so the form is redrawn from it.
		if (show)
			wrapperToForm();
	}

	/** Leaves the focused field with its checks; used before confirming. */
	protected boolean leaveFocusedField() {
		// With a null target, the result is true only if focus stayed on the field or was cleared.
		return leaveField(focusedField, null);
	}

	// -- actions ----------------------------------------------------------------------------------

	public boolean isHandlingAction(String action) {
		for (int i = 0; i < NAVIGATION.length; i++)
			if (NAVIGATION[i].equals(action))
				return true;
		return super.isHandlingAction(action);
	}

	public String getActionToolTip(String action) {
		// Each tooltip ends with the text of the action's key stroke.
		if (action.equals("|<"))
			return "Prvi zapis" + KeyStrokeManager.getTooltipKeyForAction(action);
		if (action.equals("<"))
			return "Prethodni zapis" + KeyStrokeManager.getTooltipKeyForAction(action);
		if (action.equals(">"))
			return "Sljedeći zapis" + KeyStrokeManager.getTooltipKeyForAction(action);
		if (action.equals(">|"))
			return "Zadnji zapis" + KeyStrokeManager.getTooltipKeyForAction(action);
		return super.getActionToolTip(action);
	}

	/**
	 * These are the same names that isEditActionPermitted checks.
	 */
	public String[] getEditActions() {
		return new String[] { "Izreži", "Kopiraj", "Nalijepi" };
	}

	public void executeAction(String action) {
		// Previous from position 1 calls navigate(0), which showRow clamps back to 1. Last goes to
		// the cursor's row count.
		if (action.equals("|<"))
			navigate(1);
		else if (action.equals("<"))
			navigate(counter.getPos() - 1);
		else if (action.equals(">"))
			navigate(counter.getPos() + 1);
		else if (action.equals(">|"))
			navigate(dbcursor.getRowCount());
		else if (action.equals("Preferences"))
			fieldSuppress();
		else
			super.executeAction(action);
	}

	/**
	 * The FSA rules: query and insert when no action is pending, update and delete on a shown
	 * record, accept and cancel during an action.
	 */
	protected boolean isActionPermittedByState(String action) {
		// Navigation depends on the counter: at position 2 of 5 all four moves are allowed, at 5
		// of 5 only first and previous. Update and delete are refused on a ghost record, the flag
		// initUpdate sets when the lock fails.
		int st = fsa.getState();
		boolean stable = fsa.isStableState();
		boolean data = fsa.isDataState();
		if (action.equals("Dohvati") || action.equals("Unesi"))
			return stable;
		if (action.equals("Izmijeni") || action.equals("Obriši"))
			return stable && data && !fsa.isGhost();
		if (action.equals("Prihvati") || action.equals("Odbaci"))
			return !stable;
		if (action.equals("|<") || action.equals("<"))
			return st == FSA.BROWSE && counter.getPos() > 1;
		if (action.equals(">") || action.equals(">|"))
			return st == FSA.BROWSE && counter.getPos() < dbcursor.getRowCount();
		// Unload writes a grid's rows (ClassicFormFrame runs it for a GridForm only)
		if (action.equals("Preview") || action.equals("Print"))
			return stable && data;
		if (action.equals("List") || action.equals("Preferences"))
			return stable;
		// Any other action counts only as an edit action, which needs a focused field.
		return isEditActionPermitted(action);
	}

	protected boolean isEditActionPermitted(String action) {
		// Copy needs only support; cut and paste also need the field to be editable in the current
		// mode.
		FormField ff = focusedField;
		if (ff == null)
			return false;
		if (action.equals("Kopiraj"))
			return ff.supportsCopy();
		if (action.equals("Izreži"))
			return ff.supportsCut() && ff.isActiveForEdit();
		if (action.equals("Nalijepi"))
			return ff.supportsPaste() && ff.isActiveForEdit();
		return false;
	}

	/** A detail adds rows only under a shown master record. */
	protected boolean isActionPermittedMD(String action) {
		// Insert is refused when the parent form is a ClassicForm without a shown record. Every
		// other action follows the state rules.
		if (action.equals("Unesi") && parentToRemove instanceof ClassicForm
				&& !((ClassicForm) parentToRemove).getFsa().isDataState())
			return false;
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedList(String action) {
		// A list form never queries, edits or opens another list itself; navigation and the rest
		// follow the state rules.
		if (action.equals("Dohvati") || action.equals("Unesi") || action.equals("Izmijeni")
				|| action.equals("Obriši") || action.equals("List"))
			return false;
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedLookup(String action) {
		// Transfer and close are decided by the lookup's own rule; every other action follows the
		// state rules.
		if (action.equals("Prenesi") || action.equals("Zatvori"))
			return isActionPermittedLookup_Specific(action);
		return isActionPermittedByState(action);
	}

	/**
	 * In query state a detail or lookup that did not start the query hands accept and cancel to
	 * the form that did.
	 */
	public void confirm() {
		// When another form started the query, it gets the accept and this form does nothing.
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
		// Routing happens only in query state inside a ClassicFormFrame, and only to a different
		// last query form that is itself still in query.
		if (fsa.getState() != FSA.QUERY || !(frame instanceof ClassicFormFrame))
			return false;
		ClassicForm last = ((ClassicFormFrame) frame).getLastQueryForm();
		if (last == null || last == this || last.getFsaState() != FSA.QUERY)
			return false;
		last.executeAction(action);
		return true;
	}

	public void cut() {
		if (focusedField != null && focusedField.supportsCut())
			focusedField.cut();
	}

	public void copy() {
		if (focusedField != null && focusedField.supportsCopy())
			focusedField.copy();
	}

	public void paste() {
		if (focusedField != null && focusedField.supportsPaste())
			focusedField.paste();
	}

	// -- query ------------------------------------------------------------------------------------

	public void initQuery(boolean byUser) {
		// The browse position is saved so a cancel can return to it. The state is set to QUERY
		// before the fields are cleared, so values then set through setValue are treated as query
		// text.
		if (!defaultBeforeQueryCheck())
			return;
		savedPos = fsa.getState() == FSA.BROWSE ? counter.getPos() : 0;
		fsa.setState(FSA.QUERY);
		clearFields();
		// Old conditions are dropped so they cannot carry into the new query.
		wrapper.clearQbeStrings();
		setFieldsMode(FSA.QUERY);
		setNavigation(0, 0);
		counter.reset();
		// With no focused field, moveFocus fires no exit event and treats the first field as newly
		// entered, so its before-field hooks run.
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
	 * The query text of every query field becomes its QBE condition. A bad one is reported and
	 * gets the focus.
	 */
	protected boolean parseQueryFields() {
		// Stops at the first bad condition, reports it and focuses that field. Fields that cannot
		// be queried get an empty condition.
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			// a hidden field keeps the condition that code gave its wrapper field
			if (ff.getWrapperField() == null || !isFormFieldVisible(ff))
				continue;
			if (!ff.isQueryEnabled()) {
				ff.getWrapperField().setQbeString("");
				continue;
			}
			try {
				ff.parseValueQuery();
			} catch (QBEParserException e) {
				setMessage(e.getMessage() != null ? e.getMessage() : Message.WRONG_CONDITION,
						Message.ALERT);
				moveFocus(ff);
				return false;
			}
		}
		return true;
	}

	public void confirmQuery(boolean byUser) {
		// Leaving the focused field first parses and hooks the text still being typed.
		if (!leaveFocusedField())
			return;
		// In role 4 the parent's conditions are set first; parseQueryFields then sets each visible
		// queryable field from its own text.
		if (getRole() == 4 && parentToRemove instanceof ClassicForm)
			setQbeStringsFromMaster((ClassicForm) parentToRemove);
		if (!parseQueryFields())
			return;
		// Only non-blank conditions of queryable fields are kept; a list form's followParent
		// copies them by field name.
		lastQbeStrings.clear();
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			String q = ff.getQbeString();
			if (ff.isQueryEnabled() && q != null && q.trim().length() > 0)
				lastQbeStrings.put(ff.getName(), q);
		}
		confirmQueryRoot(byUser, true);
	}

	/**
	 * Runs the query with the QBE conditions now in the wrapper and shows its first record.
	 */
	protected void confirmQueryRoot(boolean byUser, boolean withEvents) {
		// A 3901 event lets a listener veto a query the user started through the check-failed
		// flag. Only then are the master-filter conditions saved.
		if (!defaultAfterQueryCheck())
			return;
		if (byUser && withEvents) {
			setQbeCheckFailed(false);
			fireFormEvent(3, 3901);
			if (isQbeCheckFailed())
				return;
			wrapper.saveMFQbeStrings();
		} else if (withEvents)
			fireFormEvent(3, 3902);
		// The count rises before the query runs, so refetch accepts even a query that failed.
		queryCount++;
		setWaitCursor(true);
		if (fsa.getState() == FSA.QUERY)
			frame.permitClosing();
		try {
			// The statement selects only the key fields, so the cursor holds keys and showRow
			// loads each full row when it is shown.
			executeInterruptableQuery(getSelectKeyFromQBE(), getKeyFields());
		} catch (SQLException e) {
			setWaitCursor(false);
			queryFailed(withEvents);
			setMessage(e);
			return;
		}
		setWaitCursor(false);
		// A query with rows goes to browse on row 1. One without rows empties the form, and the
		// no-data message appears unless a role-4 form is following its master.
		if (dbcursor.getRowCount() > 0) {
			fsa.setState(FSA.BROWSE);
			setFieldsMode(FSA.BROWSE);
			try {
				showRow(1);
			} catch (SQLException e) {
				queryFailed(withEvents);
				setMessage(e);
				return;
			}
			counter.setFiltered(wrapper.isRetainMFQbeCond());
			defaultAfterQuery();
			refresh();
			if (withEvents) {
				// 1201 with -2 means a query finished with a record shown, so linked forms follow
				// that record.
				fireFormEvent(1, 1201, -2);
				// the toolbar asks the details too, which have just followed this record
				refreshButtons();
			}
			focusToFirstField();
		} else {
			queryFailed(withEvents);
			// a detail that follows its master shows no message of its own
			if (byUser || getRole() != 4)
				setMessage(Message.NO_DATA);
			defaultAfterQuery();
		}
	}

	/**
	 * Returns the form to EMPTY with the wrapper and fields cleared, and with events reports 1201
	 * with -1: query finished, no current record.
	 */
	protected void queryFailed(boolean withEvents) {
		fsa.setState(FSA.EMPTY);
		wrapper.clearWrapperFields();
		clearFields();
		setFieldsMode(FSA.EMPTY);
		counter.reset();
		setNavigation(0, 0);
		refresh();
		if (withEvents)
			fireFormEvent(1, 1201, -1);
	}

	protected void setWaitCursor(boolean wait) {
		if (frame == null)
			return;
		if (wait)
			frame.setWaitCursor();
		else
			frame.setDefaultCursor();
	}

	/** The primary key fields, which the cursor holds; all fields when the table has no key. */
	protected WrapperField[] getKeyFields() {
		// With no primary key, the whole wrapper's fields are the key, so the cursor fetches
		// complete rows.
		WrapperField[] pk = wrapper.getPrimKeyFieldsArray();
		if (pk != null && pk.length > 0)
			return pk;
		return RowWrapper.createWrapperFieldArray(new Object[] { wrapper });
	}

	protected boolean isKeyCursor() {
		WrapperField[] pk = wrapper.getPrimKeyFieldsArray();
		return pk != null && pk.length > 0;
	}

	protected String getSelectKeyFromQBE() {
		return wrapper.getQBEManager().makeQuery(getKeyFields(), true);
	}

	protected void openCursorForInterruptableQuery(String selectKeyFromQBE, Object[] intoObjects)
			throws SQLException {
		openMainCursor(selectKeyFromQBE, intoObjects);
	}

	protected void openMainCursor(String selectKeyFromQBE, Object[] intoObjects)
			throws SQLException {
		dbcursor.openAndRelease(selectKeyFromQBE, intoObjects);
	}

	/** Loads the whole row for the key at the cursor's current position and shows it. */
	protected void fetchCurrent() throws SQLException {
		// A key cursor fetch fills only the key fields, so the rest of the row is read for it.
		// Without a key the cursor already fetched every field.
		if (isKeyCursor())
			wrapper.fetchRest();
		wrapperToForm();
	}

	protected void moveAbsolute(int pos1) throws SQLException {
		showRow(pos1);
	}

	/**
	 * Positions are clamped into 1..row count: 0 becomes 1, and 7 with 5 rows becomes 5. The
	 * callers check for rows before calling.
	 */
	protected void showRow(int pos) throws SQLException {
		int max = dbcursor.getRowCount();
		if (pos < 1)
			pos = 1;
		if (pos > max)
			pos = max;
		dbcursor.fetchAbsolute(pos);
		fetchCurrent();
		setNavigation(pos, max);
		counter.refresh();
	}

	/** Moves to another record of the query (navigation) and tells the linked forms. */
	protected void navigate(int pos) {
		// Works only in browse with rows. After moving, 1201 with -2 lets details and lists follow
		// the new record.
		if (fsa.getState() != FSA.BROWSE || dbcursor.getRowCount() == 0)
			return;
		try {
			showRow(pos);
		} catch (SQLException e) {
			setMessage(e);
			return;
		}
		refresh();
		fireFormEvent(1, 1201, -2);
	}

	/**
	 * Only the first key-length columns of the row are compared, as trimmed text, so a padded
	 * value such as "AB  " equals "AB". Null equals only null, and a key longer than the row never
	 * matches.
	 */
	protected boolean areKeysEqual(List primKeyValues, List row) {
		if (primKeyValues == null || row == null || primKeyValues.size() > row.size())
			return false;
		for (int i = 0; i < primKeyValues.size(); i++) {
			Object a = primKeyValues.get(i), b = row.get(i);
			if (a == null ? b != null : b == null || !a.toString().trim().equals(b.toString().trim()))
				return false;
		}
		return true;
	}

	/** The cursor position (1-based) of the given key, or 0. */
	protected int findKey(List primKeyValues) {
		// A linear search; the first matching row wins.
		List<List<Object>> rows = dbcursor.getRows();
		for (int i = 0; rows != null && i < rows.size(); i++)
			if (areKeysEqual(primKeyValues, rows.get(i)))
				return i + 1;
		return 0;
	}

	public void refetch() {
		refetch(true);
	}

	/**
	 * Runs the last query again and stays on the same record when it is still there.
	 */
	public void refetch(boolean withEvents) {
		// nothing to run again before the first query
		if (!fsa.isStableState() || queryCount == 0)
			return;
		// The key is saved only while a record is shown. After the rerun the same key is found
		// again if possible; otherwise the old position is kept within range. For example, old
		// position 7 with 5 rows left gives 5, and 0 gives 1.
		List keys = fsa.isDataState() ? wrapper.getPrimKeyValues() : null;
		int old = counter.getPos();
		confirmQueryRoot(false, withEvents);
		if (fsa.getState() == FSA.BROWSE) {
			int pos = keys != null ? findKey(keys) : 0;
			pos = pos > 0 ? pos : Math.min(Math.max(old, 1), dbcursor.getRowCount());
			// confirmQueryRoot already shows row 1, so navigate runs only for another position; it
			// fires its record event whatever withEvents says.
			if (pos != counter.getPos())
				navigate(pos);
		}
	}

	public void refetchSingleForm() {
		refetch(false);
	}

	// -- insert -----------------------------------------------------------------------------------

	public void initInsert(boolean byUser) {
		if (!defaultBeforeInsertCheck())
			return;
		// The work begins before any state changes, so a failure leaves the form as it was.
		try {
			beginFormWork("INSERT");
		} catch (SQLException e) {
			setMessage(e);
			return;
		}
		savedPos = fsa.getState() == FSA.BROWSE ? counter.getPos() : 0;
		fsa.setState(FSA.INSERT);
		// The wrapper and every bound field are nulled, so no value from the last record reaches
		// the new row.
		wrapper.clearWrapperFields();
		for (int i = 0; i < formFields.size(); i++)
			if (getFormField(i).getWrapperField() != null)
				getFormField(i).getWrapperField().setNull();
		if (getRole() == 4 && parentToRemove instanceof ClassicForm)
			setMDKeys((ClassicForm) parentToRemove);
		focusedField = null;
		counter.reset();
		setNavigation(0, 0);
		super.initInsert(byUser);
		defaultBeforeInsert();
		// Displayed after defaultBeforeInsert, so values set by the hook and the master's keys
		// appear in the fields.
		wrapperToForm();
		setFieldsMode(FSA.INSERT);
		refresh();
		focusToFirstField();
	}

	/** A detail's bound fields take the master's values. */
	protected void setupSelectionForm(ClassicForm parentForm) {
		fix_parentForm = parentForm;
	}

	public void setMDKeys(ClassicForm parentForm) {
		// The parent's entry holds two arrays, the parent's field names and this form's, paired by
		// index. With {"A"} and {"B"}, parent field A's value is copied into field B. Extra names
		// in the longer array are ignored.
		Object[] pf = (Object[]) boundFields.getFirst(parentForm.getName());
		Object[] cf = (Object[]) boundFields.getSecond(parentForm.getName());
		if (pf == null || cf == null)
			return;
		for (int i = 0; i < pf.length && i < cf.length; i++) {
			WrapperField pwf = parentForm.getFormField((String) pf[i]).getWrapperField();
			getFormField((String) cf[i]).getWrapperField().setValue(pwf.getValue());
		}
	}

	protected boolean checkBeforeConfirm() {
		// The focused field is left first so its last input is parsed and checked, then the first
		// field whose required value is missing gets the focus.
		if (!leaveFocusedField())
			return false;
		FormField ff = checkNulls();
		if (ff != null) {
			setMessage(Message.MUSTNT_BE_NULL);
			moveFocus(ff);
			return false;
		}
		return true;
	}

	public void confirmInsert(boolean byUser) {
		if (!checkBeforeConfirm() || !defaultAfterInsertCheck())
			return;
		setWaitCursor(true);
		try {
			// A serial key is filled in right after the insert, before the pre-commit hook sees
			// the wrapper.
			wrapper.insert();
			copyLastSerial();
		} catch (SQLException e) {
			setMessage(e);
			setWaitCursor(false);
			// An insert failure keeps the form in insert with its data.
			confirmInsert_InsertFailed();
			return;
		}
		if (!defaultAfterInsertPreCommit()) {
			defaultAfterInsertPreCommitFailed();
			setWaitCursor(false);
			return;
		}
		try {
			commitWork();
			// After commit, a key cursor is reopened on the new record's keys alone, so the form
			// shows it as record 1 of 1.
			if (isKeyCursor()) {
				dbcursor.openAndRelease(wrapper.getSelectStatementKeys(), wrapper
						.getPrimKeyFieldsArray());
				dbcursor.fetchFirst();
			} else if (dbcursor.getRows() != null)
				dbcursor.getRows().clear();
			fetchCurrent();
		} catch (SQLException e) {
			setMessage(e);
			setWaitCursor(false);
			confirmInsert_CommitFailed();
			return;
		}
		// The count rises so refetch works, and the key conditions from formToQbeStrings let a
		// refetch find the new record again.
		queryCount++;
		fsa.setState(FSA.BROWSE);
		setNavigation(1, 1);
		counter.refresh();
		setMessage(Message.INSERTED);
		maskForView();
		refresh();
		formToQbeStrings();
		wrapper.saveMFQbeStrings();
		frame.permitClosing();
		// 1202 with -2 means an insert finished with a record shown.
		fireFormEvent(1, 1202, -2);
		focusToFirstField();
		defaultAfterInsertPostCommit();
		if (getRole() == 4)
			fireFormEvent(3, 3903);
		setWaitCursor(false);
	}

	/** A serial key that the insert did not write back is taken from the statement. */
	protected void copyLastSerial() {
		// A serial key column that is null or 0 takes the last serial value inserted; for example,
		// 0 becomes 42 when the insert produced 42. A last serial of 0 or less changes nothing.
		WrapperField[] pk = wrapper.getPrimKeyFieldsArray();
		if (pk == null)
			return;
		for (int i = 0; i < pk.length; i++) {
			if (pk[i].getDbField() != null && pk[i].getDbField().isSerial()
					&& (pk[i].isNull() || pk[i].getIntValue() == 0)) {
				int serial = wrapper.getLastSerialInserted();
				if (serial > 0)
					pk[i].setValue(serial);
			}
		}
	}

	/** The key values become the QBE conditions, so a refetch finds the record again. */
	protected void formToQbeStrings() {
		// A null key column gets the condition "=", any other column its formatted, trimmed value.
		wrapper.clearQbeStrings();
		WrapperField[] pk = wrapper.getPrimKeyFieldsArray();
		for (int i = 0; pk != null && i < pk.length; i++)
			pk[i].setQbeString(pk[i].isNull() ? "=" : pk[i].getFormatted().trim());
	}

	/** The insert failed: the form stays in insert with its data. */
	protected void confirmInsert_InsertFailed() {
		// Focus moves only when no field has it, so the field being edited keeps it.
		if (focusedField == null)
			focusToFirstField();
	}

	protected void confirmInsert_CommitFailed() {
		// After a failed commit the work is rolled back and the form emptied, and 1302 with -1
		// reports an insert cancelled with no current record.
		rollbackFormWork();
		fsa.setState(FSA.EMPTY);
		clearForm();
		frame.permitClosing();
		fireFormEvent(1, 1302, -1);
	}

	public void cancelInsert(boolean byUser) {
		// The work is rolled back and the form emptied before restoreAfterCancel brings back the
		// earlier record.
		rollbackFormWork();
		wrapper.clearWrapperFields();
		clearForm();
		hideTipWindow();
		super.cancelInsert(byUser);
		restoreAfterCancel();
	}

	/** After a cancelled insert or query the last query's record is shown again. */
	protected void restoreAfterCancel() {
		// A saved position is used only while it still lies within the cursor's rows, for example
		// 3 with 5 rows. The state is set to BROWSE first, because navigate does nothing in any
		// other state.
		if (savedPos > 0 && savedPos <= dbcursor.getRowCount()) {
			int pos = savedPos;
			savedPos = 0;
			fsa.setState(FSA.BROWSE);
			setFieldsMode(FSA.BROWSE);
			navigate(pos);
		}
	}

	// -- update -----------------------------------------------------------------------------------

	public void initUpdate(boolean byUser) {
		if (!defaultBeforeUpdateCheck())
			return;
		try {
			beginFormWork("UPDATE");
			// The row is locked unless the form is an artificial master. A refused lock ends the
			// update and sets the ghost flag, which bars update and delete.
			if (!isArtificialMaster() && !wrapper.lock()) {
				rollbackFormWork();
				fsa.setGhost(true);
				setMessage(Message.GHOST);
				refresh();
				return;
			}
			// The row is read again after locking, so editing starts from its committed values.
			fetchCurrent();
		} catch (SQLException e) {
			rollbackFormWork();
			setMessage(e);
			return;
		}
		wrapper.setModRecording(true);
		fsa.setState(FSA.UPDATE);
		focusedField = null;
		super.initUpdate(byUser);
		defaultBeforeUpdate();
		setFieldsMode(FSA.UPDATE);
		refresh();
		focusToFirstField();
	}

	public void confirmUpdate(boolean byUser) {
		if (!checkBeforeConfirm() || !defaultAfterUpdateCheck())
			return;
		setWaitCursor(true);
		try {
			// A failure before the commit keeps the form in update with the input and the work
			// still open.
			wrapper.update();
		} catch (SQLException e) {
			setMessage(e);
			setWaitCursor(false);
			return;
		}
		if (!defaultAfterUpdatePreCommit()) {
			setWaitCursor(false);
			return;
		}
		try {
			commitWork();
		} catch (SQLException e) {
			setMessage(e);
			setWaitCursor(false);
			return;
		}
		// After commit the row is read again, so the form shows what the database holds; 1203 with
		// -2 reports an update finished with a record shown.
		wrapper.setModRecording(false);
		fsa.setState(FSA.BROWSE);
		try {
			fetchCurrent();
		} catch (SQLException e) {
			setMessage(e);
		}
		maskForView();
		setMessage(Message.UPDATED);
		refresh();
		frame.permitClosing();
		fireFormEvent(1, 1203, -2);
		defaultAfterUpdatePostCommit();
		focusToFirstField();
		setWaitCursor(false);
	}

	public void cancelUpdate(boolean byUser) {
		// Rolling back and reading the row again discards the user's edits.
		rollbackFormWork();
		wrapper.setModRecording(false);
		fsa.setState(FSA.BROWSE);
		try {
			fetchCurrent();
		} catch (SQLException e) {
			setMessage(e);
		}
		maskForView();
		refresh();
		hideTipWindow();
		super.cancelUpdate(byUser);
		focusToFirstField();
	}

	// -- delete -----------------------------------------------------------------------------------

	public void initDelete(boolean byUser) {
		if (!defaultBeforeDeleteCheck())
			return;
		try {
			beginFormWork("DELETE");
		} catch (SQLException e) {
			setMessage(e);
			return;
		}
		// Nothing is removed yet; the row stays shown until the user confirms.
		fsa.setState(FSA.DELETE);
		defaultBeforeDelete();
		super.initDelete(byUser);
		refresh();
		setMessage(Message.CONFIRM_DELETE);
	}

	public void confirmDelete(boolean byUser) {
		if (!defaultAfterDeleteCheck())
			return;
		setWaitCursor(true);
		try {
			// A pre-commit veto or any SQL failure rolls back and returns to browse on the same
			// record.
			wrapper.delete();
			if (!defaultAfterDeletePreCommit()) {
				rollbackFormWork();
				backToBrowse();
				setWaitCursor(false);
				return;
			}
			commitWork();
		} catch (SQLException e) {
			rollbackFormWork();
			backToBrowse();
			setMessage(e);
			setWaitCursor(false);
			return;
		}
		int pos = counter.getPos();
		frame.permitClosing();
		// 1204 reports a finished delete with no argument.
		fireFormEvent(1, 1204);
		defaultAfterDeleteRow();
		defaultAfterDeletePostCommit();
		boolean removed = false;
		try {
			// The cursor row at pos - 1 is removed (positions start at 1). Deleting record 3 of 5
			// then shows the next record, now at 3; deleting 3 of 3 shows 2.
			dbcursor.getRows().remove(pos - 1);
			removed = true;
		} catch (RuntimeException e) {
			// a cursor without a changeable row list is queried again below
		}
		// A row list that cannot be changed means the query is run again. When the last row goes,
		// the form empties and reports 1201 with -1.
		if (!removed) {
			fsa.setState(FSA.BROWSE);
			confirmQueryRoot(false, true);
		} else if (dbcursor.getRowCount() > 0) {
			fsa.setState(FSA.BROWSE);
			setFieldsMode(FSA.BROWSE);
			navigate(Math.min(pos, dbcursor.getRowCount()));
		} else {
			queryFailed(true);
		}
		setMessage(Message.DELETED);
		setWaitCursor(false);
	}

	/**
	 * Used after a failed or vetoed delete; the record stays shown and the frame may close again.
	 */
	protected void backToBrowse() {
		fsa.setState(FSA.BROWSE);
		setFieldsMode(FSA.BROWSE);
		refresh();
		frame.permitClosing();
	}

	public void cancelDelete(boolean byUser) {
		// The work begun for the delete is rolled back, and the record never left the form.
		rollbackFormWork();
		fsa.setState(FSA.BROWSE);
		clearMessage();
		refresh();
		super.cancelDelete(byUser);
	}

	public void cancelQuery(boolean byUser) {
		// The form is emptied first, then the record shown before the query comes back if its
		// position is still valid.
		fsa.setState(FSA.EMPTY);
		clearForm();
		super.cancelQuery(byUser);
		restoreAfterCancel();
	}

	// -- master-detail, list, lookup --------------------------------------------------------------

	public void setupForm(ScreenForm parentForm) {
		super.setupForm(parentForm);
	}

	protected void setupLookupForm(ClassicForm parentForm) {
		// The lookup opens in query state, and with fetchIfFull it accepts at once and runs the
		// query.
		fix_parentForm = parentForm;
		initQuery(true);
		if (fetchIfFull)
			confirm();
	}

	protected void setupMDForm(ClassicForm parentForm) {
		// A detail fetches only when its master already shows a record; otherwise it waits.
		setMasterForm(parentForm);
		if (parentForm.getFsa().isDataState())
			fetchFromMaster(parentForm);
	}

	protected void setupListForm(ClassicForm parentForm) {
		fix_peerForm = parentForm;
		followParent(parentForm, true);
	}

	public void fetchFromMaster(ClassicForm parentForm) {
		// Skipped during an insert, update or delete so pending input survives. An abandoned query
		// lets the frame close again.
		if (fsa.getState() == FSA.INSERT || fsa.getState() == FSA.UPDATE || fsa.getState() == FSA.DELETE)
			return;
		if (fsa.getState() == FSA.QUERY)
			frame.permitClosing();
		setQbeStringsFromMaster(parentForm);
		// Runs with events, so this form's own details follow in turn.
		confirmQueryRoot(false, true);
	}

	/**
	 * A list copies the parent's query conditions by field name and shows the parent's record.
	 */
	protected void followParent(ScreenForm parent, boolean requery) {
		// A requery copies, by field name, the last conditions typed in a FreeForm parent; other
		// parents give none. The parent's predefined where part is also copied. The query then
		// runs without form events.
		if (!(parent instanceof ClassicForm))
			return;
		ClassicForm p = (ClassicForm) parent;
		if (requery) {
			parentQueryCount = parent.queryCount;
			wrapper.clearQbeStrings();
			Map<String, String> q = parent instanceof FreeForm ? ((FreeForm) parent).lastQbeStrings
					: new HashMap<String, String>();
			for (int i = 0; i < formFields.size(); i++) {
				FormField ff = getFormField(i);
				String s = q.get(ff.getName());
				if (s != null && ff.getWrapperField() != null)
					ff.getWrapperField().setQbeString(s);
			}
			wrapper.getQBEManager().setPredefinedWherePart(
					p.getWrapper().getQBEManager().getPredefinedWherePart());
			formFsa.setDisabled(true);
			confirmQueryRoot(false, false);
			formFsa.setDisabled(false);
		}
		// The parent's record is shown with showRow, not navigate, so no form event is fired.
		if (p.getFsa().isDataState() && fsa.getState() == FSA.BROWSE) {
			int pos = findKey(p.getWrapper().getPrimKeyValues());
			if (pos > 0 && pos != counter.getPos()) {
				try {
					showRow(pos);
				} catch (SQLException e) {
					setMessage(e);
				}
				refresh();
			}
		}
	}

	/** A record chosen in the list is shown here too. */
	protected void parentHandlesList(hr.fer.zpm.app.standalone.gui.event.FormEvent e) {
		// Only 1201 with -2, a record shown by a ClassicForm source, is followed, and only while
		// this form is stable and the key is found in its cursor.
		if (e.getType() != 1 || e.getCause() != 1201 || e.getArg() != -2
				|| !fsa.isStableState() || !(e.getSource() instanceof ClassicForm))
			return;
		ClassicForm list = (ClassicForm) e.getSource();
		int pos = findKey(list.getWrapper().getPrimKeyValues());
		if (pos > 0 && fsa.getState() == FSA.BROWSE)
			navigate(pos);
	}

	public void setMessage(SQLException exception) {
		if (frame != null)
			frame.setMessage(this, exception, wrapper);
	}

	// -- preferences ------------------------------------------------------------------------------

	/** Preferences: the user chooses which fields are shown. */
	public void fieldSuppress() {
		// The dialog lists visible fields and those hidden earlier; a ticked box means shown. Each
		// box is labelled with the pre label text, or the field name when that is blank.
		JPanel p = new JPanel(new java.awt.GridLayout(0, 1));
		List<JCheckBox> boxes = new ArrayList<JCheckBox>();
		List<FormField> fields = new ArrayList<FormField>();
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (!isFormFieldVisible(ff) && !hiddenFields.contains(ff))
				continue;
			String label = ff.getPreLabel().getText();
			JCheckBox cb = new JCheckBox(label == null || label.trim().length() == 0 ? ff
					.getName() : label, !hiddenFields.contains(ff));
			boxes.add(cb);
			fields.add(ff);
			p.add(cb);
		}
		// Cancelling the dialog leaves every field as it was.
		if (JOptionPane.showConfirmDialog(this, new JScrollPane(p), "Prikaz polja",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		for (int i = 0; i < boxes.size(); i++) {
			FormField ff = fields.get(i);
			boolean show = boxes.get(i).isSelected();
			// Hidden flow items do not advance their row and only visible first labels set the
			// label width, so the remaining fields close up on the next layout.
			ff.getFormComponent().setVisible(show);
			ff.getPreLabel().setVisible(show);
			ff.getPostLabel().setVisible(show);
			if (show) {
				hiddenFields.remove(ff);
				if (!visibleFormFields.contains(ff))
					visibleFormFields.add(ff);
			} else if (!hiddenFields.contains(ff)) {
				hiddenFields.add(ff);
				visibleFormFields.remove(ff.getName());
			}
		}
		fieldPanel.revalidate();
		fieldPanel.repaint();
	}

	// -- report tuples ----------------------------------------------------------------------------

	public void moveToFirstTupleForReport() throws CustomException {
		// Report moves show a record and fire the record event, like navigation.
		moveForReport(1);
	}

	public void moveToNextTupleForReport() throws CustomException {
		moveForReport(counter.getPos() + 1);
	}

	public void moveToStartingTupleAfterReport(int oldRow) {
		try {
			moveForReport(oldRow);
		} catch (CustomException e) {
			setMessage(e.getMessage());
		}
	}

	/**
	 * Nothing happens when the cursor is empty. An SQL error becomes a CustomException that
	 * carries the original as its next exception.
	 */
	protected void moveForReport(int pos) throws CustomException {
		if (dbcursor.getRowCount() == 0)
			return;
		try {
			showRow(pos);
		} catch (SQLException e) {
			CustomException ce = new CustomException(e.getMessage());
			ce.setNextException(e);
			throw ce;
		}
		// detail forms follow the record, so a report writes each record's details
		fireFormEvent(1, 1201, -2);
	}

	public int getCurrentTupleNumber() {
		return counter.getPos();
	}

	public int getTotalTupleCount() {
		return dbcursor.getRowCount();
	}

	// -- the character-grid layout ----------------------------------------------------------------

	/** A horizontal rule across the middle of its cell. */
	protected static class GraphicLine extends JComponent {
		/** As high as a row, so the rule sits in the middle of it. */
		public Dimension getPreferredSize() {
			// The huge height is cut to the row height by PerLayout.size, so the rule fills its
			// row and is painted at mid-height.
			return new Dimension(10, Short.MAX_VALUE);
		}

		protected void paintComponent(Graphics g) {
			// The colour comes from the FormField.labelForeground UI key, or gray when that key is
			// not set.
			Color c = UIManager.getColor("FormField.labelForeground");
			g.setColor(c != null ? c : Color.GRAY);
			int y = getHeight() / 2;
			g.drawLine(0, y, getWidth(), y);
		}
	}

	/**
	 * Components either on the grid (column, row from 1, width and height in characters) or
	 * following each other on a row (auto layout; the first label of each such row gets the width
	 * of the widest first label, so the first fields line up).
	 */
	protected static class PerLayout implements LayoutManager2 {

		/**
		 * Grid items use col, row, width and height; flow items use row and spaces, and the first
		 * label of a flow row is marked in firstLabel.
		 */
		protected static class Item {
			Component comp;
			boolean grid;
			int col, row, width, height = 1, spaces;
			boolean preferredWidth;
			boolean firstLabel;
		}

		protected List<Item> items = new ArrayList<Item>();

		protected int charWidth;

		protected int rowHeight;

		/**
		 * Measured once, at the first layout. charWidth is the average width of 36 letters plus 1,
		 * and at least 5: 252 pixels gives 252/36+1 = 8. rowHeight is a text field's height plus
		 * 4.
		 */
		protected void measure() {
			if (rowHeight > 0)
				return;
			JTextField tf = new JTextField(1);
			if (UIManager.getFont("FormField.font") != null)
				tf.setFont(UIManager.getFont("FormField.font"));
			FontMetrics fm = tf.getFontMetrics(tf.getFont());
			charWidth = Math.max(5, fm.stringWidth("abcdefghijklmnopqrstuvwxyzABCDEFGHIJ") / 36 + 1);
			rowHeight = tf.getPreferredSize().height + 4;
		}

		public void addGrid(Container parent, Component c, int col, int row, int width,
				int height, boolean preferredWidth) {
			// Row and height are raised to at least 1; the column is not limited.
			Item it = new Item();
			it.comp = c;
			it.grid = true;
			it.col = col;
			it.row = Math.max(1, row);
			it.width = width;
			it.height = Math.max(1, height);
			it.preferredWidth = preferredWidth;
			items.add(it);
			parent.add(c);
		}

		public void addFlow(Container parent, Component c, int row, int spaces, boolean label) {
			Item it = new Item();
			it.comp = c;
			it.row = row;
			it.spaces = spaces;
			// Only grid items are ignored, so the label becomes first only when no flow item is on
			// the row yet.
			boolean first = true;
			for (Item o : items)
				if (!o.grid && o.row == row)
					first = false;
			it.firstLabel = label && first;
			items.add(it);
			parent.add(c);
		}

		public void setRows(Component c, int rows) {
			// Every item of that component gets the new row count.
			for (Item it : items)
				if (it.comp == c)
					it.height = rows;
		}

		/**
		 * Only visible first labels count, so hiding a field's label can narrow the label column.
		 */
		protected int labelColumnWidth() {
			int w = 0;
			for (Item it : items)
				if (it.firstLabel && it.comp.isVisible())
					w = Math.max(w, it.comp.getPreferredSize().width);
			return w;
		}

		/**
		 * A 3-row item with rowHeight 24 is 3*24-4 = 68 pixels high; a one-row item is its
		 * preferred height but at most rowHeight - 2. A fixed grid item of 10 characters at
		 * charWidth 8 is 80 wide; with preferredWidth it is at least that; other items use their
		 * preferred width.
		 */
		protected Dimension size(Item it) {
			Dimension p = it.comp.getPreferredSize();
			int h = it.height > 1 ? it.height * rowHeight - 4 : Math.min(p.height, rowHeight - 2);
			if (it.grid && !it.preferredWidth && it.width > 0)
				return new Dimension(it.width * charWidth, h);
			if (it.grid && it.width > 0)
				return new Dimension(Math.max(p.width, it.width * charWidth), h);
			return new Dimension(p.width, h);
		}

		/**
		 * y is top + (row-1)*rowHeight and a grid x is left + col*charWidth. Each flow row keeps a
		 * running x: spaces add character widths, a first label is stretched to the label column,
		 * and the next item starts 6 pixels after a first label or 8 after any other item. An
		 * invisible item that is not a first label does not move the running x.
		 */
		public void layoutContainer(Container parent) {
			measure();
			Insets in = parent.getInsets();
			int labelW = labelColumnWidth();
			Map<Integer, Integer> flowX = new HashMap<Integer, Integer>();
			for (Item it : items) {
				// Items whose component has been taken off this container are skipped.
				if (it.comp.getParent() != parent)
					continue;
				Dimension d = size(it);
				int y = in.top + (it.row - 1) * rowHeight;
				int x;
				if (it.grid) {
					x = in.left + it.col * charWidth;
				} else {
					Integer fx = flowX.get(it.row);
					x = fx == null ? in.left : fx.intValue();
					x += it.spaces * charWidth;
					if (it.firstLabel)
						d.width = labelW;
					if (it.comp.isVisible() || it.firstLabel)
						flowX.put(it.row, x + d.width + (it.firstLabel ? 6 : 8));
				}
				it.comp.setBounds(x, y, d.width, d.height);
			}
		}

		public Dimension preferredLayoutSize(Container parent) {
			// A full layout runs first, so the bounds read below are current. The size is the
			// largest right and bottom edge, where a multi-row item counts at least its rows'
			// height, plus the insets and 4 pixels.
			layoutContainer(parent);
			Insets in = parent.getInsets();
			int w = 0, h = 0;
			for (Item it : items) {
				if (it.comp.getParent() != parent)
					continue;
				w = Math.max(w, it.comp.getX() + it.comp.getWidth());
				h = Math.max(h, it.comp.getY() + Math.max(it.comp.getHeight(), it.height
						* rowHeight));
			}
			return new Dimension(w + in.right + 4, h + in.bottom + 4);
		}

		public Dimension minimumLayoutSize(Container parent) {
			return new Dimension(50, 20);
		}

		public Dimension maximumLayoutSize(Container target) {
			return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}

		public void addLayoutComponent(Component comp, Object constraints) {
		}

		public void addLayoutComponent(String name, Component comp) {
		}

		/**
		 * Container.remove calls this, so every item of a removed component leaves the layout.
		 */
		public void removeLayoutComponent(Component comp) {
			for (int i = items.size() - 1; i >= 0; i--)
				if (items.get(i).comp == comp)
					items.remove(i);
		}

		public float getLayoutAlignmentX(Container target) {
			return 0;
		}

		public float getLayoutAlignmentY(Container target) {
			return 0;
		}

		public void invalidateLayout(Container target) {
		}
	}
}
