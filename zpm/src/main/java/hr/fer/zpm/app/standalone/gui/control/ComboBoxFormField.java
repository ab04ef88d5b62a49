package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Polje s izborom iz stalnih parova (vrijednost, opis), po zelji s ikonama. U wrapper field ide
 * vrijednost, a prikazuje se opis. Prva stavka je prazna (null, odnosno bez uvjeta u upitu).
 */
public class ComboBoxFormField extends AbstractFormField {

	protected String[] values;
	protected String[] displayValues;
	protected Icon[] icons;
	protected String defaultValue;
	protected boolean nullable;
	/** uz ikone se ne prikazuje tekst opisa */
	protected boolean iconOnly;
	private boolean settingProgramatically = false;
	/** posljednja dopustena stavka, na koju se vraca izbor kad polje nije za izmjenu */
	private Object lastSelected;

	public ComboBoxFormField(String name, String pre, String post, int len, String[] values,
			String[] displayValues, String defaultValue, boolean nullable, ClassicForm form) {
		this(name, pre, post, 0, 0, len, 1, 0, 0, 0, 0, values, displayValues, null, defaultValue, nullable, false, form);
	}

	public ComboBoxFormField(String name, String pre, String post, int len, String[] values,
			String[] displayValues, Icon[] icons, String defaultValue, boolean nullable, boolean iconOnly,
			ClassicForm form) {
		this(name, pre, post, 0, 0, len, 1, 0, 0, 0, 0, values, displayValues, icons, defaultValue, nullable, iconOnly, form);
	}

	public ComboBoxFormField(String name, String pre, String post, int formRow, int formColumn,
			int formFieldCharWidth, int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, String[] values, String[] displayValues,
			String defaultValue, boolean nullable, ClassicForm form) {
		this(name, pre, post, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow,
				formPreLabelColumn, formPostLabelRow, formPostLabelColumn, values, displayValues, null,
				defaultValue, nullable, false, form);
	}

	public ComboBoxFormField(String name, String pre, String post, int formRow, int formColumn,
			int formFieldCharWidth, int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, String[] values, String[] displayValues,
			Icon[] icons, String defaultValue, boolean nullable, boolean iconOnly, ClassicForm form) {
		super(name, pre, post, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow,
				formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);
		this.defaultValue = defaultValue;
		this.nullable = nullable;
		this.iconOnly = iconOnly;
		valueComponent = new FormComboBox();
		valueComponent.setFont(UIManager.getFont("FormField.font"));
		valueComponent.setBackground(UIManager.getColor("FormField.inactiveBackground"));
		((JComboBox) valueComponent).setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, " ", index, isSelected, cellHasFocus);
				int i = value == null ? -1 : ((Integer) value).intValue();
				if (i >= 0) {
					Icon icon = ComboBoxFormField.this.icons != null ? ComboBoxFormField.this.icons[i] : null;
					setIcon(icon);
					setText(icon != null && ComboBoxFormField.this.iconOnly ? "" : ComboBoxFormField.this.displayValues[i]);
				}
				return this;
			}
		});
		setValues(values, displayValues);
		this.icons = icons;
		valueComponent.addKeyListener(defaultKeyListener);
		valueComponent.addMouseListener(defaultMouseListener);
		((JComboBox) valueComponent).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED && !settingProgramatically)
					userSelected();
			}
		});
		// klik misem na polje koje forma nije fokusirala javlja se formi kao pomak fokusa
		valueComponent.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (!e.isTemporary() && ComboBoxFormField.this.form != null
						&& !ComboBoxFormField.this.form.isFocusedField(ComboBoxFormField.this))
					ComboBoxFormField.this.form.moveFocusByMouse(ComboBoxFormField.this);
			}
		});
		formComponent = valueComponent;
	}

	/**
	 * Izbor korisnika: u unosu i izmjeni odmah ide u wrapper field i javlja se slusacima; u upitu
	 * ostaje u polju; kad polje nije za izmjenu, izbor se vraca.
	 */
	private void userSelected() {
		JComboBox combo = (JComboBox) valueComponent;
		if (!activeForEdit) {
			settingProgramatically = true;
			combo.setSelectedItem(lastSelected);
			settingProgramatically = false;
			return;
		}
		lastSelected = combo.getSelectedItem();
		if (form != null && form.getFsaState() != FSA.QUERY && wrapperField != null) {
			try {
				getFormFieldValue();
			} catch (WrapperFieldParserException ex) {
				form.setMessage(ex.getMessage(), Message.ALERT);
			}
		}
		fireFormFieldValueChanged(getValue((String) getRawValue()));
	}

	/**
	 * Puni stavke iznova; izabrana vrijednost ostaje ako je medju novima.
	 */
	public void setValues(String[] values, String[] displayValues) {
		String selected = this.values == null ? null : getSelectedValue();
		this.values = values;
		this.displayValues = displayValues;
		this.icons = null;
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		model.addElement(Integer.valueOf(-1));
		for (int i = 0; i < values.length; i++)
			model.addElement(Integer.valueOf(i));
		settingProgramatically = true;
		((JComboBox) valueComponent).setModel(model);
		settingProgramatically = false;
		select(selected);
	}

	/** -1 za praznu vrijednost, -2 ako vrijednosti nema medju stavkama. */
	protected int indexOfValue(String value) {
		if (value == null || value.trim().equals(""))
			return -1;
		for (int i = 0; i < values.length; i++)
			if (values[i] != null && values[i].trim().equals(value.trim()))
				return i;
		return -2;
	}

	protected void select(String value) {
		int i = indexOfValue(value);
		settingProgramatically = true;
		if (i == -2)
			((JComboBox) valueComponent).setSelectedIndex(-1);
		else
			((JComboBox) valueComponent).setSelectedItem(Integer.valueOf(i));
		lastSelected = ((JComboBox) valueComponent).getSelectedItem();
		settingProgramatically = false;
	}

	/** Vrijednost izabrane stavke; null za praznu ili nikakvu. */
	protected String getSelectedValue() {
		Integer i = (Integer) ((JComboBox) valueComponent).getSelectedItem();
		return i == null || i.intValue() < 0 ? null : values[i.intValue()];
	}

	/** Opis za vrijednost; "" za praznu, sama vrijednost ako je nema medju stavkama. */
	public String getDisplayValue(String value) {
		int i = indexOfValue(value);
		return i >= 0 ? displayValues[i] : i == -1 ? "" : value;
	}

	/** Kljuc za opis (ili za vec zadani kljuc); null za prazno. */
	public Object getValue(String displayOrRaw) {
		if (displayOrRaw == null || displayOrRaw.trim().equals(""))
			return null;
		for (int i = 0; i < displayValues.length; i++)
			if (displayOrRaw.equals(displayValues[i]))
				return values[i];
		return indexOfValue(displayOrRaw) >= 0 ? displayOrRaw : null;
	}

	/**
	 * Novi zapis (unos, prazan wrapper field, polje nije fokusirano) dobiva pretpostavljenu
	 * vrijednost, koja ide i u wrapper field; pretpostavljena vrijednost koje nema medju
	 * stavkama se ne postavlja.
	 */
	public void setFormFieldValue() {
		if (wrapperField.isNull() && form != null && form.getFsaState() == FSA.INSERT && !form.isFocusedField(this)
				&& indexOfValue(defaultValue) >= 0) {
			select(defaultValue);
			try {
				getFormFieldValue();
			} catch (WrapperFieldParserException e) {
				form.setMessage(e.getMessage(), Message.ALERT);
			}
		} else
			select(wrapperField.isNull() ? null : wrapperField.getFormatted());
	}

	public void getFormFieldValue() throws WrapperFieldParserException {
		String value = getSelectedValue();
		if (value == null || value.trim().equals(""))
			wrapperField.setNull();
		else
			wrapperField.setValue(wrapperField.parse(value));
	}

	/** Opis izabrane stavke ("" za praznu). */
	public Object getRawValue() {
		String value = getSelectedValue();
		return value == null ? "" : getDisplayValue(value);
	}

	/** Prima kljuc ili opis stavke. */
	public void setRawValue(Object value) {
		if (value != null) {
			Object key = getValue(value.toString());
			select(key != null ? key.toString() : value.toString());
			fireFormFieldValueChanged(value);
		}
	}

	public void clear() {
		select(null);
	}

	public boolean isClear() {
		return getSelectedValue() == null;
	}

	public String getQbeString() {
		String value = getSelectedValue();
		return value == null ? "" : value.trim();
	}

	protected String getReportValue() {
		return getDisplayValue(wrapperField.getFormatted());
	}

	/** U tablici se prikazuje opis; uredjuje se samim comboom. */
	public void createRendererAndEditor() {
		defaultCellEditor = new FormFieldCellEditor();
		defaultCellRenderer = new DefaultTableCellRenderer() {
			protected void setValue(Object value) {
				int i = value == null ? -1 : indexOfValue(value.toString());
				Icon icon = i >= 0 && icons != null ? icons[i] : null;
				setIcon(icon);
				setText(icon != null && iconOnly ? "" : value == null ? "" : getDisplayValue(value.toString()));
			}
		};
	}

	public void activate(int toolTipKey) {
		valueComponent.setBackground(getModeColor());
		super.activate(toolTipKey);
	}

	/** TAB, odnosno ENTER dok popis nije otvoren; strelice biraju stavku. */
	protected int getMovingDirection(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB)
			return e.isShiftDown() ? -1 : 1;
		if (e.getKeyCode() == KeyEvent.VK_ENTER && !((JComboBox) valueComponent).isPopupVisible())
			return 1;
		return 0;
	}

	class FormComboBox extends JComboBox implements FocusControlable {

		/** Popis se ne otvara (odnosno odmah zatvara) kad polje nije za izmjenu. */
		public void setPopupVisible(boolean visible) {
			if (!visible || activeForEdit)
				super.setPopupVisible(visible);
		}

		public void firePopupMenuWillBecomeVisible() {
			super.firePopupMenuWillBecomeVisible();
			if (!activeForEdit)
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						FormComboBox.super.setPopupVisible(false);
					}
				});
		}

		public void updateUI() {
			super.updateUI();
			setFont(UIManager.getFont("FormField.font"));
		}
	}
}
