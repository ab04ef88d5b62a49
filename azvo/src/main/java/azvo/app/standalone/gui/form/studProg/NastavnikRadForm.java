/*
 * Provides an insert and update form for NastavnikRadWrapper rows, numbered entries
 * rbrRadNastavnik belonging to a teacher oznNastavnik, with the teacher row expanded through the
 * attach pattern. beforeInsert numbers a new entry by reading oznNastavnik from the NastavnikForm
 * registered as "nastavnik" in the parent NastavnikMDFrame, so this form only works inside that
 * frame. afterInsertPreCommit rejects naslovRad text longer than 500 characters.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.frame.studProg.NastavnikMDFrame;
import azvo.db.wrapper.basic.NastavnikRadWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JTextArea;

public class NastavnikRadForm extends FreeForm {
    protected NastavnikRadWrapper nastavnikRad;

    public NastavnikRadForm(FormFrame frame) {
        super(frame);

        // create wrapper
        setDefaultWrapper();
        // add fields  for insert/update
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Only the nastavnik row is expanded. Unlike the sibling forms, no default order is set on
        // this wrapper.
        rwec.setAttachPattern("/nastavnikRad/nastavnik");
        setWrapper(nastavnikRad = new NastavnikRadWrapper(rwec));
    }

    public void setDefaultFormFields() {
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
        addFormField(oznNastavnikFF, nastavnikRad.oznNastavnik, false);

        FormField rbrRadNastavnikFF =
                new TextFormField("F.rbrRadNastavnik", "Redni broj rada", "", 4, this);
        addFormField(rbrRadNastavnikFF, nastavnikRad.rbrRadNastavnik);

        String[] values = {"D", "N"};
        String[] displayValues = {"Da", "Ne"};
        // The combo stores "D" or "N", shown as "Da" or "Ne". A new entry starts at "D".
        FormField kvalifRadFF = new ComboBoxFormField("F.kvalifRad", "Rad kvalificira za izvođenje nastave"
                , "", 3, values, displayValues, "D", false, this);
        addFormField(kvalifRadFF, nastavnikRad.kvalifRad);
        simpleLayoutAddNewline();

        FormField naslovRadFF =
                new TextAreaFormField("F.naslovRad", "Podaci o radu", "", 2,
                        10, 29, 5, 2, 2, 2, 30, 31, 20, this);
        ((JTextArea) naslovRadFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) naslovRadFF.getValueComponent()).setLineWrap(true);
        addFormField(naslovRadFF, nastavnikRad.naslovRad);
    }

    /**
     * Numbering is per teacher: MAX(rbrRadNastavnik) plus one for the oznNastavnik shown in the
     * sibling NastavnikForm. For example, stored numbers 1 and 2 give 3, and a teacher with no
     * entries yet gets a null MAX and so 1. Both casts assume the parent frame is a
     * NastavnikMDFrame and that its "nastavnik" form is a NastavnikForm.
     */
    protected void beforeInsert() {
        SmallintField rbr = new SmallintField();
        try {
            DbStatement.executeSelectIntoAndRelease("SELECT MAX(rbrRadNastavnik) FROM nastavnikRad " +
                    "WHERE oznNastavnik = " +
                    ((NastavnikForm) ((NastavnikMDFrame) getParentFrame()).getForm("nastavnik")).getFormField("F.oznNastavnik").getWrapperField().getQuotedFormatted(),
                    new WrapperField[]{rbr});
        } catch (SQLException ex) {
            // If the query fails, the error is shown and the method returns before the number is
            // set or the focus moves.
            setMessage(ex);
            return;
        }

        if (rbr.isNull()) {
            setValue(getFormField("F.rbrRadNastavnik"), 1);
        } else {
            setValue(getFormField("F.rbrRadNastavnik"), rbr.getIntValue() + 1);
        }
        // Focus jumps to naslovRad, since the number above is already filled in.
        moveFocus(getFormField("F.naslovRad"));
    }

    /**
     * The limit applies to the formatted naslovRad text: 500 characters pass and 501 show an error
     * and return false.
     */
    protected boolean afterInsertPreCommit() {
        if (getFormField("F.naslovRad").getWrapperField().getFormatted().length() > 500) {
            MessageDialog.error("Moguće je evidentirati radove nastavnika do 500 znakova.");
            return false;
        }
        return true;
    }
}
