/*
 * Builds a FreeForm editor for one VrDokumentWrapper, with sifVrDokument and nazVrDokument text
 * fields separated by newline calls. setDefaultWrapper creates, registers and orders the wrapper
 * before setDefaultFormFields binds fields to its members, and addToForm runs only after both.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentForm extends FreeForm {

    //deklaracijaModela
    protected VrDokumentWrapper vrDokument;

    /**
     * These are public, overridable methods called from the constructor, so an override runs
     * before the subclass's own field initializers and cannot rely on those fields yet.
     */
    public VrDokumentForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * setDefaultOrderBy is called on the instance just passed to setWrapper, so the ordering
     * applies to the wrapper the form uses.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokument = new VrDokumentWrapper());

        //osnovniUvjet
        vrDokument.setDefaultOrderBy();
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

        // The newline call after the code field puts the name field on the next layout line.
        simpleLayoutAddNewline();

        FormField nazVrDokumentFF =
        new TextFormField(
            "F.nazVrDokument",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        addFormField(nazVrDokumentFF, vrDokument.nazVrDokument);

        simpleLayoutAddNewline();
    }

}
