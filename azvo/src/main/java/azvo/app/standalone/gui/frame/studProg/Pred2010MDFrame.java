/*
 * Builds a master-detail window with courses in the top form and their load records as a list
 * below, linked on both course key and unit key. The course form gets free and grid lookups into
 * units, and the load list gets a grid lookup into teaching types. customizeOpening narrows those
 * child lists before they open. The unit grid shows only units whose type has oznVU = 'D'. The
 * teaching-type list shows only types already in the current course's load, or nothing, with an
 * error message, when the load form is not browsing. At the end of init, checkOrgJed looks up the
 * logged-in user in rtOsobaUst. When exactly one row exists, it records that row's unit key and
 * sets isOnlyOrgJed, both exposed by public getters.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.OptPred2010ListaForm;
import azvo.app.standalone.gui.form.basic.Pred2010Form;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

public class Pred2010MDFrame extends ClassicFormFrame {
    
    public static final String PRED2010_LISTA_NAME = "pred2010_lista";
    public static final String PRED2010_LISTA_TITLE = "Lista-Predmet";
    public static final String PRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010ListaFrame";    
    
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Visoko učilište";
    public static final String ORGJED_MENU = "Visoko učilište";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    
    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
    public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    
    public static final String VRNAST_LISTA_NAME = "vrNast_lista";
    public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";
    
    /**
     * Has its own window name, distinct from VRNAST_LISTA_NAME, so customizeOpening can recognise
     * this lookup and apply the load-based filter.
     */
    public static final String VRNAST_LISTAZAOPT_NAME = "vrNast_listaZaOpt";
    public static final String VRNAST_LISTAZAOPT_TITLE = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTAZAOPT_MENU = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTAZAOPT_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";
    
    /**
     * Used only by checkOrgJed to log a failed user lookup.
     */
    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
    
    protected Pred2010Form pred2010Form;
    protected OptPred2010ListaForm optPred2010ListaForm; 
    /**
     * These keep their defaults when the user has zero or several rows in rtOsobaUst, or when the
     * lookup fails.
     */
    protected boolean isOnlyOrgJed = false;
    protected IntegerField sifOnlyOrgJed = null;
    
    protected void init() {
        pred2010Form = new Pred2010Form(this);       
        addForm(pred2010Form);
        optPred2010ListaForm = new OptPred2010ListaForm(this, "Opterećenje predmeta");
        addForm(optPred2010ListaForm);
        
        optPred2010ListaForm.setMultiFormQueryEnabled(true);
        pred2010Form.addMultiformQbeConnection(optPred2010ListaForm, "pred2010");
              
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(pred2010Form);
        sp1.addBottomFrameComponent(optPred2010ListaForm);
        addFrameComponent(sp1);
        
        
        // Both keys are used for master and detail, so the load rows shown must match the course
        // and the unit of the current course.
        Object[] bf = {"F.sifPred", "F.sifOrgJed"};
        
        bindMDForms(pred2010Form, optPred2010ListaForm, bf, bf);
        bindList(PRED2010_LISTA_NAME, PRED2010_LISTA_TITLE, PRED2010_LISTA_CLASS);        
        // bindanje
        Object[] bfFkOrgJed = {"F.sifOrgJed"}; //dajemo koji je fk
        Object[] bfPkOrgJed = {"F.sifOrgJed"}; //dajemo koji je pk
        
        Object[] bfPkVrNast = {"F.oznVrNast"}; //dajemo koji je pk
        Object[] bfFkVrNast = {"F.oznVrNast"}; //dajemo koji je fk
        
        
        bindLookup("Lookup free", ORGJED_MENU, ORGJED_NAME, 
                ORGJED_TITLE, ORGJED_CLASS, pred2010Form, bfFkOrgJed, 
                bfPkOrgJed);     
        bindLookup("Lookup grid", ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, 
                ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS, pred2010Form, bfFkOrgJed, 
                bfPkOrgJed);
        
        //vezanje za multiFormu (za optPred formu)
        bindLookup("Lookup grid", VRNAST_LISTAZAOPT_MENU, VRNAST_LISTAZAOPT_NAME, 
                VRNAST_LISTA_TITLE, VRNAST_LISTA_CLASS, optPred2010ListaForm, bfFkVrNast, 
                bfPkVrNast);
        // Runs last in init, so the two user fields are set by the time init returns.
        checkOrgJed();
        
    }
    
    @Override
    protected void customizeOpening(){
        // lastChild is compared by name with the window names passed to bindLookup, which decides
        // which predefined filter is set on the child's query manager.
        ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
        String pwp ="";
        //POSEBAN QBE
        if(lastChild.getName().equals(ORGJED_LISTA_NAME)){
            //ovo je posebno qbe
            pwp = " orgJed.sifVrOrgjed = vrOrgjed.sifVrOrgJed AND vrOrgJed.oznVU = 'D' ";
            // Adds vrOrgJed to the query's tables so the where-part can join each unit to its
            // type.
            childForm.getWrapper().getQBEManager().setPredefinedTablePart("vrOrgJed");
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
        }
        
        //POSEBAN QBE
        if(lastChild.getName().equals(VRNAST_LISTAZAOPT_NAME)){
            //ovo je posebno qbe
            //ako u multiFormi postoje zapisi opterećenja, pwp se ograničava na vrste nastave 
            //unesene u opterećenju predmeta, a inače se ne nudi nijedna vrsta nastave           
            if(optPred2010ListaForm.getFsa().getState() == FSA.BROWSE){
                // Inserts the current load row's course and unit keys as quoted literals into a
                // subquery, so only teaching types present in optPred for that course and unit are
                // offered.
                pwp = " vrNast.oznVrNast IN (SELECT oznVrNast FROM optPred WHERE optPred.sifPred = "+ 
                        optPred2010ListaForm.getFormField("F.sifPred").getWrapperField().getQuotedFormatted() + 
                        " AND optPred.sifOrgJed = "+
                        optPred2010ListaForm.getFormField("F.sifOrgJed").getWrapperField().getQuotedFormatted() +
                        ")";
                childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
            }else{
                //postavljam ga 2=1 tako da ne nudi nikakvu vrNast..
                MessageDialog.error("Niste naveli niti jednu vrstu nastave u opterećenju predmeta!");
                // 2=1 is false for every row, so the list opens empty.
                pwp = " 2=1";
                childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
            }
            
        }
    }
    
    /**
     * Takes the user name from the default connection's metadata. It first counts that user's rows
     * in rtOsobaUst, then fetches the unit key only when the count is exactly one.
     */
    private void checkOrgJed(){
        SmallintField brUst = new SmallintField();        
        IntegerField sifOrgJed = new IntegerField();
        try{
            String username = DbManager.getDefaultConnection().getMetaData().getUserName();            
            DbPreparedStatement dbs1 = new DbPreparedStatement();
            DbPreparedStatement dbs2 = new DbPreparedStatement();
            dbs1.prepareStatement("SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = ?");
            dbs1.setValueFromString(1, username, Types.CHAR); 
            dbs1.executeSelectInto(new WrapperField[]{brUst});
            // A count of zero or of two or more leaves isOnlyOrgJed false and sifOnlyOrgJed null.
            if(brUst != null && brUst.getIntValue() == 1){
                dbs2.prepareStatement("SELECT sifOrgJed FROM rtOsobaUst WHERE login_name = ?");
                dbs2.setValueFromString(1,username,Types.CHAR);
                dbs2.executeSelectInto(new WrapperField[]{sifOrgJed});
                if(sifOrgJed != null){
                    setOnlyOrgJed(true);
                    // The field object filled by the query itself is stored, and getSifOnlyOrgJed
                    // returns it.
                    setSifOnlyOrgJed(sifOrgJed);
                }                
            }
        }catch(SQLException e){
            // A SQL failure is only logged; the frame still opens with the default values.
            unhLogger.error("U azvo.app.standalone.gui.frame.studProg.PredFrame.checkOrgJed()...");
            unhLogger.error("Ne mogu postaviti vrijednosti orgJed-a za trenutno logiranog usera! Razlog: ", e);
        }
    }

    public boolean isOnlyOrgJed() {
        return isOnlyOrgJed;
    }

    private void setOnlyOrgJed(boolean isOnlyOrgJed) {
        this.isOnlyOrgJed = isOnlyOrgJed;
    }

    public IntegerField getSifOnlyOrgJed() {
        return sifOnlyOrgJed;
    }

    private void setSifOnlyOrgJed(IntegerField sifOnlyOrgJed) {
        this.sifOnlyOrgJed = sifOnlyOrgJed;
    }
    
}
