/*
 * Builds the editing frame for OrgJedKoristiPred records. init creates the form, adds it to the
 * frame, binds its list frame, and then binds lookups into the PRED and ORGJED targets, each as a
 * free frame and as a grid list. Each lookup pairs fields on this form with key fields on the
 * target. Because the two targets read different fields here, the form holds two separate org-unit
 * references.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OrgJedKoristiPredForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OrgJedKoristiPredFrame extends ClassicFormFrame{
    
    /**
     * Used only by bindList, which takes no MENU value.
     */
    public static final String ORGJEDKORISTIPRED_LISTA_NAME="orgJedKoristiPred_lista";
    public static final String ORGJEDKORISTIPRED_LISTA_TITLE="Lista-Ostala visoka učilišta na kojima se predmet izvodi";
    public static final String ORGJEDKORISTIPRED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedKoristiPredListaFrame";

    public static final String PRED_NAME="pred";
    public static final String PRED_TITLE="Predmet";
    public static final String PRED_MENU="Predmet";
    public static final String PRED_CLASS="azvo.app.standalone.gui.frame.basic.PredFrame";

    public static final String PRED_LISTA_NAME="pred_lista";
    public static final String PRED_LISTA_TITLE="Lista-Predmet";
    public static final String PRED_LISTA_MENU="Lista-Predmet";
    public static final String PRED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.PredListaFrame";

    /**
     * The ORGJED group points at OrgJedFrame and OrgJedListaFrame, the same classes OsobaFrame
     * binds, but with its own names and titles.
     */
    public static final String ORGJED_NAME="orgJed";
    public static final String ORGJED_TITLE="Visoko učilište";
    public static final String ORGJED_MENU="Visoko učilište";
    public static final String ORGJED_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedFrame";

    public static final String ORGJED_LISTA_NAME="orgJed_lista";
    public static final String ORGJED_LISTA_TITLE="Lista-Visoko učilište";
    public static final String ORGJED_LISTA_MENU="Lista-Visoko učilište";
    public static final String ORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    protected OrgJedKoristiPredForm orgJedKoristiPredForm;
    
    
    @Override
    protected void init() {
        orgJedKoristiPredForm=new OrgJedKoristiPredForm(this);
        addForm(orgJedKoristiPredForm);
		addFrameComponent(orgJedKoristiPredForm);
        
        bindList(ORGJEDKORISTIPRED_LISTA_NAME,ORGJEDKORISTIPRED_LISTA_TITLE,ORGJEDKORISTIPRED_LISTA_CLASS);
        
        // The PRED key has two fields on both sides. The F.sifOrgJed here is part of that key, not
        // the field that links to the ORGJED target.
        Object bfFkPred[]={"F.sifPred","F.sifOrgJed"};
    	Object bfPkPred[]={"F.sifPred","F.sifOrgJed"};
        // The ORGJED lookup reads F.sifOrgJedKoristi on this form and matches it to F.sifOrgJed on
        // the target. The source and target field names differ, so these arrays are not
        // interchangeable.
        Object bfFkOrgJed[]={"F.sifOrgJedKoristi"};
    	Object bfPkOrgJed[]={"F.sifOrgJed"};
        
        bindLookup("Lookup free",PRED_TITLE,PRED_NAME,PRED_MENU,PRED_CLASS,
    			orgJedKoristiPredForm,bfFkPred,bfPkPred);
    	
        bindLookup("Lookup grid",PRED_LISTA_TITLE,PRED_LISTA_NAME,PRED_LISTA_MENU,
    			PRED_LISTA_CLASS,orgJedKoristiPredForm,bfFkPred,bfPkPred);
        
        
        bindLookup("Lookup free",ORGJED_TITLE,ORGJED_NAME,ORGJED_MENU,ORGJED_CLASS,
    			orgJedKoristiPredForm,bfFkOrgJed,bfPkOrgJed);
    	
        bindLookup("Lookup grid",ORGJED_LISTA_TITLE,ORGJED_LISTA_NAME,ORGJED_LISTA_MENU,
    			ORGJED_LISTA_CLASS,orgJedKoristiPredForm,bfFkOrgJed,bfPkOrgJed);
    }
}
