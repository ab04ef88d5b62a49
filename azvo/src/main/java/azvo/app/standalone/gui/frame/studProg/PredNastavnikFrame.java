/*
 * Builds a window for assigning teachers to a subject as a chain of four forms: the subject, the
 * places where it is taught, the teachers at the selected place, and the teaching types for the
 * selected teacher. Each level is linked to the one above by a key that grows by the fields that
 * level adds, and by a multi-form query connection. Selecting a row at one level therefore drives
 * the level below. isActionPermittedByFrame restricts the subject form and the place list.
 * customizeOpening narrows the institution, teacher and teaching-type lookups using the subject
 * shown in predForm.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.MjestoIzvPredListaForm;
import azvo.app.standalone.gui.form.basic.PredForm;
import azvo.app.standalone.gui.form.basic.PredNastavnikListaForm;
import azvo.app.standalone.gui.form.basic.PredNastavnikOptListaForm;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

/*
 * Frame za definiranje nastavnika na predmetu
 *
 */
public class PredNastavnikFrame extends ClassicFormFrame {


  public static final String PRED_LISTA_NAME = "pred_lista";
  public static final String PRED_LISTA_TITLE = "Lista-Predmet";
  public static final String PRED_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.basic.PredListaFrame";

  public static final String ORGJED_NAME = "orgJed";
  public static final String ORGJED_TITLE = "Visoko učilište";
  public static final String ORGJED_MENU = "Visoko učilište";
  public static final String ORGJED_CLASS =
    "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  public static final String ORGJED_LISTA_NAME = "orgJed_lista";
  public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
  public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
  public static final String ORGJED_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  public static final String PRED_NAME = "pred";
  public static final String PRED_TITLE = "Predmet";
  public static final String PRED_MENU = "Predmet";
  /**
   * Opening the subject lookup from this window shows a PredFrame.
   */
  public static final String PRED_CLASS =
    "azvo.app.standalone.gui.frame.studProg.PredFrame";

  public static final String STUDPROG_NAME = "studProg";
  public static final String STUDPROG_TITLE = "Studijski program";
  public static final String STUDPROG_MENU = "Studijski program";
  public static final String STUDPROG_CLASS =
    "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";

  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.studProg.StudProgMLListaFrame";

  public static final String MJESTO_NAME = "mjesto";
  public static final String MJESTO_TITLE = "Mjesto";
  public static final String MJESTO_MENU = "Mjesto";
  public static final String MJESTO_CLASS =
    "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";

  public static final String MJESTO_LISTA_NAME = "mjesto_lista";
  public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
  public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
  public static final String MJESTO_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

  public static final String VRNAST_LISTA_NAME = "vrNast_lista";
  public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
  public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
  public static final String VRNAST_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

  public static final String VRNAST_LISTAZAOPT_NAME = "vrNast_listaZaOpt";
  public static final String VRNAST_LISTAZAOPT_TITLE =
    "Lista-Vrsta nastave na predmetu";
  public static final String VRNAST_LISTAZAOPT_MENU =
    "Lista-Vrsta nastave na predmetu";
  public static final String VRNAST_LISTAZAOPT_CLASS =
    "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

  public static final String NASTAVNIKUST_LISTA_NAME = "nastavnikUst_lista";
  public static final String NASTAVNIKUST_LISTA_TITLE = "Lista-Nastavnik u ustanovi";
  public static final String NASTAVNIKUST_LISTA_MENU = "Lista-Nastavnik u ustanovi";
  public static final String NASTAVNIKUST_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.basic.NastavnikUstListaFrame";




  private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");


  /**
   * Top of the chain; it is read-only here because isActionPermittedByFrame refuses insert, edit
   * and delete on it.
   */
  protected PredForm predForm;
  protected MjestoIzvPredListaForm mjestoIzvPredListaForm;
  protected PredNastavnikListaForm predNastavnikListaForm;
  /**
   * Bottom of the chain; it lists the teaching types for the teacher selected in
   * predNastavnikListaForm.
   */
  protected PredNastavnikOptListaForm predNastavnikOptListaForm;


  protected void init() {

    predForm = new PredForm(this);
    addForm(predForm);

    mjestoIzvPredListaForm = new MjestoIzvPredListaForm(this, "Mjesta izvođenja predmeta");
    addForm(mjestoIzvPredListaForm);

    predNastavnikListaForm = new PredNastavnikListaForm(this);
    addForm(predNastavnikListaForm);

    predNastavnikOptListaForm = new PredNastavnikOptListaForm(this);
    addForm(predNastavnikOptListaForm);

    //*** master detail ***//
    mjestoIzvPredListaForm.setMultiFormQueryEnabled(true);
    // Each connection runs from a form to the one directly below it, so a query at the top reaches
    // down the whole chain; each string names the detail's parent.
    predForm.addMultiformQbeConnection(mjestoIzvPredListaForm, "pred");

    predNastavnikListaForm.setMultiFormQueryEnabled(true);
    mjestoIzvPredListaForm.addMultiformQbeConnection(predNastavnikListaForm, "mjestoIzvPred");

    predNastavnikOptListaForm.setMultiFormQueryEnabled(true);
    predNastavnikListaForm.addMultiformQbeConnection(predNastavnikOptListaForm, "predNastavnik");
    //********************//


    SplitFrameContainer spl1 = new SplitFrameContainer(this);

    spl1.addTopFrameComponent(predForm);
    spl1.addBottomFrameComponent(mjestoIzvPredListaForm);

    // This split puts the teacher list beside its teaching-type list; spl3 then places the
    // subject-and-places pair above this pair.
    SplitFrameContainer spl2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT,
                                                       this);
    spl2.addTopFrameComponent(predNastavnikListaForm);
    spl2.addBottomFrameComponent(predNastavnikOptListaForm);

    SplitFrameContainer spl3 = new SplitFrameContainer(this);

    spl3.addTopFrameComponent(spl1);
    spl3.addBottomFrameComponent(spl2);

    addFrameComponent(spl3);

    // Keys widen by level. bf holds the subject's 2 fields, bf2 adds the place (oznDrzava,
    // postOzn) for 4, and bf3 adds the teacher for 5. Each list is used for both sides, so parent
    // and child must share these field names.
    Object bf[] = {"F.sifPred", "F.sifOrgJed"};
    //*** master detail ***//
    bindMDForms(predForm, mjestoIzvPredListaForm, bf, bf);

    Object bf2[] = {"F.sifPred", "F.sifOrgJed", "F.oznDrzava", "F.postOzn"};
    bindMDForms(mjestoIzvPredListaForm, predNastavnikListaForm, bf2, bf2);

    Object bf3[] = {"F.sifPred", "F.sifOrgJed", "F.oznDrzava", "F.postOzn", "F.oznNastavnik"};
    bindMDForms(predNastavnikListaForm, predNastavnikOptListaForm, bf3, bf3);

    bindList(PRED_LISTA_NAME, PRED_LISTA_TITLE, PRED_LISTA_CLASS);


    Object bfFkOrgJed[] = {"F.sifOrgJed"};
    Object bfPkOrgJed[] = {"F.sifOrgJed"};

    Object bfFkOznNast[] = {"F.oznNastavnik"};
    Object bfPkOznNast[] = {"F.oznNastavnik"};

    Object bfPkVrNast[] = {"F.oznVrNast"};
    Object bfFkVrNast[] = {"F.oznVrNast"};

    Object bfFkPred[] = {"F.sifPred"};
    Object bfPkPred[] = {"F.sifPred"};

    // A place is identified by country code and postal code together, so both fields are copied
    // back from the chosen place.
    Object bfFkMjesto[] = {"F.oznDrzava", "F.postOzn"};
    Object bfPkMjesto[] = {"F.oznDrzava", "F.postOzn"};

    bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME,
               ORGJED_MENU, ORGJED_CLASS,
               predForm,
               bfFkOrgJed, bfPkOrgJed);

    bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME,
               ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS,
               predForm,
               bfFkOrgJed, bfPkOrgJed);

    // Free lookup that opens PredFrame and fills F.sifPred of predForm.
    bindLookup("Lookup free", PRED_TITLE, PRED_NAME,
               PRED_MENU, PRED_CLASS,
               predForm,
               bfFkPred, bfPkPred);

    bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME,
               MJESTO_MENU, MJESTO_CLASS,
               mjestoIzvPredListaForm,
               bfFkMjesto, bfPkMjesto);

    bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME,
               MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS,
               mjestoIzvPredListaForm,
               bfFkMjesto, bfPkMjesto);

    // Fills F.oznNastavnik of the teacher row; customizeOpening narrows the list to the subject's
    // institution.
    bindLookup("Lookup grid", NASTAVNIKUST_LISTA_TITLE, NASTAVNIKUST_LISTA_NAME,
               NASTAVNIKUST_LISTA_MENU, NASTAVNIKUST_LISTA_CLASS,
               predNastavnikListaForm,
               bfFkOznNast, bfPkOznNast);

    // The bottom form uses the filtered teaching-type lookup, vrNast_listaZaOpt, not vrNast_lista.
    bindLookup("Lookup grid", VRNAST_LISTAZAOPT_TITLE, VRNAST_LISTAZAOPT_NAME,
               VRNAST_LISTAZAOPT_MENU, VRNAST_LISTAZAOPT_CLASS,
               predNastavnikOptListaForm,
               bfFkVrNast, bfPkVrNast);

  }


  @Override
  protected void customizeOpening() {
    ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
    String pwp = "";

    // Limits the institution list to types with oznVU 'D'; only the where part is set here.
    if (lastChild.getName().equals(ORGJED_LISTA_NAME)) {
      pwp = " orgJed.sifVrOrgjed = vrOrgjed.sifVrOrgJed AND vrOrgJed.oznVU = 'D' ";
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
    }

    if (lastChild.getName().equals(NASTAVNIKUST_LISTA_NAME)) {
      // lista nastavnika čita se iz uNastavnikUst i filtrira po visokom učilištu predmeta
      childForm.getWrapper().getTable().setSelectName("uNastavnikUst");
      // The subject's institution is copied in as QBE text only when the subject's sifOrgJed
      // holds a value. When that field is null, this code adds no institution criterion.
      if (!predForm.getFormField("F.sifOrgJed").getWrapperField().isNull())
        childForm.getFormField("F.sifOrgJed").getWrapperField().setQbeString
          (predForm.getFormField("F.sifOrgJed").getWrapperField().getFormatted());
    }

    // Lists only those teaching types that have a row in optPred for the subject and institution
    // shown in predForm. The values come from predForm, not from the selected rows further down.
    // If predForm shows sifPred 12 and sifOrgJed 3, only the types recorded in optPred for that
    // pair appear, whichever teacher is selected.
    if (lastChild.getName().equals(VRNAST_LISTAZAOPT_NAME)) {
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.oznVrNast IN " +
          " (SELECT oznVrNast FROM optPred WHERE sifPred = " +
          predForm.getFormField("F.sifPred").getWrapperField().getQuotedFormatted() +
          " AND sifOrgJed = " +
          predForm.getFormField("F.sifOrgJed").getWrapperField().getQuotedFormatted() + ")");
    }

  }


  @Override
  protected boolean isActionPermittedByFrame(String action) {
    // Every change to the subject record itself is refused here, so this window can't alter the
    // subject; its detail lists stay editable as the checks below allow.
    if ( (getLastFocusedForm() == predForm)
         &&
         ( (action.equals("Izmijeni")) || (action.equals("Unesi")) || (action.equals("Obriši")) )
       )
      return false;

    // Places can be edited but not added or removed from this window; teacher rows and
    // teaching-type rows fall through to the superclass.
    if ( (getLastFocusedForm() == mjestoIzvPredListaForm)
         &&
         ( (action.equals("Unesi")) || (action.equals("Obriši")) )
       )
      return false;

    return super.isActionPermittedByFrame(action);
  }


}
