/*
 * Builds a single-record form for one DokumentOKSastanakAuditUstWrapper row with nine bound
 * fields. sifAuditUst, datumSastanak and sifDokumentOK come from the wrapper itself,
 * mjestoSastanak from its nested sastanakAuditUst wrapper, and five fields, including the image
 * field, from its nested dokumentOK wrapper. The constructor creates the wrapper with its default
 * ordering, binds the fields and then calls addToForm, so every binding sees a non-null wrapper.
 * Like the other single-record forms here, it makes no setFetchFields call.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKSastanakAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKSastanakAuditUstForm extends FreeForm {

    /** DokumentOKSastanakAuditUstWrapper */
    protected DokumentOKSastanakAuditUstWrapper dokumentOKSastanakAuditUst;

    /**
     * Creates the form inside the given frame.
     * 
     * @param formFrame frame holding the form
     */
    public DokumentOKSastanakAuditUstForm(FormFrame formFrame) {
        super(formFrame);

        // This call must come first, because setDefaultFormFields reads members of the wrapper
        // field, which is null until this call assigns it.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Set default wrapper.
     */
    public void setDefaultWrapper() {
        // One instance is both stored in the field and passed to the base form, so the bound
        // members belong to the wrapper the form actually uses.
        setWrapper(dokumentOKSastanakAuditUst = new DokumentOKSastanakAuditUstWrapper());

        dokumentOKSastanakAuditUst.setDefaultOrderBy();
    }

    /**
     * Set default form fields.
     */
    public void setDefaultFormFields() {
        FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
        addFormField(sifAuditUstFF, dokumentOKSastanakAuditUst.sifAuditUst);
        simpleLayoutAddNewline();
        FormField datumSastanakFF = new TextFormField("F.datumSastanak", "Datum sastanka", "", 7, this);
        addFormField(datumSastanakFF, dokumentOKSastanakAuditUst.datumSastanak);
        simpleLayoutAddNewline();
        // mjestoSastanak is read through the nested sastanakAuditUst wrapper, so its id is built
        // from that wrapper name plus the member, giving F.sastanakAuditUstMjestoSastanak.
        FormField sastanakAuditUstMjestoSastanakFF = new TextFormField("F.sastanakAuditUstMjestoSastanak", "Mjesto održavanja sastanka", "", 30, this);
        addFormField(sastanakAuditUstMjestoSastanakFF, dokumentOKSastanakAuditUst.sastanakAuditUst.mjestoSastanak);
        simpleLayoutAddNewline();
        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
        addFormField(sifDokumentOKFF, dokumentOKSastanakAuditUst.sifDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
        addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKSastanakAuditUst.dokumentOK.sifVrDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(dokumentOKDatumDokumentFF, dokumentOKSastanakAuditUst.dokumentOK.datumDokument);
        simpleLayoutAddNewline();
        FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
        addFormField(dokumentOKImeDatotekeFF, dokumentOKSastanakAuditUst.dokumentOK.imeDatoteke);
        simpleLayoutAddNewline();
        FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
        addFormField(dokumentOKOpisFF, dokumentOKSastanakAuditUst.dokumentOK.opis);
        simpleLayoutAddNewline();
        // These are the same image-field arguments as in the PosjetaAuditUst forms, and they
        // differ from the GodisnjiPlanAudit forms only in the values 11 versus 10.
        FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 11, 20, 7, 2, 11, 1, 11, 30, this);
        addFormField(dokumentOKDokumentFF, dokumentOKSastanakAuditUst.dokumentOK.dokument);
        // Only the image field is followed by this two-argument call; every text field above it
        // uses the no-argument form.
        simpleLayoutAddNewline(2);
    }
}
