/*
 * Shows one quality-audit record in a master form, with two detail grids in tabs below it:
 * documents, and document upload deadlines. Both grids follow the master through F.sifAuditUst.
 * init builds the forms, the layout, the query and master-detail links, and the lookups into other
 * frames. The toolbar adds a deadline-shift tool and a menu of document templates.
 * executeCustomAction sends the shift item to a day-count dialog and a stored procedure, and every
 * other custom action to DokumentOKGenerator with the master form. customizeOpening filters person
 * lookups before they open, and saveContext refreshes a parent frame named promjenaStatusAudit.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.RokUcitavanjaVrDokumentOKAuditUstListaForm;
import azvo.util.generiranje.DokumentOKGenerator;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.awt.Dimension;
import java.awt.TextField;
import java.sql.SQLException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Each lookup below is described by four constants (NAME, TITLE, MENU, CLASS), and init passes
 * them together to bindList or bindLookup; CLASS is a fully qualified class name held as a string.
 */
public class AuditUstMDFrame extends ClassicFormFrame {

	//Lookupovi
	public final static String AUDITUST_LISTA_NAME = "auditUst_lista";
	public final static String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
	public final static String AUDITUST_LISTA_MENU = AUDITUST_LISTA_TITLE;
	public final static String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
	
	public final static String _VRAUDIT_NAME = "_vrAudit";
	public final static String _VRAUDIT_TITLE = "Vrsta prosudbe";
	public final static String _VRAUDIT_MENU = _VRAUDIT_TITLE;
	public final static String _VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";
	
	public final static String _VRAUDIT_LISTA_NAME = "_vrAudit_lista";
	public final static String _VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
	public final static String _VRAUDIT_LISTA_MENU = _VRAUDIT_LISTA_TITLE;
	public final static String _VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
	
	public final static String _STATAUDIT_NAME = "_statAudit";
	public final static String _STATAUDIT_TITLE = "Status prosudbe";
	public final static String _STATAUDIT_MENU = _STATAUDIT_TITLE;
	public final static String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
	
	public final static String _STATAUDIT_LISTA_NAME = "_statAudit_lista";
	public final static String _STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
	public final static String _STATAUDIT_LISTA_MENU = _STATAUDIT_LISTA_TITLE;
	public final static String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
	
	public final static String ORGJED_NAME = "orgJed";
	public final static String ORGJED_TITLE = "Ustanova";
	public final static String ORGJED_MENU = ORGJED_TITLE;
	public final static String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	
	public final static String ORGJED_LISTA_NAME = "orgJed_lista";
	public final static String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public final static String ORGJED_LISTA_MENU = ORGJED_LISTA_TITLE;
	public final static String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	
	/**
	 * The string values cross over: OSOBA2_NAME is "osoba" and OSOBA_NAME is "osoba2".
	 * customizeOpening compares these values, so OSOBA_* (bound to F.oznKoordinator) gets the
	 * fixed filter, and OSOBA2_* (bound to F.oznKoordinatorUst) gets the filter by the master's
	 * institution. Both open the same frame class.
	 */
	public final static String OSOBA2_NAME = "osoba";
	public final static String OSOBA2_TITLE = "Osoba zaposlena na ustanovi";
	public final static String OSOBA2_MENU = OSOBA2_TITLE;
	public final static String OSOBA2_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
	
	public final static String OSOBA2_LISTA_NAME = "osoba_lista";
	public final static String OSOBA2_LISTA_TITLE = "Lista-Osoba zaposlena na ustanovi";
	public final static String OSOBA2_LISTA_MENU = OSOBA2_LISTA_TITLE;
	public final static String OSOBA2_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	public final static String OSOBA_NAME = "osoba2";
	public final static String OSOBA_TITLE = "Osoba zaposlena u Agenciji";
	public final static String OSOBA_MENU = OSOBA_TITLE;
	public final static String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
	
	public final static String OSOBA_LISTA_NAME = "osoba2_lista";
	public final static String OSOBA_LISTA_TITLE = "Lista-Osoba zaposlena u Agenciji";
	public final static String OSOBA_LISTA_MENU = OSOBA_LISTA_TITLE;
	public final static String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	public final static String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
	public final static String GODISNJIPLANAUDIT_TITLE = "Godišnji plan prosudbi";
	public final static String GODISNJIPLANAUDIT_MENU = GODISNJIPLANAUDIT_TITLE;
	public final static String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
	
	public final static String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
	public final static String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan prosudbi";
	public final static String GODISNJIPLANAUDIT_LISTA_MENU = GODISNJIPLANAUDIT_LISTA_TITLE;
	public final static String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
	
	public final static String VRDOKUMENTOK_NAME = "dokumentOK";
	public final static String VRDOKUMENTOK_TITLE = "Šifra Vrste dokumenta";
	public final static String VRDOKUMENTOK_MENU = VRDOKUMENTOK_TITLE;
	public final static String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";
	
	public final static String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
	public final static String VRDOKUMENTOK_LISTA_TITLE = "Lista-Šifra Vrste dokumenta";
	public final static String VRDOKUMENTOK_LISTA_MENU = VRDOKUMENTOK_LISTA_TITLE;
	public final static String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";
	
	/**
	 * Master form for the audit record; its F.sifAuditUst key drives both detail grids.
	 */
	protected AuditUstForm auditUstForm;
	protected DokumentOKAuditUstListaForm dokumentOKAuditUstListaForm;
	/**
	 * Grid of upload deadlines; its current row supplies the audit key and date for the deadline
	 * shift.
	 */
	protected RokUcitavanjaVrDokumentOKAuditUstListaForm rokUcitavanjaVrDokumentOKAuditUstListaForm;

	/**
	 * The same string is the label of the tool menu item and the action name tested in
	 * isActionPermittedByFrame and executeCustomAction, so changing the text affects all three
	 * places.
	 */
	protected String POMAKNIROK = "Pomakni rok za učitavanje dokumenata";
    protected String PREDLOZAK = "Predlošci";
    /**
     * Template labels: executeCustomAction passes any action other than POMAKNIROK unchanged to
     * DokumentOKGenerator.generateForMenuItem.
     */
    protected String VRDOKUM2 = "Ugovor s ustanovom";
    protected String VRDOKUM3 = "Imenovanje koordinatora";
    protected String VRDOKUM4 = "Prijedlog povjerenstva";
    protected String VRDOKUM5 = "Očitovanje ustanove o povjerenstvu";
    protected String VRDOKUM6 = "Odluka o imenovanju povjerenstva";
    protected String VRDOKUM17 = "Nacrt završnog izvješća";
    protected String VRDOKUM21 = "Završno izvješće";
    protected String VRDOKUM25 = "Imenovanje članova žalbenog povjerenstva";
    protected String VRDOKUM28 = "Odluka na žalbu ustanove";
    protected String VRDOKUM29 = "Završno izvješće nakon žalbe ustanove";
    protected String VRDOKUM30 = "Plan aktivnosti faze naknadnog postupka";
    protected String VRDOKUM31 = "Imenovanje člana povjerenstva za naknadni postupak";
    protected String VRDOKUM34 = "Certifikat ustanove";
	
	/**
	 * Creates the forms, registers them, lays them out, then links them and binds the lookups. The
	 * forms must exist and be added before the bind calls refer to them.
	 */
	protected void init() {
		// The master form always refuses the "Unesi" and "Obriši" actions and leaves every other
		// action to the base form's rules.
		auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
			protected boolean isActionPermittedRoot(String action) {
				if ((action.equals("Unesi")) || (action.equals("Obriši")))
					return false;
				else
					return super.isActionPermittedRoot(action);
			}
		};
		
		dokumentOKAuditUstListaForm = new DokumentOKAuditUstListaForm(this);
		rokUcitavanjaVrDokumentOKAuditUstListaForm = new RokUcitavanjaVrDokumentOKAuditUstListaForm(this);

		addForm(auditUstForm);
		addForm(dokumentOKAuditUstListaForm);
    	addForm(rokUcitavanjaVrDokumentOKAuditUstListaForm);
		
		
		// Layout: the master form on top, and a tab container holding the two detail grids
		// underneath.
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(auditUstForm);
		TabbedFrameContainer tab = new TabbedFrameContainer();
		tab.addFrameComponent(dokumentOKAuditUstListaForm, "Dokumenti vezani za prosudbu ustanove");
		tab.addFrameComponent(rokUcitavanjaVrDokumentOKAuditUstListaForm, "Rokovi za učitavanje dokumenata");
		sp1.addBottomFrameComponent(tab);
		addFrameComponent(sp1);
		
		// Both detail grids have multi-form query enabled, and the two connections below give each
		// grid the path under which it is tied to the master's query.
		dokumentOKAuditUstListaForm.setMultiFormQueryEnabled(true);
		rokUcitavanjaVrDokumentOKAuditUstListaForm.setMultiFormQueryEnabled(true);
	    
		
		auditUstForm.addMultiformQbeConnection(dokumentOKAuditUstListaForm, "/dokumentOKAuditUst/auditUst");
		auditUstForm.addMultiformQbeConnection(rokUcitavanjaVrDokumentOKAuditUstListaForm, "/rokUcitavanjaVrDokumentOKAuditUst/auditUst");
	    
	    // Both arrays hold only F.sifAuditUst, and each is passed as both key arrays to
	    // bindMDForms, so master and detail are matched on the same field name.
	    Object[] bfFkDokumentOKAuditUst = { "F.sifAuditUst"};
	    Object[] bfFkRokUcitavanjaOKAuditUst = { "F.sifAuditUst"};
	    
	    bindMDForms(auditUstForm, dokumentOKAuditUstListaForm, bfFkDokumentOKAuditUst, bfFkDokumentOKAuditUst);
	    bindMDForms(auditUstForm, rokUcitavanjaVrDokumentOKAuditUstListaForm, bfFkRokUcitavanjaOKAuditUst, bfFkRokUcitavanjaOKAuditUst);
	    
	    bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS);
	    
	    // In each Fk/Pk pair, the first array names the master field and the second names the
	    // matching field in the lookup frame.
	    Object[] bfFk_VrAudit = {"F.sifVrAudit"};
	    Object[] bfPk_VrAudit = {"F.sifVrAudit"};
	    Object[] bfFk_StatAudit = {"F.sifStatAudit"};
	    Object[] bfPk_StatAudit = {"F.sifStatAudit"};
	    
	    // Example: the master's F.sifUstanova is paired with F.sifOrgJed in the institution
	    // lookup, so the two names differ here.
	    Object[] bfFkOrgJed = {"F.sifUstanova"};
	    Object[] bfPkOrgJed = {"F.sifOrgJed"};
	    
	    Object[] bfFkOsoba = {"F.oznKoordinator"};
	    Object[] bfPkOsoba = {"F.oznOsoba"};
	    
	    Object[] bfFkOsoba2 = {"F.oznKoordinatorUst"};
	    Object[] bfPkOsoba2 = {"F.oznOsoba"};
	    
	    Object[] bfFkGodisnjiPlanAudit = {"F.godina"};
	    Object[] bfPkGodisnjiPlanAudit = {"F.godina"};
	    
	    Object[] bfFk1 = { "F.sifDokumentOK"};
	    Object[] bfPk1 = { "F.sifDokumentOK"};
	    
	    // The audit list lookup reuses the F.sifAuditUst arrays from the master-detail binding, on
	    // both sides.
	    bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, 
				   auditUstForm, bfFkDokumentOKAuditUst, bfFkDokumentOKAuditUst); 
	    
	    // Most lookups are bound twice: once as "Lookup free" to the single-record frame and once
	    // as "Lookup grid" to the list frame, with the same key arrays.
	    bindLookup("Lookup free", _VRAUDIT_TITLE, _VRAUDIT_NAME, _VRAUDIT_MENU, _VRAUDIT_CLASS, 
	    		   auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
	    
	    bindLookup("Lookup grid", _VRAUDIT_LISTA_TITLE, _VRAUDIT_LISTA_NAME, _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_CLASS, 
	    		   auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
	    
	    bindLookup("Lookup free", _STATAUDIT_TITLE, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, 
	    		   auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
	    
	    bindLookup("Lookup grid", _STATAUDIT_LISTA_TITLE, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_CLASS, 
	    		   auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
	    
	    bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, 
		   auditUstForm, bfFkOrgJed, bfPkOrgJed);
	    
	    bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, 
	    		   auditUstForm, bfFkOrgJed, bfPkOrgJed);
	    
	    bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, 
				   auditUstForm, bfFkOsoba, bfPkOsoba); 
	    
	    bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, 
				   auditUstForm, bfFkOsoba, bfPkOsoba); 
	    
	    bindLookup("Lookup free", OSOBA2_TITLE, OSOBA2_NAME, OSOBA2_MENU, OSOBA2_CLASS, 
				   auditUstForm, bfFkOsoba2, bfPkOsoba2); 
	    
	    bindLookup("Lookup grid", OSOBA2_LISTA_TITLE, OSOBA2_LISTA_NAME, OSOBA2_LISTA_MENU, OSOBA2_LISTA_CLASS, 
				   auditUstForm, bfFkOsoba2, bfPkOsoba2); 
	    
	    bindLookup("Lookup free", GODISNJIPLANAUDIT_TITLE, GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU, GODISNJIPLANAUDIT_CLASS, 
				   auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
	    
	    bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_TITLE, GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_MENU, GODISNJIPLANAUDIT_LISTA_CLASS, 
				   auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
    }
	
	/**
     * Metoda koja se zove prilikom pravljenja izbornika unutar alatne trake.
     */
	public void addCustomToolbarButtons() {
		 // "Alati" holds only the deadline-shift item; a toolbar gap separates it from the
		 // templates menu.
		 ToolbarMenuButton tmbTemp1 = new ToolbarMenuButton("Alati");
		 addCustomToolbarMenuButton(tmbTemp1, new JComponent[] {new JMenuItem(POMAKNIROK)});
		 addToolbarGap();
		 
		 ToolbarMenuButton tmbTemp = new ToolbarMenuButton(PREDLOZAK);
		 
		 // Separators group the template items; each item's label becomes the action string
		 // handled in executeCustomAction.
		 addCustomToolbarMenuButton(tmbTemp, new JComponent[]{new JMenuItem(VRDOKUM2),
                new JMenuItem(VRDOKUM3), new JMenuItem(VRDOKUM4),
                new JMenuItem(VRDOKUM5), new JMenuItem(VRDOKUM6),
                new JSeparator(),
                new JMenuItem(VRDOKUM17), new JMenuItem(VRDOKUM21),
                new JSeparator(),
                new JMenuItem(VRDOKUM25), new JMenuItem(VRDOKUM28),
                new JMenuItem(VRDOKUM29), 
                new JSeparator(),
                new JMenuItem(VRDOKUM30), new JMenuItem(VRDOKUM31), 
                new JSeparator(),
                new JMenuItem(VRDOKUM34)});		 
	}
	
	/**
	 * Runs before a lookup child frame opens and sets a fixed WHERE part on the query of its
	 * default form, according to the child's name. The child's default form is assumed to be a
	 * ClassicForm.
	 */
	protected void customizeOpening() {
        ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();

		if(lastChild.getName().equals(OSOBA_NAME) || lastChild.getName().equals(OSOBA_LISTA_NAME)){
			// Agency staff lookups are always limited to persons whose sifMatUstanova is 100.
			childForm.getWrapper().getQBEManager().setPredefinedWherePart("osoba.sifMatUstanova = 100");
		
		}
		
		if(lastChild.getName().equals(OSOBA2_NAME) || lastChild.getName().equals(OSOBA2_LISTA_NAME)){
			// Institution staff lookups are limited to the master's current F.sifUstanova, whose
			// quoted formatted value is appended to the condition. When that field is null, an
			// empty WHERE part is set instead.
			if (!auditUstForm.getFormField("F.sifUstanova").getWrapperField().isNull())
				childForm.getWrapper().getQBEManager().setPredefinedWherePart("osoba.sifMatUstanova = " + auditUstForm.getFormField("F.sifUstanova").getWrapperField().getQuotedFormatted());
			else
				childForm.getWrapper().getQBEManager().setPredefinedWherePart("");
		}
	}
	
	/**
	 * After the base save, a parent frame named "promjenaStatusAudit" has its default form
	 * refetched so it shows the saved data. The null check covers a frame opened without a parent.
	 */
	public void saveContext() {
		super.saveContext();
		
		if (mainFrame.getParentFrame(this) != null)
			if (mainFrame.getParentFrame(this).getName().equals("promjenaStatusAudit")){
				((FreeForm)((FormFrame)mainFrame.getParentFrame(this)).getDefaultForm()).refetch();
			}
	}
	/**
	 * The deadline shift is allowed only when the deadline grid is both in a stable state and in a
	 * data state, because the action reads F.sifAuditUst and F.datum from that grid's current row.
	 */
	protected boolean isActionPermittedByFrame(String action) {
		if (action.equals(POMAKNIROK))
        {
			if (!rokUcitavanjaVrDokumentOKAuditUstListaForm.getGridFsa().isStableState() || !rokUcitavanjaVrDokumentOKAuditUstListaForm.getGridFsa().isDataState())
            	return false;
        }
        return super.isActionPermittedByFrame(action);
    }
	
	/**
	 * Handles the deadline shift, and hands every other custom action to the template generator
	 * together with the master form.
	 */
	public void executeCustomAction(String action) {
		if (action.equals(POMAKNIROK))
        {
			// The dialog receives the current row's date field, so its prompt can show the date
			// after which deadlines move.
			UpisiBrojDanaDialog ud =  new UpisiBrojDanaDialog(this, (DateField)rokUcitavanjaVrDokumentOKAuditUstListaForm.getFormField("F.datum").getWrapperField());
			ud.setVisible(true);
			// isCanceled is read as soon as setVisible returns. Only a confirmed day count leads
			// to the database call.
			if (!ud.isCanceled()) {
				try {
					// The procedure runs inside a begin/commit pair. Its arguments, in order, are
					// the audit key, the start date and the day count, each as its quoted
					// formatted value. Example: a day count of 7 is the third argument.
					beginWork("POMAKNI_ROK_UCITAVANJA");
					DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE pomakniRokZaUcitavanjeDokumenata(" + rokUcitavanjaVrDokumentOKAuditUstListaForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted() + ", " + rokUcitavanjaVrDokumentOKAuditUstListaForm.getFormField("F.datum").getWrapperField().getQuotedFormatted() + ", " + ud.getBrojDana().getQuotedFormatted() + ")");
					commitWork();
				} 
				catch (SQLException e) {
					// On SQL failure the work is rolled back and the same alert is shown, even
					// when the rollback itself throws. The return then skips the grid refetch.
					try {
						rollbackWork();
						setMessage("Neuspjelo pomicanje rokova za učitavanje", Message.ALERT);
					} catch (SQLException e1) {
						setMessage("Neuspjelo pomicanje rokova za učitavanje", Message.ALERT);
					}
					return;
				}
			}
			// The grid is refetched after a successful shift and also after a cancel.
			rokUcitavanjaVrDokumentOKAuditUstListaForm.refetch();
		}
		else
			DokumentOKGenerator.generateForMenuItem(this, action, auditUstForm);
    }
	
	/**
	 * Modal input for a whole number of days. It stores the number in a SmallintField and records
	 * whether the user cancelled.
	 */
	private class UpisiBrojDanaDialog extends BasicDialog{
		private SmallintField brojDana;
		private FormFrame parentFrame;
		private JLabel tekst;
		private TextField brojDanaTxtField;
		
		private boolean canceled = false;
		
		public UpisiBrojDanaDialog(FormFrame parent, DateField datumOd)
        {
            super(parent.getMainFrame(), "Pomicanje rokova za učitavanje dokumenta");
            parentFrame = parent;
            
           
            brojDanaTxtField =  new TextField();
            brojDana = new SmallintField();
            
            // The prompt shows the formatted start date. BoxLayout axis 0 lays out the label, the
            // text field and the "dan(a)" label side by side, with 10-pixel fillers between them.
            tekst =  new JLabel("Pomakni sve rokove za učitavanje dokumenata nakon " + datumOd.getFormatted() + " za ");
            fieldPanel.setLayout(new BoxLayout(fieldPanel, 0));
            fieldPanel.add(tekst);
            fieldPanel.add(new Box.Filler(new Dimension(10, 10), new Dimension(10, 10), new Dimension(10, 10)));
            fieldPanel.add(brojDanaTxtField);
            fieldPanel.add(new Box.Filler(new Dimension(10, 10), new Dimension(10, 10), new Dimension(10, 10)));
            fieldPanel.add(new JLabel("dan(a)"));
            
            addOkCancelButtons();
            finishAdd();
            pack();
            setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
        }

        /**
         * Keeps the packed size at least 300 by 100 pixels. For example, a packed size of 250x80
         * becomes 300x100.
         */
        public void pack()
        {
            super.pack();
            Dimension size = getSize();
            if(size.width < 300)
                size.width = 300;
            if(size.height < 100)
                size.height = 100;
            setSize(size);
        }

         /**
          * Records the cancel before closing, so the caller can tell it apart from a confirmed
          * entry.
          */
         public void cancel()
        {
            canceled = true;
            super.cancel();
        }
        /**
         * Parses the text as an integer. Any exception, such as from empty text or "abc", shows an
         * alert on the parent frame and returns without super.ok, so the dialog stays open for
         * another try.
         */
        public void ok()
        {
        	try{
        		brojDana.setValue(Integer.parseInt(brojDanaTxtField.getText()));
        	}
        	catch(Exception e){
        		parentFrame.setMessage("Potrebno je upisati cijeli broj", Message.ALERT);
        		return;
        	}
            super.ok();
        }

        public final boolean isCanceled()
        {
            return canceled;
        }
        
        /**
         * Holds the value set by the last successful ok. The caller reads it only after checking
         * isCanceled.
         */
        public SmallintField getBrojDana(){
        	return brojDana;
        }

		
	}
	
    
}
