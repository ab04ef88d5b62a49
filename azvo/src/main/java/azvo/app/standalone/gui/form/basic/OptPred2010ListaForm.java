/*
 * Builds a grid form over OptPred2010Wrapper rows. A RowWrapperExpandConstraint passed to the
 * wrapper constructor carries an attach pattern naming the pred2010 and vrNast paths, and the same
 * two nested objects go to setFetchFields. The constructor then binds five fields and calls
 * addToForm. Besides the fields of OptPred2010Form, it binds sifPred and sifOrgJed through the
 * three-argument addFormField overload with false.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OptPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OptPred2010ListaForm
extends GridForm {

    protected OptPred2010Wrapper optPred2010;
    
    /**
     * setDefaultWrapper must run before setDefaultFormFields, which dereferences optPred2010 and
     * optPred2010.vrNast. addToForm follows once all fields are registered.
     */
    public OptPred2010ListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * Delegates with a null title, so only the titled constructor holds the build sequence.
     */
    public OptPred2010ListaForm(FormFrame frame) {
        this(frame, null);
    }
    
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec =
            new RowWrapperExpandConstraint();
        // dohvaća i povezani predmet i vrstu nastave
        rwec.setAttachPattern(
            "/optPred2010/pred2010|/optPred2010/vrNast"
        );
        // The constraint goes into the wrapper's constructor, before setDefaultOrderBy and
        // setFetchFields are called on that wrapper.
        setWrapper(optPred2010 =
                   new OptPred2010Wrapper(rwec));
        optPred2010.setDefaultOrderBy();
        // Lists the wrapper plus pred2010 and vrNast. The only nested member bound below is
        // vrNast.nazVrNast.
        setFetchFields(new Object[] {optPred2010,
                                     optPred2010.pred2010,
                                     optPred2010.vrNast});
    }
    
    public void setDefaultFormFields() {
        FormField sifPredFF =
            new TextFormField(
                "F.sifPred",
                "Šifra predmeta",
                "",
                6,
                this
            );
        // sifPred and sifOrgJed are registered with false as a third argument. The other three
        // bindings use the two-argument overload.
        addFormField(sifPredFF, optPred2010.sifPred, false);
        FormField sifOrgJedFF =
            new TextFormField(
                "F.sifOrgJed",
                "Šifra visokog učilišta",
                "",
                4,
                this
            );
        addFormField(sifOrgJedFF, optPred2010.sifOrgJed, false);
        FormField oznVrNastFF =
            new TextFormField(
                "F.oznVrNast",
                "Oznaka vrste nastave",
                "",
                4,
                this
            );
        addFormField(oznVrNastFF,  optPred2010.oznVrNast);
        FormField vrNastNazVrNastFF =
            new TextFormField(
                "F.vrNastNazVrNast",
                "Naziv vrste nastave",
                "",
                30,
                this
            );
        // The key "F.vrNastNazVrNast" is derived from the path vrNast.nazVrNast, matching
        // OptPred2010Form.
        addFormField(vrNastNazVrNastFF,  optPred2010.vrNast.nazVrNast);
        FormField satiUkupnoFF =
            new TextFormField(
                "F.satiUkupno",
                "Sati ukupno",
                "",
                3,
                this
            );
        addFormField(satiUkupnoFF,  optPred2010.satiUkupno);
    }

}
