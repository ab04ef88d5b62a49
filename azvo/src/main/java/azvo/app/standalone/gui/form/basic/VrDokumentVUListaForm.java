/*
 * Lists VrDokumentVUWrapper records in a GridForm with sifVrDokument and nazVrDokument columns,
 * using the same labels as VrDokumentListaForm. setDefaultWrapper creates, registers and orders
 * the wrapper and declares it as the single fetch field. setDefaultFormFields binds both columns
 * to it, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrDokumentVUWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrDokumentVUListaForm extends GridForm {

    //deklaracijaModela
    protected VrDokumentVUWrapper vrDokumentVU;

    /**
     * Wrapper setup comes before field binding, since each addFormField call reads a vrDokumentVU
     * member.
     */
    public VrDokumentVUListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrDokumentVU = new VrDokumentVUWrapper());

        //osnovniUvjet
        vrDokumentVU.setDefaultOrderBy();

        // A single entry is enough, because both bound members belong directly to vrDokumentVU.
        setFetchFields(new Object[]{vrDokumentVU});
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

        FormField nazVrDokumentFF =
        new TextFormField(
            "F.nazVrDokument",
            "Naziv vrste dokumenta",
            "",
            30,
            this
        );
        addFormField(nazVrDokumentFF, vrDokumentVU.nazVrDokument);
    }

}
