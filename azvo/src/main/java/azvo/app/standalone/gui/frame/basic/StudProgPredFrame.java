/*
 * Sets up the edit frame for records that carry both a course key and a study program key. After
 * registering the form and its own list, it binds the Pred course frames and the study program
 * frames, each as a free and a grid pair that share one key-array pair. Apart from names and
 * target classes, it is the same as StudProgPred2010Frame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StudProgPredForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StudProgPredFrame extends ClassicFormFrame {
  /**
   * The list title matches the one in StudProgPred2010Frame; only the binding name
   * studProgPred_lista and the target class tell the two apart.
   */
  public static final String STUDPROGPRED_LISTA_NAME = "studProgPred_lista";
  public static final String STUDPROGPRED_LISTA_TITLE = "Lista-Predmeti studijskog programa";
  public static final String STUDPROGPRED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgPredListaFrame";
  public static final String PRED_NAME = "pred";
  public static final String PRED_TITLE = "Predmet";
  public static final String PRED_MENU = "Predmet";
  public static final String PRED_CLASS = "azvo.app.standalone.gui.frame.basic.PredFrame";
  public static final String PRED_LISTA_NAME = "pred_lista";
  public static final String PRED_LISTA_TITLE = "Lista-Predmet";
  public static final String PRED_LISTA_MENU = "Lista-Predmet";
  public static final String PRED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredListaFrame";
  public static final String STUDPROG_NAME = "studProg";
  public static final String STUDPROG_TITLE = "Studijski program";
  public static final String STUDPROG_MENU = "Studijski program";
  public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

  protected StudProgPredForm studProgPredForm;

  protected void init() {
    // The form must exist before the bindLookup calls below, which each pass studProgPredForm.
    studProgPredForm = new StudProgPredForm(this);
    addForm(studProgPredForm);
    addFrameComponent(studProgPredForm);

    bindList(
        STUDPROGPRED_LISTA_NAME,
        STUDPROGPRED_LISTA_TITLE,
        STUDPROGPRED_LISTA_CLASS);

    // The course key is composite: sifPred then sifOrgJed on both sides, paired by position.
    // Reordering one array without the other would misalign the pair.
    Object[] bfFkPred = new Object[]{"F.sifPred", "F.sifOrgJed", };
    Object[] bfPkPred = new Object[]{"F.sifPred", "F.sifOrgJed", };
    Object[] bfFkStudProg = new Object[]{"F.sifStudProg", };
    Object[] bfPkStudProg = new Object[]{"F.sifStudProg", };

    bindLookup("Lookup free",
               PRED_TITLE,
               PRED_NAME,
               PRED_MENU,
               PRED_CLASS,
               studProgPredForm,
               bfFkPred, bfPkPred);
    bindLookup("Lookup grid",
               PRED_LISTA_TITLE,
               PRED_LISTA_NAME,
               PRED_LISTA_MENU,
               PRED_LISTA_CLASS,
               studProgPredForm,
               bfFkPred, bfPkPred);
    // The study program lookups use the same names and classes as in StudProgPred2010Frame, so
    // both variants open the same study program frames.
    bindLookup("Lookup free",
               STUDPROG_TITLE,
               STUDPROG_NAME,
               STUDPROG_MENU,
               STUDPROG_CLASS,
               studProgPredForm,
               bfFkStudProg, bfPkStudProg);
    bindLookup("Lookup grid",
               STUDPROG_LISTA_TITLE,
               STUDPROG_LISTA_NAME,
               STUDPROG_LISTA_MENU,
               STUDPROG_LISTA_CLASS,
               studProgPredForm,
               bfFkStudProg, bfPkStudProg);
  }
}
