/*
 * Builds a free-form editor for one StrucniNaziv row, showing its own code and StrSprema code.
 * These are followed by the abbreviation and name, read through the nested strucniNaziv.strSprema
 * wrapper, with each field on its own line. The constructor sets up the wrapper before the fields,
 * because setDefaultFormFields dereferences both strucniNaziv and strucniNaziv.strSprema.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StrucniNazivWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StrucniNazivForm extends FreeForm {

    protected StrucniNazivWrapper strucniNaziv;
    
    /**
     * Constructor for the StrucniNazivForm object
     */
    public StrucniNazivForm(FormFrame frame){
        super(frame);

        setDefaultWrapper();        
        setDefaultFormFields();
        addToForm();
     }

    public void setDefaultWrapper(){
        setWrapper(strucniNaziv = new StrucniNazivWrapper());
        strucniNaziv.setDefaultOrderBy();
    }
           
    public void setDefaultFormFields(){
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Šifra stručnog naziva", "", 4, this);
        addFormField(sifStrucniNazivFF, strucniNaziv.sifStrucniNaziv);
        simpleLayoutAddNewline();
        
        FormField sifStrSpreamFF = new TextFormField("F.sifStrSpream", "Stručna sprema", "", 3, this);
        addFormField(sifStrSpreamFF, strucniNaziv.sifStrSprema);
        simpleLayoutAddNewline();
        
        FormField strSpremaKratStrSpremaFF = new TextFormField("F.strSpremaKratStrSprema", "Kratica stručne spreme", "", 6, this);
        // This field and the next bind to the nested strSprema wrapper rather than to strucniNaziv
        // itself. strSprema must therefore already be non-null once StrucniNazivWrapper is
        // constructed, or this line throws a NullPointerException.
        addFormField(strSpremaKratStrSpremaFF, strucniNaziv.strSprema.kratStrSprema);
        simpleLayoutAddNewline();
        
        FormField strSpremaNazStrSpremaFF = new TextFormField("F.strSpremaNazStrSprema", "Naziv stručne spreme", "", 22, this);
        addFormField(strSpremaNazStrSpremaFF, strucniNaziv.strSprema.nazStrSprema);
        simpleLayoutAddNewline();
    }    
    
}
