/*
 * Shows the subjects of one study programme in a grid whose rows come from a StudProgPredWrapper
 * with the related subject and place-of-delivery rows attached. The constructor builds the wrapper
 * first, then the form fields that read its columns, then places them on the form. When the
 * "predLista" lookup returns while the form is in UPDATE state, each selected subject is copied
 * into this grid as its own row. Every other lookup is handled by the superclass.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.StudProgPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.DoubleHashMap;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

/**
 * Forma koja predstavlja listu predmeta studijskog programa.<br>
 */
@SuppressWarnings("serial")
public class StudProgPredListaForm extends GridForm {
  /**
   * Assigned in setDefaultWrapper and read in setDefaultFormFields, so it must be set before any
   * field is bound.
   */
  protected StudProgPredWrapper studProgPred;
  
  public StudProgPredListaForm(FormFrame frame) {
    super(frame);
    // The order matters: setDefaultFormFields reads studProgPred and its pred sub-wrapper, which
    // are null until this call has run.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }
  
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    rwec.setAttachPattern("/studProgPred/pred|/studProgPred/mjestoIzvStudProg");
    setWrapper(studProgPred = new StudProgPredWrapper(rwec));
    studProgPred.setDefaultOrderBy();
    // Only the grid row and its attached subject are fetched, so the pred.* columns bound below
    // are filled from that join.
    setFetchFields(new Object[]{
       studProgPred, studProgPred.pred
    });
  }
  
  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
    addFormField(sifStudProgFF, studProgPred.sifStudProg, false);
    
    FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
    addFormField(oznDrzavaFF, studProgPred.oznDrzava, false);
    
    FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 11, this);
    addFormField(postOznFF, studProgPred.postOzn, false);
    
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
    addFormField(sifOrgJedFF, studProgPred.sifOrgJed);
    
    FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
    addFormField(sifPredFF, studProgPred.sifPred);
    
    FormField predNazPredFF = new TextFormField("F.predNazPred", "Naziv predmeta", "", 30, this);
    addFormField(predNazPredFF, studProgPred.pred.nazPred);
    
    FormField predKratPredFF = new TextFormField("F.predKratPred", "Kratica predmeta", "", 6, this);
    addFormField(predKratPredFF, studProgPred.pred.kratPred);
    
    FormField predECTSBodFF = new TextFormField("F.predECTSBod", "ECTS bodovi", "", 0, this);
    addFormField(predECTSBodFF, studProgPred.pred.ECTSBod);
    
    FormField predKomentarPredFF = new TextFormField("F.predKomentarPred", "Komentar", "", 30, this);
    addFormField(predKomentarPredFF, studProgPred.pred.komentarPred);
    
    // Codes and labels pair by index: "O" shows as Obvezni, "I" as Izborni, and "O" is the
    // default.
    String[] values = new String[]{"O", "I"};
    String[] display = new String[]{"Obvezni", "Izborni"};
    FormField oznObvIzbFF = new ComboBoxFormField("F.oznObvIzb", "Oznaka obavezan/izborni za predmet", "", 2, values, display, "O", false, this);
    addFormField(oznObvIzbFF, studProgPred.oznObvIzb);
  }  
  
  /**
   * Prenosi odabrane retke iz lookup forme predmeta u retke ove liste.<br>
   */
  @Override
  public void transferDataFromLookupChild(ClassicForm childForm) {
    if (childForm.getName().equals("predLista") && 
      fsa.getState() == FSA.UPDATE) {
      GridForm form = (GridForm)childForm;
      DoubleHashMap boundFields = childForm.getBoundFields();
      // The bound-field map is keyed by this form's name; the first side holds parent field names
      // and the second holds child field names, paired by index j in the loop below.
      Object[] parentBoundFields = (Object[])boundFields.getFirst(getName());
      Object[] childBoundFields = (Object[])boundFields.getSecond(getName());
      int[] selectedRows = form.getTablePanel().getSelectedRows();
      int numRows = selectedRows.length;
      // Taken once before the loop, so every copied row is written at the same position relative
      // to the originally selected row.
      int parentSelectedRow = getSelectedRow();
      try {
        for (int i = 0; i < numRows; i++) {
          // Table selections are zero-based while the cursor is one-based, so selected table row 0
          // is fetched as cursor row 1.
          form.getDbCursor().fetchAbsolute(selectedRows[i] + 1);
            // za svaki dohvati vrijednost iz child forme
            for (int j = 0; j < parentBoundFields.length; j++) {
              FormField pff = getFormField((String)parentBoundFields[j]);
              WrapperField cwf = childForm.getFormField((String)childBoundFields[j]).getWrapperField();
              setValue(pff, cwf);
              // Each copied value is checked for referential integrity as soon as it is set,
              // before the row is written to the cursor.
              wrapper.checkRefInt(pff.getWrapperField());
              System.out.print(cwf.getName() + "=" + cwf.getString() + " ");
            }
          
          // Writes the copied values into the cursor at the one-based position of the parent's
          // selected row, then refreshes the form from the wrapper.
          updateCursor(parentSelectedRow + 1);
          wrapperToForm();
          // A new row is inserted only between copies, never after the last one; for example,
          // three selected subjects cause two inserts.
          if (canParseRowAndColumn() && i < numRows-1) {
            insertRow(parentSelectedRow);
          }
        }
      } catch (SQLException e) {
        e.printStackTrace();
        setMessage(e);
      }
    }
    else {
      super.transferDataFromLookupChild(childForm);
    }
  }
}
