/*
 * Builds a FreeForm editor over one VrAuditWrapper and binds text fields to its sifVrAudit and
 * opisVrAudit members. The constructor fixes the order of work: setDefaultWrapper creates and
 * registers the wrapper, setDefaultFormFields binds fields to that wrapper's members, and
 * addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrAuditForm extends FreeForm {

    //deklaracijaModela
    protected VrAuditWrapper vrAudit;

    /**
     * Order matters here, because setDefaultFormFields dereferences vrAudit; calling it before
     * setDefaultWrapper would throw a NullPointerException.
     */
    public VrAuditForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * The assignment inside setWrapper registers the same object that is later ordered and used
     * for field binding.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrAudit = new VrAuditWrapper());

        //osnovniUvjet
        vrAudit.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField sifVrAuditFF =
        new TextFormField(
            "F.sifVrAudit",
            "Šifra i opis",
            "",
             2,
            this
        );
        addFormField(sifVrAuditFF, vrAudit.sifVrAudit);

        FormField opisVrAuditFF =
        new TextFormField(
            "F.opisVrAudit",
            "",
            "",
            30,
            this
        );
        // The description field has an empty label, and no newline call separates it from the code
        // field; the only newline comes after both, under the single label "Šifra i opis".
        addFormField(opisVrAuditFF, vrAudit.opisVrAudit);

        simpleLayoutAddNewline();
    }

}
