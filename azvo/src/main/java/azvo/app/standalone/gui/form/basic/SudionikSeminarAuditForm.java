/*
 * Builds a single-record form for sudionikSeminarAudit rows. It binds one text field to each of
 * the row's own columns and to columns reached through its nested osoba and seminarAudit wrappers.
 * The constructor runs three steps in a fixed order: setDefaultWrapper creates and registers the
 * wrapper, setDefaultFormFields creates the fields and binds them to that wrapper's members, and
 * addToForm runs last, after every field has been added. The wrapper field is the state the two
 * setup methods share, so the second cannot run before the first.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.SudionikSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

@SuppressWarnings("serial")
public class SudionikSeminarAuditForm extends FreeForm {

	/**
	 * Assigned only in setDefaultWrapper. Every binding in setDefaultFormFields dereferences it,
	 * so until that method has run it is null and those bindings would throw NullPointerException.
	 */
	protected SudionikSeminarAuditWrapper sudionikSeminarAudit;

	public SudionikSeminarAuditForm(FormFrame a_formFrame) {
		
		super(a_formFrame);
		
		// Must come before setDefaultFormFields, because the field bindings read
		// sudionikSeminarAudit and its nested osoba and seminarAudit members, and those exist only
		// after the wrapper is created here.
		setDefaultWrapper();
		setDefaultFormFields();
		// Runs only after every addFormField call in setDefaultFormFields has been made.
		addToForm();
	}
	
	/**
	 * Create a wrapper to the table and setup default order by clause when the table is fetched.
	 */
	public void setDefaultWrapper() {
		
		// The assignment inside the argument both stores the wrapper in the field and hands the
		// same instance to setWrapper, so the form and the field bindings below refer to one
		// object.
		setWrapper(sudionikSeminarAudit = new SudionikSeminarAuditWrapper());
		// Sets the default ordering on that same instance; unlike the list form, this
		// single-record form declares no fetch fields.
		sudionikSeminarAudit.setDefaultOrderBy();
	}
	
	/**
	 * Set default form fields to view and modify record data.
	 */
	public void setDefaultFormFields() {

		// Fields are added in display sequence, and each addFormField is followed by
		// simpleLayoutAddNewline, so a layout break separates every field. The second constructor
		// argument is the label, and the binding target is the wrapper member passed to
		// addFormField.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 4, this);
		addFormField(oznOsobaFF, sudionikSeminarAudit.oznOsoba);
		simpleLayoutAddNewline();
		// First and last names are read through the nested osoba wrapper rather than from
		// sudionikSeminarAudit directly, and they pass an empty label, as do several other osoba
		// fields below.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, sudionikSeminarAudit.osoba.imeOsoba);
		simpleLayoutAddNewline();
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, sudionikSeminarAudit.osoba.prezOsoba);
		simpleLayoutAddNewline();
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, sudionikSeminarAudit.osoba.JMBG);
		simpleLayoutAddNewline();
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, sudionikSeminarAudit.osoba.OIB);
		simpleLayoutAddNewline();
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, sudionikSeminarAudit.osoba.sifAkStup);
		simpleLayoutAddNewline();
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, sudionikSeminarAudit.osoba.sifStrucniNaziv);
		simpleLayoutAddNewline();
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, sudionikSeminarAudit.osoba.sifMatUstanova);
		simpleLayoutAddNewline();
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, sudionikSeminarAudit.osoba.sifIzmjenaUstanova);
		simpleLayoutAddNewline();
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, sudionikSeminarAudit.osoba.sifZvanje);
		simpleLayoutAddNewline();
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, sudionikSeminarAudit.osoba.login_name);
		simpleLayoutAddNewline();
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, sudionikSeminarAudit.osoba.telOsoba);
		simpleLayoutAddNewline();
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, sudionikSeminarAudit.osoba.mobitelOsoba);
		simpleLayoutAddNewline();
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, sudionikSeminarAudit.osoba.emailOsoba);
		simpleLayoutAddNewline();
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, sudionikSeminarAudit.osoba.urlOsoba);
		simpleLayoutAddNewline();
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, sudionikSeminarAudit.osoba.postOznOsoba);
		simpleLayoutAddNewline();
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, sudionikSeminarAudit.osoba.oznDrzavaOsoba);
		simpleLayoutAddNewline();
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, sudionikSeminarAudit.osoba.ulicaBrOsoba);
		simpleLayoutAddNewline();
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, sudionikSeminarAudit.osoba.recenzent);
		simpleLayoutAddNewline();
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, sudionikSeminarAudit.osoba.izvjestitelj);
		simpleLayoutAddNewline();
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, sudionikSeminarAudit.osoba.oznDrzava);
		simpleLayoutAddNewline();
		// From here the bindings return to sudionikSeminarAudit: sifSeminar is the participant
		// row's own column, while the type and three dates that follow are read from the nested
		// seminarAudit wrapper.
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
		addFormField(sifSeminarFF, sudionikSeminarAudit.sifSeminar);
		simpleLayoutAddNewline();
		FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
		addFormField(seminarAuditVrSeminarFF, sudionikSeminarAudit.seminarAudit.vrSeminar);
		simpleLayoutAddNewline();
		FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara", "", 7, this);
		addFormField(seminarAuditDatPocetakFF, sudionikSeminarAudit.seminarAudit.datPocetak);
		simpleLayoutAddNewline();
		FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka seminara", "", 7, this);
		addFormField(seminarAuditDatZavrsetakFF, sudionikSeminarAudit.seminarAudit.datZavrsetak);
		simpleLayoutAddNewline();
		FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele certifikata", "", 7, this);
		addFormField(seminarAuditDatPodjelaCertFF, sudionikSeminarAudit.seminarAudit.datPodjelaCert);
		simpleLayoutAddNewline();
		// datumSeminar and prisustvo belong to the participant row itself, not to the nested
		// seminarAudit wrapper.
		FormField datumSeminarFF = new TextFormField("F.datumSeminar", "Datum seminara", "", 7, this);
		addFormField(datumSeminarFF, sudionikSeminarAudit.datumSeminar);
		simpleLayoutAddNewline();
		FormField prisustvoFF = new TextFormField("F.prisustvo", "Prisustvo", "", 2, this);
		addFormField(prisustvoFF, sudionikSeminarAudit.prisustvo);
		simpleLayoutAddNewline();
	}
}
