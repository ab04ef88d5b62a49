/*
 * Shows survey answers per study programme as a grid, with one TextFormField column per value
 * bound to an OdgovorAnketaStudProgWrapper. The constructor builds the wrapper and its fetch list,
 * adds the columns, and then calls addToForm. Column order differs from the single-record form for
 * the same wrapper: question and answer columns come first, and the study programme columns come
 * last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorAnketaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OdgovorAnketaStudProgListaForm extends GridForm {
    
    /**
     * The same wrapper passed to setWrapper. It is null until setDefaultWrapper runs, and every
     * column expression below goes through it.
     */
    protected OdgovorAnketaStudProgWrapper odgovorAnketaStudProg;
    
    public OdgovorAnketaStudProgListaForm(FormFrame frame) {
        super(frame);
        // Runs before setDefaultFormFields because each column dereferences odgovorAnketaStudProg
        // and its nested rows.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    
    public void setDefaultWrapper() {
        setWrapper(odgovorAnketaStudProg = new OdgovorAnketaStudProgWrapper());
        odgovorAnketaStudProg.setDefaultOrderBy();
        // Besides the main wrapper, the studProg, odgovorPitanjeAnketa and pitanjeAnketa rows are listed here,
        // because the columns below read nazStudProg, answer data and question text from them.
        setFetchFields(new Object[] {
            odgovorAnketaStudProg,
            odgovorAnketaStudProg.odgovorPitanjeAnketa,
            odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa,
            odgovorAnketaStudProg.studProg
        });
    }

    
    public void setDefaultFormFields() {
        // Each description column here gets its own label, such as Tekst pitanja, where the
        // single-record form leaves those labels empty.
        FormField odgovorPitanjeAnketaSifPitanjeFF;
        addFormField(odgovorPitanjeAnketaSifPitanjeFF = 
            new TextFormField("F.odgovorPitanjeAnketaSifPitanje", "Pitanje", "", 4, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.sifPitanje);
        FormField tekstPitanjeFF;
        addFormField(tekstPitanjeFF = 
            new TextFormField("F.tekstPitanje", "Tekst pitanja", "", 30, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.tekstPitanje);
        
        FormField sifOdgovorFF;
        addFormField(sifOdgovorFF = 
            new TextFormField("F.sifOdgovor", "Odgovor", "", 4, this), 
            odgovorAnketaStudProg.sifOdgovor);
        FormField odgovorPitanjeAnketaTekstOdgovorFF;
        addFormField(odgovorPitanjeAnketaTekstOdgovorFF = 
            new TextFormField("F.odgovorPitanjeAnketaTekstOdgovor", "Tekst odgovora", "", 30, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.tekstOdgovor);
        // The ordinal and the weight come from odgovorPitanjeAnketa, which is in the fetch list
        // above.
        FormField odgovorPitanjeAnketaRbrOdgovorFF;
        addFormField(odgovorPitanjeAnketaRbrOdgovorFF = 
            new TextFormField("F.odgovorPitanjeAnketaRbrOdgovor", "Redni broj odgovora", "", 3, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.rbrOdgovor);
        FormField odgovorPitanjeAnketaTezinaOdgovorFF;
        addFormField(odgovorPitanjeAnketaTezinaOdgovorFF = 
            new TextFormField("F.odgovorPitanjeAnketaTezinaOdgovor", "Težina odgovora", "", 4, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.tezinaOdgovor);
        
        FormField sifStudProgFF;
        addFormField(sifStudProgFF = 
            new TextFormField("F.sifStudProg", "Studijski program", "", 4, this), 
            odgovorAnketaStudProg.sifStudProg);
        // nazStudProg is read through studProg, the last entry in the fetch list, so removing that
        // entry would leave this column without its source row.
        FormField nazStudProgFF;
        addFormField(nazStudProgFF = 
            new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 30, this), 
            odgovorAnketaStudProg.studProg.nazStudProg);
        
    }

    
    
}
