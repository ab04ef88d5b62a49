/*
 * Builds a form of text fields bound to columns of a PozivSeminarAuditWrapper and of its osoba
 * member, with a simpleLayoutAddNewline after each field. The constructor fixes the call order:
 * setDefaultWrapper creates the wrapper and sets its default ordering, setDefaultFormFields binds
 * the fields through the protected pozivSeminarAudit field, and addToForm runs last. The fields
 * start with the wrapper's own sifSeminar and oznOsoba columns, continue with the person columns,
 * and end with the wrapper's own potvrdaPrisustva column.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PozivSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PozivSeminarAuditForm extends FreeForm {

	/**
	 * Null until setDefaultWrapper runs. It is the instance whose columns every field is bound to.
	 */
	protected PozivSeminarAuditWrapper pozivSeminarAudit;
	
	public PozivSeminarAuditForm(FormFrame frame) {
		super(frame);
		
		// setDefaultFormFields dereferences pozivSeminarAudit and pozivSeminarAudit.osoba, so it
		// must run after setDefaultWrapper. Both are public, overridable methods invoked from the
		// constructor, so a subclass override runs before that subclass's own field initialisers.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}

	public void setDefaultWrapper() {
		// The field and the object handed to setWrapper are the same instance, because the
		// assignment is the argument expression.
		setWrapper(pozivSeminarAudit = new PozivSeminarAuditWrapper());
		pozivSeminarAudit.setDefaultOrderBy();		
	}
	
	public void setDefaultFormFields() {
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
		// The field name is "F." plus the member name, the same naming pattern the other audit
		// forms use.
		addFormField(sifSeminarFF, pozivSeminarAudit.sifSeminar);		
		simpleLayoutAddNewline();
		
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 4, this);
		addFormField(oznOsobaFF, pozivSeminarAudit.oznOsoba);		
		simpleLayoutAddNewline();
		
		// The person fields that follow all bind columns of the osoba member.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, pozivSeminarAudit.osoba.imeOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, pozivSeminarAudit.osoba.prezOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, pozivSeminarAudit.osoba.JMBG);		
		simpleLayoutAddNewline();
		
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, pozivSeminarAudit.osoba.OIB);		
		simpleLayoutAddNewline();
		
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, pozivSeminarAudit.osoba.sifAkStup);		
		simpleLayoutAddNewline();
		
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, pozivSeminarAudit.osoba.sifStrucniNaziv);		
		simpleLayoutAddNewline();
		
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, pozivSeminarAudit.osoba.sifMatUstanova);		
		simpleLayoutAddNewline();
		
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, pozivSeminarAudit.osoba.sifIzmjenaUstanova);		
		simpleLayoutAddNewline();
		
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, pozivSeminarAudit.osoba.sifZvanje);		
		simpleLayoutAddNewline();
		
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, pozivSeminarAudit.osoba.login_name);		
		simpleLayoutAddNewline();
		
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, pozivSeminarAudit.osoba.telOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, pozivSeminarAudit.osoba.mobitelOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, pozivSeminarAudit.osoba.emailOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, pozivSeminarAudit.osoba.urlOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, pozivSeminarAudit.osoba.postOznOsoba);		
		simpleLayoutAddNewline();
		
		// oznDrzavaOsoba and, further down, oznDrzava are two separate osoba columns with separate
		// field names.
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, pozivSeminarAudit.osoba.oznDrzavaOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, pozivSeminarAudit.osoba.ulicaBrOsoba);		
		simpleLayoutAddNewline();
		
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, pozivSeminarAudit.osoba.recenzent);		
		simpleLayoutAddNewline();
		
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, pozivSeminarAudit.osoba.izvjestitelj);		
		simpleLayoutAddNewline();
		
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, pozivSeminarAudit.osoba.oznDrzava);		
		simpleLayoutAddNewline();
		
		// This column belongs to pozivSeminarAudit itself, not to osoba, even though it comes
		// after the person fields.
		FormField potvrdaPrisustvaFF = new TextFormField("F.potvrdaPrisustva", "Potvrda prisustva", "", 2, this);
		addFormField(potvrdaPrisustvaFF, pozivSeminarAudit.potvrdaPrisustva);		
		simpleLayoutAddNewline();
		
	}	
}
