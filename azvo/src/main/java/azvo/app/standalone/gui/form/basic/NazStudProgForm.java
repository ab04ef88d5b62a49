/*
 * Edits the name of a study programme in one language as a single free-layout record. The
 * constructor creates the wrapper, then the fields, then calls addToForm. The wrapper has to exist
 * first because each addFormField call reads a column through nazStudProg. Besides its own
 * columns, the form shows codes of the linked study programme (type, title obtained, status) and
 * data of the linked language (name, flag, order number, default flag). Unlike
 * NazStudProgListaForm, it makes no setFetchFields call.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazStudProgForm
       extends FreeForm{

    /**
     * Row wrapper shared by setDefaultWrapper and setDefaultFormFields; it is null until
     * setDefaultWrapper runs.
     */
    protected NazStudProgWrapper nazStudProg;

    public NazStudProgForm(FormFrame owner){
        super(owner);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    public void setDefaultWrapper(){
    	setWrapper(nazStudProg= new NazStudProgWrapper());
    	// Ordering is set on the wrapper object itself, before any field is bound to its columns.
    	nazStudProg.setDefaultOrderBy();
    }

    public void setDefaultFormFields(){
        FormField sifStudProgFF= new TextFormField("F.sifStudProg","Studijski program", "",4,this);
        addFormField(sifStudProgFF, nazStudProg.sifStudProg);
        // Every addFormField here is followed by a simpleLayoutAddNewline call, so moving a field
        // means moving that pair together.
        simpleLayoutAddNewline();

        FormField studProgSifVrStudProgFF= new TextFormField("F.studProgSifVrStudProg","Vrsta studijskog programa", "", 2,this);
        // The type, title and status codes come from the linked studProg row, not from the name
        // row's own columns.
        addFormField(studProgSifVrStudProgFF,nazStudProg.studProg.sifVrStudProg);
        simpleLayoutAddNewline();

        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Ste\u010Deni stru\u010Dni naziv","",4,this);
        addFormField(studProgSifStrucniNazivFF,nazStudProg.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();

        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2,this);
        addFormField(studProgSifStatStudProgFF,nazStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();

        // oznJezik is the name row's own language code; the four fields after it read the linked
        // jezik row.
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2,this);
        addFormField(oznJezikFF,nazStudProg.oznJezik);
        simpleLayoutAddNewline();

        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "",30,this);
        addFormField(jezikNazJezikFF,nazStudProg.jezik.nazJezik);
        simpleLayoutAddNewline();


        FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "",11,20,7,2,11,1,11,30, this);
        addFormField(jezikZastavaFF,nazStudProg.jezik.zastava);
        // Only the flag image is followed by simpleLayoutAddNewline(2); every other field uses the
        // no-argument call.
        simpleLayoutAddNewline(2);

        FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2,this);
        addFormField(jezikRbrFF,nazStudProg.jezik.rbr);
        simpleLayoutAddNewline();

        FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 2,this);
        addFormField(jezikDefJezikFF,nazStudProg.jezik.defJezik);
        simpleLayoutAddNewline();

        // The programme name, this row's own text, is added last, after all the linked columns.
        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "",30,this);
        addFormField(nazStudProgFF,nazStudProg.nazStudProg);
        simpleLayoutAddNewline();

    }


}
