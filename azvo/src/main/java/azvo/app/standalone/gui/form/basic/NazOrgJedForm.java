/*
 * Builds a single-record edit form for an organisational unit name in a given language. Most
 * fields come from the attached orgJed row: its abbreviation, type, parent, inherited-name source
 * and home unit codes, its e-mail, URL and phone, its country and postal codes, and its street
 * address. These are followed by the language code, the attached language row's name, flag, order
 * and default flag, and finally the unit name itself. Each field sits on its own line, with a
 * double break after the flag image. setDefaultWrapper runs first because every binding reads from
 * nazOrgJed.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazOrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazOrgJedForm extends FreeForm {

	protected NazOrgJedWrapper nazOrgJed;

	public NazOrgJedForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// Sets no fetch fields, unlike the list forms in this package; only the wrapper's default
		// ordering is applied here.
		setWrapper(nazOrgJed = new NazOrgJedWrapper());
		nazOrgJed.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField(
				"F.sifOrgJed",
				"Organizacijska jedinica",
				"",
				4,
				this);
		// Bound to the name row's own unit code; the next eleven fields all read through
		// nazOrgJed.orgJed.
		addFormField(sifOrgJedFF, nazOrgJed.sifOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedKratOrgJedFF = new TextFormField(
				"F.orgJedKratOrgJed",
				"Kratica organizacijske jedinice",
				"",
				4,
				this);
		addFormField(orgJedKratOrgJedFF, nazOrgJed.orgJed.kratOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedSifVrOrgJedFF = new TextFormField(
				"F.orgJedSifVrOrgJed",
				"Vrsta organizacijske jedinice",
				"",
				3,
				this);
		addFormField(orgJedSifVrOrgJedFF, nazOrgJed.orgJed.sifVrOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedSifNadOrgJedFF = new TextFormField(
				"F.orgJedSifNadOrgJed",
				"Nadređena organizacijska jedinica",
				"",
				4,
				this);
		addFormField(orgJedSifNadOrgJedFF, nazOrgJed.orgJed.sifNadOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedSifGenOrgJedFF = new TextFormField(
				"F.orgJedSifGenOrgJed",
				"Naziv naslijeđuje od",
				"",
				4,
				this);
		addFormField(orgJedSifGenOrgJedFF, nazOrgJed.orgJed.sifGenOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedSifMatOrgJedFF = new TextFormField(
				"F.orgJedSifMatOrgJed",
				"Matična organizacijska jedinica",
				"",
				4,
				this);
		addFormField(orgJedSifMatOrgJedFF, nazOrgJed.orgJed.sifMatOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedEmailOrgJedFF = new TextFormField(
				"F.orgJedEmailOrgJed",
				"E-mail",
				"",
				22,
				this);
		addFormField(orgJedEmailOrgJedFF, nazOrgJed.orgJed.emailOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedUrlOrgJedFF = new TextFormField(
				"F.orgJedUrlOrgJed",
				"URL",
				"",
				30,
				this);
		addFormField(orgJedUrlOrgJedFF, nazOrgJed.orgJed.urlOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedTelOrgJedFF = new TextFormField(
				"F.orgJedTelOrgJed",
				"Telefonski broj",
				"",
				22,
				this);
		addFormField(orgJedTelOrgJedFF, nazOrgJed.orgJed.telOrgJed);
		simpleLayoutAddNewline();
		FormField orgJedOznDrzavaFF = new TextFormField(
				"F.orgJedOznDrzava",
				"Mjesto",
				"",
				2,
				this);
		addFormField(orgJedOznDrzavaFF, nazOrgJed.orgJed.oznDrzava);
		simpleLayoutAddNewline();
		FormField orgJedPostOznFF = new TextFormField(
				"F.orgJedPostOzn",
				"",
				"",
				9,
				this);
		// The postal code field has an empty label, as in the place forms.
		addFormField(orgJedPostOznFF, nazOrgJed.orgJed.postOzn);
		simpleLayoutAddNewline();
		FormField orgJedUlicaBrFF = new TextFormField(
				"F.orgJedUlicaBr",
				"Adresa",
				"",
				30,
				this);
		addFormField(orgJedUlicaBrFF, nazOrgJed.orgJed.ulicaBr);
		simpleLayoutAddNewline();
		FormField oznJezikFF = new TextFormField(
				"F.oznJezik",
				"Jezik",
				"",
				2,
				this);
		addFormField(oznJezikFF, nazOrgJed.oznJezik);
		simpleLayoutAddNewline();
		FormField jezikNazJezikFF = new TextFormField(
				"F.jezikNazJezik",
				"Naziv jezika",
				"",
				30,
				this);
		addFormField(jezikNazJezikFF, nazOrgJed.jezik.nazJezik);
		simpleLayoutAddNewline();
		// The image control takes 15 where the country form takes 4 and the place forms take 6, as
		// its first, fifth and seventh numeric arguments.
		FormField jezikZastavaFF = new ImageFormField(
				"F.jezikZastava",
				"Zastava",
				"",
				15,
				20,
				7,
				2,
				15,
				1,
				15,
				30,
				this);
		addFormField(jezikZastavaFF, nazOrgJed.jezik.zastava);
		// Two lines after the image, as in the other single-record forms, before the order and
		// default-language fields.
		simpleLayoutAddNewline(2);
		FormField jezikRbrFF = new TextFormField(
				"F.jezikRbr",
				"Redni broj za prikazivanje",
				"",
				2,
				this);
		addFormField(jezikRbrFF, nazOrgJed.jezik.rbr);
		simpleLayoutAddNewline();
		FormField jezikDefJezikFF = new TextFormField(
				"F.jezikDefJezik",
				"Pretpostavljeni jezik",
				"",
				2,
				this);
		addFormField(jezikDefJezikFF, nazOrgJed.jezik.defJezik);
		simpleLayoutAddNewline();
		FormField nazOrgJedFF = new TextFormField(
				"F.nazOrgJed",
				"Naziv organizacijske jedinice",
				"",
				30,
				this);
		// The unit name is bound last, after all the orgJed and language fields.
		addFormField(nazOrgJedFF, nazOrgJed.nazOrgJed);
		simpleLayoutAddNewline();
	}
}
