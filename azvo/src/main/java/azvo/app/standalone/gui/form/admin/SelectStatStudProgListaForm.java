/*
 * Shows a read-only grid of study-programme status rows, each with its code and name, in the
 * wrapper's default order. The constructor builds the wrapper before the fields because each
 * binding reads statStudProg, and it calls addToForm once all fields are registered. Editing,
 * inserting, deleting and "Dohvati" are refused here, and other actions go to the parent.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.StatStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SelectStatStudProgListaForm extends GridForm {
    protected StatStudProgWrapper statStudProg;

    public SelectStatStudProgListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(statStudProg = new StatStudProgWrapper());
        statStudProg.setDefaultOrderBy();
        // Only the status wrapper itself is fetched, since no related table is attached.
        setFetchFields(new Object[] {statStudProg});
    }

    public void setDefaultFormFields() {
        FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(sifStatStudProgFF, statStudProg.sifStatStudProg);
        FormField nazStatStudProgFF = new TextFormField("F.nazStatStudProg", "Naziv statusa studijskog programa", "", 30, this);
        addFormField(nazStatStudProgFF, statStudProg.nazStatStudProg);
    }
    /**
     * Exact, case-sensitive match on the four action names; any other name keeps the parent's
     * answer.
     */
    protected boolean isActionPermittedRoot(String action) {
        if( action.equals("Izmijeni") ||
                action.equals("Unesi") ||
                action.equals("Obriši") ||
                action.equals("Dohvati"))
            return false;
        return super.isActionPermittedRoot(action);
    }
}
