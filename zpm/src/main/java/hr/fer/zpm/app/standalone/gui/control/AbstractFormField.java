/*
 * Provides the state and behaviour every form field shares. That covers its name, labels and grid
 * positions, its links to a ClassicForm and a WrapperField, per-mode permission flags, tooltips
 * keyed by form state, and value-change listeners. The form sets the permissions, then calls
 * propertiesSet, which puts the field into view mode. After that, each mode change goes through
 * setActiveForQuery/Input/Update followed by activate with the state as the tooltip key.
 * Subclasses move values between their component and the wrapper: setFormFieldValue goes from
 * wrapper to screen, getFormFieldValue from screen to wrapper, and parseValueInput chains the two.
 * Mouse and key listeners pass double clicks, popup requests and focus-moving keys to the form.
 * Table cell renderers and editors are created lazily, and the current value can be written as one
 * XML element.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.wrapper.QBEParserException;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Zajednicko stanje i ponasanje svih polja forme: komponente, veza s WrapperFieldom, polozaj u
 * formi, labele, dozvole po nacinu rada, savjeti, obrada tipki i misa te slusaci promjene.
 */
public abstract class AbstractFormField implements FormField {

	/**
	 * Also the basis of getFullName and of the report short name, where a leading "F." is removed.
	 */
	protected String name;
	protected JLabel preLabel;
	protected JLabel postLabel;
	/**
	 * Stored as given and only read back through the getters here.
	 */
	protected int formRow, formColumn, formFieldCharWidth, formFieldCharHeight;
	protected int formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn;

	/**
	 * May be null; the listeners and the methods that report to the form check for this.
	 */
	protected ClassicForm form;
	/** komponenta s vrijednoscu */
	protected JComponent valueComponent;
	/** komponenta koja se smjesta u formu (npr. JScrollPane oko vrijednosti) */
	protected JComponent formComponent;
	protected WrapperField wrapperField;
	/**
	 * Built by makeWrapperFieldList and holds at most one element.
	 */
	protected List wrapperFieldList;
	protected List checkAreaNodesForInspection;

	/**
	 * All false by default, so the field is neither editable nor focusable in query, input or
	 * update mode until it is enabled.
	 */
	protected boolean inputEnabled, updateEnabled, queryEnabled;
	protected boolean focusEnabled = true;
	/** u trenutnom nacinu rada polje se smije mijenjati / primati fokus */
	protected boolean activeForEdit, activeForFocus;

	protected String defaultToolTip;
	/**
	 * Keyed by the int passed to activate, which the code here supplies as an FSA state.
	 */
	protected Map<Integer, String> toolTips = new HashMap<Integer, String>();
	protected String userDefinedReportLongName, userDefinedReportShortName;

	protected TableCellRenderer defaultCellRenderer;
	protected TableCellEditor defaultCellEditor;
	/**
	 * Notified in registration order; a listener added twice is called twice.
	 */
	private List<FormFieldChangeListener> changeListeners = new ArrayList<FormFieldChangeListener>();

	/** Dvostruki klik i zahtjev za popup izbornikom javljaju se formi. */
	protected MouseListener defaultMouseListener = new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			// Only a click count of exactly 2 counts; a triple click is not reported.
			if (e.getClickCount() == 2 && form != null)
				form.formFieldMouseDoubleClicked(AbstractFormField.this);
		}

		// The popup trigger is checked on both press and release, because platforms differ on
		// which of the two events carries it.
		public void mousePressed(MouseEvent e) {
			popup(e);
		}

		public void mouseReleased(MouseEvent e) {
			popup(e);
		}

		private void popup(MouseEvent e) {
			// The coordinates passed on are relative to the component that was clicked.
			if (e.isPopupTrigger() && form != null && e.getComponent() instanceof JComponent)
				form.actionByMouse(AbstractFormField.this, (JComponent) e.getComponent(), e.getX(), e.getY());
		}
	};

	/** Tipke za pomak fokusa (getMovingDirection) prepustaju se formi. */
	protected KeyListener defaultKeyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			int direction = getMovingDirection(e);
			if (direction != 0 && form != null) {
				// Consumed so the component does not also act on the key, for example by inserting
				// a tab character.
				e.consume();
				form.moveFocusByKey(AbstractFormField.this, direction);
			}
		}
	};

	public AbstractFormField(String name, String preLabelText, String postLabelText, int formRow,
			int formColumn, int formFieldCharWidth, int formFieldCharHeight, int formPreLabelRow,
			int formPreLabelColumn, int formPostLabelRow, int formPostLabelColumn, ClassicForm form) {
		this.name = name;
		// A null label text becomes "", so getReportLongName can always read the label text.
		this.preLabel = new FormLabel(preLabelText == null ? "" : preLabelText);
		this.postLabel = new FormLabel(postLabelText == null ? "" : postLabelText);
		this.formRow = formRow;
		this.formColumn = formColumn;
		this.formFieldCharWidth = formFieldCharWidth;
		this.formFieldCharHeight = formFieldCharHeight;
		this.formPreLabelRow = formPreLabelRow;
		this.formPreLabelColumn = formPreLabelColumn;
		this.formPostLabelRow = formPostLabelRow;
		this.formPostLabelColumn = formPostLabelColumn;
		this.form = form;
	}

	public String getName() {
		return name;
	}

	/** Puno ime za kljuceve savjeta: "APP_x.FR_y.FO_z." + ime polja. */
	public String getFullName() {
		// For example, a form full name "A.B" and field name "x" give "A.B.x"; without a form, it
		// is just "x".
		return form == null ? name : form.getFullName() + "." + name;
	}

	public WrapperField getWrapperField() {
		return wrapperField;
	}

	public void setWrapperField(WrapperField wrapperField) {
		this.wrapperField = wrapperField;
	}

	public void makeWrapperFieldList(WrapperField wrapperField) {
		// Each call replaces the previous list; a null wrapper field gives an empty list.
		wrapperFieldList = new ArrayList();
		if (wrapperField != null)
			wrapperFieldList.add(wrapperField);
	}

	public List getWrapperFieldList() {
		return wrapperFieldList;
	}

	public List getCheckAreaNodesForInspection() {
		return checkAreaNodesForInspection;
	}

	public void setCheckAreaNodesForInspection(List nodes) {
		checkAreaNodesForInspection = nodes;
	}

	public int getFormRow() { return formRow; }
	public int getFormColumn() { return formColumn; }
	public int getFormFieldCharWidth() { return formFieldCharWidth; }
	public int getFormFieldCharHeight() { return formFieldCharHeight; }
	public int getFormPreLabelRow() { return formPreLabelRow; }
	public int getFormPreLabelColumn() { return formPreLabelColumn; }
	public int getFormPostLabelRow() { return formPostLabelRow; }
	public int getFormPostLabelColumn() { return formPostLabelColumn; }

	public JLabel getPreLabel() {
		return preLabel;
	}

	public JLabel getPostLabel() {
		return postLabel;
	}

	public JComponent getValueComponent() {
		return valueComponent;
	}

	public JComponent getFormComponent() {
		return formComponent;
	}

	public void setInputEnabled(boolean enabled) { inputEnabled = enabled; }
	public void setUpdateEnabled(boolean enabled) { updateEnabled = enabled; }
	public void setQueryEnabled(boolean enabled) { queryEnabled = enabled; }
	public void setFocusEnabled(boolean enabled) { focusEnabled = enabled; }
	public boolean isInputEnabled() { return inputEnabled; }
	public boolean isUpdateEnabled() { return updateEnabled; }
	public boolean isQueryEnabled() { return queryEnabled; }

	/** Polje prima fokus ako to dopusta i korisnik (setFocusEnabled) i trenutni nacin rada. */
	public boolean isFocusEnabled() {
		return focusEnabled && activeForFocus;
	}

	/**
	 * Always true here, whatever the permissions.
	 */
	public boolean isEditEnabled() {
		return true;
	}

	public boolean isActiveForEdit() {
		return activeForEdit;
	}

	/** Pregled: nista se ne mijenja, ali se polje moze fokusirati (kopiranje, dvostruki klik). */
	public void setActiveForView() {
		activeForEdit = false;
		activeForFocus = true;
	}

	public void setActiveForQuery() {
		// Editing and focus both follow queryEnabled, so a field not enabled for queries cannot
		// even be focused in query mode.
		activeForEdit = activeForFocus = isQueryEnabled();
	}

	public void setActiveForInput() {
		activeForEdit = activeForFocus = isInputEnabled();
	}

	public void setActiveForUpdate() {
		activeForEdit = activeForFocus = isUpdateEnabled();
	}

	/**
	 * Postavlja savjet zapisan pod kljucem (stanje forme), inace podrazumijevani.
	 */
	public void activate(int toolTipKey) {
		// A key with no entry falls back to the default tooltip, which is null until
		// setDefaultToolTip is called.
		String tip = toolTips.get(toolTipKey);
		if (valueComponent != null)
			valueComponent.setToolTipText(tip != null ? tip : defaultToolTip);
	}

	protected Color getActiveColor() {
		return UIManager.getColor("FormField.activeBackground");
	}

	/** Boja pozadine za trenutni nacin rada. */
	protected Color getModeColor() {
		return activeForEdit ? getActiveColor() : UIManager.getColor("FormField.inactiveBackground");
	}

	public void setDefaultToolTip(String toolTip) {
		defaultToolTip = toolTip;
		// Applied right away, without waiting for the next activate; the per-state map is not
		// changed.
		if (valueComponent != null)
			valueComponent.setToolTipText(toolTip);
	}

	public void addToolTip(int key, String toolTip) {
		toolTips.put(key, toolTip);
	}

	/**
	 * +1 naprijed (TAB, ENTER, strelica dolje), -1 natrag (Shift-TAB, strelica gore), 0 inace.
	 */
	protected int getMovingDirection(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_TAB:
			// For example, Shift+TAB gives -1 and a plain TAB gives 1.
			return e.isShiftDown() ? -1 : 1;
		case KeyEvent.VK_ENTER:
		case KeyEvent.VK_DOWN:
			return 1;
		case KeyEvent.VK_UP:
			return -1;
		default:
			return 0;
		}
	}

	public void addFormFieldChangeListener(FormFieldChangeListener listener) {
		changeListeners.add(listener);
	}

	protected void fireFormFieldValueChanged(Object newValue) {
		// Iterates over a copy, so a listener can add listeners while being notified without a
		// ConcurrentModificationException.
		for (FormFieldChangeListener l : new ArrayList<FormFieldChangeListener>(changeListeners))
			l.ffValueSet(newValue);
	}

	/**
	 * Podklase koje u tablici trebaju vlastiti prikaz ili uredjivac postavljaju ovdje
	 * defaultCellRenderer i defaultCellEditor; null znaci da GridForm koristi svoje.
	 */
	public void createRendererAndEditor() {
	}

	private void ensureRendererAndEditor() {
		// Runs only while both are null. A subclass that sets neither is asked again on every call
		// and both getters return null.
		if (defaultCellRenderer == null && defaultCellEditor == null)
			createRendererAndEditor();
	}

	public TableCellRenderer getDefaultCellRenderer() {
		ensureRendererAndEditor();
		return defaultCellRenderer;
	}

	public TableCellEditor getDefaultCellEditor() {
		ensureRendererAndEditor();
		return defaultCellEditor;
	}

	/**
	 * Uredjivac celije kojemu je komponenta samo polje; izvan upita ono prikazuje vrijednost iz
	 * wrappera, koji drzi uredjivani redak.
	 */
	protected class FormFieldCellEditor extends AbstractCellEditor implements TableCellEditor {
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
				int row, int column) {
			// The incoming table value is ignored and the text is redrawn from the wrapper field,
			// which holds the row being edited. In QUERY the typed condition is left as it is.
			if (wrapperField != null && form != null && form.getFsaState() != FSA.QUERY)
				setFormFieldValue();
			return getFormComponent();
		}

		public Object getCellEditorValue() {
			return getRawValue();
		}
	}

	public void setDefaultAlignment(int alignment) {
	}

	public void setCaseControl() {
	}

	/** Nakon postavljanja dozvola polje se prikazuje za pregled. */
	public void propertiesSet() {
		// After permissions are set, the field shows in view mode with the tooltip stored for
		// FSA.EMPTY, or the default one.
		setActiveForView();
		activate(FSA.EMPTY);
	}

	public abstract void setFormFieldValue();

	public abstract void getFormFieldValue() throws WrapperFieldParserException;

	public abstract Object getRawValue();

	public abstract void setRawValue(Object value);

	public abstract void clear();

	public abstract boolean isClear();

	public abstract String getQbeString();

	/**
	 * Obavezno polje ne smije ostati bez vrijednosti. Gleda se wrapper field, jer forma upisuje
	 * polje pri izlasku iz njega, a kod formi vrijednost postavlja i izravno u wrapper.
	 */
	public boolean checkNull() {
		// False only when a wrapper exists, is not nullable and holds null.
		return wrapperField == null || wrapperField.isNullable() || !wrapperField.isNull();
	}

	public void parseValueInput() throws WrapperFieldParserException {
		// The redisplay shows the value in the wrapper's own formatting. If parsing throws, the
		// redisplay is skipped and the typed text stays.
		getFormFieldValue();
		setFormFieldValue();
	}

	/** Tekst upita postaje QBE uvjet wrapper fielda. */
	public void parseValueQuery() throws QBEParserException {
		String qbe = getQbeString();
		// A null QBE string becomes ""; fieldCondParse may then throw QBEParserException.
		wrapperField.setQbeString(qbe == null ? "" : qbe);
		wrapperField.fieldCondParse();
	}

	public void clearBeforeLosingFocus() {
		deselect();
	}

	/**
	 * Defaults: nothing is supported and the edit actions do nothing. Subclasses such as the file
	 * field override the ones they support.
	 */
	public boolean supportsCut() { return false; }
	public boolean supportsCopy() { return false; }
	public boolean supportsPaste() { return false; }
	public void cut() { }
	public void copy() { }
	public void paste() { }
	public void selectAll() { }
	public void deselect() { }

	public void setUserDefinedReportLongName(String name) {
		userDefinedReportLongName = name;
	}

	public void setUserDefinedReportShortName(String name) {
		userDefinedReportShortName = name;
	}

	public String getReportShortName() {
		if (userDefinedReportShortName != null)
			return userDefinedReportShortName;
		// For example, "F.amount" gives "amount", while a name without the prefix is returned
		// unchanged.
		return name.startsWith("F.") ? name.substring(2) : name;
	}

	public String getReportLongName() {
		if (userDefinedReportLongName != null)
			return userDefinedReportLongName;
		String text = preLabel.getText();
		// The trimmed pre-label text, or the short name when the label is blank.
		return text != null && text.trim().length() > 0 ? text.trim() : getReportShortName();
	}

	/** Tekst za prikaz vrijednosti trenutnog zapisa (combo daje opis umjesto kljuca). */
	protected String getReportValue() {
		// Needs the wrapper field to be set.
		return wrapperField.getFormatted();
	}

	/**
	 * Zapisuje vrijednost trenutnog sloga kao &lt;kratkiNaziv&gt;vrijednost&lt;/kratkiNaziv&gt;.
	 */
	public void writeXmlForFormTupleAttribute(PrintWriter pw, int level, int dbcursorRow,
			int visibleFieldIndex) throws CustomException {
		StringBuffer sb = new StringBuffer();
		// Three spaces per level, so level 2 gives six spaces of indentation.
		for (int i = 0; i < level; i++)
			sb.append("   ");
		String value = getReportValue();
		// The ampersand is replaced first, so the entities added for < and > are not escaped
		// again; "a<b" becomes "a&lt;b".
		value = value == null ? "" : value.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		// The short name is used as both the opening and closing tag.
		pw.println(sb + "<" + getReportShortName() + ">" + value + "</" + getReportShortName() + ">");
	}

	public String toString() {
		// For example, "ComboBoxFormField x".
		return getClass().getSimpleName() + " " + name;
	}
}
