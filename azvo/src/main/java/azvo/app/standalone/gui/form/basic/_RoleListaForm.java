/*
 * Builds a grid form over a _RoleWrapper with a single roleName column. The wrapper is registered
 * and given its default order before the field is bound to it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic._RoleWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class _RoleListaForm extends GridForm {
	protected _RoleWrapper _role;
	
	/** Creates a new instance of _RoleListaForm */
	public _RoleListaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(_role = new _RoleWrapper());
		_role.setDefaultOrderBy();
		
			// Only _role is fetched, since roleName, the only bound column, belongs to it. No
			// simpleLayoutAddNewline call is made in this grid form.
			setFetchFields(new Object[] {_role});
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		FormField roleNameFF = new TextFormField("F.roleName", "Rola", "", 24, this);
		addFormField(roleNameFF, _role.roleName);
		
	}
	
}
