/*
 * Edits a single answer to a survey question through an OdgovorPitanjeAnketaWrapper. It shows the
 * survey, the question, and the answer's code, text, ordinal and weight. Values come from the
 * wrapper's own columns, from its nested pitanjeAnketa row, and from that row's anketa row, each
 * bound to a TextFormField. The wrapper must exist before any field is bound, and addToForm runs
 * only after all fields are added.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorPitanjeAnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OdgovorPitanjeAnketaForm extends FreeForm {
    
    /**
     * Typed handle on the wrapper created in setDefaultWrapper; the bindings reach nested rows
     * through it.
     */
    protected OdgovorPitanjeAnketaWrapper odgovorPitanjeAnketa;
    
    public OdgovorPitanjeAnketaForm(FormFrame frame) {
        super(frame);
        // Must precede setDefaultFormFields, whose bindings dereference odgovorPitanjeAnketa and
        // would fail on null.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    
    public void setDefaultWrapper() {
        setWrapper(odgovorPitanjeAnketa = new OdgovorPitanjeAnketaWrapper());
        odgovorPitanjeAnketa.setDefaultOrderBy();
    }

    
    public void setDefaultFormFields() {
        FormField pitanjeAnketaSifAnketaFF;
        addFormField(pitanjeAnketaSifAnketaFF = 
            new TextFormField("F.pitanjeAnketaSifAnketa", "Anketa", "", 4, this), 
            odgovorPitanjeAnketa.pitanjeAnketa.sifAnketa);
        // The survey description is read two levels down, through pitanjeAnketa and then anketa.
        // It has an empty label and no newline before it, so it stays grouped with the survey
        // code.
        FormField opisAnketaFF;
        addFormField(opisAnketaFF = 
            new TextFormField("F.opisAnketa", "", "", 30, this), 
            odgovorPitanjeAnketa.pitanjeAnketa.anketa.opisAnketa);
        simpleLayoutAddNewline();
        
        FormField sifPitanjeFF;
        addFormField(sifPitanjeFF = 
            new TextFormField("F.sifPitanje", "Pitanje", "", 4, this), 
            odgovorPitanjeAnketa.sifPitanje);
        FormField pitanjeAnketaTekstPitanjeFF;
        addFormField(pitanjeAnketaTekstPitanjeFF = 
            new TextFormField("F.pitanjeAnketaTekstPitanje", "", "", 30, this), 
            odgovorPitanjeAnketa.pitanjeAnketa.tekstPitanje);
        simpleLayoutAddNewline();
        
        // The question ordinal comes from pitanjeAnketa, not from the answer's own columns, and
        // sits alone before the answer fields.
        FormField pitanjeAnketaRbrPitanjeFF;
        addFormField(pitanjeAnketaRbrPitanjeFF =
            new TextFormField("F.pitanjeAnketaRbrPitanje", "Redni broj pitanja", "", 3, this), 
            odgovorPitanjeAnketa.pitanjeAnketa.rbrPitanje);
        simpleLayoutAddNewline();
        
        FormField sifOdgovorFF;
        addFormField(sifOdgovorFF = 
            new TextFormField("F.sifOdgovor", "Odgovor", "", 4, this), 
            odgovorPitanjeAnketa.sifOdgovor);
        FormField tekstOdgovorFF;
        addFormField(tekstOdgovorFF = 
            new TextFormField("F.tekstOdgovor", "", "", 30, this), 
            odgovorPitanjeAnketa.tekstOdgovor); 
        simpleLayoutAddNewline();
        
        FormField rbrOdgovorFF;
        addFormField(rbrOdgovorFF = 
            new TextFormField("F.rbrOdgovor", "Redni broj odgovora", "", 3, this), 
            odgovorPitanjeAnketa.rbrOdgovor);
        simpleLayoutAddNewline();
        
        FormField tezinaOdgovorFF;
        addFormField(tezinaOdgovorFF = 
            new TextFormField("F.tezinaOdgovor", "Težina odgovora", "", 4, this), 
            odgovorPitanjeAnketa.tezinaOdgovor);
        simpleLayoutAddNewline();
    }

    
    
}
