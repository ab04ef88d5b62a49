/*
 * Shows a study programme as a read-only master, with its places of delivery, the courses given at
 * a place, the kinds of teaching on a course and the teachers assigned to each kind, stacked as a
 * chain of master-detail forms. init creates the five forms, nests them in split containers, links
 * each detail to its master by key-field arrays that grow down the chain, and registers lookups to
 * other frames named by class-name strings. A custom toolbar action opens a teacher list for the
 * loaded programme, and it is enabled only when every form is idle. customizeOpening then narrows
 * that list and two lookup lists with SQL where-parts built from the current programme code.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NastavnikStudProgPred2010ListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.basic.StudProgPred2010ListaForm;
import azvo.app.standalone.gui.form.basic.StudProgPredVrNast2010ListaForm;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JSplitPane;


/**
 * Each NAME/TITLE/MENU/CLASS group of constants is passed together to bindLookup in init. The
 * CLASS values are fully qualified class names held as plain strings, so renaming or moving a
 * target frame class is not caught at compile time.
 */
public class NastavnikMISPPred2010MDFrame extends ClassicFormFrame {

	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
	public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
	public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
	public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
	public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
	public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String ORGJEDIZVODI_NAME = "orgJedIzvodi";
	public static final String ORGJEDIZVODI_TITLE = "Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_MENU = "Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String ORGJEDIZVODI_LISTA_NAME = "orgJedIzvodi_lista";
	public static final String ORGJEDIZVODI_LISTA_TITLE = "Lista-Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_LISTA_MENU = "Lista-Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String VRSTUDPROG_NAME = "vrStudProg";
	public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
	public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
	public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
	public static final String TIPSTUDPROG_NAME = "tipStudProg";
	public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
	public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
	public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
	public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stru\u010dni naziv";
	public static final String STRUCNINAZIV_MENU = "Stru\u010dni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stru\u010dni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stru\u010dni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

	public static final String STATSTUDPROG_NAME = "statStudProg";
	public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
	public static final String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
	public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
	public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

	public static final String PODRUCJE_NAME = "podrucje";
	public static final String PODRUCJE_TITLE = "Znanstveno podru\u010dje";
	public static final String PODRUCJE_MENU = "Znanstveno podru\u010dje";
	public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
	public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
	public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno podru\u010dje";
	public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno podru\u010dje";
	public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
	
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	public static final String VRNAST_LISTA_NAME = "vrNast_lista";
	public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";
	
	public static final String VRNAST_LISTAZAOPT_NAME = "vrNast_listaZaOpt";
	public static final String VRNAST_LISTAZAOPT_TITLE = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTAZAOPT_MENU = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTAZAOPT_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";
	public static final String PRED2010_NAME = "pred2010";
	public static final String PRED2010_TITLE = "Predmet";
	public static final String PRED2010_MENU = "Predmet";
	public static final String PRED2010_CLASS = "azvo.app.standalone.gui.frame.studProg.Pred2010MDFrame";
	public static final String PRED2010_LISTA_NAME = "pred2010_lista";
	public static final String PRED2010_LISTA_TITLE = "Lista-Predmet";
	public static final String PRED2010_LISTA_MENU = "Lista-Predmet";
	public static final String PRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010ListaFrame";
	
	public static final String NASTAVNIKUST_LISTA_NAME = "nastavnikUst_lista";
	public static final String NASTAVNIKUST_LISTA_TITLE = "Lista-Nastavnik u ustanovi";
	public static final String NASTAVNIKUST_LISTA_MENU = "Lista-Nastavnik u ustanovi";
	public static final String NASTAVNIKUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikUstListaFrame";
	/**
	 * This one string is both the toolbar button's label and the action key that
	 * isActionPermittedByFrame and executeCustomAction compare by equals, so changing it changes
	 * all three places at once.
	 */
	public static final String SVI_NASTAVNICI_LISTA="Popis svih nastavnika";
	/**
	 * customizeOpening matches this name against the opened child's name to choose its filter, so
	 * it must stay equal to the name handed to openChild.
	 */
	public static final String SVI_NASTAVNICI_NAME = "popisNastavnikaNaStudProg";
	public static final String SVI_NASTAVNICI_TITLE = "Popis nastavnika na studijskom programu";
	public static final String SVI_NASTAVNICI_CLASS = "azvo.app.standalone.gui.frame.studProg.PopisNastavnikaNaStudProg2010ListaFrame";

	
	/**
	 * The forms are kept in fields rather than locals because isActionPermittedByFrame and
	 * customizeOpening read their state and the current F.sifStudProg value long after init
	 * returns.
	 */
	protected StudProgForm studProgForm;
	protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;
	protected StudProgPred2010ListaForm studProgPred2010ListaForm;
	
	protected StudProgPredVrNast2010ListaForm studProgPredVrNast2010ListaForm; 

	protected NastavnikStudProgPred2010ListaForm nastavnikStudProgPred2010Lista;
	/**
	 * The steps run in this order: create the forms, register them with addForm, build the split
	 * layout, bind master-detail pairs from the top down, then attach list and lookup bindings to
	 * the forms.
	 */
	protected void init() {
		// study programme and its places are read-only in this frame
		studProgForm = new StudProgForm(this) {

			@Override
			protected boolean isActionPermittedRoot(String action) {
				if (action.equals("Unesi")
						|| action.equals("Izmijeni")
						|| action.equals("Obri\u0161i")) {
					return false;
				}
				return super.isActionPermittedRoot(action);
			}
		};

		mjestoIzvStudProgForm = new MjestoIzvStudProgListaForm(this,
				"Mjesta izvo\u0111enja studijskog programa") {

			// Applies the same three-action block as the programme form, but through the
			// master-detail permission hook rather than the root one.
			@Override
			protected boolean isActionPermittedMD(String action) {
				if (action.equals("Unesi")
						|| action.equals("Izmijeni")
						|| action.equals("Obri\u0161i")) {
					return false;
				}
				return super.isActionPermittedMD(action);
			}
		};

		// The course list keeps every action its class allows, so courses can be added to or
		// removed from a place of delivery here.
		studProgPred2010ListaForm = new StudProgPred2010ListaForm(this, "Predmeti");
		
		// Only insert and delete are refused, so existing kind-of-teaching rows on a course can
		// still be edited through "Izmijeni".
		studProgPredVrNast2010ListaForm = new StudProgPredVrNast2010ListaForm(this, "Vrste nastave na predmetu") {

			@Override
			protected boolean isActionPermittedMD(String action) {
				if (action.equals("Unesi")
						|| action.equals("Obri\u0161i")) {
					return false;
				}
				return super.isActionPermittedMD(action);
			}
		};
		
		// The teacher assignment list has no override and keeps every action of its class.
		nastavnikStudProgPred2010Lista = new NastavnikStudProgPred2010ListaForm(this, "Izvo\u0111a\u010di za vrste nastave");
	
		addForm(studProgForm);
		addForm(mjestoIzvStudProgForm);
		addForm(studProgPred2010ListaForm);
		addForm(studProgPredVrNast2010ListaForm);
		addForm(nastavnikStudProgPred2010Lista);
		
		// sp0 stacks the programme over its places, and sp2 stacks the kinds of teaching over
		// their teachers.
		SplitFrameContainer sp0 = new SplitFrameContainer(this);
		sp0.addTopFrameComponent(studProgForm);
		sp0.addBottomFrameComponent(mjestoIzvStudProgForm);
		
		SplitFrameContainer sp2 = new SplitFrameContainer(this);
		sp2.addTopFrameComponent(studProgPredVrNast2010ListaForm);
		sp2.addBottomFrameComponent(nastavnikStudProgPred2010Lista);
		
		// The HORIZONTAL_SPLIT orientation makes sp1 place the course list and the sp2 pair side
		// by side instead of stacking them.
		SplitFrameContainer sp1 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
		sp1.addTopFrameComponent(studProgPred2010ListaForm);
		sp1.addBottomFrameComponent(sp2);
		
		// sp3 puts the programme block above the course block, and it is the only container added
		// to the frame directly; every form reaches the screen through it.
		SplitFrameContainer sp3 = new SplitFrameContainer(this);
		sp3.addTopFrameComponent(sp0);
		sp3.addBottomFrameComponent(sp1);

		addFrameComponent(sp3);

		// The same array serves as both the master and the detail field list, so every name in it
		// must exist as a field in both forms. The arrays grow from 1 field here to 3, 5 and then
		// 6 further down the chain.
		Object[] bf = { "F.sifStudProg" };
		bindMDForms(studProgForm, mjestoIzvStudProgForm, bf, bf);
		// Each pair below repeats this pattern: enable multi-form query on the detail, then
		// connect the master to it under a string name.
		mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
		studProgForm.addMultiformQbeConnection(mjestoIzvStudProgForm,
				"studProg");
		
		// The place adds the two-field key postOzn/oznDrzava, the same pair used by the Mjesto
		// lookup further down, giving three key fields in all.
		Object[] bf1 = { "F.sifStudProg", "F.postOzn" , "F.oznDrzava"};
		bindMDForms(mjestoIzvStudProgForm, studProgPred2010ListaForm, bf1, bf1);
		studProgPred2010ListaForm.setMultiFormQueryEnabled(true);
		mjestoIzvStudProgForm.addMultiformQbeConnection(studProgPred2010ListaForm,
				"mjestoIzvStudProg");
		
		// The course adds sifPred and sifOrgJed, the same pair the Pred2010 lookups use, giving
		// five key fields.
		Object[] bf2 = { "F.sifStudProg", "F.postOzn" , "F.oznDrzava", "F.sifPred", "F.sifOrgJed"};
		bindMDForms(studProgPred2010ListaForm, studProgPredVrNast2010ListaForm, bf2, bf2);
		studProgPredVrNast2010ListaForm.setMultiFormQueryEnabled(true);
		studProgPred2010ListaForm.addMultiformQbeConnection(studProgPredVrNast2010ListaForm,
				"studProgPred2010");

		
		// The kind of teaching adds oznVrNast, which is also the key of the VrNast lookup, giving
		// six fields. A teacher row therefore carries the full chain key.
		Object[] bf3 = { "F.sifStudProg", "F.postOzn" , "F.oznDrzava", "F.sifPred", "F.sifOrgJed", "F.oznVrNast"};
		bindMDForms(studProgPredVrNast2010ListaForm, nastavnikStudProgPred2010Lista, bf3, bf3);
		nastavnikStudProgPred2010Lista.setMultiFormQueryEnabled(true);
		studProgPredVrNast2010ListaForm.addMultiformQbeConnection(nastavnikStudProgPred2010Lista,
				"studProgPredVrNast2010");

		
		// Binds the programme list frame by name, title and class, with no form or key fields,
		// unlike the lookups below.
		bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

		

		// Each lookup is registered twice, once as "Lookup free" and once as "Lookup grid", with
		// the same foreign-key and primary-key arrays. Here both arrays hold the same single field
		// name.
		Object[] bfFkVrStudProg = { "F.sifVrStudProg" };
		Object[] bfPkVrStudProg = { "F.sifVrStudProg" };
		bindLookup(
				"Lookup free",
				VRSTUDPROG_TITLE,
				VRSTUDPROG_NAME,
				VRSTUDPROG_MENU,
				VRSTUDPROG_CLASS,
				studProgForm, bfFkVrStudProg, bfPkVrStudProg
				);
		
		bindLookup(
				"Lookup grid",
				VRSTUDPROG_LISTA_TITLE,
				VRSTUDPROG_LISTA_NAME,
				VRSTUDPROG_LISTA_MENU,
				VRSTUDPROG_LISTA_CLASS,
				studProgForm, bfFkVrStudProg, bfPkVrStudProg
				);
		Object[] bfFkStrucniNaziv = { "F.sifStrucniNaziv" };
		Object[] bfPkStrucniNaziv = { "F.sifStrucniNaziv" };
		bindLookup(
				"Lookup free",
				STRUCNINAZIV_TITLE,
				STRUCNINAZIV_NAME,
				STRUCNINAZIV_MENU,
				STRUCNINAZIV_CLASS,
				studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv
				);
		
		bindLookup(
				"Lookup grid",
				STRUCNINAZIV_LISTA_TITLE,
				STRUCNINAZIV_LISTA_NAME,
				STRUCNINAZIV_LISTA_MENU,
				STRUCNINAZIV_LISTA_CLASS,
				studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv
				);
		
		Object[] bfFkStatStudProg = { "F.sifStatStudProg" };
		Object[] bfPkStatStudProg = { "F.sifStatStudProg" };
		bindLookup(
				"Lookup free",
				STATSTUDPROG_TITLE,
				STATSTUDPROG_NAME,
				STATSTUDPROG_MENU,
				STATSTUDPROG_CLASS,
				studProgForm, bfFkStatStudProg, bfPkStatStudProg
				);
		
		bindLookup(
				"Lookup grid",
				STATSTUDPROG_LISTA_TITLE,
				STATSTUDPROG_LISTA_NAME,
				STATSTUDPROG_LISTA_MENU,
				STATSTUDPROG_LISTA_CLASS,
				studProgForm, bfFkStatStudProg, bfPkStatStudProg
				);
		
		Object[] bfFkPodrucje = { "F.sifPodrucje" };
		Object[] bfPkPodrucje = { "F.sifPodrucje" };
		bindLookup(
				"Lookup free",
				PODRUCJE_TITLE,
				PODRUCJE_NAME,
				PODRUCJE_MENU,
				PODRUCJE_CLASS,
				studProgForm, bfFkPodrucje, bfPkPodrucje
				);
		
		bindLookup(
				"Lookup grid",
				PODRUCJE_LISTA_TITLE,
				PODRUCJE_LISTA_NAME,
				PODRUCJE_LISTA_MENU,
				PODRUCJE_LISTA_CLASS,
				studProgForm, bfFkPodrucje, bfPkPodrucje
				);

		Object[] bfFkPolje = { "F.sifPolje" };
		Object[] bfPkPolje = { "F.sifPolje" };
		bindLookup(
				"Lookup free",
				POLJE_TITLE,
				POLJE_NAME,
				POLJE_MENU,
				POLJE_CLASS,
				studProgForm, bfFkPolje, bfPkPolje
				);
		
		bindLookup(
				"Lookup grid",
				POLJE_LISTA_TITLE,
				POLJE_LISTA_NAME,
				POLJE_LISTA_MENU,
				POLJE_LISTA_CLASS,
				studProgForm, bfFkPolje, bfPkPolje
				);
		
		// Place lookups use a two-field key and attach to the places form, not the programme form.
		Object[] bfFkMjesto = { "F.postOzn", "F.oznDrzava" };
		Object[] bfPkMjesto = { "F.postOzn", "F.oznDrzava" };
		bindLookup(
				"Lookup free",
				MJESTO_TITLE,
				MJESTO_NAME,
				MJESTO_MENU,
				MJESTO_CLASS,
				mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto
				);
		
		bindLookup(
				"Lookup grid",
				MJESTO_LISTA_TITLE,
				MJESTO_LISTA_NAME,
				MJESTO_LISTA_MENU,
				MJESTO_LISTA_CLASS,
				mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto
				);
		
		
		// Only a grid lookup exists for kinds of teaching, and customizeOpening has no branch for
		// its name, so that list opens without a predefined filter.
		Object[] bfPkVrNast = { "F.oznVrNast" };
		Object[] bfFkVrNast = { "F.oznVrNast" };
		
		bindLookup(
				"Lookup grid",
				VRNAST_LISTA_TITLE,
				VRNAST_LISTA_NAME,
				VRNAST_LISTA_MENU,
				VRNAST_LISTA_CLASS,
				studProgPredVrNast2010ListaForm, bfFkVrNast, bfPkVrNast
				);		
		
		// Course lookups bind the two-field course key. The grid variant, PRED2010_LISTA_NAME, is
		// narrowed in customizeOpening, but the free variant, PRED2010_NAME, is not.
		Object[] bfPkPred = { "F.sifPred", "F.sifOrgJed" };
		Object[] bfFkPred = { "F.sifPred", "F.sifOrgJed" };
		
		bindLookup(
				"Lookup free",
				PRED2010_TITLE,
				PRED2010_NAME,
				PRED2010_MENU,
				PRED2010_CLASS,
				studProgPred2010ListaForm, bfFkPred, bfPkPred
				);		
		
		bindLookup(
				"Lookup grid",
				PRED2010_LISTA_TITLE,
				PRED2010_LISTA_NAME,
				PRED2010_LISTA_MENU,
				PRED2010_LISTA_CLASS,
				studProgPred2010ListaForm, bfFkPred, bfPkPred
				);		

		// The teacher lookup is grid-only and attaches to the teacher assignment form. Its list is
		// filtered in customizeOpening under NASTAVNIKUST_LISTA_NAME.
		Object[] bfFkOznNast = { "F.oznNastavnik" };
		Object[] bfPkOznNast = { "F.oznNastavnik" };
		
		bindLookup(
				"Lookup grid",
				NASTAVNIKUST_LISTA_TITLE,
				NASTAVNIKUST_LISTA_NAME,
				NASTAVNIKUST_LISTA_MENU,
				NASTAVNIKUST_LISTA_CLASS,
				nastavnikStudProgPred2010Lista, bfFkOznNast, bfPkOznNast
				);		
		
	}
	/**
	 * The teacher-list action is enabled only when all five form state machines are stable and the
	 * programme form is in data state. The data state matters because the opened child's filter
	 * reads F.sifStudProg from that form. Any other action goes to the superclass.
	 */
	@Override
	protected boolean isActionPermittedByFrame(String action) {
		if (action.equals(SVI_NASTAVNICI_LISTA)) {
			if (studProgForm.getFsa().isStableState()
					&& mjestoIzvStudProgForm.getFsa()
							.isStableState()
					&& studProgPred2010ListaForm
							.getFsa().isStableState()
					&& studProgPredVrNast2010ListaForm
							.getFsa().isStableState()
					&& nastavnikStudProgPred2010Lista
							.getFsa().isStableState()
					&& studProgForm.getFsa()
							.isDataState())
				return true;
			else
				return false;
		}

		return super.isActionPermittedByFrame(action);
	}

	/**
	 * Adds one button whose label is the action string, and clicking it is routed to
	 * executeCustomAction.
	 */
	public void addCustomToolbarButtons() {
		addCustomToolbarButton(new ControlButton(SVI_NASTAVNICI_LISTA));
	}
	/**
	 * Only the teacher-list action is handled. Any other custom action string falls through and
	 * does nothing, without reaching the superclass.
	 */
	@Override
	public void executeCustomAction(String action) {
		if (action.equals(SVI_NASTAVNICI_LISTA)) {
			// The values array holds the child's name, title and class, in the same order the
			// constant groups use. The name is what customizeOpening later matches to apply the
			// programme filter.
			Object[] values = new Object[] {
					SVI_NASTAVNICI_NAME,
					SVI_NASTAVNICI_TITLE,
					SVI_NASTAVNICI_CLASS};
			openChild(values);
		}
	}

	// restricts the opened lookup/child lists to the current study programme
	@Override
	protected void customizeOpening() {
		
		// The child's default form is cast to ClassicForm, so a child whose default form is of
		// another type throws ClassCastException before any name check runs.
		ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
		// For the teacher lookup, the filter keeps rows whose unit has an rtosobaUst entry for the
		// SQL session's USER. Of those, it keeps only units listed in izvodjacStudProg as a
		// performer or a holder of the current programme. Both subqueries embed the programme code
		// through getQuotedFormatted.
		if (lastChild.getName().equals(NASTAVNIKUST_LISTA_NAME)) {
			childForm
					.getWrapper()
					.getQBEManager()
					.setPredefinedWherePart(
	" EXISTS (SELECT 1 FROM rtosobaUst WHERE sifOrgJed = --table--.sifOrgJed AND"+
	" login_name = USER) AND (--table--.sifOrgJed " +
	" IN"+
	" (SELECT sifUstIzvodjac "+
	" FROM izvodjacStudProg WHERE sifStudProg = " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + ")" +
	" OR --table--.sifOrgJed IN (SELECT sifUstNositelj "+
	" FROM izvodjacStudProg WHERE sifStudProg = " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + ")) "
							);
		} else
		if (lastChild.getName().equals(PRED2010_LISTA_NAME)) {
			// For the course lookup, it offers courses from the programme's performing or holding
			// units, then drops any course whose sifPred/sifOrgJed pair is already in
			// studProgPred2010 for this programme. For example, if course X at unit U is already
			// linked to programme P, it does not appear when opened from P.
			childForm
					.getWrapper()
					.getQBEManager()
					.setPredefinedWherePart(
							" ( --table--.sifOrgJed IN (SELECT sifUstIzvodjac "+
							" FROM izvodjacStudProg WHERE sifStudProg = " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + ")" +
							" OR --table--.sifOrgJed IN (SELECT sifUstNositelj "+
							" FROM izvodjacStudProg WHERE sifStudProg = " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + ")) "
							+ "AND NOT EXISTS (SELECT 1 FROM studProgPred2010 sp1 "
							+ "WHERE sifPred = --table--.sifPred "
							+ "AND sifOrgJed = --table--.sifOrgJed "
							+ "AND " + "sp1.sifStudProg = "	+ studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()
							+ ") "							
							);
		}else
		if (lastChild.getName().equals(SVI_NASTAVNICI_NAME)) {

			// For the teacher-list child, the filter is a bare sifStudProg equality built with
			// getFormatted rather than getQuotedFormatted. Unlike the lookup branches, it then
			// calls initQuery and confirmQuery with false, so the query is issued as the frame
			// opens. Children with any other name get no predefined where-part here.
			childForm
					.getWrapper()
					.getQBEManager()
					.setPredefinedWherePart(
							" sifStudProg = "
									+ studProgForm.getFormField("F.sifStudProg")
											.getWrapperField().getFormatted());
			childForm.initQuery(false);
			childForm.confirmQuery(false);
		}
	}
	
}
