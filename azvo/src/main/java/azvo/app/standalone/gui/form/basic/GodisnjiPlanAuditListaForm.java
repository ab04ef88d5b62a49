/*
 * Lists GodisnjiPlanAuditWrapper rows in a grid with a year column and an adoption date column.
 * setDefaultWrapper creates the wrapper, applies its default ordering and registers it as the
 * single fetch field. setDefaultFormFields binds both columns to it, so the wrapper field must be
 * set first, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.GodisnjiPlanAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class GodisnjiPlanAuditListaForm extends GridForm {

	protected GodisnjiPlanAuditWrapper godisnjiPlanAudit;

	public GodisnjiPlanAuditListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(godisnjiPlanAudit = new GodisnjiPlanAuditWrapper());
		godisnjiPlanAudit.setDefaultOrderBy();

		// Only the plan wrapper is fetched, since both columns read its own properties.
		setFetchFields(new Object[] { godisnjiPlanAudit });
	}

	@Override
	public void setDefaultFormFields() {
		FormField godinaFF = new TextFormField("F.godina", 
				"Godina", "", 4, this);
		addFormField(godinaFF, godisnjiPlanAudit.godina);

		FormField datumUsvajanjaFF = new TextFormField("F.datumUsvajanja", 
				"Datum usvajanja godišnjeg plana", "", 7, this);
		addFormField(datumUsvajanjaFF, godisnjiPlanAudit.datumUsvajanja);
	}
}
