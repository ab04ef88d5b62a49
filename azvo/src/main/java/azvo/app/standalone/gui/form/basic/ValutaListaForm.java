/*
 * A grid that lists ValutaWrapper rows with four columns, all read from the main row. Unlike most
 * grids in this document, it has a single constructor that calls super(frame) with no title. It
 * follows the same setup order: wrapper and fetch list, then columns, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ValutaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ValutaListaForm extends GridForm {

    protected ValutaWrapper valuta;

    /**
     * This is the only constructor, so callers cannot pass a title as they can for some grids in
     * this document.
     */
    public ValutaListaForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper((valuta = new ValutaWrapper()));
        valuta.setDefaultOrderBy();
        // The fetch list holds only the main wrapper, since no column reads a nested wrapper.
        setFetchFields(new Object[]{valuta});
    }

    @Override
    public void setDefaultFormFields() {
        FormField oznValutaFF = new TextFormField("F.oznValuta", "Oznaka valute", "", 3, this);
        addFormField(oznValutaFF, valuta.oznValuta);
        FormField prefixValutaFF = new TextFormField("F.prefixValuta", "Prefiks valute", "", 3, this);
        addFormField(prefixValutaFF, valuta.prefixValuta);
        FormField sufixValutaFF = new TextFormField("F.sufixValuta", "Sufiks valute", "", 3, this);
        addFormField(sufixValutaFF, valuta.sufixValuta);
        // The name column is 30 wide, against 27 in the single-row form.
        FormField nazValutaFF = new TextFormField("F.nazValuta", "Naziv valute", "", 30, this);
        addFormField(nazValutaFF, valuta.nazValuta);
    }
}
