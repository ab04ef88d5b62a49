/*
 * Lists VrNastWrapper records in a GridForm with the same five fields and labels as VrNastForm:
 * oznVrNast, nazVrNast, normaSat, norNasGrupa and komentar. setDefaultWrapper creates, orders and
 * registers the wrapper as the single fetch field. setDefaultFormFields binds each field to a
 * vrNast member, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrNastWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrNastListaForm extends GridForm {

    //deklaracijaModela
    protected VrNastWrapper vrNast;

    /**
     * setDefaultWrapper and setDefaultFormFields are public and called from the constructor, so a
     * subclass override runs before that subclass's field initializers.
     */
    public VrNastListaForm(FormFrame arg_formFrame) {
        super(arg_formFrame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        //konstrukcijaModela
        setWrapper(vrNast = new VrNastWrapper());

        //osnovniUvjet
        vrNast.setDefaultOrderBy();

        // One entry is enough, because every bound member is a direct member of vrNast.
        setFetchFields(new Object[]{vrNast});
    }

    /**
     * Fields are added in the order oznVrNast, nazVrNast, normaSat, norNasGrupa, komentar, the
     * same order used in VrNastForm.
     */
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

        FormField nazVrNastFF =
        new TextFormField(
            "F.nazVrNast",
            "Naziv vrste nastave",
            "",
            30,
            this
        );
        addFormField(nazVrNastFF, vrNast.nazVrNast);

        FormField normaSatFF =
        new TextFormField(
            "F.normaSat",
            "Norma sati",
            "",
             3,
            this
        );
        addFormField(normaSatFF, vrNast.normaSat);

        FormField norNasGrupaFF =
        new TextFormField(
            "F.norNasGrupa",
            "Normirani kapacitet grupe",
            "",
             3,
            this
        );
        addFormField(norNasGrupaFF, vrNast.norNasGrupa);

        FormField komentarFF =
        new TextFormField(
            "F.komentar",
            "Komentar",
            "",
            30,
            this
        );
        addFormField(komentarFF, vrNast.komentar);
    }

}
