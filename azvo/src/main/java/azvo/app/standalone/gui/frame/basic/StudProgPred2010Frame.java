/*
 * Sets up the edit frame for records that carry both a course key and a study program key. init
 * registers the form, binds the frame's own list, then binds the course frames and the study
 * program frames, each as a free and a grid pair. Its structure matches StudProgPredFrame; it
 * differs only in binding names and in targeting the Pred2010 frame classes instead of the Pred
 * ones.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StudProgPred2010Form;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StudProgPred2010Frame extends ClassicFormFrame {
  public static final String STUDPROGPRED2010_LISTA_NAME = "studProgPred2010_lista";
  public static final String STUDPROGPRED2010_LISTA_TITLE = "Lista-Predmeti studijskog programa";
  public static final String STUDPROGPRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgPred2010ListaFrame";
  public static final String PRED2010_NAME = "pred2010";
  public static final String PRED2010_TITLE = "Predmet";
  public static final String PRED2010_MENU = "Predmet";
  public static final String PRED2010_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010Frame";
  public static final String PRED2010_LISTA_NAME = "pred2010_lista";
  public static final String PRED2010_LISTA_TITLE = "Lista-Predmet";
  public static final String PRED2010_LISTA_MENU = "Lista-Predmet";
  public static final String PRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010ListaFrame";
  public static final String STUDPROG_NAME = "studProg";
  public static final String STUDPROG_TITLE = "Studijski program";
  public static final String STUDPROG_MENU = "Studijski program";
  public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

  protected StudProgPred2010Form studProgPred2010Form;

  /**
   * The form must be assigned before the bindLookup calls, each of which passes
   * studProgPred2010Form.
   */
  protected void init() {
    studProgPred2010Form = new StudProgPred2010Form(this);
    addForm(studProgPred2010Form);
    addFrameComponent(studProgPred2010Form);

    bindList(
        STUDPROGPRED2010_LISTA_NAME,
        STUDPROGPRED2010_LISTA_TITLE,
        STUDPROGPRED2010_LISTA_CLASS);

    // The course key is composite: sifPred and sifOrgJed, in the same order on both sides. The two
    // arrays must change together and keep that order.
    Object[] bfFkPred = new Object[]{"F.sifPred", "F.sifOrgJed", };
    Object[] bfPkPred = new Object[]{"F.sifPred", "F.sifOrgJed", };
    // The study program key is the single field sifStudProg, and it points at the StudProgFrame
    // and StudProgListaFrame classes.
    Object[] bfFkStudProg = new Object[]{"F.sifStudProg", };
    Object[] bfPkStudProg = new Object[]{"F.sifStudProg", };

    bindLookup("Lookup free",
               PRED2010_TITLE,
               PRED2010_NAME,
               PRED2010_MENU,
               PRED2010_CLASS,
               studProgPred2010Form,
               bfFkPred, bfPkPred);
    bindLookup("Lookup grid",
               PRED2010_LISTA_TITLE,
               PRED2010_LISTA_NAME,
               PRED2010_LISTA_MENU,
               PRED2010_LISTA_CLASS,
               studProgPred2010Form,
               bfFkPred, bfPkPred);
    // These bind back to the study program frames, and STUDPROG_LISTA_NAME has the same value,
    // studProg_lista, that StudProgFrame uses for its own list.
    bindLookup("Lookup free",
               STUDPROG_TITLE,
               STUDPROG_NAME,
               STUDPROG_MENU,
               STUDPROG_CLASS,
               studProgPred2010Form,
               bfFkStudProg, bfPkStudProg);
    bindLookup("Lookup grid",
               STUDPROG_LISTA_TITLE,
               STUDPROG_LISTA_NAME,
               STUDPROG_LISTA_MENU,
               STUDPROG_LISTA_CLASS,
               studProgPred2010Form,
               bfFkStudProg, bfPkStudProg);
  }
}
