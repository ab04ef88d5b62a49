/*
 * A single-record free form for UlogaOsobaWrapper rows, with the role code and role name each on
 * its own row. The constructor builds the wrapper first, binds both fields to it, then calls
 * addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaOsobaForm extends FreeForm {

	// Polje wrappera forme, pridruženo joj je podatkovnim izvorom
	protected UlogaOsobaWrapper ulogaOsoba;

	// konstruktor forme
	public UlogaOsobaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}


	// Postavlja podrazumijevani podatkovni izvor forme ...
	public void setDefaultWrapper() {
		// No expand constraint is given, because both fields are columns of this wrapper itself.
		setWrapper(ulogaOsoba = new UlogaOsobaWrapper());
		ulogaOsoba.setDefaultOrderBy();
	}

	// Postavlja formfieldove forme
	public void setDefaultFormFields() {
		FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba","Šifra uloge osobe","",2,this); 
		addFormField(sifUlogaOsobaFF, ulogaOsoba.sifUlogaOsoba);
		// A row break after each field puts the code and the name on separate lines.
		simpleLayoutAddNewline();
		FormField nazUlogaOsobaFF = new TextFormField("F.nazUlogaOsoba","Naziv uloge","",22,this); 
		addFormField(nazUlogaOsobaFF, ulogaOsoba.nazUlogaOsoba);
		simpleLayoutAddNewline();
	}

}
