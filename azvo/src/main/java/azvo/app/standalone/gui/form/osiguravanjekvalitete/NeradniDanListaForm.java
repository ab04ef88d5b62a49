/*
 * Lists non-working days in a grid with date and description, read from a single table without
 * joins.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.NeradniDanWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

public class NeradniDanListaForm extends GridForm {
	
	protected NeradniDanWrapper neradniDan;

	public NeradniDanListaForm(FormFrame frame) {
		// Delegates with a null title.
		this(frame, null);
	}
	
	public NeradniDanListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(neradniDan = new NeradniDanWrapper());
		// Descending order on datum puts the latest day in the first row.
		neradniDan.setOrderBy(new WrapperField[] { neradniDan.datum }, new String[] { "DESC"} );
		setFetchFields(new Object[] { neradniDan });
	}
	
	public void setDefaultFormFields() {
		FormField datumFF = new TextFormField("F.datum", "Datum", "", 15, this);
		addFormField(datumFF, neradniDan.datum);
		FormField opisFF = new TextFormField("F.opis", "Opis", "", 25, this);
		addFormField(opisFF, neradniDan.opis);
	}

}
