/*
 * Builds a single-record form for an AuditorOdbioAuditUstWrapper row. One text field per line is
 * bound to the row's own columns, to selected columns of the related auditUst wrapper and to
 * selected columns of the related auditor wrapper. As in the other forms here, the constructor
 * runs setDefaultWrapper, setDefaultFormFields and addToForm in that order, because the field
 * setup reads the wrapper's nested fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditorOdbioAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AuditorOdbioAuditUstForm extends FreeForm {
	protected AuditorOdbioAuditUstWrapper auditorOdbioAuditUst;
	
	public AuditorOdbioAuditUstForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(auditorOdbioAuditUst = new AuditorOdbioAuditUstWrapper());
        auditorOdbioAuditUst.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		// sifAuditUst is read from the row itself, while the next five fields read the related
		// auditUst wrapper, so the code and the audit's details appear together.
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst","\u0160ifra audita ustanove","",4,this);
		addFormField(sifAuditUstFF, auditorOdbioAuditUst.sifAuditUst);
		simpleLayoutAddNewline();

		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova","\u0160ifra ustanove","",4,this);
		addFormField(auditUstSifUstanovaFF, auditorOdbioAuditUst.auditUst.sifUstanova);
		simpleLayoutAddNewline();

		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit","\u0160ifra vrste audita","",2,this);
		addFormField(auditUstSifVrAuditFF, auditorOdbioAuditUst.auditUst.sifVrAudit);
		simpleLayoutAddNewline();

		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit","\u0160ifra statusa audita","",2,this);
		addFormField(auditUstSifStatAuditFF, auditorOdbioAuditUst.auditUst.sifStatAudit);
		simpleLayoutAddNewline();

		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator","Oznaka koordinatora","",4,this);
		addFormField(auditUstOznKoordinatorFF, auditorOdbioAuditUst.auditUst.oznKoordinator);
		simpleLayoutAddNewline();

		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina","Godina usvajanja godi\u0161njeg plana","",4,this);
		addFormField(auditUstGodinaFF, auditorOdbioAuditUst.auditUst.godina);
		simpleLayoutAddNewline();

		// oznAuditor is read from the row itself, while the three fields after it come from the
		// related auditor wrapper.
		FormField oznAuditorFF = new TextFormField("F.oznAuditor","Oznaka Auditora","",4,this);
		addFormField(oznAuditorFF, auditorOdbioAuditUst.oznAuditor);
		simpleLayoutAddNewline();

		FormField auditorSifStatusFF = new TextFormField("F.auditorSifStatus","Status u auditu","",2,this);
		addFormField(auditorSifStatusFF, auditorOdbioAuditUst.auditor.sifStatus);
		simpleLayoutAddNewline();

		FormField auditorGodinaCertifikatFF = new TextFormField("F.auditorGodinaCertifikat","Godina certificiranja","",4,this);
		addFormField(auditorGodinaCertifikatFF, auditorOdbioAuditUst.auditor.godinaCertifikat);
		simpleLayoutAddNewline();

		FormField auditorAktivanFF = new TextFormField("F.auditorAktivan","Auditor aktivan","",2,this);
		addFormField(auditorAktivanFF, auditorOdbioAuditUst.auditor.aktivan);
		simpleLayoutAddNewline();

		// Binds razlog, the only column of the row itself, apart from sifAuditUst and oznAuditor,
		// that this form shows.
		FormField statusPovFF = new TextFormField("F.statusPov","\u0160ifra status auditora","",2,this);
		addFormField(statusPovFF, auditorOdbioAuditUst.razlog);
		simpleLayoutAddNewline();
	}
}
