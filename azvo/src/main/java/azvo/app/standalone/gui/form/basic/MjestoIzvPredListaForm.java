/*
 * Lists rows of a MjestoIzvPredWrapper in a grid. The grid joins the row's own codes with the
 * place name from its mjesto link and the country name from mjesto.drzava. Both constructors run
 * the same three steps in a fixed order. The wrapper comes first, because every form field is
 * bound to one of its members. The fields are added next, and addToForm runs last, once they all
 * exist.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.MjestoIzvPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class MjestoIzvPredListaForm extends GridForm {

    protected MjestoIzvPredWrapper mjestoIzvPred;

    public MjestoIzvPredListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public MjestoIzvPredListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The field is assigned inside the setWrapper call, so later steps use the same instance.
        // Calling setDefaultFormFields before this would dereference a null mjestoIzvPred.
        setWrapper(mjestoIzvPred = new MjestoIzvPredWrapper());
        mjestoIzvPred.setDefaultOrderBy();
        // The fetch list names the wrapper, pred, mjesto and mjesto.drzava. mjesto.drzava is
        // included because the Naziv column below reads mjesto.drzava.nazDrzava.
        setFetchFields(new Object[] {mjestoIzvPred, mjestoIzvPred.pred, mjestoIzvPred.mjesto, mjestoIzvPred.mjesto.drzava});
    }

    public void setDefaultFormFields() {
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, mjestoIzvPred.sifOrgJed, false);
        FormField sifPredFF = new TextFormField("F.sifPred", "Predmet", "", 4, this);
        addFormField(sifPredFF, mjestoIzvPred.sifPred, false);
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
        addFormField(oznDrzavaFF, mjestoIzvPred.oznDrzava);
        FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "Naziv", "", 10, this);
        addFormField(nazDrzavaFF, mjestoIzvPred.mjesto.drzava.nazDrzava);
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 11, this);
        addFormField(postOznFF, mjestoIzvPred.postOzn);
        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Mjesto", "", 20, this);
        addFormField(nazMjestoFF, mjestoIzvPred.mjesto.nazMjesto);
        // The two arrays are given in matching order, so the stored code D pairs with the label Da
        // and N pairs with Ne.
        String[] values = {"D", "N"};
        String[] displayValues = {"Da", "Ne"};
        FormField imaNastFF = new ComboBoxFormField(
            "F.imaNast", "Ima nastavnika", "", 1, values, displayValues, "D", false, this
        );
        addFormField(imaNastFF, mjestoIzvPred.imaNast);
    }

    @Override
    protected boolean beforeInsertRowCheck() {
        return false;
    }

}
