/*
 * Lists VrDokumentPraviloWrapper records in a GridForm with four columns: two from the wrapper
 * itself and two read through its nested vrDokument and vrPraviloVrDokument wrappers.
 * setDefaultWrapper creates and orders the wrapper and lists all three objects as fetch fields.
 * setDefaultFormFields binds the columns in the same order as VrDokumentPraviloForm, and addToForm
 * runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentPraviloWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentPraviloListaForm extends GridForm {

    //deklaracijaModela
    protected VrDokumentPraviloWrapper vrDokumentPravilo;

    /**
     * Both setup methods are public and called from here, so a subclass override runs before that
     * subclass's own field initializers.
     */
    public VrDokumentPraviloListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokumentPravilo = new VrDokumentPraviloWrapper());

        //osnovniUvjet
        vrDokumentPravilo.setDefaultOrderBy();

        // The array holds the base wrapper plus the two nested wrappers whose members
        // setDefaultFormFields binds: vrDokument for nazVrDokument and vrPraviloVrDokument for
        // opisVrPravilo.
        setFetchFields(new Object[]{vrDokumentPravilo,vrDokumentPravilo.vrDokument,vrDokumentPravilo.vrPraviloVrDokument});
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField sifVrDokumentFF =
        new TextFormField(
            "F.sifVrDokument",
            "Vrsta dokumenta",
            "",
             2,
            this
        );
        addFormField(sifVrDokumentFF, vrDokumentPravilo.sifVrDokument);

        FormField vrDokumentNazVrDokumentFF =
        new TextFormField(
            "F.vrDokumentNazVrDokument",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        // The name is read through vrDokumentPravilo.vrDokument, the second fetch field listed in
        // setDefaultWrapper.
        addFormField(vrDokumentNazVrDokumentFF, vrDokumentPravilo.vrDokument.nazVrDokument);

        FormField sifVrPraviloFF =
        new TextFormField(
            "F.sifVrPravilo",
            "Pravilo",
            "",
             2,
            this
        );
        addFormField(sifVrPraviloFF, vrDokumentPravilo.sifVrPravilo);

        FormField vrPraviloVrDokumentOpisVrPraviloFF =
        new TextFormField(
            "F.vrPraviloVrDokumentOpisVrPravilo",
            "Opis",
            "",
            30,
            this
        );
        // The description is read through vrPraviloVrDokument, the third fetch field listed in
        // setDefaultWrapper.
        addFormField(vrPraviloVrDokumentOpisVrPraviloFF, vrDokumentPravilo.vrPraviloVrDokument.opisVrPravilo);
    }

}
