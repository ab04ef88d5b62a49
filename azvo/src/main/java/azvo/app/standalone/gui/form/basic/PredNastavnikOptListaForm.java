/*
 * Lists PredNastavnikOptWrapper rows in a grid of teacher load per teaching kind. The expand
 * constraint joins each row to its predNastavnik and optPred.vrNast rows, and the same
 * sub-wrappers go into setFetchFields, so the grid can show the vrNast name beside the code.
 * setDefaultWrapper has to come before setDefaultFormFields because the bindings read
 * predNastavnikOpt.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredNastavnikOptWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PredNastavnikOptListaForm extends GridForm {

   protected PredNastavnikOptWrapper predNastavnikOpt;

   public PredNastavnikOptListaForm(FormFrame frame) {

      super(frame, "Opterećenje nastavnika po vrstama nastave");
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // The paths are separated by |. The second goes two levels deep, through optPred to vrNast,
      // and setFetchFields lists optPred.vrNast rather than optPred to match it.
      rwec.setAttachPattern("/predNastavnikOpt/predNastavnik|/predNastavnikOpt/optPred/vrNast");
      setWrapper(predNastavnikOpt = new PredNastavnikOptWrapper(rwec));
      predNastavnikOpt.setDefaultOrderBy();
      setFetchFields(new Object[] {
            predNastavnikOpt,
            predNastavnikOpt.predNastavnik,
            predNastavnikOpt.optPred.vrNast
      });
   }

   public void setDefaultFormFields() {

      FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
      // sifPred, sifOrgJed and oznNastavnik use the overload that takes false, while the location,
      // teaching-kind and hours columns use the two-argument form. Unlike PredNastavnikListaForm,
      // oznDrzava and postOzn are not in the false group here.
      addFormField(sifPredFF, predNastavnikOpt.sifPred, false);

      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
      addFormField(sifOrgJedFF, predNastavnikOpt.sifOrgJed, false);

      FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this);
      addFormField(oznDrzavaFF, predNastavnikOpt.oznDrzava);

      FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 5, this);
      addFormField(postOznFF, predNastavnikOpt.postOzn);

      FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
      addFormField(oznNastavnikFF, predNastavnikOpt.oznNastavnik, false);

      FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this);
      addFormField(oznVrNastFF, predNastavnikOpt.oznVrNast);

      FormField vrNastNazVrNastFF = new TextFormField("F.vrNastNazVrNast", "Naziv vrste nastave", "", 20, this);
      addFormField(vrNastNazVrNastFF, predNastavnikOpt.optPred.vrNast.nazVrNast);

      FormField satiFF = new TextFormField("F.sati", "Ukupno opterećenje u satima", "", 3, this);
      addFormField(satiFF, predNastavnikOpt.sati);

   }

}
