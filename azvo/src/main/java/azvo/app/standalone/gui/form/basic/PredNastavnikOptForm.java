/*
 * Builds a single-record form for PredNastavnikOptWrapper, which holds one teacher's load on a
 * course broken down by kind of teaching. Fields for the wrapper's own columns are mixed with
 * columns read through predNastavnikOpt.predNastavnik and predNastavnikOpt.optPred.vrNast. As a
 * result, one record view shows the holder flag and the teaching kind's name, hour norm and group
 * capacity next to the hours. The constructor must run setDefaultWrapper before
 * setDefaultFormFields, because every binding dereferences predNastavnikOpt.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredNastavnikOptWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PredNastavnikOptForm extends FreeForm {

   protected PredNastavnikOptWrapper predNastavnikOpt;

   public PredNastavnikOptForm(FormFrame frame) {

      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      // The same instance is stored in the field and passed to the base form, so the columns bound
      // below belong to the form's wrapper.
      setWrapper(predNastavnikOpt = new PredNastavnikOptWrapper());
      predNastavnikOpt.setDefaultOrderBy();
   }

   public void setDefaultFormFields() {

      FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
      addFormField(sifPredFF, predNastavnikOpt.sifPred);
      simpleLayoutAddNewline();

      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
      addFormField(sifOrgJedFF, predNastavnikOpt.sifOrgJed);
      simpleLayoutAddNewline();

      FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this);
      addFormField(oznDrzavaFF, predNastavnikOpt.oznDrzava);
      simpleLayoutAddNewline();

      FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 5, this);
      addFormField(postOznFF, predNastavnikOpt.postOzn);
      simpleLayoutAddNewline();

      FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
      addFormField(oznNastavnikFF, predNastavnikOpt.oznNastavnik);
      simpleLayoutAddNewline();

      FormField predNastavnikJeNositeljFF = new TextFormField("F.predNastavnikJeNositelj", "Nastavnik je nositelj na predmetu", "", 2, this);
      // The holder flag is read through the related predNastavnik row, not from predNastavnikOpt.
      // Here it is a plain text field, whereas the list form of PredNastavnik offers a D/N combo
      // box.
      addFormField(predNastavnikJeNositeljFF, predNastavnikOpt.predNastavnik.jeNositelj);
      simpleLayoutAddNewline();

      FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this);
      addFormField(oznVrNastFF, predNastavnikOpt.oznVrNast);
      simpleLayoutAddNewline();

      FormField vrNastNazVrNastFF = new TextFormField("F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this);
      // Name, hour norm, group capacity and comment come from vrNast, reached through optPred;
      // oznVrNast above is the only teaching-kind column the wrapper holds itself.
      addFormField(vrNastNazVrNastFF, predNastavnikOpt.optPred.vrNast.nazVrNast);
      simpleLayoutAddNewline();

      FormField vrNastNormaSatFF = new TextFormField("F.vrNastNormaSat", "Norma sati", "", 3, this);
      addFormField(vrNastNormaSatFF, predNastavnikOpt.optPred.vrNast.normaSat);
      simpleLayoutAddNewline();

      FormField vrNastNorNasGrupaFF = new TextFormField("F.vrNastNorNasGrupa", "Normirani kapacitet grupe", "", 3, this);
      addFormField(vrNastNorNasGrupaFF, predNastavnikOpt.optPred.vrNast.norNasGrupa);
      simpleLayoutAddNewline();

      FormField vrNastKomentarFF = new TextFormField("F.vrNastKomentar", "Komentar", "", 30, this);
      addFormField(vrNastKomentarFF, predNastavnikOpt.optPred.vrNast.komentar);
      simpleLayoutAddNewline();

      // sati is again a column of predNastavnikOpt itself.
      FormField satiFF = new TextFormField("F.sati", "Opterećenje u satima", "", 3, this);
      addFormField(satiFF, predNastavnikOpt.sati);
      simpleLayoutAddNewline();

   }

}
