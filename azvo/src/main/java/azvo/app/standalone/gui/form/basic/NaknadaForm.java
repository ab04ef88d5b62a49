/*
 * Edits one NaknadaWrapper row in a free layout, one field per line. It shows the fee codes, date,
 * amount and currency, plus the fee type's name and kind read through the vrNaknada link. The
 * wrapper is set before the fields, which are bound to its members, and addToForm is called last.
 * This form sets no fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NaknadaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NaknadaForm extends FreeForm {

    protected NaknadaWrapper naknada;

    public NaknadaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(naknada = new NaknadaWrapper());
        naknada.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifNaknadaFF = new TextFormField("F.sifNaknada", "Naknada", "", 4, this);
        addFormField(sifNaknadaFF, naknada.sifNaknada);
        simpleLayoutAddNewline();
        FormField sifVrNaknadaFF = new TextFormField("F.sifVrNaknada", "Vrsta naknade", "", 2, this);
        addFormField(sifVrNaknadaFF, naknada.sifVrNaknada);
        simpleLayoutAddNewline();
        FormField naknadaNazVrNaknadaFF = new TextFormField("F.naknadaNazVrNaknada", "Naziv vrste naknade", "", 30, this);
        addFormField(naknadaNazVrNaknadaFF, naknada.vrNaknada.nazVrNaknada);
        simpleLayoutAddNewline();
        String[] values = {"N", "U", "I"};
        String[] displayValues = {"", "Uplata", "Isplata"};
        FormField naknadaTipNaknadeFF = new ComboBoxFormField(
            "F.tipNaknade", "Tip naknade", "", 2, values, displayValues, "N", false, this
        );
        // Bound to vrNaknada.tipNaknade, so the chosen code goes to the linked fee type rather
        // than to the fee row itself.
        addFormField(naknadaTipNaknadeFF, naknada.vrNaknada.tipNaknade);
        simpleLayoutAddNewline();
        FormField datumNaknadaFF = new TextFormField("F.datumNaknada", "Datum naknade", "", 7, this);
        addFormField(datumNaknadaFF, naknada.datumNaknada);
        simpleLayoutAddNewline();
        FormField iznosFF = new TextFormField("F.iznos", "Iznos naknade", "", 8, this);
        addFormField(iznosFF, naknada.iznos);
        simpleLayoutAddNewline();
        FormField oznValutaFF = new TextFormField("F.oznValuta", "Oznaka valute", "", 3, this);
        addFormField(oznValutaFF, naknada.oznValuta);
        simpleLayoutAddNewline();
    }

}
