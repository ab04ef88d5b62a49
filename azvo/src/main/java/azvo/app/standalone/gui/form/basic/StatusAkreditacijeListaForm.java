/*
 * Builds a grid that lists StatusAkreditacije rows, with one column for the code and one for the
 * name. The constructor creates the wrapper first, then binds the columns to its fields, then
 * calls addToForm. The wrapper must come first because the column setup reads its fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatusAkreditacijeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatusAkreditacijeListaForm extends GridForm {
    
    protected StatusAkreditacijeWrapper statusAkreditacije;
    
    
    public StatusAkreditacijeListaForm(FormFrame frame) {
        super(frame);
        
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    public void setDefaultWrapper(){
        // The field is assigned inside the setWrapper call, so the form's wrapper and
        // statusAkreditacije refer to the same object. setDefaultFormFields relies on that field
        // being non-null.
        setWrapper(statusAkreditacije = new StatusAkreditacijeWrapper());
        statusAkreditacije.setDefaultOrderBy();
        setFetchFields(new Object[]{statusAkreditacije});
    }
    
    public void setDefaultFormFields(){
        FormField sifVrStatusAkreditacijeFF = new TextFormField("F.sifStatusAkreditacije", "Status akreditacije", "", 4, this);
        addFormField(sifVrStatusAkreditacijeFF, statusAkreditacije.sifStatusAkreditacije);
        FormField nazStatusAkreditacijeFF = new TextFormField("F.nazStatusAkreditacije", "Naziv statusa akreditacije", "", 22, this);
        addFormField(nazStatusAkreditacijeFF, statusAkreditacije.nazStatusAkreditacije);
    }
        
}
