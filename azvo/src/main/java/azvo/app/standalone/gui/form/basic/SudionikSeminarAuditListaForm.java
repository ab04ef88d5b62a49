/*
 * Builds a grid form that lists sudionikSeminarAudit rows, with one column per bound field,
 * covering the row's own columns and columns from its nested osoba and seminarAudit wrappers. The
 * constructor calls setDefaultWrapper, then setDefaultFormFields, then addToForm; the first
 * creates the wrapper that the second dereferences for every binding. Unlike the single-record
 * form with the same fields, it declares fetch fields for the grid and adds no layout line breaks
 * between fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.SudionikSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

@SuppressWarnings("serial")
public class SudionikSeminarAuditListaForm extends GridForm {

	/**
	 * Set by setDefaultWrapper and read by every addFormField binding; before that call it is
	 * null, and any binding would throw NullPointerException.
	 */
	protected SudionikSeminarAuditWrapper sudionikSeminarAudit;

	public SudionikSeminarAuditListaForm(FormFrame a_formFrame) {
		
		super(a_formFrame);
		
		// Order matters: setDefaultFormFields binds to members of the wrapper created here.
		setDefaultWrapper();
		setDefaultFormFields();
		// Runs once all fields have been bound.
		addToForm();
	}
	
	/**
	 * Create a wrapper to the table and setup fetch fields and order by clause when the table is fetched.
	 */
	public void setDefaultWrapper() {
		
		// The assignment expression stores the wrapper and passes the same instance to setWrapper,
		// so the fetch fields and the bindings all refer to the object the form uses.
		setWrapper(sudionikSeminarAudit = new SudionikSeminarAuditWrapper());
		sudionikSeminarAudit.setDefaultOrderBy();
		// Lists the main wrapper and both nested wrappers, seminarAudit and osoba; each nested
		// wrapper read in setDefaultFormFields appears in this array.
		setFetchFields(new Object[] {
				sudionikSeminarAudit, sudionikSeminarAudit.seminarAudit, sudionikSeminarAudit.osoba});
	}
	
	/**
	 * Set default form fields to view and modify record data.
	 */
	public void setDefaultFormFields() {
		
		// Fields are added in the same sequence as in the single-record form but without
		// simpleLayoutAddNewline calls, and the call order here is the order in which the fields
		// are registered.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 4, this);
		addFormField(oznOsobaFF, sudionikSeminarAudit.oznOsoba);
		// The name fields, and several other osoba fields below, pass an empty string as the label
		// argument.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		addFormField(osobaImeOsobaFF, sudionikSeminarAudit.osoba.imeOsoba);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		addFormField(osobaPrezOsobaFF, sudionikSeminarAudit.osoba.prezOsoba);
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		addFormField(osobaJMBGFF, sudionikSeminarAudit.osoba.JMBG);
		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		addFormField(osobaOIBFF, sudionikSeminarAudit.osoba.OIB);
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		addFormField(osobaSifAkStupFF, sudionikSeminarAudit.osoba.sifAkStup);
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(osobaSifStrucniNazivFF, sudionikSeminarAudit.osoba.sifStrucniNaziv);
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(osobaSifMatUstanovaFF, sudionikSeminarAudit.osoba.sifMatUstanova);
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		addFormField(osobaSifIzmjenaUstanovaFF, sudionikSeminarAudit.osoba.sifIzmjenaUstanova);
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		addFormField(osobaSifZvanjeFF, sudionikSeminarAudit.osoba.sifZvanje);
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		addFormField(osobaLogin_nameFF, sudionikSeminarAudit.osoba.login_name);
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		addFormField(osobaTelOsobaFF, sudionikSeminarAudit.osoba.telOsoba);
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		addFormField(osobaMobitelOsobaFF, sudionikSeminarAudit.osoba.mobitelOsoba);
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		addFormField(osobaEmailOsobaFF, sudionikSeminarAudit.osoba.emailOsoba);
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		addFormField(osobaUrlOsobaFF, sudionikSeminarAudit.osoba.urlOsoba);
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		addFormField(osobaPostOznOsobaFF, sudionikSeminarAudit.osoba.postOznOsoba);
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		addFormField(osobaOznDrzavaOsobaFF, sudionikSeminarAudit.osoba.oznDrzavaOsoba);
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		addFormField(osobaUlicaBrOsobaFF, sudionikSeminarAudit.osoba.ulicaBrOsoba);
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		addFormField(osobaRecenzentFF, sudionikSeminarAudit.osoba.recenzent);
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		addFormField(osobaIzvjestiteljFF, sudionikSeminarAudit.osoba.izvjestitelj);
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		addFormField(osobaOznDrzavaFF, sudionikSeminarAudit.osoba.oznDrzava);
		// The bindings switch here from osoba to sudionikSeminarAudit's own sifSeminar, and then
		// to the seminarAudit wrapper's type and date columns.
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
		addFormField(sifSeminarFF, sudionikSeminarAudit.sifSeminar);
		FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
		addFormField(seminarAuditVrSeminarFF, sudionikSeminarAudit.seminarAudit.vrSeminar);
		FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara", "", 7, this);
		addFormField(seminarAuditDatPocetakFF, sudionikSeminarAudit.seminarAudit.datPocetak);
		FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka seminara", "", 7, this);
		addFormField(seminarAuditDatZavrsetakFF, sudionikSeminarAudit.seminarAudit.datZavrsetak);
		FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele certifikata", "", 7, this);
		addFormField(seminarAuditDatPodjelaCertFF, sudionikSeminarAudit.seminarAudit.datPodjelaCert);
		// The last two fields are the participant row's own columns.
		FormField datumSeminarFF = new TextFormField("F.datumSeminar", "Datum seminara", "", 7, this);
		addFormField(datumSeminarFF, sudionikSeminarAudit.datumSeminar);
		FormField prisustvoFF = new TextFormField("F.prisustvo", "Prisustvo", "", 2, this);
		addFormField(prisustvoFF, sudionikSeminarAudit.prisustvo);
	}
}
