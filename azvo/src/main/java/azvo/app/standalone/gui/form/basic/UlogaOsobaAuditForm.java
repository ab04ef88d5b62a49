/*
 * Binds a UlogaOsobaAuditWrapper to a FreeForm and shows, one per layout line, columns from the
 * wrapper and from three nested wrappers: osoba, auditUst and ulogaOK. Each nested block follows
 * one column of the wrapper itself: oznOsoba precedes the osoba block, sifAuditUst precedes the
 * auditUst block, and sifUlogaOK precedes the ulogaOK field. No fetch fields are set here, unlike
 * the grid forms in this package.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOsobaAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaOsobaAuditForm extends FreeForm {

	protected UlogaOsobaAuditWrapper ulogaOsobaAudit;

	/**
	 * setDefaultWrapper has to run first, because every field registered by setDefaultFormFields
	 * reads ulogaOsobaAudit or a wrapper nested in it. addToForm follows once all twenty-nine
	 * fields are registered.
	 */
	public UlogaOsobaAuditForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * The assignment inside setWrapper makes the field and the form's wrapper the same object. The
	 * nested osoba, auditUst and ulogaOK wrappers are reached through it below.
	 */
	public void setDefaultWrapper() {
		setWrapper(ulogaOsobaAudit = new UlogaOsobaAuditWrapper());
		ulogaOsobaAudit.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		// Field ids are "F." followed by the bound column's path with the dots removed and the
		// letter after each dot upper-cased. For example, osoba.imeOsoba becomes F.osobaImeOsoba,
		// and auditUst.sifUstanova becomes F.auditUstSifUstanova.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 4, this);
		addFormField(oznOsobaFF, ulogaOsobaAudit.oznOsoba);
		simpleLayoutAddNewline(); 	
		// Twenty osoba columns start here, running through oznDrzava. This field and the
		// prezOsoba, oznDrzavaOsoba, recenzent and izvjestitelj fields pass an empty label, unlike
		// the rest.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, ulogaOsobaAudit.osoba.imeOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, ulogaOsobaAudit.osoba.prezOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, ulogaOsobaAudit.osoba.JMBG);
		simpleLayoutAddNewline(); 	
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, ulogaOsobaAudit.osoba.OIB);
		simpleLayoutAddNewline(); 	
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, ulogaOsobaAudit.osoba.sifAkStup);
		simpleLayoutAddNewline(); 	
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, ulogaOsobaAudit.osoba.sifStrucniNaziv);
		simpleLayoutAddNewline(); 	
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, ulogaOsobaAudit.osoba.sifMatUstanova);
		simpleLayoutAddNewline(); 	
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, ulogaOsobaAudit.osoba.sifIzmjenaUstanova);
		simpleLayoutAddNewline(); 	
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, ulogaOsobaAudit.osoba.sifZvanje);
		simpleLayoutAddNewline(); 	
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, ulogaOsobaAudit.osoba.login_name);
		simpleLayoutAddNewline(); 	
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, ulogaOsobaAudit.osoba.telOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, ulogaOsobaAudit.osoba.mobitelOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, ulogaOsobaAudit.osoba.emailOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, ulogaOsobaAudit.osoba.urlOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, ulogaOsobaAudit.osoba.postOznOsoba);
		simpleLayoutAddNewline(); 	
		// The osoba wrapper carries both oznDrzavaOsoba, bound here without a label, and
		// oznDrzava, bound further down under the label Država. They are separate columns with
		// separate ids.
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, ulogaOsobaAudit.osoba.oznDrzavaOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, ulogaOsobaAudit.osoba.ulicaBrOsoba);
		simpleLayoutAddNewline(); 	
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, ulogaOsobaAudit.osoba.recenzent);
		simpleLayoutAddNewline(); 	
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, ulogaOsobaAudit.osoba.izvjestitelj);
		simpleLayoutAddNewline(); 	
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, ulogaOsobaAudit.osoba.oznDrzava);
		simpleLayoutAddNewline(); 	
		// sifAuditUst is a column of the wrapper itself; the five fields after it read the nested
		// auditUst wrapper.
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Postupak procjene", "", 4, this);
		addFormField(sifAuditUstFF, ulogaOsobaAudit.sifAuditUst);
		simpleLayoutAddNewline(); 	
		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(auditUstSifUstanovaFF, ulogaOsobaAudit.auditUst.sifUstanova);
		simpleLayoutAddNewline(); 	
		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste prosudbe", "", 2, this);
		addFormField(auditUstSifVrAuditFF, ulogaOsobaAudit.auditUst.sifVrAudit);
		simpleLayoutAddNewline(); 	
		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa prosudbe", "", 2, this);
		addFormField(auditUstSifStatAuditFF, ulogaOsobaAudit.auditUst.sifStatAudit);
		simpleLayoutAddNewline(); 	
		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, ulogaOsobaAudit.auditUst.oznKoordinator);
		simpleLayoutAddNewline(); 	
		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, ulogaOsobaAudit.auditUst.godina);
		simpleLayoutAddNewline(); 	
		// sifUlogaOK comes from the wrapper itself. The description that follows comes from the
		// nested ulogaOK wrapper and is the same opisUlogaOK column that UlogaOKForm binds.
		FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga u postupku procjene", "", 2, this);
		addFormField(sifUlogaOKFF, ulogaOsobaAudit.sifUlogaOK);
		simpleLayoutAddNewline(); 	
		FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this);
		addFormField(ulogaOKOpisUlogaOKFF, ulogaOsobaAudit.ulogaOK.opisUlogaOK);
		simpleLayoutAddNewline(); 	
	}
}
