/*
 * Binds a text component to a wrapper field. setFormFieldValue writes the field's formatted value
 * into the component, getFormFieldValue parses the component text back into the field, and
 * parseValueInput runs both so the display shows the field's own formatting after every parse.
 * Every edit goes through the inner FormDocument. It drops inserts and removals unless the field
 * is active for edit or the text is being set by code. Outside query state it also trims typed
 * text to the field's character limit and, for multibyte database encodings, its octet limit. The
 * setTextProgramatically flag is raised around each programmatic setText, and it is the shared
 * state that lets code bypass those checks.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.common.Utilities;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

public abstract class AbstractTextFormField extends AbstractFormField {

  /**
   * True only while this class sets the text itself. FormDocument then accepts the change even on
   * an inactive field, skips the length limits and leaves the form message alone.
   */
  protected boolean setTextProgramatically = false;

  /**
   * Editable fields select all their text on focus so typing replaces it; inactive fields, and any
   * field losing focus, keep nothing selected.
   */
  protected FocusListener textFocusListener = new FocusListener() {

    public void focusGained(FocusEvent e) {
      if (activeForEdit) {
        selectAll();
      } else {
        deselect();
      }
    }

    public void focusLost(FocusEvent e) {
      deselect();
    }
  };

  private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

  public AbstractTextFormField(String name, String preLabelText,
      String postLabelText, int formRow, int formColumn,
      int formFieldCharWidth, int formFieldCharHeight, int formPreLabelRow,
      int formPreLabelColumn, int formPostLabelRow, int formPostLabelColumn,
      ClassicForm form) {
    super(name, preLabelText, postLabelText, formRow, formColumn,
        formFieldCharWidth, formFieldCharHeight, formPreLabelRow,
        formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);
  }

  /**
   * The caret goes back to 0 so the start of a long value is what shows.
   */
  public void setFormFieldValue() {
    setTextProgramatically = true;
    ((JTextComponent) valueComponent).setText(wrapperField.getFormatted());
    ((JTextComponent) valueComponent).setCaretPosition(0);
    setTextProgramatically = false;
  }

  /**
   * If parse throws, the exception propagates before setValue runs, so the field keeps its old
   * value.
   */
  public void getFormFieldValue()
      throws WrapperFieldParserException {
    wrapperField.setValue(wrapperField.parse(((JTextComponent) valueComponent).getText()));
  }

  /**
   * A null value is ignored and fires no event; otherwise listeners are told only after the text
   * is in place.
   */
  public void setRawValue(Object value) {
    if (value != null) {
      setTextProgramatically = true;
      ((JTextComponent) valueComponent).setText(value.toString());
      setTextProgramatically = false;
      fireFormFieldValueChanged(value.toString());
    }
  }

  public Object getRawValue() {
    return ((JTextComponent) valueComponent).getText();
  }

  public String getQbeString() {
    return "";
  }

  /**
   * Whitespace-only text counts as clear and sets the field to null. Either way the component is
   * then rewritten from the field, so it shows the formatted form of what was parsed.
   */
  public void parseValueInput()
      throws WrapperFieldParserException {
    if (!isClear()) {
      getFormFieldValue();
      setFormFieldValue();
    } else {
      wrapperField.setNull();
      setFormFieldValue();
    }
  }

  /**
   * The background comes from the active colour or the FormField.inactiveBackground look-and-feel
   * key, set before the superclass call.
   */
  public void activate(int toolTipKey) {
    if (activeForEdit) {
      valueComponent.setBackground(getActiveColor());
    } else {
      valueComponent.setBackground(UIManager.getColor("FormField."
          + "inactiveBackground"));
    }
    super.activate(toolTipKey);
  }

  public void selectAll() {
    ((JTextComponent) valueComponent).selectAll();
  }

  public void deselect() {
    ((JTextComponent) valueComponent).select(0, 0);
  }

  /**
   * Skips setText on an already empty component, so no needless removal passes through the
   * document.
   */
  public void clear() {
    if (!((JTextComponent) valueComponent).getText().equals("")) {
      setTextProgramatically = true;
      ((JTextComponent) valueComponent).setText("");
      setTextProgramatically = false;
    }
  }

  public boolean isClear() {
    String text = ((JTextComponent) valueComponent).getText().trim();
    if (text.equals("")) {
      return true;
    }
    return false;
  }

  /**
   * Shift 1 installs an upper-case document and -1 a lower-case one; any other value keeps the
   * current document.
   */
  public void setCaseControl() {
    if (wrapperField.getShift() == 1) {
      ((JTextComponent) valueComponent).setDocument(new UpperCaseDocument());
    } else if (wrapperField.getShift() == -1) {
      ((JTextComponent) valueComponent).setDocument(new LowerCaseDocument());
    }
  }

  public boolean supportsCut() {
    return true;
  }

  public boolean supportsCopy() {
    return true;
  }

  public boolean supportsPaste() {
    return true;
  }

  public void cut() {
    ((JTextComponent) valueComponent).cut();
  }

  public void copy() {
    ((JTextComponent) valueComponent).copy();
  }

  public void paste() {
    ((JTextComponent) valueComponent).paste();
  }

  /**
   * These defaults report no excess and a current length of 0, so with them FormDocument treats
   * the whole limit as free space.
   */
  protected boolean exceedsFieldLength() {
    return false;
  }

  protected int getCurrentCharLength() {
    return 0;
  }

  protected int getCurrentOctetLength() {
    return 0;
  }

  /**
   * Every insert and removal on the component passes through here, which is where the edit gate
   * and length rules are enforced.
   */
  class FormDocument extends PlainDocument {

    public void insertString(int offset, String text, AttributeSet attrSet)
        throws BadLocationException {
      if (activeForEdit || setTextProgramatically) {
        String approvedSubstring ="";
        int charLengthMax = wrapperField.getCharLength();
        // Limits apply only to user input outside query state, and only when the field has a
        // positive character limit; otherwise the text is inserted whole.
        if (form.getFsaState() != FSA.QUERY && !setTextProgramatically && charLengthMax > 0) {
          int currentCharLength = getCurrentCharLength();
          // Example: limit 10, current length 8, typing "abcd" leaves 2 characters of space, so
          // only "ab" is kept; with no space left, nothing is.
          int remainingCharSpace = Math.max(0, charLengthMax
              - currentCharLength);
          if (remainingCharSpace >= text.length()) {
            approvedSubstring = text;
          } else if (remainingCharSpace > 0) {
            approvedSubstring = text.substring(0, remainingCharSpace);
          }

          String encoding = ConnectionManager.getDatabaseEncoding(wrapperField.getWrapper().getConnection());
          // The octet check runs only for multibyte encodings, where one character can take
          // several bytes.
          if (Utilities.isMultiByteEncoding(encoding) && approvedSubstring.length() > 0) {
            int octetLengthMax = wrapperField.getOctetLength();
            if (octetLengthMax > 0) {
              int currentOctetLength = getCurrentOctetLength();
              int remainingOctetSpace = Math.max(0, octetLengthMax - currentOctetLength);
              int insertedStringOctetLength =
                  Utilities.getOctetLength(approvedSubstring, encoding);
              if (remainingOctetSpace < insertedStringOctetLength) {
                StringBuffer sb = new StringBuffer(approvedSubstring.length());
                int consumedOctets = 0;
                // Each character is kept if its octets still fit in the space left: 3 octets free
                // and characters of 1, 1 and 2 octets keep the first two and drop the third.
                for (int i = 0; i < approvedSubstring.length(); i++) {
                  String s = approvedSubstring.substring(i, i + 1);
                  int lengthOfChar = Utilities.getOctetLength(s, encoding);
                  if (remainingOctetSpace - consumedOctets >= lengthOfChar) {
                    sb.append(s);
                    consumedOctets += lengthOfChar;
                  }
                }
                approvedSubstring = sb.toString();
              }
            }
          }
        } else {
          approvedSubstring = text;
        }
        // An insert trimmed down to nothing is dropped silently.
        if (approvedSubstring.length() > 0) {
          super.insertString(offset, approvedSubstring, attrSet);
          if (activeForEdit && !setTextProgramatically) {
            form.clearMessage();
          }
          // Word-wrapped text areas are repainted so the wrap is redrawn after the change.
          if (valueComponent instanceof JTextArea &&
              ((JTextArea)valueComponent).getLineWrap() &&
              ((JTextArea)valueComponent).getWrapStyleWord()) {
            valueComponent.repaint();
          }
        }
      }
    }

    /**
     * Removals pass the same gate as inserts but have no length rules.
     */
    public void remove(int offset, int length)
        throws BadLocationException {
      if (activeForEdit || setTextProgramatically) {
        super.remove(offset, length);
        if (activeForEdit && !setTextProgramatically) {
          form.clearMessage();
        }
        if (valueComponent instanceof JTextArea &&
            ((JTextArea)valueComponent).getLineWrap() &&
            ((JTextArea)valueComponent).getWrapStyleWord()) {
          valueComponent.repaint();
        }
      }
    }
  }

  /**
   * Upper-cases input only while the field's shift is still 1; if the shift has changed since,
   * inserts are dropped entirely.
   */
  class UpperCaseDocument extends FormDocument {

    public void insertString(int offset, String text, AttributeSet attrSet)
        throws BadLocationException {
      if (wrapperField.getShift() == 1) {
        super.insertString(offset, text.toUpperCase(), attrSet);
      }
    }
  }

  /**
   * Lower-cases input only while the shift is still -1, dropping inserts otherwise.
   */
  class LowerCaseDocument extends FormDocument {

    public void insertString(int offset, String text, AttributeSet attrSet)
        throws BadLocationException {
      if (wrapperField.getShift() == -1) {
        super.insertString(offset, text.toLowerCase(), attrSet);
      }
    }
  }

  public String toString() {
    return super.toString() + " " + ((JTextComponent) valueComponent).getText();
  }
}
