/*
 * Builds a grid of StrucniNaziv rows whose last two columns, the abbreviation and the name, come
 * from the nested StrSprema wrapper. The constructor sets the wrapper and the fetch fields before
 * binding the columns. This order is needed because the column setup reads fields of both
 * strucniNaziv and strucniNaziv.strSprema.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StrucniNazivWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StrucniNazivListaForm extends GridForm {

    protected StrucniNazivWrapper strucniNaziv;
    
    public StrucniNazivListaForm(FormFrame frame){
        super(frame);

        setDefaultWrapper();        
        setDefaultFormFields();
        addToForm();
     }

    public void setDefaultWrapper(){
        setWrapper(strucniNaziv = new StrucniNazivWrapper());
        strucniNaziv.setDefaultOrderBy();
        // Both the outer wrapper and its nested strSprema are fetched. This matches the columns
        // below, which read strSprema.kratStrSprema and strSprema.nazStrSprema as well as the two
        // fields of strucniNaziv.
        setFetchFields(new Object[]{strucniNaziv, strucniNaziv.strSprema});
    }
           
    public void setDefaultFormFields(){
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Šifra stručnog naziva", "", 4, this);
        addFormField(sifStrucniNazivFF, strucniNaziv.sifStrucniNaziv);
        FormField sifStrSpreamFF = new TextFormField("F.sifStrSpream", "Stručna sprema", "", 3, this);
        addFormField(sifStrSpreamFF, strucniNaziv.sifStrSprema);
        FormField strSpremaKratStrSpremaFF = new TextFormField("F.strSpremaKratStrSprema", "Kratica stručne spreme", "", 6, this);
        addFormField(strSpremaKratStrSpremaFF, strucniNaziv.strSprema.kratStrSprema);
        FormField strSpremaNazStrSpremaFF = new TextFormField("F.strSpremaNazStrSprema", "Naziv stručne spreme", "", 22, this);
        addFormField(strSpremaNazStrSpremaFF, strucniNaziv.strSprema.nazStrSprema);
    }    
    
}
