/*
 * A grid listing of UlogaOsobaWrapper rows with two columns, role code and role name. The only
 * fetch field is the wrapper itself, since neither column reads a joined sub-wrapper. The
 * constructor builds the wrapper, binds the fields, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaOsobaListaForm extends GridForm {

	// Polje wrappera forme, pridruženo joj je podatkovnim izvorom
	protected UlogaOsobaWrapper ulogaOsoba;

	// konstruktor forme
	public UlogaOsobaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}


	// Postavlja podrazumijevani podatkovni izvor forme ...
	public void setDefaultWrapper() {
		setWrapper(ulogaOsoba = new UlogaOsobaWrapper());
		ulogaOsoba.setDefaultOrderBy();
		// Holds just the root wrapper; a column bound to a joined sub-wrapper would require adding
		// that sub-wrapper here.
		setFetchFields(new Object[] {ulogaOsoba}); 
	}

	// Postavlja formfieldove forme
	public void setDefaultFormFields() {
		FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba","Šifra uloge osobe","",2,this); 
		addFormField(sifUlogaOsobaFF, ulogaOsoba.sifUlogaOsoba);
		FormField nazUlogaOsobaFF = new TextFormField("F.nazUlogaOsoba","Naziv uloge","",22,this); 
		addFormField(nazUlogaOsobaFF, ulogaOsoba.nazUlogaOsoba);

	}

}
