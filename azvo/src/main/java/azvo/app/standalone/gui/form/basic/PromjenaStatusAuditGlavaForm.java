/*
 * A header form for status changes, built on a PromjenaStatusAuditGlavaWrapper. It shows the old
 * status code plus the mark and description of the joined status record, and sorts by that mark.
 * The "Izmijeni" and "Obriši" actions are refused, so records can only be inserted or browsed.
 * After a successful insert commit, the form shows the new record as the only row, one of one, in
 * browse state. On post-commit it asks the frame's "promjenaStatusAuditLista" grid form to run
 * "Unesi". Leaving the old status field gets its own handling of the integrity check result.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PromjenaStatusAuditGlavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.CheckAreaNode;
import hr.fer.zpm.app.standalone.gui.form.FocusMovingException;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class PromjenaStatusAuditGlavaForm extends FreeForm {

	/**
	 * The same object is also handed to setWrapper, so the form's generic wrapper and this typed
	 * field always point to one instance.
	 */
	protected PromjenaStatusAuditGlavaWrapper promjenaStatusAuditGlava;
    
    /**
     * The order is required: the wrapper must exist before setDefaultFormFields binds fields to
     * its columns, and addToForm runs only once those fields are registered.
     */
    public PromjenaStatusAuditGlavaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    protected boolean isActionPermittedRoot(String action) {
    	// Only these two action names are blocked here; every other action is decided by the
    	// superclass.
    	if(action.equals("Izmijeni") || action.equals("Obriši"))
    		return false;
    	return super.isActionPermittedRoot(action);
    }
    
    public void setDefaultWrapper() {
        setWrapper(promjenaStatusAuditGlava = new PromjenaStatusAuditGlavaWrapper());
        // Rows are ordered by the mark of the joined status record, not by the old status code.
        promjenaStatusAuditGlava.setOrderBy(new WrapperField[] { promjenaStatusAuditGlava.statAudit.oznStatAudit });
    }

    public void setDefaultFormFields() {
    	FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Stari status prosudbe", "", 4, this);
		addFormField(sifStatAuditOldFF, promjenaStatusAuditGlava.sifStatAuditOld);
		
    	// The mark and description fields have empty labels and are bound to the joined status
    	// record rather than to the header's own columns.
    	FormField oznStatAuditFF = new TextFormField("F.oznStatAudit", "", "", 5, this);
		addFormField(oznStatAuditFF, promjenaStatusAuditGlava.statAudit.oznStatAudit);
		
    	FormField opisStatAuditFF = new TextFormField("F.opisStatAudit", "", "", 15, this);
		addFormField(opisStatAuditFF, promjenaStatusAuditGlava.statAudit.opisStatAudit);
    }
    
    
    @Override
    protected void afterInsertPostCommit() {
		// The cast assumes the frame's form registered under this name is a GridForm; any other
		// type would throw ClassCastException here.
		GridForm form=(GridForm)frame.getForm("promjenaStatusAuditLista");
		// "Unesi" runs on the list form before the inherited post-commit step.
		form.executeAction("Unesi"); 
		super.afterInsertPostCommit();
    }
    
    @Override
    public void confirmInsert(boolean byUser) {
        // A failed check aborts silently, and the form keeps its insert state.
        if (defaultAfterInsertCheck() == false)
            return;

        if (defaultAfterInsertPreCommit() == false) {
            afterInsertPreCommitFailed();
            return;
        }

        try {
            // If the commit fails, the form reports the error, refocuses and restores the cursor,
            // and returns without switching to browse state.
            commitWork();
        } catch (SQLException ex) {
            setMessage(ex);
            focusToFirstField();
            frame.setDefaultCursor();
            return;
        }

        // After the commit, the form holds only the just-inserted record, so the counter and
        // navigation are both set to 1 of 1.
        counter.setPos(1);
        counter.setMax(1);
        setNavigation(1, 1);

        fsa.setState(FSA.BROWSE);

        setMessage("Zapis je upisan u tablicu.");
        maskForView();
        refresh();
        // The displayed values are first turned into query strings, and only then does the wrapper
        // save them.
        formToQbeStrings();
        wrapper.saveMFQbeStrings();

        frame.permitClosing();
        fireFormEvent(1, 1202, -2);

        focusToFirstField();

        // The default post-commit hook runs last, after the form is already in browse state with
        // focus on the first field.
        defaultAfterInsertPostCommit();
    }


    @Override
    protected void checkFieldInput_Integrities(FormField source,
    		FormField target) throws FocusMovingException {
    	// Only leaving the old status field gets custom handling; any other source goes straight
    	// to the superclass check.
    	if (source == getFormField("F.sifStatAuditOld")) {
    		try {
                super.checkFieldInput_Integrities(source, target);
            } catch (FocusMovingException ex) {
                Object obj = ex.getObject();
                if (obj instanceof CheckAreaNode) {
                    CheckAreaNode result = (CheckAreaNode) obj;
                    // For this status the reference is re-checked and the form reloaded from the
                    // wrapper. The exception is swallowed, so focus may leave the field, and an
                    // SQLException only produces a message.
                    if (result.getLastDbCheckStatus() == -3) {
                        // re-check the reference and refresh the form from the wrapper
                        try {
                        	promjenaStatusAuditGlava.checkRefInt(
                        			promjenaStatusAuditGlava.sifStatAuditOld);
                            wrapperToForm();
                        } catch (SQLException exc) {
                            setMessage(exc);
                        }
                        return;
                    } else if (result.getLastDbCheckStatus() == 100) {
                        setMessage(result.getErrorText());
                        throw new FocusMovingException(
                                getFormField("F.sifStatAuditOld"));
                    }
                }
                
                // Any exception without a CheckAreaNode, or with another status, is rethrown
                // unchanged.
                throw ex;
                
            }
    	} else
    		super.checkFieldInput_Integrities(source, target);
    }
}
