/*
 * Shows a list of values as a form field: a read-only text box displays the items on one line, and
 * a "..." button opens a table dialog where the user edits them one per row. When the dialog is
 * confirmed, the button's action copies its trimmed, non-blank strings into the panel's value. It
 * fires a change only when the new list differs from the old one. Form modes decide whether the
 * button is enabled, and focus leaving the button writes the current list into the wrapper field,
 * which exchanges the raw List object with the panel.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

public class MultiValueFormField extends AbstractFormField {

	public MultiValueFormField(String name, String preLab, String postLab,
			int len, ClassicForm form) {
		// Short form that places the field and both labels at row and column 0, one character row
		// high.
		this(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, form);
	}

	public MultiValueFormField(String name, String preLab, String postLab,
			int formRow, int formColumn, int formFieldCharWidth,
			int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, ClassicForm form) {
		super(name, preLab, postLab, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);
		
		//Postavljanje value componente
		valueComponent = new FormMultiValueField(formFieldCharWidth, preLab);
		
		valueComponent.setBackground(UIManager.getColor("FormField.inactiveBackground"));
		valueComponent.setFont(UIManager.getFont("FormField.font"));
		
		valueComponent.addMouseListener(defaultMouseListener);
		valueComponent.addKeyListener(defaultKeyListener);
		
		
		//Komponenta koja ce se staviti u formu postavlja se na value komponentu
		formComponent = valueComponent;
		
		// This listener is attached to the button, not the text box, because the text box is never
		// editable and the button is the part that takes focus.
		textFocusListener = new FocusListener(){
			public void focusGained(FocusEvent e) {
				//Da bi se omogucilo selektiranje teksta kod aktiviranja komponente koje nastaje prelaskom misa
				if (activeForEdit) {
					selectAll();
				} else {
					deselect();
				}
			}
			public void focusLost(FocusEvent e) {
				// Leaving the button stores the current list into the wrapper field, so the
				// wrapper holds the latest dialog result even before getFormFieldValue is called.
				wrapperField.setValue(getRawValue());
				deselect();
			}
		};
		
		
		((FormMultiValueField)valueComponent).button.addFocusListener(textFocusListener);
	}
	
	protected FocusListener textFocusListener;
	
	/**
	 * Clears the value without firing a change event, unlike setRawValue.
	 */
	public void clear() {
		((FormMultiValueField)valueComponent).setValue(null);
	}

	public void getFormFieldValue() throws WrapperFieldParserException {
		wrapperField.setValue(((FormMultiValueField)valueComponent).getValue());
	}
	
	public String getQbeString() {
		// The field contributes no text to a query-by-example condition.
		return null;
	}

	public Object getRawValue() {
		return ((FormMultiValueField)valueComponent).getValue();
	}

	public boolean isClear() {
		// Only null counts as clear; an empty list does not.
		return ((FormMultiValueField)valueComponent).getValue() == null;
	} 

	public void setFormFieldValue() {
		((FormMultiValueField)valueComponent).setValue(wrapperField.getValue());
	}

	
	public void setRawValue(Object value) {
		((FormMultiValueField)valueComponent).setValue(value);
		// Listeners are notified after the display is refreshed; clear and setFormFieldValue never
		// notify.
		fireFormFieldValueChanged(value);
	}
	
	public boolean supportsCopy() {
		return false;
	}

	public boolean supportsCut() {
		return false;
	}

	public boolean supportsPaste() {
		return false;
	}
	
	
	public boolean isFocusEnabled() {
		return true;
	}

	/**
	 * Focus is allowed but in-place editing is not; the list changes only through the dialog.
	 */
	public boolean isEditEnabled() {
		return false;
	}
	
	public void setActiveForView() {
		// View and query modes disable the button, so the list cannot be changed there.
		activeForEdit = false;
		activeForFocus = false;
		((FormMultiValueField)valueComponent).setEditable(false);
	}

	public void setActiveForQuery() {
		activeForEdit = false;
		activeForFocus = false;
		((FormMultiValueField)valueComponent).setEditable(false);
	}

	public void setActiveForInput() {
		// In input and update modes the button is enabled only if the field allows that mode.
		activeForFocus = isInputEnabled();
		activeForEdit = isInputEnabled();
		((FormMultiValueField)valueComponent).setEditable(isInputEnabled());
	}

	public void setActiveForUpdate() {
		activeForFocus = isUpdateEnabled();
		activeForEdit = isUpdateEnabled();
		((FormMultiValueField)valueComponent).setEditable(isUpdateEnabled());
	}

	
	
	/* ************* Vrijednost ************* */
	class FormMultiValueField extends JPanel implements FocusControlable {
		JTextField text;
		JButton button;
		/**
		 * The current List or null; the text box only mirrors it through displayValue.
		 */
		Object value;

		public FormMultiValueField(int columns, final String dataName) {
			
			// The updateUI override reapplies the form border, font and background whenever the
			// look and feel is refreshed, since a refresh would otherwise reset them.
			text = new JTextField(columns) {
				public void updateUI() {
					super.updateUI();
					setBorder(UIManager.getBorder("FormField.border"));
					setFont(UIManager.getFont("FormField.font"));
					setBackground(UIManager.getColor("FormField.inactiveBackground"));
				}
			};
			
			button = new JButton("...") {
				public void updateUI() {
					super.updateUI();
					setBorder(UIManager.getBorder("FormField.border"));
					setFont(UIManager.getFont("FormField.font"));
					setBackground(UIManager.getColor("FormField.inactiveBackground"));
				}
			};
			
			text.setEditable(false);
			button.setMaximumSize(new Dimension(2, 2));
			button.setFocusable(true);
			button.setFont(UIManager.getFont("Label.font"));
			button.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// The dialog receives the current list and builds its own table rows from it.
					MultiValueEditor mve = new MultiValueEditor("Vrijednosti podatka: " + dataName, dataName, value);
					mve.show();
					// userCanceled is set only by cancel; in every other case the dialog's list
					// replaces the value.
					if (!mve.userCanceled) {
						List novaLista = (List)mve.getValue();
						List staraLista = (List)FormMultiValueField.this.value;
						// Example: an old null and an empty result give dirty true; an old [a, b]
						// and a new [a, b] give false, because List.equals compares elements in
						// order.
						boolean dirty = novaLista != null;
						if (staraLista != null) {
							dirty = !staraLista.equals(novaLista);
						}
						value = mve.getValue();
						setValue(value);
						if (dirty) {
							MultiValueFormField.this.fireFormFieldValueChanged(value);
						}
					}
				}
			});
			
			button.setMaximumSize(new Dimension(10, 10));

			setLayout(new BorderLayout(0, 0));
			setSize(new Dimension(10, 10));
			add(text, BorderLayout.CENTER);
			add(button, BorderLayout.EAST);
		}

		public void setText(String text) {
			this.text.setText(text);
		}

		public void setValue(Object value) {
			this.value = value;
			displayValue();
		}

		/**
		 * Only enter, exit, drag and move events reach the panel's normal handling; presses,
		 * releases and clicks are not passed to super, so listeners added to the panel, such as
		 * defaultMouseListener, do not get them. The button is a separate component and keeps its
		 * own mouse handling.
		 */
		protected void processMouseEvent(MouseEvent e) {
			if ((e.getID() == MouseEvent.MOUSE_ENTERED)
					|| (e.getID() == MouseEvent.MOUSE_EXITED)
					|| (e.getID() == MouseEvent.MOUSE_DRAGGED)
					|| (e.getID() == MouseEvent.MOUSE_MOVED)) {
				super.processMouseEvent(e);
			} else if ((isEnabled())
					&& (MultiValueFormField.this.isFocusEnabled())) {
			}
		}

		public void updateUI() {
			super.updateUI();
			setFont(UIManager.getFont("FormField.font"));
			setBackground(UIManager.getColor("FormField.inactiveBackground"));
		}
		
		@SuppressWarnings("unchecked")
		private void displayValue() {
			// Joins the items' toString values into one line and an HTML tooltip. Example: [a, b]
			// gives "a;  b" and "<html>a<br>b</html>"; an empty list gives "" and "<html></html>";
			// null gives empty text and an empty tooltip.
			String string = "";
			String tooltip = "<html>";
			if (value == null) {
				string = "";
				tooltip = "";
			} else {
				List list = (List)value;
				for (int i = 0; i < list.size(); i++) {
					if (i > 0) {
						string += ";  ";
						tooltip += "<br>";
					}
					string += (list.get(i)).toString(); 
					tooltip += (list.get(i)).toString(); 
				}
				tooltip += "</html>";
			}
			
			text.setText(string);
			text.setToolTipText(tooltip);
			
			text.setHorizontalAlignment(JTextField.LEFT);
			text.setAlignmentX(0f);
			// The caret is set to 0 so that the start of a long joined line stays visible.
			text.setCaretPosition(0);
			text.repaint();
		}
		
		public Object getValue() {
			return value;
		}
		
		public void setEditable(boolean editable) {
			// Editability is expressed only by enabling the button, since the text box is never
			// editable.
			button.setEnabled(editable);
		}
		
		
		/**
		 * Single-column table dialog that keeps exactly one empty row at the end for typing a new
		 * value and builds a new list only on OK.
		 */
		class MultiValueEditor extends BasicDialog implements TableModelListener {
			private Object value;

			final JTable table;
			private ControlButton helpButton;
			public boolean userCanceled = false;

			public MultiValueEditor(String title, String dataName, Object value) {
				super(title);
				this.value = value;
				
				//Kod otvaranja dijaloga u tablicu je potrebno staviti postojece podatke koje je potrebno prikazati. 
				//Kod spremanja je potrebno poziviti funkciju ispod i preuzeti podatke iz tablice natrag u listu.  
				List data = (List)value;
				// A null list opens the dialog with just the entry row.
				if (data == null) {
					data = new ArrayList(0);
				}
				// One row more than the data; it starts as null and serves as the entry row.
				// Example: [a, b] gives the rows a, b, null.
				Object[][] objData = new Object[data.size() + 1][1];
				for (int i = 0; i < data.size(); i++) {
					objData[i][0] = data.get(i);
				}
				
				table = new JTable();
				table.setModel(new DefaultTableModel(
					objData,
					new Object[] { dataName }
				));
				
				//Editor redaka
				JTextField editor = new JTextField();
				editor.setCaretColor(Color.blue);
				editor.setFocusable(true);
				editor.setBorder(BorderFactory.createLineBorder(Color.green));
				// The same plain text editor is used for every cell, so edited cells hold Strings.
				TableCellEditor tce = new DefaultCellEditor(editor);
				table.setDefaultEditor(Object.class, tce);
				
				table.setBorder(BorderFactory.createLineBorder(Color.black));
				table.setShowGrid(true);
				
				// Registered after the initial rows are loaded, so tableChanged runs only for
				// later edits and for the rows it adds or removes itself.
				table.getModel().addTableModelListener(this);
				table.setBackground((Color)UIManager.get("FormField.activeBackground"));
				
				JScrollPane scroll = new JScrollPane(
					table,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
				);
				fieldPanel.setLayout(new BorderLayout());
				fieldPanel.add(scroll, BorderLayout.CENTER);
				fieldPanel.setBorder(BorderFactory.createEmptyBorder());

				addOkCancelButtons();
				
				addHelpButton();
				
				finishAdd();
				
				pack();
				setMinimumSize(new Dimension(500, 250));
				setPreferredSize(new Dimension(400, 250));
				setLocation(GUIApplicationContext.getCenteredOnScreen(this));
			}
			
			//Funkcija se poziva kod svake promjene u tablici
			public void tableChanged(TableModelEvent e) {
				//Provjera je li sve dosad upisano u nekom retku
				boolean nestoUpisanoSvugdje = true;
				// DefaultTableModel fires an event from addRow and removeRow as well, so this
				// method re-enters itself after each such change. This first pass checks whether
				// any row is null or blank; if none is, a new entry row is needed.
				for (int i = 0; i < table.getModel().getRowCount(); i++) {
					String tmp = (String)table.getValueAt(i, 0);
					if (tmp == null) {
						nestoUpisanoSvugdje = false;
						break;
					} else if (tmp.trim().equals("")) {
						nestoUpisanoSvugdje = false;
						break;
					}
				}
				
				//Ako su svi retci popunjeni, dodaj novi redak na kraj
				if (nestoUpisanoSvugdje) {
					((DefaultTableModel)table.getModel()).addRow(new Object[]{""});
				}
				
				//Provjera postoji li prazan redak koji nije zadnji
				boolean prazanRedak = false;
				// The second pass finds the first row to drop: a null row at any position, or a
				// blank row that is not the last one.
				int i;
				for (i = 0; i < table.getModel().getRowCount(); i++) {
					String tmp = (String)table.getValueAt(i, 0);
					if (tmp == null) {
						prazanRedak = true;
						break;
					} else if (tmp.trim().equals("") && i < (table.getModel().getRowCount() - 1)) {
						prazanRedak = true;
						break;
					}
				}
				
				// Only one row is removed per call, and the resulting event handles the rest.
				// Example: rows a, b, null with b edited to c: the null row goes, the re-entered
				// call sees a and c filled and appends "", giving a, c, "". Clearing the middle of
				// a, "", c, "" leaves a, c, "".
				if (prazanRedak) {
					((DefaultTableModel)table.getModel()).removeRow(i);
				}
			}
			
			
			protected void addHelpButton() {
				helpButton = new ControlButton("Help", ControlButton
						.getIconForAction("Help"));

				ActionListener al = new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						help();
					}
				};
				helpButton.addActionListener(al);
				// The help action is bound to the same key stroke used elsewhere and is active
				// while any component inside the dialog pane has focus.
				mainPane.registerKeyboardAction(al, "Help",
						KeyStrokeManager.getKeyStrokeForAction("Help"),
						JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

				buttonPanel.add(helpButton);
			}
			
			public void cancel() {
				// The flag is set before super.cancel so that the field's action can read it after
				// show returns.
				userCanceled = true;
				super.cancel();
			}
			
			public void ok() {
				// Ends any edit in progress, so the text being typed reaches the model before the
				// rows are read.
				if (table.getCellEditor() != null) {
					table.getCellEditor().stopCellEditing();
				}
				// A new list is built each time, and the list passed to the constructor is left
				// unchanged, so the field can compare the old and new lists.
				value = new ArrayList();
				// Values are trimmed and blank ones skipped. Example: the rows " a", "", "b ", ""
				// give [a, b].
				for (int i = 0; i < table.getModel().getRowCount(); i++) {
					String tmp = (String)table.getValueAt(i, 0);
					if (tmp != null) {
						tmp = tmp.trim();
						if (!tmp.equals("")) {
							((List)value).add(tmp);
						}
					}
				}
				super.ok();
			}
			
			private void help() {
				MessageDialog.information("Ovdje će biti pomoć za rad s tablicom...");
			}
			
			public Object getValue() {
				return value;
			}
		}
		/* ************* Vrijednost ************* */
		
	}
	/* ************* Vrijednost ************* */
}
