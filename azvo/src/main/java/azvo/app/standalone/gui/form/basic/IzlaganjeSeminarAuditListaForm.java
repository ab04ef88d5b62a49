/*
 * Shows izlaganjeSeminarAudit rows as a grid and binds one column to each member of the main
 * wrapper and its joined osoba and dokumentOK parts. The constructor runs three steps in a fixed
 * order: it creates the wrapper, registers the bound fields, and then places them with addToForm.
 * Because the fetch fields name the joined parts explicitly, the osoba and dokumentOK columns can
 * be filled. GridForm's defaults handle actions and cell rendering, since this form overrides
 * neither.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IzlaganjeSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Grid list of izlaganjeSeminarAudit rows with the same fields and names as
 * IzlaganjeSeminarAuditForm, but without layout newlines. Actions are not restricted here, unlike
 * IsvuPredListaForm.
 */
public class IzlaganjeSeminarAuditListaForm extends GridForm {

	/**
	 * Stays null until setDefaultWrapper assigns it, and setDefaultFormFields dereferences its
	 * members, so nothing may read it earlier.
	 */
	protected IzlaganjeSeminarAuditWrapper izlaganjeSeminarAudit;

	/**
	 * Unlike IsvuPredListaForm, this constructor does not call setMultiSelectionAllowed, so row
	 * selection keeps whatever GridForm sets by default.
	 */
	public IzlaganjeSeminarAuditListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * The wrapper is built with its no-argument constructor and no RowWrapperExpandConstraint, so
	 * no attach pattern is given here and the joins are reached only through the fetch fields
	 * below.
	 */
	public void setDefaultWrapper() {
		setWrapper(izlaganjeSeminarAudit = new IzlaganjeSeminarAuditWrapper());
		// No setOrderBy call comes first, so the wrapper's own default order applies rather than
		// an explicit column list like the nazPred ordering in IsvuPredListaForm.
		izlaganjeSeminarAudit.setDefaultOrderBy();
		// osoba and dokumentOK are listed next to the main wrapper because setDefaultFormFields
		// binds columns to their members. Drop one of them here and its columns are no longer part
		// of the fetch.
		setFetchFields(
			new Object[] {
				izlaganjeSeminarAudit,
				izlaganjeSeminarAudit.osoba,
				izlaganjeSeminarAudit.dokumentOK
			}
		);
	}

	/**
	 * Columns follow the order of addFormField. The "F." names must stay equal to those in
	 * IzlaganjeSeminarAuditForm so that the same lookups work in both forms.
	 */
	public void setDefaultFormFields() {
		// The width argument is 0 here, as it is for the same field in the free form. Changing it
		// only here would make the two forms disagree.
		FormField sifTemaFF = new TextFormField("F.sifTema", "Šifra teme", "", 0, this);
		this.addFormField(sifTemaFF, izlaganjeSeminarAudit.sifTema);

		FormField oznOsobaIzlagacFF = new TextFormField("F.oznOsobaIzlagac", "Oznaka izlagača", "", 4, this);
		this.addFormField(oznOsobaIzlagacFF, izlaganjeSeminarAudit.oznOsobaIzlagac);

		// The caption argument is empty for this field and for several other osoba fields, exactly
		// as in IzlaganjeSeminarAuditForm, so these columns get no caption text.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
		this.addFormField(osobaImeOsobaFF, izlaganjeSeminarAudit.osoba.imeOsoba);

		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
		this.addFormField(osobaPrezOsobaFF, izlaganjeSeminarAudit.osoba.prezOsoba);

		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
		this.addFormField(osobaJMBGFF, izlaganjeSeminarAudit.osoba.JMBG);

		FormField osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
		this.addFormField(osobaOIBFF, izlaganjeSeminarAudit.osoba.OIB);

		FormField osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
		this.addFormField(osobaSifAkStupFF, izlaganjeSeminarAudit.osoba.sifAkStup);

		FormField osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
		this.addFormField(osobaSifStrucniNazivFF, izlaganjeSeminarAudit.osoba.sifStrucniNaziv);

		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
		this.addFormField(osobaSifMatUstanovaFF, izlaganjeSeminarAudit.osoba.sifMatUstanova);

		FormField osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
		this.addFormField(osobaSifIzmjenaUstanovaFF, izlaganjeSeminarAudit.osoba.sifIzmjenaUstanova);

		FormField osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
		this.addFormField(osobaSifZvanjeFF, izlaganjeSeminarAudit.osoba.sifZvanje);

		FormField osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
		this.addFormField(osobaLogin_nameFF, izlaganjeSeminarAudit.osoba.login_name);

		FormField osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
		this.addFormField(osobaTelOsobaFF, izlaganjeSeminarAudit.osoba.telOsoba);

		FormField osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
		this.addFormField(osobaMobitelOsobaFF, izlaganjeSeminarAudit.osoba.mobitelOsoba);

		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
		this.addFormField(osobaEmailOsobaFF, izlaganjeSeminarAudit.osoba.emailOsoba);

		FormField osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
		this.addFormField(osobaUrlOsobaFF, izlaganjeSeminarAudit.osoba.urlOsoba);

		FormField osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
		this.addFormField(osobaPostOznOsobaFF, izlaganjeSeminarAudit.osoba.postOznOsoba);

		FormField osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
		this.addFormField(osobaOznDrzavaOsobaFF, izlaganjeSeminarAudit.osoba.oznDrzavaOsoba);

		FormField osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
		this.addFormField(osobaUlicaBrOsobaFF, izlaganjeSeminarAudit.osoba.ulicaBrOsoba);

		FormField osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
		this.addFormField(osobaRecenzentFF, izlaganjeSeminarAudit.osoba.recenzent);

		FormField osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
		this.addFormField(osobaIzvjestiteljFF, izlaganjeSeminarAudit.osoba.izvjestitelj);

		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
		this.addFormField(osobaOznDrzavaFF, izlaganjeSeminarAudit.osoba.oznDrzava);

		// sifDokumentOK is bound to the main wrapper. The four columns that follow read dokumentOK
		// members, so they depend on dokumentOK staying in the fetch fields.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
		this.addFormField(sifDokumentOKFF, izlaganjeSeminarAudit.sifDokumentOK);

		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
		this.addFormField(dokumentOKSifVrDokumentOKFF, izlaganjeSeminarAudit.dokumentOK.sifVrDokumentOK);

		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 7, this);
		this.addFormField(dokumentOKDatumDokumentFF, izlaganjeSeminarAudit.dokumentOK.datumDokument);

		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
		this.addFormField(dokumentOKImeDatotekeFF, izlaganjeSeminarAudit.dokumentOK.imeDatoteke);

		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		this.addFormField(dokumentOKOpisFF, izlaganjeSeminarAudit.dokumentOK.opis);

		// The document column uses the same ImageFormField arguments as the free form.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 29, 20,
				7, 2, 29, 1, 29, 30, this);
		// The document is the last column, and unlike the free form no simpleLayoutAddNewline call
		// follows it, because this grid adds no layout rows.
		this.addFormField(dokumentOKDokumentFF, izlaganjeSeminarAudit.dokumentOK.dokument);
	}
} // end of class
