/*
 * Shows document rows in a grid. The columns are filled from the row and from related wrappers:
 * the study program with its type and status, the language and the document type. Every field is a
 * plain text field bound to a wrapper column, and the file name is shown only as text.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentStudProgListaForm extends GridForm {

  /**
   * The grid's row wrapper; setDefaultWrapper assigns it before setDefaultFormFields binds columns
   * to it.
   */
  protected LessDokumentStudProgWrapper dokumentStudProg;
  
  public DokumentStudProgListaForm(FormFrame frame) {
    super(frame);
    // Wrapper first, then fields, then addToForm; the fields read members of the wrapper, so this
    // order is needed.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(dokumentStudProg = new LessDokumentStudProgWrapper());
    // Uses the wrapper's own default ordering.
    dokumentStudProg.setDefaultOrderBy();
    // The nested statStudProg and vrStudProg wrappers are listed along with their parent studProg,
    // and the fields below bind to their name columns.
    setFetchFields(new Object[]{dokumentStudProg, dokumentStudProg.studProg, dokumentStudProg.studProg.statStudProg, dokumentStudProg.studProg.vrStudProg,
        dokumentStudProg.jezik, dokumentStudProg.vrDokument});
  }

  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa","",4,this);
    addFormField(sifStudProgFF,dokumentStudProg.sifStudProg);
    FormField nazStudProgFF = new TextFormField("F.nazStudProg","Naziv","",10,this);
    addFormField(nazStudProgFF,dokumentStudProg.studProg.nazStudProg);
    FormField studProgNazVrStudProgFF = new TextFormField("F.studProgNazVrStudProg","Vrsta studijskog programa","",10,this);
    addFormField(studProgNazVrStudProgFF,dokumentStudProg.studProg.vrStudProg.nazVrStudProg);
    FormField studProgNazStatStudProgFF = new TextFormField("F.studProgNazStatStudProg","Status studijskog programa","",10,this);
    addFormField(studProgNazStatStudProgFF,dokumentStudProg.studProg.statStudProg.nazStatStudProg);
    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","Naziv jezika","",10,this);
    addFormField(jezikNazJezikFF,dokumentStudProg.jezik.nazJezik);
    FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument","Naziv vrste dokumenta","",30,this);
    addFormField(vrDokumentNazVrDokumentFF,dokumentStudProg.vrDokument.nazVrDokument);
    FormField rbrOsobaFF = new TextFormField("F.rbrOsoba","Redni broj","",2,this);
    addFormField(rbrOsobaFF,dokumentStudProg.rbrOsoba);
    FormField datumDokumentFF = new TextFormField("F.datumDokument","Datum postavljanja dokumenta","",7,this);
    addFormField(datumDokumentFF,dokumentStudProg.datumDokument);
    FormField imeDatotekaFF = new TextFormField("F.imeDatoteka","Ime datoteke","",30,this);
    addFormField(imeDatotekaFF,dokumentStudProg.imeDatoteka);
  }

  
}
