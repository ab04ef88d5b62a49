/*
 * Builds a FreeForm editor over VrNaknadaWrapper with text fields for sifVrNaknada and
 * nazVrNaknada and a combo box for tipNaknade, with a newline call after each field. The
 * constructor sets up the wrapper before binding fields to its members and calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrNaknadaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrNaknadaForm extends FreeForm {

    //deklaracijaModela
    protected VrNaknadaWrapper vrNaknada;

    /**
     * Order matters, because each addFormField call reads a vrNaknada member, and vrNaknada is
     * null until setDefaultWrapper runs.
     */
    public VrNaknadaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * setDefaultOrderBy is applied to the instance just handed to setWrapper.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrNaknada = new VrNaknadaWrapper());

        //osnovniUvjet
        vrNaknada.setDefaultOrderBy();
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

        simpleLayoutAddNewline();

        FormField nazVrNaknadaFF =
        new TextFormField(
            "F.nazVrNaknada",
            "Naziv vrste naknade",
            "",
            30,
            this
        );
        addFormField(nazVrNaknadaFF, vrNaknada.nazVrNaknada);

        simpleLayoutAddNewline();

        String[] values = {"U","I"};
        String[] displayValues = {"Uplata","Isplata"};

        // The seventh argument, I, is taken from values and is the code paired with Isplata.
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

        simpleLayoutAddNewline();
    }

}
