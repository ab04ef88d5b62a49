/*
 * Builds a single-record form for one higher-education institution row held in a
 * VisokoUcilisteWrapper, together with its related organisational-unit data. The constructor runs
 * three steps in a fixed order. First, setDefaultWrapper creates the wrapper and stores it in
 * visokoUciliste. Then setDefaultFormFields binds one form field per wrapper field through
 * addFormField, and addToForm follows. The form refuses the actions "Unesi" and "Obriši" and
 * leaves every other action to FreeForm.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.db.wrapper.basic.VisokoUcilisteWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class VisokoUcilisteForm extends FreeForm {
	
	/**
	 * Shared by the two set-up methods: setDefaultWrapper assigns it and setDefaultFormFields
	 * reads it. It is null until setDefaultWrapper has run.
	 */
	protected VisokoUcilisteWrapper visokoUciliste;
	
	public VisokoUcilisteForm(FormFrame frame) {
		super(frame);
		// Order matters here: if setDefaultFormFields ran first, it would dereference a null
		// visokoUciliste and throw NullPointerException.
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	/**
	 * Creates the wrapper with an expand constraint and registers it with the form. Calling it
	 * again builds a fresh wrapper, but fields bound earlier keep the field objects of the
	 * previous wrapper.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The paths are separated by pipes. Besides the root /visokoUciliste, each sub-wrapper
        // whose fields setDefaultFormFields binds has a path here: statusAkreditacije, orgJed, and
        // the six sub-wrappers under orgJed.
        rwec.setAttachPattern("/visokoUciliste|/visokoUciliste/statusAkreditacije|/visokoUciliste/orgJed|/visokoUciliste/orgJed/vrOrgJed|/visokoUciliste/orgJed/vrstaVU|/visokoUciliste/orgJed/nadOrgJed|/visokoUciliste/orgJed/genOrgJed|/visokoUciliste/orgJed/matOrgJed|/visokoUciliste/orgJed/mjesto");
        // The assignment and the setWrapper argument are one expression, so the form and
        // visokoUciliste refer to the same wrapper object.
        this.setWrapper(visokoUciliste = new VisokoUcilisteWrapper(rwec));
        // Uses the wrapper's own default ordering, whereas the list form orders by
        // orgJed.nazOrgJed.
        visokoUciliste.setDefaultOrderBy();
	}

	/**
	 * Adds fields in display order, and the simpleLayoutAddNewline calls split them into groups.
	 * Most groups pair a code field with an unlabeled field bound to the name in the related
	 * sub-wrapper, for example sifVrOrgJed beside vrOrgJed.nazVrOrgJed.
	 */
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra ustrojstvene jedinice", "", 5, this);
		// Bound to visokoUciliste.sifOrgJed, while the list form binds its field of the same key
		// to orgJed.sifOrgJed.
		addFormField(sifOrgJedFF,this.visokoUciliste.sifOrgJed);
		
		FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica", "", 5, this);
		addFormField(kratOrgJedFF, this.visokoUciliste.orgJed.kratOrgJed);
		
		// Stored codes and labels for the yes/no combo. They line up by index with the icon array
		// passed below: D goes with Da and the yes icon, N with Ne and the no icon.
		String[] valuesDN = {"D", "N"};
		String[] displayValuesDN = {"Da", "Ne"};
		
		// getSystemResource returns null when the image is not on the classpath, and the ImageIcon
		// constructor then throws NullPointerException. The next line replaces the image with a
		// copy scaled to 12 by 12, while the yes icon is scaled to 15 by 15.
		ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
		
		ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
		
		
		// Icons are passed yes first and no second, so they match the order of valuesDN.
		FormField orgJedAktivanFF = new ComboBoxFormField("F.orgJedAktivan", "Ustanova aktivna", "", 3,valuesDN,displayValuesDN, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
		addFormField(orgJedAktivanFF, this.visokoUciliste.orgJed.orgJedAktivan);
		
		this.simpleLayoutAddNewline();
		
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv ustanove", "", 32, this);
		addFormField(nazOrgJedFF, this.visokoUciliste.orgJed.nazOrgJed);
		
		this.simpleLayoutAddNewline();
		
		FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed", "Matični broj", "", 11, this);
		addFormField(matBrOrgJedFF, this.visokoUciliste.orgJed.matBrOrgJed);
		
		FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šifra iz upisnika", "", 11, this);
		
		addFormField(sifOrgJedUpisnikFF, this.visokoUciliste.orgJed.sifOrgJedUpisnik);
		
		this.simpleLayoutAddNewline();
		
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta ustrojstvene jedinice", "", 3, this);
		addFormField(sifVrOrgJedFF, this.visokoUciliste.orgJed.sifVrOrgJed);
		
		FormField vrOrgJedNazVrOrgJedFF = new TextFormField("F.vrOrgJedNazVrOrgJed", "", "", 23, this);
		addFormField(vrOrgJedNazVrOrgJedFF, this.visokoUciliste.orgJed.vrOrgJed.nazVrOrgJed);
		
		this.simpleLayoutAddNewline();
		
		FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Vrsta visokog učilišta", "", 3, this);
		addFormField(sifVrVUFF, this.visokoUciliste.orgJed.sifVrVU);
		
		FormField vrOrgJedNazVrVUFF = new TextFormField("F.vrOrgJedNazVrVU", "", "", 23, this);
		addFormField(vrOrgJedNazVrVUFF, this.visokoUciliste.orgJed.vrstaVU.nazVrVU);
		
		this.simpleLayoutAddNewline();
		
		FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Nadređena ustrojstvena jedinica", "", 5, this);
		addFormField(sifNadOrgJedFF, this.visokoUciliste.orgJed.sifNadOrgJed);
		
		FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", "", "", 26, this);
		addFormField(nadOrgJedNazOrgJedFF, this.visokoUciliste.orgJed.nadOrgJed.nazOrgJed);
		
		this.simpleLayoutAddNewline();
		
		FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed", "Naziv nasljeđuje od", "", 5, this);
		addFormField(sifGenOrgJedFF, this.visokoUciliste.orgJed.sifGenOrgJed);
		
		FormField genOrgJedNazOrgJedFF = new TextFormField("F.genOrgJedNazOrgJed", "", "", 26, this);
		addFormField(genOrgJedNazOrgJedFF, this.visokoUciliste.orgJed.genOrgJed.nazOrgJed);
		
		this.simpleLayoutAddNewline();
		
		FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed", "Matično visoko učilište", "", 5, this);
		addFormField(sifMatOrgJedFF, this.visokoUciliste.orgJed.sifMatOrgJed);
		
		FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed", "", "", 26, this);
		addFormField(matOrgJedNazOrgJedFF, this.visokoUciliste.orgJed.matOrgJed.nazOrgJed);
		
		this.simpleLayoutAddNewline();
		
		FormField emailOrgJedFF = new TextFormField("F.emailOrgJed", "E-mail", "", 12, this);
		emailOrgJedFF.addToolTip(FSA.BROWSE, "Dvostruki klik šalje e-mail");
		addFormField(emailOrgJedFF, this.visokoUciliste.orgJed.emailOrgJed);
		
		FormField urlOrgJedFF = new TextFormField("F.urlOrgJed", "URL", "", 15, this);
		urlOrgJedFF.addToolTip(FSA.BROWSE, "Dvostruki klik vodi na www stranicu");
		addFormField(urlOrgJedFF, this.visokoUciliste.orgJed.urlOrgJed);
		
		this.simpleLayoutAddNewline();
		
		FormField telOrgJedFF = new TextFormField("F.telOrgJed", "Telefonski broj", "", 20, this);
		addFormField(telOrgJedFF, this.visokoUciliste.orgJed.telOrgJed);
		
		this.simpleLayoutAddNewline();
		
		// Country, postal code and place name share one group. The first two are orgJed columns,
		// and the place name comes from the mjesto sub-wrapper.
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država i mjesto ustrojst. jed.", "", 2, this);
		addFormField(oznDrzavaFF, this.visokoUciliste.orgJed.oznDrzava);
		
		FormField postOznFF = new TextFormField("F.postOzn", "", "", 5, this);
		addFormField(postOznFF, this.visokoUciliste.orgJed.postOzn);
		
		FormField mjestoNazMjestoFF = new TextFormField("F.mjestoNazMjesto", "", "", 11, this);
		addFormField(mjestoNazMjestoFF, this.visokoUciliste.orgJed.mjesto.nazMjesto);
		
		this.simpleLayoutAddNewline();
		
		FormField ulicaBrFF = new TextFormField("F.ulicaBr", "Ulica i kućni broj", "", 20, this);
		addFormField(ulicaBrFF, this.visokoUciliste.orgJed.ulicaBr);
		
		this.simpleLayoutAddNewline();
		
		FormField instGlobalIDFF = new TextFormField("F.instGlobalID", "Globalni identifikator ustanove (Qrossroads)", "", 6, this);
		addFormField(instGlobalIDFF, this.visokoUciliste.orgJed.instGlobalID);
		
		this.simpleLayoutAddNewline();
		// Separates the organisational-unit fields above from the student-count and accreditation
		// fields below.
		addGraphicLine(14, 12, 20);
		this.simpleLayoutAddNewline();
		
		FormField brojStudenataFF = new TextFormField("F.brojStudenata", "Broj studenata", "", 8, this);
		addFormField(brojStudenataFF, this.visokoUciliste.brojStudenata);
		
		FormField akGodinaBrojStudenataFF = new TextFormField("F.akGodinaBrojStudenata", "podatak iz akademske godine", "", 4, this);
		addFormField(akGodinaBrojStudenataFF, this.visokoUciliste.akGodinaBrojStudenata);
		
		this.simpleLayoutAddNewline();
		
		FormField datumZadnjeAkreditacijeFF = new TextFormField("F.datumZadnjeAkreditacije", "Datum zadnje akreditacije", "", 8, this);
		addFormField(datumZadnjeAkreditacijeFF, this.visokoUciliste.datumZadnjeAkreditacije);
		
		FormField akGodinaDatumZadnjeAkreditacijeFF = new TextFormField("F.akGodinaDatumZadnjeAkreditacije", "podatak iz akademske godine", "", 4, this);
		addFormField(akGodinaDatumZadnjeAkreditacijeFF, this.visokoUciliste.akGodinaDatumZadnjeAkreditacije);
		
		this.simpleLayoutAddNewline();
		
		// Catalog combo built from the statusAkreditacije sub-wrapper, using its code field as the
		// value and its name field for display, sorted ascending by code. Both flags are true
		// here, whereas the list form passes false for the first.
		ComboBoxFormField sifStatusAkreditacijeFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStatusAkreditacije", "Status akreditacije", "", 23, 
				this.visokoUciliste.statusAkreditacije.sifStatusAkreditacije, this.visokoUciliste.statusAkreditacije.nazStatusAkreditacije, true,true, new WrapperField[]{this.visokoUciliste.statusAkreditacije.sifStatusAkreditacije}, 
				new String[]{"ASC"}, null, this);
		
		// The chosen code is stored in visokoUciliste's own sifStatusAkreditacije, not in the
		// catalog sub-wrapper.
		addFormField(sifStatusAkreditacijeFF, this.visokoUciliste.sifStatusAkreditacije);
		
		this.simpleLayoutAddNewline();
		
		FormField akGodinaPismoOcekivanjaFF = new TextFormField("F.akGodinaPismoOcekivanja", "Akademska godina za pismo očekivanja", "", 4, this);
		addFormField(akGodinaPismoOcekivanjaFF, this.visokoUciliste.akGodinaPismoOcekivanja);
	}
	
	/**
	 * Returns false for "Unesi" and "Obriši" and asks FreeForm about any other action. A null
	 * action throws NullPointerException from equals before the superclass is consulted.
	 */
	@Override
	protected boolean isActionPermittedRoot(String action) {
		if(action.equals("Unesi") ||
		action.equals("Obriši")){
			return false;
		} else {
			return super.isActionPermittedRoot(action);
		}
	}
	
}
