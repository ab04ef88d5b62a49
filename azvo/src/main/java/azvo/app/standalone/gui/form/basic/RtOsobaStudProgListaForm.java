/*
 * Lists persons on study programmes in a grid backed by an RtOsobaStudProgWrapper. It binds the
 * same columns, labels and keys as the single-record form for this wrapper, but without the
 * newline calls. It also names a fetch list of the row plus its studProg and ulogaOsoba. The
 * constructor runs setDefaultWrapper, then setDefaultFormFields, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Lista osoba na studijskom programu
 */
public class RtOsobaStudProgListaForm
        extends GridForm
{

    /**
     * Set in setDefaultWrapper; every column below reads from it or from its studProg and
     * ulogaOsoba members.
     */
    protected RtOsobaStudProgWrapper rtOsobaStudProg;

    public RtOsobaStudProgListaForm(FormFrame frame)
    {
        super(frame);
        // Must precede setDefaultFormFields, which dereferences rtOsobaStudProg and would hit null
        // otherwise.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper()
    {
        setWrapper(rtOsobaStudProg = new RtOsobaStudProgWrapper());
        rtOsobaStudProg.setDefaultOrderBy();
        // Each column bound below comes from one of these three objects: the row, studProg or
        // ulogaOsoba.
        setFetchFields(new Object[]
        {
            rtOsobaStudProg,
            rtOsobaStudProg.studProg,
            rtOsobaStudProg.ulogaOsoba
        });
    }

    @Override
    public void setDefaultFormFields()
    {
        // The key, label and column order match RtOsobaStudProgForm, so a change to one form's
        // columns usually has a counterpart in the other.
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, rtOsobaStudProg.sifStudProg);

        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(studProgSifVrStudProgFF, rtOsobaStudProg.studProg.sifVrStudProg);

        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, rtOsobaStudProg.studProg.sifStrucniNaziv);

        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, rtOsobaStudProg.studProg.sifStatStudProg);

        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
        addFormField(oznOsobaFF, rtOsobaStudProg.oznOsoba);

        FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba", "Uloga osobe", "", 2, this);
        addFormField(sifUlogaOsobaFF, rtOsobaStudProg.sifUlogaOsoba);

        // This is the only column read through ulogaOsoba; it sits right after the role code it
        // belongs to.
        FormField ulogaOsobaNazUlogaOsobaFF = new TextFormField("F.ulogaOsobaNazUlogaOsoba", "Naziv uloge", "", 22, this);
        addFormField(ulogaOsobaNazUlogaOsobaFF, rtOsobaStudProg.ulogaOsoba.nazUlogaOsoba);

        FormField oznPrihvacenFF = new TextFormField("F.oznPrihvacen", "Status osobe", "", 2, this);
        addFormField(oznPrihvacenFF, rtOsobaStudProg.oznPrihvacen);

        FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
        addFormField(rbrOsobaFF, rtOsobaStudProg.rbrOsoba);

    }

}
