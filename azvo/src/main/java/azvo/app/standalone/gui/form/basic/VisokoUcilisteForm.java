/*
 * A free-layout form that edits one VisokoUcilisteWrapper row through seven text fields, all bound
 * to the main row's own columns. The constructor creates the wrapper, then the fields, then calls
 * addToForm. Reversing the first two calls would bind fields against a null wrapper. A layout
 * break follows each field except the last, so every field gets its own line. No nested wrapper is
 * read, so no related rows are involved.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VisokoUcilisteWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VisokoUcilisteForm extends FreeForm {

    /**
     * Assigned in setDefaultWrapper and read by each binding in setDefaultFormFields.
     */
    protected VisokoUcilisteWrapper visokoUciliste;

    public VisokoUcilisteForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        // The inline assignment makes the form and this field share one wrapper instance, so the
        // bindings below see the rows the form loads.
        setWrapper((visokoUciliste = new VisokoUcilisteWrapper()));
        visokoUciliste.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        // The institution code comes first, and a layout break follows every field up to the
        // sixth.
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustanove", "", 4, this);
        addFormField(sifOrgJedFF, visokoUciliste.sifOrgJed);
        simpleLayoutAddNewline();
        FormField brojStudenataFF = new TextFormField("F.brojStudenata", "Broj studenata", "", 4, this);
        addFormField(brojStudenataFF, visokoUciliste.brojStudenata);
        simpleLayoutAddNewline();
        FormField akGodinaBrojStudenataFF = new TextFormField("F.akGodinaBrojStudenata", "Akademska godina za broj studenata", "", 10, this);
        addFormField(akGodinaBrojStudenataFF, visokoUciliste.akGodinaBrojStudenata);
        simpleLayoutAddNewline();
        FormField datumZadnjeAkreditacijeFF = new TextFormField("F.datumZadnjeAkreditacije", "Datum zadnje akreditacije", "", 4, this);
        addFormField(datumZadnjeAkreditacijeFF, visokoUciliste.datumZadnjeAkreditacije);
        simpleLayoutAddNewline();
        FormField akGodinaDatumZadnjeAkreditacijeFF = new TextFormField("F.akGodinaDatumZadnjeAkreditacije", "Akademska godina zadnje akreditacije", "", 2, this);
        addFormField(akGodinaDatumZadnjeAkreditacijeFF, visokoUciliste.akGodinaDatumZadnjeAkreditacije);
        simpleLayoutAddNewline();
        FormField sifStatusAkreditacijeFF = new TextFormField("F.sifStatusAkreditacije", "Status akreditacije", "", 4, this);
        addFormField(sifStatusAkreditacijeFF, visokoUciliste.sifStatusAkreditacije);
        simpleLayoutAddNewline();
        // No layout break follows this last field, so anything a subclass adds after it starts on
        // the same line.
        FormField akGodinaPismoOcekivanjaFF = new TextFormField("F.akGodinaPismoOcekivanja", "Akademska godina za pismo očekivanja", "", 4, this);
        addFormField(akGodinaPismoOcekivanjaFF, visokoUciliste.akGodinaPismoOcekivanja);
    }
}
