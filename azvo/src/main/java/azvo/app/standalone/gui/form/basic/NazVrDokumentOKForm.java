/*
 * Edits the name of a document type in one language as a single free-layout record bound to a
 * NazVrDokumentOKWrapper. The constructor builds the wrapper before the fields, since every
 * binding goes through nazVrDokumentOK, and calls addToForm last. The fields cover the type code
 * and language code, then the linked language's name, flag, order number and default flag, and
 * finally the type name. Each field is followed by a simpleLayoutAddNewline call.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazVrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazVrDokumentOKForm
       extends FreeForm{

    /**
     * Row wrapper; null until setDefaultWrapper assigns it, so no field may be bound before that
     * call.
     */
    protected NazVrDokumentOKWrapper nazVrDokumentOK;

    public NazVrDokumentOKForm(FormFrame owner){
        super(owner);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    public void setDefaultWrapper(){
    	setWrapper(nazVrDokumentOK= new NazVrDokumentOKWrapper());
    	nazVrDokumentOK.setDefaultOrderBy();
    }

    public void setDefaultFormFields(){
        // The type code and language code are the row's own columns; the fields after them up to
        // the name read through jezik.
        FormField sifVrDokumentOKFF= new TextFormField("F.sifVrDokumentOK","Šifra Vrste dokumenta", "",2,this);
        addFormField(sifVrDokumentOKFF, nazVrDokumentOK.sifVrDokumentOK);
        simpleLayoutAddNewline();

        FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka Jezika", "", 2,this);
        addFormField(oznJezikFF,nazVrDokumentOK.oznJezik);
        simpleLayoutAddNewline();

        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "",30,this);
        addFormField(jezikNazJezikFF,nazVrDokumentOK.jezik.nazJezik);
        simpleLayoutAddNewline();

        // The flag image is followed by simpleLayoutAddNewline(2), unlike the single-step calls
        // after the other fields.
        FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "",4,20,7,2,4,1,4,30, this);
        addFormField(jezikZastavaFF,nazVrDokumentOK.jezik.zastava);
        simpleLayoutAddNewline(2);

        FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2,this);
        addFormField(jezikRbrFF,nazVrDokumentOK.jezik.rbr);
        simpleLayoutAddNewline();

        FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2,this);
        addFormField(jezikDefJezikFF,nazVrDokumentOK.jezik.defJezik);
        simpleLayoutAddNewline();

        // The type name is added last and bound to the row's own nazVrDokumentOK column.
        FormField nazVrDokumentOKFF= new TextFormField("F.nazVrDokumentOK","Vrsta Dokumenta", "",30,this);
        addFormField(nazVrDokumentOKFF,nazVrDokumentOK.nazVrDokumentOK);
        simpleLayoutAddNewline();

    }


}
