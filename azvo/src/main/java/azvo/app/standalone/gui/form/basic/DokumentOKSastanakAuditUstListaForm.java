/*
 * Shows meeting-document link records as a grid, one row per record of
 * DokumentOKSastanakAuditUstWrapper. Each row combines the link's own keys with columns from its
 * nested dokumentOK and sastanakAuditUst wrappers. The constructor runs three steps in a fixed
 * order. setDefaultWrapper creates the wrapper and stores it in the shared field,
 * setDefaultFormFields reads that field to register one field per column, and addToForm is called
 * last, after every field has been registered.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKSastanakAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKSastanakAuditUstListaForm extends GridForm {

  /**
   * Stays null until setDefaultWrapper assigns it. setDefaultFormFields dereferences it and its
   * nested members, so swapping the constructor's first two calls would throw a
   * NullPointerException.
   */
  protected DokumentOKSastanakAuditUstWrapper dokumentOKSastanakAuditUst;

/*
    ---------------------------------------------------------------------------
    | constructors |
    ---------------------------------------------------------------------------
    */
  public DokumentOKSastanakAuditUstListaForm(FormFrame frame) {
    super(frame);

    // define view
    setDefaultWrapper();

    // define row view
    setDefaultFormFields();

    // add stuff to form
    addToForm();
  } // DokumentOKSastanakAuditUstListaForm

/*
    ---------------------------------------------------------------------------
    | helpers |
    ---------------------------------------------------------------------------
    */
  public void setDefaultWrapper() {
    // Assigning inside the argument makes the stored field and the wrapper handed to setWrapper
    // the same instance, so the ordering set next acts on that one object. Calling this method
    // again replaces the field, while fields registered earlier keep the columns of the previous
    // instance.
    setWrapper(dokumentOKSastanakAuditUst = new DokumentOKSastanakAuditUstWrapper());
    dokumentOKSastanakAuditUst.setDefaultOrderBy();
    // Lists the main wrapper together with both nested wrappers whose columns the fields below
    // read.
    setFetchFields(new Object[] {
        dokumentOKSastanakAuditUst,
        dokumentOKSastanakAuditUst.dokumentOK,
        dokumentOKSastanakAuditUst.sastanakAuditUst,
    });
  } // setDefaultWrapper

  public void setDefaultFormFields() {
    // Each field pairs a key, made of "F." plus the joined wrapper path, with a label, an empty
    // string, numeric arguments and the form. It is then registered against one column, in the
    // order written.
    FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
    addFormField(sifAuditUstFF, dokumentOKSastanakAuditUst.sifAuditUst);

    FormField datumSastanakFF = new TextFormField("F.datumSastanak", "Datum sastanka", "", 7, this);
    addFormField(datumSastanakFF, dokumentOKSastanakAuditUst.datumSastanak);

    // The label is split across two literals, which Java joins into one constant string at compile
    // time.
    FormField sastanakAuditUstMjestoSastanakFF = new TextFormField("F.sastanakAuditUstMjestoSastanak", "Mjesto " +
                                                                   "održavanja sastanka", "", 30, this);
    addFormField(sastanakAuditUstMjestoSastanakFF, dokumentOKSastanakAuditUst.sastanakAuditUst.mjestoSastanak);

    FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
    addFormField(sifDokumentOKFF, dokumentOKSastanakAuditUst.sifDokumentOK);

    FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
    addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKSastanakAuditUst.dokumentOK.sifVrDokumentOK);

    FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja "+
                                                            "dokumenta", "", 7, this);
    addFormField(dokumentOKDatumDokumentFF, dokumentOKSastanakAuditUst.dokumentOK.datumDokument);

    FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
    addFormField(dokumentOKImeDatotekeFF, dokumentOKSastanakAuditUst.dokumentOK.imeDatoteke);

    FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
    addFormField(dokumentOKOpisFF, dokumentOKSastanakAuditUst.dokumentOK.opis);

    // The document content is the only column shown through an ImageFormField rather than a
    // TextFormField.
    FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 11, 20, 7,
                                                        2, 11, 1, 11, 30, this);
    addFormField(dokumentOKDokumentFF, dokumentOKSastanakAuditUst.dokumentOK.dokument);
  } // setDefaultFormFields
} // class DokumentOKSastanakAuditUstListaForm
