/*
 * Builds the internal window for editing a study programme record together with its linked lists:
 * holders, performers, performing units, places of delivery with student counts and local names,
 * and scientific fields. init creates the forms, nests them in split containers, chains them as
 * master and detail on shared key fields, and registers the lookup frames. Toolbar actions go from
 * executeCustomAction to private methods. These write to the studProg table with hand-built SQL,
 * usually inside beginWork and commitWork, and then refetch or requery the form.
 * isActionPermittedByFrame enables each action only when the form states and the record's status
 * allow it. customizeOpening narrows the queries of the child and lookup frames opened from here.
 * The studProgForm's predefined where part is state shared by init, the toolbar checkbox and
 * promjenaViseOd20Posto, and all three derive it from the same user property.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.BrojStudMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NazMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.OrgJedIzvodiStudProgListaForm;
import azvo.app.standalone.gui.form.basic.PoljeStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgListaForm;
import azvo.app.standalone.gui.form.katalog.OrgJedMLForm;
import azvo.app.standalone.gui.form.katalog.OrgJedMLListaForm;
import azvo.app.standalone.gui.form.studProg.StudProgForm;
import azvo.app.standalone.gui.form.studProg.StudProgMLForm;
import azvo.app.standalone.gui.util.GeneratorDokumentVU;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;

public class StudProgMLFrame extends ClassicFormFrame {
	/**
	 * Name, title and frame class handed to bindList at the end of init to attach the grid view of
	 * this frame's own records.
	 */
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLListaFrame";
	/**
	 * Each referenced table has a NAME, TITLE, MENU and CLASS group for a single-record lookup and
	 * a matching _LISTA group for a grid lookup, passed in that shape to bindLookup in init. The
	 * NAME values are what customizeOpening compares with lastChild.getName() and canOpenLookup
	 * compares with values[0].
	 */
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
	/**
	 * Both orgJedIzvodi names are matched in customizeOpening, which restricts these lookups to
	 * units under the current performer while the performing-unit list is in UPDATE state.
	 */
	public static final String ORGJEDIZVODI_NAME = "orgJedIzvodi";
	public static final String ORGJEDIZVODI_TITLE = "Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_MENU = "Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String ORGJEDIZVODI_LISTA_NAME = "orgJedIzvodi_lista";
	public static final String ORGJEDIZVODI_LISTA_TITLE = "Lista-Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_LISTA_MENU = "Lista-Ustrojstvena jedinica koja izvodi SP";
	public static final String ORGJEDIZVODI_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	public static final String JEZIK_LISTA_NAME = "jezik_lista";
	public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
	public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
	public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";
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
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
	public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
	public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista-Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista-Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";
	public static final String STATSTUDPROG_NAME = "statStudProg";
	public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
	public static final String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
	public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
	public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
	public static final String PODRUCJE_NAME = "podrucje";
	public static final String PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = "Znanstveno područje";
	public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
	public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
	public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
	public static final String VRVREDNOVANJE_NAME = "vrPostupakVrednovanja";
	public static final String VRVREDNOVANJE_TITLE = "Vrsta postupka vrednovanja";
	public static final String VRVREDNOVANJE_MENU = "Vrsta postupka vrednovanja";
	public static final String VRVREDNOVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.VrPostupakVrednovanjaFrame";
	public static final String VRVREDNOVANJE_LISTA_NAME = "vrPostupakVrednovanja_lista";
	public static final String VRVREDNOVANJE_LISTA_TITLE = "Lista-Vrsta postupka vrednovanja";
	public static final String VRVREDNOVANJE_LISTA_MENU = "Lista-Vrsta postupka vrednovanja";
	public static final String VRVREDNOVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrPostupakVrednovanjaListaFrame";
	/**
	 * The free predecessor lookup opens an MD frame and the grid opens a plain list frame.
	 * canOpenLookup refuses both while the programme key is null, because customizeOpening builds
	 * their filter from that key.
	 */
	public static final String STUDPROGPRETHODI_NAME = "studProgPrethodi";
	public static final String STUDPROGPRETHODI_TITLE = "Studijski program prethodnik";
	public static final String STUDPROGPRETHODI_MENU = "Studijski program prethodnik";
	public static final String STUDPROGPRETHODI_CLASS = "azvo.app.standalone.gui.frame.studProg.MISPStudProgMDFrame";
	public static final String STUDPROGPRETHODI_LISTA_NAME = "studProgPrethodi_lista";
	public static final String STUDPROGPRETHODI_LISTA_TITLE = "Lista-Studijski program prethodnik";
	public static final String STUDPROGPRETHODI_LISTA_MENU = "Lista-Studijski program prethodnik";
	public static final String STUDPROGPRETHODI_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

	/**
	 * Each label is used three ways: as menu item text in addCustomToolbarButtons, as the key
	 * compared in executeCustomAction, and as the key compared in isActionPermittedByFrame.
	 * Changing one text means changing it in all three places.
	 */
	private static final String ODUSTAJANJE = "Odustajanje od studijskog programa";
	private static final String IZVODISE = "Promijeni 'Studijski program se trenutno izvodi'";
	private static final String PROMJENAMANJE20 = "Promjena studijskog programa za manje od 20%";
	private static final String PROMJENAVISE20 = "Novo vrednovanje zbog promjena više od 20%";
	private static final String STUDPROGIZVANPOSTUPKA = "Studijski program izvan postupka vrednovanja";
	private static final String STUDPROGSVISERECENZIJA = "Studijski program sadrži vrednovanje više studijskih programa";
	private static final String VISEVREDNOVANJAZASTUDPROG = "Više vrednovanja za jedan studijski program";
	
	
	/**
	 * This name is compared with the parent frame's name in addCustomToolbarButtons. The same
	 * three values are repeated as literals in studijskiProgramSViseRecenzija, and the name again
	 * in customizeOpening, so they must stay identical.
	 */
	public static final String STUDPROGSVISERECENZIJA_NAME = "studProgSViseRecenzija";
	public static final String STUDPROGSVISERECENZIJA_TITLE = "Studijski program sadrži postupak vrednovanja više studijskih programa";
	public static final String STUDPROGSVISERECENZIJA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgSViseRecenzijaMDFrame";
		
	/**
	 * Same rule as the group above, for the child opened by viseVrednovanjaZaStudijskiProgram and
	 * recognised by customizeOpening and addCustomToolbarButtons.
	 */
	public static final String STUDPROGZDRUZENI_NAME = "viseVrednovanjaZaStudProg";
	public static final String STUDPROGZDRUZENI_TITLE = "Novi studijski program koji udružuje više vrednovanja";
	public static final String STUDPROGZDRUZENI_CLASS = "azvo.app.standalone.gui.frame.studProg.ViseVrednovanjaZaJedanStudProgMDFrame";
	
	/**
	 * Button labels shown only when this frame is itself the child of one of the two frames above;
	 * each dispatches to the matching odabir method.
	 */
	private static final String ODABERI_STUDIJSKI_PROGRAM_S_VISE_RECENZIJA = "Odaberi studijski program";
	private static final String ODABERI_STUDIJSKI_PROGRAM_VREDNOVANI = "Odaberi vrednovani studijski program";
	
	private static final String DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME = "Dohvaćaj samo aktivne";
	/**
	 * Filter for active programmes, written with the --table-- placeholder like the other
	 * predefined where parts in this class. Example: status 40 with izvodiSe 'D' is kept. Status
	 * 59 with sifVrPostupak 5 and izvodiSe 'D' is kept through the OR branch. Status 100 with
	 * izvodiSe 'N', as odustajanje writes, is dropped.
	 */
	private static final String PWP_ZA_AKTIVNE_SP = " (--table--.sifStatStudProg < 51 OR --table--.sifVrPostupak = 5) AND --table--.izvodiSe = 'D' ";
	
	/**
	 * The stored preference key is built from the checkbox label, so renaming that label changes
	 * the key and previously saved choices are no longer found. Only the exact string "true"
	 * switches the filter on.
	 */
	private static final String DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME = "APP_mozvag_studprog.FR_studprog.PR_"+DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME;
	
	/**
	 * Created only in addCustomToolbarButtons, and only when the main frame is named
	 * mozvag_studprog; otherwise it stays null.
	 */
	JCheckBox dohvatAktivnihSPCheckBox;
	
	/**
	 * Master form. Its current record supplies the sifStudProg that every action method and every
	 * customizeOpening filter reads.
	 */
	protected StudProgMLForm studProgForm;
	
	/**
	 * Detail forms. isActionPermittedByFrame requires the nositelj, izvodjac, orgJedIzvodi,
	 * mjesto, nazMjesto and polje forms to be in a stable state before enabling any action.
	 */
	protected NositeljStudProgListaForm nositeljStudProgListaForm;
	protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
	protected OrgJedIzvodiStudProgListaForm orgJedIzvodiStudProgListaForm;
	protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;
	protected BrojStudMjestoIzvStudProgListaForm brojStudMjestoIzvStudProgForm;
	protected NazMjestoIzvStudProgListaForm nazMjestoIzvStudProgForm;
	protected PoljeStudProgListaForm poljeStudProgListaForm;
	
	/**
	 * Builds the whole frame. Forms must be created and added before they are placed in containers
	 * and bound, and lookups are registered last against forms that already exist.
	 */
	protected void init() {
    //inicijaliziraj forme

		studProgForm = new StudProgMLForm(this);

		nositeljStudProgListaForm = new NositeljStudProgListaForm(
				this, "Nositelji studijskog programa");

		izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(
		this, "Izvođači za nositelja studijskog programa");

		mjestoIzvStudProgForm = new MjestoIzvStudProgListaForm(
				this, "Mjesta izvođenja studijskog programa", false);
		
		brojStudMjestoIzvStudProgForm = new BrojStudMjestoIzvStudProgListaForm(
				this, "Broj studenata u akademskoj godini");
		
		nazMjestoIzvStudProgForm = new NazMjestoIzvStudProgListaForm(
				this, "Naziv studijskog programa u mjestu izvođenja (ako je različit od naziva studijskog programa)");
		
		orgJedIzvodiStudProgListaForm = new OrgJedIzvodiStudProgListaForm(
		this, "Za sveučilišta - ustrojstvene jedinice koje izvode studijski program");
		
		poljeStudProgListaForm = new PoljeStudProgListaForm(this, "Polja studijskog programa");
		
		//dodaj forme u frame
    addForm(studProgForm);
    // Each detail form is added to the frame here; the split containers below only arrange them on
    // screen.
    addForm(mjestoIzvStudProgForm);
    addForm(brojStudMjestoIzvStudProgForm);
    addForm(nazMjestoIzvStudProgForm);
    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);
    addForm(orgJedIzvodiStudProgListaForm);
    addForm(poljeStudProgListaForm);

    
    //inicijaliziraj framecontainer-e
    //i jednodimenzionalni container za nositelje i izvođače
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    // sp1 stacks holders above performers. Like sp2, sp4 and sp6, it uses the constructor without
    // an orientation argument, unlike the HORIZONTAL_SPLIT containers.
    sp1.addTopFrameComponent(nositeljStudProgListaForm);
    sp1.addBottomFrameComponent(izvodjacStudProgListaForm);

  	SplitFrameContainer sp2 = new SplitFrameContainer(this);
  	sp2.addTopFrameComponent(sp1);
  	sp2.addBottomFrameComponent(orgJedIzvodiStudProgListaForm);

    //dvodimenzionalni container za studijski program i sp2 iznad
    SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    // sp3 puts the programme form beside sp2, which holds sp1 above the performing-unit list.
    sp3.addTopFrameComponent(studProgForm);
    sp3.addBottomFrameComponent(sp2);
    
    SplitFrameContainer sp4top = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    sp4top.addTopFrameComponent(mjestoIzvStudProgForm);
    sp4top.addBottomFrameComponent(brojStudMjestoIzvStudProgForm);
    
    //dvodimenzionalni container za mjesto izvođenja + broj studenata i naziv sp-a
    SplitFrameContainer sp4 = new SplitFrameContainer(this);
    sp4.addTopFrameComponent(sp4top);
    sp4.addBottomFrameComponent(nazMjestoIzvStudProgForm);
    
    //jednodemenzionalni za polja iznad sve
    SplitFrameContainer sp5 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    sp5.addTopFrameComponent(poljeStudProgListaForm);
    sp5.addBottomFrameComponent(sp4);
    
    // The resulting tree is sp6 = [sp3 = [studProg | sp2 = [sp1 = [nositelj, izvodjac],
    // orgJedIzvodi]], sp5 = [polje | sp4 = [sp4top = [mjesto | brojStud], nazMjesto]]]. Only the
    // root is added to the frame.
    SplitFrameContainer sp6 = new SplitFrameContainer(this);
    sp6.addTopFrameComponent(sp3);
    sp6.addBottomFrameComponent(sp5);
    
    addFrameComponent(sp6);
  	
		//mdBinding: studProg - nositeljStudProg
    Object bf1[] = {"F.sifStudProg"};
    // Each binding passes the same field array as master and detail keys, so fields with equal
    // names link the two forms. Each detail is also enabled for multi-form query and connected to
    // its master by a path string.
    bindMDForms(studProgForm,nositeljStudProgListaForm, bf1,bf1);
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
    
    //mdBinding: nositeljStudProg - izvodjacStudProg
    Object bf2[] = {"F.sifStudProg","F.sifUstNositelj"};
    // Key arrays grow down the chain. A holder row is identified by sifStudProg plus
    // sifUstNositelj. The performers under it are found by those two values, with the holder's
    // institution matched to the performer form's F.sifUstNositelj.
    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf2, bf2);
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    nositeljStudProgListaForm.addMultiformQbeConnection(
    izvodjacStudProgListaForm,
    "/izvodjacStudProg/nositeljStudProg");
    
    //bind izvodjaci and their izvodjacOrgJed
    Object bf3[] = {"F.sifStudProg", "F.sifUstIzvodjac"};
    // Performing units follow the selected performer by sifStudProg and sifUstIzvodjac.
    bindMDForms(izvodjacStudProgListaForm, orgJedIzvodiStudProgListaForm, bf3, bf3);
    orgJedIzvodiStudProgListaForm.setMultiFormQueryEnabled(true);
    izvodjacStudProgListaForm.addMultiformQbeConnection(
    orgJedIzvodiStudProgListaForm, "/orgJedIzvodiStudProg/izvodjacStudProg");
    
    //bind studProg i mjestoIzvStudProg
    Object bf4[] = {"F.sifStudProg"};
    bindMDForms(studProgForm, mjestoIzvStudProgForm, bf4, bf4);
    mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(mjestoIzvStudProgForm, "studProg");

	// A place of delivery is keyed by programme, country and postal code. bf5 is reused for the
	// local-name form and the student-count form, so both follow the same selected place.
	Object bf5[] = {"F.sifStudProg", "F.oznDrzava", "F.postOzn"};
    bindMDForms(mjestoIzvStudProgForm, nazMjestoIzvStudProgForm, bf5, bf5);
    nazMjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
    mjestoIzvStudProgForm.addMultiformQbeConnection(nazMjestoIzvStudProgForm,
    "mjestoIzvStudProg");
    
    //bind mjestoIzvStudProg i brojStudMjestoIzvStudProg
    bindMDForms(mjestoIzvStudProgForm,brojStudMjestoIzvStudProgForm,bf5,bf5);
    brojStudMjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
    mjestoIzvStudProgForm.addMultiformQbeConnection(brojStudMjestoIzvStudProgForm,
	        "mjestoIzvStudProg");

  	// Fields of study hang directly off the programme, reusing the single-key array bf1.
  	bindMDForms(studProgForm, poljeStudProgListaForm, bf1, bf1);
    poljeStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(poljeStudProgListaForm, "/poljeStudProg/studProg");

	// set the default predefined where part, for fetching only active study programmes
	if (UserPropertyManager
			.getUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME)
			.equals("true"))
		studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(PWP_ZA_AKTIVNE_SP);

	//bind lista recordset
    bindList(STUDPROG_LISTA_NAME,STUDPROG_LISTA_TITLE,STUDPROG_LISTA_CLASS);
     	  	
  	// Foreign key arrays name fields on the referencing form and primary key arrays name fields on
  	// the lookup frame's form. Example: nositelj's F.sifUstNositelj is filled from the org-unit
  	// lookup's F.sifOrgJed. The predecessor lookup maps F.sifStudProgPrethodi from another
  	// programme's F.sifStudProg.
  	Object bfFkNositeljOrgJed[] = {"F.sifUstNositelj"};
  	Object bfPkNositeljOrgJed[] = {"F.sifOrgJed"};
  	Object bfFkIzvodjacOrgJed[] = {"F.sifUstIzvodjac"};
  	Object bfPkIzvodjacOrgJed[] = {"F.sifOrgJed"};
  	Object bfFkVrStudProg[] = {"F.sifVrStudProg"};
  	Object bfPkVrStudProg[] = {"F.sifVrStudProg"};
  	Object bfFkTipStudProg[] = {"F.sifTipStudProg"};
  	Object bfPkTipStudProg[] = {"F.sifTipStudProg"};
  	Object bfFkStrucniNaziv[] = {"F.sifStrucniNaziv"};
  	Object bfPkStrucniNaziv[] = {"F.sifStrucniNaziv"};
  	Object bfFkStrucniNazivBezStruke[] = {"F.sifStrucniNazivBezStruke"};
  	Object bfPkStrucniNazivBezStruke[] = {"F.sifStrucniNazivBezStruke"};
  	Object bfFkStatStudProg[] = {"F.sifStatStudProg"};
  	Object bfPkStatStudProg[] = {"F.sifStatStudProg"};
  	Object bfFkPodrucje[] = {"F.sifPodrucje"};
  	Object bfPkPodrucje[] = {"F.sifPodrucje"};
  	Object bfFkPolje[] = {"F.sifPodrucje", "F.sifPolje"};
  	Object bfPkPolje[] = {"F.sifPodrucje", "F.sifPolje"};
  	Object bfFkVrVrednovanje[] = {"F.sifVrPostupak"};
  	Object bfPkVrVrednovanje[] = {"F.sifVrPostupak"};
  	Object bfFkSifStudProgPrethodi[] = {"F.sifStudProgPrethodi"};
  	Object bfPkSifStudProgPrethodi[] = {"F.sifStudProg"};
  	Object bfFkOrgJedIzvodi[] = {"F.sifOrgJedIzvodi"};
  	Object bfPkOrgJedIzvodi[] = {"F.sifOrgJed"};
	Object bfFkMjesto[] = {"F.postOzn","F.oznDrzava"};
	Object bfPkMjesto[] = {"F.postOzn","F.oznDrzava"};
	Object bfFkJezik[] = {"F.oznJezik"};
	Object bfPkJezik[] = {"F.oznJezik"};
  	
  	// Every referenced table except the language table is bound twice to the same form with the
  	// same key arrays: once as "Lookup free" with the single-record frame and once as "Lookup
  	// grid" with the list frame.
  	bindLookup("Lookup free",NOSITELJORGJED_TITLE,NOSITELJORGJED_NAME,NOSITELJORGJED_MENU,NOSITELJORGJED_CLASS,
  	nositeljStudProgListaForm,bfFkNositeljOrgJed,bfPkNositeljOrgJed);
  	bindLookup("Lookup grid",NOSITELJORGJED_LISTA_TITLE,NOSITELJORGJED_LISTA_NAME,NOSITELJORGJED_LISTA_MENU,NOSITELJORGJED_LISTA_CLASS,
  	nositeljStudProgListaForm,bfFkNositeljOrgJed,bfPkNositeljOrgJed);
  	
  	bindLookup("Lookup free",IZVODJACORGJED_TITLE,IZVODJACORGJED_NAME,IZVODJACORGJED_MENU,IZVODJACORGJED_CLASS,
  	izvodjacStudProgListaForm,bfFkIzvodjacOrgJed,bfPkIzvodjacOrgJed);
  	bindLookup("Lookup grid",IZVODJACORGJED_LISTA_TITLE,IZVODJACORGJED_LISTA_NAME,IZVODJACORGJED_LISTA_MENU,IZVODJACORGJED_LISTA_CLASS,
  	izvodjacStudProgListaForm,bfFkIzvodjacOrgJed,bfPkIzvodjacOrgJed);
  	
  	bindLookup("Lookup free",ORGJEDIZVODI_TITLE,ORGJEDIZVODI_NAME,ORGJEDIZVODI_MENU,ORGJEDIZVODI_CLASS,
  	orgJedIzvodiStudProgListaForm,bfFkOrgJedIzvodi,bfPkOrgJedIzvodi);
  	bindLookup("Lookup grid",ORGJEDIZVODI_LISTA_TITLE,ORGJEDIZVODI_LISTA_NAME,ORGJEDIZVODI_LISTA_MENU,ORGJEDIZVODI_LISTA_CLASS,
  	orgJedIzvodiStudProgListaForm,bfFkOrgJedIzvodi,bfPkOrgJedIzvodi);
  	
  	bindLookup("Lookup free",MJESTO_TITLE,MJESTO_NAME,MJESTO_MENU,MJESTO_CLASS,
  	mjestoIzvStudProgForm,bfFkMjesto, bfPkMjesto);
  	bindLookup("Lookup grid",MJESTO_LISTA_TITLE,MJESTO_LISTA_NAME,MJESTO_LISTA_MENU,MJESTO_LISTA_CLASS,
  	mjestoIzvStudProgForm,bfFkMjesto, bfPkMjesto);
  	// Languages get only a grid lookup, bound to the local-name form, which holds F.oznJezik.
  	bindLookup("Lookup grid",JEZIK_LISTA_TITLE,JEZIK_LISTA_NAME,JEZIK_LISTA_MENU,JEZIK_LISTA_CLASS,
  	nazMjestoIzvStudProgForm,bfFkJezik, bfPkJezik);

  	bindLookup("Lookup free",VRSTUDPROG_TITLE,VRSTUDPROG_NAME,VRSTUDPROG_MENU,VRSTUDPROG_CLASS,
  	studProgForm,bfFkVrStudProg,bfPkVrStudProg);
  	bindLookup("Lookup grid",VRSTUDPROG_LISTA_TITLE,VRSTUDPROG_LISTA_NAME,VRSTUDPROG_LISTA_MENU,VRSTUDPROG_LISTA_CLASS,
  	studProgForm,bfFkVrStudProg,bfPkVrStudProg);
  	
  	bindLookup("Lookup free",TIPSTUDPROG_TITLE,TIPSTUDPROG_NAME,TIPSTUDPROG_MENU,TIPSTUDPROG_CLASS,
  	studProgForm,bfFkTipStudProg,bfPkTipStudProg);
  	bindLookup("Lookup grid",TIPSTUDPROG_LISTA_TITLE,TIPSTUDPROG_LISTA_NAME,TIPSTUDPROG_LISTA_MENU,TIPSTUDPROG_LISTA_CLASS,
  	studProgForm,bfFkTipStudProg,bfPkTipStudProg);
  	
  	bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_MENU,STRUCNINAZIV_CLASS,
  	studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
  	bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_MENU,STRUCNINAZIV_LISTA_CLASS,
  	studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
  	bindLookup("Lookup free",STRUCNINAZIVBEZSTRUKE_TITLE,STRUCNINAZIVBEZSTRUKE_NAME,STRUCNINAZIVBEZSTRUKE_MENU,STRUCNINAZIVBEZSTRUKE_CLASS,
  	studProgForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);
  	bindLookup("Lookup grid",STRUCNINAZIVBEZSTRUKE_LISTA_TITLE,STRUCNINAZIVBEZSTRUKE_LISTA_NAME,STRUCNINAZIVBEZSTRUKE_LISTA_MENU,STRUCNINAZIVBEZSTRUKE_LISTA_CLASS,
  	studProgForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);

  	bindLookup("Lookup free",STATSTUDPROG_TITLE,STATSTUDPROG_NAME,STATSTUDPROG_MENU,STATSTUDPROG_CLASS,
  	studProgForm,bfFkStatStudProg,bfPkStatStudProg);
  	bindLookup("Lookup grid",STATSTUDPROG_LISTA_TITLE,STATSTUDPROG_LISTA_NAME,STATSTUDPROG_LISTA_MENU,STATSTUDPROG_LISTA_CLASS,
  	studProgForm,bfFkStatStudProg,bfPkStatStudProg);
  	
  	bindLookup("Lookup free",PODRUCJE_TITLE,PODRUCJE_NAME,PODRUCJE_MENU,PODRUCJE_CLASS,
  	poljeStudProgListaForm,bfFkPodrucje,bfPkPodrucje);
  	bindLookup("Lookup grid",PODRUCJE_LISTA_TITLE,PODRUCJE_LISTA_NAME,PODRUCJE_LISTA_MENU,PODRUCJE_LISTA_CLASS,
  	poljeStudProgListaForm,bfFkPodrucje,bfPkPodrucje);
  	
  	// A field of study needs a two-part key, area plus field, so both values are filled from the
  	// lookup together.
  	bindLookup("Lookup free",POLJE_TITLE,POLJE_NAME,POLJE_MENU,POLJE_CLASS,
  	poljeStudProgListaForm,bfFkPolje,bfPkPolje);
  	bindLookup("Lookup grid",POLJE_LISTA_TITLE,POLJE_LISTA_NAME,POLJE_LISTA_MENU,POLJE_LISTA_CLASS,
  	poljeStudProgListaForm,bfFkPolje,bfPkPolje);
  	
  	bindLookup("Lookup free",VRVREDNOVANJE_TITLE,VRVREDNOVANJE_NAME,VRVREDNOVANJE_MENU,VRVREDNOVANJE_CLASS,
  	studProgForm,bfFkVrVrednovanje,bfPkVrVrednovanje);
  	bindLookup("Lookup grid",VRVREDNOVANJE_LISTA_TITLE,VRVREDNOVANJE_LISTA_NAME,VRVREDNOVANJE_LISTA_MENU,VRVREDNOVANJE_LISTA_CLASS,
  	studProgForm,bfFkVrVrednovanje,bfPkVrVrednovanje);
  	
  	// Predecessor lookups fill the master form. Their candidate set is narrowed in
  	// customizeOpening to programmes that share a performing institution with this one.
  	bindLookup("Lookup free",STUDPROGPRETHODI_TITLE,STUDPROGPRETHODI_NAME,STUDPROGPRETHODI_MENU,STUDPROGPRETHODI_CLASS,
  	studProgForm,bfFkSifStudProgPrethodi,bfPkSifStudProgPrethodi);
  	bindLookup("Lookup grid",STUDPROGPRETHODI_LISTA_TITLE,STUDPROGPRETHODI_LISTA_NAME,STUDPROGPRETHODI_LISTA_MENU,STUDPROGPRETHODI_LISTA_CLASS,
  	studProgForm,bfFkSifStudProgPrethodi,bfPkSifStudProgPrethodi);
  	
	}
	
	@Override
	public void executeCustomAction(String action) {
		// Matches the label against each custom action in turn; at most one branch runs because
		// the labels differ.
		if (action.equals(ODUSTAJANJE)) 
			odustajanje();
		else if (action.equals(IZVODISE)) 
			promijeniIzvodiSe();
		else if (action.equals(PROMJENAMANJE20))
			promjenaStudProgZa20Posto();
		else if (action.equals(PROMJENAVISE20))
			promjenaViseOd20Posto();
		else if (action.equals(STUDPROGIZVANPOSTUPKA))
			studijskiProgramIzvanVrednovanja();
		else if (action.equals(STUDPROGSVISERECENZIJA))
			studijskiProgramSViseRecenzija();						
		else if (action.equals(VISEVREDNOVANJAZASTUDPROG))
			viseVrednovanjaZaStudijskiProgram();
		else if (action.equals(ODABERI_STUDIJSKI_PROGRAM_S_VISE_RECENZIJA))
			odabirStudijskiProgramSViseRecenzija();
		else if (action.equals(ODABERI_STUDIJSKI_PROGRAM_VREDNOVANI))
			odabirStudijskiProgramVrednovani();
		// Every action, whether matched above or not, is then passed on to super.executeAction.
		super.executeAction(action);
	}
	
	/**
	 * Records that the programme was dropped. The key and status are read from the form's last
	 * fetched values, not from the database.
	 */
	private void odustajanje() { 
		int sifStudProg = studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();
		int sifStatStudProg = studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue();
		DbCursor dbc = new DbCursor();
		IntegerField sifUstIzvodjac = new IntegerField();

		// Status 100 is the value this method writes below, so a second run on the same record
		// only shows a notice.
		if (sifStatStudProg == 100) {
			MessageDialog.information("Već je evidentirano odustajanje od ovog studijskog programa");
			return;
		}
		if (MessageDialog.askConfirm(this, "Jeste li sigurni da želite odustati od prijedloga ovog " +
				"studijskog programa?", "Potvrda odustajanja")) {
			try {
				// The status update, the performer query and the document generation all run in
				// one named unit of work, so a failure rolls back the status change as well.
				beginWork("ODUSTAJANJE_OD_STUDPROG");
				DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = 100, izvodiSe = 'N'"+
						" WHERE sifStudProg = " + sifStudProg);
				// The IntegerField is bound to the selected column through the Object array, and
				// each fetchNext refills it with the next performer's institution.
				dbc.openAndRelease("SELECT sifUstIzvodjac FROM izvodjacStudProg WHERE sifStudPRog = " +
						sifStudProg, new Object[]{sifUstIzvodjac});
				// One analysis document is generated per performer row. A programme with no
				// performers gets only the status update.
				while(dbc.fetchNext()) {
					GeneratorDokumentVU.generirajAnalizuUvjetaIzvodjenja(sifUstIzvodjac.getInteger(),
							"Analiza dodana odustajanjem od studijskog programa " +
							sifStudProg+". Potvrđeni su uvjeti za sve ostale aktivne studijske programe na ustano" +
							"vi izvođaču studijskih programa.", this, "Uvijeti izvođenja prema pravilniku 2010.", 
							"Znanstveno-nastavno i nastavno");
				}
				// Refetch happens after commit so the form shows status 100 and izvodiSe 'N'. That
				// status then disables IZVODISE in isActionPermittedByFrame.
				commitWork();
				studProgForm.refetch();
			} catch (SQLException e) {
				setMessage(e);
				try {
					rollbackWork();
				} catch (SQLException ex3) {
					setMessage(ex3);
				}
				return;
			}
		}
	}
	/**
	 * Sets or toggles the izvodiSe flag. A single UPDATE statement is sent without beginWork, and
	 * the form is then refetched.
	 */
	private void promijeniIzvodiSe() {

		String izvodiSeValue;
		
		// With no value yet, the question asks whether the programme is running: yes stores 'D',
		// no stores 'N'. This branch always writes a value.
		if (studProgForm.getFormField("F.izvodiSe").getWrapperField().isNull()) {
			if (MessageDialog.askConfirm(this,
					"Da li se studijski program trenutno izvodi?",
					"Postavljanje vrijednosti u polje 'Studijski program se trenutno izvodi'")) 
				izvodiSeValue = "D";
			else
				izvodiSeValue = "N";	
		}
		else {
			if (MessageDialog.askConfirm(this,
					"Promijenit će se vrijednost polja 'Studijski program se trenutno izvodi'",
					"Promjena vrijsdnosti polja 'Studijski program se trenutno izvodi'")) {
				// With a value present, confirming flips it: 'D' becomes 'N', and anything else,
				// for example 'N', becomes 'D'. Declining returns without touching the database.
				if(studProgForm.getFormField("F.izvodiSe").getWrapperField().getFormatted().equals("D"))
					izvodiSeValue = "N";
				else 
					izvodiSeValue = "D";
			}
			else
				return;
		}
				
		try {
			DbStatement.executeUpdateAndRelease(
					"UPDATE studProg SET izvodiSe = '"+izvodiSeValue+"' WHERE sifStudProg ="+
					studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted());
			studProgForm.refetch(false);
		} catch (SQLException e) {
			setMessage(e);
		}
	}

	/**
	 * Sets status 40 on the current programme in a named unit of work. isActionPermittedByFrame
	 * offers this only for status 25, 27, 28 or 51 with izvodiSe not 'N', and only to users with
	 * isUserOV.
	 */
	private void promjenaStudProgZa20Posto() {
		if (MessageDialog.askConfirm(this, "Želite li omogućiti evidenciju dokumenata kod\n" +
				"promjene studijskog programa za manje od 20%?", PROMJENAMANJE20)) {
			try {
				beginWork("PROMJENA_SP_MANJA_20");
				// The key comes from getQuotedFormatted, so the literal is inserted into the SQL
				// in the form's quoted format.
				DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = 40 WHERE" +
						" sifStudProg = " + studProgForm.getFormField("F.sifStudProg").
						getWrapperField().getQuotedFormatted());
				commitWork();
				studProgForm.refetch();
			} catch (SQLException e) {
				setMessage(e);
				try {
					rollbackWork();
				} catch (SQLException ex3) {
					setMessage(ex3);
				}
				return;
			}
		}
	}

	/**
	 * Sets status 59 and sifVrPostupak 5. With izvodiSe 'D', that pair still passes the active
	 * filter through its OR branch, so the record stays visible after the where part is restored.
	 */
	private void promjenaViseOd20Posto() {
		if (MessageDialog.askConfirm(this, "Želite li pokrenuti postupak vrednovanja izmjena ili "+
				"dopuna odobrenih studijskih programa većih od 20%?", "Pokretanje postupka vrednovanja")) {
			try {
				beginWork();
				// The unit of work is unnamed here, unlike the other single-update actions.
				DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = 59, " +
						"sifVrPostupak = 5 WHERE sifStudProg = " + studProgForm.getFormField("F.sifStudProg").
						getWrapperField().getQuotedFormatted());
				commitWork();
				// The where part is narrowed to this one programme only for the query that
				// follows, so the form shows just the changed record. It is then restored to the
				// active-programmes filter or to an empty where part for later queries.
				studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStudProg = "+
						studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted());
				studProgForm.initQuery();
				studProgForm.confirmQuery();
				// Restoration follows the same rule as init and the checkbox: the active filter
				// when the property is "true", otherwise an empty where part.
				studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(
						UserPropertyManager.getUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME)
						.equals("true") ? PWP_ZA_AKTIVNE_SP : "");
			} catch (SQLException e) {
				setMessage(e);
				try {
					rollbackWork();
				} catch (SQLException e2) {
					setMessage(e2);
				}
				return;
			}			
		}
	}
	
	/**
	 * Moves a programme in status 1, the only status isActionPermittedByFrame accepts for this
	 * action, to status 50 with sifVrPostupak 2, then refetches.
	 */
	private void studijskiProgramIzvanVrednovanja() {
		if (MessageDialog.askConfirm(this, "Želite li omogućiti evidenciju dokumenata\n" +
				"studijskog programa izvan postupka vrednovanja?", STUDPROGIZVANPOSTUPKA)) {
			try {
				beginWork("STUDPROG_IZVAN_VREDNOVANJA");
				DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = 50," +
						" sifVrPostupak = 2 WHERE sifStudProg = " + studProgForm.getFormField("F.sifStudProg").
						getWrapperField().getQuotedFormatted());
				commitWork();
				studProgForm.refetch();
			} catch (SQLException e) {
				setMessage(e);
				try {
					rollbackWork();
				} catch (SQLException ex3) {
					setMessage(ex3);
				}
				return;
			}
		}
	}
	
	/**
	 * Opens the child frame that collects several reviewed programmes. customizeOpening then
	 * recognises it by values[0] and loads the current programme into it.
	 */
	private void studijskiProgramSViseRecenzija() {
		Object[] values = new Object[3];
		values[0]  = "studProgSViseRecenzija";
		values[1]  = "Studijski program sadrži postupak vrednovanja više studijskih programa";
		values[2]  = "azvo.app.standalone.gui.frame.studProg.StudProgSViseRecenzijaMDFrame";
		
		this.openChild(values);
	}
	
	/**
	 * Runs when this frame is the child of a StudProgSViseRecenzijaMDFrame;
	 * addCustomToolbarButtons shows its button only in that case. The casts below depend on that
	 * parent type.
	 */
	private void odabirStudijskiProgramSViseRecenzija() {
		StudProgSViseRecenzijaMDFrame parentFrame = (StudProgSViseRecenzijaMDFrame) this.getMainFrame().getParentFrame(this);
		StudProgForm studProgFormParent = (StudProgForm) parentFrame.getDefaultForm();
		
		// P is the programme shown in the parent frame and C is the one selected here. Example:
		// P=12, C=34. update1 sets row 34's sifStudProgSVrednovanjem to 12. update2 sets row 12 to
		// status 51 and izvodiSe 'N' unless it is already 51. update3 calls the procedure with
		// (12, 34).
		int sifStudProg = studProgFormParent.getFormField("F.sifStudProg").getWrapperField().getIntValue();
		String update1 = "UPDATE studProg SET sifStudProgSVrednovanjem = "+sifStudProg+" WHERE sifStudProg = "+
			studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted();
		String update2 = "UPDATE studProg SET sifStatStudProg = 51, izvodiSe = 'N' WHERE sifStudProg = "+sifStudProg+
    				" AND sifStatStudProg <> 51";
		String update3 = "EXECUTE PROCEDURE copyNositeljIzvodjacMISP ("+sifStudProg+", "+
			studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+")";
		
		try {
			// The three statements commit together, or all are rolled back.
			beginWork();
			DbStatement.executeUpdateAndRelease(update1);
			DbStatement.executeUpdateAndRelease(update2);
			DbStatement.executeUpdateAndRelease(update3);			
			commitWork();
		} catch (SQLException e) {
			// On failure the frame stays open. If the rollback itself fails, only the rollback
			// error is shown.
			try {
				rollbackWork();				
			} catch (SQLException e1) {
				setMessage(e1);
				return;
			}			
			setMessage(e);			
			return;
		}
		
		// After success the parent is requeried by P's key so it shows the updated row, and this
		// chooser frame closes.
		studProgFormParent.initQuery();
		studProgFormParent.getFormField("F.sifStudProg").getWrapperField().setQbeString(String.valueOf(sifStudProg));
		studProgFormParent.confirmQuery();		
		
		close();
	}
	
	/**
	 * Counterpart for a ViseVrednovanjaZaJedanStudProgMDFrame parent. The link and status go the
	 * other way: the selected record C is the one changed, not the parent's P.
	 */
	private void odabirStudijskiProgramVrednovani() {
		ViseVrednovanjaZaJedanStudProgMDFrame parentFrame = (ViseVrednovanjaZaJedanStudProgMDFrame) 
		this.getMainFrame().getParentFrame(this);
		StudProgForm studProgFormParent = (StudProgForm) parentFrame.getDefaultForm();
		
		int sifStudProg = studProgFormParent.getFormField("F.sifStudProg").getWrapperField().getIntValue();
		// Example: P=12, C=34. Row 34 gets sifStudProgZdruzeni 12 and status 52 with izvodiSe 'N',
		// unless it is already 52. The procedure is called with (34, 12), the reverse of the
		// argument order in the method above.
		String update1 = "UPDATE studProg SET sifStudProgZdruzeni = "+sifStudProg+" WHERE sifStudProg = "+
			studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted();
		String update2 = "UPDATE studProg SET sifStatStudProg = 52, izvodiSe = 'N'  WHERE sifStudProg = "+
			studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
			" AND sifStatStudProg <> 52";
		String update3 = "EXECUTE PROCEDURE copyNositeljIzvodjacMISP ("+
			studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
			", "+sifStudProg+")";
		
		// Same transaction and error handling as the other odabir method: all three statements
		// commit together, or are rolled back with the frame left open.
		try {
			beginWork();
			DbStatement.executeUpdateAndRelease(update1);
			DbStatement.executeUpdateAndRelease(update2);
			DbStatement.executeUpdateAndRelease(update3);			
			commitWork();
		} catch (SQLException e) {
			try {
				rollbackWork();				
			} catch (SQLException e1) {
				setMessage(e1);
				return;
			}			
			setMessage(e);			
			return;
		}
		
		studProgFormParent.initQuery();
		studProgFormParent.getFormField("F.sifStudProg").getWrapperField().setQbeString(String.valueOf(sifStudProg));
		studProgFormParent.confirmQuery();
		
		close();
	}

	/**
	 * Opens the child that merges several evaluations into one programme. Its name must match
	 * STUDPROGZDRUZENI_NAME for customizeOpening and addCustomToolbarButtons to recognise it.
	 */
	private void viseVrednovanjaZaStudijskiProgram() {
		Object[] values = new Object[3];
		values[0]  = "viseVrednovanjaZaStudProg";
		values[1]  = "Novi studijski program koji udružuje više vrednovanja";
		values[2]  = "azvo.app.standalone.gui.frame.studProg.ViseVrednovanjaZaJedanStudProgMDFrame";
		
		this.openChild(values);
	}
	
	/**
	 * Adjusts the frame just opened, chosen by lastChild's name. The names are distinct, so at
	 * most one branch applies.
	 */
	@Override
	protected void customizeOpening() {
		if (lastChild.getName().equals("studProgSViseRecenzija")) {
			StudProgSViseRecenzijaMDFrame studProgFrame = (StudProgSViseRecenzijaMDFrame) this.lastChild;
			StudProgForm studProgFormChild = (StudProgForm) studProgFrame.getDefaultForm();
			
			studProgFormChild.initQuery();
			// The child's where part is set between initQuery and confirmQuery, so the query
			// started here runs for this programme only. getFormatted inserts the key unquoted.
			studProgFormChild.getWrapper().getQBEManager().setPredefinedWherePart(" sifStudProg = "+
					studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted());		
			studProgFormChild.confirmQuery();
		}
		// With a current programme, the child is loaded with it. Without one, the child frame gets
		// its own predefined filter for a new programme, and no query is started here.
		if (lastChild.getName().equals("viseVrednovanjaZaStudProg")) {
			ViseVrednovanjaZaJedanStudProgMDFrame studProgFrame = (ViseVrednovanjaZaJedanStudProgMDFrame ) this.lastChild;
			StudProgForm studProgFormChild = (StudProgForm) studProgFrame.getDefaultForm();
			
			if (!studProgForm.getFormField("F.sifStudProg").getWrapperField().isNull()) {
				studProgFormChild.initQuery();
				studProgFormChild.getWrapper().getQBEManager().
				setPredefinedWherePart(" sifStudProg = "+studProgForm.getFormField("F.sifStudProg").
						getWrapperField().getFormatted());		
				studProgFormChild.confirmQuery();		
			}
			else {
				studProgFrame.setPredefinedWherePart(
				ViseVrednovanjaZaJedanStudProgMDFrame.NOVI_STUDIJSKI_PROGRAM_RECENZIRAN_VISE_PUTA);
			}
		}
		// The predecessor grid lists only programmes that share at least one performing
		// institution with the current one. Example: current 34 is performed by 7 and 9; candidate
		// 20, performed by 9, matches; candidate 21, performed only by 8, does not.
		if (lastChild.getName().equals("studProgPrethodi_lista")) {
			StudProgListaForm splf = (StudProgListaForm) lastChild.getForm("studProgLista");
			splf.getWrapper().getQBEManager().setPredefinedWherePart("EXISTS (SELECT * FROM _izvodjacStudProg iz1, "+
					"_izvodjacStudProg iz2 WHERE iz1.sifStudProg = "+
					studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted()+
					" AND iz1.sifUstIzvodjac = iz2.sifUstIzvodjac AND iz2.sifStudProg = --table--.sifStudProg)");		
		}
		// Same shared-performer filter for the single-record predecessor lookup, set on its form
		// named "studProg".
		if (lastChild.getName().equals("studProgPrethodi")) {
			ClassicForm spf = (ClassicForm) lastChild.getForm("studProg");
			spf.getWrapper().getQBEManager().setPredefinedWherePart("EXISTS (SELECT * FROM _izvodjacStudProg iz1, "
					+"_izvodjacStudProg iz2 WHERE iz1.sifStudProg = "+studProgForm.getFormField("F.sifStudProg").
					getWrapperField().getFormatted()+" AND iz1.sifUstIzvodjac = iz2.sifUstIzvodjac AND iz2.sifStudProg = --table--.sifStudProg)");
		}
		// Only while the performing-unit list is in UPDATE state is the unit lookup narrowed to
		// units whose sifNadOrgJed is the current performer. Example: performer 7 shows only units
		// with sifNadOrgJed 7. In other states this method sets no filter.
		if (lastChild.getName().equals("orgJedIzvodi_lista")) 
			if (this.orgJedIzvodiStudProgListaForm.getFsa().getState() == FSA.UPDATE) {
			OrgJedMLListaForm orgJedLista = (OrgJedMLListaForm) lastChild.getDefaultForm();
			orgJedLista.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.sifNadOrgJed = "+
					this.izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField().getQuotedFormatted());
		}
		// Same narrowing for the single-record unit lookup.
		if (lastChild.getName().equals("orgJedIzvodi")) 
			if (this.orgJedIzvodiStudProgListaForm.getFsa().getState() == FSA.UPDATE) {
			OrgJedMLForm orgJed = (OrgJedMLForm) lastChild.getDefaultForm();
			orgJed.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.sifNadOrgJed = "+
					this.izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField().getQuotedFormatted());
		}
	}
	
	/**
	 * values[0] carries the lookup name. Both predecessor lookups are refused with a notice while
	 * the programme key is null, since the customizeOpening filter for them needs that key.
	 */
	@Override
	public boolean canOpenLookup(
		Object values[]) {
		if((values[0].equals("studProgPrethodi") || values[0].equals("studProgPrethodi_lista")) &&
				studProgForm.getFormField("F.sifStudProg").getWrapperField().isNull()) {
			MessageDialog.information(this, "Ovu opciju nije moguće koristiti ukoliko nije poznat studijski program.");
			return false;
		}
		return super.canOpenLookup(values);
	}
	
	@Override
	protected boolean isActionPermittedByFrame(String action) {
		// Actions are enabled only when none of the listed detail forms is mid-edit. This is
		// combined with the master form's own data and stable state in each branch below.
		boolean isListFormsStableState =
			this.nositeljStudProgListaForm.getFsa().isStableState() &&
	    	this.izvodjacStudProgListaForm.getFsa().isStableState() &&
    		this.orgJedIzvodiStudProgListaForm.getFsa().isStableState() &&
	    	this.mjestoIzvStudProgForm.getFsa().isStableState() &&
	    	this.nazMjestoIzvStudProgForm.getFsa().isStableState() &&
	    	this.poljeStudProgListaForm.getFsa().isStableState();
		// Dropping a programme is gated only by form state here; odustajanje itself handles the
		// status 100 case.
		if (action.equals(ODUSTAJANJE)) {
			if (this.studProgForm.getFsa().isDataState() &&
					this.studProgForm.getFsa().isStableState() &&
		    	isListFormsStableState) 
				return super.isActionPermittedByFrame(action);
				else return false;
		}
		// The izvodiSe toggle is refused for status 100 and status 26. Example: status 26 with a
		// stable, loaded form still disables the action.
		if (action.equals(IZVODISE)) {
			if(studProgForm.getFsa().isDataState() &&
				studProgForm.getFsa().isStableState() &&
				(this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 100) && 
				(this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 26) &&
				isListFormsStableState)
				return super.isActionPermittedByFrame(action);
			else return false;
		}
		// Requires the user flag isUserOV and a status of 25, 27, 28 or 51 with izvodiSe other
		// than 'N'. Example: status 27 with 'D' is allowed; status 27 with 'N' is refused; status
		// 40 is refused.
		if (action.equals(PROMJENAMANJE20) ||
			action.equals(PROMJENAVISE20) ||
			action.equals(STUDPROGSVISERECENZIJA) ||
			action.equals(ODABERI_STUDIJSKI_PROGRAM_VREDNOVANI)) {
			if(this.studProgForm.isUserOV) { 
				if (this.studProgForm.getFsa().isDataState() &&
						this.studProgForm.getFsa().isStableState() &&
			    	isListFormsStableState) {
					if( ((this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 25) ||
						(this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 27) ||
						(this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 28) ||
						(this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 51)) &&
						!(this.studProgForm.getFormField("F.izvodiSe").getWrapperField().getFormatted().equals("N")))
						return super.isActionPermittedByFrame(action);
					else return false;
				}
				else return false;
			}
			else return false;
		}
		// The out-of-evaluation action and the multi-review chooser are both allowed only for
		// status 1, for isUserOV users, in stable state.
		if (action.equals(STUDPROGIZVANPOSTUPKA) ||
			action.equals(ODABERI_STUDIJSKI_PROGRAM_S_VISE_RECENZIJA)) {
			if(this.studProgForm.isUserOV) { 
				if (this.studProgForm.getFsa().isDataState() &&
					this.studProgForm.getFsa().isStableState() &&
				    isListFormsStableState)
					if(this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 1)
						return super.isActionPermittedByFrame(action);
					else return false;
				else return false;
				}
			else return false;
		}
		// Allowed when the status is 1 or izvodiSe is 'N', and sifStudProgSVrednovanjem is null.
		// Example: status 51 with 'N' and no link is allowed. A record linked by
		// odabirStudijskiProgramSViseRecenzija is refused.
		if (action.equals(VISEVREDNOVANJAZASTUDPROG)) {			
			if(this.studProgForm.isUserOV) {
				if (this.studProgForm.getFsa().isDataState() &&
					this.studProgForm.getFsa().isStableState() &&
				    isListFormsStableState
				)
					if(((this.studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 1) ||
					    (this.studProgForm.getFormField("F.izvodiSe").getWrapperField().getFormatted().equals("N"))) &&
					    this.studProgForm.getFormField("F.sifStudProgSVrednovanjem").getWrapperField().isNull())
						return super.isActionPermittedByFrame(action);
					else return false;
				else
					if (this.studProgForm.getFsa().isDataState() && 
							this.studProgForm.getFsa().isStableState() && 
							isListFormsStableState) {
						return super.isActionPermittedByFrame(action);
					} else 
						return false;
			}
			else return false;
		}		
		// Actions not handled above are decided by the base class alone.
		return super.isActionPermittedByFrame(action);
	}
	
	/**
	 * Picks the toolbar by context. When the main frame is named mozvag_studprog, a recognised
	 * parent frame gets a single chooser button; with no parent, or any other parent, the frame
	 * gets the full Alati menu and the checkbox. Any other main frame gets a menu with only
	 * ODUSTAJANJE.
	 */
	public void addCustomToolbarButtons() {
		BasicInternalFrame parentFrame = this.getMainFrame().getParentFrame(this);
		if (this.getMainFrame().getName().equals("mozvag_studprog")) {			
			if (parentFrame != null) {
				// element child je studProgSViseRecenzija
				if (parentFrame.getName().equals(STUDPROGSVISERECENZIJA_NAME)) {
					// Returning here leaves this frame without the Alati menu and without the
					// checkbox, so dohvatAktivnihSPCheckBox stays null.
					addCustomToolbarButton(new ControlButton(ODABERI_STUDIJSKI_PROGRAM_S_VISE_RECENZIJA));
					return;
				}
				// element child je viseVrednovanjaZaStudProg
				else if (parentFrame.getName().equals(STUDPROGZDRUZENI_NAME)) {
					addCustomToolbarButton(new ControlButton(ODABERI_STUDIJSKI_PROGRAM_VREDNOVANI));
					return;
				}					
			} // sve ostale opcije
			// The menu item texts are the action labels dispatched by executeCustomAction.
			addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"), new JComponent[]{
					new JMenuItem(ODUSTAJANJE),
					new JSeparator(),
					new JMenuItem(IZVODISE),
					new JSeparator(),
					new JMenuItem(PROMJENAMANJE20),
					new JMenuItem(PROMJENAVISE20),
					new JSeparator(),
					new JMenuItem(STUDPROGIZVANPOSTUPKA),
					new JMenuItem(STUDPROGSVISERECENZIJA),
					new JMenuItem(VISEVREDNOVANJAZASTUDPROG)
			});
			// checkbox za dohvaćanje samo aktivnih studijskih programa
			dohvatAktivnihSPCheckBox = new JCheckBox(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME,
					UserPropertyManager.getUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME).
					equals("true"));
			// The listener saves the choice and then sets or clears the master form's predefined
			// where part. Nothing is requeried here, so the change takes effect on the next query.
			dohvatAktivnihSPCheckBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					UserPropertyManager.setUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME, Boolean.toString(dohvatAktivnihSPCheckBox.isSelected()));
					if (dohvatAktivnihSPCheckBox.isSelected())
						studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(PWP_ZA_AKTIVNE_SP);
					else
						studProgForm.getWrapper().getQBEManager().setPredefinedWherePart("");
				}
			});
			// A gap separates the checkbox from the Alati menu.
			addToolbarGap();
			addCustomToolbarButton(dohvatAktivnihSPCheckBox);			
		}
		else
			addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"), new JComponent[]{
					new JMenuItem(ODUSTAJANJE)
			});
	}
}
