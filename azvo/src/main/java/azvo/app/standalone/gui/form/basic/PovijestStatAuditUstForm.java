/*
 * Builds a form of text fields bound to columns of a PovijestStatAuditUstWrapper, of its
 * _statAudit member and of its osoba member, placing a simpleLayoutAddNewline after each field.
 * The constructor fixes the call order: setDefaultWrapper creates the wrapper and sets its default
 * ordering, setDefaultFormFields binds the fields to that wrapper's columns, and addToForm runs
 * last. The protected povijestStatAuditUst field is the state the two setup methods share: the
 * first assigns it and the second reads it. PovijestStatAuditUstListaForm binds the same columns
 * on a GridForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PovijestStatAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Extends FreeForm. The fields are registered in the order they appear in setDefaultFormFields.
 */
public class PovijestStatAuditUstForm extends FreeForm {

	/**
	 * Null until setDefaultWrapper runs. Every addFormField call reads its column objects from
	 * this instance, so replacing it later leaves the fields bound to the old wrapper's columns.
	 */
	protected PovijestStatAuditUstWrapper povijestStatAuditUst;
	
	public PovijestStatAuditUstForm(FormFrame frame) {
		super(frame);
		
		// The order is required: setDefaultFormFields dereferences povijestStatAuditUst and its
		// osoba and _statAudit members, so running it first would throw a NullPointerException.
		// Both methods are public and overridable and run from the constructor, so a subclass
		// override runs before that subclass's own field initialisers.
		setDefaultWrapper();
		setDefaultFormFields();
		
		// Runs only after every field has been registered through addFormField.
		addToForm();
	}

	public void setDefaultWrapper() {
		// The assignment is evaluated inside the argument, so the field and the object handed to
		// setWrapper are the same instance.
		setWrapper(povijestStatAuditUst = new PovijestStatAuditUstWrapper());
		// Called before any field is bound, so the ordering is already set when the form is built.
		povijestStatAuditUst.setDefaultOrderBy();		
	}
	
	public void setDefaultFormFields() {
		// Each field name is "F." plus the bound member path with the dots removed, for example
		// osoba.imeOsoba gives F.osobaImeOsoba. A new field should follow the same pattern.
		FormField sifPovijestStatusAuditUstFF = new TextFormField("F.sifPovijestStatusAuditUst", "Šifra statusa povijesti audita", "", 4, this);
		// The second argument is the wrapper's column object itself, which binds the field to that
		// column of povijestStatAuditUst.
		addFormField(sifPovijestStatusAuditUstFF, povijestStatAuditUst.sifPovijestStatusAuditUst);		
		simpleLayoutAddNewline();
		
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, povijestStatAuditUst.sifAuditUst);		
		simpleLayoutAddNewline();
		
		FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(sifStatAuditFF, povijestStatAuditUst.sifStatAudit);		
		simpleLayoutAddNewline();
		
		FormField _statAuditOpisStatAuditFF = new TextFormField("F._statAuditOpisStatAudit", "Opis statusa audita", "", 30, this);
		// The column belongs to the _statAudit member, not to povijestStatAuditUst itself, and its
		// field name keeps the leading underscore.
		addFormField(_statAuditOpisStatAuditFF, povijestStatAuditUst._statAudit.opisStatAudit);		
		simpleLayoutAddNewline();
		
		FormField datumPromjeneFF = new TextFormField("F.datumPromjene", "Datum promjene statusa", "", 7, this);
		addFormField(datumPromjeneFF, povijestStatAuditUst.datumPromjene);		
		simpleLayoutAddNewline();
		
		FormField oznOsobaPromjenaFF = new TextFormField("F.oznOsobaPromjena", "Oznaka osobe", "", 4, this);
		addFormField(oznOsobaPromjenaFF, povijestStatAuditUst.oznOsobaPromjena);		
		simpleLayoutAddNewline();
		
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		// From here to the end, every field binds a column of the osoba member instead of the
		// wrapper's own columns.
		addFormField(osobaImeOsobaFF, povijestStatAuditUst.osoba.imeOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, povijestStatAuditUst.osoba.prezOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, povijestStatAuditUst.osoba.JMBG);		
		simpleLayoutAddNewline();
		
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, povijestStatAuditUst.osoba.OIB);		
		simpleLayoutAddNewline();
		
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, povijestStatAuditUst.osoba.sifAkStup);		
		simpleLayoutAddNewline();
		
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, povijestStatAuditUst.osoba.sifStrucniNaziv);		
		simpleLayoutAddNewline();
		
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, povijestStatAuditUst.osoba.sifMatUstanova);		
		simpleLayoutAddNewline();
		
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, povijestStatAuditUst.osoba.sifIzmjenaUstanova);		
		simpleLayoutAddNewline();
		
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, povijestStatAuditUst.osoba.sifZvanje);		
		simpleLayoutAddNewline();
		
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, povijestStatAuditUst.osoba.login_name);		
		simpleLayoutAddNewline();
		
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, povijestStatAuditUst.osoba.telOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, povijestStatAuditUst.osoba.mobitelOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, povijestStatAuditUst.osoba.emailOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, povijestStatAuditUst.osoba.urlOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, povijestStatAuditUst.osoba.postOznOsoba);		
		simpleLayoutAddNewline();
		
		// Two country columns exist on osoba: oznDrzavaOsoba here and oznDrzava at the end. They
		// have distinct field names and must not be confused when editing either one.
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, povijestStatAuditUst.osoba.oznDrzavaOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, povijestStatAuditUst.osoba.ulicaBrOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, povijestStatAuditUst.osoba.recenzent);		
		simpleLayoutAddNewline();
		
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, povijestStatAuditUst.osoba.izvjestitelj);		
		simpleLayoutAddNewline();
		
		// The last field also gets a simpleLayoutAddNewline, so a field added below it starts on a
		// fresh line.
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, povijestStatAuditUst.osoba.oznDrzava);		
		simpleLayoutAddNewline();
		
	}	
}
