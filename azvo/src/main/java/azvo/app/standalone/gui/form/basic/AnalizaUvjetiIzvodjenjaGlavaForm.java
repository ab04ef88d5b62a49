/*
 * Single-record editor for an institution's analysis header, showing the institution code and,
 * from the attached orgJed relation, its name. It overrides insert confirmation. After the insert
 * and commit it reopens the cursor with the wrapper's key statement. For role 4 it then scans that
 * cursor for the row whose primary keys match the new record and moves there. Other roles get a
 * one-record view, with the form's values saved as query-by-example strings. Every path that sets
 * the wait cursor also restores it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnalizaUvjetiIzvodjenjaGlavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;
import java.util.List;

public class AnalizaUvjetiIzvodjenjaGlavaForm extends FreeForm {

    protected AnalizaUvjetiIzvodjenjaGlavaWrapper analizaUvjetiIzvodjenjaGlava;

    public AnalizaUvjetiIzvodjenjaGlavaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/analizaUvjetiIzvodjenjaGlava/orgJed");
        setWrapper(analizaUvjetiIzvodjenjaGlava = new AnalizaUvjetiIzvodjenjaGlavaWrapper(rwec));
        analizaUvjetiIzvodjenjaGlava.setDefaultOrderBy();
    }


    public void setDefaultFormFields() {
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
        addFormField(sifOrgJedFF, analizaUvjetiIzvodjenjaGlava.sifOrgJed);
        // The empty label lets this field show the institution name next to the code field.
        FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "", "", 23, this);
        addFormField(orgJedNazOrgJedFF, analizaUvjetiIzvodjenjaGlava.orgJed.nazOrgJed);
    }

    public void confirmInsert(boolean userGenerated) {
        // When the pre-insert check fails, nothing happens, not even the wait cursor.
        if (defaultAfterInsertCheck()) {
            frame.setWaitCursor();
            // For an artificial master no row is written, so the insert and, later, the commit
            // with cursor reopening are both skipped.
            if (!isArtificialMaster()) {
                try {
                    wrapper.insert();
                } catch (SQLException e) {
                    setMessage(e);
                    focusToFirstField();
                    frame.setDefaultCursor();
                    confirmInsert_InsertFailed();
                    return;
                }
            }
            if (defaultAfterInsertPreCommit()) {
                if (!isArtificialMaster()) {
                    try {
                        commitWork();
                        // Reopens the cursor with the wrapper's key select statement and primary
                        // key fields, then fetches its first row into the form.
                        dbcursor.openAndRelease(wrapper.getSelectStatementKeys(), wrapper.getPrimKeyFieldsArray());
                        dbcursor.fetchFirst();
                        fetchCurrent();
                    } catch (SQLException e) {
                        setMessage(e);
                        focusToFirstField();
                        frame.setDefaultCursor();
                        confirmInsert_CommitFailed();
                        return;
                    }
                }

                // The counter is reset to a single record before either branch adjusts navigation.
                counter.setPos(1);
                counter.setMax(1);
                if (getRole() == 4) {
                    // The new row's keys are captured here, before the form is refreshed, and are
                    // later compared with each cursor row.
                    List oldKeys = wrapper.getPrimKeyValues();
                    fsa.setState(FSA.BROWSE);
                    maskForView();
                    refresh();
                    frame.permitClosing();
                    fireFormEvent(1, 1202, -2);
                    focusToFirstField();
                    defaultAfterInsertPostCommit();
                    fireFormEvent(3, 3903);
                    setMessage("Zapis je upisan u tablicu.");
                    try {
                        // find the inserted row in the reopened cursor
                        int currPos = 1;
                        // The do-while tests the first row before calling fetchNext and stops when
                        // fetchNext returns false. If no row matches, currPos stays 1. If the new
                        // row is the third one fetched, currPos takes the position reported for
                        // it, such as 3.
                        dbcursor.fetchFirst();
                        do {
                            if (areKeysEqual(oldKeys, dbcursor.getCurrentRow())) {
                                currPos = dbcursor.getCurrentPosition();
                                break;
                            }
                        } while (dbcursor.fetchNext());
                        moveAbsolute(currPos);
                        setNavigation(currPos, counter.getMax());
                    } catch (SQLException e) {
                        setMessage(e);
                        focusToFirstField();
                        frame.setDefaultCursor();
                        return;
                    }
                } else {
                    setNavigation(1, 1);
                    fsa.setState(FSA.BROWSE);
                    setMessage("Zapis je upisan u tablicu.");
                    maskForView();
                    refresh();
                    // The form's values are converted to query strings before the wrapper saves
                    // them.
                    formToQbeStrings();
                    wrapper.saveMFQbeStrings();
                    frame.permitClosing();
                    fireFormEvent(1, 1202, -2);
                    focusToFirstField();
                    defaultAfterInsertPostCommit();
                }
            } else
                afterInsertPreCommitFailed();
            frame.setDefaultCursor();
        }
    }

}
