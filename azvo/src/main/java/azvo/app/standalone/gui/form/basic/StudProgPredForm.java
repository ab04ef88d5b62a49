/*
 * Builds a single-record edit form over a StudProgPredWrapper row, laid out like the 2010 edit
 * form. The constructor creates the wrapper, binds eleven text fields, and then calls addToForm.
 * The fields read the row's own columns and columns of the nested mjestoIzvStudProg.studProg and
 * pred wrappers, with no expand constraint given.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StudProgPredForm extends FreeForm {

    /**
     * Root wrapper; it must be set before setDefaultFormFields runs, because every binding there
     * reads it.
     */
    protected StudProgPredWrapper studProgPred;
    
    public StudProgPredForm(FormFrame frame) {
        super(frame);

        // setDefaultWrapper must come first, since setDefaultFormFields would otherwise hit a null
        // studProgPred.
        setDefaultWrapper();   // ovdje se treba postaviti pocetni row wrapper tj. root
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The new wrapper is kept in the field and passed to setWrapper in one expression, so the
        // form and this class share one object.
        setWrapper(studProgPred = new StudProgPredWrapper());
        studProgPred.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // komponente forme
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        // Every field is followed by simpleLayoutAddNewline; keep each field and its call together
        // when reordering.
        addFormField(sifStudProgFF, studProgPred.sifStudProg);
        simpleLayoutAddNewline();

        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        // The nested path mjestoIzvStudProg.studProg must be non-null here, or form construction
        // throws a NullPointerException.
        addFormField(studProgSifVrStudProgFF, studProgPred.mjestoIzvStudProg.studProg.sifVrStudProg);
        simpleLayoutAddNewline();

        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, studProgPred.mjestoIzvStudProg.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();

        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, studProgPred.mjestoIzvStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();

        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, studProgPred.sifPred);
        simpleLayoutAddNewline();

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, studProgPred.sifOrgJed);
        simpleLayoutAddNewline();

        FormField predNazPredFF = new TextFormField("F.predNazPred", "Naziv predmeta", "", 30, this);
        // From here the fields read the related pred wrapper rather than the row itself.
        addFormField(predNazPredFF, studProgPred.pred.nazPred);
        simpleLayoutAddNewline();

        FormField predKratPredFF = new TextFormField("F.predKratPred", "Kratica predmeta", "", 6, this);
        addFormField(predKratPredFF, studProgPred.pred.kratPred);
        simpleLayoutAddNewline();

        FormField predECTSBodFF = new TextFormField("F.predECTSBod", "ECTS  bodovi", "", 0, this);
        addFormField(predECTSBodFF, studProgPred.pred.ECTSBod);
        simpleLayoutAddNewline();

        FormField predKomentarPredFF = new TextFormField("F.predKomentarPred", "Komentar", "", 30, this);
        addFormField(predKomentarPredFF, studProgPred.pred.komentarPred);
        simpleLayoutAddNewline();

        FormField oznObvIzbFF = new TextFormField("F.oznObvIzb", "Oznaka obavezan/izborni za predmet", "", 2, this);
        addFormField(oznObvIzbFF, studProgPred.oznObvIzb);
        simpleLayoutAddNewline();
    }
}
