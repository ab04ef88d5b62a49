/*
 * Shows names of professional titles in each language as a grid, bound to a
 * NazStrucniNazivWrapper. The constructor calls setDefaultWrapper, then setDefaultFormFields, then
 * addToForm. That order is required because every binding reads a column through the
 * nazStrucniNaziv field, which stays null until setDefaultWrapper assigns it. Columns come from
 * the name row itself and from its strucniNaziv and jezik sub-wrappers, which is why both are
 * passed to setFetchFields along with the main wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazStrucniNazivWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazStrucniNazivListaForm
       extends GridForm{

    /**
     * Main row wrapper, assigned in setDefaultWrapper; every field binding and the fetch list
     * reach their columns through it.
     */
    protected NazStrucniNazivWrapper nazStrucniNaziv;

    public NazStrucniNazivListaForm(FormFrame owner){
        super(owner);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    public void setDefaultWrapper(){
        // Assigning and registering in one expression makes the protected field and the form's
        // wrapper the same object.
        setWrapper(nazStrucniNaziv= new NazStrucniNazivWrapper());
        nazStrucniNaziv.setDefaultOrderBy();
        // The fetch list matches the bindings below: sifStrSprema is read through strucniNaziv,
        // and the language name, flag, order number and default flag are read through jezik.
        setFetchFields(new Object[]{nazStrucniNaziv, nazStrucniNaziv.strucniNaziv, nazStrucniNaziv.jezik});
    }

    public void setDefaultFormFields(){
        // Each TextFormField gets an F.-prefixed key, a display label, an empty string and a
        // number, and is then bound to exactly one wrapper column by addFormField.
        FormField sifStrucniNazivFF= new TextFormField("F.sifStrucniNaziv","Stru\u010Dni naziv","",4,this);
        addFormField(sifStrucniNazivFF,nazStrucniNaziv.sifStrucniNaziv);

        FormField strucniNazivSifStrSpremaFF = new TextFormField("F.strucniNazivSifStrSpream","Stru\u010Dna sprema","",3,this);
        addFormField(strucniNazivSifStrSpremaFF, nazStrucniNaziv.strucniNaziv.sifStrSprema);

        FormField  oznJezikFF= new TextFormField("F.oznJezik","Jezik","",2,this);
        addFormField(oznJezikFF,nazStrucniNaziv.oznJezik);

        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","Naziv jezika","",30,this);
        addFormField(jezikNazJezikFF,nazStrucniNaziv.jezik.nazJezik);

        // The flag is an ImageFormField with its own run of numeric arguments; the NazStudProg
        // forms pass 11 and the NazVrDokumentOK forms pass 4 in the positions where this form
        // passes 5.
        FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "",5,20,7,2,5,1,5,30, this);
        addFormField(jezikZastavaFF,nazStrucniNaziv.jezik.zastava);

        FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "",2,this);
        addFormField(jezikRbrFF,nazStrucniNaziv.jezik.rbr);

        FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "",2,this);
        addFormField(jezikDefJezikFF,nazStrucniNaziv.jezik.defJezik);

        FormField kratStrucniNazivFF = new TextFormField("F.kratStrucniNaziv","Kratica stru\u010Dnog naziva","",11,this);
        addFormField(kratStrucniNazivFF,nazStrucniNaziv.kratStrucniNaziv);

        FormField nazStrucniNazivFF = new TextFormField("F.nazStrucniNaziv","Naziv stru\u010Dnog naziva","",30,this);
        addFormField(nazStrucniNazivFF,nazStrucniNaziv.nazStrucniNaziv);
    }

}
