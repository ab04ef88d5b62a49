/*
 * Builds a grid of DokumentOKPosjetaAuditUstWrapper rows with the same nine columns, ids and
 * labels as DokumentOKPosjetaAuditUstForm, but without its layout calls. The constructor creates
 * the wrapper, binds the columns and then calls addToForm, in that order. setFetchFields receives
 * the main wrapper with its nested dokumentOK and posjetaAuditUst wrappers, and six of the nine
 * columns are bound to members of those two.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKPosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKPosjetaAuditUstListaForm extends GridForm {

    /** DokumentOKPosjetaAuditUstWrapper */
    protected DokumentOKPosjetaAuditUstWrapper dokumentOKPosjetaAuditUst;

    /**
     * Creates the form inside the given frame.
     * 
     * @param formFrame frame holding the form
     */
    public DokumentOKPosjetaAuditUstListaForm(FormFrame formFrame) {
        super(formFrame);

        // This call must come before setDefaultFormFields, whose every addFormField call reads the
        // wrapper field and would hit null otherwise.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Set default wrapper.
     */
    public void setDefaultWrapper() {
        setWrapper(dokumentOKPosjetaAuditUst = new DokumentOKPosjetaAuditUstWrapper());

        dokumentOKPosjetaAuditUst.setDefaultOrderBy();
                
        // dokumentOK backs the five columns from sifVrDokumentOK through dokument, and
        // posjetaAuditUst backs datumPosjetaDo. The remaining three columns come from the main
        // wrapper.
        setFetchFields(new Object[]{dokumentOKPosjetaAuditUst, dokumentOKPosjetaAuditUst.dokumentOK, dokumentOKPosjetaAuditUst.posjetaAuditUst});
    }

    /**
     * Set default form fields.
     */
    public void setDefaultFormFields() {
        // The three main-wrapper columns keep plain F. ids, while the nested ones are prefixed
        // with their wrapper name, matching the ids in the single-record form.
        FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
        addFormField(sifAuditUstFF, dokumentOKPosjetaAuditUst.sifAuditUst);
        FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od", "", 7, this);
        addFormField(datumPosjetaOdFF, dokumentOKPosjetaAuditUst.datumPosjetaOd);
        FormField posjetaAuditUstDatumPosjetaDoFF = new TextFormField("F.posjetaAuditUstDatumPosjetaDo", "Datum posjete do", "", 7, this);
        addFormField(posjetaAuditUstDatumPosjetaDoFF, dokumentOKPosjetaAuditUst.posjetaAuditUst.datumPosjetaDo);
        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
        addFormField(sifDokumentOKFF, dokumentOKPosjetaAuditUst.sifDokumentOK);
        FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
        addFormField(dokumentOKSifVrDokumentOKFF, dokumentOKPosjetaAuditUst.dokumentOK.sifVrDokumentOK);
        FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(dokumentOKDatumDokumentFF, dokumentOKPosjetaAuditUst.dokumentOK.datumDokument);
        FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
        addFormField(dokumentOKImeDatotekeFF, dokumentOKPosjetaAuditUst.dokumentOK.imeDatoteke);
        FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
        addFormField(dokumentOKOpisFF, dokumentOKPosjetaAuditUst.dokumentOK.opis);
        // These image-field arguments are the same as in DokumentOKPosjetaAuditUstForm, so both
        // views build this control alike.
        FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 11, 20, 7, 2, 11, 1, 11, 30, this);
        addFormField(dokumentOKDokumentFF, dokumentOKPosjetaAuditUst.dokumentOK.dokument);
    }
}
