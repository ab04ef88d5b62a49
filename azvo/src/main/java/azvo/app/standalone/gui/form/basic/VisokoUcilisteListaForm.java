/*
 * A grid that lists VisokoUcilisteWrapper rows with the same seven columns as the single-row form,
 * in the same order and at the same widths, with no layout breaks. A single constructor passes
 * only the frame to super. It then sets up the wrapper and fetch list, binds the columns, and
 * calls addToForm, in that order, because the bindings read the wrapper field assigned first.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VisokoUcilisteWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VisokoUcilisteListaForm extends GridForm {

    protected VisokoUcilisteWrapper visokoUciliste;

    /**
     * This is the only constructor, so the grid is always built without an explicit title.
     */
    public VisokoUcilisteListaForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper((visokoUciliste = new VisokoUcilisteWrapper()));
        visokoUciliste.setDefaultOrderBy();
        // The fetch list holds only the main wrapper, because every column below reads the main
        // row directly.
        setFetchFields(new Object[]{visokoUciliste});
    }

    @Override
    public void setDefaultFormFields() {
        // The column widths match the single-row form field for field, so the two stay aligned if
        // either changes.
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustanove", "", 4, this);
        addFormField(sifOrgJedFF, visokoUciliste.sifOrgJed);
        FormField brojStudenataFF = new TextFormField("F.brojStudenata", "Broj studenata", "", 4, this);
        addFormField(brojStudenataFF, visokoUciliste.brojStudenata);
        FormField akGodinaBrojStudenataFF = new TextFormField("F.akGodinaBrojStudenata", "Akademska godina za broj studenata", "", 10, this);
        addFormField(akGodinaBrojStudenataFF, visokoUciliste.akGodinaBrojStudenata);
        FormField datumZadnjeAkreditacijeFF = new TextFormField("F.datumZadnjeAkreditacije", "Datum zadnje akreditacije", "", 4, this);
        addFormField(datumZadnjeAkreditacijeFF, visokoUciliste.datumZadnjeAkreditacije);
        FormField akGodinaDatumZadnjeAkreditacijeFF = new TextFormField("F.akGodinaDatumZadnjeAkreditacije", "Akademska godina zadnje akreditacije", "", 2, this);
        addFormField(akGodinaDatumZadnjeAkreditacijeFF, visokoUciliste.akGodinaDatumZadnjeAkreditacije);
        FormField sifStatusAkreditacijeFF = new TextFormField("F.sifStatusAkreditacije", "Status akreditacije", "", 4, this);
        addFormField(sifStatusAkreditacijeFF, visokoUciliste.sifStatusAkreditacije);
        FormField akGodinaPismoOcekivanjaFF = new TextFormField("F.akGodinaPismoOcekivanja", "Akademska godina za pismo očekivanja", "", 4, this);
        addFormField(akGodinaPismoOcekivanjaFF, visokoUciliste.akGodinaPismoOcekivanja);
    }
}
