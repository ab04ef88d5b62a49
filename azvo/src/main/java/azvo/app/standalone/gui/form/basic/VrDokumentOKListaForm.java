/*
 * Lists VrDokumentOKWrapper records in a GridForm with sifVrDokumentOK and nazVrDokumentOK
 * columns. setDefaultWrapper creates, registers and orders the wrapper and declares it as the
 * fetch field. setDefaultFormFields then binds both columns to its members, and addToForm runs
 * last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentOKListaForm extends GridForm {

    //deklaracijaModela
    protected VrDokumentOKWrapper vrDokumentOK;

    /**
     * Wrapper setup comes before field binding, because each addFormField call reads a member of
     * vrDokumentOK.
     */
    public VrDokumentOKListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokumentOK = new VrDokumentOKWrapper());

        //osnovniUvjet
        vrDokumentOK.setDefaultOrderBy();

        // Only vrDokumentOK is fetched, since neither bound member lies in a nested wrapper.
        setFetchFields(new Object[]{vrDokumentOK});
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
