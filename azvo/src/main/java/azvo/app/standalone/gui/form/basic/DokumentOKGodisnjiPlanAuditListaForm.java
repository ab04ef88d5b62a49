/*
 * Builds a grid of DokumentOKGodisnjiPlanAuditWrapper rows with the same eight bound columns, ids
 * and labels as DokumentOKGodisnjiPlanAuditForm. The constructor creates the wrapper, binds the
 * columns to its members and then calls addToForm, in that order. Unlike the single-record form,
 * it passes the nested godisnjiPlanAudit and dokumentOK wrappers to setFetchFields, and six of its
 * eight columns are bound to members of those nested wrappers.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKGodisnjiPlanAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKGodisnjiPlanAuditListaForm extends GridForm {

    /** DokumentOKGodisnjiPlanAuditWrapper */
    protected DokumentOKGodisnjiPlanAuditWrapper dokumentOKGodisnjiPlanAudit;

    /**
     * Creates the form inside the given frame.
     * 
     * @param formFrame frame holding the form
     */
    public DokumentOKGodisnjiPlanAuditListaForm(FormFrame formFrame) {
        super(formFrame);

        // This call must come before setDefaultFormFields, which dereferences the wrapper field
        // for every binding and would fail while that field is still null.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Set default wrapper.
     */
    public void setDefaultWrapper() {
        setWrapper(dokumentOKGodisnjiPlanAudit = new DokumentOKGodisnjiPlanAuditWrapper());

        dokumentOKGodisnjiPlanAudit.setDefaultOrderBy();
                
        // godisnjiPlanAudit backs the datumUsvajanja column, and dokumentOK backs the five columns
        // from sifVrDokumentOK through dokument.
        setFetchFields(new Object[]{dokumentOKGodisnjiPlanAudit, dokumentOKGodisnjiPlanAudit.godisnjiPlanAudit, dokumentOKGodisnjiPlanAudit.dokumentOK});
    }

    /**
     * Set default form fields.
     */
    public void setDefaultFormFields() {
        // Fields are added in the same order as in DokumentOKGodisnjiPlanAuditForm, but without
        // the simpleLayoutAddNewline calls that form makes between them.
        FormField godinaFF = new TextFormField("F.godina", "Godina", "", 4, this);
        addFormField(godinaFF, dokumentOKGodisnjiPlanAudit.godina);
        FormField datumUsvajanjaFF = new TextFormField("F.datumUsvajanja", "Datum usvajanja godišnjeg plana", "", 7, this);
        addFormField(datumUsvajanjaFF, dokumentOKGodisnjiPlanAudit.godisnjiPlanAudit.datumUsvajanja);
        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra Dokumenta", "", 4, this);
        addFormField(sifDokumentOKFF, dokumentOKGodisnjiPlanAudit.sifDokumentOK);
        FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
        addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKGodisnjiPlanAudit.dokumentOK.sifVrDokumentOK);
        FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(dokumentOKDatumDokumentFF, dokumentOKGodisnjiPlanAudit.dokumentOK.datumDokument);
        FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
        addFormField(dokumentOKImeDatotekeFF, dokumentOKGodisnjiPlanAudit.dokumentOK.imeDatoteke);
        FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
        addFormField(dokumentOKOpisFF, dokumentOKGodisnjiPlanAudit.dokumentOK.opis);
        // These are the same image-field arguments as in the single-record form, so both views
        // build this control alike.
        FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 10, 20, 7, 2, 10, 1, 10, 30, this);
        addFormField(dokumentOKDokumentFF, dokumentOKGodisnjiPlanAudit.dokumentOK.dokument);
    }
}
