/*
 * Builds a single-record form for one DokumentOKPosjetaAuditUstWrapper row with nine bound fields.
 * Three come from the wrapper itself, one from its nested posjetaAuditUst wrapper, and five,
 * including the image field, from its nested dokumentOK wrapper. The constructor creates the
 * wrapper, binds the fields and then calls addToForm, so the protected field is set before any
 * binding reads it. Each text field is followed by simpleLayoutAddNewline(), and the image field
 * by simpleLayoutAddNewline(2).
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKPosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKPosjetaAuditUstForm extends FreeForm {

    /** DokumentOKPosjetaAuditUstWrapper */
    protected DokumentOKPosjetaAuditUstWrapper dokumentOKPosjetaAuditUst;

    /**
     * Creates the form inside the given frame.
     * 
     * @param formFrame frame holding the form
     */
    public DokumentOKPosjetaAuditUstForm(FormFrame formFrame) {
        super(formFrame);

        // This must run before setDefaultFormFields, because the bindings dereference the wrapper
        // field and it is null until this call assigns it.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Set default wrapper.
     */
    public void setDefaultWrapper() {
        // The assignment inside setWrapper keeps one instance in both the field and the base form.
        // If this is called again after the fields are bound, those fields stay tied to members of
        // the earlier wrapper, since the members were read when they were added.
        setWrapper(dokumentOKPosjetaAuditUst = new DokumentOKPosjetaAuditUstWrapper());

        dokumentOKPosjetaAuditUst.setDefaultOrderBy();
    }

    /**
     * Set default form fields.
     */
    public void setDefaultFormFields() {
        FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
        addFormField(sifAuditUstFF, dokumentOKPosjetaAuditUst.sifAuditUst);
        simpleLayoutAddNewline();
        FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od", "", 7, this);
        addFormField(datumPosjetaOdFF, dokumentOKPosjetaAuditUst.datumPosjetaOd);
        simpleLayoutAddNewline();
        FormField posjetaAuditUstDatumPosjetaDoFF = new TextFormField("F.posjetaAuditUstDatumPosjetaDo", "Datum posjete do", "", 7, this);
        // datumPosjetaOd is bound on the main wrapper, while datumPosjetaDo is read through the
        // nested posjetaAuditUst wrapper, which is why its id carries the posjetaAuditUst prefix.
        addFormField(posjetaAuditUstDatumPosjetaDoFF, dokumentOKPosjetaAuditUst.posjetaAuditUst.datumPosjetaDo);
        simpleLayoutAddNewline();
        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
        addFormField(sifDokumentOKFF, dokumentOKPosjetaAuditUst.sifDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
        addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKPosjetaAuditUst.dokumentOK.sifVrDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(dokumentOKDatumDokumentFF, dokumentOKPosjetaAuditUst.dokumentOK.datumDokument);
        simpleLayoutAddNewline();
        FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
        addFormField(dokumentOKImeDatotekeFF, dokumentOKPosjetaAuditUst.dokumentOK.imeDatoteke);
        simpleLayoutAddNewline();
        FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
        addFormField(dokumentOKOpisFF, dokumentOKPosjetaAuditUst.dokumentOK.opis);
        simpleLayoutAddNewline();
        // This argument list matches DokumentOKPosjetaAuditUstListaForm and
        // DokumentOKSastanakAuditUstForm, while the GodisnjiPlanAudit forms pass 10 in the three
        // places where this one passes 11.
        FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 11, 20, 7, 2, 11, 1, 11, 30, this);
        addFormField(dokumentOKDokumentFF, dokumentOKPosjetaAuditUst.dokumentOK.dokument);
        simpleLayoutAddNewline(2);
    }
}
