/*
 * Builds a window around an annual plan form with two detail lists, one for the plan's documents
 * and one for the institutions it covers. init splits the plan and its documents inside one
 * container and places that above the institution list. It links both lists to the plan on
 * F.godina, for master-detail and for multi-form query. It then binds institution and person
 * lookups to the institution list only. customizeOpening narrows the person lookups by the
 * institution currently in that list, and saveContext refetches a parent frame named
 * "promjenaStatusAudit" after a save.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKGodisnjiPlanAuditListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.GodisnjiPlanAuditForm;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JSplitPane;

/**
 * Okvir za prikaz master-detail veze godišnjeg plana, njegovih dokumenata i obuhvaćenih ustanova.
 */
public class GodisnjiPlanAuditMDFrame extends  ClassicFormFrame {
    
    
    /**
     * Name, title and frame class of the plan list that init passes to bindList.
     */
    public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
    public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan";
    public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
    /**
     * Institution lookup constants; their frames are bound to the institution list's
     * F.sifUstanova.
     */
    public static final String ORGJED_NAME = "orgjed";
    public static final String ORGJED_TITLE = "Ustanova";
    public static final String ORGJED_MENU = "Ustanova";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String ORGJED_LISTA_NAME = "orgjed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
    public static final String ORGJED_LISTA_MENU =    "Lista-Ustanova";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba zaposlena na ustanovi";
    public static final String OSOBA_MENU = "Osoba zaposlena na ustanovi";
    
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba zaposlena na ustanovi";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba zaposlena na ustanovi";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
    /**
     * These classes are the same as OSOBA_CLASS and OSOBA_LISTA_CLASS, so the two person lookups
     * differ only by name. customizeOpening compares those names to choose the filter.
     */
    public static final String OSOBA2_NAME = "osoba2";
    public static final String OSOBA2_TITLE = "Osoba zaposlena u Agenciji";
    public static final String OSOBA2_MENU = "Osoba zaposlena u Agenciji";
    
    public static final String OSOBA2_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    public static final String OSOBA2_LISTA_NAME = "osoba2_lista";
    public static final String OSOBA2_LISTA_TITLE = "Lista-Osoba zaposlena u Agenciji";
    public static final String OSOBA2_LISTA_MENU = "Lista-Osoba zaposlena u Agenciji";
    public static final String OSOBA2_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
    
    /**
     * Assigned in init. customizeOpening reads auditUstListaForm, so it relies on init having run.
     */
    protected GodisnjiPlanAuditForm godisnjiPlanAuditForm;
    protected DokumentOKGodisnjiPlanAuditListaForm dokumentOKGodisnjiPlanAuditListaForm;
    protected AuditUstListaForm auditUstListaForm;
    
    
    /** Inicijalizira okvir i njegovu osnovnu strukturu. */
    protected void init() {
        godisnjiPlanAuditForm = new GodisnjiPlanAuditForm(this,"Godišnji plan");
        dokumentOKGodisnjiPlanAuditListaForm = new DokumentOKGodisnjiPlanAuditListaForm(this,"Dokumenti godišnjeg plana");
        auditUstListaForm = new AuditUstListaForm(this,"Ustanove obuhvaćene godišnjim planom");
        
        addForm(godisnjiPlanAuditForm);
        addForm(dokumentOKGodisnjiPlanAuditListaForm);
        addForm(auditUstListaForm);
        
        // The inner split is built with JSplitPane.HORIZONTAL_SPLIT, the Swing constant for a
        // left-right division, while sp2 uses the no-argument constructor.
        SplitFrameContainer sp1 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT);
        sp1.addTopFrameComponent(godisnjiPlanAuditForm);
        sp1.addBottomFrameComponent(dokumentOKGodisnjiPlanAuditListaForm);
        
        SplitFrameContainer sp2 = new SplitFrameContainer();
        sp2.addTopFrameComponent(sp1);
        sp2.addBottomFrameComponent(auditUstListaForm);
        
        addFrameComponent(sp2);
        
        
        // One array is passed as both field lists of both bindMDForms calls, so documents and
        // institutions follow the selected plan through F.godina.
        Object[] bfFkGodina = {"F.godina"};
       
        
        bindMDForms(godisnjiPlanAuditForm,  dokumentOKGodisnjiPlanAuditListaForm, bfFkGodina, bfFkGodina);
        bindMDForms(godisnjiPlanAuditForm,  auditUstListaForm, bfFkGodina, bfFkGodina);
       
        
        
        // Each list is switched to multi-form query and then registered with the plan form under a
        // path from the list's entity to godisnjiPlanAudit.
        dokumentOKGodisnjiPlanAuditListaForm.setMultiFormQueryEnabled(true);
        godisnjiPlanAuditForm.addMultiformQbeConnection(dokumentOKGodisnjiPlanAuditListaForm,"/dokumentOKGodisnjiPlanAudit/godisnjiPlanAudit");
        
        auditUstListaForm.setMultiFormQueryEnabled(true);
        godisnjiPlanAuditForm.addMultiformQbeConnection(auditUstListaForm,"/auditUst/godisnjiPlanAudit");
        
        bindList(GODISNJIPLANAUDIT_LISTA_NAME,GODISNJIPLANAUDIT_LISTA_TITLE,GODISNJIPLANAUDIT_LISTA_CLASS);
        
        // Here the foreign and primary key names differ. The list's F.sifUstanova is matched to
        // F.sifOrgJed in the institution frames. Both F.oznKoordinatorUst and F.oznKoordinator are
        // matched to F.oznOsoba of the person frames.
        Object[] bfFkSifOrgjed={"F.sifUstanova"};
        Object[] bfPkSifOrgjed={"F.sifOrgJed"};
         
        Object[] bfFkOsoba={"F.oznKoordinatorUst"};
        Object[] bfPkOsoba={"F.oznOsoba"};
        
        Object[] bfFkOsoba2={"F.oznKoordinator"};
        Object[] bfPkOsoba2={"F.oznOsoba"};
        
        
        // Each target gets a "Lookup free" entry for its single-record frame and a "Lookup grid"
        // entry for its list frame, all attached to the institution list.
        bindLookup("Lookup free",ORGJED_TITLE,ORGJED_NAME,ORGJED_TITLE,ORGJED_CLASS,auditUstListaForm,bfFkSifOrgjed,bfPkSifOrgjed);
        bindLookup("Lookup grid",ORGJED_LISTA_TITLE,ORGJED_LISTA_NAME,ORGJED_LISTA_TITLE,ORGJED_LISTA_CLASS,auditUstListaForm,bfFkSifOrgjed,bfPkSifOrgjed);
        
        bindLookup("Lookup free",OSOBA_TITLE,OSOBA_NAME,OSOBA_TITLE,OSOBA_CLASS,auditUstListaForm,bfFkOsoba,bfPkOsoba);
        bindLookup("Lookup grid",OSOBA_LISTA_TITLE,OSOBA_LISTA_NAME,OSOBA_LISTA_TITLE,OSOBA_LISTA_CLASS,auditUstListaForm,bfFkOsoba,bfPkOsoba);
        
        bindLookup("Lookup free",OSOBA2_TITLE,OSOBA2_NAME,OSOBA2_TITLE,OSOBA2_CLASS,auditUstListaForm,bfFkOsoba2,bfPkOsoba2);
        bindLookup("Lookup grid",OSOBA2_LISTA_TITLE,OSOBA2_LISTA_NAME,OSOBA2_LISTA_TITLE,OSOBA2_LISTA_CLASS,auditUstListaForm,bfFkOsoba2,bfPkOsoba2);
    
    }
    
    /**
     * Ograničava lookup osoba2 na osobe zaposlene u Agenciji, a lookup osoba na osobe
     * zaposlene na ustanovi odabranoj u listi ustanova.
     */
    @Override
    protected void customizeOpening() {
        // The cast runs before any name check. The default form of whichever child lastChild
        // refers to must therefore be a ClassicForm, or a ClassCastException is thrown. Children
        // with other names are left unchanged.
        ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
        if(lastChild.getName().equals(OSOBA2_NAME) || lastChild.getName().equals(OSOBA2_LISTA_NAME)) {
            // The osoba2 lookups get a fixed condition on osoba.sifMatUstanova that does not
            // depend on the current row.
            childForm.getWrapper().getQBEManager().setPredefinedWherePart("osoba.sifMatUstanova = 100");
            
        }
        if(lastChild.getName().equals(OSOBA_NAME) || lastChild.getName().equals(OSOBA_LISTA_NAME)) {
            // Reads F.sifUstanova from the institution list, the field the institution lookup
            // fills. Its quoted, formatted value is appended to the condition, so the person
            // lookup is limited to people whose sifMatUstanova equals the institution in the
            // current row.
            if(!auditUstListaForm.getFormField("F.sifUstanova").getWrapperField().isNull()){
                childForm.getWrapper().getQBEManager().setPredefinedWherePart("osoba.sifMatUstanova = " + auditUstListaForm.getFormField("F.sifUstanova").getWrapperField().getQuotedFormatted());
            }
            else {
                // When the current row has no institution, the predefined condition is set to the
                // empty string.
                childForm.getWrapper().getQBEManager().setPredefinedWherePart("");
            }
        }
        
        
    }
    
    @Override
    public void saveContext() {
        // The parent class save runs first. The null check keeps getName from being called when
        // this frame has no parent. When the parent is "promjenaStatusAudit", its default form,
        // cast to FreeForm, is refetched after the save.
        super.saveContext();
        if (mainFrame.getParentFrame(this)!=null && mainFrame.getParentFrame(this).getName().equals("promjenaStatusAudit")){
            ((FreeForm)((FormFrame)mainFrame.getParentFrame(this)).getDefaultForm()).refetch();
        }
    }
    
    
    
}
