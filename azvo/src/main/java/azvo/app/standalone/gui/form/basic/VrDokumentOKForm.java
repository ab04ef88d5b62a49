/*
 * Builds a FreeForm editor over VrDokumentOKWrapper with sifVrDokumentOK and nazVrDokumentOK text
 * fields. The constructor creates, registers and orders the wrapper, binds the two fields to its
 * members and then calls addToForm. The labels match those in VrDokumentForm, but the bound
 * members differ.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentOKForm extends FreeForm {

    //deklaracijaModela
    protected VrDokumentOKWrapper vrDokumentOK;

    /**
     * Reordering these calls would make setDefaultFormFields dereference a null vrDokumentOK.
     */
    public VrDokumentOKForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * The ordering is set on the object handed to setWrapper, because the assignment expression
     * yields that same reference.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokumentOK = new VrDokumentOKWrapper());

        //osnovniUvjet
        vrDokumentOK.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField sifVrDokumentOKFF =
        new TextFormField(
            "F.sifVrDokumentOK",
            "Šifra vrste dokumenta",
            "",
             2,
            this
        );
        addFormField(sifVrDokumentOKFF, vrDokumentOK.sifVrDokumentOK);

        // This newline call puts nazVrDokumentOK on the line after sifVrDokumentOK.
        simpleLayoutAddNewline();

        FormField nazVrDokumentOKFF =
        new TextFormField(
            "F.nazVrDokumentOK",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        addFormField(nazVrDokumentOKFF, vrDokumentOK.nazVrDokumentOK);
    }

}
