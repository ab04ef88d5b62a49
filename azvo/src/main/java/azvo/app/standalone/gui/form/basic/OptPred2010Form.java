/*
 * Builds a single-record FreeForm over an OptPred2010Wrapper with three bound fields: oznVrNast,
 * satiUkupno, and nazVrNast reached through the nested vrNast object. The constructor creates the
 * wrapper before binding fields, because each binding dereferences optPred2010.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OptPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OptPred2010Form
extends FreeForm {

    /**
     * Same instance as the one passed to setWrapper. It is null until setDefaultWrapper runs.
     */
    protected OptPred2010Wrapper optPred2010;
    
    public OptPred2010Form(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * The assignment passes the new wrapper to setWrapper and keeps it in the field. Unlike
     * OptPred2010ListaForm, no expand constraint or fetch list is set here.
     */
    public void setDefaultWrapper() {
        setWrapper(optPred2010 =
                   new OptPred2010Wrapper());
        optPred2010.setDefaultOrderBy();
    }
    
    public void setDefaultFormFields() {
        FormField oznVrNastFF =
            new TextFormField(
                "F.oznVrNast",
                "Oznaka vrste nastave",
                "",
                4,
                this
            );
        addFormField(oznVrNastFF,  optPred2010.oznVrNast);
        simpleLayoutAddNewline();
        FormField vrNastNazVrNastFF =
            new TextFormField(
                "F.vrNastNazVrNast",
                "Naziv vrste nastave",
                "",
                30,
                this
            );
        // The key "F.vrNastNazVrNast" is the path vrNast.nazVrNast with the dot removed and the
        // second segment capitalised.
        addFormField(vrNastNazVrNastFF,  optPred2010.vrNast.nazVrNast);
        simpleLayoutAddNewline();
        FormField satiUkupnoFF =
            new TextFormField(
                "F.satiUkupno",
                "Sati ukupno",
                "",
                3,
                this
            );
        // No newline call follows this last binding, unlike the two before it.
        addFormField(satiUkupnoFF,  optPred2010.satiUkupno);
    }

}
