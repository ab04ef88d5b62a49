/*
 * Builds an editable grid of persons. The constructor first binds an OsobaWrapper whose related
 * rows are attached and fetched together: home and editing organisational units, academic degree,
 * qualification level, title, system user, place and country. It then maps each column, including
 * columns of those attached rows, to a labelled text or combo-box field, and finally calls
 * addToForm. The order matters because every field binding reads members of the osoba field, which
 * is only assigned in setDefaultWrapper. Login, role and description fields appear only when the
 * running application is named azvoAdmin.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OsobaListaForm extends GridForm {

	/**
	 * Row wrapper behind the grid, set once in setDefaultWrapper and read by every field binding
	 * in setDefaultFormFields.
	 */
	protected OsobaWrapper osoba;
	
	public OsobaListaForm(FormFrame frame) {
		
		super(frame);
		
		// Must run before setDefaultFormFields: osoba is null until setDefaultWrapper assigns it,
		// and the first addFormField call dereferences it.
		setDefaultWrapper();
		setDefaultFormFields();
		
		// Called last, once the wrapper and all fields are registered.
		addToForm();		
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Each path names a related row reached from osoba. The same eight related wrappers are
		// listed in the fetch fields below, and the form fields read columns through them, e.g.
		// osoba.akStup.nazAkStup or osoba.strucniNaziv.strSprema.nazStrSprema.
		rwec.setAttachPattern("/osoba/matOrgJed|/osoba/izmjenaOrgJed|/osoba/akStup|/osoba/strucniNaziv/strSprema"+
							  "|/osoba/zvanje|/osoba/sysuser|/osoba/mjesto|/osoba/drzava");
		setWrapper(osoba = new OsobaWrapper(rwec));
		osoba.setDefaultOrderBy();
		// The osoba row comes first, then the attached rows whose columns the grid shows;
		// strucniNaziv itself is not listed, only its strSprema.
		setFetchFields(new Object[] {
		osoba,
		osoba.akStup,
		osoba.zvanje,
		osoba.strucniNaziv.strSprema,
		osoba.mjesto,
		osoba.matOrgJed,
		osoba.izmjenaOrgJed,
		osoba.sysuser,
		osoba.drzava
		});
	}
	
	public void setDefaultFormFields() {
		
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
		addFormField(oznOsobaFF, osoba.oznOsoba);
		
    	FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 10, this);
    	addFormField(imeOsobaFF, osoba.imeOsoba);
    	
    	FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 10, this);
    	addFormField(prezOsobaFF, osoba.prezOsoba);
    	
    	// The value, display and icon arrays pair by position: stored D shows as Da with the yes
    	// icon, N as Ne with the no icon. New rows default to D.
    	String[] valuesDN = {"D", "N"};
		String[] displayValuesDN = {"Da", "Ne"};
		// The no icon is scaled to 12x12 pixels and the yes icon to 15x15 before being handed to
		// the combo box.
		ImageIcon noIcon = new ImageIcon (ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, java.awt.Image.SCALE_DEFAULT));
		ImageIcon yesIcon = new ImageIcon (ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
    	yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_DEFAULT));
		FormField osobaAktivnaFF = new ComboBoxFormField("F.osobaAktivna", "Aktivna", "", 3,  valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon},
				"D", false, false, this);
    	addFormField(osobaAktivnaFF, osoba.osobaAktivna);		
    	
    	FormField JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this);
    	addFormField(JMBGFF, osoba.JMBG);
    	
    	FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 10, this);
    	addFormField(OIBFF, osoba.OIB);
    	    	
    	// Stored M, Ž and N map by position to the three display texts; N is the default.
    	String[] values = {"M", "Ž", "N"};
		String[] displayValues = {"Muški", "Ženski", "Nije evidentirano"};
		FormField spolFF = new ComboBoxFormField("F.spol", "Spol", "", 6,  values, displayValues, "N", false, this);
    	addFormField(spolFF, osoba.spol);		    	
    	    	
    	FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Šif. ak. stupanj", "", 2, this);
    	addFormField(sifAkStupFF, osoba.sifAkStup);
    	
    	FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "Krat. ak. stupanj", "", 5, this);
    	// Columns of attached rows are bound through the wrapper path, here the academic degree's
    	// short and full names.
    	addFormField(akStupKratAkStupFF, osoba.akStup.kratAkStup);
    	
    	FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "Naziv ak. stupanj", "", 10, this);
    	addFormField(akStupNazAkStupFF, osoba.akStup.nazAkStup);
    	
    	FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 4, this);
    	addFormField(sifStrucniNazivFF, osoba.sifStrucniNaziv);
    
    	FormField strucniNazivNazStrSpremaFF = new TextFormField("F.strucniNazivNazStrSpream", "Stručna sprema", "", 3, this);
    	addFormField(strucniNazivNazStrSpremaFF, osoba.strucniNaziv.strSprema.nazStrSprema);
    	    	
    	FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 4, this);
    	addFormField(sifMatUstanovaFF, osoba.sifMatUstanova);
    	
    	FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
    	addFormField(sifIzmjenaUstanovaFF, osoba.sifIzmjenaUstanova);
    	
    	FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 2, this);
    	addFormField(sifZvanjeFF, osoba.sifZvanje);
    
    	FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "Naziv zvanja", "", 30, this);
    	addFormField(zvanjeNazZvanjeFF, osoba.zvanje.nazZvanje);
    	
    	FormField zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "Kratice titule", "", 7, this);
    	addFormField(zvanjeKratTitulaFF, osoba.zvanje.kratTitula);
    	   	
    	// Only the azvoAdmin application gets the login name and the system user's role and
    	// description columns; in any other application these three fields are not added at all.
    	if (ApplicationContext.getApplicationName().equals("azvoAdmin")) {
	    	FormField login_nameFF = new TextFormField ("F.login_name", "Korisničko ime", "", 24, this);
	    	addFormField(login_nameFF, osoba.login_name);
	    	
	    	FormField sysuserRoleNameFF = new TextFormField("F.sysuserRoleName", "Rola", "", 8, this);
	    	addFormField(sysuserRoleNameFF, osoba.sysuser.roleName);    	
	    	
	    	FormField sysuserDescriptionFF = new TextFormField("F.sysuserDescription", "Opis", "", 12, this);
	    	addFormField(sysuserDescriptionFF, osoba.sysuser.description);
    	}
    	
    	FormField telOsobaFF = new TextFormField("F.telOsoba", "Telefonski broj", "", 15, this);
    	addFormField(telOsobaFF, osoba.telOsoba);
    	
    	FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba", "Broj mobitela", "", 15, this);
    	addFormField(mobitelOsobaFF, osoba.mobitelOsoba);
    	
    	FormField emailOsobaFF = new TextFormField("F.emailOsoba", "E-mail", "", 22, this);
    	addFormField(emailOsobaFF, osoba.emailOsoba);
    	    	
    	FormField urlOsobaFF = new TextFormField("F.urlOsoba", "URL", "", 30, this);
    	addFormField(urlOsobaFF, osoba.urlOsoba);
    	    	    	
    	// oznDrzava is bound to osoba.oznDrzava and its name comes from the attached drzava row,
    	// while oznDrzavaOsoba further down is a separate column shown beside the postal code and
    	// place name.
    	FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 2, this);
    	addFormField(oznDrzavaFF, osoba.oznDrzava);
    	    	
    	FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "Naziv države", "", 10, this);
    	addFormField(nazDrzavaFF, osoba.drzava.nazDrzava);
    	
    	FormField postOznOsobaFF = new TextFormField("F.postOznOsoba", "Poštanski broj", "", 9, this);
    	addFormField(postOznOsobaFF, osoba.postOznOsoba);
    	    	    	
    	FormField oznDrzavaOsobaFF = new TextFormField("F.oznDrzavaOsoba", "Oznaka države", "", 2, this);
    	addFormField(oznDrzavaOsobaFF, osoba.oznDrzavaOsoba);
    	
    	FormField mjestoOsobaFF = new TextFormField("F.mjestoOsoba", "Naziv mjesta", "", 10, this);
    	addFormField(mjestoOsobaFF, osoba.mjesto.nazMjesto);
    	    	
    	FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba", "Adresa osobe", "", 20, this);
    	addFormField(ulicaBrOsobaFF, osoba.ulicaBrOsoba);
    	
	}
}
