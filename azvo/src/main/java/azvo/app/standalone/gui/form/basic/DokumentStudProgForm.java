/*
 * Displays one study-program document record from DokumentStudProgWrapper in a free layout. It
 * mixes the record's own columns with columns of its nested studProg, jezik and vrDokument
 * wrappers. The constructor must first create the wrapper through setDefaultWrapper, because
 * setDefaultFormFields dereferences it to register each field. addToForm runs after every field
 * exists. Each field is followed by simpleLayoutAddNewline, and each of the two image fields, the
 * language flag and the document content, is followed by a call with 2. No fetch fields are set
 * here.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentStudProgForm extends FreeForm {

  /**
   * Null until setDefaultWrapper assigns it. Every binding below reaches columns through this one
   * reference.
   */
  protected DokumentStudProgWrapper dokumentStudProg;

  /*
     ---------------------------------------------------------------------------
     | constructors |
     ---------------------------------------------------------------------------
     */

  public DokumentStudProgForm(FormFrame frame) {
    super(frame);

    // define view
    setDefaultWrapper();

    // define row view
    setDefaultFormFields();

    // add stuff to form
    addToForm();
  } // DokumentStudProgForm

/*
    ---------------------------------------------------------------------------
    | helpers |
    ---------------------------------------------------------------------------
    */
  public void setDefaultWrapper() {
    // The field and the wrapper handed to setWrapper are the same instance, so the default
    // ordering applied next configures the object the form uses.
    setWrapper(dokumentStudProg = new DokumentStudProgWrapper());
    dokumentStudProg.setDefaultOrderBy();
  } // setDefaultWrapper

  public void setDefaultFormFields() {
    // The first group reads the study-program key from the record, then its type, professional
    // title and status through the nested studProg wrapper.
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra " +
                                                "studijskog programa", "", 4, this);
    addFormField(sifStudProgFF, dokumentStudProg.sifStudProg);

    simpleLayoutAddNewline();

    FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta " +
                                                          "studijskog programa", "", 2, this);
    addFormField(studProgSifVrStudProgFF, dokumentStudProg.studProg.sifVrStudProg);

    simpleLayoutAddNewline();

    FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv",
                                                            "", 4, this);
    addFormField(studProgSifStrucniNazivFF, dokumentStudProg.studProg.sifStrucniNaziv);

    simpleLayoutAddNewline();

    FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status " +
                                                            "studijskog programa", "", 2, this);
    addFormField(studProgSifStatStudProgFF, dokumentStudProg.studProg.sifStatStudProg);

    simpleLayoutAddNewline();

    // The language key comes from the record. The language name, flag image, display order and
    // default flag after it are read through the nested jezik wrapper.
    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, dokumentStudProg.oznJezik);

    simpleLayoutAddNewline();

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
    addFormField(jezikNazJezikFF, dokumentStudProg.jezik.nazJezik);
    
    simpleLayoutAddNewline();

    // The first of two ImageFormFields in this form. Its numeric arguments differ from those of
    // the document image further down, so each image field is configured separately.
    FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 11,
                                                  20, 7, 2, 11, 1,
                                                  11, 30, this);
    addFormField(jezikZastavaFF, dokumentStudProg.jezik.zastava);

    // Passing 2 after the flag image follows the same pattern used after the document image. Text
    // fields get a single newline call.
    simpleLayoutAddNewline(2);

    FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za " +
                                             "prikazivanje", "", 2, this);
    addFormField(jezikRbrFF, dokumentStudProg.jezik.rbr);

    simpleLayoutAddNewline();

    FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni " +
                                                  "jezik", "", 2, this);
    addFormField(jezikDefJezikFF, dokumentStudProg.jezik.defJezik);

    simpleLayoutAddNewline();

    // The document-type key is read from the record, and its name is read through the nested
    // vrDokument wrapper.
    FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Šifra vrste " +
                                                  "dokumenta", "", 2, this);
    addFormField(sifVrDokumentFF, dokumentStudProg.sifVrDokument);

    simpleLayoutAddNewline();

    FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "Naziv " +
                                                            "vrste dokumenta", "", 30, this);
    addFormField(vrDokumentNazVrDokumentFF, dokumentStudProg.vrDokument.nazVrDokument);

    simpleLayoutAddNewline();

    // The sequence number, version status and person mark are plain columns of the record, with no
    // nested wrapper involved.
    FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
    addFormField(rbrOsobaFF, dokumentStudProg.rbrOsoba);

    simpleLayoutAddNewline();

    FormField sifStatVerzijaFF = new TextFormField("F.sifStatVerzija", "Šifra statusa " +
                                                   "verzije", "", 2, this);
    addFormField(sifStatVerzijaFF, dokumentStudProg.sifStatVerzija);
    
    simpleLayoutAddNewline();

    FormField oznOsobaDokumentFF = new TextFormField("F.oznOsobaDokument", "Oznaka osobe", "", 5, this);
    addFormField(oznOsobaDokumentFF, dokumentStudProg.oznOsobaDokument);

    simpleLayoutAddNewline();

    // The second ImageFormField, bound to the document content itself.
    FormField dokumentFF = new ImageFormField("F.dokument", "Dokument", "", 19, 20, 7,
                                              2, 19, 1, 19, 30, this);
    addFormField(dokumentFF, dokumentStudProg.dokument);

    simpleLayoutAddNewline(2);

    // The date and file name come after the document image, so they appear below it in the layout.
    FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja " +
                                                  "dokumenta", "", 7, this);
    addFormField(datumDokumentFF, dokumentStudProg.datumDokument);

    simpleLayoutAddNewline();

    FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 30, this);   
    addFormField(imeDatotekaFF, dokumentStudProg.imeDatoteka);

    // A newline also follows the last field, keeping the add-then-newline pairing all the way to
    // the end.
    simpleLayoutAddNewline();    
  } // setDefaultFormFields
} // class DokumentStudProgForm
