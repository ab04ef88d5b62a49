/*
 * Lists FazaAuditWrapper rows in a grid with a phase code column and a phase name column, each
 * with its own label. setDefaultWrapper builds the wrapper with its default ordering and registers
 * it as the only fetch field. setDefaultFormFields binds the two columns, and addToForm completes
 * construction.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.FazaAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class FazaAuditListaForm extends GridForm {

	protected FazaAuditWrapper fazaAudit;

	public FazaAuditListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(fazaAudit = new FazaAuditWrapper());
		fazaAudit.setDefaultOrderBy();

		setFetchFields(new Object[] { fazaAudit });
	}

	@Override
	public void setDefaultFormFields() {
		// Here the code field has its own label and the numeric argument 1, where the free form
		// passes 2.
		FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit",
				"Faza prosudbe", "", 1, this);
		addFormField(sifFazaAuditFF, fazaAudit.sifFazaAudit);

		FormField nazFazaAuditFF = new TextFormField("F.nazFazaAudit",
				"Naziv faze prosudbe", "", 30, this);
		addFormField(nazFazaAuditFF, fazaAudit.nazFazaAudit);
	}
}
