/*
 * Builds the editing window for a higher-education institution record: one main form and three
 * study-programme list forms arranged in nested split panes. init creates the four forms,
 * registers them with addForm and lays them out. It then binds each list to the main form as a
 * detail and adds a multi-form query connection, all keyed on the main form's F.sifOrgJed. It also
 * registers a list window and, for each of seven referenced code tables, a pair of lookups that
 * share one foreign-key and primary-key array pair. customizeOpening reads the inherited lastChild
 * and pre-fills query criteria only when its name is one of the two NADORGJED lookup names.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgSPListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgSPListaForm;
import azvo.app.standalone.gui.form.basic.OrgJedIzvodiStudProgSPListaForm;
import azvo.app.standalone.gui.form.katalog.VisokoUcilisteForm;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

import javax.swing.JSplitPane;

/**
 * Visoko ucilište frejm koji sadrži polja za prikaz i editiranje atributa VU.
 * 
 */
public class VisokoUcilisteFrame extends ClassicFormFrame implements DevCompilation {

    /**
     * Name, title and class of the list window that init passes to bindList. The class is a fully
     * qualified name held in a string, so the compiler does not check it; renaming or moving
     * VisokoUcilisteListaFrame means updating this text by hand.
     */
    public static final String	VISOKOUCILISTE_LISTA_NAME		= "visokoUciliste_lista";
    public static final String	VISOKOUCILISTE_LISTA_TITLE		= "Lista-Visoko učilište";
    public static final String	VISOKOUCILISTE_LISTA_CLASS		= "azvo.app.standalone.gui.frame.katalog.VisokoUcilisteListaFrame";

    /**
     * Each lookup group holds a NAME, TITLE, MENU and CLASS for a single-record lookup, and the
     * same four for its list variant. init passes each set to bindLookup in the order TITLE, NAME,
     * MENU, CLASS. The MJESTO group is matched on a two-field key.
     */
    public static final String	MJESTO_NAME						= "mjesto";
    public static final String	MJESTO_TITLE					= "Mjesto";
    public static final String	MJESTO_MENU						= "Mjesto";
    public static final String	MJESTO_CLASS					= "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";
    public static final String	MJESTO_LISTA_NAME				= "mjesto_lista";
    public static final String	MJESTO_LISTA_TITLE				= "Lista-Mjesto";
    public static final String	MJESTO_LISTA_MENU				= "Lista-Mjesto";
    public static final String	MJESTO_LISTA_CLASS				= "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

    /**
     * The GENORGJED, NADORGJED and MATORGJED groups name the same two frame classes, OrgJedMLFrame
     * and OrgJedMLListaFrame, so only their NAME values tell the three lookups apart.
     */
    public static final String	GENORGJED_NAME					= "genOrgJed";
    public static final String	GENORGJED_TITLE					= "Ustrojbena jedinica za naziv";
    public static final String	GENORGJED_MENU					= "Ustrojbena jedinica za naziv";
    public static final String	GENORGJED_CLASS					= "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String	GENORGJED_LISTA_NAME			= "genOrgJed_lista";
    public static final String	GENORGJED_LISTA_TITLE			= "Lista-Ustrojbena jedinica za naziv";
    public static final String	GENORGJED_LISTA_MENU			= "Lista-Ustrojbena jedinica za naziv";
    public static final String	GENORGJED_LISTA_CLASS			= "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    /**
     * customizeOpening compares lastChild's name with NADORGJED_NAME and NADORGJED_LISTA_NAME.
     * These two strings must therefore stay different from the GENORGJED and MATORGJED names, or
     * those lookups would get the same filters.
     */
    public static final String	NADORGJED_NAME					= "nadOrgJed";
    public static final String	NADORGJED_TITLE					= "Nadređena ustrojbena jedinica";
    public static final String	NADORGJED_MENU					= "Nadređena ustrojbena jedinica";
    public static final String	NADORGJED_CLASS					= "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String	NADORGJED_LISTA_NAME			= "nadOrgJed_lista";
    public static final String	NADORGJED_LISTA_TITLE			= "Lista-Nadređena ustrojbena jedinica";
    public static final String	NADORGJED_LISTA_MENU			= "Lista-Nadređena ustrojbena jedinica";
    public static final String	NADORGJED_LISTA_CLASS			= "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String	MATORGJED_NAME					= "matOrgJed";
    public static final String	MATORGJED_TITLE					= "Matična ustrojbena jedinica";
    public static final String	MATORGJED_MENU					= "Matična ustrojbena jedinica";
    public static final String	MATORGJED_CLASS					= "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String	MATORGJED_LISTA_NAME			= "matOrgJed_lista";
    public static final String	MATORGJED_LISTA_TITLE			= "Lista-Matična ustrojbena jedinica";
    public static final String	MATORGJED_LISTA_MENU			= "Lista-Matična ustrojbena jedinica";
    public static final String	MATORGJED_LISTA_CLASS			= "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    /**
     * The VRORGJED and VRSTATUSAKREDITACIJE classes come from the basic package, unlike the
     * katalog classes named by the other groups.
     */
    public static final String	VRORGJED_NAME					= "vrOrgJed";
    public static final String	VRORGJED_TITLE					= "Vrsta ustrojstvene jedinice";
    public static final String	VRORGJED_MENU					= "Vrsta ustrojstvene jedinice";
    public static final String	VRORGJED_CLASS					= "azvo.app.standalone.gui.frame.basic.VrOrgJedFrame";
    public static final String	VRORGJED_LISTA_NAME				= "vrOrgJed_lista";
    public static final String	VRORGJED_LISTA_TITLE			= "Lista-Vrsta ustrojstvene jedinice";
    public static final String	VRORGJED_LISTA_MENU				= "Lista-Vrsta ustrojstvene jedinice";
    public static final String	VRORGJED_LISTA_CLASS			= "azvo.app.standalone.gui.frame.basic.VrOrgJedListaFrame";
    
    public static final String	VRSTAVU_NAME					= "vrstaVU";
    public static final String	VRSTAVU_TITLE					= "Vrsta visokog učilišta";
    public static final String	VRSTAVU_MENU					= "Vrsta visokog učilišta";
    public static final String	VRSTAVU_CLASS					= "azvo.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
    public static final String	VRSTAVU_LISTA_NAME				= "vrstaVU_lista";
    public static final String	VRSTAVU_LISTA_TITLE				= "Lista-Vrsta visokog učilišta";
    public static final String	VRSTAVU_LISTA_MENU				= "Lista-Vrsta visokog učilišta";
    public static final String	VRSTAVU_LISTA_CLASS				= "azvo.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
    
    public static final String	VRSTATUSAKREDITACIJE_NAME		= "vrStatusAkreditacije";
    public static final String	VRSTATUSAKREDITACIJE_TITLE		= "Vrsta statusa akreditacije";
    public static final String	VRSTATUSAKREDITACIJE_MENU		= "Vrsta statusa akreditacije";
    public static final String	VRSTATUSAKREDITACIJE_CLASS		= "azvo.app.standalone.gui.frame.basic.StatusAkreditacijeFrame";
    public static final String	VRSTATUSAKREDITACIJE_LISTA_NAME	= "vrStatusAkreditacije_lista";
    public static final String	VRSTATUSAKREDITACIJE_LISTA_TITLE= "Lista-vrsta statusa akreditacije";
    public static final String	VRSTATUSAKREDITACIJE_LISTA_MENU	= "Lista-vrsta statusa akreditacije";
    public static final String	VRSTATUSAKREDITACIJE_LISTA_CLASS= "azvo.app.standalone.gui.frame.basic.StatusAkreditacijeListaFrame";

    /* Forme */
    protected VisokoUcilisteForm				visokoUcilisteForm;
    /**
     * Study-programme list forms, each built with a caption string. init binds every one of them
     * as a detail of visokoUcilisteForm, pairing its own key field with the main form's
     * F.sifOrgJed.
     */
    protected NositeljStudProgSPListaForm		nositeljStudProgSPListaForm;
    protected IzvodjacStudProgSPListaForm		izvodjacStudProgSPListaForm;
    protected OrgJedIzvodiStudProgSPListaForm	orgJedIzvodiStudProgSPListaForm;

    /**
     * Only the help identifier is set here. The forms are created in init, so all four form fields
     * stay null until init has run.
     */
    public VisokoUcilisteFrame() {
        setHelpIDString("ID_ustrojbena_jedinica");
    }    

    /**
     * The forms are created first because every later step uses these references, from the layout
     * to the getFormField calls made while binding details and lookups.
     */
    protected void init() {

        visokoUcilisteForm = new VisokoUcilisteForm(this);
        nositeljStudProgSPListaForm = new NositeljStudProgSPListaForm(this,"Nositelj");
        izvodjacStudProgSPListaForm = new IzvodjacStudProgSPListaForm(this,"Izvođač");
        orgJedIzvodiStudProgSPListaForm = new OrgJedIzvodiStudProgSPListaForm(this,"Organizacijska jedinica koja izvodi studijski program");

        // addForm registers each form with the frame. Placing the forms on screen is a separate
        // step, done by the split containers below.
        addForm(visokoUcilisteForm);
        addForm(nositeljStudProgSPListaForm);
        addForm(izvodjacStudProgSPListaForm);
        addForm(orgJedIzvodiStudProgSPListaForm);

        // sp1 takes the Nositelj list as its top component and the Izvođač list as its bottom
        // component. sp2 then takes sp1 as its top and the third list as its bottom, which gives
        // three lists in one nested column.
        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addTopFrameComponent(nositeljStudProgSPListaForm);
        sp1.addBottomFrameComponent(izvodjacStudProgSPListaForm);

        SplitFrameContainer sp2 = new SplitFrameContainer();
        sp2.addTopFrameComponent(sp1);
        sp2.addBottomFrameComponent(orgJedIzvodiStudProgSPListaForm);

        // sp3 uses JSplitPane.HORIZONTAL_SPLIT, so its two parts sit side by side: the main form
        // next to the nested column of lists, even though the methods are named top and bottom.
        SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT);
        sp3.addTopFrameComponent(visokoUcilisteForm);
        sp3.addBottomFrameComponent(sp2);

        // Only the outermost container is added to the frame; the forms reach the screen through
        // the nested containers.
        addFrameComponent(sp3);
        /* ***********************
         * MASTER/DETAIL VEZE
         * ***********************/
        Object [] bf1 = {"F.sifOrgJed"};
        // bf1 names the main form's key field and is reused for all three detail bindings. bf2
        // names the field in the Nositelj list that is paired with it.
        Object [] bf2 = {"F.sifUstNositelj"};
        // The arguments are the master form, the detail form, then the master field array and the
        // detail field array, in that order.
        bindMDForms(visokoUcilisteForm, nositeljStudProgSPListaForm,bf1,bf2);
        // The detail is first enabled for multi-form queries. The connection that follows then
        // passes a path string and the wrapper fields of the same two form fields used in the
        // binding just above, read from the forms built earlier in init.
        nositeljStudProgSPListaForm.setMultiFormQueryEnabled(true);
        visokoUcilisteForm.addMultiformQbeConnection(
                nositeljStudProgSPListaForm,
                "/nositeljStudProg/orgJed",
                new WrapperField[] {visokoUcilisteForm.getFormField("F.sifOrgJed").getWrapperField()}, 
                new WrapperField[] {nositeljStudProgSPListaForm.getFormField("F.sifUstNositelj").getWrapperField()});
        
        // For the Izvođač list, the main form's F.sifOrgJed is paired with F.sifUstIzvodjac.
        Object [] bf3 = {"F.sifUstIzvodjac"};
        bindMDForms(visokoUcilisteForm, izvodjacStudProgSPListaForm,bf1,bf3);
        izvodjacStudProgSPListaForm.setMultiFormQueryEnabled(true);
        visokoUcilisteForm.addMultiformQbeConnection(
                izvodjacStudProgSPListaForm,
                "/izvodjacStudProg/orgJed",
                new WrapperField[] {visokoUcilisteForm.getFormField("F.sifOrgJed").getWrapperField()}, 
                new WrapperField[] {izvodjacStudProgSPListaForm.getFormField("F.sifUstIzvodjac").getWrapperField()});
        
        // For the third list, the pairing is with F.sifOrgJedIzvodi, again against bf1.
        Object [] bf4 = {"F.sifOrgJedIzvodi"};
        bindMDForms(visokoUcilisteForm, orgJedIzvodiStudProgSPListaForm,bf1,bf4);
        orgJedIzvodiStudProgSPListaForm.setMultiFormQueryEnabled(true);
        visokoUcilisteForm.addMultiformQbeConnection(
                orgJedIzvodiStudProgSPListaForm,
                "/orgJedIzvodiStudProg/orgJed",
                new WrapperField[] {visokoUcilisteForm.getFormField("F.sifOrgJed").getWrapperField()}, 
                new WrapperField[] {orgJedIzvodiStudProgSPListaForm.getFormField("F.sifOrgJedIzvodi").getWrapperField()});

        
        // Registers VisokoUcilisteListaFrame, given by its class-name string, as this frame's list
        // view.
        bindList(VISOKOUCILISTE_LISTA_NAME,
                VISOKOUCILISTE_LISTA_TITLE,
                VISOKOUCILISTE_LISTA_CLASS);

        /*************/
        /* Lookup IL */
        /*************/
        Object[] bfFkMjesto = {"F.oznDrzava","F.postOzn"};
        // The MJESTO reference uses a composite key of two fields, F.oznDrzava and F.postOzn, with
        // the same names on the foreign-key and primary-key sides.
        Object[] bfPkMjesto = {"F.oznDrzava","F.postOzn"};

        // The GENORGJED, NADORGJED and MATORGJED references use different foreign-key fields on
        // the main form, but all three map to F.sifOrgJed in the lookup frame.
        Object[] bfFkGenOrgJed = {"F.sifGenOrgJed"};
        Object[] bfPkGenOrgJed = {"F.sifOrgJed"};

        Object[] bfFkNadOrgJed = {"F.sifNadOrgJed"};
        Object[] bfPkNadOrgJed = {"F.sifOrgJed"};

        Object[] bfFkMatOrgJed = {"F.sifMatOrgJed"};
        Object[] bfPkMatOrgJed = {"F.sifOrgJed"};

        // The remaining three references use the same field name on both sides.
        Object[] bfFkVrOrgJed = {"F.sifVrOrgJed"};
        Object[] bfPkVrOrgJed = {"F.sifVrOrgJed"};

        Object[] bfFkVrstaVU = {"F.sifVrVU"};
        Object[] bfPkVrstaVU = {"F.sifVrVU"};

        Object[] bfFkVrStatusAkreditacije = {"F.sifStatusAkreditacije"};
        Object[] bfPkVrStatusAkreditacije = {"F.sifStatusAkreditacije"};

        // Each reference is bound twice with the same key arrays: once as "Lookup free" with its
        // single-record class, and once as "Lookup grid" with its list class. Every binding uses
        // visokoUcilisteForm as the source form.
        bindLookup("Lookup free", 
                MJESTO_TITLE, 
                MJESTO_NAME, 
                MJESTO_MENU  , 
                MJESTO_CLASS, 
                visokoUcilisteForm, 
                bfFkMjesto, 
                bfPkMjesto);

        bindLookup("Lookup grid", 
                MJESTO_LISTA_TITLE, 
                MJESTO_LISTA_NAME, 
                MJESTO_LISTA_MENU  , 
                MJESTO_LISTA_CLASS, 
                visokoUcilisteForm, 
                bfFkMjesto, 
                bfPkMjesto);

        bindLookup("Lookup free", 
                GENORGJED_TITLE, 
                GENORGJED_NAME, 
                GENORGJED_MENU  , 
                GENORGJED_CLASS, 
                visokoUcilisteForm, 
                bfFkGenOrgJed, 
                bfPkGenOrgJed);

        bindLookup("Lookup grid", 
                GENORGJED_LISTA_TITLE, 
                GENORGJED_LISTA_NAME, 
                GENORGJED_LISTA_MENU  , 
                GENORGJED_LISTA_CLASS, 
                visokoUcilisteForm, 
                bfFkGenOrgJed, 
                bfPkGenOrgJed);

        // This NADORGJED pair is the only one that customizeOpening adjusts before it opens.
        bindLookup("Lookup free", 
                NADORGJED_TITLE, 
                NADORGJED_NAME, 
                NADORGJED_MENU,
                NADORGJED_CLASS,
                visokoUcilisteForm, 
                bfFkNadOrgJed, 
                bfPkNadOrgJed);

        bindLookup("Lookup grid", 
                NADORGJED_LISTA_TITLE, 
                NADORGJED_LISTA_NAME, 
                NADORGJED_LISTA_MENU,
                NADORGJED_LISTA_CLASS,
                visokoUcilisteForm, 
                bfFkNadOrgJed, 
                bfPkNadOrgJed);

        bindLookup("Lookup free", 
                MATORGJED_TITLE, 
                MATORGJED_NAME, 
                MATORGJED_MENU,
                MATORGJED_CLASS,
                visokoUcilisteForm, 
                bfFkMatOrgJed, 
                bfPkMatOrgJed);

        bindLookup("Lookup grid", 
                MATORGJED_LISTA_TITLE, 
                MATORGJED_LISTA_NAME, 
                MATORGJED_LISTA_MENU,
                MATORGJED_LISTA_CLASS,
                visokoUcilisteForm, 
                bfFkMatOrgJed, 
                bfPkMatOrgJed);

        bindLookup("Lookup free", 
                VRORGJED_TITLE, 
                VRORGJED_NAME, 
                VRORGJED_MENU,
                VRORGJED_CLASS,
                visokoUcilisteForm, 
                bfFkVrOrgJed, 
                bfPkVrOrgJed);

        bindLookup("Lookup grid", 
                VRORGJED_LISTA_TITLE, 
                VRORGJED_LISTA_NAME, 
                VRORGJED_LISTA_MENU,
                VRORGJED_LISTA_CLASS,
                visokoUcilisteForm, 
                bfFkVrOrgJed, 
                bfPkVrOrgJed);

        bindLookup("Lookup free", 
                VRSTAVU_TITLE, 
                VRSTAVU_NAME, 
                VRSTAVU_MENU,
                VRSTAVU_CLASS,
                visokoUcilisteForm, 
                bfFkVrstaVU, 
                bfPkVrstaVU);

        bindLookup("Lookup grid", 
                VRSTAVU_LISTA_TITLE, 
                VRSTAVU_LISTA_NAME, 
                VRSTAVU_LISTA_MENU,
                VRSTAVU_LISTA_CLASS,
                visokoUcilisteForm, 
                bfFkVrstaVU, 
                bfPkVrstaVU);

        // VRSTATUSAKREDITACIJE maps F.sifStatusAkreditacije to the same field name in the
        // StatusAkreditacije frames.
        bindLookup("Lookup free", 
                VRSTATUSAKREDITACIJE_TITLE, 
                VRSTATUSAKREDITACIJE_NAME, 
                VRSTATUSAKREDITACIJE_MENU,
                VRSTATUSAKREDITACIJE_CLASS,
                visokoUcilisteForm, 
                bfFkVrStatusAkreditacije, 
                bfPkVrStatusAkreditacije);
        bindLookup("Lookup grid", 
                VRSTATUSAKREDITACIJE_LISTA_TITLE, 
                VRSTATUSAKREDITACIJE_LISTA_NAME, 
                VRSTATUSAKREDITACIJE_LISTA_MENU,
                VRSTATUSAKREDITACIJE_LISTA_CLASS,
                visokoUcilisteForm, 
                bfFkVrStatusAkreditacije, 
                bfPkVrStatusAkreditacije);
    }

    /**
     * Prilikom prikazivanja soft lookupova, postavlja se
     * filter da ustrojbena jedinica ne može biti roditelj nje same
     */
    @Override
    protected void customizeOpening() {
        // lastChild is inherited state. Its default form is cast to ClassicForm so that the form's
        // fields can be read and given query criteria.
        ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();         
        // Both the single-record and the list NADORGJED lookup receive the same criteria.
        // GENORGJED and MATORGJED open the same classes but fail this name test, so they get no
        // criteria.
        if (lastChild.getName().equals(NADORGJED_LISTA_NAME) || lastChild.getName().equals(NADORGJED_NAME)) {
            // Values are read from the main form and written as QBE strings into the child form's
            // field of the same name.
            FormField  ff1 = visokoUcilisteForm.getFormField("F.sifMatOrgJed");
            WrapperField wf1 = ff1.getWrapperField();

            FormField  ff2 = childForm.getFormField("F.sifMatOrgJed");
            WrapperField  wf2 = ff2.getWrapperField();

            if (!wf1.isNull()) {//ako je matična jedinica postavljena, nadređena jedinica se traži unutar iste matične jedinice
                // The value is copied as plain text, so the child searches for that F.sifMatOrgJed
                // value. When the main form's field is null, nothing is written.
                wf2.setQbeString(wf1.getValue().toString());
            }        
            FormField  ff1vrOrgJed = visokoUcilisteForm.getFormField("F.sifVrOrgJed");
            WrapperField wf1vrOrgJed = ff1vrOrgJed.getWrapperField();

            FormField  ff2vrOrgJed = childForm.getFormField("F.sifVrOrgJed");
            WrapperField  wf2vrOrgJed = ff2vrOrgJed.getWrapperField();

            if (!wf1vrOrgJed.isNull()) {//ako je vrsta jedinice postavljena vrsta nema samu sebe za nadređenu
                // Prefixing "!=" turns the criterion into an exclusion: a main-form F.sifVrOrgJed
                // of 4 gives the child the QBE string "!=4". Nothing is written when the field is
                // null.
                wf2vrOrgJed.setQbeString("!="+wf1vrOrgJed.getValue().toString());
            }        
        }
    }
}
