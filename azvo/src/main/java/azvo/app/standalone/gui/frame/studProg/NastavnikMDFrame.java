/*
 * Builds a composite teacher screen. init creates three forms owned by this frame and registers
 * them. It places the teacher form at the top of a split, with a tabbed pane holding the
 * employment list and works forms below it. Both lower forms are tied to the teacher form through
 * the key field F.oznNastavnik, and each has multi-form query enabled and its own query path. The
 * string constants give the name, title, menu label and class for each lookup or list window bound
 * in init, and customizeOpening tells opened windows apart only by those names.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.NastavnikForm;
import azvo.app.standalone.gui.form.studProg.NastavnikRadForm;
import azvo.app.standalone.gui.form.studProg.NastavnikUstListaForm;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

public class NastavnikMDFrame extends ClassicFormFrame {
	// NASTAVNIK_LISTA FORM INFO
	public static final String NASTAVNIK_LISTA_NAME = "nastavnik_lista";
	public static final String NASTAVNIK_LISTA_TITLE = "Lista-Nastavnik";
	/**
	 * Unlike the lookup groups below, this list has no menu constant, which matches the
	 * three-argument bindList call in init.
	 */
	public static final String NASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikListaFrame";
	// AKSTUP FORM INFO
	public static final String AKSTUP_NAME = "akStup";
	public static final String AKSTUP_TITLE = "Akademski stupanj";
	public static final String AKSTUP_MENU = "Akademski stupanj";
	public static final String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";
	// AKSTUP_LISTA FORM INFO
	public static final String AKSTUP_LISTA_NAME = "akStup_lista";
	public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupListaFrame";
	// STRUCNINAZIV FORM INFO
	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
	// STRUCNINAZIV_LISTA FORM INFO
	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
	// MATORGJED FORM INFO
	public static final String MATORGJED_NAME = "matOrgJed";
	public static final String MATORGJED_TITLE = "Organizacijska jedinica";
	public static final String MATORGJED_MENU = "Organizacijska jedinica";
	/**
	 * MATORGJED, IZMJENAORGJED and ORGJED all name the same OrgJedML frame and list classes. They
	 * differ in name, in title and in the key fields bound in init. Only the ORGJED and
	 * IZMJENAORGJED names get the row filter in customizeOpening.
	 */
	public static final String MATORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	// MATORGJED_LISTA FORM INFO
	public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
	public static final String MATORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String MATORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String MATORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	// IZMJENAORGJED FORM INFO
	public static final String IZMJENAORGJED_NAME = "izmjenaOrgJed";
	/**
	 * Title and menu text repeat the MATORGJED values exactly, so these two lookups can be told
	 * apart only by name and by the key field they bind.
	 */
	public static final String IZMJENAORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZMJENAORGJED_MENU = "Organizacijska jedinica";
	public static final String IZMJENAORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	// IZMJENAORGJED_LISTA FORM INFO
	public static final String IZMJENAORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
	public static final String IZMJENAORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String IZMJENAORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	// DRZAVA FORM INFO
	public static final String DRZAVA_NAME = "drzava";
	public static final String DRZAVA_TITLE = "Država";
	public static final String DRZAVA_MENU = "Država";
	public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";
	// DRZAVA_LISTA FORM INFO
	public static final String DRZAVA_LISTA_NAME = "drzava_lista";
	public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
	public static final String DRZAVA_LISTA_MENU = "Lista-Država";
	public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";
	// ORGJED FORM INFO
	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Ustanova";
	public static final String ORGJED_MENU = "Ustanova";
	public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	// ORGJED_LISTA FORM INFO
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
	public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	// ZVANJE FORM INFO
	public static final String ZVANJE_NAME = "zvanje";
	public static final String ZVANJE_TITLE = "Zvanje";
	public static final String ZVANJE_MENU = "Zvanje";
	public static final String ZVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeFrame";
	// ZVANJE_LISTA FORM INFO
	public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
	public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
	public static final String ZVANJE_LISTA_MENU = "Lista-Zvanje";
	public static final String ZVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";
	// RADNIODNOS FORM INFO
	public static final String RADNIODNOS_NAME = "radniOdnos";
	public static final String RADNIODNOS_TITLE = "Radni odnos";
	public static final String RADNIODNOS_MENU = "Radni odnos";
	public static final String RADNIODNOS_CLASS = "azvo.app.standalone.gui.frame.basic.RadniOdnosFrame";
	// RADNIODNOS_LISTA FORM INFO
	public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
	public static final String RADNIODNOS_LISTA_TITLE = "Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_MENU = "Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RadniOdnosListaFrame";
	// PODRUCJE FORM INFO
	public static final String PODRUCJE_NAME = "podrucje";
	public static final String PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = "Znanstveno područje";
	public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
	// PODRUCJE_LISTA FORM INFO
	public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
	public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
	// POLJE FORM INFO
	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
	// POLJE_LISTA FORM INFO
	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
	
	// NASTAVNIK FORM INFO
	public NastavnikForm nastavnikForm;
	// NASTAVNIKRAD FORM INFO
	protected NastavnikRadForm nastavnikRadForm;
	// NASTAVNIKUST FORM INFO
	public NastavnikUstListaForm nastavnikUstListaForm;

	/**
	 * Each form is constructed before any call that receives it. Passing the fields any earlier
	 * would hand null to addForm, the containers and the bind calls.
	 */
	protected void init() {
		nastavnikForm = new NastavnikForm(this);
		nastavnikRadForm = new NastavnikRadForm(this);
		nastavnikUstListaForm = new NastavnikUstListaForm(this);

		// Registering a form with addForm is separate from layout. The forms appear on screen only
		// through the containers built below.
		addForm(nastavnikForm);
		addForm(nastavnikRadForm);
		addForm(nastavnikUstListaForm);

		// The tab captions are literals rather than constants. The employment list is added before
		// the works form.
		TabbedFrameContainer tab = new TabbedFrameContainer();
		tab.addFrameComponent(nastavnikUstListaForm, "Zaposlenje nastavnika u ustanovi");
		tab.addFrameComponent(nastavnikRadForm, "Radovi nastavnika");

		// The split is given this frame, while the tabbed container is built with no arguments.
		// The frame receives only the split, which carries both the teacher form and the tabs.
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(nastavnikForm);
		sp1.addBottomFrameComponent(tab);

		this.addFrameComponent(sp1);

		// One array serves as both key lists in both bindings below. Changing the teacher key
		// field here therefore affects the employment and works forms together.
		Object bf1[] = { "F.oznNastavnik" };

		// Each lower form follows the same three steps: bind it to the teacher form with bf1,
		// enable multi-form query on it, then add a query connection from the teacher form with a
		// path ending in /nastavnik.
		bindMDForms(nastavnikForm, nastavnikUstListaForm, bf1, bf1);
		nastavnikUstListaForm.setMultiFormQueryEnabled(true);
		nastavnikForm.addMultiformQbeConnection(nastavnikUstListaForm, "/nastavnikUst/nastavnik");
		// Here the works form gets its own path, /nastavnikRad/nastavnik, rather than the
		// employment form's /nastavnikUst/nastavnik.
		bindMDForms(nastavnikForm, nastavnikRadForm, bf1, bf1);
		nastavnikRadForm.setMultiFormQueryEnabled(true);
		nastavnikForm.addMultiformQbeConnection(nastavnikRadForm, "/nastavnikRad/nastavnik");

		bindList(NASTAVNIK_LISTA_NAME, NASTAVNIK_LISTA_TITLE, NASTAVNIK_LISTA_CLASS);

		// Every lookup takes a pair of arrays. In most pairs both arrays hold the same field. For
		// the two institution references, the first array names F.sifMatUstanova or
		// F.sifIzmjenaUstanova while the second names F.sifOrgJed.
		Object bfFkAkStup[] = { "F.sifAkStup" };

		Object bfPkAkStup[] = { "F.sifAkStup" };

		Object bfFkStrucniNaziv[] = { "F.sifStrucniNaziv" };

		Object bfPkStrucniNaziv[] = { "F.sifStrucniNaziv" };

		Object bfFkMatOrgJed[] = { "F.sifMatUstanova" };

		Object bfPkMatOrgJed[] = { "F.sifOrgJed" };

		Object bfFkIzmjenaOrgJed[] = { "F.sifIzmjenaUstanova" };

		Object bfPkIzmjenaOrgJed[] = { "F.sifOrgJed" };

		Object bfFkDrzava[] = { "F.oznDrzava" };

		Object bfPkDrzava[] = { "F.oznDrzava" };

		Object bfFkOrgJed[] = { "F.sifOrgJed" };

		Object bfPkOrgJed[] = { "F.sifOrgJed" };

		Object bfFkRadniOdnos[] = { "F.sifRadniOdnos" };

		Object bfPkRadniOdnos[] = { "F.sifRadniOdnos" };

		Object bfFkZvanje[] = { "F.sifZvanje" };

		Object bfPkZvanje[] = { "F.sifZvanje" };

		Object bfFkPodrucje[] = { "F.sifPodrucje" };

		Object bfPkPodrucje[] = { "F.sifPodrucje" };

		// Polje uses a two-field key, F.sifPodrucje then F.sifPolje, listed in the same order in
		// both arrays. It shares F.sifPodrucje with the podrucje lookup.
		Object bfFkPolje[] = { "F.sifPodrucje", "F.sifPolje" };

		Object bfPkPolje[] = { "F.sifPodrucje", "F.sifPolje" };

		// Every dictionary is bound twice with the same pair of arrays. One is a "Lookup free"
		// binding to the single-record frame class, the other a "Lookup grid" binding to its
		// _LISTA class.
		bindLookup("Lookup free", AKSTUP_TITLE, AKSTUP_NAME, AKSTUP_MENU, AKSTUP_CLASS, nastavnikForm, bfFkAkStup, bfPkAkStup);
		bindLookup("Lookup grid", AKSTUP_LISTA_TITLE, AKSTUP_LISTA_NAME, AKSTUP_LISTA_MENU, AKSTUP_LISTA_CLASS, nastavnikForm, bfFkAkStup,
				bfPkAkStup);

		bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, nastavnikForm, bfFkStrucniNaziv,
				bfPkStrucniNaziv);
		bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS,
				nastavnikForm, bfFkStrucniNaziv, bfPkStrucniNaziv);

		// The first array names F.sifMatUstanova on the teacher form. The lookup side is
		// F.sifOrgJed, the same as for the izmjenaOrgJed and orgJed pairs.
		bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_MENU, MATORGJED_CLASS, nastavnikForm, bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, nastavnikForm,
				bfFkMatOrgJed, bfPkMatOrgJed);

		bindLookup("Lookup free", IZMJENAORGJED_TITLE, IZMJENAORGJED_NAME, IZMJENAORGJED_MENU, IZMJENAORGJED_CLASS, nastavnikForm, bfFkIzmjenaOrgJed,
				bfPkIzmjenaOrgJed);
		bindLookup("Lookup grid", IZMJENAORGJED_LISTA_TITLE, IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_CLASS,
				nastavnikForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);

		bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, nastavnikForm, bfFkDrzava, bfPkDrzava);
		bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS, nastavnikForm, bfFkDrzava, bfPkDrzava);

		// ORGJED, ZVANJE and RADNIODNOS are bound to the employment list form rather than the
		// teacher form. The works form gets no lookups at all.
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, nastavnikUstListaForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, nastavnikUstListaForm, bfFkOrgJed,
				bfPkOrgJed);

		bindLookup("Lookup free", ZVANJE_TITLE, ZVANJE_NAME, ZVANJE_MENU, ZVANJE_CLASS, nastavnikUstListaForm, bfFkZvanje, bfPkZvanje);
		bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME, ZVANJE_LISTA_MENU, ZVANJE_LISTA_CLASS, nastavnikUstListaForm, bfFkZvanje,
				bfPkZvanje);

		bindLookup("Lookup free", RADNIODNOS_TITLE, RADNIODNOS_NAME, RADNIODNOS_MENU, RADNIODNOS_CLASS, nastavnikUstListaForm, bfFkRadniOdnos,
				bfPkRadniOdnos);
		bindLookup("Lookup grid", RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_MENU, RADNIODNOS_LISTA_CLASS, nastavnikUstListaForm,
				bfFkRadniOdnos, bfPkRadniOdnos);

		// After the employment-form lookups, podrucje and polje are bound to the teacher form
		// again.
		bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, nastavnikForm, bfFkPodrucje, bfPkPodrucje);
		bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, nastavnikForm, bfFkPodrucje,
				bfPkPodrucje);

		bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, nastavnikForm, bfFkPolje, bfPkPolje);
		bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, nastavnikForm, bfFkPolje, bfPkPolje);
	}

	/**
	 * Reads the name of lastChild, the window being opened. For the orgJed and izmjenaOrgJed names
	 * and their list variants, it sets a predefined where part on that window's default form. The
	 * filter keeps only rows whose sifOrgJed has an rtosobaUst entry for the current database
	 * USER. The matOrgJed lookups open the same classes but match neither branch, so they get no
	 * filter.
	 */
	@Override
	protected void customizeOpening() {
		// The cast runs before the name check. Every window opened through this frame must
		// therefore have a ClassicForm default form, or a ClassCastException is thrown.
		ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
		// These literals equal ORGJED_NAME and ORGJED_LISTA_NAME. Changing those constants without
		// updating these strings would skip the filter silently.
		if (lastChild.getName().equals("orgJed") || lastChild.getName().equals("orgJed_lista")) {
			childForm.getWrapper().getQBEManager()
					.setPredefinedWherePart(" EXISTS (SELECT * FROM rtosobaUst WHERE sifOrgJed = --table--.sifOrgJed AND login_name = USER)");
		} else if (lastChild.getName().equals("izmjenaOrgJed") || lastChild.getName().equals("izmjenaOrgJed_lista")) {
			// The where part is identical to the orgJed branch. Its text, including the --table--
			// token, is passed unchanged.
			childForm.getWrapper().getQBEManager()
					.setPredefinedWherePart(" EXISTS (SELECT * FROM rtosobaUst WHERE sifOrgJed = --table--.sifOrgJed AND login_name = USER)");
		}
	}
}
