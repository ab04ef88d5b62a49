/*
 * Builds a single-record Swing form for one row of PredNastavnikWrapper. The constructor creates
 * the wrapper, binds a labelled field to each of its own columns and to columns reached through
 * its mjestoIzvPred.pred and nastavnik sub-wrappers, and then calls addToForm. The order matters
 * because setDefaultFormFields reads the predNastavnik field that setDefaultWrapper assigns; run
 * the other way round, the first column access would throw a NullPointerException. Fields are
 * added one after another, with a newline call after each one.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredNastavnikWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

public class PredNastavnikForm extends FreeForm {

   /**
    * Typed handle on the same wrapper object that is handed to setWrapper, kept so that column
    * objects such as predNastavnik.sifPred can be named when fields are bound.
    */
   protected PredNastavnikWrapper predNastavnik;

   public PredNastavnikForm(FormFrame frame) {

      super(frame);
      // Must run before setDefaultFormFields, which dereferences predNastavnik.
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {

      // The assignment inside the call stores the new wrapper in the field and passes that same
      // instance to the base form, so the columns bound below belong to the wrapper the form works
      // with.
      setWrapper(predNastavnik = new PredNastavnikWrapper());
      predNastavnik.setDefaultOrderBy();
   }

   public void setDefaultFormFields() {

      // Each TextFormField gets a field name, a Croatian label, an empty third string and a
      // number, and addFormField ties it to one column of the wrapper; the newline call after it
      // starts the next field on a new line.
      FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
      addFormField(sifPredFF, predNastavnik.sifPred);
      simpleLayoutAddNewline();

      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
      addFormField(sifOrgJedFF, predNastavnik.sifOrgJed);
      simpleLayoutAddNewline();

      FormField predNazPredFF = new TextFormField("F.predNazPred", "Naziv predmeta", "", 30, this);
      // Columns from here on come from related rows: predNastavnik.mjestoIzvPred.pred for course
      // data, and further down predNastavnik.nastavnik for teacher data.
      addFormField(predNazPredFF, predNastavnik.mjestoIzvPred.pred.nazPred);
      simpleLayoutAddNewline();

      FormField predKratPredFF = new TextFormField("F.predKratPred", "Kratica predmeta", "", 6, this);
      addFormField(predKratPredFF, predNastavnik.mjestoIzvPred.pred.kratPred);
      simpleLayoutAddNewline();

      FormField predECTSBodFF = new TextFormField("F.predECTSBod", "ECTS  bodovi", "", 0, this);
      addFormField(predECTSBodFF, predNastavnik.mjestoIzvPred.pred.ECTSBod);
      simpleLayoutAddNewline();

      FormField predKomentarPredFF = new TextFormField("F.predKomentarPred", "Komentar", "", 30, this);
      addFormField(predKomentarPredFF, predNastavnik.mjestoIzvPred.pred.komentarPred);
      simpleLayoutAddNewline();

      FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
      addFormField(oznNastavnikFF, predNastavnik.oznNastavnik);
      simpleLayoutAddNewline();

      FormField nastavnikMbrIstrazivacFF = new TextFormField("F.nastavnikMbrIstrazivac", "Matični broj istraživača", "", 7, this);
      addFormField(nastavnikMbrIstrazivacFF, predNastavnik.nastavnik.mbrIstrazivac);
      simpleLayoutAddNewline();

      FormField nastavnikImeNastavnikFF = new TextFormField("F.nastavnikImeNastavnik", "Ime", "", 30, this);
      addFormField(nastavnikImeNastavnikFF, predNastavnik.nastavnik.imeNastavnik);
      simpleLayoutAddNewline();

      FormField nastavnikPrezNastavnikFF = new TextFormField("F.nastavnikPrezNastavnik", "Prezime", "", 30, this);
      addFormField(nastavnikPrezNastavnikFF, predNastavnik.nastavnik.prezNastavnik);
      simpleLayoutAddNewline();

      FormField nastavnikSifMatUstanovaFF = new TextFormField("F.nastavnikSifMatUstanova", "Matična ustanova", "", 4, this);
      addFormField(nastavnikSifMatUstanovaFF, predNastavnik.nastavnik.sifMatUstanova);
      simpleLayoutAddNewline();

      FormField nastavnikSifIzmjenaUstanovaFF = new TextFormField("F.nastavnikSifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this);
      addFormField(nastavnikSifIzmjenaUstanovaFF, predNastavnik.nastavnik.sifIzmjenaUstanova);
      simpleLayoutAddNewline();

      FormField nastavnikSifAkStupFF = new TextFormField("F.nastavnikSifAkStup", "Akademski stupanj", "", 4, this);
      addFormField(nastavnikSifAkStupFF, predNastavnik.nastavnik.sifAkStup);
      simpleLayoutAddNewline();

      FormField nastavnikSifStrucniNazivFF = new TextFormField("F.nastavnikSifStrucniNaziv", "Stručni naziv", "", 4, this);
      addFormField(nastavnikSifStrucniNazivFF, predNastavnik.nastavnik.sifStrucniNaziv);
      simpleLayoutAddNewline();

      FormField nastavnikEMailNastavnikFF = new TextFormField("F.nastavnikEMailNastavnik", "E-mail", "", 30, this);
      addFormField(nastavnikEMailNastavnikFF, predNastavnik.nastavnik.eMailNastavnik);
      simpleLayoutAddNewline();

      FormField nastavnikUrlNastavnikFF = new TextFormField("F.nastavnikUrlNastavnik", "Url", "", 30, this);
      addFormField(nastavnikUrlNastavnikFF, predNastavnik.nastavnik.urlNastavnik);
      simpleLayoutAddNewline();

      FormField nastavnikOznDrzavaFF = new TextFormField("F.nastavnikOznDrzava", "Država", "", 2, this);
      addFormField(nastavnikOznDrzavaFF, predNastavnik.nastavnik.oznDrzava);
      simpleLayoutAddNewline();

      // The CV is the only multi-line control. Its value component is cast to JTextArea, so
      // TextAreaFormField must return one or the cast throws ClassCastException. Line wrapping is
      // switched on and set to break at word boundaries, and setWrapStyleWord only has an effect
      // together with setLineWrap(true).
      FormField nastavnikZivotopisFF = new TextAreaFormField("F.nastavnikZivotopis", "Životopis", "", 18, 20, 7, 2, 18, 1, 18, 30, 31, 20, this);
      ((JTextArea) nastavnikZivotopisFF.getValueComponent()).setWrapStyleWord(true);
      ((JTextArea) nastavnikZivotopisFF.getValueComponent()).setLineWrap(true);
      addFormField(nastavnikZivotopisFF, predNastavnik.nastavnik.zivotopis);
      // Takes a count of 2, unlike the no-argument call used after the other fields, because it
      // follows the taller text area.
      simpleLayoutAddNewline(2);

      // From here the fields go back to columns of predNastavnik itself.
      FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this);
      addFormField(oznDrzavaFF, predNastavnik.oznDrzava);
      simpleLayoutAddNewline();

      FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 5, this);
      addFormField(postOznFF, predNastavnik.postOzn);
      simpleLayoutAddNewline();

      FormField jeNositeljFF = new TextFormField("F.jeNositelj", "Nastavnik je nositelj na predmetu", "", 2, this);
      addFormField(jeNositeljFF, predNastavnik.jeNositelj);
      simpleLayoutAddNewline();

   }

}
