/*
 * Builds a window for editing a subject (predmet), with two detail lists shown in tabs below it:
 * the subject's workload entries and the other institutions that use it. init creates the three
 * forms and links both details to the subject by sifPred and sifOrgJed. It then lays the forms
 * out, registers the lookups, and ends by querying rtOsobaUst for the logged-in database user.
 * customizeOpening narrows the query of a lookup window as it opens, choosing the filter by that
 * window's name. isActionPermittedByFrame blocks editing in the institutions tab, and the values
 * found by checkOrgJed are exposed through public getters.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.OptPredListaForm;
import azvo.app.standalone.gui.form.basic.OrgJedKoristiPredListaForm;
import azvo.app.standalone.gui.form.basic.PredForm;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/*
 * Predmet
 *
 */
public class PredFrame extends ClassicFormFrame {


  /**
   * Name, title and class of the subject list that init passes to bindList.
   */
  public static final String PRED_LISTA_NAME = "pred_lista";
  public static final String PRED_LISTA_TITLE = "Lista-Predmet";
  public static final String PRED_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.basic.PredListaFrame";

  public static final String ORGJED_NAME = "orgJed";
  public static final String ORGJED_TITLE = "Visoko učilište";
  public static final String ORGJED_MENU = "Visoko učilište";
  public static final String ORGJED_CLASS =
    "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

  public static final String ORGJED_LISTA_NAME = "orgJed_lista";
  public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
  public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
  public static final String ORGJED_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

  public static final String VRNAST_LISTA_NAME = "vrNast_lista";
  public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
  public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
  public static final String VRNAST_LISTA_CLASS =
    "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

  public static final String VRNAST_LISTAZAOPT_NAME = "vrNast_listaZaOpt";
  public static final String VRNAST_LISTAZAOPT_TITLE =
    "Lista-Vrsta nastave";
  public static final String VRNAST_LISTAZAOPT_MENU =
    "Lista-Vrsta nastave";
  public static final String VRNAST_LISTAZAOPT_CLASS =
    "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";




  /**
   * Shared logger that receives the SQL failures caught in checkOrgJed.
   */
  private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");


  /**
   * Master form; both detail lists take their key fields from it.
   */
  protected PredForm predForm;
  protected OptPredListaForm optPredListaForm;
  protected OrgJedKoristiPredListaForm orgJedKoristiPredListaForm;

  /**
   * Stays false until checkOrgJed finds exactly one rtOsobaUst row for the user; it is set
   * together with sifOnlyOrgJed.
   */
  protected boolean isOnlyOrgJed = false; // da li je promatrani frame tu samo zato jer je taj
                                        // orgJed samo za određenu org.jedinicu (na koju je
                                        // prijavljen)

  protected IntegerField sifOnlyOrgJed = null;

  /**
   * Forms are created and added before they are connected, laid out or bound. The steps run in
   * this order: forms, query connections, layout, master-detail bindings, list and lookups, then
   * checkOrgJed.
   */
  protected void init() {

    predForm = new PredForm(this);
    addForm(predForm);

    optPredListaForm = new OptPredListaForm(this);
    addForm(optPredListaForm);

    orgJedKoristiPredListaForm = new OrgJedKoristiPredListaForm(this);
    addForm(orgJedKoristiPredListaForm);

    //*** master detail ***//
    optPredListaForm.setMultiFormQueryEnabled(true);
    // Enables a combined query-by-example across master and detail; "pred" is the name under which
    // the detail's query is joined to the master.
    predForm.addMultiformQbeConnection(optPredListaForm, "pred");

    orgJedKoristiPredListaForm.setMultiFormQueryEnabled(true);
    predForm.addMultiformQbeConnection(orgJedKoristiPredListaForm, "pred");
    //********************//

    TabbedFrameContainer tab = new TabbedFrameContainer();

    tab.addFrameComponent(optPredListaForm, "Opterećenje predmeta");
    tab.addFrameComponent(orgJedKoristiPredListaForm, "Ostala visoka učilišta koja koriste predmet");

    SplitFrameContainer sp1 = new SplitFrameContainer(this);

    sp1.addTopFrameComponent(predForm);
    sp1.addBottomFrameComponent(tab);

    addFrameComponent(sp1);

    // The same two field names serve as both the master and the detail key lists, so each detail
    // form must expose F.sifPred and F.sifOrgJed under these names.
    Object bf[] = {"F.sifPred", "F.sifOrgJed"};

    //*** master detail ***//
    bindMDForms(predForm, optPredListaForm, bf, bf);

    bindMDForms(predForm, orgJedKoristiPredListaForm, bf, bf);
    //********************//

    bindList(PRED_LISTA_NAME, PRED_LISTA_TITLE, PRED_LISTA_CLASS);


    Object bfFkOrgJed[] = {"F.sifOrgJed"};
    Object bfPkOrgJed[] = {"F.sifOrgJed"};

    Object bfPkVrNast[] = {"F.oznVrNast"};
    Object bfFkVrNast[] = {"F.oznVrNast"};

    // Here the names differ: the detail row's F.sifOrgJedKoristi is filled from F.sifOrgJed of the
    // institution chosen in the list.
    Object bfFkOrgJedKoristiPred[] = {"F.sifOrgJedKoristi"};
    Object bfPkOrgJedKoristiPred[] = {"F.sifOrgJed"};


    // The free and the grid institution lookups both fill predForm's F.sifOrgJed; customizeOpening
    // narrows the grid one.
    bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME,
               ORGJED_MENU, ORGJED_CLASS,
               predForm,
               bfFkOrgJed, bfPkOrgJed);

    bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME,
               ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS,
               predForm,
               bfFkOrgJed, bfPkOrgJed);

    bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME,
                 ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS,
                 orgJedKoristiPredListaForm,
                 bfFkOrgJedKoristiPred, bfPkOrgJedKoristiPred);

    bindLookup("Lookup grid", VRNAST_LISTA_TITLE, VRNAST_LISTA_NAME,
               VRNAST_LISTA_MENU, VRNAST_LISTA_CLASS,
               optPredListaForm,
               bfFkVrNast, bfPkVrNast);

    checkOrgJed();

  }


  @Override
  protected void customizeOpening() {
    // lastChild is the window being opened; comparing its name with the constants passed to
    // bindLookup picks which filter applies.
    ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
    String pwp = "";

    if (lastChild.getName().equals(ORGJED_LISTA_NAME)) {
      pwp = " orgJed.sifVrOrgjed = vrOrgjed.sifVrOrgJed AND vrOrgJed.oznVU = 'D' ";
      // Adds vrOrgJed to the query's tables so the where part can join orgJed to it; only
      // institutions whose type has oznVU 'D' are listed.
      childForm.getWrapper().getQBEManager().setPredefinedTablePart("vrOrgJed");
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
    }

    if (lastChild.getName().equals(VRNAST_LISTAZAOPT_NAME)) {

      // The subquery takes sifPred and sifOrgJed from the workload form's current row, and those
      // are read only while that form is browsing. In any other state the user is told that no
      // teaching type has been listed. The where part 2=1 is then false for every row, so the list
      // comes back empty.
      if (optPredListaForm.getFsa().getState() == FSA.BROWSE) {
        pwp = " vrNast.oznVrNast IN (SELECT oznVrNast FROM optPred WHERE optPred.sifPred = " +
          optPredListaForm.getFormField("F.sifPred").getWrapperField().getQuotedFormatted() +
          " AND optPred.sifOrgJed = " +
          optPredListaForm.getFormField("F.sifOrgJed").getWrapperField().getQuotedFormatted()
          +
          ")";
        childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
      }
      else {
        MessageDialog.error("Niste naveli niti jednu vrstu nastave u opterećenju predmeta!");
        pwp = " 2=1";
        childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
      }

    }

  }


  @Override
  protected boolean isActionPermittedByFrame(String action) {
    // Editing ("Izmijeni") is refused while the institutions tab was the last form to have focus;
    // insert and delete there, and every action elsewhere, go to the superclass.
    if ( (getLastFocusedForm() == orgJedKoristiPredListaForm)
         &&
         (action.equals("Izmijeni"))
       )
      return false;

    return super.isActionPermittedByFrame(action);

  }


  private void checkOrgJed() { // ukoliko je vanj logirani korisnik dekan ili nekaj takvog
                               // provjeri da li je određeni orgJed i uhvati
                               // taj orgJed da bi ga koristio u daljnjim komponentama
    SmallintField brUst = new SmallintField();
    IntegerField sifOrgJed = new IntegerField();

    try {
      // The login checked against rtOsobaUst is the user name from the default connection's
      // metadata.
      String username = DbManager.getDefaultConnection().getMetaData().getUserName();
      DbPreparedStatement dbs1 = new DbPreparedStatement();
      DbPreparedStatement dbs2 = new DbPreparedStatement();

      // Counting first means the single-row read below runs only for a user with exactly one
      // institution. With 0 rows, or for example 2, both values keep their defaults (false and
      // null).
      dbs1.prepareStatement("SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = ?");
      dbs1.setValueFromString(1, username, Types.CHAR);
      dbs1.executeSelectInto(new WrapperField[] {brUst});

      if (brUst != null && brUst.getIntValue() == 1) { // ima dekan/pr.fakult. toliko na koliko fakulteta je selektiran
        dbs2.prepareStatement("SELECT sifOrgJed FROM rtOsobaUst WHERE login_name = ?");
        dbs2.setValueFromString(1, username, Types.CHAR);
        dbs2.executeSelectInto(new WrapperField[] {sifOrgJed});

        if (sifOrgJed != null) {
          setOnlyOrgJed(true);
          setSifOnlyOrgJed(sifOrgJed);
        }

      }
    }
    catch (SQLException e) {
      // When a query fails, the error is logged and the frame opens without the restriction,
      // because the values are set only after both queries succeed.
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

  /**
   * Null unless checkOrgJed ran to completion with exactly one matching row.
   */
  public IntegerField getSifOnlyOrgJed() {
    return sifOnlyOrgJed;
  }

  private void setSifOnlyOrgJed(IntegerField sifOnlyOrgJed) {
    this.sifOnlyOrgJed = sifOnlyOrgJed;
  }



}
