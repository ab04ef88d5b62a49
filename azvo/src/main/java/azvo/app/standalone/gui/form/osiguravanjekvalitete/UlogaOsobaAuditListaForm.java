/*
 * Lists which person has which role in an institution's audit, joined with the audit header, the
 * institution, the audit type and the role description. The constructor builds the wrapper with
 * its joins, binds the fields, adds them, and then sets up the check-area tree. While the user
 * types, afterFieldInput checks the institution code and then finds the audit code from the
 * institution and the year. afterInsertRowCheck refuses a new row until that lookup has filled the
 * audit code.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.UlogaOsobaAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class UlogaOsobaAuditListaForm extends GridForm {
	protected UlogaOsobaAuditWrapper ulogaOsobaAudit;
	
	public UlogaOsobaAuditListaForm(FormFrame frame) {
		this(frame, null);
	}

	public UlogaOsobaAuditListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		// The check-area tree is set up only after addToForm; the two nodes disabled next are
		// paths under the same root as the attach pattern.
		checkAreaTreeInit();
		disableCheckAreaNode("/ulogaOsobaAudit/ulogaOsobaAuditGlava");
		disableCheckAreaNode("/ulogaOsobaAudit/auditUst");
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The attach pattern is pipe-separated, one path per joined row, and each path matches a
		// related wrapper in the fetch-field array below.
		rwec.setAttachPattern("/ulogaOsobaAudit/ulogaOsobaAuditGlava|" +
			"/ulogaOsobaAudit/auditUst/orgJed|" +
			"/ulogaOsobaAudit/auditUst/vrAudit|" +
			"/ulogaOsobaAudit/ulogaOK");
		setWrapper(ulogaOsobaAudit = new UlogaOsobaAuditWrapper(rwec));
		
		ulogaOsobaAudit.setDefaultOrderBy();
		setFetchFields(new Object[] { ulogaOsobaAudit, ulogaOsobaAudit.ulogaOsobaAuditGlava, ulogaOsobaAudit.auditUst,ulogaOsobaAudit.auditUst.orgJed, ulogaOsobaAudit.auditUst.vrAudit, ulogaOsobaAudit.ulogaOK });
	}
	
	public void setDefaultFormFields() {
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 4, this); 
		addFormField(oznOsobaFF, ulogaOsobaAudit.oznOsoba);
		
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Postupak prosudbe", "", 4, this); 
		// The audit code gets its value from the institution-and-year lookup in afterFieldInput,
		// not from direct typing.
		addFormField(sifAuditUstFF, ulogaOsobaAudit.sifAuditUst, false, true);
		
		FormField auditUstSifUstanovaFF = new TextFormField("F.sifUstanova", "Šifra ustanove za prosudbu", "", 4, this); 
		addFormField(auditUstSifUstanovaFF, ulogaOsobaAudit.auditUst.sifUstanova);
		// This column belongs to the joined auditUst row, and input and update are enabled on it
		// because afterFieldInput uses it, together with the year, as the lookup key.
		auditUstSifUstanovaFF.setInputEnabled(true);
		auditUstSifUstanovaFF.setUpdateEnabled(true);
		
		FormField auditUstNazUstanovaFF = new TextFormField("F.auditUstNazUstanova", "Naziv ustanove za prosudbu", "", 15, this); 
		addFormField(auditUstNazUstanovaFF, ulogaOsobaAudit.auditUst.orgJed.nazOrgJed);
		
		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina", "", 4, this); 
		addFormField(auditUstGodinaFF, ulogaOsobaAudit.auditUst.godina);
		auditUstGodinaFF.setInputEnabled(true);
		auditUstGodinaFF.setUpdateEnabled(true);
		
		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste prosudbe", "", 2, this); 
		addFormField(auditUstSifVrAuditFF, ulogaOsobaAudit.auditUst.sifVrAudit);
		
		FormField auditUstOpisVrAuditFF = new TextFormField("F.auditUstOpisVrAudit", "Opis vrste prosudbe", "", 12, this); 
		addFormField(auditUstOpisVrAuditFF, ulogaOsobaAudit.auditUst.vrAudit.opisVrAudit);
		
		FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga u postupku prosudbe", "", 2, this); 
		addFormField(sifUlogaOKFF, ulogaOsobaAudit.sifUlogaOK);
		
		FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this); 
		addFormField(ulogaOKOpisUlogaOKFF, ulogaOsobaAudit.ulogaOK.opisUlogaOK);
	}
	
	@Override
	protected void afterFieldInput() {
		// A typed institution code is first checked against its reference; on SQLException the
		// message is shown and the method returns without calling super.afterFieldInput.
		if (isFocusedField("F.sifUstanova") && !getFormField("F.sifUstanova").getWrapperField().isNull()) {
			try {
				ulogaOsobaAudit.checkRefInt(ulogaOsobaAudit.auditUst.sifUstanova);
			}
			catch (SQLException e) {
				setMessage(e);
				return;
			}
		}
		// Runs only when the institution or the year was just edited and both are non-null; for
		// example, institution 12 and year 2010 selects the sifAuditUst of that pair into
		// F.sifAuditUst.
		if ((isFocusedField("F.sifUstanova") || isFocusedField("F.auditUstGodina")) && !getFormField("F.sifUstanova").getWrapperField().isNull() && !getFormField("F.auditUstGodina").getWrapperField().isNull()) {
			try {
				String upit = "SELECT sifAuditUst FROM auditUst WHERE sifUstanova = " + getFormField("F.sifUstanova").getWrapperField().getQuotedFormatted() + " AND godina = " + getFormField("F.auditUstGodina").getWrapperField().getQuotedFormatted();
				DbStatement.executeSelectIntoAndRelease(upit, new WrapperField[] { getFormField("F.sifAuditUst").getWrapperField() });
			}
			catch (SQLException e) {
				setMessage(e);
				return;
			}
			
			// A null audit code means no audit exists for that institution and year; the alert is
			// shown and focus stays on the edited field, but super.afterFieldInput still runs.
			if (getFormField("F.sifAuditUst").getWrapperField().isNull()) {
				setMessage("Za ustanovu " + getFormField("F.auditUstNazUstanova").getWrapperField().getFormatted() + " ne postoji postupak prosudbe u godini " + getFormField("F.auditUstGodina").getWrapperField().getFormatted(), Message.ALERT);
				moveFocus(getFocusedField());
			}
		}
		super.afterFieldInput();
	}

	@Override
	protected boolean afterInsertRowCheck() {
		// Inserts are refused while the audit code is null; focus goes to the institution if it is
		// empty, otherwise to the year, because a filled institution with no code means the year
		// is missing or matched no audit.
		if (getFormField("F.sifAuditUst").getWrapperField().isNull()) {
			if (getFormField("F.sifUstanova").getWrapperField().isNull()) {
				moveFocus(getFormField("F.sifUstanova"));
			}
			else {
				moveFocus(getFormField("F.auditUstGodina"));
			}
			setMessage("Potrebno je navesti ustanovu i godinu u kojoj je proveden postupak prosudbe.");
			return false;
		}
		return true;
	}
}
