/*
 * Provides a grid form base that turns a RowWrapperML's per-language fields into text columns, one
 * per language and column, collected in ffieldsML in language-major order.
 */
package azvo.app.standalone.gui.form.common;

import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.ArrayList;
import java.util.List;

public class MLListaForm extends GridForm {


  protected List ffieldsML = new ArrayList(10);

  /**
   * Width per column, as Integer. If it is still empty when definirajMLListe runs, every column
   * gets defaultFormFieldLength, so subclasses can fill it beforehand to set their own widths.
   */
  protected List lengthList = new ArrayList(2);

  private int defaultFormFieldLength = 20;


  public MLListaForm(FormFrame frame) {
    super(frame);
  }


  public void setDefaultFormFieldLength(int defaultFormFieldLength) {
    this.defaultFormFieldLength = defaultFormFieldLength;
  }

  protected void definirajMLListe() {
    int numberOfLanguages = ((RowWrapperML)wrapper).getNumberOfLanguages();
   int numberOfColumns = ((RowWrapperML)wrapper).getNumberOfColumns();
   List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();

   // Every field is labelled with its long name. Example: 2 languages by 2 columns with an empty
   // list gives four fields of width 20, read from wfieldsML indexes 0 to 3.
   if (lengthList.size() == 0)
     for (int column = 0; column < numberOfColumns; column++)
       lengthList.add(new Integer(defaultFormFieldLength));
   for (int row = 0; row < numberOfLanguages; row++) {
     for (int column = 0; column < numberOfColumns; column++) {
       WrapperField wf = (WrapperField) wfieldsML.get(row*numberOfColumns+column);

       String formFieldName = "F." + wf.getName();
       String labelText = wf.getLongName();

       TextFormField tf = new TextFormField(formFieldName, labelText, "",
                                            ((Integer)lengthList.get(column)).intValue(), this);
       ffieldsML.add(tf);
     }
   }
  }


}
