/*
 * Builds a FreeForm editor over VrDokumentVUWrapper with sifVrDokument and nazVrDokument text
 * fields separated by newline calls. Apart from the wrapper type, the field names, labels and
 * bindings match VrDokumentForm. The constructor sets up the wrapper, binds the fields to its
 * members and then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentVUWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentVUForm extends FreeForm {

    //deklaracijaModela
    protected VrDokumentVUWrapper vrDokumentVU;

    /**
     * setDefaultFormFields dereferences vrDokumentVU, so it must follow setDefaultWrapper.
     */
    public VrDokumentVUForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * The ordering is set on the same object passed to setWrapper, because the assignment
     * expression yields that reference.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokumentVU = new VrDokumentVUWrapper());

        //osnovniUvjet
        vrDokumentVU.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField sifVrDokumentFF =
        new TextFormField(
            "F.sifVrDokument",
            "Šifra vrste dokumenta",
            "",
             2,
            this
        );
        addFormField(sifVrDokumentFF, vrDokumentVU.sifVrDokument);

        // This newline call separates the code field from the name field that follows.
        simpleLayoutAddNewline();

        FormField nazVrDokumentFF =
        new TextFormField(
            "F.nazVrDokument",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        addFormField(nazVrDokumentFF, vrDokumentVU.nazVrDokument);

        simpleLayoutAddNewline();
    }

}
