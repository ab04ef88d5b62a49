/*
 * Builds a free-form editor for one StrSpremaWrapper row, with the code, abbreviation and name
 * each on its own line. setDefaultWrapper must run before setDefaultFormFields, since each
 * addFormField call reads a field of strSprema. addToForm runs last, after all fields are
 * registered.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StrSpremaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StrSpremaForm extends FreeForm {

    protected StrSpremaWrapper strSprema;
    
    /**
     * Constructor for the StrSpremaForm object
     */
    public StrSpremaForm(FormFrame frame){
        super(frame);

        setDefaultWrapper();        
        setDefaultFormFields();
        addToForm();
     }

    public void setDefaultWrapper(){
        setWrapper(strSprema = new StrSpremaWrapper());
        strSprema.setDefaultOrderBy();
    }
           
    public void setDefaultFormFields(){
        FormField sifStrSpremaFF = new TextFormField("F.sifStrSprema", "Šifra stručne spreme", "", 3, this);
        addFormField(sifStrSpremaFF, strSprema.sifStrSprema);
        // simpleLayoutAddNewline is called after every field here, so each of the three fields
        // ends its own line. The grid version of this form makes no such calls.
        simpleLayoutAddNewline();
        
        FormField kratStrSpremaFF = new TextFormField("F.kratStrSprema", "Kratica stručne spreme", "", 6, this);
        addFormField(kratStrSpremaFF, strSprema.kratStrSprema);
        simpleLayoutAddNewline();
        
        FormField nazStrSpremaFF = new TextFormField("F.nazStrSprema", "Naziv stručne spreme", "", 22, this);
        addFormField(nazStrSpremaFF, strSprema.nazStrSprema);
        simpleLayoutAddNewline();
    }    
    
}
