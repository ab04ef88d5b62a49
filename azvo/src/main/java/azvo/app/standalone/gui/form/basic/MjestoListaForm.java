/*
 * Lists MjestoWrapper rows in a grid. The columns are the row's country code, postal mark, county
 * code and global place identifier, plus the county name and Predbroj value read through zupanija.
 * The constructor runs setDefaultWrapper before setDefaultFormFields, because the fields are bound
 * to members of mjesto. addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.MjestoWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class MjestoListaForm extends GridForm {

    protected MjestoWrapper mjesto;

    public MjestoListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(mjesto = new MjestoWrapper());
        mjesto.setDefaultOrderBy();
        // zupanija is fetched for the two county columns. drzava is fetched too, although no
        // column here reads from it.
        setFetchFields(new Object[] {mjesto, mjesto.zupanija, mjesto.drzava});
    }

    public void setDefaultFormFields() {
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
        addFormField(oznDrzavaFF, mjesto.oznDrzava);
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 9, this);
        addFormField(postOznFF, mjesto.postOzn);
        FormField sifZupanijaFF = new TextFormField("F.sifZupanija", "Šifra županije", "", 2, this);
        addFormField(sifZupanijaFF, mjesto.sifZupanija);
        FormField locGlobalIDFF = new TextFormField("F.locGlobalID", "Globalni identifikator mjesta (Qrossroads)", "", 6, this);
        addFormField(locGlobalIDFF, mjesto.locGlobalID);
        FormField zupanijaNazZupanijaFF = new TextFormField("F.zupanijaNazZupanija", "Naziv županije", "", 30, this);
        addFormField(zupanijaNazZupanijaFF, mjesto.zupanija.nazZupanija);
        FormField zupanijaPredbrojFF = new TextFormField("F.zupanijaPredbroj", "Predbroj", "", 3, this);
        addFormField(zupanijaPredbrojFF, mjesto.zupanija.predbroj);
    }

}
