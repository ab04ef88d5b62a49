/*
 * Shows one person-on-study-programme record as a free form, backed by an RtOsobaStudProgWrapper.
 * The constructor sets up the wrapper first, then binds each text field, and calls addToForm last.
 * Fields read the row's own columns plus values reached through its studProg and ulogaOsoba
 * members. Unlike the list form for the same wrapper, no fetch fields are set here. A
 * simpleLayoutAddNewline call follows each field.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Forma osobe na studijskom programu
 */
public class RtOsobaStudProgForm
        extends FreeForm
{

    /**
     * Assigned in setDefaultWrapper and read by setDefaultFormFields, including its studProg and
     * ulogaOsoba members.
     */
    protected RtOsobaStudProgWrapper rtOsobaStudProg;

    public RtOsobaStudProgForm(FormFrame frame)
    {
        super(frame);
        // setDefaultFormFields dereferences rtOsobaStudProg, so this call must come first or field
        // binding throws a NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper()
    {
        // The field and the form share this one instance, so the bindings below point at the
        // wrapper the form uses.
        setWrapper(rtOsobaStudProg = new RtOsobaStudProgWrapper());
        rtOsobaStudProg.setDefaultOrderBy();
    }

    /**
     * The keys follow "F." plus the bound path in camel case, for example studProg.sifVrStudProg
     * becomes F.studProgSifVrStudProg.
     */
    @Override
    public void setDefaultFormFields()
    {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, rtOsobaStudProg.sifStudProg);
        simpleLayoutAddNewline();

        // The next three fields come from the linked studProg rather than from the row itself.
        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(studProgSifVrStudProgFF, rtOsobaStudProg.studProg.sifVrStudProg);
        simpleLayoutAddNewline();

        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, rtOsobaStudProg.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();

        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, rtOsobaStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();

        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
        addFormField(oznOsobaFF, rtOsobaStudProg.oznOsoba);
        simpleLayoutAddNewline();

        FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba", "Uloga osobe", "", 2, this);
        addFormField(sifUlogaOsobaFF, rtOsobaStudProg.sifUlogaOsoba);
        simpleLayoutAddNewline();

        // The role name from ulogaOsoba is placed directly after the row's own sifUlogaOsoba code.
        FormField ulogaOsobaNazUlogaOsobaFF = new TextFormField("F.ulogaOsobaNazUlogaOsoba", "Naziv uloge", "", 22, this);
        addFormField(ulogaOsobaNazUlogaOsobaFF, rtOsobaStudProg.ulogaOsoba.nazUlogaOsoba);
        simpleLayoutAddNewline();

        FormField oznPrihvacenFF = new TextFormField("F.oznPrihvacen", "Status osobe", "", 2, this);
        addFormField(oznPrihvacenFF, rtOsobaStudProg.oznPrihvacen);
        simpleLayoutAddNewline();

        FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
        addFormField(rbrOsobaFF, rtOsobaStudProg.rbrOsoba);
        simpleLayoutAddNewline();

    }

}
