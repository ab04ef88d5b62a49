/*
 * Grid version of the AuditorOdbioAuditUst form. It binds the same columns, but adds them without
 * newline calls. setDefaultWrapper also lists the row wrapper and its related auditUst and auditor
 * wrappers as fetch fields, which are the two related wrappers whose fields the columns read.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditorOdbioAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AuditorOdbioAuditUstListaForm extends GridForm {
	protected AuditorOdbioAuditUstWrapper auditorOdbioAuditUst;
	
	/**
	 * The fields are added only after the wrapper exists, and addToForm runs last, once all eleven
	 * columns are registered.
	 */
	public AuditorOdbioAuditUstListaForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(auditorOdbioAuditUst = new AuditorOdbioAuditUstWrapper());
        auditorOdbioAuditUst.setDefaultOrderBy();
        // auditUst and auditor are listed because eight of the columns read from them. The row
        // wrapper itself supplies sifAuditUst, oznAuditor and razlog.
        setFetchFields(new Object[] {auditorOdbioAuditUst,
        		auditorOdbioAuditUst.auditUst,
        		auditorOdbioAuditUst.auditor
        });
	}
	
	@Override
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst","\u0160ifra audita ustanove","",4,this);
		addFormField(sifAuditUstFF, auditorOdbioAuditUst.sifAuditUst);

		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova","\u0160ifra ustanove","",4,this);
		addFormField(auditUstSifUstanovaFF, auditorOdbioAuditUst.auditUst.sifUstanova);

		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit","\u0160ifra vrste audita","",2,this);
		addFormField(auditUstSifVrAuditFF, auditorOdbioAuditUst.auditUst.sifVrAudit);

		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit","\u0160ifra statusa audita","",2,this);
		addFormField(auditUstSifStatAuditFF, auditorOdbioAuditUst.auditUst.sifStatAudit);

		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator","Oznaka koordinatora","",4,this);
		addFormField(auditUstOznKoordinatorFF, auditorOdbioAuditUst.auditUst.oznKoordinator);

		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina","Godina usvajanja godi\u0161njeg plana","",4,this);
		addFormField(auditUstGodinaFF, auditorOdbioAuditUst.auditUst.godina);

		FormField oznAuditorFF = new TextFormField("F.oznAuditor","Oznaka Auditora","",4,this);
		addFormField(oznAuditorFF, auditorOdbioAuditUst.oznAuditor);

		// This column's identifier is F.sifStatus, while the free form uses F.auditorSifStatus,
		// even though both are bound to auditor.sifStatus.
		FormField auditorSifStatusFF = new TextFormField("F.sifStatus","Status u auditu","",2,this);
		addFormField(auditorSifStatusFF, auditorOdbioAuditUst.auditor.sifStatus);

		FormField auditorGodinaCertifikatFF = new TextFormField("F.auditorGodinaCertifikat","Godina certificiranja","",4,this);
		addFormField(auditorGodinaCertifikatFF, auditorOdbioAuditUst.auditor.godinaCertifikat);

		FormField auditorAktivanFF = new TextFormField("F.auditorAktivan","Auditor aktivan","",2,this);
		addFormField(auditorAktivanFF, auditorOdbioAuditUst.auditor.aktivan);

		FormField statusPovFF = new TextFormField("F.statusPov","\u0160ifra status auditora","",2,this);
		addFormField(statusPovFF, auditorOdbioAuditUst.razlog);
	}
}
