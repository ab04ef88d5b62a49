/*
 * Builds the grid form that lists visits within institution audits, binding the same eight columns
 * as the single-record form. setDefaultWrapper creates the wrapper, sets its default ordering and
 * names the fetch fields. setDefaultFormFields then binds three of the visit's own columns and
 * five read through auditUst, and the constructor calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * U ovom se modulu definiraju formFieldi koji se koriste u listi zapisa o posjetama u auditu ustanove.
 * 
 */
public class PosjetaAuditUstListaForm extends GridForm {
	/**
	 * Assigned only in setDefaultWrapper; every binding below dereferences it, so that method must
	 * run before setDefaultFormFields.
	 */
	protected PosjetaAuditUstWrapper posjetaAuditUst;

	/**
	 * Konstruktor
	 * 
	 * @param frame
	 *            parent frame
	 */
	public PosjetaAuditUstListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavljanje wrappera i dohvatnih polja forme.
	 */
	public void setDefaultWrapper() {
		setWrapper(posjetaAuditUst = new PosjetaAuditUstWrapper());
		posjetaAuditUst.setDefaultOrderBy();
		// The fetch list holds the visit wrapper and auditUst, the one nested wrapper whose
		// columns are bound below; sifAuditUst itself is read from the visit row.
		setFetchFields(new Object[] { posjetaAuditUst, posjetaAuditUst.auditUst });
	}

	/**
	 * Postavljanje svih formFielda s izabrano prikazanim i sortiranim
	 * formFiledovima.
	 */
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "",
				4, this);
		addFormField(sifAuditUstFF, posjetaAuditUst.sifAuditUst);

		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove",
				"", 4, this);
		// This binding and the next four read through auditUst, which is why auditUst appears in
		// the fetch list.
		addFormField(auditUstSifUstanovaFF, posjetaAuditUst.auditUst.sifUstanova);

		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita",
				"", 2, this);
		addFormField(auditUstSifVrAuditFF, posjetaAuditUst.auditUst.sifVrAudit);

		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit",
				"Šifra statusa audita", "", 2, this);
		addFormField(auditUstSifStatAuditFF, posjetaAuditUst.auditUst.sifStatAudit);

		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator",
				"Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, posjetaAuditUst.auditUst.oznKoordinator);

		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina",
				"Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, posjetaAuditUst.auditUst.godina);

		FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od",
				"", 7, this);
		addFormField(datumPosjetaOdFF, posjetaAuditUst.datumPosjetaOd);

		FormField datumPosjetaDoFF = new TextFormField("F.datumPosjetaDo", "Datum posjete do",
				"", 7, this);
		addFormField(datumPosjetaDoFF, posjetaAuditUst.datumPosjetaDo);
	}
}
