/*
 * Builds a FreeForm editor over VrNastWrapper with five text fields (oznVrNast, nazVrNast,
 * normaSat, norNasGrupa and komentar), each followed by a newline call. The constructor creates,
 * registers and orders the wrapper, binds the fields to its members and then calls addToForm. The
 * fourth TextFormField argument is 3 for oznVrNast, normaSat and norNasGrupa and 30 for nazVrNast
 * and komentar.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrNastWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrNastForm extends FreeForm {

    //deklaracijaModela
    protected VrNastWrapper vrNast;

    /**
     * setDefaultWrapper must come first, because all five addFormField calls read members of
     * vrNast.
     */
    public VrNastForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    /**
     * setDefaultOrderBy is applied to the instance already handed to setWrapper, since the
     * assignment expression yields that reference.
     */
    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrNast = new VrNastWrapper());

        //osnovniUvjet
        vrNast.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        //konstrukcijaPolja
        FormField oznVrNastFF =
        new TextFormField(
            "F.oznVrNast",
            "Oznaka vrste nastave",
            "",
             3,
            this
        );
        addFormField(oznVrNastFF, vrNast.oznVrNast);

        simpleLayoutAddNewline();

        FormField nazVrNastFF =
        new TextFormField(
            "F.nazVrNast",
            "Naziv vrste nastave",
            "",
            30,
            this
        );
        addFormField(nazVrNastFF, vrNast.nazVrNast);

        simpleLayoutAddNewline();

        FormField normaSatFF =
        new TextFormField(
            "F.normaSat",
            "Norma sati",
            "",
             3,
            this
        );
        // normaSat is bound through a TextFormField, like the other four members.
        addFormField(normaSatFF, vrNast.normaSat);

        simpleLayoutAddNewline();

        FormField norNasGrupaFF =
        new TextFormField(
            "F.norNasGrupa",
            "Normirani kapacitet grupe",
            "",
             3,
            this
        );
        addFormField(norNasGrupaFF, vrNast.norNasGrupa);

        simpleLayoutAddNewline();

        FormField komentarFF =
        new TextFormField(
            "F.komentar",
            "Komentar",
            "",
            30,
            this
        );
        addFormField(komentarFF, vrNast.komentar);

        // This closing newline follows komentar, matching the newline call after each earlier
        // field.
        simpleLayoutAddNewline();
    }

}
