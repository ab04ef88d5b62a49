package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.CheckBoxCellEditor;
import hr.fer.zpm.app.standalone.gui.form.CheckBoxCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;

public class CheckBoxFormField extends AbstractFormField {
	
	// lista dozvoljenih vrijednosti (length 2)
	protected String[] values;

	// ikone za prikaz pojedine vrijednosti (true, false)
	protected Map<String, Icon> icons;
	
	protected String defaultValue;
	
	/**
	 *	Sluzi za definiciju polja koje ima samo vrijednosti true, false
	 */
	public CheckBoxFormField(
	    String name, // jedinstveni identifikator
	    String preLab,
	    String postLab,
	    int len, // vidljiva duljina FormFielda
	    String[] values, // koje su vrijednosti
	    String defaultValue, // koja je defaultna
	    ClassicForm form // forma koja koristi polje
	  ) {
		  this(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, values, null, defaultValue, form);
	  }
	
	/**
	 *	Sluzi za definiciju polja koje ima definirane ikone za prikaz svake vrijednosti
	 */
	public CheckBoxFormField(
		  String name, // jedinstveni identifikator
		  String preLab,
		  String postLab,
		  int len, // vidljiva duljina FormFielda
		  String[] values, // koje su vrijednosti
		  Icon[] displayIcons, // ikone
		  String defaultValue, // koja je defaultna
		  ClassicForm form // forma koja koristi polje
	    ) {
		this(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, values, displayIcons, defaultValue, form);
	}
	
	/**
	 *	Sluzi za definiciju polja koje ima definirane ikone za prikaz svake vrijednosti
	 */
	public CheckBoxFormField(
		  String name, // jedinstveni identifikator
		  String preLab,
		  String postLab,
		  int formRow, // lokacija u formi, rowInForm
		  int formColumn, // columnInForm
		  int formFieldCharWidth, // sirina ovoga polja
		  int formFieldCharHeight, // visina
		  int formPreLabelRow, // lokacija labele u formi, rowInForm
		  int formPreLabelColumn, // columnInForm
		  int formPostLabelRow, // lokacija labele u formi, rowInForm
		  int formPostLabelColumn, // columnInForm
		  String[] values, // koje su vrijednosti
		  Icon[] displayIcons, // ikone, moze biti null
		  String defaultValue, // koja je defaultna
		  ClassicForm form // forma koja koristi polje
	    ) {
		super(name, preLab, postLab, formRow, formColumn, formFieldCharWidth + 2, formFieldCharHeight, formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);
		valueComponent = new FormCheckBoxField();
		this.values = values;
		if (values.length != 2) {
			throw new Error("CheckBox " + name + ": Za checkbox treba definirati dvije vrijednosti (true/false)");
		}
		
		if (displayIcons != null) {
			if (displayIcons.length != 2)
				throw new Error("CheckBox " + name + ": Morate postaviti dvije ikonice (true/false)");
			icons = new HashMap<String, Icon>();
			for (int i = 0; i < values.length; i++)
				icons.put(values[i], displayIcons[i]);
			((JCheckBox)valueComponent).setSelectedIcon(displayIcons[0]);
			((JCheckBox)valueComponent).setIcon(displayIcons[1]);
		}
		if (!defaultValue.equals(values[0]) && !defaultValue.equals(values[1])) {
			throw new Error("CheckBox " + name + ": defaultna vrijednost mora biti jedna od dvije navedene");
		}
		this.defaultValue = defaultValue;
		((JCheckBox)valueComponent).setSelected(defaultValue.equals(values[0]));
		valueComponent.addMouseListener(defaultMouseListener);
		valueComponent.addKeyListener(defaultKeyListener);
		formComponent = valueComponent;

		setQueryEnabled(false);
		setFocusEnabled(true);
	}
	  
	public void setFormFieldValue() {
		((JCheckBox)valueComponent).setSelected(wrapperField.getFormatted().equals(values[0]));
		if (form.getFsa().isStableState()) {
			setActiveForView();
		} else if (form.getFsaState() == FSA.QUERY) { // upit
			setActiveForQuery();
		} else if (form.getFsaState() == FSA.INSERT) { // unos
			setActiveForInput();
		} else if (form.getFsaState() == FSA.UPDATE) { // izmjena
			setActiveForUpdate();
		}
	}
	
	public void getFormFieldValue() throws WrapperFieldParserException {
		wrapperField.setValue(((JCheckBox)valueComponent).isSelected() ? values[0] : values[1]);
	}

	/**
	 *  Set field's raw value.
	 *
	 *  value - object whose string form is one of the two allowed values
	 */
	public void setRawValue(Object value) {
		if (value != null) {
			if (value.toString().equals(values[0]))
				((JCheckBox)valueComponent).setSelected(true);
			if (value.toString().equals(values[1]))
				((JCheckBox)valueComponent).setSelected(false);
		
			fireFormFieldValueChanged(value.toString());
		}
	}
	
	/**
	 *  Get fields raw value.
	 *
	 *  Returns the first value when selected, the second otherwise
	 */
	public Object getRawValue() {
		return ((JCheckBox)valueComponent).isSelected() ? values[0] : values[1];
	}

	/**
	 *  Get value for QBE query
	 */
	public String getQbeString() {
		return "";
	}
	
	/**
	 *  Clear field's valueComponent.
	 */
	public void clear() {
		((JCheckBox)valueComponent).setSelected(defaultValue.equals(values[0]));
	}

	/**
	 *  Check if field's valueComponent is empty
	 */
	public boolean isClear() {
		return false;
	}
	
	/**
	 *  Can cut from this field?
	 */
	public boolean supportsCut() { return false; }

  	/**
   		Can copy from this field?
 	 */
  	public boolean supportsCopy() { return false; }

  	/**
   		Can paste to this field?
     */
  	public boolean supportsPaste() { return false; }

	/**
	 *   Definira se kako polje reagira na promjenu stanja.
	 */
	public void setActiveForView() {
		super.setActiveForView();
		valueComponent.setEnabled(false);
	}

	public void setActiveForQuery() {
		super.setActiveForQuery();
		valueComponent.setEnabled(false);
	}

	public void setActiveForInput() {
		super.setActiveForInput();
		valueComponent.setEnabled(true);
	}

	public void setActiveForUpdate() {
		super.setActiveForUpdate();
		valueComponent.setEnabled(true);
	}

	/**
	 *  Stvara cell renderer i editor za checkbox
	 */
	public void createRendererAndEditor() {
		defaultCellRenderer = new CheckBoxCellRenderer(this);
		defaultCellEditor = new CheckBoxCellEditor(this);
	}
	
	public boolean translateValue(String value) {
		return value.equals(values[0]);
	}
	
	public String[] getValues() {
		return values;
	}

	public Map<String, Icon> getIcons() {
		return icons;
	}
	
	public FormCheckBoxField createNewFormCheckBoxField() {
		return new FormCheckBoxField();
	}
	
	public class FormCheckBoxField extends JCheckBox implements FocusControlable {
		
		JCheckBox checkBox;
		
		public FormCheckBoxField() {
			setBorder(BorderFactory.createEmptyBorder());
            addMouseListener(new MouseAdapter() {
            	public void mouseClicked(MouseEvent e) {
            		setWfValue();
            	}
			});
            
		}
		
		private void setWfValue() {
        	try {
        		getFormFieldValue();
        	} catch (WrapperFieldParserException e1) {
        		MessageDialog.error("Pogreška pri upisivanju vrijednosti iz checkbox kontrole: \n" + e1.getMessage());
			}
		}
		
		public JCheckBox getCheckBox() { return this; }
		
		public void processKeyEvent(KeyEvent e) {
			super.processKeyEvent(e);
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				setWfValue();
			}
		}
    	
    }
	
	
}
