/*
 * Builds a single-record edit form for an auditor. The constructor creates an AuditorWrapper and
 * binds one text field to each shown column of the auditor, of its related osoba record and of its
 * related statusAuditor record, then calls addToForm. Fields are added in a fixed order, and each
 * is followed by simpleLayoutAddNewline. The wrapper kept in the auditor field is shared by the
 * wrapper setup and by every field binding.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Free-layout counterpart of AuditorListaForm: it binds many of the same AuditorWrapper columns,
 * but uses plain text fields only and does not call setFetchFields.
 */
public class AuditorForm extends FreeForm {
	/**
	 * Assigned only in setDefaultWrapper, and every addFormField call reads nested wrapper fields
	 * through it, so it must be set before setDefaultFormFields runs.
	 */
	protected AuditorWrapper auditor;
	
	public AuditorForm(FormFrame formFrame) {
		super(formFrame);
		// The order of these calls matters because setDefaultFormFields dereferences auditor, so
		// running it before setDefaultWrapper would throw a NullPointerException. addToForm runs
		// only after all fields have been created.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		// Assigns the field and registers that same instance with the base form in one expression,
		// so the form and the bindings below use a single wrapper object.
		setWrapper(auditor = new AuditorWrapper());
        auditor.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		// Each identifier is F. followed by the bound column path, with the leading auditor and
		// the dots dropped and the next letter capitalised. For example, auditor.osoba.imeOsoba
		// gives F.osobaImeOsoba and auditor.statusAuditor.nazStatus gives
		// F.statusAuditorNazStatus.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba","",4,this);
		addFormField(oznOsobaFF, auditor.oznOsoba);
		simpleLayoutAddNewline();

		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","","",30,this);
		addFormField(osobaImeOsobaFF, auditor.osoba.imeOsoba);
		simpleLayoutAddNewline();

		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","","",30,this);
		addFormField(osobaPrezOsobaFF, auditor.osoba.prezOsoba);
		simpleLayoutAddNewline();

		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG","JMBG","",12,this);
		addFormField(osobaJMBGFF, auditor.osoba.JMBG);
		simpleLayoutAddNewline();

		FormField osobaOIBFF = new TextFormField("F.osobaOIB","OIB","",10,this);
		addFormField(osobaOIBFF, auditor.osoba.OIB);
		simpleLayoutAddNewline();

		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this);
		addFormField(osobaSifAkStupFF, auditor.osoba.sifAkStup);
		simpleLayoutAddNewline();

		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv","Stru\u010dni naziv","",4,this);
		addFormField(osobaSifStrucniNazivFF, auditor.osoba.sifStrucniNaziv);
		simpleLayoutAddNewline();

		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova","Mati\u010dna ustanova","",4,this);
		addFormField(osobaSifMatUstanovaFF, auditor.osoba.sifMatUstanova);
		simpleLayoutAddNewline();

		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova","Ustanova s pravom izmjene podataka","",4,this);
		addFormField(osobaSifIzmjenaUstanovaFF, auditor.osoba.sifIzmjenaUstanova);
		simpleLayoutAddNewline();

		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje","Zvanje","",2,this);
		addFormField(osobaSifZvanjeFF, auditor.osoba.sifZvanje);
		simpleLayoutAddNewline();

		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name","Korisni\u010dko ime","",24,this);
		addFormField(osobaLogin_nameFF, auditor.osoba.login_name);
		simpleLayoutAddNewline();

		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba","Telefonski broj","",15,this);
		addFormField(osobaTelOsobaFF, auditor.osoba.telOsoba);
		simpleLayoutAddNewline();

		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba","Broj mobitela","",15,this);
		addFormField(osobaMobitelOsobaFF, auditor.osoba.mobitelOsoba);
		simpleLayoutAddNewline();

		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba","E-mail","",30,this);
		addFormField(osobaEmailOsobaFF, auditor.osoba.emailOsoba);
		simpleLayoutAddNewline();

		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba","URL","",30,this);
		addFormField(osobaUrlOsobaFF, auditor.osoba.urlOsoba);
		simpleLayoutAddNewline();

		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba","Mjesto","",11,this);
		addFormField(osobaPostOznOsobaFF, auditor.osoba.postOznOsoba);
		simpleLayoutAddNewline();

		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba","","",2,this);
		addFormField(osobaOznDrzavaOsobaFF, auditor.osoba.oznDrzavaOsoba);
		simpleLayoutAddNewline();

		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba","Adresa osobe","",30,this);
		addFormField(osobaUlicaBrOsobaFF, auditor.osoba.ulicaBrOsoba);
		simpleLayoutAddNewline();

		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent","","",2,this);
		addFormField(osobaRecenzentFF, auditor.osoba.recenzent);
		simpleLayoutAddNewline();

		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj","","",2,this);
		addFormField(osobaIzvjestiteljFF, auditor.osoba.izvjestitelj);
		simpleLayoutAddNewline();

		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava","Dr\u017eava","",3,this);
		addFormField(osobaOznDrzavaFF, auditor.osoba.oznDrzava);
		simpleLayoutAddNewline();

		// sifStatus is read from the auditor row itself, while the next field reads nazStatus
		// through the related statusAuditor wrapper, so the form binds both the code and its name.
		FormField sifStatusFF = new TextFormField("F.sifStatus","Status u auditu","",2,this);
		addFormField(sifStatusFF, auditor.sifStatus);
		simpleLayoutAddNewline();

		FormField statusAuditorNazStatusFF = new TextFormField("F.statusAuditorNazStatus","Naziv statusa","",30,this);
		addFormField(statusAuditorNazStatusFF, auditor.statusAuditor.nazStatus);
		simpleLayoutAddNewline();

		FormField godinaCertifikatFF = new TextFormField("F.godinaCertifikat","Godina certificiranja","",4,this);
		addFormField(godinaCertifikatFF, auditor.godinaCertifikat);
		simpleLayoutAddNewline();

		// The aktivan column is a free-text field here, whereas AuditorListaForm binds the same
		// column to a D/N combo box.
		FormField aktivanFF = new TextFormField("F.aktivan","Auditor aktivan","",2,this);
		addFormField(aktivanFF, auditor.aktivan);
		simpleLayoutAddNewline();
	}
}
