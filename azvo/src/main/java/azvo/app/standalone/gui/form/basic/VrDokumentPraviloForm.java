/*
 * Builds a FreeForm editor over VrDokumentPraviloWrapper whose four text fields mix the wrapper's
 * own keys with values reached through its nested wrappers. sifVrDokument and sifVrPravilo are
 * bound directly, while the name and the description come from vrDokumentPravilo.vrDokument and
 * vrDokumentPravilo.vrPraviloVrDokument. The constructor creates and orders the wrapper before
 * binding and then calls addToForm. A newline call follows each field.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentPraviloWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentPraviloForm extends FreeForm {

    //deklaracijaModela
    protected VrDokumentPraviloWrapper vrDokumentPravilo;

    /**
     * setDefaultWrapper must run first, because the binding paths go up to two levels deep and a
     * null vrDokumentPravilo fails on the first addFormField.
     */
    public VrDokumentPraviloForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * setDefaultOrderBy acts on the same instance passed to setWrapper, so the registered wrapper
     * carries the ordering.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokumentPravilo = new VrDokumentPraviloWrapper());

        //osnovniUvjet
        vrDokumentPravilo.setDefaultOrderBy();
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

        simpleLayoutAddNewline();

        FormField vrDokumentNazVrDokumentFF =
        new TextFormField(
            "F.vrDokumentNazVrDokument",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        // This binds to a member of the nested vrDokument wrapper rather than the base wrapper,
        // pairing the name with the code field above it.
        addFormField(vrDokumentNazVrDokumentFF, vrDokumentPravilo.vrDokument.nazVrDokument);

        simpleLayoutAddNewline();

        FormField sifVrPraviloFF =
        new TextFormField(
            "F.sifVrPravilo",
            "Pravilo",
            "",
             2,
            this
        );
        // sifVrPravilo is read directly from the base wrapper, while its description below comes
        // through vrPraviloVrDokument.
        addFormField(sifVrPraviloFF, vrDokumentPravilo.sifVrPravilo);

        simpleLayoutAddNewline();

        FormField vrPraviloVrDokumentOpisVrPraviloFF =
        new TextFormField(
            "F.vrPraviloVrDokumentOpisVrPravilo",
            "Opis",
            "",
            30,
            this
        );
        // The field name joins the nested wrapper's name with its member, following the same
        // pattern as vrDokumentNazVrDokument.
        addFormField(vrPraviloVrDokumentOpisVrPraviloFF, vrDokumentPravilo.vrPraviloVrDokument.opisVrPravilo);

        simpleLayoutAddNewline();
    }

}
