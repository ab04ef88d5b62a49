/*
 * Builds a grid list of StudProgPredWrapper rows. An expand constraint attaches the related pred,
 * mjesto and studProg wrappers before the wrapper is created. The fetch list then names the root,
 * pred and two single columns. Eight text columns follow, two of them read from the attached
 * mjesto and studProg rows.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class StudProgPredListaForm extends GridForm {

    protected StudProgPredWrapper studProgPred;
    
    public StudProgPredListaForm(FormFrame frame) {
        this(frame, null);
    }
    
    public StudProgPredListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();   // ovdje se treba postaviti pocetni row wrapper tj. root
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Three attach paths joined by '|': pred, and both mjesto and studProg under
        // mjestoIzvStudProg. The nazMjesto and nazStudProg columns shown below come from the last
        // two.
        rwec.setAttachPattern("/studProgPred/pred|/studProgPred/mjestoIzvStudProg/mjesto|/studProgPred/mjestoIzvStudProg/studProg");
    
        
        setWrapper(studProgPred = new StudProgPredWrapper(rwec));
        studProgPred.setDefaultOrderBy();
        
        // Unlike the 2010 list, this fetch list names two single columns, nazMjesto and
        // nazStudProg, rather than their whole related wrappers.
        setFetchFields(new Object[] {studProgPred, studProgPred.pred, 
                studProgPred.mjestoIzvStudProg.mjesto.nazMjesto, studProgPred.mjestoIzvStudProg.studProg.nazStudProg});
    }

    public void setDefaultFormFields() {
        // komponente forme
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, studProgPred.sifStudProg);
        
        // nazStudProg and nazMjesto come from related rows; all other columns here belong to
        // studProgPred itself.
        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 10, this);
        addFormField(nazStudProgFF, studProgPred.mjestoIzvStudProg.studProg.nazStudProg);
        
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 4, this);
        addFormField(oznDrzavaFF, studProgPred.oznDrzava);
        
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 7, this);
        addFormField(postOznFF, studProgPred.postOzn);
        
        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Naziv mjesta", "", 10, this);
        addFormField(nazMjestoFF, studProgPred.mjestoIzvStudProg.mjesto.nazMjesto);
        
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, studProgPred.sifPred);

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, studProgPred.sifOrgJed);
       
        FormField oznObvIzbFF = new TextFormField("F.oznObvIzb", "Oznaka obavezan/izborni za predmet", "", 2, this);
        addFormField(oznObvIzbFF, studProgPred.oznObvIzb);
        
    }
}
