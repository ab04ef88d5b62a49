/*
 * Builds a grid form over PovijestStatAuditUstWrapper that binds the same columns as
 * PovijestStatAuditUstForm, including those reached through the _statAudit and osoba members.
 * setDefaultWrapper creates the wrapper, sets its default ordering and passes setFetchFields the
 * wrapper together with those two members. setDefaultFormFields then binds one text field per
 * column. Unlike the free form, no simpleLayoutAddNewline calls are made. The constructor runs the
 * two setup methods and then addToForm, in that order.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PovijestStatAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Extends GridForm. The order of the addFormField calls is the only order the columns are given
 * here.
 */
public class PovijestStatAuditUstListaForm extends GridForm {

	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields, so it must be set before any
	 * field is bound.
	 */
	protected PovijestStatAuditUstWrapper povijestStatAuditUst;
	
	public PovijestStatAuditUstListaForm(FormFrame frame) {
		super(frame);

		// setDefaultFormFields reads povijestStatAuditUst, _statAudit and osoba, so calling it
		// before setDefaultWrapper would throw a NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(povijestStatAuditUst = new PovijestStatAuditUstWrapper());
		povijestStatAuditUst.setDefaultOrderBy();
		
		// The array lists the wrapper, _statAudit and osoba: the three objects whose columns
		// setDefaultFormFields binds. A field added for a column of some other related member
		// would point at an object missing from this list, so the list and the bound fields should
		// be changed together.
		setFetchFields(new Object[] {povijestStatAuditUst, povijestStatAuditUst._statAudit, povijestStatAuditUst.osoba});
	}
	
	public void setDefaultFormFields() {
		// There are no simpleLayoutAddNewline calls between these fields, unlike the free form.
		// The calls follow one after another in a fixed order.
		FormField sifPovijestStatusAuditUstFF = new TextFormField("F.sifPovijestStatusAuditUst", "Šifra statusa povijesti audita", "", 4, this);
		addFormField(sifPovijestStatusAuditUstFF, povijestStatAuditUst.sifPovijestStatusAuditUst);		
		
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, povijestStatAuditUst.sifAuditUst);		
		
		FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(sifStatAuditFF, povijestStatAuditUst.sifStatAudit);		
		
		FormField _statAuditOpisStatAuditFF = new TextFormField("F._statAuditOpisStatAudit", "Opis statusa audita", "", 30, this);
		// This column comes from _statAudit, which is included in the setFetchFields array above.
		addFormField(_statAuditOpisStatAuditFF, povijestStatAuditUst._statAudit.opisStatAudit);		
		
		FormField datumPromjeneFF = new TextFormField("F.datumPromjene", "Datum promjene statusa", "", 7, this);
		addFormField(datumPromjeneFF, povijestStatAuditUst.datumPromjene);		
		
		FormField oznOsobaPromjenaFF = new TextFormField("F.oznOsobaPromjena", "Oznaka osobe", "", 4, this);
		addFormField(oznOsobaPromjenaFF, povijestStatAuditUst.oznOsobaPromjena);		
		
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		// From here to the end, every field binds a column of osoba, which is the third entry of
		// the setFetchFields array.
		addFormField(osobaImeOsobaFF, povijestStatAuditUst.osoba.imeOsoba);		
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, povijestStatAuditUst.osoba.prezOsoba);		
		
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, povijestStatAuditUst.osoba.JMBG);		
		
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, povijestStatAuditUst.osoba.OIB);		
		
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, povijestStatAuditUst.osoba.sifAkStup);		
		
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, povijestStatAuditUst.osoba.sifStrucniNaziv);		
		
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, povijestStatAuditUst.osoba.sifMatUstanova);		
		
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, povijestStatAuditUst.osoba.sifIzmjenaUstanova);		
		
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, povijestStatAuditUst.osoba.sifZvanje);		
		
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, povijestStatAuditUst.osoba.login_name);		
		
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, povijestStatAuditUst.osoba.telOsoba);		
		
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, povijestStatAuditUst.osoba.mobitelOsoba);		
		
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, povijestStatAuditUst.osoba.emailOsoba);		
		
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, povijestStatAuditUst.osoba.urlOsoba);		
		
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, povijestStatAuditUst.osoba.postOznOsoba);		
		
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, povijestStatAuditUst.osoba.oznDrzavaOsoba);		
		
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, povijestStatAuditUst.osoba.ulicaBrOsoba);		
		
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, povijestStatAuditUst.osoba.recenzent);		
		
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, povijestStatAuditUst.osoba.izvjestitelj);		
		
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		// oznDrzava on osoba is a different column from oznDrzavaOsoba above, and the two fields
		// have distinct names.
		addFormField(osobaOznDrzavaFF, povijestStatAuditUst.osoba.oznDrzava);		
		
	}
	
}
