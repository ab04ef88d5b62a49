/*
 * Lists the answers of a survey question in a grid backed by an OdgovorPitanjeAnketaWrapper, with
 * columns for question code, answer code, text, ordinal and weight. Both constructors run the same
 * three steps in the same order: build the wrapper and its fetch list, bind the columns, then call
 * addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorPitanjeAnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OdgovorPitanjeAnketaListaForm extends GridForm {
    
    protected OdgovorPitanjeAnketaWrapper odgovorPitanjeAnketa;
    
    
    /**
     * The one-argument constructor below calls super(frame) without a title but otherwise repeats
     * these steps, so any change to the sequence has to be made in both.
     */
    public OdgovorPitanjeAnketaListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    
    public OdgovorPitanjeAnketaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    
    public void setDefaultWrapper() {
        setWrapper(odgovorPitanjeAnketa = new OdgovorPitanjeAnketaWrapper());
        odgovorPitanjeAnketa.setDefaultOrderBy();
        // The fetch list names the wrapper itself and its nested pitanjeAnketa row.
        setFetchFields(new Object[] {
            odgovorPitanjeAnketa,
            odgovorPitanjeAnketa.pitanjeAnketa
        });
    }

    
    public void setDefaultFormFields() {
        FormField sifPitanjeFF;
        // Only this binding passes a third argument, false; every other column uses the
        // two-argument addFormField.
        addFormField(sifPitanjeFF = 
            new TextFormField("F.sifPitanje", "Pitanje", "", 4, this),
            odgovorPitanjeAnketa.sifPitanje,
            false
        );
        FormField sifOdgovorFF;
        addFormField(sifOdgovorFF = 
            new TextFormField("F.sifOdgovor", "Šifra", "", 4, this),
            odgovorPitanjeAnketa.sifOdgovor
        );
        FormField tekstOdgovorFF;
        addFormField(tekstOdgovorFF = 
            new TextFormField("F.tekstOdgovor", "Tekst", "", 30, this),
            odgovorPitanjeAnketa.tekstOdgovor
        );
        FormField rbrOdgovorFF;
        addFormField(rbrOdgovorFF = 
            new TextFormField("F.rbrOdgovor", "Redni broj", "", 3, this),
            odgovorPitanjeAnketa.rbrOdgovor
        );
        FormField tezinaOdgovorFF;
        addFormField(tezinaOdgovorFF = 
            new TextFormField("F.tezinaOdgovor", "Težina", "", 4, this),
            odgovorPitanjeAnketa.tezinaOdgovor
        );
    }

    
    
}
