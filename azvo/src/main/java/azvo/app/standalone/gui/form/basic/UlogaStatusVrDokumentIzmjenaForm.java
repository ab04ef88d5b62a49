/*
 * A free-layout form that edits one row of a UlogaStatusVrDokumentIzmjenaWrapper. The constructor
 * first creates the wrapper, then builds the fields, then calls addToForm. That order is required:
 * setDefaultFormFields reads columns through the field that setDefaultWrapper assigns, and would
 * hit null if run first. Each text field gets its own layout line. The two description fields read
 * columns of the nested ulogaOK and statAudit wrappers, not of the main row.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaStatusVrDokumentIzmjenaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaStatusVrDokumentIzmjenaForm extends FreeForm {

    /**
     * Shared by both setup methods; it stays null until setDefaultWrapper assigns it.
     */
    protected UlogaStatusVrDokumentIzmjenaWrapper ulogaStatusVrDokumentIzmjena;

    public UlogaStatusVrDokumentIzmjenaForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        // Assigning inside the setWrapper argument makes the form and this field hold the same
        // wrapper instance, so fields bound below read the rows the form loads.
        setWrapper((ulogaStatusVrDokumentIzmjena = new UlogaStatusVrDokumentIzmjenaWrapper()));
        ulogaStatusVrDokumentIzmjena.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga osobe u procjeni ustanove", "", 2, this);
        addFormField(sifUlogaOKFF, ulogaStatusVrDokumentIzmjena.sifUlogaOK);
        simpleLayoutAddNewline();
        FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this);
        // The description is bound through the nested ulogaOK wrapper, so it shows the column of
        // the related row rather than the code stored above.
        addFormField(ulogaOKOpisUlogaOKFF, ulogaStatusVrDokumentIzmjena.ulogaOK.opisUlogaOK);
        simpleLayoutAddNewline();
        FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Status procjene ustanove", "", 2, this);
        addFormField(sifStatAuditFF, ulogaStatusVrDokumentIzmjena.sifStatAudit);
        simpleLayoutAddNewline();
        FormField statAuditOpisStatAuditFF = new TextFormField("F.statAuditOpisStatAudit", "Opis statusa prosudbe", "", 30, this);
        // Likewise bound through the nested statAudit wrapper of the same row.
        addFormField(statAuditOpisStatAuditFF, ulogaStatusVrDokumentIzmjena.statAudit.opisStatAudit);
        simpleLayoutAddNewline();
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, ulogaStatusVrDokumentIzmjena.sifVrDokumentOK);
        simpleLayoutAddNewline();
    }
}
