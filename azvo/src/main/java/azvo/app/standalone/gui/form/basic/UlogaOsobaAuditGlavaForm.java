/*
 * A single-record free form for one UlogaOsobaAuditGlavaWrapper row, showing the person code and
 * read-only-looking companions (names, home institution, degree, title, professional name) that
 * are read through the joined osoba sub-wrappers. The constructor builds the wrapper first, then
 * binds fields to it, then calls addToForm. confirmInsert replaces the inherited insert
 * confirmation: check, pre-commit, commit, then switch to browsing the one new record.
 * afterInsertPostCommit, when invoked, drives the "Unesi" action of the grid form the frame holds
 * as "ulogaOsobaAuditLista". checkFieldInput_Integrities reinterprets the integrity-check outcome
 * for F.oznOsoba only.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOsobaAuditGlavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.CheckAreaNode;
import hr.fer.zpm.app.standalone.gui.form.FocusMovingException;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;

public class UlogaOsobaAuditGlavaForm extends FreeForm {

	// Polje wrappera forme, pridruženo joj je podatkovnim izvorom
	protected UlogaOsobaAuditGlavaWrapper ulogaOsobaAuditGlava;

	// konstruktor forme
	public UlogaOsobaAuditGlavaForm(FormFrame frame) {
		super(frame);
		// Must run before setDefaultFormFields, which dereferences ulogaOsobaAuditGlava and its
		// nested sub-wrappers and would fail on a null field.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}


	// Postavlja podrazumijevani podatkovni izvor forme ...
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The five '|'-separated paths are osoba and its four children; every name field bound in
		// setDefaultFormFields reads through one of these paths.
		rwec.setAttachPattern("/ulogaOsobaAuditGlava/osoba|/ulogaOsobaAuditGlava/osoba/strucniNaziv|/ulogaOsobaAuditGlava/osoba/zvanje|/ulogaOsobaAuditGlava/osoba/matOrgJed|/ulogaOsobaAuditGlava/osoba/akStup");
		// The typed field keeps the same instance handed to setWrapper, so later code can reach
		// typed columns such as oznOsoba directly.
		setWrapper(ulogaOsobaAuditGlava = new UlogaOsobaAuditGlavaWrapper(rwec));
		ulogaOsobaAuditGlava.setDefaultOrderBy();
	}

	// Postavlja formfieldove forme
	public void setDefaultFormFields() {
		// Only the first field of each row carries a label; the fields after it have an empty
		// label and share that row, so a row reads as code followed by its names.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba","",4,this); 
		addFormField(oznOsobaFF, ulogaOsobaAuditGlava.oznOsoba);
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","","",15,this); 
		addFormField(osobaImeOsobaFF, ulogaOsobaAuditGlava.osoba.imeOsoba);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","","",15,this); 
		addFormField(osobaPrezOsobaFF, ulogaOsobaAuditGlava.osoba.prezOsoba);
		// Rows are grouped as person, home institution, degree with title, and professional name.
		simpleLayoutAddNewline();
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova","Matična ustanova","",4,this); 
		addFormField(osobaSifMatUstanovaFF, ulogaOsobaAuditGlava.osoba.sifMatUstanova);
		FormField osobaNazMatUstanovaFF = new TextFormField("F.osobaNazMatUstanova","","",31,this); 
		// The institution name is read from the matOrgJed sub-wrapper, while its code comes from
		// osoba.sifMatUstanova.
		addFormField(osobaNazMatUstanovaFF, ulogaOsobaAuditGlava.osoba.matOrgJed.nazOrgJed);
		simpleLayoutAddNewline();
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this); 
		addFormField(osobaSifAkStupFF, ulogaOsobaAuditGlava.osoba.sifAkStup);
		FormField osobaNazAkStupFF = new TextFormField("F.osobaNazAkStup","","",12,this); 
		addFormField(osobaNazAkStupFF, ulogaOsobaAuditGlava.osoba.akStup.nazAkStup);
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje","Zvanje","",2,this); 
		addFormField(osobaSifZvanjeFF, ulogaOsobaAuditGlava.osoba.sifZvanje);
		FormField osobaNazZvanjeFF = new TextFormField("F.osobaNazZvanje","","",12,this); 
		addFormField(osobaNazZvanjeFF, ulogaOsobaAuditGlava.osoba.zvanje.nazZvanje);
		simpleLayoutAddNewline();
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv","Stručni naziv","",2,this); 
		addFormField(osobaSifStrucniNazivFF, ulogaOsobaAuditGlava.osoba.sifStrucniNaziv);
		FormField osobaNazStrucniNazivFF = new TextFormField("F.osobaNazStrucniNaziv","","",17,this); 
		addFormField(osobaNazStrucniNazivFF, ulogaOsobaAuditGlava.osoba.strucniNaziv.nazStrucniNaziv);
		
	}

	
	
    @Override
	protected void afterInsertPostCommit() {
		// The frame must hold a GridForm under "ulogaOsobaAuditLista"; any other type there makes
		// this cast throw.
		GridForm form=(GridForm)frame.getForm("ulogaOsobaAuditLista");
		// The list form's action runs before the inherited post-commit handling.
		form.executeAction("Unesi");
		super.afterInsertPostCommit();
	}


	@Override 
	public void confirmInsert(boolean byUser) {
		// When the after-insert check fails, nothing further happens here.
		if (defaultAfterInsertCheck()) { 
			// A failed pre-commit skips the commit and goes to afterInsertPreCommitFailed instead.
			if (defaultAfterInsertPreCommit()) {
				try {
					commitWork();
				}
				catch (SQLException exc) {
					// On a commit error the method returns early, so counter, navigation, state
					// and the success message are left as they were.
					setMessage(exc);
					// vrati fokus "sasvim na početak", tj. na prvo polje forme
					focusToFirstField();
					frame.setDefaultCursor();
					return;
				}
				// After a successful commit the form holds just the inserted record, hence
				// position 1 of 1.
				counter.setPos(1);
				counter.setMax(1);
				setNavigation(1,1);
				fsa.setState(FSA.BROWSE);
				setMessage("Zapis je upisan u tablicu.");
				maskForView();
				refresh();
				// Runs before saveMFQbeStrings, so what is saved is built from the just-inserted
				// values.
				formToQbeStrings();
				wrapper.saveMFQbeStrings();
				frame.permitClosing();
				// javi posluživateljima da poslužitelj za podatke promjenio
				fireFormEvent(1,1202,-2);
				focusToFirstField();
				// Runs last, after focus has already returned to the first field.
				defaultAfterInsertPostCommit();
			}
			else {
				 afterInsertPreCommitFailed();
			}
		}
	}
	/**
	 * Metoda kontrole unosa.
	 * @param source izvorno polje
	 * @param target ciljno polje
	 * @throws FocusMovingException 
	 */
	@Override
	protected void checkFieldInput_Integrities(FormField source, FormField target) throws FocusMovingException {
		// A reference comparison with the registered F.oznOsoba field; every other source goes
		// straight to the inherited check.
		if(source==getFormField("F.oznOsoba")){
			try{
				// The inherited check reports problems by throwing FocusMovingException; a normal
				// return needs no extra handling.
				super.checkFieldInput_Integrities(source, target);
			}catch(FocusMovingException e){
				Object obj=e.getObject();
				// Exceptions whose payload is not a CheckAreaNode fall through to the rethrow
				// below.
				if(obj instanceof CheckAreaNode) {
					CheckAreaNode result=(CheckAreaNode) obj;
					// For status -3 the wrapper's own referential check on oznOsoba is run and its
					// values copied back into the form; the exception is swallowed and the method
					// returns, so focus is not forced back.
					if(result.getLastDbCheckStatus() == -3) {
						try {
							ulogaOsobaAuditGlava.checkRefInt(ulogaOsobaAuditGlava.oznOsoba);
							wrapperToForm();
						}catch(SQLException ex) {
							// A database error here is only shown; it still returns without
							// throwing.
							setMessage(ex);
						}
						return;
					}
					// For status 100 the node's error text is shown and a new exception pins focus
					// on F.oznOsoba, whatever field the original exception named.
					if (result.getLastDbCheckStatus()==100) {
						setMessage(result.getErrorText());
						throw new FocusMovingException(getFormField("F.oznOsoba"));
					}
				}
				// Any other status is rethrown unchanged.
				throw e;	
            }
		}else super.checkFieldInput_Integrities(source, target);
	}
}
