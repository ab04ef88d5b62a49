/*
 * Lists study programme names per language in a grid. It carries the same fields, keys and labels
 * as NazStudProgForm but makes no layout calls between them. setDefaultWrapper creates the
 * wrapper, applies its default ordering and passes the wrapper plus its studProg and jezik
 * sub-wrappers as fetch fields. Those two sub-wrappers are exactly the ones the fields reach into
 * for sifVrStudProg, sifStrucniNaziv, sifStatStudProg and the language columns. The constructor
 * order of wrapper, fields, then addToForm must hold because each binding dereferences
 * nazStudProg.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazStudProgListaForm
       extends GridForm{

    /**
     * Row wrapper set in setDefaultWrapper and read by every binding in setDefaultFormFields.
     */
    protected NazStudProgWrapper nazStudProg;

    public NazStudProgListaForm(FormFrame owner){
        super(owner);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    public void setDefaultWrapper(){
    	setWrapper(nazStudProg= new NazStudProgWrapper());
    	nazStudProg.setDefaultOrderBy();
    	
        // Adding a field that reads a further linked row would mean extending this list; each
        // entry here is the main wrapper or a sub-wrapper the fields read from.
        setFetchFields(new Object[]{nazStudProg, nazStudProg.studProg, nazStudProg.jezik});
    }

    public void setDefaultFormFields(){
        // The code fields come first, then the studProg columns, then the language columns, with
        // the name last, as in NazStudProgForm.
        FormField sifStudProgFF= new TextFormField("F.sifStudProg","Studijski program", "",4,this);
        addFormField(sifStudProgFF, nazStudProg.sifStudProg);
        
        FormField studProgSifVrStudProgFF= new TextFormField("F.studProgSifVrStudProg","Vrsta studijskog programa", "", 2,this);
        addFormField(studProgSifVrStudProgFF,nazStudProg.studProg.sifVrStudProg);
        
        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Ste\u010Deni stru\u010Dni naziv","",4,this);
        addFormField(studProgSifStrucniNazivFF,nazStudProg.studProg.sifStrucniNaziv);
        
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2,this);
        addFormField(studProgSifStatStudProgFF,nazStudProg.studProg.sifStatStudProg);
        
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2,this);
        addFormField(oznJezikFF,nazStudProg.oznJezik);
        
        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "",30,this);
        addFormField(jezikNazJezikFF,nazStudProg.jezik.nazJezik);
        
        // The ImageFormField arguments are identical to those in NazStudProgForm, so both forms
        // draw the flag with the same settings.
        FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "",11,20,7,2,11,1,11,30, this);
        addFormField(jezikZastavaFF,nazStudProg.jezik.zastava);
        
        FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2,this);
        addFormField(jezikRbrFF,nazStudProg.jezik.rbr);
        
        FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2,this);
        addFormField(jezikDefJezikFF,nazStudProg.jezik.defJezik);

        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "",30,this);
        // The programme name is bound to the row's own nazStudProg column, not to the linked
        // studProg row.
        addFormField(nazStudProgFF,nazStudProg.nazStudProg);
    }
}
