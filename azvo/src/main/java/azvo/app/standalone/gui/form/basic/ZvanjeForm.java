/*
 * Builds a single-record form over a ZvanjeWrapper with text fields for sifZvanje, nazZvanje and
 * kratTitula. The constructor registers the wrapper first, since every field is built from one of
 * its columns, then adds the fields and calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZvanjeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZvanjeForm extends FreeForm {
	protected ZvanjeWrapper zvanje;
	
	/** Creates a new instance of ZvanjeForm */
	public ZvanjeForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(zvanje = new ZvanjeWrapper());
		zvanje.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		// Each field takes "F." plus its column name as its first argument, is paired with that
		// column through addFormField, and is followed by simpleLayoutAddNewline.
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Šifra zvanja", "", 2, this);
		addFormField(sifZvanjeFF, zvanje.sifZvanje);
		simpleLayoutAddNewline();
		
		FormField nazZvanjeFF = new TextFormField("F.nazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(nazZvanjeFF, zvanje.nazZvanje);
		simpleLayoutAddNewline();
		
		FormField kratTitulaFF = new TextFormField("F.kratTitula", "Kratice titule", "", 11, this);
		addFormField(kratTitulaFF, zvanje.kratTitula);
		simpleLayoutAddNewline();
		
	}
	
}
