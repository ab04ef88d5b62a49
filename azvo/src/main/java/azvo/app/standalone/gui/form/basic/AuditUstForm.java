/*
 * Builds a data-entry form over one AuditUst record by binding text fields to columns of an
 * AuditUstWrapper and of the nested wrappers it exposes: orgJed, vrAudit, statAudit,
 * osobaKoordinatorOOK, godisnjiPlanAudit and jezik. The constructor first creates and registers
 * the wrapper, then creates every field, then calls addToForm. setDefaultFormFields reads the
 * auditUst field that setDefaultWrapper fills, so that order is required. Each field gets an
 * identifier, a label, an empty third argument, a number and this form. It is passed to
 * addFormField with its wrapper column and followed by simpleLayoutAddNewline.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * This form contains all the fields from the AuditUst table.
 */
public class AuditUstForm extends FreeForm {
	/** AuditUst wrapper. */
	protected AuditUstWrapper auditUst;

	/**
	 * Constructor.
	 *
	 * @param frame the frame this form is on.
	 */
	public AuditUstForm(FormFrame frame) {
		// The three calls after super(frame) must keep this order. Swapping setDefaultWrapper and
		// setDefaultFormFields would make the first auditUst access in setDefaultFormFields throw
		// NullPointerException, because auditUst stays null until setDefaultWrapper assigns it.
		// addToForm runs only after all fields have been added.
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Set default AuditUstForm wrapper.
	 */
	@Override
	public void setDefaultWrapper() {
		// The assignment inside the argument stores the new wrapper in auditUst and hands the same
		// object to setWrapper, so the columns the fields bind to belong to the registered
		// wrapper. Calling this method again replaces auditUst with a fresh wrapper, but fields
		// bound earlier keep references to the old wrapper's columns.
		setWrapper(auditUst = new AuditUstWrapper());
		auditUst.setDefaultOrderBy();
	}

	/**
	 * Set default fields for AuditUstForm.
	 */
	@Override
	public void setDefaultFormFields() {

		// sifAuditUst
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		// Every field follows the same three steps: build a TextFormField, bind it to its wrapper
		// column with addFormField, then call simpleLayoutAddNewline. For a direct column the
		// identifier is "F." plus the column name, so auditUst.sifAuditUst gets "F.sifAuditUst".
		// The order of these blocks is the order in which fields reach the layout.
		addFormField(sifAuditUstFF, auditUst.sifAuditUst);
		simpleLayoutAddNewline();
		
		// sifUstanova
		FormField sifUstanovaFF = new TextFormField("F.sifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(sifUstanovaFF, auditUst.sifUstanova);
		simpleLayoutAddNewline();
		
		// automatically retrieved OrgJed fields
		// matBrOrgJed
		FormField orgJedMatBrOrgJedFF = new TextFormField("F.orgJedMatBrOrgJed", "Matični broj pravne osobe", "", 10, this);
		// Columns from here come from the nested orgJed wrapper, so auditUst.orgJed must be
		// non-null when this method runs, or the access throws NullPointerException. The same
		// holds for vrAudit, statAudit, osobaKoordinatorOOK, godisnjiPlanAudit and jezik below.
		// These identifiers put the nested name before the column, so orgJed.matBrOrgJed gets
		// "F.orgJedMatBrOrgJed".
		addFormField(orgJedMatBrOrgJedFF, auditUst.orgJed.matBrOrgJed);
		simpleLayoutAddNewline();
		
		// kratOrgJed
		FormField orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
		addFormField(orgJedKratOrgJedFF, auditUst.orgJed.kratOrgJed);
		simpleLayoutAddNewline();
		
		// sifVrOrgJed
		FormField orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 2, this);
		addFormField(orgJedSifVrOrgJedFF, auditUst.orgJed.sifVrOrgJed);
		simpleLayoutAddNewline();
		
		// sifNadOrgJed
		FormField orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
		addFormField(orgJedSifNadOrgJedFF, auditUst.orgJed.sifNadOrgJed);
		simpleLayoutAddNewline();
		
		// sifGenOrgJed
		FormField orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
		addFormField(orgJedSifGenOrgJedFF, auditUst.orgJed.sifGenOrgJed);
		simpleLayoutAddNewline();
		
		// sifMatOrgJed
		FormField orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
		addFormField(orgJedSifMatOrgJedFF, auditUst.orgJed.sifMatOrgJed);
		simpleLayoutAddNewline();
		
		// emailOrgJed
		FormField orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this);
		addFormField(orgJedEmailOrgJedFF, auditUst.orgJed.emailOrgJed);
		simpleLayoutAddNewline();
		
		// urlOrgJed
		FormField orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this);
		addFormField(orgJedUrlOrgJedFF, auditUst.orgJed.urlOrgJed);
		simpleLayoutAddNewline();
		
		// telOrgJed
		FormField orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this);
		addFormField(orgJedTelOrgJedFF, auditUst.orgJed.telOrgJed);
		simpleLayoutAddNewline();
		
		// oznDrzava
		FormField orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 3, this);
		// This identifier is "F.orgJedOznDrzava", while the osobaKoordinatorOOK column of the same
		// name further down uses "F.osobaOznDrzava". The prefix alone keeps the two identifiers
		// apart.
		addFormField(orgJedOznDrzavaFF, auditUst.orgJed.oznDrzava);
		simpleLayoutAddNewline();
		
		// postOzn
		FormField orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "Poštanski broj", "", 9, this);
		addFormField(orgJedPostOznFF, auditUst.orgJed.postOzn);
		simpleLayoutAddNewline();
		
		// ulicaBr
		FormField orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this);
		addFormField(orgJedUlicaBrFF, auditUst.orgJed.ulicaBr);
		simpleLayoutAddNewline();
		
		// nazOrgJed
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv organizacijske jedinice", "", 30, this);
		addFormField(orgJedNazOrgJedFF, auditUst.orgJed.nazOrgJed);
		simpleLayoutAddNewline();

		// sifVrAudit
		FormField sifVrAuditFF = new TextFormField("F.sifVrAudit", "Šifra vrste audita", "", 2, this);
		// The code column sifVrAudit is bound directly on auditUst and followed by opisVrAudit
		// from the nested vrAudit wrapper. sifStatAudit and statAudit.opisStatAudit below use the
		// same pairing.
		addFormField(sifVrAuditFF, auditUst.sifVrAudit);
		simpleLayoutAddNewline();

		// automatically retrieved VrAudit fields
		// opisVrAudit
		FormField _vrAuditOpisVrAuditFF = new TextFormField("F._vrAuditOpisVrAudit", "Opis vrste audita", "", 30, this);
		// Identifiers for the vrAudit and statAudit descriptions start with "F._" rather than "F."
		// plus the wrapper name. Anything that looks these fields up by identifier must use these
		// exact strings.
		addFormField(_vrAuditOpisVrAuditFF, auditUst.vrAudit.opisVrAudit);
		simpleLayoutAddNewline();

		// sifStatAudit
		FormField sifStatAuditFF = new TextFormField("F.sifStatAudit", "Šifra statusa audita", "", 2, this);
		addFormField(sifStatAuditFF, auditUst.sifStatAudit);
		simpleLayoutAddNewline();

		// automatically retrieved StatAudit fields
		// opisStatAudit
		FormField _statAuditOpisStatAuditFF = new TextFormField("F._statAuditOpisStatAudit", "Opis statusa audita", "", 30, this);
		addFormField(_statAuditOpisStatAuditFF, auditUst.statAudit.opisStatAudit);
		simpleLayoutAddNewline();

		// oznKoordinator
		FormField oznKoordinatorFF = new TextFormField("F.oznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(oznKoordinatorFF, auditUst.oznKoordinator);
		simpleLayoutAddNewline();

		// automatically retrieved OsobaKoordinatorOOK wrapper
		// imeOsoba
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		// The coordinator's columns use the prefix "osoba", not the wrapper name
		// osobaKoordinatorOOK. This field passes an empty string as its label, and so do
		// prezOsoba, oznDrzavaOsoba, recenzent and izvjestitelj.
		addFormField(osobaImeOsobaFF, auditUst.osobaKoordinatorOOK.imeOsoba);
		simpleLayoutAddNewline();
		
		// prezOsoba
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, auditUst.osobaKoordinatorOOK.prezOsoba);
		simpleLayoutAddNewline();
		
		// JMBG
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, auditUst.osobaKoordinatorOOK.JMBG);
		simpleLayoutAddNewline();
		
		// OIB
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, auditUst.osobaKoordinatorOOK.OIB);
		simpleLayoutAddNewline();
		
		// sifAkStup
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, auditUst.osobaKoordinatorOOK.sifAkStup);
		simpleLayoutAddNewline();
		
		// sifStrucniNaziv
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, auditUst.osobaKoordinatorOOK.sifStrucniNaziv);
		simpleLayoutAddNewline();
		
		// sifMatUstanova
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, auditUst.osobaKoordinatorOOK.sifMatUstanova);
		simpleLayoutAddNewline();
		
		// sifIzmjenaUstanova
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, auditUst.osobaKoordinatorOOK.sifIzmjenaUstanova);
		simpleLayoutAddNewline();
		
		// sifZvanje
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, auditUst.osobaKoordinatorOOK.sifZvanje);
		simpleLayoutAddNewline();
		
		// login_name
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, auditUst.osobaKoordinatorOOK.login_name);
		simpleLayoutAddNewline();
		
		// telOsoba
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, auditUst.osobaKoordinatorOOK.telOsoba);
		simpleLayoutAddNewline();
		
		// mobitelOsoba
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, auditUst.osobaKoordinatorOOK.mobitelOsoba);
		simpleLayoutAddNewline();
		
		// emailOsoba
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, auditUst.osobaKoordinatorOOK.emailOsoba);
		simpleLayoutAddNewline();
		
		// urlOsoba
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, auditUst.osobaKoordinatorOOK.urlOsoba);
		simpleLayoutAddNewline();
		
		// postOznOsoba
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, auditUst.osobaKoordinatorOOK.postOznOsoba);
		simpleLayoutAddNewline();
		
		// oznDrzavaOsoba
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, auditUst.osobaKoordinatorOOK.oznDrzavaOsoba);
		simpleLayoutAddNewline();
		
		// ulicaBrOsoba
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, auditUst.osobaKoordinatorOOK.ulicaBrOsoba);
		simpleLayoutAddNewline();
		
		// recenzent
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, auditUst.osobaKoordinatorOOK.recenzent);
		simpleLayoutAddNewline();
		
		// izvjestitelj
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, auditUst.osobaKoordinatorOOK.izvjestitelj);
		simpleLayoutAddNewline();
		
		// oznDrzava
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, auditUst.osobaKoordinatorOOK.oznDrzava);
		simpleLayoutAddNewline();

		// godina
		FormField godinaFF = new TextFormField("F.godina", "Godina usvajanja godišnjeg plana", "", 4, this);
		// godina is a direct auditUst column, while datumUsvajanja below comes from the nested
		// godisnjiPlanAudit wrapper.
		addFormField(godinaFF, auditUst.godina);
		simpleLayoutAddNewline();

		// automatically retrieved GodisnjiPlanAudit fields
		// datumUsvajanja
		FormField godisnjiPlanAuditDatumUsvajanjaFF = 
				new TextFormField("F.godisnjiPlanAuditDatumUsvajanja", "Datum usvajanja godišnjeg plana", "", 7, this);
		addFormField(godisnjiPlanAuditDatumUsvajanjaFF, auditUst.godisnjiPlanAudit.datumUsvajanja);
		simpleLayoutAddNewline();

		// porukeSeSalju and oznJezik are direct columns of auditUst, so their identifiers are just
		// "F." plus the column name.
		FormField porukeSeSaljuFF = new TextFormField("F.porukeSeSalju", "Slanje poruka", "", 4, this);
		addFormField(porukeSeSaljuFF, auditUst.porukeSeSalju);
		simpleLayoutAddNewline();

		FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 4, this);
		addFormField(oznJezikFF, auditUst.oznJezik);
		simpleLayoutAddNewline();

		FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 10, this);
		// nazJezik is read from the nested jezik wrapper, yet its identifier "F.nazJezik" has no
		// "jezik" prefix. Code that finds fields by identifier must use it as written.
		addFormField(nazJezikFF, auditUst.jezik.nazJezik);
		simpleLayoutAddNewline();

	}
}
