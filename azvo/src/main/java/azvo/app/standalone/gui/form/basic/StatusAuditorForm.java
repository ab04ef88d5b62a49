/*
 * Builds a free-form editor for a single StatusAuditor row, with the code and name fields on one
 * line. The constructor runs setDefaultWrapper, setDefaultFormFields and addToForm in that order.
 * Field setup dereferences statusAuditor, so running it before the wrapper is created would throw
 * a NullPointerException. Unlike the list form, no fetch fields are set here.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StatusAuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class StatusAuditorForm extends FreeForm {

    protected StatusAuditorWrapper statusAuditor;
    
    /**
     * Constructor for the StatusAuditorForm object
     */
    public StatusAuditorForm(FormFrame frame){
        super(frame);

        setDefaultWrapper();        
        setDefaultFormFields();
        addToForm();
     }

    public void setDefaultWrapper(){
        // Wrapper expansion is constrained to the "/statusAuditor" pattern
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/statusAuditor");
        setWrapper(statusAuditor = new StatusAuditorWrapper(rwec));        
        statusAuditor.setDefaultOrderBy();
    }
           
    public void setDefaultFormFields(){
        FormField sifStatusFF = new TextFormField("F.sifStatus", "Šifra i naziv statusa", "", 2, this);
        addFormField(sifStatusFF, statusAuditor.sifStatus);
        // The label is empty because the preceding label covers both the code and this name field,
        // which share one row until simpleLayoutAddNewline.
        FormField nazStatusFF = new TextFormField("F.nazStatus", "", "", 30, this);
        addFormField(nazStatusFF, statusAuditor.nazStatus);
        simpleLayoutAddNewline();
    }    
    
}
