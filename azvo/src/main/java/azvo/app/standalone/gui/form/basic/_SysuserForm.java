/*
 * Builds a single-record form over a _SysuserWrapper with text fields for login_name, roleName,
 * description and commentUser. The constructor creates and registers the wrapper first, then
 * builds the fields against it, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic._SysuserWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class _SysuserForm extends FreeForm {
	protected _SysuserWrapper _sysuser;
	
	/** Creates a new instance of _SysuserForm */
	public _SysuserForm(FormFrame frame) {
		super(frame);
		
		// Reversing the first two calls would dereference a null _sysuser when the first field
		// reads its column.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(_sysuser = new _SysuserWrapper());
		_sysuser.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		FormField login_nameFF = new TextFormField("F.login_name", "Korisničko ime", "", 24, this);
		addFormField(login_nameFF, _sysuser.login_name);
		simpleLayoutAddNewline();
		
		// roleName here is _sysuser's own column, not a column of a separate _RoleWrapper. Each
		// field is followed by simpleLayoutAddNewline.
		FormField roleNameFF = new TextFormField("F.roleName", "Rola", "", 24, this);
		addFormField(roleNameFF, _sysuser.roleName);
		simpleLayoutAddNewline();
		
		FormField descriptionFF = new TextFormField("F.description", "Opis", "", 30, this);
		addFormField(descriptionFF, _sysuser.description);
		simpleLayoutAddNewline();
		
		FormField commentUserFF = new TextFormField("F.commentUser", "Komentar", "", 30, this);
		addFormField(commentUserFF, _sysuser.commentUser);
		simpleLayoutAddNewline();
		
	}
	
}
