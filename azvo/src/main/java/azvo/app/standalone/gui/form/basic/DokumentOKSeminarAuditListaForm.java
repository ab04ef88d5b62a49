/*
 * Lists seminar-document link records in a grid built on DokumentOKSeminarAuditWrapper, with the
 * same columns the free-layout form for this record shows. Each row combines the link's keys with
 * columns of its nested seminarAudit and dokumentOK wrappers. The constructor creates the wrapper,
 * registers fields against it, and then calls addToForm. That order is required because the
 * field-registration helper reads the wrapper stored by the first step. Unlike the free-layout
 * form, this grid declares fetch fields and places no newline calls between fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKSeminarAuditListaForm extends GridForm {

  /**
   * Assigned only in setDefaultWrapper and null before it. Every binding in setDefaultFormFields
   * goes through this reference.
   */
  protected DokumentOKSeminarAuditWrapper dokumentOKSeminarAudit;

/*
    ---------------------------------------------------------------------------
    | constructors |
    ---------------------------------------------------------------------------
    */
  public DokumentOKSeminarAuditListaForm(FormFrame frame) {
    super(frame);

    // define view
    setDefaultWrapper();

    // define row view
    setDefaultFormFields();

    // add stuff to form
    addToForm();
  } // DokumentOKSeminarAuditListaForm

/*
    ---------------------------------------------------------------------------
    | helpers |
    ---------------------------------------------------------------------------
    */
  public void setDefaultWrapper() {
    // The assignment sits inside the setWrapper argument, so the form and the field hold one
    // instance. A repeated call would swap in a new instance while earlier-registered fields still
    // point at the old one's columns.
    setWrapper(dokumentOKSeminarAudit = new DokumentOKSeminarAuditWrapper());
    dokumentOKSeminarAudit.setDefaultOrderBy();
    // The fetch list names the main wrapper and both nested wrappers that the fields below read
    // from: seminarAudit for the seminar dates and type, and dokumentOK for the document columns.
    setFetchFields(new Object[] {
        dokumentOKSeminarAudit,
        dokumentOKSeminarAudit.seminarAudit,
        dokumentOKSeminarAudit.dokumentOK,
    });
  } // setDefaultWrapper

  public void setDefaultFormFields() {
    // Fields are registered one after another in the order written, starting with the seminar key
    // and columns, then the document key and columns.
    FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
    addFormField(sifSeminarFF, dokumentOKSeminarAudit.sifSeminar);

    FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
    addFormField(seminarAuditVrSeminarFF, dokumentOKSeminarAudit.seminarAudit.vrSeminar);

    FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara",
                                                           "", 7, this);
    addFormField(seminarAuditDatPocetakFF, dokumentOKSeminarAudit.seminarAudit.datPocetak);

    // A label split across two literals is concatenated at compile time into a single string.
    FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka " +
                                                             "seminara", "", 7, this);
    addFormField(seminarAuditDatZavrsetakFF, dokumentOKSeminarAudit.seminarAudit.datZavrsetak);

    FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele " +
                                                               "certifikata", "", 7, this);
    addFormField(seminarAuditDatPodjelaCertFF, dokumentOKSeminarAudit.seminarAudit.datPodjelaCert);

    // sifDokumentOK is read from the link record itself. The document type, date, file name and
    // description that follow come through dokumentOK.
    FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
    addFormField(sifDokumentOKFF, dokumentOKSeminarAudit.sifDokumentOK);

    FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta",
                                                              "", 2, this);
    addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKSeminarAudit.dokumentOK.sifVrDokumentOK);

    FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja " +
                                                            "dokumenta", "", 7, this);
    addFormField(dokumentOKDatumDokumentFF, dokumentOKSeminarAudit.dokumentOK.datumDokument);

    FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
    addFormField(dokumentOKImeDatotekeFF, dokumentOKSeminarAudit.dokumentOK.imeDatoteke);

    FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
    addFormField(dokumentOKOpisFF, dokumentOKSeminarAudit.dokumentOK.opis);

    // The document content uses an ImageFormField with the same numeric arguments as the
    // free-layout seminar form. Editing one copy leaves the other unchanged.
    FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 13, 20, 7,
                                                        2, 13, 1, 13, 30, this);
    addFormField(dokumentOKDokumentFF, dokumentOKSeminarAudit.dokumentOK.dokument);
  } // setDefaultFormFields
} // class DokumentOKSeminarAuditListaForm
