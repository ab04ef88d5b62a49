/*
 * Builds a grid of DokumentOKWrapper rows with five text columns bound directly to the wrapper's
 * own members. The constructor creates the wrapper with its default ordering, binds the columns
 * and then calls addToForm, and this order keeps the wrapper field non-null when the bindings read
 * it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKListaForm extends GridForm {

    /** DokumentOKWrapper */
    protected DokumentOKWrapper dokumentOK;

    /**
     * Creates the form inside the given frame.
     * 
     * @param formFrame frame holding the form
     */
    public DokumentOKListaForm(FormFrame formFrame) {
        super(formFrame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Set default wrapper.
     */
    public void setDefaultWrapper() {
        // One instance is both stored in the field and handed to the base form, so the column
        // bindings refer to the wrapper the grid uses.
        setWrapper(dokumentOK = new DokumentOKWrapper());

        dokumentOK.setDefaultOrderBy();
                
        setFetchFields(new Object[]{dokumentOK, dokumentOK.vrDokumentOK});
    }

    /**
     * Set default form fields.
     */
    public void setDefaultFormFields() {
        // There is no image field here, and no id carries a nested-wrapper prefix, because every
        // column is a direct member of DokumentOKWrapper.
        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
        addFormField(sifDokumentOKFF, dokumentOK.sifDokumentOK);
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, dokumentOK.sifVrDokumentOK);
        FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(datumDokumentFF, dokumentOK.datumDokument);
        FormField imeDatotekeFF = new TextFormField("F.imeDatoteke", "Naziv datoteke", "", 30, this);
        addFormField(imeDatotekeFF, dokumentOK.imeDatoteke);
        FormField opisFF = new TextFormField("F.opis", "Opis", "", 30, this);
        addFormField(opisFF, dokumentOK.opis);
    }
}
