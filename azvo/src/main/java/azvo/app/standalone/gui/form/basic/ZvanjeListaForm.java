/*
 * Builds a grid form over a ZvanjeWrapper that lists sifZvanje, nazZvanje and kratTitula in the
 * same order as ZvanjeForm. The wrapper is created, given its default order and registered before
 * setDefaultFormFields reads its columns.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZvanjeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZvanjeListaForm extends GridForm {
	protected ZvanjeWrapper zvanje;
	
	/** Creates a new instance of ZvanjeListaForm */
	public ZvanjeListaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(zvanje = new ZvanjeWrapper());
		zvanje.setDefaultOrderBy();
		
			// The fetch list holds only the wrapper, matching fields that all bind to its own
			// columns. As in the other grid forms, no simpleLayoutAddNewline call follows the
			// fields.
			setFetchFields(new Object[] {zvanje});
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Šifra zvanja", "", 2, this);
		addFormField(sifZvanjeFF, zvanje.sifZvanje);
		
		FormField nazZvanjeFF = new TextFormField("F.nazZvanje", "Naziv zvanja", "", 30, this);
		addFormField(nazZvanjeFF, zvanje.nazZvanje);
		
		FormField kratTitulaFF = new TextFormField("F.kratTitula", "Kratice titule", "", 11, this);
		addFormField(kratTitulaFF, zvanje.kratTitula);
		
	}
	
}
