/*
 * A multi-line text field for a form: a JTextArea holds the value and sits inside a JScrollPane,
 * which is what the form lays out. The wrapper field's value is copied in and out as plain String
 * text. Length checks measure characters and database-encoded octets only for CHAR and VARCHAR
 * columns. A press on an unfocused area moves the form's focus to it instead of placing the caret,
 * and only Tab and Shift+Tab leave the field from the keyboard.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.common.Utilities;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Types;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.UIManager;

public class TextAreaFormField extends AbstractTextFormField {
	
	public TextAreaFormField(String name, String preLab, String postLab,
			int formRow, int formColumn, int formFieldCharWidth,
			int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, int horizontalScrollbarPolicy,
			int verticalScrollbarPolicy, ClassicForm form) {
		super(name, preLab, postLab, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);


		//Postavljanje value componente
		valueComponent = new FormTextArea("", formFieldCharHeight, formFieldCharWidth);
		
		valueComponent.setBackground(UIManager.getColor("FormField.inactiveBackground"));
		valueComponent.setFont(UIManager.getFont("FormField.font"));
		((JTextArea)valueComponent).setDocument(new FormDocument());
		
		valueComponent.addMouseListener(defaultMouseListener);
		valueComponent.addKeyListener(defaultKeyListener);
		valueComponent.addFocusListener(textFocusListener);

		
		//Komponenta koja ce se staviti u formu postavlja se na JScrollPane koji sadrzi value komponentu
		formComponent = new JScrollPane() {
			public void updateUI() {
				super.updateUI();
				setBorder(UIManager.getBorder("FormField.border"));
			}
		};
		
		formComponent.setBorder(UIManager.getBorder("FormField.border"));
		((JScrollPane)formComponent).setViewportView((JTextArea)valueComponent);
		((JScrollPane)formComponent).getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);
		((JScrollPane)formComponent).setHorizontalScrollBarPolicy(horizontalScrollbarPolicy);
		((JScrollPane)formComponent).setVerticalScrollBarPolicy(verticalScrollbarPolicy);
	}

	public void setFormFieldValue() {
		// The flag is true only while the wrapper's value is copied into the area, and is reset
		// right after.
		setTextProgramatically = true;
		((JTextArea)valueComponent).setText((String)wrapperField.getValue());
		// A word-wrapped area is repainted explicitly once the new text is set.
		if (((JTextArea)valueComponent).getLineWrap() && ((JTextArea)valueComponent).getWrapStyleWord()) {
			((JTextArea)valueComponent).repaint();
		}
		setTextProgramatically = false;
	}
	
	public void getFormFieldValue() throws WrapperFieldParserException {
		wrapperField.setValue(((JTextArea)valueComponent).getText());
	}
	
	public String getQbeString() {
		return ((JTextArea)valueComponent).getText();
	}
	
	protected int getCurrentCharLength() {
		// Other column types report 0, so they are never measured as text.
		if (wrapperField.getType() == Types.VARCHAR || wrapperField.getType() == Types.CHAR) {
			return ((JTextArea)valueComponent).getText().length();
		} else {
			return 0;
		}		
	}
	
	protected int getCurrentOctetLength() {
		// Octets are counted in the encoding reported for the wrapper's connection.
		String encoding = ConnectionManager.getDatabaseEncoding(wrapperField.getWrapper().getConnection());
		if (wrapperField.getType() == Types.VARCHAR || wrapperField.getType() == Types.CHAR) {
			return Utilities.getOctetLength(((JTextArea)valueComponent).getText(), encoding);
		} else {
			return 0;
		}
	}	
	
	
	
	
	/* ************* Vrijednost ************* */
	class FormTextArea extends JTextArea implements FocusControlable {
		
		public FormTextArea(String text, int rows, int columns) {
			super(text, rows, columns);
		}
		
		public void updateUI() {
			super.updateUI();
            setFont(UIManager.getFont("FormField.font"));
			setBackground(UIManager.getColor("FormField.inactiveBackground"));
		}
		
		protected void processMouseEvent(MouseEvent e) {
			// Enter, exit, drag and move pass through unchanged; other events are handled only
			// when the area is enabled and the field allows focus.
			if ((e.getID() == MouseEvent.MOUSE_ENTERED) || (e.getID() == MouseEvent.MOUSE_EXITED)
					|| (e.getID() == MouseEvent.MOUSE_DRAGGED) 	|| (e.getID() == MouseEvent.MOUSE_MOVED)) {
				super.processMouseEvent(e);

			} else if ((isEnabled()) && (TextAreaFormField.this.isFocusEnabled())) {

				//Dogodio se događaj nad ovom komponentom
				if(form.isFocusedField(TextAreaFormField.this)) {
					//Trenutna je fokusirana
					super.processMouseEvent(e);
					// A press on the already focused field also records it as the form's last
					// focused component.
					if(e.getID() == MouseEvent.MOUSE_PRESSED) { 
						form.setLastFocusedComponent();
					}
					requestFocus();
				} else {
					//Trenutna nije fokusirana
					if(e.getID() == MouseEvent.MOUSE_PRESSED) {
						//Ako postoji trenutno aktivna komponenta
						if (form.getFocusedField() != null) {
							//Provedi sve potrebne radnje za tu komponentu
							form.getFocusedField().clearBeforeLosingFocus();
						}
						// On an unfocused field only a press acts: the previously focused field
						// clears its state, and then the form moves focus here. The press itself
						// is not passed on, so the first click does not move the caret.
						form.moveFocusByMouse(TextAreaFormField.this);
						form.hidePopup();
					}
				}
			}
		}
	}
	/* ************* Vrijednost ************* */
	
	
	
	protected int getMovingDirection(KeyEvent e) {
		// Tab returns 1 and Shift+Tab returns -1; every other key, including Enter and the arrows,
		// returns 0 and stays inside the area.
		switch (e.getKeyCode()) {
		case KeyEvent.VK_TAB:
			return (e.isShiftDown() ? -1 : 1);
		default:
			return 0;
		}
	}
}
