/*
 * Lists MjestoIzvStudProgWrapper rows in a grid. An isML switch chooses whether the Croatian and
 * English programme names appear as columns or are removed from the wrapper. All three
 * constructors end in the same three calls. The three-argument constructor stores isML first,
 * since setDefaultFormFields reads it. Both the column list and the fetch list depend on that
 * flag, and the beforeFieldInsert hook fills the country code with HR.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.MjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class MjestoIzvStudProgListaForm extends GridForm {

    protected MjestoIzvStudProgWrapper mjestoIzvStudProg;
    /**
     * Defaults to true, so the one- and two-argument constructors always show both name columns.
     */
    private boolean isML = true;

    public MjestoIzvStudProgListaForm(FormFrame frame) {
        // Delegates with a null title, which is passed on to super(frame, title).
        this(frame, null);
    }

    public MjestoIzvStudProgListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public MjestoIzvStudProgListaForm(FormFrame frame, String title, boolean isML) {
        super(frame, title);
        this.isML = isML;
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The pattern holds two paths separated by |. One leads to the programme, the other to the
        // place's country.
        rwec.setAttachPattern("/mjestoIzvStudProg/studProg|/mjestoIzvStudProg/mjesto/drzava");
        mjestoIzvStudProg = new MjestoIzvStudProgWrapper(rwec);
        setWrapper(mjestoIzvStudProg);
        mjestoIzvStudProg.setDefaultOrderBy();
        // This fetch list leaves out mjesto.drzava. It stays in force only when isML is true,
        // because the else branch below replaces it.
        setFetchFields(new Object[] {mjestoIzvStudProg, mjestoIzvStudProg.studProg, mjestoIzvStudProg.mjesto});
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, mjestoIzvStudProg.sifStudProg);
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
        addFormField(oznDrzavaFF, mjestoIzvStudProg.oznDrzava, false, true);
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 11, this);
        addFormField(postOznFF, mjestoIzvStudProg.postOzn);
        FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Naziv mjesta", "", 30, this);
        addFormField(nazMjestoFF, mjestoIzvStudProg.mjesto.nazMjesto);
        if (isML) {
            FormField nazStudProgHrFF = new TextFormField("F.nazStudProgHr", "Naziv (hrvatski)", "", 30, this);
            addFormField(nazStudProgHrFF, mjestoIzvStudProg.nazStudProgHr);
            FormField nazStudProgEnFF = new TextFormField("F.nazStudProgEn", "Naziv (engleski)", "", 30, this);
            addFormField(nazStudProgEnFF, mjestoIzvStudProg.nazStudProgEn);
        } else {
            // With isML false, the two name fields are dropped from the wrapper. The fetch list is
            // then rebuilt with mjesto.drzava added to the other three.
            mjestoIzvStudProg.removeWrapperField(mjestoIzvStudProg.nazStudProgHr);
            mjestoIzvStudProg.removeWrapperField(mjestoIzvStudProg.nazStudProgEn);
            setFetchFields(new Object[] {
                mjestoIzvStudProg, mjestoIzvStudProg.studProg, mjestoIzvStudProg.mjesto, mjestoIzvStudProg.mjesto.drzava
            });
        }
    }

    @Override
    protected void beforeFieldInsert() {
        // Looks the field up by the name F.oznDrzava given in setDefaultFormFields, so the two
        // strings must stay equal. HR is written into the bound wrapper field, not into the text
        // component.
        getFormField("F.oznDrzava").getWrapperField().setValue("HR");
    }

}
