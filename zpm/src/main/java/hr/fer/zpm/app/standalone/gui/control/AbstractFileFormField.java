/*
 * Shows a document's file name in a text field, with a "..." button that opens a popup menu to
 * load a document from disk, save the stored one into a chosen directory, or remove it. Subclasses
 * do the actual transfer through the three abstract methods. This class decides when each action
 * is allowed, from the form's FSA state and whether the text is empty. After every load or
 * removal, the text is redrawn from the wrapper field and change listeners get the new text. The
 * last directory picked in either chooser is held in a static field, so it is shared by every file
 * field in the application.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * Polje s imenom datoteke (vezano uz stupac s imenom; u unosu i izmjeni moze se upisati) i
 * gumbom "..." koji nudi ucitavanje
 * dokumenta s diska (unos, izmjena), spremanje pohranjenog dokumenta u izabrani direktorij
 * (pregled, izmjena) i brisanje dokumenta (unos, izmjena). Prijenos bajtova daje podklasa.
 */
public abstract class AbstractFileFormField extends AbstractFormField {

	/**
	 * Set on the open dialog only when non-null; the save dialog always lists directories only.
	 */
	protected FileFilter fileFilter;
	protected JButton fileButton;
	/** zadnji direktorij izabran za ucitavanje ili spremanje */
	protected static File lastDirectory;

	/**
	 * Places the field at row and column 0, one character high, with both labels at 0,0.
	 */
	public AbstractFileFormField(String name, String pre, String post, int len, ClassicForm form, FileFilter filter) {
		this(name, pre, post, 0, 0, len, 1, 0, 0, 0, 0, form, filter);
	}

	public AbstractFileFormField(String name, String pre, String post, int formRow, int formColumn,
			int formFieldCharWidth, int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, ClassicForm form, FileFilter filter) {
		super(name, pre, post, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow,
				formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);
		this.fileFilter = filter;
		// The text field starts read-only; activate later makes it editable according to
		// activeForEdit.
		valueComponent = new FormFileTextField(formFieldCharWidth);
		valueComponent.setFont(UIManager.getFont("FormField.font"));
		valueComponent.setBorder(UIManager.getBorder("FormField.border"));
		valueComponent.setBackground(UIManager.getColor("FormField.inactiveBackground"));
		((JTextField) valueComponent).setEditable(false);
		valueComponent.addMouseListener(defaultMouseListener);
		valueComponent.addKeyListener(defaultKeyListener);
		// Focus that arrives without the form's knowledge, such as a mouse click, is reported as
		// moveFocusByMouse. Temporary focus changes, for example while the popup menu is open, are
		// ignored.
		valueComponent.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (!e.isTemporary() && AbstractFileFormField.this.form != null
						&& !AbstractFileFormField.this.form.isFocusedField(AbstractFileFormField.this))
					AbstractFileFormField.this.form.moveFocusByMouse(AbstractFileFormField.this);
			}
		});

		fileButton = new JButton("...");
		// Not focusable, so clicking the button leaves keyboard focus where it is.
		fileButton.setFocusable(false);
		fileButton.setMargin(new Insets(0, 2, 0, 2));
		fileButton.setToolTipText("Učitavanje, spremanje i brisanje dokumenta");
		fileButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showFileMenu();
			}
		});
		// The form lays out this panel, with the text in the centre and the button on the right,
		// rather than the bare text field.
		formComponent = new JPanel(new BorderLayout(0, 0));
		formComponent.setOpaque(false);
		formComponent.add(valueComponent, BorderLayout.CENTER);
		formComponent.add(fileButton, BorderLayout.EAST);
	}

	/** Sprema pohranjeni dokument u direktorij dirPath. */
	public abstract void saveFileToPath(String dirPath) throws FileNotFoundException;

	/** Ucitava dokument iz datoteke filePath (i postavlja ime datoteke u wrapper field). */
	public abstract void loadFileFromPath(String filePath) throws FileNotFoundException;

	/** Brise dokument (i ime datoteke). */
	public abstract void clearFile();

	/** Dokument se ucitava i brise u unosu i izmjeni, i kad se samo ime ne upisuje. */
	protected boolean isEditState() {
		// Covers INSERT and UPDATE, whether or not the name itself may be typed.
		int state = form.getFsaState();
		return state == FSA.INSERT || state == FSA.UPDATE;
	}

	/**
	 * Needs a non-blank name and the BROWSE or UPDATE state, so a document cannot be saved during
	 * INSERT.
	 */
	protected boolean isSaveState() {
		int state = form.getFsaState();
		return !isClear() && (state == FSA.BROWSE || state == FSA.UPDATE);
	}

	/**
	 * The menu is rebuilt on every click, so each item's enabled state reflects the current state
	 * and text.
	 */
	protected void showFileMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem load = new JMenuItem("Učitaj dokument...");
		load.setEnabled(isEditState());
		load.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				loadFile();
			}
		});
		JMenuItem save = new JMenuItem("Spremi dokument na računalo...");
		save.setEnabled(isSaveState());
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveFile();
			}
		});
		JMenuItem remove = new JMenuItem("Obriši dokument");
		// Removal also needs a name to be present; with empty text there is nothing to remove.
		remove.setEnabled(isEditState() && !isClear());
		remove.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// After the subclass clears the document, the text is refreshed from the wrapper
				// field and listeners receive the new text.
				clearFile();
				setFormFieldValue();
				fireFormFieldValueChanged(getRawValue());
			}
		});
		menu.add(load);
		menu.add(save);
		menu.add(remove);
		menu.show(fileButton, 0, fileButton.getHeight());
	}

	protected void loadFile() {
		// A null lastDirectory makes the chooser start in its default directory.
		JFileChooser chooser = new JFileChooser(lastDirectory);
		if (fileFilter != null)
			chooser.setFileFilter(fileFilter);
		// On cancel, the wrapper field, the text and lastDirectory all stay as they were.
		if (chooser.showOpenDialog(formComponent) != JFileChooser.APPROVE_OPTION)
			return;
		// Remembered before loading, so the directory is kept even if the load fails.
		lastDirectory = chooser.getCurrentDirectory();
		try {
			// Moves the typed name into the wrapper first. Blank text sets it to null, which lets
			// the chosen file's name be used below.
			getFormFieldValue();
			loadFileFromPath(chooser.getSelectedFile().getPath());
			// ako ni korisnik ni podklasa nisu upisali ime, uzima se ime izabrane datoteke
			if (wrapperField.isNull())
				wrapperField.setValue(chooser.getSelectedFile().getName());
		} catch (FileNotFoundException e) {
			// The error is shown as an alert, and the field is still refreshed below.
			form.setMessage(e.getMessage(), Message.ALERT);
		} catch (WrapperFieldParserException e) {
			form.setMessage(e.getMessage(), Message.ALERT);
		}
		// Runs after both success and failure, so the text always matches the wrapper field.
		setFormFieldValue();
		fireFormFieldValueChanged(getRawValue());
	}

	protected void saveFile() {
		JFileChooser chooser = new JFileChooser(lastDirectory);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (chooser.showSaveDialog(formComponent) != JFileChooser.APPROVE_OPTION)
			return;
		// With DIRECTORIES_ONLY the selection is the directory itself, so the next dialog opens
		// inside it.
		lastDirectory = chooser.getSelectedFile();
		try {
			saveFileToPath(chooser.getSelectedFile().getPath());
		} catch (FileNotFoundException e) {
			form.setMessage(e.getMessage(), Message.ALERT);
		}
	}

	/** U tablici se uredjuje ploca s imenom i gumbom. */
	public void createRendererAndEditor() {
		// Only the editor is set and the renderer stays null. Because the editor is non-null,
		// ensureRendererAndEditor does not call this again.
		defaultCellEditor = new FormFieldCellEditor();
	}

	/**
	 * Caret at 0 keeps the start of a long name visible.
	 */
	public void setFormFieldValue() {
		((JTextField) valueComponent).setText(wrapperField.getFormatted());
		((JTextField) valueComponent).setCaretPosition(0);
	}

	/**
	 * Blank or whitespace-only text gives null; otherwise the text is parsed, and a parse failure
	 * throws without changing the wrapper.
	 */
	public void getFormFieldValue() throws WrapperFieldParserException {
		if (isClear())
			wrapperField.setNull();
		else
			wrapperField.setValue(wrapperField.parse(((JTextField) valueComponent).getText()));
	}

	/**
	 * The untrimmed text, which is also what listeners and the cell editor receive.
	 */
	public Object getRawValue() {
		return ((JTextField) valueComponent).getText();
	}

	/**
	 * A null value is ignored. Otherwise the text is replaced and listeners are notified, but the
	 * wrapper field is not touched.
	 */
	public void setRawValue(Object value) {
		if (value != null) {
			((JTextField) valueComponent).setText(value.toString());
			fireFormFieldValueChanged(value.toString());
		}
	}

	/**
	 * Changes only the text; the wrapper field and listeners are left alone.
	 */
	public void clear() {
		((JTextField) valueComponent).setText("");
	}

	public boolean isClear() {
		// Text of only spaces counts as clear.
		return ((JTextField) valueComponent).getText().trim().equals("");
	}

	public String getQbeString() {
		return ((JTextField) valueComponent).getText();
	}

	/** Ime datoteke moze se i upisati kad je polje za izmjenu. */
	public void activate(int toolTipKey) {
		((JTextField) valueComponent).setEditable(activeForEdit);
		// The background follows the mode: active colour when editable, inactive otherwise.
		valueComponent.setBackground(getModeColor());
		super.activate(toolTipKey);
	}

	/**
	 * Only copy is offered; cut and paste keep the base class's unsupported defaults.
	 */
	public boolean supportsCopy() {
		return true;
	}

	public void copy() {
		((JTextField) valueComponent).copy();
	}

	public void selectAll() {
		((JTextField) valueComponent).selectAll();
	}

	public void deselect() {
		((JTextField) valueComponent).select(0, 0);
	}

	class FormFileTextField extends JTextField implements FocusControlable {
		FormFileTextField(int columns) {
			super(columns);
		}
	}
}
