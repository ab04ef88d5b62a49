/*
 * Admin window for the reviews of a study programme. The programme form sits beside its holders
 * and their performers, and the assigned reviewers and their review documents sit below. All of
 * these are linked master-detail, so choosing a programme filters its reviewers and holders, and
 * choosing a reviewer filters that reviewer's documents. The standard insert, delete and edit
 * actions are refused in every form, so changes go only through the Alati menu, whose labels are
 * the action strings checked in isActionPermittedByFrame and run in executeCustomAction. init()
 * first loads the user's roles into three flag fields that the permission checks read. Status and
 * visibility changes are direct SQL updates followed by a refetch, while spremiRecenziju reads a
 * chosen file and inserts or updates the document row inside one unit of work.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.RecenzentStudProgListaForm;
import azvo.app.standalone.gui.form.basic.DokumentStudProgListaForm;
import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.DokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

/**
 * Behaviour comes from overriding ClassicFormFrame hooks (init, permission check, toolbar, custom
 * actions, child opening). The fields below hold the forms and role flags that those hooks share.
 */
public class DokumentiRecenzenataMDFrame extends ClassicFormFrame implements DevCompilation{

   /**
    * Name, title and class of the study programme list bound through bindList in init; unlike the
    * lookup groups below, it carries no menu text.
    */
   public static final String STUDPROG_LISTA_NAME = "studProg_lista";
   public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
   public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

   /**
    * Each group supplies name, title, menu text and class name for one bindLookup call in init.
    * The class is given only as a string, so renaming a frame class is not caught by the compiler.
    */
   public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
   public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
   public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
   public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
   public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
   public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
   public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
   public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

   /**
    * Same frame classes as the holder group above, but under their own names, so the performer
    * form gets a lookup separate from the holder form's.
    */
   public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
   public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
   public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
   public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
   public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
   public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
   public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
   public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

   public static final String TIPSTUDPROG_NAME = "tipStudProg";
   public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
   public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
   public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
   public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
   public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
   public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
   public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

   public static final String VRSTUDPROG_NAME = "vrStudProg";
   public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
   public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
   public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
   public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
   public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
   public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
   public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

   public static final String STRUCNINAZIV_NAME = "strucniNaziv";
   public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
   public static final String STRUCNINAZIV_MENU = "Stručni naziv";
   public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
   public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
   public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
   public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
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

   /**
    * Both osoba groups are bound to the reviewer form, and both use the "Lookup grid" kind,
    * including the one pointing at the single-record frame class.
    */
   public static final String OSOBA_NAME = "osoba";
   public static final String OSOBA_TITLE = "Osoba";
   public static final String OSOBA_MENU = "Osoba";
   public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";
   public static final String OSOBA_LISTA_NAME = "osoba_lista";
   public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
   public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
   public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";

   /**
    * The language list gets no lookup binding. The upload action opens it through openChild, and
    * isOpeningModal and customizeOpening recognise it by JEZIK_LISTA_NAME.
    */
   public static final String JEZIK_LISTA_NAME = "jezik_lista";
   public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
   public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
   public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectJezikListaFrame";

   /**
    * Created in init and kept as fields because the permission and action methods read the current
    * rows of the programme, reviewer and document forms.
    */
   protected StudProgForm studProgForm;
   protected RecenzentStudProgListaForm recenzentStudProgListaForm;
   protected DokumentStudProgListaForm dokumentStudProgListaForm;
   protected NositeljStudProgListaForm nositeljStudProgListaForm;
   protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;


   /**
    * Replaced by a fresh wrapper on every spremiRecenziju call. It is never attached to a form; it
    * is only filled and then inserted or updated directly.
    */
   private DokumentStudProgWrapper dokumentStudProgWrapper;

   /**
    * Role flags filled by getUlogaOsobaLogiran: 1 means the logged-in user holds the role and 0
    * means not. A database superuser gets isDBA 1 and both other flags 0.
    */
   private SmallintField isOperativniVoditelj = new SmallintField();
   private SmallintField isKoordinator = new SmallintField();
   private SmallintField isDBA = new SmallintField();
   private CharField oznJezik = new CharField();
   /**
    * Menu labels that double as action identifiers. addCustomToolbarButtons shows them, and the
    * permission and execution methods compare the action with them via equals, so editing a text
    * changes all three places together.
    */
   private String ALATI = "Alati";
   private String SPREMI_RECENZIJU = "Spremi recenziju na računalo";
   private String UPLOADAJ_RECENZIJU = "Učitaj recenziju";
   private String IZMJENI_RECENZIJU = "Izmjeni učitanu recenziju";
   private String PROMIJENI_STATUS = "Promijeni status dokumenta";
   private String VUGLEDA_RECENZIJU = "Omogući visokom učilištu gledanje recenzije";
   private String VUNEGLEDA_RECENZIJU = "Onemogući visokom učilištu gledanje recenzije";

	/**
	 * Order matters here. Roles are loaded first, then the forms are created, filtered, added and
	 * laid out, and only then are master-detail links and lookups bound to the already added
	 * forms. The boolean returned by the role call is ignored; only the flag fields count.
	 */
	protected void init() {
            this.getUlogaOsobaLogiran(); //inic

            // Each of the five forms is an anonymous subclass that refuses Unesi, Obriši and
            // Izmijeni and passes any other action to the inherited isActionPermittedMD. For this
            // programme form the overridden hook is isActionPermittedRoot, but other actions still
            // go to isActionPermittedMD.
            studProgForm = new StudProgForm(this) {
                @Override
                protected boolean isActionPermittedRoot(String action) {
                    if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) {
                        return false;
                    } else {
                        return super.isActionPermittedMD(action);
                    }
                }
            };

            recenzentStudProgListaForm = new RecenzentStudProgListaForm(this, "Recenzenti pridjeljeni studijskom programu") {
                @Override
                protected boolean isActionPermittedMD(String action) {
                    if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) {
                        return false;
                    } else {
                        return super.isActionPermittedMD(action);
                    }

                }
            };

            dokumentStudProgListaForm = new DokumentStudProgListaForm(this, "Dokumenti recenzenta") {
                @Override
                protected boolean isActionPermittedMD(String action) {
                    if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) {
                        return false;
                    } else {
                        return super.isActionPermittedMD(action);
                    }
                }
            };

            nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {
                @Override
                protected boolean isActionPermittedMD(String action) {
                    if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) {
                        return false;
                    } else {
                        return super.isActionPermittedMD(action);
                    }
                }
            };

            izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelje studijskog programa") {
                 @Override
                protected boolean isActionPermittedMD(String action) {
                    if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) {
                        return false;
                    } else {
                        return super.isActionPermittedMD(action);
                    }
                }
            };
            
            //za donju formu
            dokumentStudProgListaForm.getWrapper().getQBEManager().setPredefinedWherePart(" dokumentStudProg.sifVrDokument IN (2, 6, 34) ");
            //za recenzente
            recenzentStudProgListaForm.getWrapper().getQBEManager().setPredefinedWherePart(recenzentStudProgListaForm.getWrapper().getQBEManager().getPredefinedWherePart() + " AND --table--.oznPrihvacen <> 'O' ");

            // Before this point the document list is limited to sifVrDokument 2, 6 and 34, the
            // same three values spremiRecenziju assigns on insert, so a newly uploaded review
            // matches the filter. The reviewer list keeps its existing condition and appends
            // oznPrihvacen <> 'O'. That 'O' value is also what blocks upload and edit in
            // isActionPermittedByFrame.
            addForm(studProgForm);
            addForm(recenzentStudProgListaForm);
            addForm(dokumentStudProgListaForm);
            addForm(nositeljStudProgListaForm);
            addForm(izvodjacStudProgListaForm);

      		// Layout: sp stacks reviewers over their documents, and sp2 does the same for holders
      		// over performers. sp3 splits horizontally with the programme form and sp2, and spl
      		// puts sp3 above sp. Only spl is added to the frame; the other containers live inside
      		// it.
      		SplitFrameContainer sp = new SplitFrameContainer(this);
		sp.addTopFrameComponent(recenzentStudProgListaForm);
                sp.addBottomFrameComponent(dokumentStudProgListaForm);

                SplitFrameContainer sp2 = new SplitFrameContainer(this);
		sp2.addTopFrameComponent(nositeljStudProgListaForm);
                sp2.addBottomFrameComponent(izvodjacStudProgListaForm);

                SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
                sp3.addTopFrameComponent(studProgForm);
                sp3.addBottomFrameComponent(sp2);

                SplitFrameContainer spl = new SplitFrameContainer(this);
		spl.addTopFrameComponent(sp3);
                spl.addBottomFrameComponent(sp);

		addFrameComponent(spl);


                // Configure MD relation

                recenzentStudProgListaForm.setMultiFormQueryEnabled(true);
                // Ties the reviewer form into the programme form's multi-form query under the path
                // studProg, after the reviewer form has been enabled for such queries.
                studProgForm.addMultiformQbeConnection(recenzentStudProgListaForm, "studProg");
                // Key field shared by master and detail. The same array serves as both field lists
                // in bindMDForms because both forms name the column F.sifStudProg.
                Object bfStudProg[] = {"F.sifStudProg"};


                dokumentStudProgListaForm.setMultiFormQueryEnabled(true);
                // The reviewer-to-document query link uses two columns, programme code and
                // reviewer ordinal. The two WrapperField arrays are paired by position, so the
                // first master field matches the first detail field.
                recenzentStudProgListaForm.addMultiformQbeConnection(dokumentStudProgListaForm, "studProg",
                    new WrapperField[]{recenzentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField(), recenzentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField()},
                    new WrapperField[]{dokumentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField(), dokumentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField()});

                // Choosing a programme restricts the reviewer list to rows with that programme's
                // sifStudProg.
                bindMDForms(studProgForm, recenzentStudProgListaForm, bfStudProg, bfStudProg);

                // Within a programme a reviewer is identified by rbrOsoba, so the document form is
                // bound on both keys. Binding by sifStudProg alone would list every reviewer's
                // documents for the programme.
                Object bfRecenzent[] = {"F.sifStudProg", "F.rbrOsoba"};

                bindMDForms(recenzentStudProgListaForm, dokumentStudProgListaForm, bfRecenzent, bfRecenzent);

                Object bfNositelj[] = {"F.sifStudProg"};

                bindMDForms(studProgForm, nositeljStudProgListaForm, bfNositelj, bfNositelj);


                nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
                studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");

                // Performers depend on a holder through the programme code plus the holder's unit
                // code sifUstNositelj.
                Object bfIzvodjac[] = {"F.sifStudProg", "F.sifUstNositelj"};

                bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bfIzvodjac, bfIzvodjac);

                izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
                nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");

                // Configure binding with zoom forms.

                bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

                // Each lookup pairs, by position, a field named in the Fk array with one named in
                // the Pk array. For the organisational units the names differ (sifUstNositelj or
                // sifUstIzvodjac against sifOrgJed); for every other lookup they coincide.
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

                Object bfFkStatStudProg[] = {"F.sifStatStudProg"};
                Object bfPkStatStudProg[] = {"F.sifStatStudProg"};

                Object bfFkPodrucje[] = {"F.sifPodrucje"};
                Object bfPkPodrucje[] = {"F.sifPodrucje"};

                Object bfFkPolje[] = {"F.sifPolje"};
                Object bfPkPolje[] = {"F.sifPolje"};

                // Person key used by both osoba lookups bound to the reviewer form.
                Object bfFkOsoba[] = {"F.oznOsoba"};
                Object bfPkOsoba[] = {"F.oznOsoba"};

      // LOOKUP(FREE nosiOrgJed ---> nositeljStudProg)
        bindLookup("Lookup free", NOSITELJORGJED_MENU, NOSITELJORGJED_NAME, NOSITELJORGJED_TITLE, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);

        //LOOKUP(GRID LOOKUP jedorgsnositelj ---> nositeljStudProg)
      bindLookup("Lookup grid", NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);


      // LOOKUP(FREE IZVODJAC ORG JED ---> IZVODJAC STUDPROG)
        bindLookup("Lookup free", IZVODJACORGJED_MENU, IZVODJACORGJED_NAME, IZVODJACORGJED_TITLE, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);

        //LOOKUP(GRID LOOKUP izvodjacorgjed ---> izvodjacStudProg)
      bindLookup("Lookup grid", IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
      
      // LOOKUP(FREE VR STUDPROG ---> STUD PROG)
        bindLookup("Lookup free", VRSTUDPROG_MENU, VRSTUDPROG_NAME, VRSTUDPROG_TITLE, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);

        //LOOKUP(GRID LOOKUP VRSTUDPROG ---> STUDPROG)
      bindLookup("Lookup grid", VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
      
      // LOOKUP(FREE TIP STUDPROG ---> STUD PROG)
        bindLookup("Lookup free", TIPSTUDPROG_MENU, TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);

        //LOOKUP(GRID LOOKUP TIPSTUDPROG ---> STUDPROG)
      bindLookup("Lookup grid", TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
      
      // LOOKUP(FREE STRUCNI NAZIV ---> STUD PROG)
        bindLookup("Lookup free", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);

        //LOOKUP(GRID LOOKUP STRUCNINAZIV ---> STUDPROG)
      bindLookup("Lookup grid", STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
      
      // LOOKUP(FREE STAT STUDPROG ---> STUD PROG)
        bindLookup("Lookup free", STATSTUDPROG_MENU, STATSTUDPROG_NAME, STATSTUDPROG_TITLE, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);

        //LOOKUP(GRID LOOKUP STATSTUDPROG ---> STUDPROG)
      bindLookup("Lookup grid", STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
      
      // LOOKUP(FREE PODRUCJE ---> STUD PROG)
        bindLookup("Lookup free", PODRUCJE_MENU, PODRUCJE_NAME, PODRUCJE_TITLE, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);

        //LOOKUP(GRID LOOKUP PODRUCJE ---> STUDPROG)
      bindLookup("Lookup grid", PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
      
      // LOOKUP(FREE POLJE ---> STUD PROG)
        bindLookup("Lookup free", POLJE_MENU, POLJE_NAME, POLJE_TITLE, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);

        //LOOKUP(GRID LOOKUP POLJE ---> STUDPROG)
      bindLookup("Lookup grid", POLJE_LISTA_MENU, POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);

          //LOOKUP(GRID LOOKUP OSOBA ---> RECENZENTSTUDPROG)
      bindLookup("Lookup grid", OSOBA_MENU, OSOBA_NAME, OSOBA_TITLE, OSOBA_CLASS, recenzentStudProgListaForm, bfFkOsoba, bfPkOsoba);

        //LOOKUP(GRID LOOKUP OSOBA LISTA ---> RECENZENTSTUDPROG)
      bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS, recenzentStudProgListaForm, bfFkOsoba, bfPkOsoba);
    }

    /**
     * Checks run in order and the first match refuses the action; only when none applies does the
     * base class decide. For example, a user who is only coordinator may still toggle visibility,
     * but not upload, edit, save or change status. An operativni voditelj whose selected reviewer
     * has oznPrihvacen 'O' may not upload or edit.
     */
    @Override
    protected boolean isActionPermittedByFrame(String action) {

        // Role gate: a user without any of the three roles is refused every action of this frame,
        // including ones not named below.
        if(isOperativniVoditelj.getIntValue() == 0 && isKoordinator.getIntValue() == 0 && isDBA.getIntValue() == 0){ //ni koordinator ni operativni voditelj ni DBA
            return false;
        }
        // Saving and status change need a current document row; without data state the document
        // fields read later would not describe a selected document.
        if(!dokumentStudProgListaForm.getFsa().isDataState() && (action.equals(SPREMI_RECENZIJU) || action.equals(PROMIJENI_STATUS))){
            return false;
        }
        // A document at status 2 cannot be toggled back from this frame.
        if(action.equals(PROMIJENI_STATUS) && dokumentStudProgListaForm.getFormField("F.sifStatVerzija").getWrapperField().getIntValue() == 2){
            return false; //ako je potvrden ne smije se mijenjati
        }
        // These checks refuse a pure coordinator (isKoordinator 1, the other two 0) upload, edit,
        // save and status change; status change is caught by two of them. A user who is also
        // operativni voditelj or DBA passes all of them.
        if(action.equals(UPLOADAJ_RECENZIJU) && isKoordinator.getIntValue() == 1 && isOperativniVoditelj.getIntValue() == 0 && isDBA.getIntValue() == 0){
            return false;
        }
        if(action.equals(IZMJENI_RECENZIJU) && isKoordinator.getIntValue() == 1 && isOperativniVoditelj.getIntValue() == 0 && isDBA.getIntValue() == 0){
            return false;
        }
        if((action.equals(SPREMI_RECENZIJU) || action.equals(PROMIJENI_STATUS)) && isKoordinator.getIntValue() == 1 && isOperativniVoditelj.getIntValue() == 0 && isDBA.getIntValue() == 0){ //niti spremiti niti promijeniti ne mozemo
            return false;
        }
        if(action.equals(PROMIJENI_STATUS) && isKoordinator.getIntValue() == 1 && isOperativniVoditelj.getIntValue() == 0 && isDBA.getIntValue() == 0){
            return false;
        }
        // Upload needs a selected reviewer whose oznPrihvacen is not 'O'. Because the reviewer
        // list filter already hides 'O' rows, in normal use the data-state half decides: no
        // selected reviewer means no upload.
        if(action.equals(UPLOADAJ_RECENZIJU) && (!(recenzentStudProgListaForm.getFsa().isDataState()) || recenzentStudProgListaForm.getFormField("F.oznPrihvacen").getWrapperField().getFormatted().equals("O"))){
            return false;
        }
        if(action.equals(IZMJENI_RECENZIJU) && recenzentStudProgListaForm.getFormField("F.oznPrihvacen").getWrapperField().getFormatted().equals("O")){
            return false;
        }
        // Visibility toggles and edit also need a selected document; upload does not, since it
        // creates one.
        if(!dokumentStudProgListaForm.getFsa().isDataState() && (action.equals(VUGLEDA_RECENZIJU) || action.equals(VUNEGLEDA_RECENZIJU) || action.equals(IZMJENI_RECENZIJU))){
            return false;
        }
        // The two toggles are exclusive by vuGledaDokument: 'D' offers only disabling, 'N' or null
        // offers only enabling, and any other value offers both.
        if(action.equals(VUGLEDA_RECENZIJU) && dokumentStudProgListaForm.getFormField("F.vuGledaDokument").getWrapperField().getFormatted().equals("D")){
            return false;
        }
        if(action.equals(VUNEGLEDA_RECENZIJU) && (dokumentStudProgListaForm.getFormField("F.vuGledaDokument").getWrapperField().getFormatted().equals("N")
                || dokumentStudProgListaForm.getFormField("F.vuGledaDokument").getWrapperField().isNull()) ){
            return false;
        }
        // Reached only when no rule above refused the action.
        return super.isActionPermittedByFrame(action);
    }

    /**
     * One Alati menu button. Separators group its items into status change, file operations and
     * visibility, and each item's text is an action string checked in isActionPermittedByFrame.
     */
    public void addCustomToolbarButtons() {

        this.addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI), new JComponent[]{new JMenuItem(PROMIJENI_STATUS),new JSeparator(), new JMenuItem(SPREMI_RECENZIJU),new JMenuItem(UPLOADAJ_RECENZIJU),new JMenuItem(IZMJENI_RECENZIJU), new JSeparator(),  new JMenuItem(VUGLEDA_RECENZIJU), new JMenuItem(VUNEGLEDA_RECENZIJU)});
    }


    /**
     * Dispatches on the action label. Labels are distinct, so at most one branch runs, and an
     * action matching none of them does nothing.
     */
    @Override
    public void executeCustomAction(String action) {

        if(action.equals(SPREMI_RECENZIJU)){
              // The stored file name is used when present. Otherwise the programme name plus .rtf
              // is used, so a programme named Fizika gives Fizika.rtf, and an empty programme name
              // leaves ".rtf", which is replaced by Dokument.rtf.
              String imeDat = dokumentStudProgListaForm.getFormField("F.imeDatoteka").getWrapperField().getFormatted();
              if(imeDat == null){ //nema imena datoteke pa se slaze iz naziva studijskog programa
                  imeDat = studProgForm.getFormField("F.nazStudProg").getWrapperField().getFormatted() + ".rtf";
                  if(imeDat.equals(".rtf")){
                      imeDat = "Dokument.rtf";
                  }
              }
              FileSave fs = new FileSave();
              // Writes the bytes in the document list wrapper's dokument field, which belongs to
              // the current row. The lastSavePath property name and the file_type_rtf_pdf key are
              // passed on to FileSave.
              fs.fileSave(imeDat, getPropertyName("lastSavePath"), ((DokumentStudProgWrapper)dokumentStudProgListaForm.getWrapper()).dokument, "file_type_rtf_pdf");
              return;
        }
        if(action.equals(PROMIJENI_STATUS)){
                int noviStatus;
                int stariStatus = 0;
                String tekst = "";
                // Status toggle: 1 becomes 2, and any other value takes the else branch and
                // becomes 1. The message text is chosen to match the direction.
                if(dokumentStudProgListaForm.getFormField("F.sifStatVerzija").getWrapperField().getIntValue() == 1){
                    stariStatus = 1;
                    noviStatus = 2;
                    tekst = "\nsa \"Učitan dokument\" na \"Potvrđen dokument\"";
                } else {
                    stariStatus = 2;
                    noviStatus = 1;
                    tekst = "\nsa \"Potvrđen dokument\" na \"Učitan dokument\"";
                }

              // The confirmation names the reviewer from the reviewer form and the language from
              // the document form; declining leaves the row unchanged.
              if (!MessageDialog.askConfirm(this, "Promijenit će se status recenzije recenzenta " +
                            recenzentStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() + " " + recenzentStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted()
                            + "\nkoji je opisan na jeziku : " + dokumentStudProgListaForm.getFormField("F.jezikNazJezik").getWrapperField().getFormatted() + tekst , "Promjena statusa dokumenta")) {
               return;
                } else {
                  try {
                      // The row is addressed by sifStudProg, rbrOsoba, oznJezik and sifVrDokument
                      // taken from the current document row, each inserted through
                      // getQuotedFormatted.
                      DbStatement.executeUpdateAndRelease("UPDATE uDokumentStudProg SET sifStatVerzija = "+ noviStatus +
                              " WHERE sifStudProg = " + dokumentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + 
                              " AND rbrOsoba = " +  dokumentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField().getQuotedFormatted() +
                              " AND oznJezik = " +  dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getQuotedFormatted()+
                              " AND sifVrDokument = " + dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getQuotedFormatted());
                      // Refetch reloads the list so the new status shows, and later permission
                      // checks read the updated sifStatVerzija.
                      dokumentStudProgListaForm.refetch();
                      return;
                  } catch (SQLException e) {
                      // On SQL failure the error goes to the frame's message area and the list is
                      // not refetched.
                      setMessage(e);
                      
                      return;
                  }
                  
                }
        }
        if(action.equals(UPLOADAJ_RECENZIJU)){
              // Nothing is written in this branch; after confirmation it only opens the modal
              // language list. spremiRecenziju(oznJezik, true) is the insert path, and
              // customizeOpening hands this frame to that list through setReferenca.
              if (MessageDialog.askConfirm(this, "Želite li učitati recenziju recenzenta " +
                            recenzentStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() + " " + recenzentStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted() , "Učitavanje recenzije")) {
                  Object[] values = new Object[]{JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS};
                  openChild(values);
              } else {
                return;
              }
            
        }
        if(action.equals(IZMJENI_RECENZIJU)){
              // Edit keeps the current document's language and replaces its file; with insert
              // false, the row's own sifVrDokument is reused.
              String oznJez = dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getFormatted();
              spremiRecenziju(oznJez, false);
              return;
            
        }
        // Sets vuGledaDokument to 'D' for the current document, addressed by the same four keys as
        // the status change. The refetch then makes the permission check offer only the opposite
        // toggle.
        if(action.equals(this.VUGLEDA_RECENZIJU)){
              if (MessageDialog.askConfirm(this, "Visokom učilištu omogućit će se gledanje recenzije recenzenta " +
                            recenzentStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() + " " + recenzentStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted()
                            + "\nkoji je opisan na jeziku : " + dokumentStudProgListaForm.getFormField("F.jezikNazJezik").getWrapperField().getFormatted(), "Omogućavanje gledanja recenzije")) {
                  try {
                      DbStatement.executeUpdateAndRelease("UPDATE uDokumentStudProg SET vuGledaDokument = 'D' WHERE sifStudProg = " + dokumentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() +
                              " AND rbrOsoba = " + dokumentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField().getQuotedFormatted() + " AND oznJezik = " +
                              dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getQuotedFormatted() + " AND sifVrDokument = " + dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getQuotedFormatted()
                              );
                      dokumentStudProgListaForm.refetch();
                      return;
                  } catch (SQLException e) {
                      setMessage(e);
                      return;
                  }
                  
            } else {
                  return;
              }
        }
        // Same as the branch above, writing 'N' instead of 'D'.
        if(action.equals(this.VUNEGLEDA_RECENZIJU)){
              if (MessageDialog.askConfirm(this, "Visokom učilištu onemogućit će se gledanje recenzije recenzenta  " +
                            recenzentStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() + " " + recenzentStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted()
                            + "\nkoji je opisan na jeziku : " + dokumentStudProgListaForm.getFormField("F.jezikNazJezik").getWrapperField().getFormatted(), "Onemogućavanje gledanja recenzije")) {
                  try {
                      DbStatement.executeUpdateAndRelease("UPDATE uDokumentStudProg SET vuGledaDokument = 'N' WHERE sifStudProg = " + dokumentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() +
                              " AND rbrOsoba = " + dokumentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField().getQuotedFormatted() + " AND oznJezik = " +
                              dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getQuotedFormatted() + " AND sifVrDokument = " + dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getQuotedFormatted()
                              );
                      dokumentStudProgListaForm.refetch();
                      return;
                  } catch (SQLException e) {
                      setMessage(e);
                      return;
                  }
                  
            } else {
                  return;
              }
        }
    }
    /**
     * A superuser short-circuits: isDBA becomes 1 and neither stored procedure runs. Otherwise
     * each procedure writes one value into its flag, and the method returns false only when both
     * are 0; for example 0 and 1 return true. On SQL error the message is shown and false is
     * returned, with the flags left as far as they were set.
     */
    public boolean getUlogaOsobaLogiran(){ //postavlja uloge prijavljene osobe, false ako nije ni koordinator ni operativni voditelj
       try {

             if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
                 
                this.isDBA.setValue(1);
                this.isKoordinator.setValue(0);
                this.isOperativniVoditelj.setValue(0); //dba ima prednost pred ostalim ulogama
                return true;
             }
             this.isDBA.setValue(0);

               // Each procedure's single result is selected into the wrapper field given in the
               // array.
               DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[]{isOperativniVoditelj});
               DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()", new WrapperField[]{isKoordinator});
             } catch (SQLException e) {
                 setMessage(e);
                 return false;
             }

            if(isOperativniVoditelj.getIntValue() == 0 && isKoordinator.getIntValue() == 0){
                return false;

            } else {
                return true;
            }
    }
    /**
     * Reads a user-chosen file and stores it as the reviewer's document in language oznJezik.
     * Insert creates a row for the selected reviewer; otherwise the current document row is
     * replaced. Cancelling the dialog, a failed format check or a read error leave the database
     * untouched.
     */
    public void spremiRecenziju(String oznJezik, boolean insert){
             if(insert){
                  // In insert mode lastChild is closed before the file dialog appears, even if the
                  // dialog is then cancelled.
                  lastChild.close();
             }
         // A new wrapper each call, so no value from an earlier upload carries over.
         dokumentStudProgWrapper = new DokumentStudProgWrapper();

       // Starts from the path stored under the lastPath user property. After a choice, the chosen
       // file's full path is stored there for the next dialog.
       JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager.getUserProperty(this.getPropertyName("lastPath"))));
             int returnVal = fic.showDialog(this, "Izaberi");

     if (returnVal == JFileChooser.APPROVE_OPTION) {

             File file = fic.getSelectedFile();
             UserPropertyManager.setUserProperty(this.getPropertyName("lastPath"), file.getAbsolutePath());

             String fileName = file.getAbsolutePath();
       try {
        FileInputStream in = new FileInputStream(fileName);

        // The buffer is sized by available() and filled with readFully; if fewer bytes arrive,
        // readFully fails and the IOException branch reports a read error.
        int len = in.available();
        byte[] data = new byte[len];
        new java.io.DataInputStream(in).readFully(data);
        in.close();
        // On a failed format check the method returns without writing and without setting a
        // message here.
        if (!FileFormatChecker.checkFileFormat(data, fileName)){
            return;
        }
         
        // Key values come from the selected programme and reviewer plus the given language; both
        // rbrOsoba and oznOsobaDokument are taken from the reviewer row.
        dokumentStudProgWrapper.dokument.setValue(data);
        dokumentStudProgWrapper.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
        dokumentStudProgWrapper.oznJezik.setValue(oznJezik);
        dokumentStudProgWrapper.rbrOsoba.setValue(recenzentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField().getIntValue());
        //defaulti
        dokumentStudProgWrapper.sifStatVerzija.setValue(2);
        dokumentStudProgWrapper.oznOsobaDokument.setValue(recenzentStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getFormatted());
        dokumentStudProgWrapper.datumDokument.setValue(Calendar.getInstance().getTime());
        dokumentStudProgWrapper.imeDatoteka.setValue(new File(fileName).getName()); //razdvaja ime datoteke od putanje da se vidi samo ime
        try {
           if(insert){
                // Kind on insert: an oznPrihvacen ending in R or E gives 6; otherwise programme
                // status 60 gives 34, and anything else gives 2. For example, a flag ending in E
                // gives 6 whatever the programme status, and a flag ending in neither letter with
                // status 60 gives 34.
                if(recenzentStudProgListaForm.getFormField("F.oznPrihvacen").getWrapperField().getFormatted().endsWith("R")
                       || recenzentStudProgListaForm.getFormField("F.oznPrihvacen").getWrapperField().getFormatted().endsWith("E")){
                    dokumentStudProgWrapper.sifVrDokument.setValue(6);
               } else {
                    if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 60){
                        dokumentStudProgWrapper.sifVrDokument.setValue(34);
                    } else {
                        dokumentStudProgWrapper.sifVrDokument.setValue(2);
                    }
                }
               // The insert and the follow-up procedure share one unit of work that is committed
               // after the branch. The procedure receives the chosen kind, the fixed values 2 and
               // 1, the programme code, and 100, 100.
               this.beginWork("UNOS_RECENZIJE");
               dokumentStudProgWrapper.insert(); //upis recenzije
                DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE nakonPotvrdeDokumenta ("+ dokumentStudProgWrapper.sifVrDokument.getFormatted() +", 2, 1, " + 
                        studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue() +", "+100+", 100)");
           } else { //insert je false dakle vrsi se izmjena
               // Update reuses the current row's kind instead of recomputing it. Work is begun on
               // the document list form here, and the procedure call differs from the insert path
               // in its third and fifth arguments (2 and 110).
               dokumentStudProgWrapper.sifVrDokument.setValue(dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getShortValue());
               dokumentStudProgListaForm.beginWork("IZMJENA_RECENZIJE");
               // Only dokument and imeDatoteka are flagged through setValueModDuringModRecording
               // before update().
               dokumentStudProgWrapper.dokument.setValueModDuringModRecording(true);
               dokumentStudProgWrapper.imeDatoteka.setValueModDuringModRecording(true);
               dokumentStudProgWrapper.update();
               DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE nakonPotvrdeDokumenta ("+ dokumentStudProgWrapper.sifVrDokument.getFormatted() +", 2, 2, " +
                        studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue() +", "+110+", 100)");
           }
           // After the commit the programme form, at the top of the master-detail chain, is
           // refetched.
           this.commitWork();
           studProgForm.refetch();
        } catch (SQLException e) {
            // On SQL failure the work is rolled back. If the rollback itself fails, only the
            // rollback error is shown and the original error is not reported.
            try {
                
                this.rollbackWork();
            } catch (SQLException e1) {
                setMessage(e1);
                return;
            }
            
            setMessage(e);
            return;
        }
                  // Reached only after a successful commit, because every failure path above
                  // returns first.
                  dokumentStudProgListaForm.setMessage("Zapis je upisan u tablicu.");
                
            }  catch(FileNotFoundException e) {
                      // FileNotFoundException is caught before the general IOException, so a file
                      // that cannot be opened gets its own message.
                      setMessage("Neuspjelo otvaranje datoteke '" + fileName + "'", Message.ALERT);
                      
                  }
                  catch(IOException eio) {
                      setMessage("Neuspjelo čitanje iz datoteke '" + fileName + "'", Message.ALERT);
                  }
                
         return;
  }
    }
    /**
     * The cast to ClassicForm applies to whatever lastChild is, while only the language list gets
     * the further setup below.
     */
    @Override
    protected void customizeOpening(){
      ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();

      // Language list setup: single selection so exactly one language row can be picked, this
      // frame passed through setReferenca, and initQuery and confirmQuery called straight away.
      if (lastChild.getName().equals(JEZIK_LISTA_NAME)) {
                   ((GridForm)childForm).getTablePanel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                     ((SelectJezikListaFrame)lastChild).setReferenca(this);
                       childForm.initQuery(false);
                       childForm.confirmQuery(false);
             }
   }

    /**
     * Uses == on the string. It matches because the upload branch passes the JEZIK_LISTA_NAME
     * constant itself; an equal string built at runtime would fall through to the base class.
     */
    @Override
  protected boolean isOpeningModal(Object[] values) {
    if (values[0] == JEZIK_LISTA_NAME) return true;
    else
    return super.isOpeningModal(values);
  }

    }
