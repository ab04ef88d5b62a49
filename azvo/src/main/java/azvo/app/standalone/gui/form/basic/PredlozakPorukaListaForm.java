/*
 * Shows PredlozakPorukaWrapper rows as a grid with code and name columns. No expand constraint is
 * set and setFetchFields lists only the wrapper itself, because both columns are its own. Unlike
 * the other list forms, super is called without a title.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredlozakPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PredlozakPorukaListaForm extends GridForm {

   protected PredlozakPorukaWrapper predlozakPoruka;

   public PredlozakPorukaListaForm(FormFrame frame) {

      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      setWrapper(predlozakPoruka = new PredlozakPorukaWrapper());
      predlozakPoruka.setDefaultOrderBy();
      // Only the base wrapper is listed, which fits the fact that no joined columns are bound
      // below.
      setFetchFields(new Object[] {
            predlozakPoruka
      });
   }

   public void setDefaultFormFields() {

      FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this);
      addFormField(sifPredlozakPorukaFF, predlozakPoruka.sifPredlozakPoruka);

      FormField nazPredlozakPorukaFF = new TextFormField("F.nazPredlozakPoruka", "Naziv", "", 30, this);
      addFormField(nazPredlozakPorukaFF, predlozakPoruka.nazPredlozakPoruka);

   }

}
