/*
 * Shows anketa records as a grid over one AnketaWrapper, using the same constructor order as the
 * free form: wrapper first, then fields, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AnketaListaForm extends GridForm {
    
    protected AnketaWrapper anketa;

    /**
     * setDefaultFormFields binds fields to columns of anketa, so setDefaultWrapper must run first
     * or those reads hit a null reference.
     */
    public AnketaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * Besides registering the wrapper and its default order, this passes the wrapper to
     * setFetchFields as its only entry, since every column bound below belongs to anketa itself.
     */
    public void setDefaultWrapper(){
        setWrapper(anketa = new AnketaWrapper());
        anketa.setDefaultOrderBy();
        setFetchFields( new Object[] { anketa } );
    }
    
    /**
     * No layout newlines are used here, unlike the free form; each call simply adds one field
     * bound to one column.
     */
    public void setDefaultFormFields(){
        
        FormField sifAnketaFF = new TextFormField("F.sifAnketa",
                                                  "Šifra ankete",
                                                  "",
                                                  4,
                                                  this);
        addFormField( sifAnketaFF, anketa.sifAnketa );

        FormField opisAnketaFF = new TextFormField("F.opisAnketa",
                                                   "Opis",
                                                   "",
                                                   30,
                                                   this);
        addFormField( opisAnketaFF, anketa.opisAnketa );

        // Unlike the free form, the published flag is a plain TextFormField on the same column,
        // with no code-to-text pairing such as D with Da.
        FormField objavljenaAnketaFF = new TextFormField("F.objavljenaAnketa",
                                                "Anketa je objavljena",
                                                "",
                                                2,
                                                this);
        addFormField( objavljenaAnketaFF, anketa.objavljenaAnketa );

        FormField vrijediOdFF = new TextFormField("F.vrijediOd",
                                                  "Vrijedi od",
                                                  "",
                                                  7,
                                                  this);
        addFormField( vrijediOdFF, anketa.vrijediOd );
        FormField vrijediDoFF = new TextFormField("F.vrijediDo",
                                                  "Vrijedi do",
                                                  "",
                                                  7,
                                                  this);
        addFormField( vrijediDoFF, anketa.vrijediDo );
    }
    
}
