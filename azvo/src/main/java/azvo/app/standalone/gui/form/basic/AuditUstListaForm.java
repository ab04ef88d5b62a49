/*
 * Builds a grid view of institution audit records. The constructor first creates and installs an
 * AuditUstWrapper with its default ordering and a fetch list. It then registers one TextFormField
 * per displayed column and finally calls addToForm. Each field is bound to a column either of the
 * audit row itself or of one of its related wrappers. These cover the organisational unit, audit
 * type and status, the coordinating person, the annual plan and the language.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Klasa komponente za rad s entitetom <code>{@link azvo.db.entity.basic.AuditUst AuditUst}</code>.
 */
public class AuditUstListaForm extends GridForm {

	/**
	 * Komponenta za rad s entitetom <code>{@link azvo.db.entity.basic.AuditUst AuditUst}</code>.
	 */
	protected AuditUstWrapper auditUst;
			
	/**
	 * Konstruktor takve komponente.
	 *
	 * @param frame roditeljski prozor s trakom izbornika i statusnom linijom za ispis grešaka.
	 */
	public AuditUstListaForm(FormFrame frame) {
		// The three calls run in a fixed order. auditUst stays null until setDefaultWrapper
		// assigns it, so binding fields first would throw a NullPointerException. addToForm comes
		// only after every field has been registered.
		super(frame);
		// setDefaultWrapper and setDefaultFormFields are public and overridable. An override in a
		// subclass runs here, inside this constructor, before that subclass's own field
		// initialisers have run.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Metoda koja postavlja podrazumijevani omotač za rad s entitetom <code>{@link azvo.db.entity.basic.AuditUst AuditUst}</code>.
	 */
	public void setDefaultWrapper() {
		// The assignment inside the argument stores the new wrapper in auditUst and passes that
		// same reference to setWrapper. Later code reaches the wrapper's columns through auditUst.
		setWrapper(auditUst = new AuditUstWrapper());
		auditUst.setDefaultOrderBy();
		// The fetch list starts with the wrapper itself. It then names each related wrapper whose
		// columns are bound below: vrAudit, statAudit, orgJed, osobaKoordinatorOOK,
		// godisnjiPlanAudit and jezik. A new field read from another relation has no entry here
		// unless its wrapper is added to this array.
		setFetchFields(new Object[]{auditUst, auditUst.vrAudit, auditUst.statAudit, auditUst.orgJed, auditUst.osobaKoordinatorOOK, auditUst.godisnjiPlanAudit, auditUst.jezik});
	}

	/**
	 * Metoda koja postavlja polja za unos i prikaz podataka entiteta <code>{@link azvo.db.entity.basic.AuditUst AuditUst}</code>.
	 */
	public void setDefaultFormFields() {
		// Every field follows one pattern: a TextFormField built from a key of the form F. plus
		// the column name, a label, an empty third argument, a per-column number and this form.
		// addFormField then pairs it with exactly one wrapper column. Fields are registered in the
		// order of these calls.
		FormField sifAuditUstFF;
		sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditUst.sifAuditUst);
		FormField sifUstanovaFF;
		sifUstanovaFF = new TextFormField("F.sifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(sifUstanovaFF, auditUst.sifUstanova);
		// From here through the name field, columns are read through the orgJed relation rather
		// than from the audit row. They therefore show data of the related organisational unit.
		FormField orgJedMatBrOrgJedFF;
		orgJedMatBrOrgJedFF = new TextFormField("F.orgJedMatBrOrgJed", "Matični broj pravne osobe", "", 10, this);
		addFormField(orgJedMatBrOrgJedFF, auditUst.orgJed.matBrOrgJed);
		FormField orgJedKratOrgJedFF;
		orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
		addFormField(orgJedKratOrgJedFF, auditUst.orgJed.kratOrgJed);
		FormField orgJedSifVrOrgJedFF;
		orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 2, this);
		addFormField(orgJedSifVrOrgJedFF, auditUst.orgJed.sifVrOrgJed);
		FormField orgJedSifNadOrgJedFF;
		orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
		addFormField(orgJedSifNadOrgJedFF, auditUst.orgJed.sifNadOrgJed);
		FormField orgJedSifGenOrgJedFF;
		orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
		addFormField(orgJedSifGenOrgJedFF, auditUst.orgJed.sifGenOrgJed);
		FormField orgJedSifMatOrgJedFF;
		orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
		addFormField(orgJedSifMatOrgJedFF, auditUst.orgJed.sifMatOrgJed);
		FormField orgJedEmailOrgJedFF;
		orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this);
		addFormField(orgJedEmailOrgJedFF, auditUst.orgJed.emailOrgJed);
		FormField orgJedUrlOrgJedFF;
		orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this);
		addFormField(orgJedUrlOrgJedFF, auditUst.orgJed.urlOrgJed);
		FormField orgJedTelOrgJedFF;
		orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this);
		addFormField(orgJedTelOrgJedFF, auditUst.orgJed.telOrgJed);
		FormField orgJedOznDrzavaFF;
		orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 3, this);
		addFormField(orgJedOznDrzavaFF, auditUst.orgJed.oznDrzava);
		FormField orgJedPostOznFF;
		orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "Poštanski broj", "", 9, this);
		addFormField(orgJedPostOznFF, auditUst.orgJed.postOzn);
		FormField orgJedUlicaBrFF;
		orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this);
		addFormField(orgJedUlicaBrFF, auditUst.orgJed.ulicaBr);
		FormField orgJedNazOrgJedFF;
		orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv organizacijske jedinice", "", 30, this);
		addFormField(orgJedNazOrgJedFF, auditUst.orgJed.nazOrgJed);
		// Each of the audit's own code columns, sifVrAudit and sifStatAudit, is followed by the
		// descriptive column of the matching related wrapper. The keys of those descriptive fields
		// begin with an underscore after F., unlike the other keys.
		FormField sifVrAuditFF;
		sifVrAuditFF = new TextFormField("F.sifVrAudit", "Šifra vrste audita", "", 2, this);
		addFormField(sifVrAuditFF, auditUst.sifVrAudit);
		FormField _vrAuditOpisVrAuditFF;
		_vrAuditOpisVrAuditFF = new TextFormField("F._vrAuditOpisVrAudit", "Opis vrste audita", "", 30, this);
		addFormField(_vrAuditOpisVrAuditFF, auditUst.vrAudit.opisVrAudit);
		FormField sifStatAuditFF;
		sifStatAuditFF = new TextFormField("F.sifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(sifStatAuditFF, auditUst.sifStatAudit);
		FormField _statAuditOpisStatAuditFF;
		_statAuditOpisStatAuditFF = new TextFormField("F._statAuditOpisStatAudit", "Opis statusa audita", "", 30, this);
		addFormField(_statAuditOpisStatAuditFF, auditUst.statAudit.opisStatAudit);
		// oznKoordinator is a column of the audit row. The fields after it, down to the country
		// field, read the coordinating person through osobaKoordinatorOOK.
		FormField oznKoordinatorFF;
		oznKoordinatorFF = new TextFormField("F.oznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(oznKoordinatorFF, auditUst.oznKoordinator);
		// The first-name and surname fields get an empty label, as do the oznDrzavaOsoba,
		// recenzent and izvjestitelj fields further down.
		FormField osobaImeOsobaFF;
		osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, auditUst.osobaKoordinatorOOK.imeOsoba);
		FormField osobaPrezOsobaFF;
		osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, auditUst.osobaKoordinatorOOK.prezOsoba);
		FormField osobaJMBGFF;
		osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, auditUst.osobaKoordinatorOOK.JMBG);
		FormField osobaOIBFF;
		osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, auditUst.osobaKoordinatorOOK.OIB);
		FormField osobaSifAkStupFF;
		osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, auditUst.osobaKoordinatorOOK.sifAkStup);
		FormField osobaSifStrucniNazivFF;
		osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, auditUst.osobaKoordinatorOOK.sifStrucniNaziv);
		FormField osobaSifMatUstanovaFF;
		osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, auditUst.osobaKoordinatorOOK.sifMatUstanova);
		FormField osobaSifIzmjenaUstanovaFF;
		osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, auditUst.osobaKoordinatorOOK.sifIzmjenaUstanova);
		FormField osobaSifZvanjeFF;
		osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, auditUst.osobaKoordinatorOOK.sifZvanje);
		FormField osobaLogin_nameFF;
		osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, auditUst.osobaKoordinatorOOK.login_name);
		FormField osobaTelOsobaFF;
		osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, auditUst.osobaKoordinatorOOK.telOsoba);
		FormField osobaMobitelOsobaFF;
		osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, auditUst.osobaKoordinatorOOK.mobitelOsoba);
		FormField osobaEmailOsobaFF;
		osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, auditUst.osobaKoordinatorOOK.emailOsoba);
		FormField osobaUrlOsobaFF;
		osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, auditUst.osobaKoordinatorOOK.urlOsoba);
		FormField osobaPostOznOsobaFF;
		osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, auditUst.osobaKoordinatorOOK.postOznOsoba);
		FormField osobaOznDrzavaOsobaFF;
		osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, auditUst.osobaKoordinatorOOK.oznDrzavaOsoba);
		FormField osobaUlicaBrOsobaFF;
		osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, auditUst.osobaKoordinatorOOK.ulicaBrOsoba);
		FormField osobaRecenzentFF;
		osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, auditUst.osobaKoordinatorOOK.recenzent);
		FormField osobaIzvjestiteljFF;
		osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, auditUst.osobaKoordinatorOOK.izvjestitelj);
		FormField osobaOznDrzavaFF;
		osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, auditUst.osobaKoordinatorOOK.oznDrzava);
		// godina belongs to the audit row, while the adoption date bound next to it is read
		// through godisnjiPlanAudit.
		FormField godinaFF;
		godinaFF = new TextFormField("F.godina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(godinaFF, auditUst.godina);
		FormField godisnjiPlanAuditDatumUsvajanjaFF;
		godisnjiPlanAuditDatumUsvajanjaFF = new TextFormField("F.godisnjiPlanAuditDatumUsvajanja", "Datum usvajanja godišnjeg plana", "", 7, this);
		addFormField(godisnjiPlanAuditDatumUsvajanjaFF, auditUst.godisnjiPlanAudit.datumUsvajanja);
		FormField porukeSeSaljuFF;
		porukeSeSaljuFF = new TextFormField("F.porukeSeSalju", "Slanje poruka", "", 4, this);
		addFormField(porukeSeSaljuFF, auditUst.porukeSeSalju);
		// The language code is the audit's own oznJezik column, but its name is read through the
		// jezik wrapper, the last relation in the fetch list.
		FormField oznJezikFF;
		oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 4, this);
		addFormField(oznJezikFF, auditUst.oznJezik);
		FormField nazJezikFF;
		nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 10, this);
		addFormField(nazJezikFF, auditUst.jezik.nazJezik);
	}
		
}
