/*
 * Lists UlogaOK rows in a GridForm with the same two columns as UlogaOKForm, placed without layout
 * newlines. setDefaultWrapper creates the wrapper, sets its default ordering and names it as the
 * only fetch field. The constructor then registers the fields and calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaOKListaForm extends GridForm {

	protected UlogaOKWrapper ulogaOK;

	public UlogaOKListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(ulogaOK = new UlogaOKWrapper());
		ulogaOK.setDefaultOrderBy();
		setFetchFields(new Object[]{ulogaOK});
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Šifra uloge", "", 2, this);
		addFormField(sifUlogaOKFF, ulogaOK.sifUlogaOK); 	
		FormField opisUlogaOKFF = new TextFormField("F.opisUlogaOK", "Opis uloge", "", 30, this);
		addFormField(opisUlogaOKFF, ulogaOK.opisUlogaOK); 	
	}
}
