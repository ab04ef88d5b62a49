/*
 * Builds a single-record form over a _RoleWrapper with one text field bound to its roleName
 * column. The constructor registers the wrapper, builds the field from it, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic._RoleWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class _RoleForm extends FreeForm {
	protected _RoleWrapper _role;
	
	/** Creates a new instance of _RoleForm */
	public _RoleForm(FormFrame frame) {
		super(frame);
		
		// The wrapper must exist before the field is built, because the field reads
		// _role.roleName.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(_role = new _RoleWrapper());
		_role.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		FormField roleNameFF = new TextFormField("F.roleName", "Rola", "", 24, this);
		addFormField(roleNameFF, _role.roleName);
		simpleLayoutAddNewline();
		
	}
	
}
