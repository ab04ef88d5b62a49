/*
 * Builds a grid form over the system-user wrapper. The constructor installs the wrapper with its
 * default ordering and fetch fields, then creates text columns bound to that wrapper's fields,
 * then adds them to the form. The order matters because the column step reads fields of the
 * wrapper created in the first step.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic._SysuserWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class _SysuserListaForm extends GridForm {
    /**
     * Set by setDefaultWrapper and read by setDefaultFormFields, so it is null until the wrapper
     * step has run.
     */
    protected _SysuserWrapper _sysuser;

    public _SysuserListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(_sysuser=new _SysuserWrapper() );
        _sysuser.setDefaultOrderBy();

        // The user wrapper and its _role member are both given as fetch fields, so one fetch fills
        // both.
        setFetchFields(new Object[] { _sysuser,
          _sysuser._role
      });

    }

    public void setDefaultFormFields() {

        // Each column gets a key of "F." plus the field name, a label and a display width. Login
        // name and role use 24, while description and comment use 30.
        FormField login_nameFF = new TextFormField("F.login_name", "Korisničko ime", "", 24, this);
        addFormField(login_nameFF, _sysuser.login_name);

        FormField roleNameFF = new TextFormField("F.roleName", "Rola", "", 24, this);
        addFormField(roleNameFF, _sysuser.roleName);

        FormField descriptionFF = new TextFormField("F.description", "Opis", "", 30, this);
        addFormField(descriptionFF, _sysuser.description);

        FormField commentUserFF = new TextFormField("F.commentUser", "Komentar", "", 30, this);
        addFormField(commentUserFF, _sysuser.commentUser);

  }

}
