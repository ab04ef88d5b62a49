/*
 * Provides a free-layout form base for records whose texts live in a separate per-language table,
 * reached through a RowWrapperML wrapper. definirajMLListe creates one form field per language and
 * column from the wrapper's multilingual fields and collects them in ffieldsML. After an insert or
 * update, each language row is looked up by its language code and the main record's key, then
 * refreshed from the form values. That row is then inserted, updated or deleted, depending on
 * whether it exists and whether the form row is empty. The delete check removes the record's
 * language rows.
 */
package azvo.app.standalone.gui.form.common;

import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.PerLayoutConstraint;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class MLForm extends FreeForm {

  /**
   * Form fields in language-major order: index row * numberOfColumns + column, matching the
   * wrapper's wfieldsML list.
   */
  protected List ffieldsML = new ArrayList(10);


  /**
   * Width per column, indexed by column, so it needs at least numberOfColumns entries; the default
   * covers one column.
   */
  private int[] defaultFormFieldLengths = new int[] {20};

  private String saveDbFieldName = null;
  private String saveDbTableName = null;

  public MLForm(FormFrame frame) {
    // Casting null to JComponent selects the parent constructor overload that takes a component,
    // not the one that takes a title String.
    super(frame, (JComponent) null);
  }

  public MLForm(FormFrame frame, String title) {
    super(frame, title);
  }



  public void setDefaultFormFieldLengths(int[] defaultFormFieldLengths) {
    this.defaultFormFieldLengths = defaultFormFieldLengths;
  }

  /**
   * The wrapper must already be a RowWrapperML, or these casts throw ClassCastException.
   */
  protected void definirajMLListe() {
    int numberOfLanguages = ( (RowWrapperML)wrapper).getNumberOfLanguages();
    int numberOfColumns = ( (RowWrapperML)wrapper).getNumberOfColumns();
    List wfieldsML = ( (RowWrapperML)wrapper).getWfieldsML();

    for (int row = 0; row < numberOfLanguages; row++) {
      for (int column = 0; column < numberOfColumns; column++) {
        WrapperField wf = (WrapperField) wfieldsML.get(row * numberOfColumns + column);

        String formFieldName = "F." + wf.getName();
        String labelText = "";
        // Only the first column of each language row gets a label, taken from the field's long
        // name.
        if (column == 0) labelText = wf.getLongName();

        // Example with 2 languages and 3 columns: language 1, column 2 reads wfieldsML index 5 and
        // gets width defaultFormFieldLengths[2].
        FormField ff = createFormField(row, column, formFieldName, labelText, defaultFormFieldLengths[column]);
        ffieldsML.add(ff);
      }
    }
  }

  /**
   * Hook for subclasses to supply another control per cell; by default it is a text field with an
   * empty default value.
   */
  protected FormField createFormField(int row, int column, String formFieldName, String preLabel, int length) {
    return new TextFormField(formFieldName, preLabel, "", length, this);
  }

  /**
   * Insert and update share one path, because each language row is written the same way
   * afterwards.
   */
  protected boolean afterInsertPreCommit() {
    return afterUpdatePreCommit();
  }

  protected boolean afterUpdatePreCommit() {
      RowWrapper languageWrapper = ( (RowWrapperML) wrapper).getLanguageWrapper();
      int numberOfLanguages = ( (RowWrapperML) wrapper).getNumberOfLanguages();
      int numberOfColumns = ( (RowWrapperML) wrapper).getNumberOfColumns();
      List keysML = ( (RowWrapperML) wrapper).getKeysML();
      List wfieldsML = ( (RowWrapperML) wrapper).getWfieldsML();
      String jezikTableName = languageWrapper.getTable().getSelectName();

      // UPDATE JEZICI!!!!



      for (int indexJezika = 0; indexJezika < numberOfLanguages; indexJezika++) {
        // One language wrapper serves every language, so its fields and query strings are cleared
        // before the language code is set as both criterion and value.
        languageWrapper.clearWrapperFields();
        languageWrapper.clearQbeStrings();
        String oznJezik = (String) keysML.get(indexJezika);
        languageWrapper.getWrapperField("oznJezik").setQbeString(oznJezik);
        languageWrapper.getWrapperField("oznJezik").setValue(oznJezik);



        // Copies each primary-key field of the main record into the language field of the same
        // name; the language wrapper must have a field by each such name.
        ArrayMap wrapperFields = wrapper.getWrapperFields();
        int k;
        for (k = 0; k < wrapperFields.size(); k++) {
          WrapperField wf = (WrapperField) wrapperFields.get(k);
          if (wf.getDbField() != null && wf.getDbField().isPartOfPrimaryKey()) {
            languageWrapper.getWrapperField(wf.getName()).setQbeString(wf.getString());
            languageWrapper.getWrapperField(wf.getName()).setValue(wf.getValue());
          }

        }

        try {
          // Loads the existing language row for this key and language, if there is one; an SQL
          // error shows the message and returns false.
          languageWrapper.fetchRest();
        } catch (SQLException ex) {
            setMessage(ex);
            return false;
        }


        ArrayMap languageWrapperFields = languageWrapper.getWrapperFields();
        // Non-key language fields map in order onto this language's form fields: the n-th non-key
        // field takes wfieldsML[indexJezika * numberOfColumns + n]. A field is given the form
        // value and flagged as modified only when the two differ.
        int nonPrimAttributeOfLanguageWrapperIndex = 0;
        for (k = 0; k < languageWrapperFields.size(); k++) {
          WrapperField wf = (WrapperField) languageWrapperFields.get(k);
          if (wf.getDbField() != null && !wf.getDbField().isPartOfPrimaryKey()) {
            WrapperField wfieldIzForme = ( (WrapperField) (wfieldsML.get(indexJezika * numberOfColumns +
                nonPrimAttributeOfLanguageWrapperIndex)));
            if (!wf.equals(wfieldIzForme)) {
              wf.setValue(wfieldIzForme.getValue());
              wf.setValueModDuringModRecording(true);
            }
            else
              wf.setValueModDuringModRecording(false);
            nonPrimAttributeOfLanguageWrapperIndex++;
          }
        }

        // Counts the language rows that match the current key and language, using the condition
        // built by the language wrapper.
        String sel = "SELECT COUNT(*) FROM " + jezikTableName + " WHERE " +
            languageWrapper.buildCurrentPart(false, false);
        WrapperField countField = new IntegerField();
        WrapperField[] countFields = new WrapperField[] {countField};
        boolean redakJePopunjen = false;
        // The form row counts as filled if any of its columns is non-null.
        for (int i = indexJezika * numberOfColumns; i < indexJezika * numberOfColumns + numberOfColumns; i++) {
          WrapperField wf = (WrapperField) (wfieldsML.get(i));
          if (!wf.isNull()) {
            redakJePopunjen = true;
            break;
          }
        }

        try {
          DbStatement.executeSelectIntoAndRelease(sel, countFields);
          // No row and filled: insert. No row and empty: nothing. Existing row and empty: delete.
          // Existing row and filled: update. An SQL error stops at that language and returns
          // false.
          if (countField.getIntValue() == 0) {
            if (redakJePopunjen) languageWrapper.insert();
          }
          else {
            if (!redakJePopunjen) languageWrapper.delete();
            else languageWrapper.update();
          }
        } catch (SQLException ex) {
            setMessage(ex);
            return false;
        }

      }
      return true;
  }


  /**
   * Deletes every language row matching the main record's current key, using the language table's
   * delete name; on SQL error it shows the message and returns false.
   */
  protected boolean afterDeleteCheck() {
    RowWrapper languageWrapper = ( (RowWrapperML) wrapper).getLanguageWrapper();
    String jezikTableName = languageWrapper.getTable().getDeleteName();

    String del = "DELETE FROM " + jezikTableName + " WHERE " + wrapper.buildCurrentPart(false, false);

    try {
      DbStatement.executeUpdateAndRelease(del);
      return true;
    } catch (SQLException ex) {
        setMessage(ex);
            return false;
    }
  }

// pomozna metoda
  protected void dodajNaslovOstalihJezika(int redak, int stupac, int duljina, String tekstLabele) {
    PerLayoutConstraint plc = new PerLayoutConstraint();
      plc.yPos = redak;
      plc.xPos = stupac;
      plc.xSize = duljina; plc.ySize = 1;
      plc.isUpsizableX = true; plc.isUpsizableY = false;
      plc.isDownsizableX = true; plc.isDownsizableY = false;

      addFormComponent(new FormLabel(tekstLabele), plc);
  }



}
