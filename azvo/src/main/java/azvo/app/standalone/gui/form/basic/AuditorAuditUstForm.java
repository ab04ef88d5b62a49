/*
 * Builds a free-layout form for a single record assigning an auditor to an institution audit. The
 * constructor installs an AuditorAuditUstWrapper with its default ordering, registers one
 * TextFormField per column and then calls addToForm. Fields read the assignment's own columns and
 * columns of the related auditUst, auditor and statusAuditor wrappers. Every addFormField call is
 * followed by simpleLayoutAddNewline.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Klasa komponente za unos i ažuriranje entiteta razine <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
 */
public class AuditorAuditUstForm extends FreeForm {

	/**
	 * Komponenta za rad s entitetom <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
	 */
	protected AuditorAuditUstWrapper auditorAuditUst;
			
	/**
	 * Konstruktor takve komponente.
	 *
	 * @param frame roditeljski prozor s trakom izbornika i statusnom linijom za ispis grešaka.
	 */
	public AuditorAuditUstForm(FormFrame frame) {
		// setDefaultWrapper has to run before setDefaultFormFields. Every binding dereferences
		// auditorAuditUst, which is null until that call assigns it, and addToForm runs only once
		// all fields are registered.
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Metoda koja postavlja podrazumijevani omotač za rad s entitetom <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
	 */
	public void setDefaultWrapper() {
		// Only the wrapper and its default ordering are set here. Unlike the grid form for the
		// same entity, no fetch field list is passed.
		setWrapper(auditorAuditUst = new AuditorAuditUstWrapper());
		auditorAuditUst.setDefaultOrderBy();
	}

	/**
	 * Metoda koja postavlja polja za unos i prikaz podataka entiteta <code>{@link azvo.db.entity.basic.AuditorAuditUst AuditorAuditUst}</code>.
	 */
	public void setDefaultFormFields() {
		// Each field is built from an F. key, a label, an empty third argument, a per-column
		// number and this form, then bound to one wrapper column. simpleLayoutAddNewline follows
		// every binding, and a new field should keep that pairing.
		FormField sifAuditUstFF;
		sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditorAuditUst.sifAuditUst);
		simpleLayoutAddNewline();
		// The next five fields read columns of the related audit through auditorAuditUst.auditUst
		// rather than from the assignment row.
		FormField auditUstSifUstanovaFF;
		auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(auditUstSifUstanovaFF, auditorAuditUst.auditUst.sifUstanova);
		simpleLayoutAddNewline();
		FormField auditUstSifVrAuditFF;
		auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita", "", 2, this);
		addFormField(auditUstSifVrAuditFF, auditorAuditUst.auditUst.sifVrAudit);
		simpleLayoutAddNewline();
		FormField auditUstSifStatAuditFF;
		auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(auditUstSifStatAuditFF, auditorAuditUst.auditUst.sifStatAudit);
		simpleLayoutAddNewline();
		FormField auditUstOznKoordinatorFF;
		auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, auditorAuditUst.auditUst.oznKoordinator);
		simpleLayoutAddNewline();
		FormField auditUstGodinaFF;
		auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, auditorAuditUst.auditUst.godina);
		simpleLayoutAddNewline();
		FormField oznAuditorFF;
		oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka Auditora", "", 4, this);
		addFormField(oznAuditorFF, auditorAuditUst.oznAuditor);
		simpleLayoutAddNewline();
		// Status, certification year and the active flag come from the auditor wrapper. The key
		// for the status field here is F.auditorSifStatus.
		FormField auditorSifStatusFF;
		auditorSifStatusFF = new TextFormField("F.auditorSifStatus", "Status u auditu", "", 2, this);
		addFormField(auditorSifStatusFF, auditorAuditUst.auditor.sifStatus);
		simpleLayoutAddNewline();
		FormField auditorGodinaCertifikatFF;
		auditorGodinaCertifikatFF = new TextFormField("F.auditorGodinaCertifikat", "Godina certificiranja", "", 4, this);
		addFormField(auditorGodinaCertifikatFF, auditorAuditUst.auditor.godinaCertifikat);
		simpleLayoutAddNewline();
		FormField auditorAktivanFF;
		auditorAktivanFF = new TextFormField("F.auditorAktivan", "Auditor aktivan", "", 2, this);
		addFormField(auditorAktivanFF, auditorAuditUst.auditor.aktivan);
		simpleLayoutAddNewline();
		// statusPov is the assignment's own code column, and the status name bound after it is
		// read through statusAuditor.
		FormField statusPovFF;
		statusPovFF = new TextFormField("F.statusPov", "Šifra status auditora", "", 2, this);
		addFormField(statusPovFF, auditorAuditUst.statusPov);
		simpleLayoutAddNewline();
		FormField statusAuditorNazStatusFF;
		statusAuditorNazStatusFF = new TextFormField("F.statusAuditorNazStatus", "Naziv statusa", "", 30, this);
		addFormField(statusAuditorNazStatusFF, auditorAuditUst.statusAuditor.nazStatus);
		simpleLayoutAddNewline();
		FormField predsjednikPovFF;
		predsjednikPovFF = new TextFormField("F.predsjednikPov", "Predsjednik povjerenstva", "", 2, this);
		addFormField(predsjednikPovFF, auditorAuditUst.predsjednikPov);
		simpleLayoutAddNewline();
		FormField oznPovjerenstvoFF;
		oznPovjerenstvoFF = new TextFormField("F.oznPovjerenstvo", "Oznaka povjerenstva", "", 2, this);
		addFormField(oznPovjerenstvoFF, auditorAuditUst.oznPovjerenstvo);
		simpleLayoutAddNewline();
		FormField zaduzenZaFUFFF;
		zaduzenZaFUFFF = new TextFormField("F.zaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this);
		addFormField(zaduzenZaFUFFF, auditorAuditUst.zaduzenZaFUF);
		simpleLayoutAddNewline();
	}
		
}
