/*
 * Provides an insert and update form for one NastRadilisteWrapper row, a site record keyed by
 * sifStudProg and a sequence number rbrRadiliste. The constructor must build the wrapper first,
 * because setDefaultFormFields binds every field to a member of the nastRadiliste wrapper, and
 * only then call addToForm. beforeInsert asks the database for the highest rbrRadiliste already
 * stored for the current sifStudProg and proposes the next number.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.NastRadilisteWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JTextArea;

public class NastRadilisteForm extends FreeForm {
    protected NastRadilisteWrapper nastRadiliste;

    public NastRadilisteForm(FormFrame frame) {
        super(frame);

        // create wrapper
        setDefaultWrapper();
        // add fields  for insert/update
        setDefaultFormFields();
        addToForm();
    }

    /**
     * The attach pattern is a path string handed to the expand constraint. The assignment inside
     * setWrapper stores the same wrapper object both in the nastRadiliste field and in the base
     * form.
     */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/nastRadiliste/mjestoIzvStudProg");
        setWrapper(nastRadiliste = new NastRadilisteWrapper(rwec));
        nastRadiliste.setDefaultOrderBy();
    }

    /**
     * Fields are laid out in the order they are added, and simpleLayoutAddNewline starts a new
     * row. So sifStudProg sits alone on the first row, and oznDrzava, postOzn, rbrRadiliste and
     * suglasnostVoditelja share the second.
     */
    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, nastRadiliste.sifStudProg);
        simpleLayoutAddNewline();

        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
        addFormField(oznDrzavaFF, nastRadiliste.oznDrzava, false);

        FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 11, this);
        addFormField(postOznFF, nastRadiliste.postOzn, false);

        FormField rbrRadilisteFF = new TextFormField("F.rbrRadiliste", "Redni broj radilišta", "", 2, this);
        addFormField(rbrRadilisteFF, nastRadiliste.rbrRadiliste);

        // The combo stores "D" or "N" in the wrapper and shows them as "Da" or "Ne". A new record
        // starts at "N".
        String[] values = {"D", "N"};
        String[] displayValues = {"Da", "Ne"};
        FormField suglasnostVoditeljaFF = new ComboBoxFormField("F.suglasnostVoditelja", "Postoji suglasnost voditelja",
                "", 6, values, displayValues, "N", false, this);
        addFormField(suglasnostVoditeljaFF, nastRadiliste.suglasnostVoditelja);
        simpleLayoutAddNewline();

        FormField opisRadilisteFF = new TextFormField("F.opisRadiliste", "Opis radilišta", "", 30, this);
        addFormField(opisRadilisteFF, nastRadiliste.opisRadiliste);
        simpleLayoutAddNewline();

        addGraphicLine(4, 8, 12);
        simpleLayoutAddNewline();

        String[] values2 = {"D", "N"};
        String[] displayValues2 = {"Da", "Ne"};
        FormField postojiOpremaFF = new ComboBoxFormField("F.postojiOprema", "Da li postoji oprema", "", 2, values2,
                displayValues2, "N", false, this);
        addFormField(postojiOpremaFF, nastRadiliste.postojiOprema);
        simpleLayoutAddNewline();

        FormField nedostaciOpremaFF = new TextAreaFormField("F.nedostaciOprema", "Obrazloženje nedostataka opreme",
                "", 7, 16, 25, 5, 6, 1, 6, 1, 31, 20, this);
        ((JTextArea) nedostaciOpremaFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) nedostaciOpremaFF.getValueComponent()).setLineWrap(true);
        // Line wrapping at word boundaries is switched on in the underlying JTextArea, so long
        // text breaks between words instead of running off to the side.
        addFormField(nedostaciOpremaFF, nastRadiliste.nedostaciOprema);
        simpleLayoutAddNewline(2);

        addGraphicLine(12, 8, 12);
        simpleLayoutAddNewline();

        FormField suradniciRadilisteFF = new TextAreaFormField("F.suradniciRadiliste", "Suradnici radilišta", "",
                13, 16, 25, 10, 13, 5, 13, 30, 31, 20, this);
        ((JTextArea) suradniciRadilisteFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) suradniciRadilisteFF.getValueComponent()).setLineWrap(true);
        addFormField(suradniciRadilisteFF, nastRadiliste.suradniciRadiliste);
        simpleLayoutAddNewline(2);
    }

    /**
     * The next rbrRadiliste is MAX plus one within the same sifStudProg. For example, if the
     * stored numbers are 1, 2 and 3, the query returns 3 and the field gets 4. getQuotedFormatted
     * turns the key into an SQL literal.
     */
    protected void beforeInsert() {
        String sSql = " SELECT MAX(rbrRadiliste)\t" + " FROM nastRadiliste" +
                " WHERE  sifStudProg =" + nastRadiliste.sifStudProg.getQuotedFormatted()
        ;
        System.out.print(sSql);
        IntegerField topValue;
        topValue = new IntegerField();
        try {
            DbStatement.executeSelectIntoAndRelease(sSql, new WrapperField[]{topValue});
            // A program with no sites yet makes MAX return null. A blank formatted value is
            // treated the same way, and both give 1.
            if (topValue.isNull() || topValue.getFormatted().trim().equals("")) {
                setValue(getFormField("F.rbrRadiliste"), 1);
            } else {
                setValue(getFormField("F.rbrRadiliste"), topValue.getIntValue() + 1);
            }
            // wrapperToForm runs after setValue so the displayed components show the new number.
            wrapperToForm();
        } catch (SQLException e) {
            // If the query fails, the error is shown and rbrRadiliste keeps whatever value it had.
            setMessage(e);
        }
    }
}
