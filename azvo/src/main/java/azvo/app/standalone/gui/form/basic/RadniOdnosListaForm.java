/*
 * A grid form listing RadniOdnosWrapper rows in the wrapper's default order, with a code column
 * and a name column. Only the wrapper itself is listed as a fetch field, since no joined records
 * are shown. The constructor sets up the wrapper before binding the columns and adds them to the
 * form last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RadniOdnosWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RadniOdnosListaForm extends GridForm {

	protected RadniOdnosWrapper radniOdnos;
    
    public RadniOdnosListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(radniOdnos = new RadniOdnosWrapper());
        radniOdnos.setDefaultOrderBy();

        // Only the main wrapper is fetched, because both columns belong to it directly.
        setFetchFields(new Object[] {radniOdnos});
    }

    public void setDefaultFormFields() {
    	FormField sifRadniOdnosFF = new TextFormField("F.sifRadniOdnos", "Šifra", "", 2, this);
		addFormField(sifRadniOdnosFF, radniOdnos.sifRadniOdnos);
		
    	FormField nazRadniOdnosFF = new TextFormField("F.nazRadniOdnos", "Naziv", "", 22, this);
		addFormField(nazRadniOdnosFF, radniOdnos.nazRadniOdnos);
    }    

}
