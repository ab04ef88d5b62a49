/*
 * Builds the free-layout form for a single record of a visit within an institution audit.
 * setDefaultWrapper creates the wrapper and sets its default ordering. setDefaultFormFields then
 * binds eight fields: three of the visit's own columns and five read through the nested auditUst
 * wrapper. The constructor calls these two methods in that order, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * U ovom se modulu definiraju formFieldi koji se koriste kod prikaza forme
 * zapisa posjete u auditu ustanove.
 * 
 */
public class PosjetaAuditUstForm extends FreeForm {
	/**
	 * This field is null until setDefaultWrapper runs; setDefaultFormFields reads it and its
	 * nested auditUst wrapper, which is why the constructor calls the two methods in that order.
	 */
	protected PosjetaAuditUstWrapper posjetaAuditUst;

	/**
	 * Konstruktor
	 * 
	 * @param frame
	 *            parent frame
	 */
	public PosjetaAuditUstForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Postavljanje wrappera forme.
	 */
	public void setDefaultWrapper() {
		// The same new instance is stored in the field and passed to setWrapper, so the bindings
		// below refer to the wrapper the form holds.
		setWrapper(posjetaAuditUst = new PosjetaAuditUstWrapper());
		posjetaAuditUst.setDefaultOrderBy();
	}

	/**
	 * Postavljanje svih formFielda s izabrano prikazanim i sortiranim
	 * formFiledovima.
	 */
	public void setDefaultFormFields() {
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "",
				4, this);
		addFormField(sifAuditUstFF, posjetaAuditUst.sifAuditUst);
		// Every field in this method is followed by simpleLayoutAddNewline; the list form binds
		// the same eight columns with the same identifiers but makes no such calls.
		simpleLayoutAddNewline();

		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove",
				"", 4, this);
		addFormField(auditUstSifUstanovaFF, posjetaAuditUst.auditUst.sifUstanova);
		simpleLayoutAddNewline();

		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste audita",
				"", 2, this);
		addFormField(auditUstSifVrAuditFF, posjetaAuditUst.auditUst.sifVrAudit);
		simpleLayoutAddNewline();

		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit",
				"Šifra statusa audita", "", 2, this);
		addFormField(auditUstSifStatAuditFF, posjetaAuditUst.auditUst.sifStatAudit);
		simpleLayoutAddNewline();

		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator",
				"Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, posjetaAuditUst.auditUst.oznKoordinator);
		simpleLayoutAddNewline();

		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina",
				"Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, posjetaAuditUst.auditUst.godina);
		simpleLayoutAddNewline();

		FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od",
				"", 7, this);
		addFormField(datumPosjetaOdFF, posjetaAuditUst.datumPosjetaOd);
		simpleLayoutAddNewline();

		FormField datumPosjetaDoFF = new TextFormField("F.datumPosjetaDo", "Datum posjete do",
				"", 7, this);
		addFormField(datumPosjetaDoFF, posjetaAuditUst.datumPosjetaDo);
		simpleLayoutAddNewline();
	}
}
