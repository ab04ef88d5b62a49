/*
 * A free-layout form that shows and edits one UlogaStatusVrDokumentPregledWrapper row. The
 * constructor creates the wrapper, then the fields that read its columns, then calls addToForm.
 * Swapping the first two calls would make the field bindings dereference a null wrapper. Each of
 * the four text fields sits on its own line, and one description column comes from the nested
 * ulogaOK wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaStatusVrDokumentPregledWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaStatusVrDokumentPregledForm extends FreeForm {

    /**
     * Set once by setDefaultWrapper and then read by setDefaultFormFields.
     */
    protected UlogaStatusVrDokumentPregledWrapper ulogaStatusVrDokumentPregled;

    public UlogaStatusVrDokumentPregledForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper((ulogaStatusVrDokumentPregled = new UlogaStatusVrDokumentPregledWrapper()));
        ulogaStatusVrDokumentPregled.setDefaultOrderBy();
    }

    @Override
    public void setDefaultFormFields() {
        FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga osobe u procjeni ustanove", "", 2, this);
        addFormField(sifUlogaOKFF, ulogaStatusVrDokumentPregled.sifUlogaOK);
        simpleLayoutAddNewline();
        FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this);
        // Bound through the nested ulogaOK wrapper, so it shows the related row's description.
        addFormField(ulogaOKOpisUlogaOKFF, ulogaStatusVrDokumentPregled.ulogaOK.opisUlogaOK);
        simpleLayoutAddNewline();
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, ulogaStatusVrDokumentPregled.sifVrDokumentOK);
        simpleLayoutAddNewline();
        FormField pregledSvihIzGrupeFF = new TextFormField("F.pregledSvihIzGrupe", "Pregled dokumenata svih auditora na auditu", "", 2, this);
        // Here the flag is a plain two-character text field. The grid form in this document binds
        // the same column to a combo box instead.
        addFormField(pregledSvihIzGrupeFF, ulogaStatusVrDokumentPregled.pregledSvihIzGrupe);
        simpleLayoutAddNewline();
    }
}
