/*
 * Lists study-programme reviewers. On the "Odaberi recenzenta" action it passes the chosen
 * person's F.rbrOsoba and F.oznOsoba wrapper fields to the DokumentStudProgFrame given through
 * setReferenca, then closes. Unlike the other selection lists, it has no double-click shortcut and
 * no createReport override.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.SelectRecenzentStudProgListaForm;
import azvo.app.standalone.gui.frame.studProg.DokumentStudProgFrame;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.SmallintField;

/**
 * Klasa za prikaz listanja recenzenata studijskih programa u obliku tablice.
 *
 */
public class SelectRecenzentStudProgListaFrame       extends ClassicFormFrame {

    protected SelectRecenzentStudProgListaForm selectRecenzentStudProgListaForm;

    /**
     * Iniciijalizacija poljice za prikaz osoba
     */
    @Override
    protected void init() {

        selectRecenzentStudProgListaForm = new SelectRecenzentStudProgListaForm(this);
        addForm(selectRecenzentStudProgListaForm);
        addFrameComponent(selectRecenzentStudProgListaForm);
    }

    /**
     * Dodaje tipku koja se prikazuje u toolbar obrascu
     *
     */
    @Override
    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new ControlButton(
                "Odaberi recenzenta"));
    }

    @Override
    public void executeCustomAction(String button) {
        if (button.equals("Odaberi recenzenta")) {
            // The wrapper fields are cast to SmallintField and CharField; if the form binds other
            // wrapper types, the cast throws ClassCastException. dokumentStudProg must already be
            // set, or this call throws NullPointerException.
            dokumentStudProg.setRbrOsoba((SmallintField)selectRecenzentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField(),(CharField)selectRecenzentStudProgListaForm.getFormField("F.oznOsoba").getWrapperField());
            close();
        }
    }

    /**
     * Referenca na DokumentStudProgFrame
     */
    protected DokumentStudProgFrame dokumentStudProg;

    /**
     * Postavlja referencu na DokumentStudProgFrame
     */
    public void setReferenca(DokumentStudProgFrame ref) {
        this.dokumentStudProg = ref;
    }

}
