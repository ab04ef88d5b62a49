/*
 * Lists VrDokumentWrapper records in a GridForm with sifVrDokument and nazVrDokument columns. The
 * constructor creates and orders the wrapper, names it as the single fetch field, binds the two
 * columns and finishes with addToForm; unlike VrDokumentForm, it makes no newline calls.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentListaForm extends GridForm {

    //deklaracijaModela
    protected VrDokumentWrapper vrDokument;

    /**
     * The wrapper must exist before setDefaultFormFields reads vrDokument.sifVrDokument and
     * vrDokument.nazVrDokument; otherwise a NullPointerException follows.
     */
    public VrDokumentListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokument = new VrDokumentWrapper());

        //osnovniUvjet
        vrDokument.setDefaultOrderBy();

        // The array has one element, because both columns come from vrDokument itself.
        setFetchFields(new Object[]{vrDokument});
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
        addFormField(sifVrDokumentFF, vrDokument.sifVrDokument);

        FormField nazVrDokumentFF =
        new TextFormField(
            "F.nazVrDokument",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        addFormField(nazVrDokumentFF, vrDokument.nazVrDokument);
    }

}
