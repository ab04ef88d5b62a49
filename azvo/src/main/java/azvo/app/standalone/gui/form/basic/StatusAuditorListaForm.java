/*
 * Builds a grid that lists StatusAuditor rows with code and name columns. It uses the same wrapper
 * type as StatusAuditorForm but without an expansion constraint. The constructor sets the wrapper
 * before the columns because setDefaultFormFields reads the fields of statusAuditor.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatusAuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StatusAuditorListaForm extends GridForm {

    protected StatusAuditorWrapper statusAuditor;
    
    /**
     * Constructor for the StatusAuditorListaForm object
     */
    public StatusAuditorListaForm(FormFrame frame){
        super(frame);

        setDefaultWrapper();        
        setDefaultFormFields();
        addToForm();
     }

    public void setDefaultWrapper(){
        setWrapper(statusAuditor = new StatusAuditorWrapper());
        statusAuditor.setDefaultOrderBy();
        // The grid fetches only statusAuditor, the single element of this array, so all of its
        // columns come from that wrapper.
        setFetchFields(new Object[]{statusAuditor});
    }
           
    public void setDefaultFormFields(){
        FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra", "", 5, this);
        addFormField(sifStatusFF, statusAuditor.sifStatus);
        FormField nazStatusFF = new TextFormField("F.nazStatus", "Naziv statusa stručnjaka za prosudbu", "", 30, this);
        addFormField(nazStatusFF, statusAuditor.nazStatus);
    }    
    
}
