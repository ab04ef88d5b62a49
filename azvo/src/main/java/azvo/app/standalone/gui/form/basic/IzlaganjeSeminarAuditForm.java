/*
 * Shows a single IzlaganjeSeminarAuditWrapper record in a free-layout form with one field per
 * line. The fields are bound to three columns of the wrapper itself (sifTema, oznOsobaIzlagac,
 * sifDokumentOK) and to columns of its osoba and dokumentOK members. The constructor sets the
 * wrapper before the fields and calls addToForm last. The last field is an ImageFormField for the
 * stored document.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IzlaganjeSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class IzlaganjeSeminarAuditForm extends FreeForm {
	
	/**
	 * Assigned in setDefaultWrapper. setDefaultFormFields reads it and its osoba and dokumentOK
	 * members, so the wrapper has to be set first or those reads hit null.
	 */
	protected IzlaganjeSeminarAuditWrapper izlaganjeSeminarAudit;

	/**
	 * The steps must run in this order: the wrapper first, because the field bindings read its
	 * columns, then the fields, then addToForm.
	 */
	public IzlaganjeSeminarAuditForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// Uses the no-argument wrapper and its default ordering, with no expand constraint,
		// explicit order columns or fetch fields.
		setWrapper(izlaganjeSeminarAudit = new IzlaganjeSeminarAuditWrapper());
		izlaganjeSeminarAudit.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		// Fields appear in the order they are added here. Each addFormField is followed by
		// simpleLayoutAddNewline, so each field sits on its own line. Moving a pair of calls moves
		// that field in the layout.
		FormField sifTemaFF = new TextFormField("F.sifTema", "Šifra teme", "", 0, this);
		this.addFormField(sifTemaFF, izlaganjeSeminarAudit.sifTema);
		this.simpleLayoutAddNewline();

		FormField oznOsobaIzlagacFF = new TextFormField("F.oznOsobaIzlagac", "Oznaka izlagača", "", 4, this);
		this.addFormField(oznOsobaIzlagacFF, izlaganjeSeminarAudit.oznOsobaIzlagac);
		this.simpleLayoutAddNewline();

		// The label argument is empty here and for imeOsoba's neighbour prezOsoba, unlike fields
		// such as "JMBG", so these two values appear without their own label text.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		this.addFormField(osobaImeOsobaFF, izlaganjeSeminarAudit.osoba.imeOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		this.addFormField(osobaPrezOsobaFF, izlaganjeSeminarAudit.osoba.prezOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		this.addFormField(osobaJMBGFF, izlaganjeSeminarAudit.osoba.JMBG);
		this.simpleLayoutAddNewline();

		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		this.addFormField(osobaOIBFF, izlaganjeSeminarAudit.osoba.OIB);
		this.simpleLayoutAddNewline();

		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		this.addFormField(osobaSifAkStupFF, izlaganjeSeminarAudit.osoba.sifAkStup);
		this.simpleLayoutAddNewline();

		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		this.addFormField(osobaSifStrucniNazivFF, izlaganjeSeminarAudit.osoba.sifStrucniNaziv);
		this.simpleLayoutAddNewline();

		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		this.addFormField(osobaSifMatUstanovaFF, izlaganjeSeminarAudit.osoba.sifMatUstanova);
		this.simpleLayoutAddNewline();

		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		this.addFormField(osobaSifIzmjenaUstanovaFF, izlaganjeSeminarAudit.osoba.sifIzmjenaUstanova);
		this.simpleLayoutAddNewline();

		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		this.addFormField(osobaSifZvanjeFF, izlaganjeSeminarAudit.osoba.sifZvanje);
		this.simpleLayoutAddNewline();

		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		this.addFormField(osobaLogin_nameFF, izlaganjeSeminarAudit.osoba.login_name);
		this.simpleLayoutAddNewline();

		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		this.addFormField(osobaTelOsobaFF, izlaganjeSeminarAudit.osoba.telOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		this.addFormField(osobaMobitelOsobaFF, izlaganjeSeminarAudit.osoba.mobitelOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		this.addFormField(osobaEmailOsobaFF, izlaganjeSeminarAudit.osoba.emailOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		this.addFormField(osobaUrlOsobaFF, izlaganjeSeminarAudit.osoba.urlOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		this.addFormField(osobaPostOznOsobaFF, izlaganjeSeminarAudit.osoba.postOznOsoba);
		this.simpleLayoutAddNewline();

		// Binds osoba.oznDrzavaOsoba with an empty label and width 2. It is a separate column from
		// osoba.oznDrzava further down, which is labelled "Država" and has width 3.
		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		this.addFormField(osobaOznDrzavaOsobaFF, izlaganjeSeminarAudit.osoba.oznDrzavaOsoba);
		this.simpleLayoutAddNewline();

		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		this.addFormField(osobaUlicaBrOsobaFF, izlaganjeSeminarAudit.osoba.ulicaBrOsoba);
		this.simpleLayoutAddNewline();

		// recenzent and izvjestitelj are also added with empty labels and width 2, each on its own
		// line like the rest.
		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		this.addFormField(osobaRecenzentFF, izlaganjeSeminarAudit.osoba.recenzent);
		this.simpleLayoutAddNewline();

		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		this.addFormField(osobaIzvjestiteljFF, izlaganjeSeminarAudit.osoba.izvjestitelj);
		this.simpleLayoutAddNewline();

		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		this.addFormField(osobaOznDrzavaFF, izlaganjeSeminarAudit.osoba.oznDrzava);
		this.simpleLayoutAddNewline();

		// sifDokumentOK is a column of the wrapper itself. The four text fields that follow, and
		// the image field after them, read the matching dokumentOK member.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
		this.addFormField(sifDokumentOKFF, izlaganjeSeminarAudit.sifDokumentOK);
		this.simpleLayoutAddNewline();

		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
		this.addFormField(dokumentOKSifVrDokumentOKFF, izlaganjeSeminarAudit.dokumentOK.sifVrDokumentOK);
		this.simpleLayoutAddNewline();

		// The date is bound as a plain TextFormField of width 7, not as a separate date control.
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
		this.addFormField(dokumentOKDatumDokumentFF, izlaganjeSeminarAudit.dokumentOK.datumDokument);
		this.simpleLayoutAddNewline();

		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
		this.addFormField(dokumentOKImeDatotekeFF, izlaganjeSeminarAudit.dokumentOK.imeDatoteke);
		this.simpleLayoutAddNewline();

		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		this.addFormField(dokumentOKOpisFF, izlaganjeSeminarAudit.dokumentOK.opis);
		this.simpleLayoutAddNewline();

		// The only field in this form built as an ImageFormField, bound to dokumentOK.dokument;
		// its numeric arguments are passed as they stand.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 29, 20,
				7, 2, 29, 1, 29, 30, this);
		this.addFormField(dokumentOKDokumentFF, izlaganjeSeminarAudit.dokumentOK.dokument);
		// Ends the layout with simpleLayoutAddNewline(2), where every earlier field uses the
		// no-argument form.
		this.simpleLayoutAddNewline(2);

	}
	
} // end of class
