/*
 * Edits one MjestoIzvStudProgWrapper row in a free layout, one labelled field per line. Besides
 * the row's own codes, it shows three values read through the studProg link and the county code
 * read through mjesto. The constructor calls setDefaultWrapper before setDefaultFormFields, since
 * each field is bound to a member of mjestoIzvStudProg. It calls addToForm last. Unlike the list
 * forms, this form sets no fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.MjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class MjestoIzvStudProgForm extends FreeForm {

    protected MjestoIzvStudProgWrapper mjestoIzvStudProg;

    public MjestoIzvStudProgForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // Assigning the field inside the setWrapper call keeps the form and every bound field on
        // one wrapper instance.
        setWrapper(mjestoIzvStudProg = new MjestoIzvStudProgWrapper());
        mjestoIzvStudProg.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, mjestoIzvStudProg.sifStudProg);
        // simpleLayoutAddNewline follows each field, ending the layout line after it.
        simpleLayoutAddNewline();
        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(studProgSifVrStudProgFF, mjestoIzvStudProg.studProg.sifVrStudProg);
        simpleLayoutAddNewline();
        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, mjestoIzvStudProg.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, mjestoIzvStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
        addFormField(oznDrzavaFF, mjestoIzvStudProg.oznDrzava);
        simpleLayoutAddNewline();
        FormField mjestoSifZupanijaFF = new TextFormField("F.mjestoSifZupanija", "Šifra županije", "", 2, this);
        // The county code comes from the linked mjesto, not from the row itself. postOzn below is
        // the row's own value.
        addFormField(mjestoSifZupanijaFF, mjestoIzvStudProg.mjesto.sifZupanija);
        simpleLayoutAddNewline();
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 11, this);
        addFormField(postOznFF, mjestoIzvStudProg.postOzn);
        simpleLayoutAddNewline();
    }

}
