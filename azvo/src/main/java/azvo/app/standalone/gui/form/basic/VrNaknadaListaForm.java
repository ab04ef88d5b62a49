/*
 * Lists VrNaknadaWrapper records in a GridForm with sifVrNaknada, nazVrNaknada and tipNaknade
 * columns, the last using a combo box. setDefaultWrapper creates, orders and registers the wrapper
 * as the single fetch field. setDefaultFormFields binds the three columns, and addToForm runs
 * last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrNaknadaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrNaknadaListaForm extends GridForm {

    //deklaracijaModela
    protected VrNaknadaWrapper vrNaknada;

    /**
     * All three bindings dereference vrNaknada, so setDefaultWrapper must run first.
     */
    public VrNaknadaListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrNaknada = new VrNaknadaWrapper());

        //osnovniUvjet
        vrNaknada.setDefaultOrderBy();

        // A single fetch field is enough, because sifVrNaknada, nazVrNaknada and tipNaknade are
        // all direct members of vrNaknada.
        setFetchFields(new Object[]{vrNaknada});
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField sifVrNaknadaFF =
        new TextFormField(
            "F.sifVrNaknada",
            "Šifra vrste naknade",
            "",
             2,
            this
        );
        addFormField(sifVrNaknadaFF, vrNaknada.sifVrNaknada);

        FormField nazVrNaknadaFF =
        new TextFormField(
            "F.nazVrNaknada",
            "Naziv vrste naknade",
            "",
            30,
            this
        );
        addFormField(nazVrNaknadaFF, vrNaknada.nazVrNaknada);

        String[] values = {"U","I"};
        String[] displayValues = {"Uplata","Isplata"};

        // I, passed after the display values, is the code paired with Isplata.
        FormField tipNaknadeFF =
        new ComboBoxFormField(
            "F.tipNaknade",
            "Tip naknade",
            "",
             2,
            values,
            displayValues,
            "I",
            false,
            this
        );
        addFormField(tipNaknadeFF, vrNaknada.tipNaknade);
    }

}
