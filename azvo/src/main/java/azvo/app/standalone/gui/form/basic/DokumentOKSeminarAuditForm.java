/*
 * Presents one seminar-document link record from DokumentOKSeminarAuditWrapper in a free layout.
 * It shows the link's own keys beside columns of its nested seminarAudit and dokumentOK wrappers.
 * The constructor first builds the wrapper through setDefaultWrapper, then lets
 * setDefaultFormFields read the stored wrapper to register fields, and calls addToForm only after
 * all of them exist. Every field is followed by a simpleLayoutAddNewline call, and the closing
 * document image is followed by a call with 2. Unlike the grid variant of this record, no fetch
 * fields are set.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKSeminarAuditForm extends FreeForm {

  /**
   * Null until setDefaultWrapper runs. setDefaultFormFields dereferences it and its seminarAudit
   * and dokumentOK members, so the constructor must call the two helpers in the order shown.
   */
  protected DokumentOKSeminarAuditWrapper dokumentOKSeminarAudit;

/*
    ---------------------------------------------------------------------------
    | constructors |
    ---------------------------------------------------------------------------
    */
  public DokumentOKSeminarAuditForm(FormFrame frame) {
    super(frame);

    // define view
    setDefaultWrapper();

    // define row view
    setDefaultFormFields();

    // add stuff to form
    addToForm();
  } // DokumentOKSeminarAuditForm

/*
    ---------------------------------------------------------------------------
    | helpers |
    ---------------------------------------------------------------------------
    */
  public void setDefaultWrapper() {
    // Storing the new instance in the field within the call gives the form and the field bindings
    // below the same object, and setDefaultOrderBy then configures that object.
    setWrapper(dokumentOKSeminarAudit = new DokumentOKSeminarAuditWrapper());
    dokumentOKSeminarAudit.setDefaultOrderBy();
  } // setDefaultWrapper

  public void setDefaultFormFields() {
    // The key and the seminar columns come first. The seminar's type and dates are read through
    // the nested seminarAudit wrapper, not from the link record itself.
    FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
    addFormField(sifSeminarFF, dokumentOKSeminarAudit.sifSeminar);
    // The same add-then-newline pairing repeats after each field. Adding a field without the
    // newline call would break the pattern the rest of the layout follows.
    simpleLayoutAddNewline();

    FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
    addFormField(seminarAuditVrSeminarFF, dokumentOKSeminarAudit.seminarAudit.vrSeminar);
    simpleLayoutAddNewline();

    FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara",
                                                           "", 7, this);
    addFormField(seminarAuditDatPocetakFF, dokumentOKSeminarAudit.seminarAudit.datPocetak);
    simpleLayoutAddNewline();

    // The two literals join into one constant label at compile time, so the split has no runtime
    // effect.
    FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka " +
                                                             "seminara", "", 7, this);
    addFormField(seminarAuditDatZavrsetakFF, dokumentOKSeminarAudit.seminarAudit.datZavrsetak);
    simpleLayoutAddNewline();

    FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele " +
                                                               "certifikata", "", 7, this);
    addFormField(seminarAuditDatPodjelaCertFF, dokumentOKSeminarAudit.seminarAudit.datPodjelaCert);
    simpleLayoutAddNewline();

    // From here on, the document columns are read through the nested dokumentOK wrapper, except
    // the link's own sifDokumentOK key.
    FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
    addFormField(sifDokumentOKFF, dokumentOKSeminarAudit.sifDokumentOK);
    simpleLayoutAddNewline();

    FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta",
                                                              "", 2, this);
    addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKSeminarAudit.dokumentOK.sifVrDokumentOK);
    simpleLayoutAddNewline();

    FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja " +
                                                            "dokumenta", "", 7, this);
    addFormField(dokumentOKDatumDokumentFF, dokumentOKSeminarAudit.dokumentOK.datumDokument);
    simpleLayoutAddNewline();

    FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
    addFormField(dokumentOKImeDatotekeFF, dokumentOKSeminarAudit.dokumentOK.imeDatoteke);
    simpleLayoutAddNewline();

    FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
    addFormField(dokumentOKOpisFF, dokumentOKSeminarAudit.dokumentOK.opis);
    simpleLayoutAddNewline();

    // The only ImageFormField in the form, bound to the document content. Its numeric arguments
    // are identical to those in the seminar grid form.
    FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 13, 20, 7,
                                                        2, 13, 1, 13, 30, this);
    addFormField(dokumentOKDokumentFF, dokumentOKSeminarAudit.dokumentOK.dokument);
    // This is the only newline call given 2. It closes the form after the image instead of using
    // the single newline that follows each text field.
    simpleLayoutAddNewline(2);
  } // setDefaultFormFields
} // class DokumentOKSeminarAuditForm
