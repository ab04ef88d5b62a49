/*
 * A free-layout form that edits one ValutaWrapper row. The constructor creates the wrapper, then
 * builds fields reading its columns, then calls addToForm. That order avoids binding against a
 * null field. The three short fields share the first line, and the name field sits alone on a
 * second line.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ValutaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ValutaForm extends FreeForm {

    /**
     * Assigned in setDefaultWrapper and read by every binding in setDefaultFormFields.
     */
    protected ValutaWrapper valuta;

    public ValutaForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper((valuta = new ValutaWrapper()));
        valuta.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        FormField oznValutaFF = new TextFormField("F.oznValuta", "Oznaka valute", "", 3, this);
        addFormField(oznValutaFF, valuta.oznValuta);
        FormField prefixValutaFF = new TextFormField("F.prefixValuta", "Prefiks valute", "", 3, this);
        addFormField(prefixValutaFF, valuta.prefixValuta);
        FormField sufixValutaFF = new TextFormField("F.sufixValuta", "Sufiks valute", "", 3, this);
        addFormField(sufixValutaFF, valuta.sufixValuta);
        // The layout breaks here, so the name field starts a new line after the three
        // three-character fields.
        simpleLayoutAddNewline();
        // The width is 27 here, while the grid column for the same value uses 30.
        FormField nazValutaFF = new TextFormField("F.nazValuta", "Naziv valute", "", 27, this);
        addFormField(nazValutaFF, valuta.nazValuta);
        simpleLayoutAddNewline();
    }
}
