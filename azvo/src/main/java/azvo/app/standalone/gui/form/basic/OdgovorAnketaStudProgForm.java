/*
 * Builds a single-record form over an OdgovorAnketaStudProgWrapper. It shows the study programme,
 * question and answer codes, plus values read through the wrapper's nested studProg,
 * odgovorPitanjeAnketa and pitanjeAnketa members. The constructor first creates the wrapper, then
 * binds one TextFormField per column to it, and calls addToForm last, so each step depends on the
 * one before. Unlike the list form for the same wrapper, this form sets no fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorAnketaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OdgovorAnketaStudProgForm extends FreeForm {
    
    /**
     * Holds the same wrapper instance handed to setWrapper; it stays null until setDefaultWrapper
     * runs, and every field binding reads through it.
     */
    protected OdgovorAnketaStudProgWrapper odgovorAnketaStudProg;
    
    public OdgovorAnketaStudProgForm(FormFrame frame) {
        super(frame);
        // Must come before setDefaultFormFields, because the bindings dereference
        // odgovorAnketaStudProg and its nested members and would throw NullPointerException on a
        // null wrapper.
        setDefaultWrapper();
        setDefaultFormFields();
        // Called only after every field has been added above.
        addToForm();
    }
    
    
    public void setDefaultWrapper() {
        // The assignment inside the call stores one instance both in the superclass and in the
        // typed field that the bindings below use.
        setWrapper(odgovorAnketaStudProg = new OdgovorAnketaStudProgWrapper());
        odgovorAnketaStudProg.setDefaultOrderBy();
    }

    
    public void setDefaultFormFields() {
        FormField sifStudProgFF;
        addFormField(sifStudProgFF = 
            new TextFormField("F.sifStudProg", "Studijski program", "", 4, this), 
            odgovorAnketaStudProg.sifStudProg);
        FormField nazStudProgFF;
        // The empty label and the absence of a newline call between this field and the code field
        // keep the two as one group. Question text and answer text follow the same pattern.
        addFormField(nazStudProgFF = 
            new TextFormField("F.nazStudProg", "", "", 30, this), 
            odgovorAnketaStudProg.studProg.nazStudProg);
        simpleLayoutAddNewline();
        
        FormField studProgSifStatStudProgFF;
        addFormField(studProgSifStatStudProgFF = 
            new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this), 
            odgovorAnketaStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();
        
        FormField odgovorPitanjeAnketaSifPitanjeFF;
        addFormField(odgovorPitanjeAnketaSifPitanjeFF = 
            new TextFormField("F.odgovorPitanjeAnketaSifPitanje", "Pitanje", "", 4, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.sifPitanje);
        FormField tekstPitanjeFF;
        addFormField(tekstPitanjeFF = 
            new TextFormField("F.tekstPitanje", "", "", 30, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.tekstPitanje);
        simpleLayoutAddNewline();
        
        FormField sifOdgovorFF;
        addFormField(sifOdgovorFF = 
            new TextFormField("F.sifOdgovor", "Odgovor", "", 4, this), 
            odgovorAnketaStudProg.sifOdgovor);
        FormField odgovorPitanjeAnketaTekstOdgovorFF;
        addFormField(odgovorPitanjeAnketaTekstOdgovorFF = 
            new TextFormField("F.odgovorPitanjeAnketaTekstOdgovor", "", "", 30, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.tekstOdgovor);
        simpleLayoutAddNewline();
        
        // The ordinal and the weight share the last group, and both are read from
        // odgovorPitanjeAnketa rather than from the wrapper's own columns.
        FormField odgovorPitanjeAnketaRbrOdgovorFF;
        addFormField(odgovorPitanjeAnketaRbrOdgovorFF = 
            new TextFormField("F.odgovorPitanjeAnketaRbrOdgovor", "Redni broj odgovora", "", 3, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.rbrOdgovor);
        FormField odgovorPitanjeAnketaTezinaOdgovorFF;
        addFormField(odgovorPitanjeAnketaTezinaOdgovorFF = 
            new TextFormField("F.odgovorPitanjeAnketaTezinaOdgovor", "Težina odgovora", "", 4, this), 
            odgovorAnketaStudProg.odgovorPitanjeAnketa.tezinaOdgovor);
        simpleLayoutAddNewline();
    }

    
    
}
