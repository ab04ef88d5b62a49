/*
 * A single-line text field for a form, whose text serves both as the value and as a
 * query-by-example condition. Its alignment follows the form mode: view mode uses the configured
 * default, query mode uses left alignment, and activate applies the chosen one. Presses on an
 * unfocused field go to the form to move focus there, and popup triggers on a focused field go to
 * the form's mouse action. An optional regular expression can check the text.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.common.Utilities;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.wrapper.QBEParserException;

import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public class TextFormField extends AbstractTextFormField {

	public TextFormField(String name, String preLab, String postLab, int len, ClassicForm form) {
		// Places the field and both labels at 0, 0, one character row high.
		this(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, form);
	}

	public TextFormField(String name, String preLab, String postLab,
			int formRow, int formColumn, int formFieldCharWidth,
			int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, ClassicForm form){

		super(name, preLab, postLab, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);

		//Postavljanje value componente
		valueComponent = new FormTextField(formFieldCharWidth);

		valueComponent.setBackground(UIManager.getColor("FormField.inactiveBackground"));
		valueComponent.setFont(UIManager.getFont("FormField.font"));
		((JTextField) valueComponent).setDocument(new FormDocument());
		valueComponent.setBorder(UIManager.getBorder("FormField.border"));

		valueComponent.addMouseListener(defaultMouseListener);
		valueComponent.addKeyListener(defaultKeyListener);
		valueComponent.addFocusListener(textFocusListener);
		
		//Komponenta koja ce se staviti u formu postavlja se na value komponentu
		formComponent = valueComponent;

	}
	
	
	public void setActiveForView() {
		super.setActiveForView();
		// Alignment is only stored here; activate applies it to the text field.
		currentAlignment = defaultAlignment;
	}

	public void setActiveForQuery() {
		super.setActiveForQuery();
		currentAlignment = JTextField.LEFT;
	}

	public void setDefaultAlignment(int alignment) {
		defaultAlignment = alignment;
	}

	public int getDefaultAlignment() {
		return defaultAlignment;
	}

	public String getQbeString() {
		return ((JTextField)valueComponent).getText();
	}
	
	public void parseValueQuery() throws QBEParserException {
		String qbeString = getQbeString();
		// The raw text becomes the wrapper's query string, and fieldCondParse reports a malformed
		// condition as QBEParserException.
		wrapperField.setQbeString(qbeString);
		wrapperField.fieldCondParse();
	}
	
	public void activate(int toolTipKey) {
		super.activate(toolTipKey);
		((JTextField)valueComponent).setHorizontalAlignment(currentAlignment);
	}
	
	protected int getCurrentCharLength() {
		// Counts the Java chars of the text.
		return ((JTextField)valueComponent).getText().length();
	}
	
	protected int getCurrentOctetLength() {
		String encoding = ConnectionManager.getDatabaseEncoding(wrapperField.getWrapper().getConnection());
		// Octets are counted in the encoding reported for the wrapper's connection; unlike the
		// text area, no column-type check is made here.
		return Utilities.getOctetLength(((JTextField)valueComponent).getText(), encoding);
	}
	
	
	/* ************* Vrijednost ************* */
	class FormTextField extends JTextField implements FocusControlable {
		public FormTextField(int columns) {
			super(columns);
		}

		protected void processMouseEvent(MouseEvent e) {
			if ((e.getID() == MouseEvent.MOUSE_ENTERED) || (e.getID() == MouseEvent.MOUSE_EXITED)
				|| (e.getID() == MouseEvent.MOUSE_DRAGGED) 	|| (e.getID() == MouseEvent.MOUSE_MOVED)) {
				super.processMouseEvent(e);

			} else if ((isEnabled()) && (TextFormField.this.isFocusEnabled())) {

				//Dogodio se događaj nad ovom komponentom
				if(form.isFocusedField(TextFormField.this)) {
					//Trenutna je fokusirana
					if (e.isPopupTrigger()) {
						// A popup trigger on the focused field goes to the form with the click
						// position and is not passed to the text field.
						form.actionByMouse(TextFormField.this, TextFormField.this.getValueComponent(), e.getX(), e.getY());
					} else {
						super.processMouseEvent(e);
						if(e.getID() == MouseEvent.MOUSE_PRESSED) { 
							form.setLastFocusedComponent();
						}
						requestFocus();
					}
				} else {
					//Trenutna nije fokusirana
					if(e.getID() == MouseEvent.MOUSE_PRESSED) {
						//Ako postoji trenutno aktivna komponenta
						if (form.getFocusedField() != null) {
							//Provedi sve potrebne radnje za tu komponentu
							form.getFocusedField().clearBeforeLosingFocus();
						}
						// The previously focused field clears its state first, then focus moves
						// here; the press itself is not forwarded, so the caret does not move.
						form.moveFocusByMouse(TextFormField.this);
						form.hidePopup();
					}
				}
			}
		}
		
		public void updateUI() {
			super.updateUI();
			setBorder(UIManager.getBorder("FormField.border"));
            setFont(UIManager.getFont("FormField.font"));
			setBackground(UIManager.getColor("FormField.inactiveBackground"));
		}
	}
	/* ************* Vrijednost ************* */

	
	protected int defaultAlignment;
	/**
	 * currentAlignment is set by setActiveForView and setActiveForQuery and read by activate;
	 * other modes keep the last value.
	 */
	protected int currentAlignment;
	
	
	private String verificationRegEx;
	
	/**
	 * Postavlja regularni izraz kojim se provjerava vrijednost polja
	 * @param verificationRegEx -- regularni izraz
	 */
	public void setVerificationRegEx(String verificationRegEx) {
		this.verificationRegEx = verificationRegEx;
	}
	
	/**
	 * Provjerava odgovara li vrijednost postavljenom regularnom izrazu
	 * @return -- true ako vrijednost odgovara izrazu, ako je prazna ili ako izraz nije postavljen
	 */
	public boolean verifyValue() {
		// An unset or empty pattern accepts any text.
		if (verificationRegEx == null || verificationRegEx.equals("")) {
			return true;
		} else {
			String value = ((JTextComponent)valueComponent).getText();
			// Empty text passes whatever the pattern is.
			if (value == null || value.equals("")) return true;
			// String.matches requires the whole text to match. Example: the pattern \d+ accepts
			// "12" and rejects "12a".
			return value.matches(verificationRegEx);
		}
		
	}
	
}
