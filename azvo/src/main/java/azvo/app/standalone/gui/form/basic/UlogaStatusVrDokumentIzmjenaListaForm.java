/*
 * A grid that lists UlogaStatusVrDokumentIzmjenaWrapper rows with the same columns as the
 * single-row form, without layout breaks. The one-argument constructor delegates with a null
 * title. Setup runs in a fixed order: wrapper, then fetch fields, then columns, then addToForm.
 * The columns bound through statAudit and vrDokumentOK only have values if those nested wrappers
 * are in the fetch list set in setDefaultWrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaStatusVrDokumentIzmjenaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaStatusVrDokumentIzmjenaListaForm extends GridForm {

    protected UlogaStatusVrDokumentIzmjenaWrapper ulogaStatusVrDokumentIzmjena;

    public UlogaStatusVrDokumentIzmjenaListaForm(FormFrame frame) {
        // Passes a null title to the two-argument constructor, so both constructors run the same
        // setup.
        this(frame, null);
    }

    public UlogaStatusVrDokumentIzmjenaListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper((ulogaStatusVrDokumentIzmjena = new UlogaStatusVrDokumentIzmjenaWrapper()));
        ulogaStatusVrDokumentIzmjena.setDefaultOrderBy();

        // The fetch list holds the main wrapper and three nested ones. The statAudit and
        // vrDokumentOK columns below depend on their wrappers staying in this list. Removing one
        // would leave its bound column without fetched data.
        setFetchFields(new Object[]{ulogaStatusVrDokumentIzmjena, ulogaStatusVrDokumentIzmjena.ulogaOK,
                    ulogaStatusVrDokumentIzmjena.vrDokumentOK, ulogaStatusVrDokumentIzmjena.statAudit});
    }

    @Override
    public void setDefaultFormFields() {
        FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga osobe u prosudbi ustanove", "", 2, this);
        addFormField(sifUlogaOKFF, ulogaStatusVrDokumentIzmjena.sifUlogaOK);
        FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Status prosudbi ustanove", "", 2, this);
        addFormField(sifStatAuditFF, ulogaStatusVrDokumentIzmjena.sifStatAudit);
        // Reads the description from the nested statAudit wrapper, which the fetch list includes.
        FormField statAuditOpisStatAuditFF = new TextFormField("F.statAuditOpisStatAudit", "Opis statusa prosudbe", "", 30, this);
        addFormField(statAuditOpisStatAuditFF, ulogaStatusVrDokumentIzmjena.statAudit.opisStatAudit);
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra vrste dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, ulogaStatusVrDokumentIzmjena.sifVrDokumentOK);
        FormField nazVrDokumentOKFF = new TextFormField("F.nazVrDokumentOK", "Naziv dokumenta", "", 2, this);
        // Bound through vrDokumentOK, the nested wrapper added to the fetch list above.
        addFormField(nazVrDokumentOKFF, ulogaStatusVrDokumentIzmjena.vrDokumentOK.nazVrDokumentOK);
    }
}
