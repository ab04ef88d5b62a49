/*
 * Builds a master/detail admin window: the top form (studProgForm) shows study programme records,
 * and the bottom list form shows the reporters linked to the selected programme through the
 * F.sifStudProg column. init creates both forms and places them in a split container. It also
 * links their queries, binds master to detail, and registers the list and lookup windows.
 * isActionPermittedByFrame blocks insert, change and delete while the master form has focus. It
 * also gates the report actions on a role flag that getUlogaOsobaLogiran loads once from a stored
 * procedure into the shared isOperativniVoditelj field. executeCustomAction prepares and previews
 * the single report offered in the toolbar menu.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.IzvjestiteljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.report.studProg.IzvjestiteljiZaStudProgReport;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class IzvjestiteljMDFrame extends ClassicFormFrame {

    // Forms ////////////////////////////////////////////////////////////////
    protected StudProgForm studProgForm;
    /**
     * Both forms are created in init, so they stay null until init runs; every binding below
     * refers to these two instances.
     */
    protected IzvjestiteljStudProgListaForm izvjestiteljStudProgListaForm;

    /**
     * Name, title and fully qualified frame class passed to bindList in init to register the
     * programme list window.
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS ="azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    
    //Lookup (nositeljOrgJed)
    public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
    /**
     * Each lookup group holds a NAME, TITLE, MENU and CLASS for a single-record frame, and a
     * parallel _LISTA group for a list frame; init passes all four, in the order TITLE, NAME,
     * MENU, CLASS, to bindLookup.
     */
    public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    
    public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
    public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    
    //Lookup (izvodjacOrgJed)
    public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
    /**
     * Same titles and frame classes as the nositeljOrgJed group; only the NAME values differ,
     * which keeps the two lookups that target the same frame class apart.
     */
    public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    
    public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
    public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    
    //Lookup (tipStudProg)
    public static final String TIPSTUDPROG_NAME = "tipStudProg";
    public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
	public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
    
    public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
    public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
    
    //Lookup (vrStudProg)
    public static final String VRSTUDPROG_NAME = "vrStudProg";
    public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
    
    public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
    public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
    
    //Lookup (strucniNaziv)
    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
    
    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";
    
    //Lookup (statStudProg)
    public static final String STATSTUDPROG_NAME = "statStudProg";
    public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
	public static final String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
	
    public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
    public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
	
    //Lookup (podrucje)
    public static final String PODRUCJE_NAME = "podrucje";
    public static final String PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = "Znanstveno područje";
	public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
    
    public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
    public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
    
    //Lookup (polje)
    public static final String POLJE_NAME = "polje";
    public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
    
    public static final String POLJE_LISTA_NAME = "polje_lista";
    public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
	
	//Lookup (osoba)
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	/**
	 * Unlike the other lookups, the person frames come from the admin package, and init binds them
	 * to the detail form rather than the master.
	 */
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";
    
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";
    

    //*********************************************************************
    //* Custom service methods
    //*********************************************************************

    protected void init() {
	
	// Forms /////////////////////////////////////////////////////
	    
	studProgForm = new StudProgForm(this);
	// The second argument is the caption shown for the detail list form.
	izvjestiteljStudProgListaForm = new IzvjestiteljStudProgListaForm(this, "Izvjestitelj pridjeljen studijskom programu");
	    
	/* Adding forms to frame */
	addForm(studProgForm);
	// Both forms are registered with the frame before they are placed in the split container
	// below.
	addForm(izvjestiteljStudProgListaForm);

	//Adding form into Split frame
	SplitFrameContainer spl = new SplitFrameContainer(this);
	
	// The master goes in the top pane and the detail list in the bottom pane; the container is
	// then added as one frame component.
	spl.addTopFrameComponent(studProgForm);
	spl.addBottomFrameComponent(izvjestiteljStudProgListaForm);
	addFrameComponent(spl);
	
	//Setting multi form query connection
	izvjestiteljStudProgListaForm.setMultiFormQueryEnabled(true);
	studProgForm.addMultiformQbeConnection(izvjestiteljStudProgListaForm, "studProg");
	
	//Binding Master/Detail Form
	Object[] bf1 = {"F.sifStudProg"}; 
	// The same array is passed as both the master and the detail key, so the column F.sifStudProg
	// must exist under that name on both forms.
	bindMDForms(studProgForm, izvjestiteljStudProgListaForm, bf1, bf1);

	
	// Lookups /////////////////////////////////////////////////////

	bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
		
	//lookup (nositeljOrgJed)
	Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"}; 
	// Each Fk array names the column on the bound form, and the matching Pk array names the key it
	// is matched to in the lookup frame. For example, F.sifUstNositelj on the programme form is
	// matched to F.sifOrgJed.
	Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"};
		
	//lookup (izvodjacOrgJed)
	Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"}; 
	// Maps to the same F.sifOrgJed key as the nositelj lookup but from a different column,
	// F.sifUstIzvodjac.
	Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
		
	//lookup (vrStudProg)
	Object[] bfFkVrStudProg = {"F.sifVrStudProg"}; 
	Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
		
	//lookup (tipStudProg)
	Object[] bfFkTipStudProg = {"F.sifTipStudProg"}; 
	Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
		
	//lookup (strucniNaziv)
	Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"}; 
	Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
		
	//lookup (statStudProg)
	Object[] bfFkStatStudProg = {"F.sifStatStudProg"}; 
	Object[] bfPkStatStudProg = {"F.sifStatStudProg"};
		
	//lookup (podrucje)
	Object[] bfFkPodrucje = {"F.sifPodrucje"}; 
	Object[] bfPkPodrucje = {"F.sifPodrucje"};
		
	//lookup (polje)
	Object[] bfFkPolje = {"F.sifPolje"}; 
	Object[] bfPkPolje = {"F.sifPolje"};
		
	//lookup (osoba)
	Object[] bfFkOsoba = {"F.oznOsoba"}; 
	Object[] bfPkOsoba = {"F.oznOsoba"};
		
	// Each lookup is bound twice with the same column mapping: once as "Lookup free" to the
	// single-record frame and once as "Lookup grid" to the list frame. All of these bindings
	// target the master form.
	bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
	bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
	
	bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
	bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
	
	bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
	bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
	
	bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
	bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
	
	bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
	bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
	
	bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
	bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
	
	bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
	bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
	
	bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
	bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);
	
	// Both person bindings use "Lookup grid", attach to the detail form and map F.oznOsoba to
	// itself.
	bindLookup("Lookup grid", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, izvjestiteljStudProgListaForm, bfFkOsoba, bfPkOsoba);
	bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, izvjestiteljStudProgListaForm, bfFkOsoba, bfPkOsoba);
	
    }
	
	/**
	 * Holds the stored procedure result that gates the reports. It is null until
	 * getUlogaOsobaLogiran succeeds, and after that it is reused without querying again.
	 */
	private SmallintField isOperativniVoditelj = new SmallintField();
	/**
	 * Action names compared by exact string in isActionPermittedByFrame; IZVJESTAJI is the toolbar
	 * button label and IZVJESTAJ1 is its only menu item.
	 */
	private String IZVJESTAJI = "Izvještaji";
	private String IZVJESTAJ1 = "Izvjestitelji studijskih programa";
	private String IZVJESTAJ2 = "Studijski programi s manje od tri recenzenta";
	private String IZVJESTAJ3 = "Recenzenti kojima je status za studijski program - \"Zahtjev za prihvaćanjem\"";
	private String IZVJESTAJ4 = "Nepoznato - recenzent se nije izjasnio o recenziji";
	private String IZVJESTAJ5 = "Recenzenti s manje od tri recenzije";
	private String IZVJESTAJ6 = "Recenzenti s više od deset recenzija";
	
	@Override
	protected boolean isActionPermittedByFrame(String action) {
		// the study programme form is read-only in this frame
		if (getLastFocusedForm() == studProgForm ) {
			// While the master form was the last to have focus, these three edit actions are
			// refused before the superclass is asked.
			if ((action.equals("Unesi")) ||(action.equals("Izmijeni")) || (action.equals("Obri\u0161i"))) {
				return false;
			}
		}
		
		// Applies only to the report button and the report actions; every other action skips
		// straight to the superclass check.
		if ((action.equals(IZVJESTAJI))||(action.equals(IZVJESTAJ1))||(action.equals(IZVJESTAJ2))||(action.equals(IZVJESTAJ3))||(action.equals(IZVJESTAJ4))||(action.equals(IZVJESTAJ5))||(action.equals(IZVJESTAJ6)))  {
			// Thanks to short-circuit evaluation, the procedure runs only while the flag is still
			// null. For example, if it returns 1, getUlogaOsobaLogiran gives true, this test fails
			// and the check below sees 1. If it returns 0 or fails, the action is refused here.
			if ((isOperativniVoditelj.isNull())&& (getUlogaOsobaLogiran() == false)) {
				return false;
			}
			// This line is reached only once the flag holds a value, so a cached 0 refuses the
			// reports without querying the database again.
			if (isOperativniVoditelj.getIntValue() == 0) {
				return false;
			}
		}
		
		// Anything not refused above is decided by ClassicFormFrame's own rules.
		return super.isActionPermittedByFrame(action);
	}
	
	public void addCustomToolbarButtons() {
		// Adds a dropdown toolbar button whose only item is the first report; the other report
		// labels are not added as menu items here.
		addCustomToolbarMenuButton(new ToolbarMenuButton(IZVJESTAJI), new JComponent[] {new JMenuItem(IZVJESTAJ1)});
	}
	
	@Override
	public void executeCustomAction(String action) {	
		// Only this report action is handled; any other action string passed here does nothing.
		if (action.equals(IZVJESTAJ1)==true) {
			IzvjestiteljiZaStudProgReport izvjestiteljiZaStudProgReport = new IzvjestiteljiZaStudProgReport(this, new String("Izvjestitelji na studijskim programima"));
						
			// The wait cursor is set before prirediReport queries the database.
			setWaitCursor();
			try {
				// Preview is shown only when preparation returns true. The cursor is reset first
				// so the preview window does not open under the wait cursor.
				if (izvjestiteljiZaStudProgReport.prirediReport()==true){
					setDefaultCursor();
					izvjestiteljiZaStudProgReport.preview();
				}
			} catch (SQLException e) {
				// The SQLException is converted to a message by DbManager.interpret and shown in
				// an error dialog, and no preview is opened.
				MessageDialog.error(this, DbManager.interpret(e));
			} finally {
				// Resets the cursor on every path, including a false result or an exception.
				setDefaultCursor();
			}
		}
	}
	
	/**
	 * Returns true only when the procedure runs and yields a nonzero value. As a side effect it
	 * fills isOperativniVoditelj, which isActionPermittedByFrame then reads.
	 */
	public boolean getUlogaOsobaLogiran() {	
		try {
			// The single procedure result is selected into the isOperativniVoditelj field, and the
			// statement is released afterwards.
			DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] { this.isOperativniVoditelj});
		}catch (SQLException e) {
			// On failure the error is reported through setMessage, the flag stays null and false
			// is returned, so the next permission check runs the procedure again.
			setMessage(e);
			return false;
		}	
		// 0 means no role; any other value, such as 1, counts as true.
		if (this.isOperativniVoditelj.getIntValue() == 0) {
			return false;
		}
		return true;
	}
	
}
