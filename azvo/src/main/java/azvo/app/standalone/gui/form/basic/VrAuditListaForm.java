/*
 * Builds a GridForm list over VrAuditWrapper with sifVrAudit and opisVrAudit columns, each with
 * its own label. The constructor creates and registers the wrapper, declares it as the fetch
 * field, binds the two fields and then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrAuditListaForm extends GridForm {

    //deklaracijaModela
    protected VrAuditWrapper vrAudit;

    /**
     * setDefaultWrapper must run first, since both addFormField calls read members of vrAudit.
     */
    public VrAuditListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrAudit = new VrAuditWrapper());

        //osnovniUvjet
        vrAudit.setDefaultOrderBy();

        // Only the base wrapper is listed, because both bound members belong directly to vrAudit
        // and neither comes from a nested wrapper.
        setFetchFields(new Object[]{vrAudit});
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField sifVrAuditFF =
        new TextFormField(
            "F.sifVrAudit",
            "Šifra vrste prosudbe",
            "",
             2,
            this
        );
        addFormField(sifVrAuditFF, vrAudit.sifVrAudit);

        FormField opisVrAuditFF =
        new TextFormField(
            "F.opisVrAudit",
            "Opis vrste prosudbe",
            "",
            30,
            this
        );
        addFormField(opisVrAuditFF, vrAudit.opisVrAudit);
    }

}
