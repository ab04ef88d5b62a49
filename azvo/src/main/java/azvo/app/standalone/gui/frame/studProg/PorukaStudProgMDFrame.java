/*
 * Builds a master-detail window with a study programme in the top pane and that programme's
 * messages in the bottom pane, linked on the programme key so the bottom pane follows the selected
 * programme. While the programme form has focus, the frame refuses insert, update and delete on
 * it. Its foreign-key fields get free and grid lookups into organisational unit, programme type,
 * title, status, area and field windows. A custom toolbar button opens a dialog for a reply text.
 * On OK the text is stored as a new text row, and a database procedure links that row to the
 * sender and programme of the current message, all in one transaction. init must run before the
 * other methods, because they read the two form fields it assigns.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.studProg.PorukaForm;
import azvo.db.wrapper.basic.TekstPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.LongvarcharField;

import java.awt.Dimension;
import java.sql.SQLException;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The constant groups below are passed as menu labels, window names, titles and class names to
 * bindList and bindLookup in init.
 */
public class PorukaStudProgMDFrame extends ClassicFormFrame{
    
    /**
     * Used by bindList to open the grid list of study programmes for the master form.
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    
    /**
     * Each lookup target has a plain group bound as "Lookup free" and a _LISTA group bound as
     * "Lookup grid". The nositelj and izvodjac groups name the same window classes but carry
     * distinct window names.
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
     * Created in init and read later by the action and permission methods, so neither may be used
     * before init has run.
     */
    protected StudProgForm studProgForm;
    protected PorukaForm porukaForm;
    
    /**
     * Registers both forms, places them in a split container, links them for query-by-example and
     * master-detail, then binds the list and the lookups of the master form.
     */
    protected void init() {
        studProgForm = new StudProgForm(this);
        porukaForm = new PorukaForm(this);
        
        addForm(studProgForm);
        addForm(porukaForm);
        
        SplitFrameContainer sp = new SplitFrameContainer(this);
        sp.addTopFrameComponent(studProgForm);
        sp.addBottomFrameComponent(porukaForm);
        addFrameComponent(sp);
        
        // The message form is joined to the programme form's query under the name "studProg", so a
        // query on the master can also draw on the detail form.
        porukaForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(porukaForm, "studProg");
        
        // One field name serves as both the master key and the detail key, so the detail rows
        // shown are those whose F.sifStudProg equals the master's current value.
        Object[] bf = {"F.sifStudProg"};
        
        bindMDForms(studProgForm, porukaForm, bf, bf);        
        
        bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS); 
        // The nositelj and izvodjac pairs map two different foreign-key fields of the programme
        // onto the same primary key F.sifOrgJed of the organisational unit window.
        Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"}; //dajemo koji je fk
        Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"}; //dajemo koji je pk      
        
        Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"}; //dajemo koji je fk
        Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"}; //dajemo koji je pk 
        
        Object[] bfFkVrStudProg = {"F.sifVrStudProg"}; //dajemo koji je fk
        Object[] bfPkVrStudProg = {"F.sifVrStudProg"}; //dajemo koji je pk
        
        Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"}; //dajemo koji je fk
        Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"}; //dajemo koji je pk
        
        Object[] bfFkStatStudProg = {"F.sifStatStudProg"}; //dajemo koji je fk
        Object[] bfPkStatStudProg = {"F.sifStatStudProg"}; //dajemo koji je pk        
        
        Object[] bfFkPodrucje = {"F.sifPodrucje"}; //dajemo koji je fk
        Object[] bfPkPodrucje = {"F.sifPodrucje"}; //dajemo koji je pk
        
        Object[] bfFkPolje = {"F.sifPolje"}; //dajemo koji je fk
        Object[] bfPkPolje = {"F.sifPolje"}; //dajemo koji je pk
        
        // Each target is bound twice with the same key arrays; only the lookup kind and the
        // constant group differ.
        bindLookup("Lookup free", NOSITELJORGJED_MENU, NOSITELJORGJED_NAME, 
                NOSITELJORGJED_TITLE, NOSITELJORGJED_CLASS, studProgForm, bfFkNositeljOrgJed, 
                bfPkNositeljOrgJed);
        bindLookup("Lookup grid", NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_NAME, 
                NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_CLASS, studProgForm, bfFkNositeljOrgJed, 
                bfPkNositeljOrgJed);
        
        bindLookup("Lookup free", IZVODJACORGJED_MENU, IZVODJACORGJED_NAME, 
                IZVODJACORGJED_TITLE, IZVODJACORGJED_CLASS, studProgForm, bfFkIzvodjacOrgJed, 
                bfPkIzvodjacOrgJed);
        bindLookup("Lookup grid", IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_NAME, 
                IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_CLASS, studProgForm, bfFkIzvodjacOrgJed, 
                bfPkIzvodjacOrgJed);
        
        bindLookup("Lookup free", VRSTUDPROG_MENU, VRSTUDPROG_NAME, 
                VRSTUDPROG_TITLE, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, 
                bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_NAME, 
                VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, 
                bfPkVrStudProg);
        
        bindLookup("Lookup free", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, 
                STRUCNINAZIV_TITLE, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, 
                bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, 
                STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, 
                bfPkStrucniNaziv);
        
        bindLookup("Lookup free", STATSTUDPROG_MENU, STATSTUDPROG_NAME, 
                STATSTUDPROG_TITLE, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, 
                bfPkStatStudProg);
        bindLookup("Lookup grid", STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_NAME, 
                STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, 
                bfPkStatStudProg);
        
        bindLookup("Lookup free", PODRUCJE_MENU, PODRUCJE_NAME, 
                PODRUCJE_TITLE, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, 
                bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_NAME, 
                PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, 
                bfPkPodrucje);
        
        bindLookup("Lookup free", POLJE_MENU, POLJE_NAME, 
                POLJE_TITLE, POLJE_CLASS, studProgForm, bfFkPolje, 
                bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_MENU, POLJE_LISTA_NAME, 
                POLJE_LISTA_TITLE, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, 
                bfPkPolje);
    }
    
    // ----------------------- Custom toolbar button functionalities --------------------- //
    private static final String ODGOVOR_BUTTON = "Odgovori na poruku";
    
    /**
     * The button label is also the action string compared in executeCustomAction and
     * isActionPermittedByFrame, so a change to ODGOVOR_BUTTON carries through to all three.
     */
    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new ControlButton(ODGOVOR_BUTTON));
    }
    
    @Override
    public void executeCustomAction(String action) {
        // Any other action string falls through with no effect here.
        if(action.equals(ODGOVOR_BUTTON)){
            unesiOdgovor();
        }
    }

    
    /**
     * The two checks run in turn. For example, "Unesi" with the message form focused passes the
     * first check and, not being the reply action, also passes the second, giving true. "Unesi"
     * with the programme form focused returns false at once.
     */
    @Override
    protected boolean isActionPermittedByFrame(String action){
        if(getLastFocusedForm() == studProgForm){
            if(action.equals("Unesi") || action.equals("Izmijeni") ||
                    action.equals("Obri\u0161i")){
                return false;
            }
        }
        // Reply is allowed only while the message form is in BROWSE state, because unesiOdgovor
        // reads the sender and programme keys from that form's current row.
        if(action.equals(ODGOVOR_BUTTON) && porukaForm.getFsa().getState() != FSA.BROWSE){
            return false;
        }
        return true;
    }
    
    /**
     * Collects the reply text through the dialog, then inserts the text row and calls the
     * procedure that creates the message. It either commits both or rolls back.
     */
    public void unesiOdgovor(){
        // Starts empty and is filled by the dialog's ok through setString; on cancel it is never
        // read.
        LongvarcharField tekstOdgovora = new LongvarcharField();
        OdgovorDialog od = new OdgovorDialog(this, "Unos odgovora", tekstOdgovora);
        // The result is read right after show returns, so this relies on show not returning until
        // the dialog is closed.
        od.show();
        // Cancelling disposes the dialog and leaves the database untouched.
        if(od.isCanceled()){
            od.dispose();
            return;
        }
        
        TekstPorukaWrapper tekstPorukeWrapper = new TekstPorukaWrapper();
        // Copies the formatted reply text into the wrapper's tekst field before the insert.
        tekstPorukeWrapper.tekst.setValue(tekstOdgovora.getFormatted());       
        try{
            // One unit of work spans the text insert and the procedure call, so a failure in
            // either rolls back both.
            beginWork();
            tekstPorukeWrapper.insert();
            // Passes the sender and programme keys, quoted from the current message row, together
            // with the serial key produced by the insert just before. getLastSerialInserted is
            // therefore only meaningful after insert has run.
            DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE insertPoruka ("+ 
                    porukaForm.getFormField("F.oznOsobaSalje").getWrapperField().getQuotedFormatted() + ", " +
                    porukaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + ", " +
                    tekstPorukeWrapper.getLastSerialInserted() +")"
                    );
            commitWork();
            // Refetches after the commit so the new message shows in the bottom pane.
            porukaForm.refetch();
        }catch(SQLException e){
            // The SQL error is shown on the message form, then the transaction is rolled back. A
            // failing rollback is reported on the frame instead.
            porukaForm.setMessage(e);
            try {
                rollbackWork();
            } catch (SQLException er) {
                setMessage(er);
            }
        }               
        
    }
    
    // ---------------------------- Private classes -------------------------------------------- //
    private class OdgovorDialog extends BasicDialog{
        
        /**
         * Set only by cancel, so it stays false when the dialog is closed with OK.
         */
        private boolean canceled = false;
        private JScrollPane jsp;
        private JTextArea odgovor;
        /**
         * Owned by the caller; ok writes into it, and the caller reads it after the dialog closes.
         */
        private LongvarcharField tekstOdgovora;
        
        
        
        /**
         * Adds OK and Cancel buttons and a 20-row by 50-column wrapping text area inside a scroll
         * pane. It then sizes the dialog through the overridden pack, fixes that size and centres
         * the dialog on the parent.
         */
        public OdgovorDialog(FormFrame parent, String title, LongvarcharField tekstOdgovora){
            super(parent.getMainFrame(), title);
            this.tekstOdgovora = tekstOdgovora; 
            addOkCancelButtons();
            odgovor = new JTextArea(20,50);
            odgovor.setLineWrap(true);
            
            jsp = new JScrollPane(odgovor); 
            fieldPanel.add(jsp);
            finishAdd();
            pack();
            setResizable(false);
            setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
        }
        
        /**
         * Enforces a minimum of 300 by 300 after the normal pack. For example, a packed size of
         * 250 by 400 becomes 300 by 400. The constructor calls this before setResizable(false), so
         * the dialog keeps that size.
         */
        public void pack(){
            super.pack();
            Dimension size = this.getSize();
            if(size.width < 300){
                size.width = 300;
            }
            if(size.height < 300){
                size.height = 300;
            }
            this.setSize(size);
        }
        
        public void cancel(){
            canceled = true;
            super.cancel();
        }
        public final boolean isCanceled(){
            return canceled;
        }
        
        /**
         * Copies the text before calling super.ok, so the field already holds the reply when the
         * base class closes the dialog.
         */
        public void ok(){
            this.tekstOdgovora.setString(odgovor.getText());
            super.ok();
        }
    }    
}
