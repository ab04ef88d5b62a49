/*
 * Builds a free-layout edit form over the shadow record of a person. The constructor creates an
 * OsobaShadowWrapper with its default ordering, binds its three columns oznOsoba, psswdOsoba and
 * encryptPsswdOsoba, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OsobaShadowWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OsobaShadowForm extends FreeForm {

    protected OsobaShadowWrapper osobaShadow;

    public OsobaShadowForm(FormFrame f) {
        super(f);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Unlike the grid variant of this form, no setFetchFields call is made here; only the wrapper
     * and its default ordering are set.
     */
    public void setDefaultWrapper() {
        setWrapper(osobaShadow = new OsobaShadowWrapper());
        osobaShadow.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {

        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 5, this);
        addFormField(oznOsobaFF, osobaShadow.oznOsoba);
        // Each field is followed by simpleLayoutAddNewline, so every column is added as a separate
        // group.
        simpleLayoutAddNewline();

        FormField psswdOsobaFF = new TextFormField("F.psswdOsoba", "Password osobe", "", 24, this);
        addFormField(psswdOsobaFF, osobaShadow.psswdOsoba);
        simpleLayoutAddNewline();

        FormField encryptPsswdOsobaFF = new TextFormField(
        "F.encryptPsswdOsoba",
         "E. password osobe",
        "",
        24,
         this
);
        addFormField(encryptPsswdOsobaFF, osobaShadow.encryptPsswdOsoba);
        simpleLayoutAddNewline();

    }
}
