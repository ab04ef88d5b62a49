/*
 * Lists AnketaStudProgWrapper records in a grid whose columns come from the wrapper itself and
 * from its nested anketa and studProg wrappers. The constructor builds the wrapper and its fetch
 * list, then adds fields bound to those three objects, then calls addToForm. Compared with the
 * single-record form, it shows the programme's izvodiSe column instead of its status code, and it
 * gives the description and name columns their own labels.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnketaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AnketaStudProgListaForm extends GridForm {
    
    protected AnketaStudProgWrapper anketaStudProg;

    /**
     * setDefaultFormFields dereferences anketaStudProg and its nested wrappers, so
     * setDefaultWrapper must run first to avoid a NullPointerException.
     */
    public AnketaStudProgListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * Registers the wrapper, applies its default ordering, then lists the fetched objects.
     */
    public void setDefaultWrapper(){
        setWrapper(anketaStudProg = new AnketaStudProgWrapper());
        anketaStudProg.setDefaultOrderBy();
        // The main wrapper comes first, followed by its nested studProg and anketa wrappers; the
        // fields below read columns from each of these three objects.
        setFetchFields( new Object[] { anketaStudProg, anketaStudProg.studProg, anketaStudProg.anketa } );
    }
    
    /**
     * Adds fields without layout newlines. Anketa columns are bound through anketaStudProg.anketa
     * and programme columns through anketaStudProg.studProg, while the two codes and the status
     * come from the main wrapper.
     */
    public void setDefaultFormFields(){
        
        FormField sifAnketaFF = new TextFormField("F.sifAnketa",
                                                  "Anketa",
                                                  "",
                                                  4,
                                                  this);
        addFormField( sifAnketaFF, anketaStudProg.sifAnketa );

        FormField anketaOpisAnketaFF = new TextFormField("F.anketaOpisAnketa",
                                                         "Opis",
                                                         "",
                                                         30,
                                                         this);
        addFormField( anketaOpisAnketaFF, anketaStudProg.anketa.opisAnketa );
 
        FormField anketaObjavljenaAnketaFF = new TextFormField("F.anketaObjavljenaAnketa",
                                                "Objavljena",
                                                "",
                                                2,
                                                this);
        addFormField( anketaObjavljenaAnketaFF, anketaStudProg.anketa.objavljenaAnketa );


        FormField anketaVrijediOdFF = new TextFormField("F.anketaVrijediOd",
                                                         "Vrijedi od",
                                                         "",
                                                         7,
                                                         this);
        addFormField( anketaVrijediOdFF, anketaStudProg.anketa.vrijediOd );
 
        FormField anketaVrijediDoFF = new TextFormField("F.anketaVrijediDo",
                                                         "Vrijedi do",
                                                         "",
                                                         7,
                                                         this);
        addFormField( anketaVrijediDoFF, anketaStudProg.anketa.vrijediDo );

 
 
        FormField sifStudProgFF = new TextFormField("F.sifStudProg",
                                                  "Studijski program",
                                                  "",
                                                  4,
                                                  this);
        addFormField( sifStudProgFF, anketaStudProg.sifStudProg );

        FormField nazStudProgFF = new TextFormField("F.nazStudProg",
                                                         "Naziv studijskog programa",
                                                         "",
                                                         30,
                                                         this);
        addFormField( nazStudProgFF, anketaStudProg.studProg.nazStudProg );


        // Bound as a plain TextFormField, so unlike statusAnketa below, this column's stored value
        // is shown without any display-text mapping.
        FormField studProgIzvodiSeFF = new TextFormField("F.studProgIzvodiSe",
                                                  "Izvodi se",
                                                  "",
                                                  2,
                                                  this);
        addFormField( studProgIzvodiSeFF, anketaStudProg.studProg.izvodiSe );

        String[] values = new String[] { "N", "I", "P" };
        String[] displayValues = new String[] { "Neispunjena", "Ispunjena", "Potvrđena" };
        FormField statusAnketaFF = new ComboBoxFormField("F.statusAnketa",
                                                "Status ankete",
                                                "",
                                                15,
                                                values,
                                                displayValues,
                                                "N",
                                                false,
                                                this);
        addFormField( statusAnketaFF, anketaStudProg.statusAnketa );
    }
    
}
