/*
 * Builds an administrative window for one study programme. The programme form sits in nested split
 * panes beside its holder list, which in turn filters a performer list, with the programme's
 * document list in a further pane. init binds these forms as master and detail by programme code
 * and registers lookup frames for the code fields. Toolbar actions either save the selected
 * document to disk or open wizard dialogs whose choices come from SQL built from the current
 * programme's code and status. zavrsiWizard then receives the collected values, keyed by wizard
 * title, and uses them to insert or update a document row or to change the programme status.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.DokumentStudProgListaForm;
import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.wizard.FileContext;
import azvo.app.standalone.gui.util.wizard.RadioButtonContext;
import azvo.app.standalone.gui.util.wizard.WizardContext;
import azvo.app.standalone.gui.util.wizard.WizardDialog;
import azvo.app.standalone.gui.util.wizard.WizardFrame;
import azvo.db.wrapper.basic.DokumentStudProgWrapper;
import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.dev.DevCompilation;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

/**
 * Wizard-driven frame that builds its forms in init and reacts to toolbar actions in
 * executeCustomAction. zavrsiWizard receives the results, with the wizard's title constant
 * choosing which branch writes to the database.
 */
public class VrednovanjeStudijskogProgramaFrame extends WizardFrame implements DevCompilation{
    static final long serialVersionUID = -1199110277690349094L;

    /**
     * Each lookup target has a NAME, TITLE, optional MENU and fully qualified CLASS string. init
     * passes these unchanged to bindList or bindLookup.
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    /**
     * The holder and performer lookups use the same organisational-unit frame classes under
     * different names. This lets each of the two list forms register its own lookup.
     */
    public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
    public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
    public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
    public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
    public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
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
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";
    /**
     * Only the name is compared elsewhere: customizeOpening and isOpeningModal both treat a child
     * frame with this name as the language selector.
     */
    public static final String JEZIK_LISTA_NAME = "jezik_lista";
    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectJezikListaFrame";

    /**
     * Created in init; the wizard branches read the current row of the programme form and of the
     * document list.
     */
    protected StudProgForm studProgForm;
    protected DokumentStudProgListaForm dokumentStudProgListaForm;
    protected NositeljStudProgListaForm nositeljStudProgListaForm;
    protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;

    /**
     * Each label is both the text of a toolbar menu item and the string executeCustomAction
     * compares actionName against. The two uses depend on sharing the same value.
     */
    private String ALATI = "Alati";
    private String SPREMI_DOKUMENT = "Spremi dokument na računalo";
    private String UCITAJ_DOKUMENT = "Učitaj dokument";
    private String IZMJENI_DOKUMENT = "Izmjeni dokument";
    private String PROMIJENI_STATUS = "Promijeni status studijskog programa";
    private String GENERIRAJ_DOKUMENT = "Generiraj predložak dokumenta";
    private String ZATRAZI_REVIZIJU = "Zatraži reviziju uvjeta izvođenja";
    private String VUGLEDA_RECENZIJU = "Omogući visokom učilištu gledanje recenzije";
    private String VUNEGLEDA_RECENZIJU = "Onemogući visokom učilištu gledanje recenzije";

    /**
     * Order matters here: the forms are created and registered first, then laid out in containers,
     * and only then connected by bindings and lookups.
     */
    @Override
    protected void init() {

        // The programme form refuses the insert, delete and modify action types. Any other type
        // gets the answer of the inherited isActionPermittedMD.
        studProgForm = new StudProgForm(this){
            @Override
            protected boolean isActionPermittedRoot(String type) {
                // The comparison is exact and case-sensitive, and a null type would throw before
                // reaching super.
                if (type.equals("Unesi") || type.equals("Obriši") || type.equals("Izmijeni"))
                    return false;
                else
                    return super.isActionPermittedMD(type);
            }
        };
        // The document list keeps its inherited permissions, so unlike the other three forms it is
        // not locked against insert, delete or modify here.
        dokumentStudProgListaForm = new DokumentStudProgListaForm(this,"Dokumenti studijskog programa");
        // The holder list denies the same three action types and defers every other type to the
        // superclass.
        nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa"){
            @Override
            protected boolean isActionPermittedMD(String type) {
                if (type.equals("Unesi") || type.equals("Obriši") || type.equals("Izmijeni"))
                    return false;
                else
                    return super.isActionPermittedMD(type);
            }
        };
        // The performer list uses the same override, so all changes to holders and performers are
        // blocked in this frame.
        izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelje studijskog programa"){
            @Override
            protected boolean isActionPermittedMD(String type) {
                if (type.equals("Unesi") || type.equals("Obriši") || type.equals("Izmijeni"))
                    return false;
                else
                    return super.isActionPermittedMD(type);
            }
        };
        // All four forms are registered with the frame before any container or binding refers to
        // them.
        addForm(studProgForm);
        addForm(dokumentStudProgListaForm);
        addForm(nositeljStudProgListaForm);
        addForm(izvodjacStudProgListaForm);
        // The inner container puts the holder list in its first pane and the performer list in its
        // second.
        SplitFrameContainer sp2 = new SplitFrameContainer(this);
        sp2.addTopFrameComponent(nositeljStudProgListaForm);
        sp2.addBottomFrameComponent(izvodjacStudProgListaForm);

        // A horizontal split places the programme form in the first pane and the holder/performer
        // container in the second.
        SplitFrameContainer sp1 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
        sp1.addTopFrameComponent(studProgForm);
        sp1.addBottomFrameComponent(sp2);
        // The outermost container stacks the programme block with the document list, and it is the
        // only component added directly to the frame.
        SplitFrameContainer sp = new SplitFrameContainer(this);
        sp.addTopFrameComponent(sp1);
        sp.addBottomFrameComponent(dokumentStudProgListaForm);
        addFrameComponent(sp);
        
        //connect STUDPROG and DOKUMENT_STUDPROG
        dokumentStudProgListaForm.setMultiFormQueryEnabled(true);
        // The document list is registered for multi-form query by example from the programme form
        // under this path. Multi-form querying is enabled on the list just above.
        studProgForm.addMultiformQbeConnection(dokumentStudProgListaForm, "/dokumentStudProg/studProg");
        Object[] sifStudProgBinding = {"F.sifStudProg"};
        // The same array is passed as both master and detail fields, so the field name must exist
        // in both forms. Document rows follow the programme row by matching F.sifStudProg.
        bindMDForms(studProgForm,dokumentStudProgListaForm,sifStudProgBinding,sifStudProgBinding);

        //connect STUDPROG and NOSITELJ_STUDPROG
        Object[] sifStudProgNositeljBinding = {"F.sifStudProg"};
        // Holder rows follow the programme row by F.sifStudProg, in the same way as the documents.
        bindMDForms(studProgForm,nositeljStudProgListaForm,sifStudProgNositeljBinding,sifStudProgNositeljBinding);

        nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
        
        // Performers are matched on two fields by position. Example: a selected holder row with
        // sifStudProg 5 and sifUstNositelj 12 shows only performer rows carrying both 5 and 12.
        Object[] nositeljIzvodjacBinding = {"F.sifStudProg","F.sifUstNositelj"};
        bindMDForms(nositeljStudProgListaForm,izvodjacStudProgListaForm,nositeljIzvodjacBinding,nositeljIzvodjacBinding);
        
        izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
        // The performer list is registered for query by example from the holder list, not from the
        // programme form. This mirrors the chain of bindings.
        nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");

        // Registers the programme list frame by name, title and class. It is not tied to a
        // particular form.
        bindList(STUDPROG_LISTA_NAME,STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
        
        // The arrays pair fields by position: the holder form's F.sifUstNositelj takes its value
        // from the lookup's F.sifOrgJed.
        Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"};
        Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"};
        // Two lookups are registered per target: "Lookup free" with the single-record frame class
        // and "Lookup grid" with the list frame class. Both use the same field mapping.
        bindLookup("Lookup free",NOSITELJORGJED_TITLE,NOSITELJORGJED_NAME,NOSITELJORGJED_MENU,
                NOSITELJORGJED_CLASS,nositeljStudProgListaForm,bfFkNositeljOrgJed,bfPkNositeljOrgJed);
        bindLookup("Lookup grid",NOSITELJORGJED_LISTA_TITLE,NOSITELJORGJED_LISTA_NAME,
                NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS,nositeljStudProgListaForm,bfFkNositeljOrgJed,bfPkNositeljOrgJed);

        // Performer units use the same organisational-unit frames but map them onto
        // F.sifUstIzvodjac of the performer form.
        Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"};
        Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
        bindLookup("Lookup free",IZVODJACORGJED_TITLE,IZVODJACORGJED_NAME,IZVODJACORGJED_MENU,
                IZVODJACORGJED_CLASS,izvodjacStudProgListaForm,bfFkIzvodjacOrgJed,bfPkIzvodjacOrgJed);
        bindLookup("Lookup grid",IZVODJACORGJED_LISTA_TITLE,IZVODJACORGJED_LISTA_NAME,
                IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS,izvodjacStudProgListaForm,bfFkIzvodjacOrgJed,bfPkIzvodjacOrgJed);

        // From here on, every lookup is attached to the programme form, and the field has the same
        // name on both sides of the mapping.
        Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
        Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
        bindLookup("Lookup free",VRSTUDPROG_TITLE,VRSTUDPROG_NAME,VRSTUDPROG_MENU,
                VRSTUDPROG_CLASS,studProgForm,bfFkVrStudProg,bfPkVrStudProg);
        bindLookup("Lookup grid",VRSTUDPROG_LISTA_TITLE,VRSTUDPROG_LISTA_NAME,
                VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS,studProgForm,bfFkVrStudProg,bfPkVrStudProg);

        Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
        Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
        bindLookup("Lookup free",TIPSTUDPROG_TITLE,TIPSTUDPROG_NAME,TIPSTUDPROG_MENU,
                TIPSTUDPROG_CLASS,studProgForm,bfFkTipStudProg,bfPkTipStudProg);
        bindLookup("Lookup grid",TIPSTUDPROG_LISTA_TITLE,TIPSTUDPROG_LISTA_NAME,
                TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS,studProgForm,bfFkTipStudProg,bfPkTipStudProg);

        Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
        Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
        bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_MENU,
                STRUCNINAZIV_CLASS,studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
        bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,
                STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS,studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
        
        Object[] bfFkStatStudProg = {"F.sifStatStudProg"};
        Object[] bfPkStatStudProg = {"F.sifStatStudProg"};
        bindLookup("Lookup free",STATSTUDPROG_TITLE,STATSTUDPROG_NAME,STATSTUDPROG_MENU,
                STATSTUDPROG_CLASS,studProgForm,bfFkStatStudProg,bfPkStatStudProg);
        bindLookup("Lookup grid",STATSTUDPROG_LISTA_TITLE,STATSTUDPROG_LISTA_NAME,
                STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS,studProgForm,bfFkStatStudProg,bfPkStatStudProg);

        Object[] bfFkPodrucje = {"F.sifPodrucje"};
        Object[] bfPkPodrucje = {"F.sifPodrucje"};
        bindLookup("Lookup free",PODRUCJE_TITLE,PODRUCJE_NAME,PODRUCJE_MENU,
                PODRUCJE_CLASS,studProgForm,bfFkPodrucje,bfPkPodrucje);
        bindLookup("Lookup grid",PODRUCJE_LISTA_TITLE,PODRUCJE_LISTA_NAME,
                PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS,studProgForm,bfFkPodrucje,bfPkPodrucje);

        Object[] bfFkPolje = {"F.sifPolje"};
        Object[] bfPkPolje = {"F.sifPolje"};
        bindLookup("Lookup free",POLJE_TITLE,POLJE_NAME,POLJE_MENU,
                POLJE_CLASS,studProgForm,bfFkPolje,bfPkPolje);
        bindLookup("Lookup grid",POLJE_LISTA_TITLE,POLJE_LISTA_NAME,
                POLJE_LISTA_MENU, POLJE_LISTA_CLASS,studProgForm,bfFkPolje,bfPkPolje);

        Object[] bfFkOsoba = {"F.oznOsoba"};
        Object[] bfPkOsoba = {"F.oznOsoba"};
    }

    /**
     * Adds one "Alati" toolbar menu. Its items appear in array order, with separators between the
     * status, document-file, template and revision groups.
     */
    public void addCustomToolbarButtons(){
        this.addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI),
                new JComponent[] {new JMenuItem(PROMIJENI_STATUS),
                                  new JSeparator(),
                                  new JMenuItem(SPREMI_DOKUMENT),
                                  new JMenuItem(UCITAJ_DOKUMENT),
                                  new JMenuItem(IZMJENI_DOKUMENT),
                                  new JSeparator(),
                                  new JMenuItem(GENERIRAJ_DOKUMENT),
                                  new JSeparator(),
                                  new JMenuItem(ZATRAZI_REVIZIJU)
        });
    }

    /**
     * Dispatches on the clicked action name. Every wizard branch builds its context list in step
     * order, creates the dialog, links each context to it, and shows it. The results come back
     * later through zavrsiWizard.
     */
    @Override
    public void executeCustomAction(String actionName){
        if (actionName.equals(SPREMI_DOKUMENT)) {
            // The file name suggested for saving comes from the selected document row.
            String imeDat = dokumentStudProgListaForm.getFormField("F.imeDatoteka").getWrapperField().getFormatted();
            // If the row has no file name, the programme's name with ".rtf" appended is used
            // instead.
            if (imeDat == null) {
                imeDat = studProgForm.getFormField("F.nazStudProg").getWrapperField().getFormatted()+".rtf";
                if (imeDat.equals(""))
                    imeDat = "Dokument.rtf";
            }
            // Writes the selected row's dokument field to disk. The start folder comes from the
            // lastSavePath property, and the file type key passed along is "file_type_rtf_pdf".
            FileSave fs = new FileSave();
            fs.fileSave(imeDat,getPropertyName("lastSavePath"),((DokumentStudProgWrapper)dokumentStudProgListaForm.getWrapper()).dokument,
                        "file_type_rtf_pdf");
        }
        else if (actionName.equals(UCITAJ_DOKUMENT)) {
            // The context list order is the step order: document type, language, person, file.
            List<WizardContext> wizardList = new ArrayList<WizardContext>();
            // Offers only the document types that have an insert permission ('i') for the
            // programme's current status. The status value is spliced into the SQL by
            // getQuotedFormatted, and the choice is stored under sifVrDokument as SMALLINT.
            RadioButtonContext vrDokument = new RadioButtonContext(
            "SELECT sifVrDokument, nazVrDokument FROM vrDokument WHERE " +
            "EXISTS (SELECT * FROM dozvolaDokumentStatStudProgAkcija " +
            "WHERE sifStatStudProg = " +
            studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getQuotedFormatted()+" AND akcijaDokument = 'i'" +
            " AND dozvolaDokumentStatStudProgAkcija.sifVrDokument = vrDokument.sifVrDokument)",
            "sifVrDokument",Types.SMALLINT,"Odabir vrste dokumenta",true,"4");
            wizardList.add(vrDokument);
            // Offers language code and name, both trimmed. The chosen code is stored under
            // oznJezik.
            RadioButtonContext jezik = new RadioButtonContext("SELECT trim(oznJezik), trim(nazJezik) FROM jezik", "oznJezik", Types.CHAR, "Odabir jezika dokumenta");
            wizardList.add(jezik);
            // Lists people linked to this programme whose role may insert a document type allowed
            // at the current status. The check covers any such type, not the one picked in the
            // first step.
            String sel = "SELECT rtOsobaStudProg.oznOsoba, trim(osoba.imeOsoba) || ' ' || trim(osoba.prezOsoba) "+
            "FROM rtOsobaStudProg, osoba WHERE "+
            "rtOsobaStudProg.oznOsoba = osoba.oznOsoba "+
            "AND rtOsobaStudProg.sifStudProg = "+studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+" "+
            "AND EXISTS (SELECT * FROM dozvolaDokumentStatStudProgAkcija, dozvolaUlogaDokumentAkcija "+
            " WHERE dozvolaDokumentStatStudProgAkcija.sifVrdokument = dozvolaUlogaDokumentAkcija.sifVrDokument"+
            " AND dozvolaDokumentStatStudProgAkcija.sifStatStudProg = "+studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getQuotedFormatted()+
            " AND dozvolaUlogaDokumentAkcija.akcijaDokument = 'i'"+
            " AND dozvolaUlogaDokumentAkcija.sifUlogaOsoba = rtOsobaStudProg.sifUlogaOsoba)";
            try {
                // If the user is not a superuser, the list is narrowed to the person whose
                // login_name equals the database USER, so ordinary users can only choose
                // themselves.
                if (!DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection()))
                    sel = sel
                        +"AND EXISTS (SELECT * "+
                         "FROM osoba o1 WHERE o1.oznOsoba = osoba.oznOsoba "+
                         "AND osoba.login_name = USER)";
            } catch (SQLException ex) {
                // If the superuser check fails, the message is shown and no dialog is opened.
                setMessage(ex);
                return;
            }
            // The chosen person is written to the oznOsobaDokument field when the wizard finishes.
            RadioButtonContext osoba = new RadioButtonContext(sel, "oznOsobaDokument", Types.CHAR, "Odabir osobe koja je učitala ili za koju se učitava dokument");
            wizardList.add(osoba);
            // A Da/Ne choice stored as D or N under vuGledaDokument, with the document-type
            // context set as its parent.
            RadioButtonContext vuGledaRecenziju = new RadioButtonContext(new String[]{"Da","Ne"},new String[]{"D","N"},
            "vuGledaDokument","Želite li omogućiti pregeld recenzije visokom učilištu",true,null);
            vuGledaRecenziju.addParentContext(vrDokument); 
            // The chosen file fills the dokument field. The file chooser starts from the lastPath
            // property.
            FileContext fileContext = new FileContext("dokument","Odabir dokumenta za učitavanje",getPropertyName("lastPath"));
            wizardList.add(fileContext);

            // DOKUMENTSTUDPROGINS is the title zavrsiWizard compares against to take the insert
            // branch.
            WizardDialog wd = new WizardDialog(getMainFrame(),WizardFrame.DOKUMENTSTUDPROGINS,wizardList,this);
            // The contexts are created before the dialog because the dialog needs the list, so
            // each one is linked back to the dialog afterwards.
            jezik.setParentDialog(wd);
            osoba.setParentDialog(wd);
            vrDokument.setParentDialog(wd);
            fileContext.setParentDialog(wd);
            wd.pack();
            wd.setVisible(true);
        }
        else if (actionName.equals(IZMJENI_DOKUMENT)) {
            List<WizardContext> wizardList = new ArrayList<WizardContext>();
            // The update wizard has no document-type step. Here the language code and name are
            // taken without trimming.
            RadioButtonContext jezik = new RadioButtonContext("SELECT oznJezik, nazJezik FROM jezik", "oznJezik", Types.CHAR, "Odabir jezika dokumenta");
            wizardList.add(jezik);

            // The person query is the same as in the insert wizard, except it checks the update
            // permission ('u') instead of 'i'.
            String sel = "SELECT rtOsobaStudProg.oznOsoba, osoba.imeOsoba || ' ' || osoba.prezOsoba "+
            " FROM rtOsobaStudProg, osoba WHERE "+
            "rtOsobaStudProg.oznOsoba = osoba.oznOsoba "+
            "AND rtOsobaStudProg.sifStudProg = "+studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+" "+
            "AND EXISTS (SELECT * FROM dozvolaDokumentStatStudProgAkcija, dozvolaUlogaDokumentAkcija "+
            " WHERE dozvolaDokumentStatStudProgAkcija.sifVrdokument = dozvolaUlogaDokumentAkcija.sifVrDokument"+
            " AND dozvolaDokumentStatStudProgAkcija.sifStatStudProg = "+studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getQuotedFormatted()+
            " AND dozvolaUlogaDokumentAkcija.akcijaDokument = 'u'"+
            " AND dozvolaUlogaDokumentAkcija.sifUlogaOsoba = rtOsobaStudProg.sifUlogaOsoba) ";
            try {
                // As with insert, non-superusers only see the person row whose login_name equals
                // the database USER.
                if (!DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection()))
                    sel = sel
                        +"AND EXISTS (SELECT * "+
                         "FROM osoba o1 WHERE o1.oznOsoba = osoba.oznOsoba "+
                         "AND osoba.login_name = USER)";
            } catch (SQLException ex) {
                setMessage(ex);
                return;
            }
            RadioButtonContext osoba = new RadioButtonContext(sel, "oznOsobaDokument", Types.CHAR, "Odabir osobe koja je učitala ili za koju se učitava dokument");
            wizardList.add(osoba);

            FileContext fileContext = new FileContext("dokument","Odabir dokumenta za učitavanje",getPropertyName("lastPath"));
            wizardList.add(fileContext);

            // DOKUMENTSTUDPROGUPD sends the results to the update branch of zavrsiWizard.
            WizardDialog wd = new WizardDialog(getMainFrame(),WizardFrame.DOKUMENTSTUDPROGUPD,wizardList,this);
            jezik.setParentDialog(wd);
            osoba.setParentDialog(wd);
            fileContext.setParentDialog(wd);
            wd.pack();
            wd.setVisible(true);
        }
        else if (actionName.equals(PROMIJENI_STATUS)) {
            List<WizardContext> wizardList = new ArrayList<WizardContext>();
            // Lists the distinct target statuses reachable from the programme's current status in
            // the transition table. DISTINCT removes repeats when several roles allow the same
            // transition.
            String sel = "SELECT DISTINCT sifStatStudProgNovi, nazStatStudProg FROM dozvolaUlogaIzmjenaStatStudProg, statStudProg "+
            "WHERE dozvolaUlogaIzmjenaStatStudProg.sifStatStudProgNovi = statStudProg.sifStatStudProg "+
            "AND dozvolaUlogaIzmjenaStatStudProg.sifStatStudProgStari = "+
            studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getQuotedFormatted();
            try {
                // For non-superusers, the transitions are limited to the roles the logged-in user
                // holds in rtOsobaStudProg, on any programme, because the subquery does not filter
                // by programme.
                if (!DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection()))
                    sel = sel
                        +" AND sifUlogaOsoba IN (SELECT rtOsobaStudProg.sifUlogaOsoba "+
                         " FROM rtOsobaStudProg, osoba "+
                         "WHERE rtOsobaStudProg.oznOsoba = osoba.oznOsoba "+
                         "AND osoba.login_name = USER) ";
            } catch (SQLException ex) {
                setMessage(ex);
                return;
            }
            // The chosen status code is written back to sifStatStudProg on the programme wrapper.
            RadioButtonContext noviStatus = new RadioButtonContext(sel, "sifStatStudProg", Types.SMALLINT, "Odabir novog statusa studijskog programa");
            wizardList.add(noviStatus);
            WizardDialog wd = new WizardDialog(getMainFrame(),WizardFrame.PROMIJENNISTATUSSTUDPROG,wizardList,this);
            noviStatus.setParentDialog(wd);
            wd.pack();
            wd.setVisible(true);
        }
    }

    /**
     * Called with the title of the finished wizard and its context list. Each context's key value
     * names the wrapper field that receives its selected value, so the keys must match field names
     * on the wrapper.
     */
    @Override
    protected void zavrsiWizard(String wizardTitle, List wc) {
        if (wizardTitle.equals(WizardFrame.DOKUMENTSTUDPROGINS)) {
            // The insert branch builds a fresh wrapper instead of using the document list's
            // current row.
            DokumentStudProgWrapper dspw = new DokumentStudProgWrapper();
            Iterator i = wc.iterator();
            while (i.hasNext()) {
                WizardContext w = (WizardContext)i.next();
                dspw.getWrapperField(w.getKeyValue()).setValue(w.getSelectedValue());
            }
            // These fields are set after the loop, so they override any same-named wizard value.
            // The programme code comes from the master form as an int, the date is today, and
            // rbrOsoba is fixed at 1.
            dspw.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
            dspw.datumDokument.setValue(DateField.getToday());
            dspw.rbrOsoba.setValue(1);
            try {
                // If the insert fails, the message is shown and nothing is refetched.
                dspw.insert();
            } catch (SQLException e) {
                setMessage(e);
                return;
            }
            // On success the programme form is refetched.
            studProgForm.refetch();
        }
        else if (wizardTitle.equals(WizardFrame.DOKUMENTSTUDPROGUPD)) {
            // The selected document row's wrapper is used here. sifStudProg is assigned before
            // recording is switched on, and the wizard values after it. Recording is switched off
            // after the update, and on failure the program is refetched.
            DokumentStudProgWrapper dspw = (DokumentStudProgWrapper)dokumentStudProgListaForm.getWrapper();
            // Here the programme code is passed as formatted text, while the insert branch uses
            // getIntValue().
            dspw.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted());
            dspw.setModRecording(true);
            Iterator i = wc.iterator();
            while (i.hasNext()) {
                WizardContext w = (WizardContext)i.next();
                dspw.getWrapperField(w.getKeyValue()).setValue(w.getSelectedValue());
            }
            try {
                dspw.update();
            } catch (SQLException e) {
                setMessage(e);
                dspw.setModRecording(false);
                studProgForm.refetch();
                return;
            }
            dspw.setModRecording(false);
        }
        else if (wizardTitle.equals(WizardFrame.PROMIJENNISTATUSSTUDPROG)) {
            // Changes the status of the programme form's current wrapper in place. Mod recording
            // is on for the assignments and the update, as in the document update branch.
            StudProgWrapper spw = (StudProgWrapper)studProgForm.getWrapper();
            spw.setModRecording(true);
            Iterator i = wc.iterator();
            while (i.hasNext()) {
                WizardContext w = (WizardContext)i.next();
                spw.getWrapperField(w.getKeyValue()).setValue(w.getSelectedValue());
            }
            try {
                // If the update fails, recording is switched off before the refetch, so the
                // refetch runs with recording off.
                spw.update();
            } catch (SQLException e) {
                setMessage(e);
                spw.setModRecording(false);
                studProgForm.refetch();
                return;
            }
            spw.setModRecording(false);
            // Unlike the document update, a successful status change also refetches, so the form
            // shows the stored status.
            studProgForm.refetch();
        }
    }
    
    /**
     * Runs after a child frame opens. The default form is cast to ClassicForm for every child,
     * before the name check.
     */
    @Override
    protected void customizeOpening(){
        ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
        // For the language list, the table allows a single selection only, and a query is started
        // and confirmed at once, both with false.
        if (lastChild.getName().equals(JEZIK_LISTA_NAME)){
            ((GridForm)childForm).getTablePanel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            childForm.initQuery(false);
            childForm.confirmQuery(false);
        }
    }
    
    /**
     * Uses reference equality, so it only matches when values[0] is the same String instance as
     * the constant, such as the interned literal. An equal string built at runtime goes to the
     * superclass.
     */
    @Override
    protected boolean isOpeningModal(Object[] values){
        if (values[0] == JEZIK_LISTA_NAME)
            return true;
        else
            return super.isOpeningModal(values);
    }
}
