/*
 * Configures a study-programme overview frame: init creates one WebPregledStudProgForm, hands it
 * to the inherited ClassicFormFrame methods, binds a list frame, and binds lookups to related
 * frames. The static constants supply the name, title, menu text and fully qualified class name
 * for each bound frame, and each related entity has a plain variant and a "_LISTA" list variant.
 * Class names are stored as strings, so the compiler does not check them; renaming or moving a
 * target frame class means editing these strings by hand.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.WebPregledStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class WebPregledStudProgFrame extends ClassicFormFrame {


    /**
     * Name, title and class of the list frame passed to bindList in init;
     * WebPregledStudProgListaFrame, defined alongside this class, is the class named here.
     */
    public static final String  WEBPREGLEDSTUDPROG_LISTA_NAME = "webPregledStudProg_lista";
    public static final String  WEBPREGLEDSTUDPROG_LISTA_TITLE = "Lista-Web pregled studijskih programa";
    public static final String  WEBPREGLEDSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.WebPregledStudProgListaFrame";

    /**
     * The NOSITELJORGJED and IZVODJACORGJED groups name the same OrgJedFrame and OrgJedListaFrame
     * classes, with different names, so the form can look up two organisational units through
     * separate foreign keys.
     */
    public static final String  NOSITELJORGJED_NAME = "nositeljOrgJed";
	public static final String  NOSITELJORGJED_TITLE = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
	public static final String  NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

	public static final String  NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
	public static final String  NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String  NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	public static final String  IZVODJACORGJED_NAME = "izvodjacOrgJed";
	public static final String  IZVODJACORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
	public static final String  IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

	public static final String  IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
	public static final String  IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String  IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	public static final String  VRSTUDPROG_NAME = "vrStudProg";
	public static final String  VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
	public static final String  VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

	public static final String  VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
	public static final String  VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
	public static final String  VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

	public static final String  STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String  STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String  STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

	public static final String  STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String  STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
	public static final String  STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

	public static final String  STATSTUDPROG_NAME = "statStudProg";
	public static final String  STATSTUDPROG_TITLE = "Status studijskog programa";
	public static final String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String  STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

	public static final String  STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
	public static final String  STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
	public static final String  STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

	public static final String  PODRUCJE_NAME = "podrucje";
	public static final String  PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = "Znanstveno područje";
	public static final String  PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

	public static final String  PODRUCJE_LISTA_NAME = "podrucje_lista";
	public static final String  PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
	public static final String  PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

	public static final String  POLJE_NAME = "polje";
	public static final String  POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String  POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";

	public static final String  POLJE_LISTA_NAME = "polje_lista";
	public static final String  POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String  POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

	public static final String  TIPSTUDPROG_NAME = "tipStudProg";
	public static final String  TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
	public static final String  TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

	public static final String  TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
	public static final String  TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
	public static final String  TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

	/**
	 * Unlike the other lookup targets, which sit in the basic package, the study-programme lookup
	 * points at StudProgMLFrame and StudProgMLListaFrame in this package.
	 */
	public static final String  STUDPROG_NAME = "studProg";
	public static final String  STUDPROG_TITLE = "Studijski program";
	public static final String STUDPROG_MENU = "Studijski program";
	public static final String  STUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";

	public static final String  STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String  STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
	public static final String  STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLListaFrame";


	
    /**
     * Set once in init and passed to every bindLookup call, so it must be assigned before those
     * calls run or they would receive null.
     */
    protected WebPregledStudProgForm webPregledStudProgForm;


    /**
     * Order matters: the form is created with this frame as its argument, registered through
     * addForm and addFrameComponent, then bindList is called, and only then are the lookups bound
     * against the already-built form.
     */
    protected void init() {
        webPregledStudProgForm = new WebPregledStudProgForm(this);
        this.addForm(webPregledStudProgForm);
        this.addFrameComponent(webPregledStudProgForm);
        this.bindList(WEBPREGLEDSTUDPROG_LISTA_NAME, WEBPREGLEDSTUDPROG_LISTA_TITLE,  WEBPREGLEDSTUDPROG_LISTA_CLASS);

		// Each lookup pairs a one-element Fk array (the field on this form, in "F."-prefixed form)
		// with a one-element Pk array (the key field on the looked-up frame); the two arrays in a
		// pair are matched position by position, so adding a key column means extending both
		// arrays.
		Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"};
		Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"};
		// The Izvodjac pair targets the same sifOrgJed key as the Nositelj pair but reads it from
		// a different form field, sifUstIzvodjac instead of sifUstNositelj.
		Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"};
		Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
		Object[] bfFkPodrucje = {"F.sifPodrucje"};
		Object[] bfPkPodrucje = {"F.sifPodrucje"};
		Object[] bfFkPolje = {"F.sifPolje"};
		// The field names differ on purpose here: the form's sifPolje is matched to oznPolje on
		// the looked-up frame, not to a field of the same name.
		Object[] bfPkPolje = {"F.oznPolje"};
		Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
		Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
		// The form field sifStudProgMozvag is matched to sifStudProg on the study-programme
		// frames.
		Object[] bfFkStudProg = {"F.sifStudProgMozvag"};
		Object[] bfPkStudProg = {"F.sifStudProg"};

		// Each related entity gets two bindLookup calls with the same key arrays: a "Lookup free"
		// one naming the single-record frame and a "Lookup grid" one naming the list frame, so
		// both open against the same field mapping.
		this.bindLookup("Lookup free", NOSITELJORGJED_MENU, NOSITELJORGJED_NAME, NOSITELJORGJED_TITLE, NOSITELJORGJED_CLASS,
				webPregledStudProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
		this.bindLookup("Lookup grid", NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_CLASS,
				webPregledStudProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
		// Both Izvodjac calls reuse the OrgJed frame classes already bound for Nositelj; only the
		// names and the key arrays tell the two bindings apart.
		this.bindLookup("Lookup free", IZVODJACORGJED_MENU, IZVODJACORGJED_NAME, IZVODJACORGJED_TITLE, IZVODJACORGJED_CLASS,
				webPregledStudProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
		this.bindLookup("Lookup grid", IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_CLASS,
				webPregledStudProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
		this.bindLookup("Lookup free", PODRUCJE_MENU, PODRUCJE_NAME, PODRUCJE_TITLE, PODRUCJE_CLASS,
				webPregledStudProgForm, bfFkPodrucje, bfPkPodrucje);
		this.bindLookup("Lookup grid", PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_CLASS,
				webPregledStudProgForm, bfFkPodrucje, bfPkPodrucje);
		this.bindLookup("Lookup free", POLJE_MENU, POLJE_NAME, POLJE_TITLE, POLJE_CLASS,
				webPregledStudProgForm, bfFkPolje, bfPkPolje);
		this.bindLookup("Lookup grid", POLJE_LISTA_MENU, POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS,
				webPregledStudProgForm, bfFkPolje, bfPkPolje);
		this.bindLookup("Lookup free", TIPSTUDPROG_MENU, TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE, TIPSTUDPROG_CLASS,
				webPregledStudProgForm, bfFkTipStudProg, bfPkTipStudProg);
		this.bindLookup("Lookup grid", TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_CLASS,
				webPregledStudProgForm, bfFkTipStudProg, bfPkTipStudProg);
		// The last pair of bindings, for the study-programme frames, uses the same free/grid
		// pattern as the earlier pairs.
		this.bindLookup("Lookup free", STUDPROG_MENU, STUDPROG_NAME, STUDPROG_TITLE, STUDPROG_CLASS,
				webPregledStudProgForm, bfFkStudProg, bfPkStudProg);
		this.bindLookup("Lookup grid", STUDPROG_LISTA_MENU, STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS,
				webPregledStudProgForm, bfFkStudProg, bfPkStudProg);
    }


}
