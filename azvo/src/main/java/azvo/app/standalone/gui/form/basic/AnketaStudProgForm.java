/*
 * Builds a free-layout form over an AnketaStudProgWrapper. It binds the wrapper's own columns
 * (sifAnketa, sifStudProg, statusAnketa) and also columns reached through its nested anketa and
 * studProg wrappers. Each code field shares a row with an unlabelled field holding the matching
 * description or name, and the anketa's flag and validity dates sit on the rows below it. As in
 * the other forms, the wrapper is built before the fields and addToForm comes last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnketaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AnketaStudProgForm extends FreeForm {
    
    /**
     * Every field binding reads through this reference or its nested anketa and studProg members,
     * so it must be set before setDefaultFormFields runs.
     */
    protected AnketaStudProgWrapper anketaStudProg;

    public AnketaStudProgForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * Unlike the grid form over the same wrapper, this does not call setFetchFields.
     */
    public void setDefaultWrapper(){
        setWrapper(anketaStudProg = new AnketaStudProgWrapper());
        anketaStudProg.setDefaultOrderBy();
    }
    
    public void setDefaultFormFields(){
        
        FormField sifAnketaFF = new TextFormField("F.sifAnketa",
                                                  "Anketa",
                                                  "",
                                                  4,
                                                  this);
        addFormField( sifAnketaFF, anketaStudProg.sifAnketa );
 
        // This field has an empty label and no newline precedes it, so it sits directly beside the
        // sifAnketa code on the same row.
        FormField anketaOpisAnketaFF = new TextFormField("F.anketaOpisAnketa",
                                                         "",
                                                         "",
                                                         30,
                                                         this);
        // Dereferences the nested anketaStudProg.anketa, so a null nested wrapper would throw here
        // rather than at display time.
        addFormField( anketaOpisAnketaFF, anketaStudProg.anketa.opisAnketa );
        simpleLayoutAddNewline();
 
        FormField anketaObjavljenaAnketaFF = new TextFormField("F.anketaObjavljenaAnketa",
                                                "Anketa je objavljena",
                                                "",
                                                2,
                                                this);
        addFormField( anketaObjavljenaAnketaFF, anketaStudProg.anketa.objavljenaAnketa );
        simpleLayoutAddNewline();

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
        simpleLayoutAddNewline();
 
 
        FormField sifStudProgFF = new TextFormField("F.sifStudProg",
                                                  "Studijski program",
                                                  "",
                                                  4,
                                                  this);
        addFormField( sifStudProgFF, anketaStudProg.sifStudProg );

        // As with the anketa description, an empty label and no preceding newline place the
        // programme name beside the sifStudProg code.
        FormField nazStudProgFF = new TextFormField("F.nazStudProg",
                                                         "",
                                                         "",
                                                         30,
                                                         this);
        addFormField( nazStudProgFF, anketaStudProg.studProg.nazStudProg );
        simpleLayoutAddNewline();

        // The programme's status is bound through the nested studProg wrapper as plain text, with
        // no code-to-text pairing.
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg",
                                                  "Status studijskog programa",
                                                  "",
                                                  2,
                                                  this);
        addFormField( studProgSifStatStudProgFF, anketaStudProg.studProg.sifStatStudProg );
        simpleLayoutAddNewline();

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
        simpleLayoutAddNewline();
    }
    
}
