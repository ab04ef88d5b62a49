/*
 * Binds a UlogaOKWrapper to a FreeForm with two text fields, sifUlogaOK and opisUlogaOK, each
 * followed by a layout newline. The constructor must create the wrapper before calling
 * setDefaultFormFields, which reads the ulogaOK field. It calls addToForm only after both fields
 * are registered.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaOKForm extends FreeForm {

	protected UlogaOKWrapper ulogaOK;

	public UlogaOKForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(ulogaOK = new UlogaOKWrapper());
		ulogaOK.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Šifra uloge", "", 2, this);
		addFormField(sifUlogaOKFF, ulogaOK.sifUlogaOK);
		simpleLayoutAddNewline(); 	
		FormField opisUlogaOKFF = new TextFormField("F.opisUlogaOK", "Opis uloge", "", 30, this);
		addFormField(opisUlogaOKFF, ulogaOK.opisUlogaOK);
		simpleLayoutAddNewline(); 	
	}
}
