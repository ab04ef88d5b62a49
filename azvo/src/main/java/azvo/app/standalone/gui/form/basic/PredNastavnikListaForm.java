/*
 * Shows PredNastavnikWrapper rows as a grid titled for the teachers on a course, joining each row
 * to its nastavnik and mjestoIzvPred rows so that teacher names can appear as columns.
 * setDefaultWrapper configures the expand constraint, the wrapper and the fetch list, and
 * setDefaultFormFields then binds one grid column per field. The constructor therefore has to call
 * them in that order before addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredNastavnikWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PredNastavnikListaForm extends GridForm {

   protected PredNastavnikWrapper predNastavnik;

   public PredNastavnikListaForm(FormFrame frame) {

      super(frame, "Nastavnici na predmetu");
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // Two paths separated by | name the related wrappers to attach. The same two sub-wrappers
      // are listed in setFetchFields below, and the nastavnik columns bound later rely on that
      // join.
      rwec.setAttachPattern("/predNastavnik/mjestoIzvPred|/predNastavnik/nastavnik");
      setWrapper(predNastavnik = new PredNastavnikWrapper(rwec));
      predNastavnik.setDefaultOrderBy();
      setFetchFields(new Object[] {
            predNastavnik,
            predNastavnik.nastavnik,
            predNastavnik.mjestoIzvPred
      });
   }

   public void setDefaultFormFields() {

      FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
      // The four key columns sifPred, sifOrgJed, oznDrzava and postOzn use the overload that takes
      // false; the columns after them use the two-argument form.
      addFormField(sifPredFF, predNastavnik.sifPred, false);

      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
      addFormField(sifOrgJedFF, predNastavnik.sifOrgJed, false);

      FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 5, this);
      addFormField(oznDrzavaFF, predNastavnik.oznDrzava, false);

      FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 7, this);
      addFormField(postOznFF, predNastavnik.postOzn, false);

      FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
      addFormField(oznNastavnikFF, predNastavnik.oznNastavnik);

      FormField nastavnikImeNastavnikFF = new TextFormField("F.nastavnikImeNastavnik", "Ime", "", 15, this);
      addFormField(nastavnikImeNastavnikFF, predNastavnik.nastavnik.imeNastavnik);

      FormField nastavnikPrezNastavnikFF = new TextFormField("F.nastavnikPrezNastavnik", "Prezime", "", 20, this);
      addFormField(nastavnikPrezNastavnikFF, predNastavnik.nastavnik.prezNastavnik);

      // values and displayValues are parallel arrays: index 0 stores D and shows Da, index 1
      // stores N and shows Ne. The two arrays must keep the same length and order.
      String[] values = {
            "D",
            "N"
      };
      String[] displayValues = {
            "Da",
            "Ne"
      };
      FormField jeNositeljFF = new ComboBoxFormField("F.jeNositelj", "Nastavnik je nositelj na predmetu", "", 1, values, displayValues, "D", false, this);
      addFormField(jeNositeljFF, predNastavnik.jeNositelj);
   }

}
