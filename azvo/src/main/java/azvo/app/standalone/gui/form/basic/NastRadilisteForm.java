/*
 * Edits one NastRadilisteWrapper row in a free layout. It shows the programme code and three
 * programme values reached through mjestoIzvStudProg.studProg. It also shows the site's number and
 * description, two yes/no fields and two wrapping text areas. The wrapper is set before the
 * fields, since every field is bound to a member of nastRadiliste, and addToForm runs last. This
 * form sets no fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastRadilisteWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

public class NastRadilisteForm extends FreeForm {

    protected NastRadilisteWrapper nastRadiliste;

    public NastRadilisteForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(nastRadiliste = new NastRadilisteWrapper());
        nastRadiliste.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, nastRadiliste.sifStudProg);
        simpleLayoutAddNewline();
        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        // These three fields read two links deep: from the site, through its mjestoIzvStudProg
        // row, to that row's studProg.
        addFormField(studProgSifVrStudProgFF, nastRadiliste.mjestoIzvStudProg.studProg.sifVrStudProg);
        simpleLayoutAddNewline();
        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, nastRadiliste.mjestoIzvStudProg.studProg.sifStrucniNaziv);
        simpleLayoutAddNewline();
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, nastRadiliste.mjestoIzvStudProg.studProg.sifStatStudProg);
        simpleLayoutAddNewline();
        FormField rbrRadilisteFF = new TextFormField("F.rbrRadiliste", "Redni broj radilišta", "", 2, this);
        addFormField(rbrRadilisteFF, nastRadiliste.rbrRadiliste);
        simpleLayoutAddNewline();
        FormField opisRadilisteFF = new TextFormField("F.opisRadiliste", "Opis radilišta", "", 30, this);
        addFormField(opisRadilisteFF, nastRadiliste.opisRadiliste);
        simpleLayoutAddNewline();
        // Both yes/no questions use plain text fields rather than a combo, so their values are
        // typed instead of picked from a fixed list.
        FormField suglasnostVoditeljaFF = new TextFormField("F.suglasnostVoditelja", "Da li postoji suglasnost voditelja", "", 2, this);
        addFormField(suglasnostVoditeljaFF, nastRadiliste.suglasnostVoditelja);
        simpleLayoutAddNewline();
        FormField postojiOpremaFF = new TextFormField("F.postojiOprema", "Da li postoji oprema", "", 2, this);
        addFormField(postojiOpremaFF, nastRadiliste.postojiOprema);
        simpleLayoutAddNewline();
        // The casts below require getValueComponent to return a JTextArea, otherwise they throw
        // ClassCastException. They switch on line wrapping with breaks at word boundaries, before
        // the field is handed to addFormField.
        FormField nedostaciOpremaFF = new TextAreaFormField(
            "F.nedostaciOprema", "Obrazloženje nedostataka opreme", "",
            13, 20, 7, 2, 13, 1, 13, 30, 31, 20, this
        );
        ((JTextArea) nedostaciOpremaFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) nedostaciOpremaFF.getValueComponent()).setLineWrap(true);
        addFormField(nedostaciOpremaFF, nastRadiliste.nedostaciOprema);
        // Each text area is followed by simpleLayoutAddNewline(2), where each single-line field
        // above gets the no-argument form.
        simpleLayoutAddNewline(2);
        // Same setup as the area above, with 14 in place of 13, and bound to suradniciRadiliste.
        FormField suradniciRadilisteFF = new TextAreaFormField(
            "F.suradniciRadiliste", "Suradnici radilište", "",
            14, 20, 7, 2, 14, 1, 14, 30, 31, 20, this
        );
        ((JTextArea) suradniciRadilisteFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) suradniciRadilisteFF.getValueComponent()).setLineWrap(true);
        addFormField(suradniciRadilisteFF, nastRadiliste.suradniciRadiliste);
        simpleLayoutAddNewline(2);
    }

}
