/*
 * Builds a window in which a role form drives two lists of document types. One list depends on
 * audit status and the other does not. init creates the three forms and registers them. It nests
 * them in two split containers and links both lists to the role form on F.sifUlogaOK, for
 * master-detail and for multi-form query. It then binds a role list and the lookups, with
 * audit-status lookups going only to the status-dependent list.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.basic.UlogaOKForm;
import azvo.app.standalone.gui.form.basic.UlogaStatusVrDokumentIzmjenaListaForm;
import azvo.app.standalone.gui.form.basic.UlogaStatusVrDokumentPregledListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * Okvir za prikaz master-detail veze uloge i vrsta dokumenata koje uloga smije mijenjati i pregledavati.
 */
public class DozvolaUlogaVrDokumentMDFrame extends  ClassicFormFrame {
    /**
     * Name, title and frame class of the role list that init passes to bindList.
     */
    public static final String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
    public static final String ULOGAOK_LISTA_TITLE = "Lista-uloga u postupku prosudbe ustanove";
    public static final String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
    
    /**
     * Name, title, menu text and frame class for the single-record and list lookups of audit
     * status.
     */
    public static final String STATAUDIT_NAME = "statAudit";
    public static final String STATAUDIT_TITLE = "Status prosudbe ustanove";
    public static final String STATAUDIT_MENU = "Status prosudbe ustanove";
    public static final String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
    public static final String STATAUDIT_LISTA_NAME = "statAudit_lista";
    public static final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe ustanove";
    public static final String STATAUDIT_LISTA_MENU =    "Lista-Status prosudbe ustanove";
    public static final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
    /**
     * The same kind of constants for the document type lookups, which both detail lists use.
     */
    public static final String VRDOKUMOK_NAME = "vrDokumOK";
    public static final String VRDOKUMOK_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMOK_MENU = "Vrsta dokumenta";
    
    public static final String VRDOKUMOK_CLASS = "azvo.app.standalone.gui.frame.katalog.VrDokumentOKMLFrame";
    public static final String VRDOKUMOK_LISTA_NAME = "vrDokumOK_lista";
    public static final String VRDOKUMOK_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMOK_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.VrDokumentOKMLListaFrame";
    
    /**
     * Assigned only in init, so they are null until it runs.
     */
    protected UlogaOKForm ulogaOKForm;
    protected UlogaStatusVrDokumentIzmjenaListaForm ulogaStatusVrDokumentIzmjenaListaForm;
    protected UlogaStatusVrDokumentPregledListaForm ulogaStatusVrDokumentPregledListaForm;
    
    
    /** Inicijalizira okvir i njegovu osnovnu strukturu. */
    protected void init() {
        ulogaOKForm = new UlogaOKForm(this);
        ulogaStatusVrDokumentIzmjenaListaForm = new UlogaStatusVrDokumentIzmjenaListaForm(this,"Vrste dokumenata koje uloga može mijenjati s obzirom na status prosudbe");
        ulogaStatusVrDokumentPregledListaForm = new UlogaStatusVrDokumentPregledListaForm(this,"Vrste dokumenata koje uloga može pregledavati (bez obzira na trenutni status prosudbe)");
        
        addForm(ulogaOKForm);
        addForm(ulogaStatusVrDokumentIzmjenaListaForm);
        addForm(ulogaStatusVrDokumentPregledListaForm);
        // sp1 stacks the status-dependent list over the viewing list, and sp2 puts the role form
        // over sp1. Only sp2 is added to the frame, so it holds all three forms.
        SplitFrameContainer sp1=new SplitFrameContainer(this);
        sp1.addTopFrameComponent(ulogaStatusVrDokumentIzmjenaListaForm);
        sp1.addBottomFrameComponent(ulogaStatusVrDokumentPregledListaForm);
        SplitFrameContainer sp2=new SplitFrameContainer( this);
        sp2.addTopFrameComponent(ulogaOKForm);
        sp2.addBottomFrameComponent(sp1);
        addFrameComponent(sp2);
        
        // Each list is switched to multi-form query and then registered with the role form under a
        // path from the list's entity to ulogaOK.
        ulogaStatusVrDokumentIzmjenaListaForm.setMultiFormQueryEnabled(true);
        ulogaOKForm.addMultiformQbeConnection(ulogaStatusVrDokumentIzmjenaListaForm,"/ulogaStatusVrDokumentIzmjena/ulogaOK");
        
        ulogaStatusVrDokumentPregledListaForm.setMultiFormQueryEnabled(true);
        ulogaOKForm.addMultiformQbeConnection(ulogaStatusVrDokumentPregledListaForm,"/ulogaStatusVrDokumentPregled/ulogaOK");
        
        // One array serves as both field-list arguments of both bindMDForms calls, so both lists
        // follow the role form through the same field.
        Object[] bfUlogaOKUlogaTermin={"F.sifUlogaOK"};
        
        bindMDForms(ulogaOKForm,ulogaStatusVrDokumentIzmjenaListaForm,bfUlogaOKUlogaTermin,bfUlogaOKUlogaTermin);
        bindMDForms(ulogaOKForm,ulogaStatusVrDokumentPregledListaForm,bfUlogaOKUlogaTermin,bfUlogaOKUlogaTermin);
        
        bindList(ULOGAOK_LISTA_NAME,ULOGAOK_LISTA_TITLE,ULOGAOK_LISTA_CLASS);
        
        // The foreign and primary key arrays hold the same field name, so a detail row and the
        // lookup frame's record meet on one name, for example F.sifVrDokumentOK on both sides.
        Object[] bfFkStatAudit={"F.sifStatAudit"};
        Object[] bfPkStatAudit={"F.sifStatAudit"};
        Object[] bfFkVrDokumOK={"F.sifVrDokumentOK"};
        Object[] bfPkVrDokumOK={"F.sifVrDokumentOK"};
        
        //Dodjela lovkapova vrDokumOK
        bindLookup("Lookup free",VRDOKUMOK_TITLE,VRDOKUMOK_NAME,VRDOKUMOK_TITLE,VRDOKUMOK_CLASS,ulogaStatusVrDokumentPregledListaForm,bfFkVrDokumOK,bfPkVrDokumOK);
        bindLookup("Lookup grid",VRDOKUMOK_LISTA_TITLE,VRDOKUMOK_LISTA_NAME,VRDOKUMOK_LISTA_TITLE,VRDOKUMOK_LISTA_CLASS,ulogaStatusVrDokumentPregledListaForm,bfFkVrDokumOK,bfPkVrDokumOK);
        
        bindLookup("Lookup free",VRDOKUMOK_TITLE,VRDOKUMOK_NAME,VRDOKUMOK_TITLE,VRDOKUMOK_CLASS,ulogaStatusVrDokumentIzmjenaListaForm,bfFkVrDokumOK,bfPkVrDokumOK);
        bindLookup("Lookup grid",VRDOKUMOK_LISTA_TITLE,VRDOKUMOK_LISTA_NAME,VRDOKUMOK_LISTA_TITLE,VRDOKUMOK_LISTA_CLASS,ulogaStatusVrDokumentIzmjenaListaForm,bfFkVrDokumOK,bfPkVrDokumOK);
        
        //Dodjela lovkapova statAudit
        bindLookup("Lookup free",STATAUDIT_TITLE,STATAUDIT_NAME,STATAUDIT_TITLE,STATAUDIT_CLASS,ulogaStatusVrDokumentIzmjenaListaForm,bfFkStatAudit,bfPkStatAudit);
        bindLookup("Lookup grid",STATAUDIT_LISTA_TITLE,STATAUDIT_LISTA_NAME,STATAUDIT_LISTA_TITLE,STATAUDIT_LISTA_CLASS,ulogaStatusVrDokumentIzmjenaListaForm,bfFkStatAudit,bfPkStatAudit);
    }
    
}
