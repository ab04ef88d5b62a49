/*
 * Sets up the edit frame for one record type, with its list frame and lookups onto two referenced
 * types. The form is created and registered, the list is bound, and each referenced type gets a
 * free and a grid lookup that share one FK/PK array pair. The first referenced type is keyed by
 * two fields and the second by one.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OptPred2010Form;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OptPred2010Frame extends ClassicFormFrame {

    public static final String OPTPRED2010_LISTA_NAME = "optPred2010_lista";
    public static final String OPTPRED2010_LISTA_TITLE = "Lista-Optere\u0107enje predmeta";
    public static final String OPTPRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OptPred2010ListaFrame";
    public static final String PRED2010_NAME = "pred2010";
    public static final String PRED2010_TITLE = "Predmet";
    public static final String PRED2010_MENU = "Predmet";
    public static final String PRED2010_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010Frame";
    public static final String PRED2010_LISTA_NAME = "pred2010_lista";
    public static final String PRED2010_LISTA_TITLE = "Lista-Predmet";
    public static final String PRED2010_LISTA_MENU = "Lista-Predmet";
    public static final String PRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010ListaFrame";
    public static final String VRNAST_NAME = "vrNast";
    public static final String VRNAST_TITLE = "Vrsta nastave";
    public static final String VRNAST_MENU = "Vrsta nastave";
    public static final String VRNAST_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastFrame";
    public static final String VRNAST_LISTA_NAME = "vrNast_lista";
    public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
    public static final String VRNAST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

    //forms
    protected OptPred2010Form optPredForm;

    /**
     * The form is created before any registration or lookup call, since all of them receive this
     * field.
     */
    protected void init() {
        //create forms
        optPredForm = new OptPred2010Form(this);

        //add forms
        addForm(optPredForm);
        addFrameComponent(optPredForm);
        bindList(OPTPRED2010_LISTA_NAME, OPTPRED2010_LISTA_TITLE, OPTPRED2010_LISTA_CLASS);

        // define keys
        Object bfFkPred[] = new Object[] {"F.sifPred", "F.sifOrgJed"};
        Object bfPkPred[] = new Object[] {"F.sifPred", "F.sifOrgJed"};
        // Single-field key for the second referenced type.
        Object bfFkVrNast[] = new Object[] {"F.oznVrNast"};
        Object bfPkVrNast[] = new Object[] {"F.oznVrNast"};

        //bind lookup forms       
        bindLookup("Lookup free", PRED2010_TITLE, PRED2010_NAME, PRED2010_MENU, PRED2010_CLASS, optPredForm, bfFkPred,
                bfPkPred);
        bindLookup("Lookup grid", PRED2010_LISTA_TITLE, PRED2010_LISTA_NAME, PRED2010_LISTA_MENU, PRED2010_LISTA_CLASS,
                optPredForm, bfFkPred, bfPkPred);
        // Lookups for the second type reuse the same form but pass their own key arrays.
        bindLookup("Lookup free", VRNAST_TITLE, VRNAST_NAME, VRNAST_MENU, VRNAST_CLASS, optPredForm, bfFkVrNast,
                bfPkVrNast);
        bindLookup("Lookup grid", VRNAST_LISTA_TITLE, VRNAST_LISTA_NAME, VRNAST_LISTA_MENU, VRNAST_LISTA_CLASS,
                optPredForm, bfFkVrNast, bfPkVrNast);

    }
}
