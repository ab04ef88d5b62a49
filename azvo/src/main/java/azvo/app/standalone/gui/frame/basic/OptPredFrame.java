/*
 * Builds the editing frame for OptPred records. init creates one OptPredForm and adds it to the
 * frame both as a form and as a frame component. It then binds a list frame, followed by lookups
 * into the PRED and VRNAST target frames. Each target is bound twice, once as a free frame and
 * once as a grid list.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OptPredForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OptPredFrame extends ClassicFormFrame{

    /**
     * Passed to bindList as name, title and class. The class is given as a string, so renaming
     * OptPredListaFrame would not be caught by the compiler.
     */
    public static final String OPTPRED_LISTA_NAME="optPred_lista";
    public static final String OPTPRED_LISTA_TITLE="Lista-Opterećenje predmeta";
    public static final String OPTPRED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OptPredListaFrame";

    /**
     * Lookup groups carry a MENU value as well, because bindLookup takes one more text argument
     * than bindList.
     */
    public static final String PRED_NAME="pred";
    public static final String PRED_TITLE="Predmet";
    public static final String PRED_MENU="Predmet";
    public static final String PRED_CLASS="azvo.app.standalone.gui.frame.basic.PredFrame";

    public static final String PRED_LISTA_NAME="pred_lista";
    public static final String PRED_LISTA_TITLE="Lista-Predmet";
    public static final String PRED_LISTA_MENU="Lista-Predmet";
    public static final String PRED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.PredListaFrame";

    public static final String VRNAST_NAME="vrNast";
    public static final String VRNAST_TITLE="Vrsta nastave";
    public static final String VRNAST_MENU="Vrsta nastave";
    public static final String VRNAST_CLASS="azvo.app.standalone.gui.frame.basic.VrNastFrame";

    public static final String VRNAST_LISTA_NAME="vrNast_lista";
    public static final String VRNAST_LISTA_TITLE="Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_MENU="Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.VrNastListaFrame";


    /**
     * Assigned at the start of init and then passed to every bindLookup call, so the binds must
     * stay below that assignment or they would receive null.
     */
    protected OptPredForm optPredForm;

    
	protected void init() {
		optPredForm=new OptPredForm(this);
		addForm(optPredForm);
		addFrameComponent(optPredForm);
		
		bindList(OPTPRED_LISTA_NAME,OPTPRED_LISTA_TITLE,OPTPRED_LISTA_CLASS);
		
		/* Tu idu lookup binds za predmet i vrstu nastave. */
		Object bfFkPred[]={"F.sifPred","F.sifOrgJed"};
    	// The PRED key has two parts, F.sifPred and F.sifOrgJed. The same fields appear on both
    	// sides, and both PRED lookups share this pair.
    	Object bfPkPred[]={"F.sifPred","F.sifOrgJed"};
    	Object bfFkVrNast[]={"F.oznVrNast"};
    	Object bfPkVrNast[]={"F.oznVrNast"};
    
    	// The free and grid lookups for one target reuse a single array pair, so a key change is
    	// made once, in the arrays above.
    	bindLookup("Lookup free",PRED_TITLE,PRED_NAME,PRED_MENU,PRED_CLASS,
    			optPredForm,bfFkPred,bfPkPred);
    	
    	
    	bindLookup("Lookup grid",PRED_LISTA_TITLE,PRED_LISTA_NAME,PRED_LISTA_MENU,
    			PRED_LISTA_CLASS,optPredForm,bfFkPred,bfPkPred);
    	
    	
    	bindLookup("Lookup free",VRNAST_TITLE,VRNAST_NAME,VRNAST_MENU,VRNAST_CLASS,
    			optPredForm,bfFkVrNast,bfPkVrNast);
    	
    	
    	bindLookup("Lookup grid",VRNAST_LISTA_TITLE,VRNAST_LISTA_NAME,VRNAST_LISTA_MENU,
    			VRNAST_LISTA_CLASS,optPredForm,bfFkVrNast,bfPkVrNast);
	}


}
