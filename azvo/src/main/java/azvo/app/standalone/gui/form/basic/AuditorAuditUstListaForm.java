/*
 * Builds a grid view of auditor-to-audit assignments. The constructor installs an
 * AuditorAuditUstWrapper with its default ordering and a fetch list, registers one TextFormField
 * per column and then calls addToForm. Its columns and labels match those of AuditorAuditUstForm,
 * but fields are added without layout newlines. Columns come from the assignment row and from the
 * auditUst, auditor and statusAuditor wrappers.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Klasa komponente za rad s entitetom <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
 */
public class AuditorAuditUstListaForm extends GridForm {

	/**
	 * Komponenta za rad s entitetom <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
	 */
	protected AuditorAuditUstWrapper auditorAuditUst;
			
	/**
	 * Konstruktor takve komponente.
	 *
	 * @param frame roditeljski prozor s trakom izbornika i statusnom linijom za ispis grešaka.
	 */
	public AuditorAuditUstListaForm(FormFrame frame) {
		// The order of the three calls matters. Bindings in setDefaultFormFields dereference
		// auditorAuditUst, which only setDefaultWrapper assigns, and addToForm runs after every
		// field is registered.
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Metoda koja postavlja podrazumijevani omotač za rad s entitetom <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
	 */
	public void setDefaultWrapper() {
		// setWrapper receives the same reference that is stored in auditorAuditUst, and all
		// bindings below go through that field.
		setWrapper(auditorAuditUst = new AuditorAuditUstWrapper());
		auditorAuditUst.setDefaultOrderBy();
		// The fetch list names the wrapper itself and each of the three relations whose columns
		// are bound below. A field taken from any other relation would need its wrapper added to
		// this array.
		setFetchFields(new Object[]{auditorAuditUst, auditorAuditUst.auditUst, auditorAuditUst.auditor, auditorAuditUst.statusAuditor});
	}

	/**
	 * Metoda koja postavlja polja za unos i prikaz podataka entiteta <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
	 */
	public void setDefaultFormFields() {
		// Fields are registered in the order of these calls, each pairing one TextFormField, keyed
		// F. plus a name, with exactly one wrapper column.
		FormField sifAuditUstFF;
		sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditorAuditUst.sifAuditUst);
		FormField auditUstSifUstanovaFF;
		auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(auditUstSifUstanovaFF, auditorAuditUst.auditUst.sifUstanova);
		FormField auditUstSifVrAuditFF;
		auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita", "", 2, this);
		addFormField(auditUstSifVrAuditFF, auditorAuditUst.auditUst.sifVrAudit);
		FormField auditUstSifStatAuditFF;
		auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(auditUstSifStatAuditFF, auditorAuditUst.auditUst.sifStatAudit);
		FormField auditUstOznKoordinatorFF;
		auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, auditorAuditUst.auditUst.oznKoordinator);
		FormField auditUstGodinaFF;
		auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, auditorAuditUst.auditUst.godina);
		FormField oznAuditorFF;
		oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka Auditora", "", 4, this);
		addFormField(oznAuditorFF, auditorAuditUst.oznAuditor);
		FormField auditorSifStatusFF;
		// This key is F.sifStatus, while AuditorAuditUstForm uses F.auditorSifStatus for the same
		// auditor column.
		auditorSifStatusFF = new TextFormField("F.sifStatus", "Status u auditu", "", 2, this);
		addFormField(auditorSifStatusFF, auditorAuditUst.auditor.sifStatus);
		FormField auditorGodinaCertifikatFF;
		auditorGodinaCertifikatFF = new TextFormField("F.auditorGodinaCertifikat", "Godina certificiranja", "", 4, this);
		addFormField(auditorGodinaCertifikatFF, auditorAuditUst.auditor.godinaCertifikat);
		FormField auditorAktivanFF;
		auditorAktivanFF = new TextFormField("F.auditorAktivan", "Auditor aktivan", "", 2, this);
		addFormField(auditorAktivanFF, auditorAuditUst.auditor.aktivan);
		// statusPov comes from the assignment row, while the status name bound next to it is read
		// through statusAuditor.
		FormField statusPovFF;
		statusPovFF = new TextFormField("F.statusPov", "Šifra status auditora", "", 2, this);
		addFormField(statusPovFF, auditorAuditUst.statusPov);
		FormField statusAuditorNazStatusFF;
		statusAuditorNazStatusFF = new TextFormField("F.statusAuditorNazStatus", "Naziv statusa", "", 30, this);
		addFormField(statusAuditorNazStatusFF, auditorAuditUst.statusAuditor.nazStatus);
		FormField predsjednikPovFF;
		predsjednikPovFF = new TextFormField("F.predsjednikPov", "Predsjednik povjerenstva", "", 2, this);
		addFormField(predsjednikPovFF, auditorAuditUst.predsjednikPov);
		FormField oznPovjerenstvoFF;
		oznPovjerenstvoFF = new TextFormField("F.oznPovjerenstvo", "Oznaka povjerenstva", "", 2, this);
		addFormField(oznPovjerenstvoFF, auditorAuditUst.oznPovjerenstvo);
		FormField zaduzenZaFUFFF;
		zaduzenZaFUFFF = new TextFormField("F.zaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this);
		addFormField(zaduzenZaFUFFF, auditorAuditUst.zaduzenZaFUF);
	}
		
}
