/*
 * Edits one GodisnjiPlanAuditWrapper record through two fields, each on its own line: the year and
 * the adoption date of the annual plan. The constructor creates the wrapper with its default
 * ordering, binds both text fields to its columns, and ends with addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.GodisnjiPlanAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class GodisnjiPlanAuditForm extends FreeForm {

	protected GodisnjiPlanAuditWrapper godisnjiPlanAudit;

	public GodisnjiPlanAuditForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(godisnjiPlanAudit = new GodisnjiPlanAuditWrapper());
		godisnjiPlanAudit.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField godinaFF = new TextFormField("F.godina", 
				"Godina", "", 4, this);
		addFormField(godinaFF, godisnjiPlanAudit.godina);
		simpleLayoutAddNewline();

		// The adoption date is bound through a plain TextFormField, like the year; no
		// date-specific control is used.
		FormField datumUsvajanjaFF = new TextFormField("F.datumUsvajanja", 
				"Datum usvajanja godišnjeg plana", "", 7, this);
		addFormField(datumUsvajanjaFF, godisnjiPlanAudit.datumUsvajanja);
		simpleLayoutAddNewline();
	}
}
