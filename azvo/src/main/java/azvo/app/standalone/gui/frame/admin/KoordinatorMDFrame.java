/*
 * A master-detail frame shows a study program form on top and, below it, the list of coordinators
 * assigned to that program, linked by the study program key. init builds the two forms, places
 * them in a split container and binds them so the detail list follows the selected master row. It
 * also registers a study program list frame, a free and a grid lookup for each foreign key of the
 * master, and person lookups for the detail list. isActionPermittedByFrame blocks insert, update
 * and delete while the master form has focus, and lets the report actions through only when a
 * database procedure says the logged-in person is an operational leader. That answer is cached in
 * a field, and isActionPermittedByFrame calls the procedure only while that field is still null.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.KoordinatorStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

/**
 * Okvir klase KoordinatorMDFrame.
 *
 */
public class KoordinatorMDFrame extends ClassicFormFrame
{
	/**
	 * Each group gives a frame name, a window title and, for lookups, a menu label, plus the fully
	 * qualified class of the frame to open. The class strings are passed to bindList and
	 * bindLookup as plain text, so the compiler will not catch a moved or renamed frame class.
	 */
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
  
  /**
   * The nositelj and izvodjac groups open the same OrgJedFrame and OrgJedListaFrame classes under
   * different names. They differ only in the study program column they are paired with in init:
   * F.sifUstNositelj or F.sifUstIzvodjac.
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

  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
  
  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
  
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
   * Unlike the other groups, the person frames come from the admin package. They are bound to the
   * coordinator detail list, not to the study program form.
   */
  public static final String OSOBA_NAME = "osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";

  public static final String OSOBA_LISTA_NAME = "osoba_lista";
  public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";

  /**
   * Both forms are created in init. isActionPermittedByFrame compares studProgForm by reference
   * with the last focused form, so it must stay the same instance that was added to the frame.
   */
  protected StudProgForm studProgForm;
  protected KoordinatorStudProgListaForm koordinatorStudProgListaForm;
  
  //izvjestaji
  private String IZVJESTAJI = "Izvještaji";
  /**
   * isActionPermittedByFrame compares these texts with equals against the incoming action string,
   * so any change here must match the action names exactly.
   */
  private String IZVJESTAJ1 = "Izvjestitelji studijskih programa";
  private String IZVJESTAJ2 = "Studijski programi s manje od tri recenzenta";
  private String IZVJESTAJ3 = "Recenzenti kojima je status za studijski program - \"Zahtjev za prihvaćanjem\"";
  private String IZVJESTAJ4 = "Nepoznato - recenzent se nije izjasnio o recenziji";
  private String IZVJESTAJ5 = "Recenzenti s manje od tri recenzije";
  private String IZVJESTAJ6 = "Recenzenti s više od deset recenzija";

  //dodatna polja
  private SmallintField isOperativniVoditelj = new SmallintField();

  /**
   * Metoda init - za postavljanje MDForms.
   */
  protected void init()
  {
  	// The order is: create both forms, register them with addForm, place them in the split
  	// container, then bind them. The bindings refer to forms that are already registered.
  	studProgForm = new StudProgForm(this);
    koordinatorStudProgListaForm = new KoordinatorStudProgListaForm(this, "Koordinator pridjeljen studijskom programu");
    addForm(studProgForm);
    addForm(koordinatorStudProgListaForm);
    SplitFrameContainer spl = new SplitFrameContainer(this);
    spl.addTopFrameComponent(studProgForm);
    spl.addBottomFrameComponent(koordinatorStudProgListaForm);
    addFrameComponent(spl);
    // Multi-form query is turned on for the detail list before the master connects to it under the
    // name "studProg".
    koordinatorStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(koordinatorStudProgListaForm, "studProg");
    // The same array is passed as both the master and the detail key, so the detail list holds the
    // rows whose F.sifStudProg equals that of the selected study program.
    Object[] bfStudProg = {"F.sifStudProg"};
    bindMDForms(studProgForm, koordinatorStudProgListaForm, bfStudProg, bfStudProg);

    // The study program list frame is bound by name, title and class, without key arrays.
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

    // Each Fk array names a column of studProgForm, and the matching Pk array names the key column
    // of the looked-up frame. For example, F.sifUstNositelj is paired with F.sifOrgJed of the
    // organisational unit frame.
    Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"};
    Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"};
    Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"};
    Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
    Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
    Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
    Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
    Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object[] bfFkStatStudProg = {"F.sifStatStudProg"};
    Object[] bfPkStatStudProg = {"F.sifStatStudProg"};
    Object[] bfFkPodrucje = {"F.sifPodrucje"};
    Object[] bfPkPodrucje = {"F.sifPodrucje"};
    Object[] bfFkPolje = {"F.sifPolje"};
    Object[] bfPkPolje = {"F.sifPolje"};
    
    // Each entity is bound twice with the same key arrays: once as "Lookup free" to its
    // single-record frame and once as "Lookup grid" to its list frame.
    bindLookup("Lookup free", NOSITELJORGJED_MENU, NOSITELJORGJED_NAME, NOSITELJORGJED_TITLE, NOSITELJORGJED_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup free", IZVODJACORGJED_MENU, IZVODJACORGJED_NAME, IZVODJACORGJED_TITLE, IZVODJACORGJED_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup free", VRSTUDPROG_MENU, VRSTUDPROG_NAME, VRSTUDPROG_TITLE, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup free", TIPSTUDPROG_MENU, TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup grid", TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup free", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup free", STATSTUDPROG_MENU, STATSTUDPROG_NAME, STATSTUDPROG_TITLE, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup grid", STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup free", PODRUCJE_MENU, PODRUCJE_NAME, PODRUCJE_TITLE, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid", PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup free", POLJE_MENU, POLJE_NAME, POLJE_TITLE, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    bindLookup("Lookup grid", POLJE_LISTA_MENU, POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);

    // The person key has the same column name on both sides.
    Object[] bfFkOsoba = {"F.oznOsoba"};
    Object[] bfPkOsoba = {"F.oznOsoba"};

    // Both person bindings use "Lookup grid", including the one opening the single-record
    // OsobaFrame. Their target is koordinatorStudProgListaForm, not the master.
    bindLookup("Lookup grid", OSOBA_MENU, OSOBA_NAME, OSOBA_TITLE, OSOBA_CLASS, koordinatorStudProgListaForm, bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS, koordinatorStudProgListaForm, bfFkOsoba, bfPkOsoba);
  }
  
  //unos, izmjena i brisanje nad studProgForm nisu dozvoljeni; izvjestaji samo za operativnog voditelja
  @Override
  protected boolean isActionPermittedByFrame(String action) {
		if ((getLastFocusedForm() == studProgForm) &&
				(
				action.equals("Unesi") ||
				action.equals("Izmijeni") ||
				action.equals("Obri\u0161i") ) )
			return false;

		// Matches the report menu action or any of the six report names. All other actions skip
		// this block.
		if ((action.equals(this.IZVJESTAJI)) ||
				(action.equals(this.IZVJESTAJ1)) ||
				(action.equals(this.IZVJESTAJ2)) ||
				(action.equals(this.IZVJESTAJ3)) ||
				(action.equals(this.IZVJESTAJ4)) ||
				(action.equals(this.IZVJESTAJ5)) ||
				(action.equals(this.IZVJESTAJ6))) {
			// The nested if is the whole body of this null check. On the first report action, the
			// procedure is queried, and a false result or an SQL error denies the action. The zero
			// check below then runs whether or not the field was null.
			if (this.isOperativniVoditelj.isNull())
				//ulogavanje
				if (!getUlogaOsobaLogiran()){
					return false;
				}
			// Trace: the first call finds the field null, the procedure sets it to 1,
			// getUlogaOsobaLogiran returns true, and this check passes. Later calls skip the
			// query. A stored 0 denies every report action without querying again.
			if (this.isOperativniVoditelj.getIntValue() == 0) {
					return false;
			}
		}
		// Actions not refused above still need the parent frame's approval.
		return super.isActionPermittedByFrame(action);
  }
  
  /**
   * Adds no toolbar buttons of its own.
   */
  public void addCustomToolbarButtons() {
  }
  
  //uloga: da li je ulogovana osoba operativni voditelj ili nije
  public boolean getUlogaOsobaLogiran()  {
		try {
			// Runs the stored procedure and writes its result into the isOperativniVoditelj field
			// passed in the array. That field is also the cache read by isActionPermittedByFrame.
			DbStatement.executeSelectIntoAndRelease(
				"EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()",
        new WrapperField[] { isOperativniVoditelj });

		}
		catch (SQLException ex) {
			// Shows the database error through the frame's message and denies the role. The field
			// keeps its previous value, null on a first failure, so the next report action tries
			// the procedure again.
			setMessage(ex);
			return false;
		}
		// A result of 0 means the person is not an operational leader. Any other value falls
		// through to true.
		if (isOperativniVoditelj.getIntValue() == 0) {
			return false;
		}
			
		
  	 return true;
  }    
}
