/*
 * Builds a single-record edit form over a StudProgPred2010Wrapper row. The constructor creates the
 * root wrapper, binds eleven text fields, and only then calls addToForm. Some fields read the
 * row's own columns. The rest read columns of the nested mjestoIzvStudProg.studProg and pred2010
 * wrappers, reached directly through public members with no expand constraint.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class StudProgPred2010Form extends FreeForm {

    /**
     * Root row wrapper used by both setup methods; it stays null until setDefaultWrapper runs.
     */
    protected StudProgPred2010Wrapper studProgPred2010;
    
    public StudProgPred2010Form(FormFrame frame) {
        super(frame);

        // Order matters: setDefaultFormFields dereferences studProgPred2010 and its nested
        // members, so running it first would throw a NullPointerException.
        setDefaultWrapper();   // ovdje se treba postaviti pocetni row wrapper tj. root
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The assignment inside the call stores the new wrapper in the field and gives the same
        // object to the form, so every binding below points at the form's wrapper.
        setWrapper(studProgPred2010 = new StudProgPred2010Wrapper());
        studProgPred2010.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // komponente forme
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        // Each addFormField here is followed by simpleLayoutAddNewline, so moving a field means
        // moving that pair together.
        addFormField(sifStudProgFF, studProgPred2010.sifStudProg);
        simpleLayoutAddNewline();

        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        // The path goes through mjestoIzvStudProg to studProg; if either nested member were null,
        // building the form would fail on this line.
        addFormField(studProgSifVrStudProgFF, studProgPred2010.mjestoIzvStudProg.studProg.sifVrStudProg);
        simpleLayoutAddNewline();

        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, studProgPred2010.mjestoIzvStudProg.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();

        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, studProgPred2010.mjestoIzvStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();

        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
        addFormField(sifPredFF, studProgPred2010.sifPred);
        simpleLayoutAddNewline();

        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, studProgPred2010.sifOrgJed);
        simpleLayoutAddNewline();

        FormField predNazPredFF = new TextFormField("F.predNazPred", "Naziv predmeta", "", 30, this);
        addFormField(predNazPredFF, studProgPred2010.pred2010.nazPred);
        simpleLayoutAddNewline();

        FormField predKratPredFF = new TextFormField("F.predKratPred", "Kratica predmeta", "", 6, this);
        addFormField(predKratPredFF, studProgPred2010.pred2010.kratPred);
        simpleLayoutAddNewline();

        FormField predECTSBodFF = new TextFormField("F.predECTSBod", "ECTS  bodovi", "", 0, this);
        addFormField(predECTSBodFF, studProgPred2010.pred2010.ECTSBod);
        simpleLayoutAddNewline();

        FormField predKomentarPredFF = new TextFormField("F.predKomentarPred", "Komentar", "", 30, this);
        addFormField(predKomentarPredFF, studProgPred2010.pred2010.komentarPred);
        simpleLayoutAddNewline();

        FormField oznObvIzbFF = new TextFormField("F.oznObvIzb", "Oznaka obavezan/izborni za predmet", "", 2, this);
        addFormField(oznObvIzbFF, studProgPred2010.oznObvIzb);
        simpleLayoutAddNewline();
    }
}
