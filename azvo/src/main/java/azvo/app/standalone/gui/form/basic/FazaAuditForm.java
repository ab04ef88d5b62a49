/*
 * Edits one FazaAuditWrapper record showing the phase code and the phase name. The constructor
 * creates the wrapper with its default ordering, binds both fields, and then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.FazaAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class FazaAuditForm extends FreeForm {

	protected FazaAuditWrapper fazaAudit;

	public FazaAuditForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(fazaAudit = new FazaAuditWrapper());
		fazaAudit.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit",
				"Faza i naziv prosudbe", "", 2, this);
		addFormField(sifFazaAuditFF, fazaAudit.sifFazaAudit);

		// Has an empty label and is added with no line break after the code field, so the code's
		// label "Faza i naziv prosudbe" is the only caption for the pair; the one newline follows
		// the name.
		FormField nazFazaAuditFF = new TextFormField("F.nazFazaAudit",
				"", "", 30, this);
		addFormField(nazFazaAuditFF, fazaAudit.nazFazaAudit);
		simpleLayoutAddNewline();
	}
}
