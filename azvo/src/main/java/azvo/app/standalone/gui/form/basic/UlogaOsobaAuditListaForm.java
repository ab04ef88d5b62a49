/*
 * A grid listing of UlogaOsobaAuditWrapper rows that puts the person's details, the audit
 * procedure and the role side by side. The wrapper is built without an expand constraint. Its
 * fetch fields are the wrapper plus the osoba, auditUst and ulogaOK sub-wrappers, the only ones
 * the columns read from. setDefaultFormFields adds columns in three groups: person data from
 * osoba, procedure data starting at sifAuditUst, and the role code with its description. The
 * constructor creates the wrapper before the fields that dereference it, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaOsobaAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class UlogaOsobaAuditListaForm extends GridForm {

	// Polje wrappera forme, pridruženo joj je podatkovnim izvorom
	protected UlogaOsobaAuditWrapper ulogaOsobaAudit;

	// konstruktor forme
	public UlogaOsobaAuditListaForm(FormFrame frame) {
		super(frame);
		// Has to follow super(frame) and precede setDefaultFormFields, because the bindings below
		// read ulogaOsobaAudit and its sub-wrappers.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}


	// Postavlja podrazumijevani podatkovni izvor forme ...
	public void setDefaultWrapper() {
		setWrapper(ulogaOsobaAudit = new UlogaOsobaAuditWrapper());
		ulogaOsobaAudit.setDefaultOrderBy();
		// Each column below reads either from the root wrapper (oznOsoba, sifAuditUst, sifUlogaOK)
		// or from one of these three sub-wrappers.
		setFetchFields(new Object[] {ulogaOsobaAudit,ulogaOsobaAudit.osoba,ulogaOsobaAudit.auditUst,ulogaOsobaAudit.ulogaOK}); 
	}

	// Postavlja formfieldove forme
	public void setDefaultFormFields() {
		// Person group: the code, then first and last name with empty labels, identifiers, codes
		// for degree, professional name, institutions and title, then contact and address data.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba","",4,this); 
		addFormField(oznOsobaFF, ulogaOsobaAudit.oznOsoba);
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","","",30,this); 
		addFormField(osobaImeOsobaFF, ulogaOsobaAudit.osoba.imeOsoba);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","","",30,this); 
		addFormField(osobaPrezOsobaFF, ulogaOsobaAudit.osoba.prezOsoba);
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG","JMBG","",12,this); 
		addFormField(osobaJMBGFF, ulogaOsobaAudit.osoba.JMBG);
		FormField osobaOIBFF = new TextFormField("F.osobaOIB","OIB","",10,this); 
		addFormField(osobaOIBFF, ulogaOsobaAudit.osoba.OIB);
		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this); 
		addFormField(osobaSifAkStupFF, ulogaOsobaAudit.osoba.sifAkStup);
		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv","Stručni naziv","",4,this); 
		addFormField(osobaSifStrucniNazivFF, ulogaOsobaAudit.osoba.sifStrucniNaziv);
		// Two institution codes are shown: the home institution and the institution holding the
		// right to change the data.
		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova","Matična ustanova","",4,this); 
		addFormField(osobaSifMatUstanovaFF, ulogaOsobaAudit.osoba.sifMatUstanova);
		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova","Ustanova s pravom izmjene podataka","",4,this); 
		addFormField(osobaSifIzmjenaUstanovaFF, ulogaOsobaAudit.osoba.sifIzmjenaUstanova);
		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje","Zvanje","",2,this); 
		addFormField(osobaSifZvanjeFF, ulogaOsobaAudit.osoba.sifZvanje);
		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name","Korisničko ime","",24,this); 
		addFormField(osobaLogin_nameFF, ulogaOsobaAudit.osoba.login_name);
		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba","Telefonski broj","",15,this); 
		addFormField(osobaTelOsobaFF, ulogaOsobaAudit.osoba.telOsoba);
		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba","Broj mobitela","",15,this); 
		addFormField(osobaMobitelOsobaFF, ulogaOsobaAudit.osoba.mobitelOsoba);
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba","E-mail","",30,this); 
		addFormField(osobaEmailOsobaFF, ulogaOsobaAudit.osoba.emailOsoba);
		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba","URL","",30,this); 
		addFormField(osobaUrlOsobaFF, ulogaOsobaAudit.osoba.urlOsoba);
		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba","Mjesto","",11,this); 
		addFormField(osobaPostOznOsobaFF, ulogaOsobaAudit.osoba.postOznOsoba);
		// An unlabelled column right after "Mjesto", bound to oznDrzavaOsoba, which is a different
		// column from the one labelled "Država" further on.
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba","","",2,this); 
		addFormField(osobaOznDrzavaOsobaFF, ulogaOsobaAudit.osoba.oznDrzavaOsoba);
		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba","Adresa osobe","",30,this); 
		addFormField(osobaUlicaBrOsobaFF, ulogaOsobaAudit.osoba.ulicaBrOsoba);
		// Two unlabelled columns follow, bound to recenzent and izvjestitelj.
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent","","",2,this); 
		addFormField(osobaRecenzentFF, ulogaOsobaAudit.osoba.recenzent);
		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj","","",2,this); 
		addFormField(osobaIzvjestiteljFF, ulogaOsobaAudit.osoba.izvjestitelj);
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava","Država","",3,this); 
		addFormField(osobaOznDrzavaFF, ulogaOsobaAudit.osoba.oznDrzava);
		// Procedure group: the code on the root wrapper, then institution, audit type, audit
		// status, coordinator and plan year, read from the auditUst sub-wrapper.
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst","Postupak procjene","",4,this); 
		addFormField(sifAuditUstFF, ulogaOsobaAudit.sifAuditUst);
 		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova","Šifra ustanove","",4,this); 
 		addFormField(auditUstSifUstanovaFF, ulogaOsobaAudit.auditUst.sifUstanova);
         FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit","Šifra vrste audita","",2,this); 
         addFormField(auditUstSifVrAuditFF, ulogaOsobaAudit.auditUst.sifVrAudit);
         FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit","Šifra statusa audita","",2,this); 
         addFormField(auditUstSifStatAuditFF, ulogaOsobaAudit.auditUst.sifStatAudit);
         FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator","Oznaka koordinatora","",4,this); 
         addFormField(auditUstOznKoordinatorFF, ulogaOsobaAudit.auditUst.oznKoordinator);
         FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina","Godina usvajanja godišnjeg plana","",4,this); 
         addFormField(auditUstGodinaFF, ulogaOsobaAudit.auditUst.godina);        
        // Role group: the role code on the root wrapper and its description from the ulogaOK
        // sub-wrapper.
        FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK","Uloga u postupku procjene","",2,this); 
        addFormField(sifUlogaOKFF, ulogaOsobaAudit.sifUlogaOK);
        FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK","Opis uloge","",30,this); 
        addFormField(ulogaOKOpisUlogaOKFF, ulogaOsobaAudit.ulogaOK.opisUlogaOK);
	}
}
