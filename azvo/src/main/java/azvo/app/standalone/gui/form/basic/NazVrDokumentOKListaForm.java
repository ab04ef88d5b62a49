/*
 * Lists document type names per language in a grid, with the same keys and labels as
 * NazVrDokumentOKForm and no layout calls. setDefaultWrapper creates the wrapper, sets its default
 * ordering and registers it as a fetch field together with its vrDokumentOK and jezik
 * sub-wrappers. The constructor must run setDefaultWrapper before setDefaultFormFields, since
 * every binding reads a column of nazVrDokumentOK, and it calls addToForm only after both have
 * run.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazVrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazVrDokumentOKListaForm
       extends GridForm{

    /**
     * Row wrapper assigned in setDefaultWrapper and used by every binding.
     */
    protected NazVrDokumentOKWrapper nazVrDokumentOK;

    public NazVrDokumentOKListaForm(FormFrame owner){
        super(owner);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    public void setDefaultWrapper(){
    	setWrapper(nazVrDokumentOK= new NazVrDokumentOKWrapper());
    	nazVrDokumentOK.setDefaultOrderBy();
    	
        // The language name, flag, order number and default flag below are read through jezik, one
        // of the sub-wrappers listed here.
        setFetchFields(new Object[]{nazVrDokumentOK, nazVrDokumentOK.vrDokumentOK, nazVrDokumentOK.jezik});
    }

    public void setDefaultFormFields(){
        // Field order, keys, labels and numeric arguments match the free-layout form exactly.
        FormField sifVrDokumentOKFF= new TextFormField("F.sifVrDokumentOK","Šifra Vrste dokumenta", "",2,this);
        addFormField(sifVrDokumentOKFF, nazVrDokumentOK.sifVrDokumentOK);
        
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka Jezika", "", 2,this);
        addFormField(oznJezikFF,nazVrDokumentOK.oznJezik);
        
        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "",30,this);
        addFormField(jezikNazJezikFF,nazVrDokumentOK.jezik.nazJezik);
        
        FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "",4,20,7,2,4,1,4,30, this);
        addFormField(jezikZastavaFF,nazVrDokumentOK.jezik.zastava);
        
        FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2,this);
        addFormField(jezikRbrFF,nazVrDokumentOK.jezik.rbr);
        
        FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2,this);
        addFormField(jezikDefJezikFF,nazVrDokumentOK.jezik.defJezik);

        FormField nazVrDokumentOKFF= new TextFormField("F.nazVrDokumentOK","Vrsta Dokumenta", "",30,this);
        addFormField(nazVrDokumentOKFF,nazVrDokumentOK.nazVrDokumentOK);
    }
}
