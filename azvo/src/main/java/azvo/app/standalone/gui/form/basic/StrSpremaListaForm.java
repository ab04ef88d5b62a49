/*
 * Builds a grid of StrSprema rows with code, abbreviation and name columns. It binds the same
 * three wrapper fields as StrSpremaForm but makes no newline calls. The constructor creates the
 * wrapper first, since the column setup reads its fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StrSpremaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StrSpremaListaForm extends GridForm {

    protected StrSpremaWrapper strSprema;
    
    public StrSpremaListaForm(FormFrame frame){
        super(frame);

        setDefaultWrapper();        
        setDefaultFormFields();
        addToForm();
     }

    public void setDefaultWrapper(){
        setWrapper(strSprema = new StrSpremaWrapper());
        strSprema.setDefaultOrderBy();
        // Only strSprema itself is fetched, with no nested wrapper. StrucniNazivListaForm, by
        // contrast, also lists the strSprema of its wrapper.
        setFetchFields(new Object[]{strSprema});
    }
           
    public void setDefaultFormFields(){
        FormField sifStrSpremaFF = new TextFormField("F.sifStrSprema", "Šifra stručne spreme", "", 3, this);
        addFormField(sifStrSpremaFF, strSprema.sifStrSprema);
        FormField kratStrSpremaFF = new TextFormField("F.kratStrSprema", "Kratica stručne spreme", "", 6, this);
        addFormField(kratStrSpremaFF, strSprema.kratStrSprema);        
        FormField nazStrSpremaFF = new TextFormField("F.nazStrSprema", "Naziv stručne spreme", "", 22, this);
        addFormField(nazStrSpremaFF, strSprema.nazStrSprema);
    }    
    
}
