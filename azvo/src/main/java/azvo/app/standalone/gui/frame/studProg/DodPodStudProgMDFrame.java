/*
 * Builds a window with a study programme form above a form of additional data about it, links the
 * two as master and detail on F.sifStudProg, and attaches lookup frames to the programme form's
 * coded fields. An anonymous subclass makes the programme form read-only, which leaves insert,
 * change and delete to the detail form. isActionPermittedByFrame adds one frame-level rule: it
 * refuses insertion in the detail form while that form reports a data state. That rule compares
 * against dodPodStudProgForm, which is null until init has run, so before then the rule never
 * matches.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.studProg.DodPodStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class DodPodStudProgMDFrame extends ClassicFormFrame
{
    /**
     * bindList takes only a name, title and class, so this group has no MENU constant.
     */
    public static final String STUDPROG_LISTA_NAME     = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE    = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS    = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    
    /**
     * The NOSITELJORGJED and IZVODJACORGJED groups point at the same frame classes with identical
     * titles and menu captions. Only their names differ, and init binds them to different
     * foreign-key fields.
     */
    public static final String NOSITELJORGJED_NAME     = "nositeljOrgJed";
    public static final String NOSITELJORGJED_TITLE    = "Organizacijska jedinica";
    public static final String NOSITELJORGJED_MENU     = "Organizacijska jedinica";
    public static final String NOSITELJORGJED_CLASS    = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    
    public static final String NOSITELJORGJED_LISTA_NAME  = "nositeljOrgJed_lista";
    public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_MENU  = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    
    public static final String IZVODJACORGJED_NAME     = "izvodjacOrgJed";
    public static final String IZVODJACORGJED_TITLE    = "Organizacijska jedinica";
    public static final String IZVODJACORGJED_MENU     = "Organizacijska jedinica";
    public static final String IZVODJACORGJED_CLASS    = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    
    public static final String IZVODJACORGJED_LISTA_NAME  = "izvodjacOrgJed_lista";
    public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_MENU  = "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    
    /**
     * Each remaining pair gives a single-record frame and its _LISTA_ grid counterpart for one
     * table. bindLookup receives their values in the order title, name, menu, class, which differs
     * from the declaration order of name, title, menu, class.
     */
    public static final String VRSTUDPROG_NAME         = "vrStudProg";
    public static final String VRSTUDPROG_TITLE        = "Vrsta studijskog programa";
    public static final String VRSTUDPROG_MENU         = "Vrsta studijskog programa";
    public static final String VRSTUDPROG_CLASS        = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
    
    public static final String VRSTUDPROG_LISTA_NAME      = "vrStudProg_lista";
    public static final String VRSTUDPROG_LISTA_TITLE     = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_MENU      = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
    
    public static final String TIPSTUDPROG_NAME        = "tipStudProg";
    public static final String TIPSTUDPROG_TITLE       = "Tip studijskog programa";
    public static final String TIPSTUDPROG_MENU        = "Tip studijskog programa";
    public static final String TIPSTUDPROG_CLASS       = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
    
    public static final String TIPSTUDPROG_LISTA_NAME     = "tipStudProg_lista";
    public static final String TIPSTUDPROG_LISTA_TITLE    = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_MENU     = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_CLASS    = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
    
    public static final String STRUCNINAZIV_NAME       = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE      = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU       = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS      = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
    
    public static final String STRUCNINAZIV_LISTA_NAME    = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE   = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU    = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS   = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
    
    public static final String STATSTUDPROG_NAME       = "statStudProg";
    public static final String STATSTUDPROG_TITLE      = "Status studijskog programa";
    public static final String STATSTUDPROG_MENU       = "Status studijskog programa";
    public static final String STATSTUDPROG_CLASS      = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
    
    public static final String STATSTUDPROG_LISTA_NAME    = "statStudProg_lista";
    public static final String STATSTUDPROG_LISTA_TITLE   = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_MENU    = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_CLASS   = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
    
    public static final String PODRUCJE_NAME           = "podrucje";
    public static final String PODRUCJE_TITLE          = "Znanstveno područje";
    public static final String PODRUCJE_MENU           = "Znanstveno područje";
    public static final String PODRUCJE_CLASS          = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
    
    public static final String PODRUCJE_LISTA_NAME        = "podrucje_lista";
    public static final String PODRUCJE_LISTA_TITLE       = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_MENU        = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_CLASS       = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
    
    public static final String POLJE_NAME              = "polje";
    public static final String POLJE_TITLE             = "Znanstveno polje";
    public static final String POLJE_MENU              = "Znanstveno polje";
    public static final String POLJE_CLASS             = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
    
    public static final String POLJE_LISTA_NAME           = "polje_lista";
    public static final String POLJE_LISTA_TITLE          = "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_MENU           = "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_CLASS          = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
    
    
    /**
     * Both fields are set once in init. isActionPermittedByFrame compares the last focused form
     * against dodPodStudProgForm by reference.
     */
    protected DodPodStudProgForm dodPodStudProgForm;
    protected StudProgForm studProgForm;
    
    
    protected void init()
    {
        dodPodStudProgForm = new DodPodStudProgForm(this, "Dodatni podaci o studijskom programu");
        
        // The anonymous subclass blocks insert, delete and change on the programme form and defers
        // every other action name to the inherited rule. Matching is exact and case-sensitive, and
        // a null name throws NullPointerException.
        studProgForm = new StudProgForm(this)
        {
            protected boolean isActionPermittedRoot(String actionName)
            {
                if(actionName.equals("Unesi") ||
                   actionName.equals("Obriši") ||
                   actionName.equals("Izmijeni")   ) return false;
                
                return super.isActionPermittedRoot(actionName);
            }
        };
        
        addForm(studProgForm);
        addForm(dodPodStudProgForm);
        
        
        // A single split container holds the programme form on top and the detail form below, and
        // it becomes the frame's only layout component.
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(studProgForm);
        sp1.addBottomFrameComponent(dodPodStudProgForm);
        
        addFrameComponent(sp1);
        
        
        // The same one-element array serves as both the master and the detail key list, so both
        // forms are matched on their F.sifStudProg field.
        Object[] bf1 = { "F.sifStudProg" };
        bindMDForms(studProgForm, dodPodStudProgForm, bf1, bf1);
        
        
        // The detail form has multi-form search switched on and is registered with the programme
        // form under the path /dodPodStudProg/studProg.
        dodPodStudProgForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(dodPodStudProgForm, "/dodPodStudProg"+"/"+"studProg");
        
        // Registers the study programme grid frame as this frame's list view, using the
        // STUDPROG_LISTA constants.
        bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
        
        
        // The two organisational-unit foreign keys, F.sifUstNositelj and F.sifUstIzvodjac, both
        // resolve against the same primary field F.sifOrgJed. Every other table uses the same
        // field name on both sides.
        Object[] bfFkNositeljOrgJed = { "F.sifUstNositelj" };
        Object[] bfPkNositeljOrgJed = { "F.sifOrgJed" };
        
        Object[] bfFkIzvodjacOrgJed = { "F.sifUstIzvodjac" };
        Object[] bfPkIzvodjacOrgJed = { "F.sifOrgJed" };
        
        Object[] bfFkVrStudProg = { "F.sifVrStudProg" };
        Object[] bfPkVrStudProg = { "F.sifVrStudProg" };
        
        Object[] bfFkTipStudProg = { "F.sifTipStudProg" };
        Object[] bfPkTipStudProg = { "F.sifTipStudProg" };
        
        Object[] bfFkStrucniNaziv = { "F.sifStrucniNaziv" };
        Object[] bfPkStrucniNaziv = { "F.sifStrucniNaziv" };
        
        Object[] bfFkStatStudProg = { "F.sifStatStudProg" };
        Object[] bfPkStatStudProg = { "F.sifStatStudProg" };
        
        Object[] bfFkPodrucje = { "F.sifPodrucje" };
        Object[] bfPkPodrucje = { "F.sifPodrucje" };
        
        Object[] bfFkPolje = { "F.sifPolje" };
        Object[] bfPkPolje = { "F.sifPolje" };
        
        // Every lookup is attached to studProgForm and none to the detail form. Each table gets
        // two bindings, a "Lookup free" single-record frame and a "Lookup grid" list frame, and
        // both use the same FK/PK arrays. For example, this pair maps F.sifUstNositelj to
        // F.sifOrgJed.
        bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        
        // Same target frames and titles as the previous pair, but keyed on F.sifUstIzvodjac and
        // registered under the IZVODJACORGJED names.
        bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        
        bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        
        bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
        
        bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        
        bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        
        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        
        bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    }
    
    /**
     * A frame-level check applied on top of the inherited rule. When the detail form was focused
     * last and the action is "Unesi", insertion is refused if getFsa().isDataState() is true. In
     * every other case, including focus on the programme form, the superclass decides.
     */
    protected boolean isActionPermittedByFrame(String actionName)
	{
	    
    	if( getLastFocusedForm() == dodPodStudProgForm && actionName.equals("Unesi")  )
    	{
    		// Worked case: with focus on the detail form, action "Unesi" and data state true, the
    		// result is false. The same action with data state false falls through to the
    		// superclass call below.
    		if( dodPodStudProgForm.getFsa().isDataState() )
	    		return false;
    	}
    	return super.isActionPermittedByFrame(actionName);
	}
    
}
