/*
 * Builds a single-record form for PredlozakPorukaWrapper with two text fields, the template code
 * and its name, each on its own line. setDefaultWrapper must run before setDefaultFormFields,
 * which reads the predlozakPoruka field.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredlozakPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PredlozakPorukaForm extends FreeForm {

   protected PredlozakPorukaWrapper predlozakPoruka;

   public PredlozakPorukaForm(FormFrame frame) {

      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      // The same instance is stored in the field and given to the base form, so the bound columns
      // belong to the form's wrapper.
      setWrapper(predlozakPoruka = new PredlozakPorukaWrapper());
      predlozakPoruka.setDefaultOrderBy();
   }

   public void setDefaultFormFields() {

      FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this);
      addFormField(sifPredlozakPorukaFF, predlozakPoruka.sifPredlozakPoruka);
      simpleLayoutAddNewline();

      FormField nazPredlozakPorukaFF = new TextFormField("F.nazPredlozakPoruka", "Naziv", "", 30, this);
      addFormField(nazPredlozakPorukaFF, predlozakPoruka.nazPredlozakPoruka);
      simpleLayoutAddNewline();

   }

}
