/*
 * Grid counterpart of the shadow edit form: it binds the same three OsobaShadowWrapper columns
 * with the same names and labels. As a GridForm it sets a fetch list and places no layout newlines
 * between fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OsobaShadowWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OsobaShadowListaForm extends GridForm {

    protected OsobaShadowWrapper osobaShadow;

    /**
     * Wrapper first, fields second, addToForm last; the fields dereference osobaShadow, so it must
     * already be assigned.
     */
    public OsobaShadowListaForm(FormFrame f) {
        super(f);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(osobaShadow = new OsobaShadowWrapper());
        osobaShadow.setDefaultOrderBy();
        // The fetch list holds only osobaShadow, since none of the fields below read through a
        // nested wrapper.
        setFetchFields(new Object[] {osobaShadow});
    }

    public void setDefaultFormFields() {

        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 5, this);
        addFormField(oznOsobaFF, osobaShadow.oznOsoba);

        FormField psswdOsobaFF = new TextFormField("F.psswdOsoba", "Password osobe", "", 24, this);
        addFormField(psswdOsobaFF, osobaShadow.psswdOsoba);

        FormField encryptPsswdOsobaFF = new TextFormField(
        "F.encryptPsswdOsoba",
         "E. password osobe",
        "",
        24,
         this
);
        addFormField(encryptPsswdOsobaFF, osobaShadow.encryptPsswdOsoba);
    }
}
