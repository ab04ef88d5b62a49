/*
 * Lists NaknadaWrapper rows in a grid, with the fee's own columns plus two columns read through
 * vrNaknada. setDefaultWrapper runs before setDefaultFormFields because each column is bound to a
 * member of naknada. addToForm follows once all columns are added.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NaknadaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NaknadaListaForm extends GridForm {

    protected NaknadaWrapper naknada;

    public NaknadaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(naknada = new NaknadaWrapper());
        naknada.setDefaultOrderBy();
        // vrNaknada is in the fetch list because the name and type columns below read through it.
        setFetchFields(new Object[] {naknada, naknada.vrNaknada});
    }

    public void setDefaultFormFields() {
        FormField sifNaknadaFF = new TextFormField("F.sifNaknada", "Naknada", "", 4, this);
        addFormField(sifNaknadaFF, naknada.sifNaknada);
        FormField sifVrNaknadaFF = new TextFormField("F.sifVrNaknada", "Vrsta naknade", "", 2, this);
        addFormField(sifVrNaknadaFF, naknada.sifVrNaknada);
        FormField naknadaNazVrNaknadaFF = new TextFormField("F.naknadaNazVrNaknada", "Naziv vrste naknade", "", 30, this);
        addFormField(naknadaNazVrNaknadaFF, naknada.vrNaknada.nazVrNaknada);
        // Here the type is a plain text field, so the grid shows the stored code. The Uplata and
        // Isplata labels appear only in the combo used by NaknadaForm.
        FormField naknadaTipNaknadeFF = new TextFormField("F.naknadaTipNaknade", "Tip naknade", "", 2, this);
        addFormField(naknadaTipNaknadeFF, naknada.vrNaknada.tipNaknade);
        FormField datumNaknadaFF = new TextFormField("F.datumNaknada", "Datum naknade", "", 7, this);
        addFormField(datumNaknadaFF, naknada.datumNaknada);
        FormField iznosFF = new TextFormField("F.iznos", "Iznos naknade", "", 8, this);
        addFormField(iznosFF, naknada.iznos);
        FormField oznValutaFF = new TextFormField("F.oznValuta", "Oznaka valute", "", 3, this);
        addFormField(oznValutaFF, naknada.oznValuta);
    }

}
