/*
 * Builds a master-detail frame around one study program that other study programs have been merged
 * into. The master StudProgForm is filtered in init to programs that at least one studProg row
 * names in sifStudProgZdruzeni. Its sifStudProg drives a list of nositelji and, through that list,
 * a list of izvodjaci. It also drives a list of the evaluated programs merged into it. A custom
 * toolbar action opens a pre-filtered StudProgMLFrame child, and it is allowed only while the
 * master holds a stable data row whose sifStatStudProg is 1.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.StudProgForm;
import azvo.app.standalone.gui.form.studProg.StudProgVrednovaniStavkeListaForm;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JSplitPane;

public class ViseVrednovanjaZaJedanStudProgMDFrame extends ClassicFormFrame {
  
  // Nazivi, naslovi i klase okvira za veze prema drugim okvirima
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
  public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
  public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
  public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
  public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
  public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
  public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
  public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
  public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
  public static final String STRUCNINAZIV_NAME = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE = "Stru\u010Dni naziv";
  public static final String STRUCNINAZIV_MENU = "Stru\u010Dni naziv";
  public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stru\u010Dni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stru\u010Dni naziv";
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
  public static final String PODRUCJE_TITLE = "Znanstveno podru\u010Dje";
  public static final String PODRUCJE_MENU = "Znanstveno podru\u010Dje";
  public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
  public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno podru\u010Dje";
  public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno podru\u010Dje";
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
   * STUDPROG_NAME is the name passed to openChild by the toolbar action, and customizeOpening
   * compares lastChild's name against it to recognise that child, so both places must keep using
   * this constant.
   */
  public static final String STUDPROG_NAME = "studProgNovi";
  public static final String STUDPROG_TITLE = "Studijski program vrednovan skupa s drugim studijskim programima";
  public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";
  
  /**
   * One string serves as the button label, the action key matched in executeCustomAction and the
   * key checked in isActionPermittedByFrame, so renaming it here keeps all three in step.
   */
  private String DODAJSTUDIJSKIPROGRAM = "Dodaj vrednovani studijski program";
    
  /**
   * Mode selectors accepted by setPredefinedWherePart; init uses mode 1 for the master query.
   */
  public static int STUDIJSKI_PROGRAM_KOJI_JE_ZDRUZEN = 1;
  public static int NOVI_STUDIJSKI_PROGRAM_RECENZIRAN_VISE_PUTA = 2;
  
  protected StudProgForm studProgZdruzeniForm;
  protected StudProgVrednovaniStavkeListaForm studProgVrednovaniStavkeListaForm;
  protected NositeljStudProgListaForm nositeljStudProgListaForm;
  protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
  
  /**
   * Creates the four forms, applies the master filter, lays them out, then links them and
   * registers lookups; setPredefinedWherePart must run after studProgZdruzeniForm exists because
   * it dereferences that form.
   */
  protected void init() {

    // Inicijalizacija atributa
    studProgZdruzeniForm = new StudProgForm(this, "Studijski program");
    studProgVrednovaniStavkeListaForm = new StudProgVrednovaniStavkeListaForm(this, "Vrednovani studijski programi koji se zdru\u017Euju u jedan");
    // The anonymous subclass refuses the "Unesi", "Izmijeni" and "Obriši" actions and passes every
    // other action to the inherited check; a null action string would throw NullPointerException
    // from equals.
    nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {
      
      /* Korisnik ne mo\u017Ee mijenjati nositelja uz posmatrani studijski program */
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obri\u0161i"))
          return false;
        return super.isActionPermittedMD(action);
      }      
    };    
    // Same restriction as the nositelji list: the three editing actions are refused and all others
    // fall back to the superclass decision.
    izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvo\u0111a\u010Di za nositelje studijskog programa") {
      
      /* Korisnik ne mo\u017Ee mijenjati izvo\u0111a\u010D uz posmatrani studijski program */
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obri\u0161i"))
          return false;
        return super.isActionPermittedMD(action);
      }      
    };    
    
    // Inicijalni QBE filter za prikaz tablice "studProg"    
    setPredefinedWherePart(STUDIJSKI_PROGRAM_KOJI_JE_ZDRUZEN);
    
    // Postavljanje formi u okvir
    addForm(studProgZdruzeniForm);
    // Each form is registered with the frame through addForm before the split containers and
    // bindings below refer to it.
    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);
    addForm(studProgVrednovaniStavkeListaForm);
    
    // Kompozicija frame-a
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    sp1.addTopFrameComponent(nositeljStudProgListaForm);
    sp1.addBottomFrameComponent(izvodjacStudProgListaForm);
    SplitFrameContainer sp2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    sp2.addTopFrameComponent(studProgZdruzeniForm);
    sp2.addBottomFrameComponent(sp1);
    SplitFrameContainer sp = new SplitFrameContainer(this);
    sp.addTopFrameComponent(sp2);
    sp.addBottomFrameComponent(studProgVrednovaniStavkeListaForm);
    addFrameComponent(sp);
    
    // Definiranje veza
    Object []bf1 = {"F.sifStudProg"};
    Object []bf2 = {"F.sifStudProgZdruzeni"};
    Object []bf3 = {"F.sifStudProg", "F.sifUstNositelj"};
    // With bf1 on both sides, the nositelji list follows the master's sifStudProg; for a master
    // with sifStudProg 10, it would show nositelji whose sifStudProg is also 10.
    bindMDForms(studProgZdruzeniForm, nositeljStudProgListaForm, bf1, bf1);
    // Enabling multi-form query and adding the QBE connection with the given path lets a query on
    // the master take criteria from the nositelji form as well.
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgZdruzeniForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");    
    // The izvodjaci list is bound to the selected nositelj by both sifStudProg and sifUstNositelj,
    // so one carrier's performers stay separate from those of another carrier on the same program.
    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf3, bf3);  
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");        
    // For a master row with sifStudProg 10, this binding pairs it with the evaluated programs
    // whose sifStudProgZdruzeni is 10, the same relation that the master's EXISTS filter requires.
    bindMDForms(studProgZdruzeniForm, studProgVrednovaniStavkeListaForm, bf1, bf2);
    // Registers a list frame for selecting the master study program under STUDPROG_LISTA_NAME.
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
    
    // Each Fk array names the field on the bound form and each Pk array names the key on the
    // looked-up frame; nositelj and izvodjac both point their own field at sifOrgJed.
    Object [] bfFkNositeljOrgJed = {"F.sifUstNositelj"};
    Object [] bfPkNositeljOrgJed = {"F.sifOrgJed"};
    Object [] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"};
    Object [] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
    Object [] bfFkVrStudProg = {"F.sifVrStudProg"};
    Object [] bfPkVrStudProg = {"F.sifVrStudProg"};
    Object [] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object [] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object [] bfFkStatStudProg = {"F.sifStatStudProg"};
    Object [] bfPkStatStudProg = {"F.sifStatStudProg"};
    Object [] bfFkPodrucje = {"F.sifPodrucje"};
    Object [] bfPkPodrucje = {"F.sifPodrucje"};
    Object [] bfFkPolje = {"F.sifPolje"};
    Object [] bfPkPolje = {"F.sifPolje"};
    
    // Every looked-up entity is registered twice: once as "Lookup free" with its single-record
    // frame class and once as "Lookup grid" with its list frame class, both sharing the same field
    // pair.
    bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);    
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);    
    // The izvodjac lookups target the same OrgJed frame classes as the nositelj ones but fill
    // sifUstIzvodjac on the izvodjaci list instead of sifUstNositelj.
    bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);    
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);    
    // The remaining five lookups all attach to the merged-programs list, one pair each for vrsta,
    // strucni naziv, status, podrucje and polje.
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgVrednovaniStavkeListaForm, bfFkVrStudProg, bfPkVrStudProg);    
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgVrednovaniStavkeListaForm, bfFkVrStudProg, bfPkVrStudProg);    
    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgVrednovaniStavkeListaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);    
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgVrednovaniStavkeListaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);    
    bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgVrednovaniStavkeListaForm, bfFkStatStudProg, bfPkStatStudProg);    
    bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgVrednovaniStavkeListaForm, bfFkStatStudProg, bfPkStatStudProg);    
    bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgVrednovaniStavkeListaForm, bfFkPodrucje, bfPkPodrucje);    
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgVrednovaniStavkeListaForm, bfFkPodrucje, bfPkPodrucje);    
    bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgVrednovaniStavkeListaForm, bfFkPolje, bfPkPolje);    
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgVrednovaniStavkeListaForm, bfFkPolje, bfPkPolje);    
  }    
  
  /**
   * Mode 1 installs a correlated EXISTS subquery through the --table-- token, so a program
   * qualifies only when another studProg row names it in sifStudProgZdruzeni; mode 2 filters on
   * sifStatStudProg = 1; any other value matches neither test and leaves the current filter
   * unchanged.
   */
  public void setPredefinedWherePart(int nacin) {
    if (nacin == STUDIJSKI_PROGRAM_KOJI_JE_ZDRUZEN)
      studProgZdruzeniForm.getWrapper().getQBEManager().setPredefinedWherePart(
        " EXISTS (SELECT * FROM studProg sp2 WHERE sp2.sifStudProgZdruzeni = --table--.sifStudProg) "
      );
    if (nacin == NOVI_STUDIJSKI_PROGRAM_RECENZIRAN_VISE_PUTA)
      studProgZdruzeniForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg = 1 ");
  }  
  
  /**
   * Adds a single custom button whose label doubles as the action string routed to
   * executeCustomAction.
   */
  public void addCustomToolbarButtons() {
    addCustomToolbarButton(new ControlButton(DODAJSTUDIJSKIPROGRAM));
  }
  
  @Override
  public void executeCustomAction(String action) {
    // Only the add action is handled, by passing the name, title and class triple to openChild;
    // any other custom action does nothing here.
    if (action.equals(DODAJSTUDIJSKIPROGRAM)) {
      Object []values = {STUDPROG_NAME, STUDPROG_TITLE, STUDPROG_CLASS};
      openChild(values);
    }      
  }
  
  @Override
  protected void customizeOpening() {
    // lastChild is expected to be the frame that was just opened; the filter is applied only when
    // its name matches STUDPROG_NAME, so other children open unchanged.
    if (lastChild.getName().equals(STUDPROG_NAME)) {
      // Ponudi samo studijske programe sa statusom 25, 27 ili 28 koji jos nisu zdruzeni
      ClassicForm classicForm = ((ClassicForm) lastChild.getDefaultForm());
      // The child's predefined where part is set before initQuery runs, so the child's first query
      // already excludes programs that are merged, having a non-null sifStudProgZdruzeni, or that
      // have a status outside the listed set.
      classicForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (25, 27, 28) AND sifStudProgZdruzeni IS NULL ");
      classicForm.initQuery();
    }
  }
  
  @Override
  protected boolean isActionPermittedByFrame(String action) {
    // Returning false here disables the add action; even when both checks pass, the superclass can
    // still refuse it.
    if (action.equals(DODAJSTUDIJSKIPROGRAM)) {
      // The master must hold a row and be in a stable state, so the action stays unavailable while
      // the form is empty or in the middle of an edit.
      if (!studProgZdruzeniForm.getFsa().isDataState() || !studProgZdruzeniForm.getFsa().isStableState())
        return false;
      // The master's status field must read 1; a master with sifStatStudProg 25, for example,
      // fails this check and the method returns false.
      if (studProgZdruzeniForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 1)
        return false;
    }
    return super.isActionPermittedByFrame(action);
  }
  
}
