/*
 * A free form that edits one RadniOdnosWrapper record, with its code and its name each on a
 * separate line. The constructor creates the wrapper before binding fields to it and calls
 * addToForm only after both fields are registered.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RadniOdnosWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RadniOdnosForm extends FreeForm {

	protected RadniOdnosWrapper radniOdnos;
    
    public RadniOdnosForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(radniOdnos = new RadniOdnosWrapper());
        radniOdnos.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Šifra", "", 2, this);
		addFormField(sifRadniOdnosFF, radniOdnos.sifRadniOdnos);
		// The newline after each field puts the code and the name on separate layout lines.
		simpleLayoutAddNewline();
		
        FormField nazRadniOdnosFF = new TextFormField("F.nazRadniOdnos", "Naziv", "", 22, this);
		addFormField(nazRadniOdnosFF, radniOdnos.nazRadniOdnos);
		simpleLayoutAddNewline();
    }
    
}
