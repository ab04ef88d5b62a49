/*
 * Builds a single-record form for one DokumentOKGodisnjiPlanAuditWrapper row. It binds two of the
 * wrapper's own members, one member of its nested godisnjiPlanAudit wrapper and five members of
 * its nested dokumentOK wrapper, seven as text fields and one as an image field. The constructor
 * creates the wrapper with its default ordering, binds the fields to that wrapper, then calls
 * addToForm. The protected field and the base form, through setWrapper, hold the same wrapper
 * instance.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKGodisnjiPlanAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKGodisnjiPlanAuditForm extends FreeForm {

    /** DokumentOKGodisnjiPlanAuditWrapper */
    protected DokumentOKGodisnjiPlanAuditWrapper dokumentOKGodisnjiPlanAudit;

    /**
     * Creates the form inside the given frame.
     * 
     * @param formFrame frame holding the form
     */
    public DokumentOKGodisnjiPlanAuditForm(FormFrame formFrame) {
        super(formFrame);

        // This call must come before setDefaultFormFields, because every binding there reads the
        // wrapper field, which is null until this runs and would throw a NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Set default wrapper.
     */
    public void setDefaultWrapper() {
        // The assignment inside the call stores one instance in both the field and the base form,
        // so the members bound later belong to the wrapper the form works with.
        setWrapper(dokumentOKGodisnjiPlanAudit = new DokumentOKGodisnjiPlanAuditWrapper());

        dokumentOKGodisnjiPlanAudit.setDefaultOrderBy();
    }

    /**
     * Set default form fields.
     */
    public void setDefaultFormFields() {
        FormField godinaFF = new TextFormField("F.godina", "Godina", "", 4, this);
        addFormField(godinaFF, dokumentOKGodisnjiPlanAudit.godina);
        simpleLayoutAddNewline();
        FormField datumUsvajanjaFF = new TextFormField("F.datumUsvajanja", "Datum usvajanja godišnjeg plana", "", 7, this);
        // datumUsvajanja is read through the nested godisnjiPlanAudit wrapper rather than the main
        // one, and this form makes no setFetchFields call.
        addFormField(datumUsvajanjaFF, dokumentOKGodisnjiPlanAudit.godisnjiPlanAudit.datumUsvajanja);
        simpleLayoutAddNewline();
        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra Dokumenta", "", 4, this);
        addFormField(sifDokumentOKFF, dokumentOKGodisnjiPlanAudit.sifDokumentOK);
        simpleLayoutAddNewline();
        // Ids of nested members join the wrapper name and the member name, for example dokumentOK
        // plus sifVrDokumentOK gives F.dokumentOKSifVrDokumentOK, while main-wrapper members such
        // as godina get only the F. prefix.
        FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
        addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKGodisnjiPlanAudit.dokumentOK.sifVrDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(dokumentOKDatumDokumentFF, dokumentOKGodisnjiPlanAudit.dokumentOK.datumDokument);
        simpleLayoutAddNewline();
        FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
        addFormField(dokumentOKImeDatotekeFF, dokumentOKGodisnjiPlanAudit.dokumentOK.imeDatoteke);
        simpleLayoutAddNewline();
        FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
        addFormField(dokumentOKOpisFF, dokumentOKGodisnjiPlanAudit.dokumentOK.opis);
        simpleLayoutAddNewline();
        FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 10, 20, 7, 2, 10, 1, 10, 30, this);
        addFormField(dokumentOKDokumentFF, dokumentOKGodisnjiPlanAudit.dokumentOK.dokument);
        // After the image field the call passes 2, unlike the no-argument call used after every
        // text field.
        simpleLayoutAddNewline(2);
    }
}
