package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.PozivSeminarAuditListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SeminarAuditForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SudionikSeminarAuditTempListaForm;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * Ekran koji omogućuje rad sa SeminarAuditForm, PozivSeminarAuditListaForm i 
 * SudionikSeminarAuditTempListaForm formama. SeminarAuditForm predstavlja glavu u odnosu
 * na PozivSeminarAuditListaForm i SudionikSeminarAuditTempListaForm forme koje su njezine liste.
 * 
 * Napomena: 
 * U master formi nije moguć unos i brisanje.
 *  
 */
public class SudionikSeminarAuditMDFrame extends ClassicFormFrame {

	// name, title and class for the form to wich items are bound
	public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
	public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-Seminar za prosudbu ustanove";
	public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SeminarAuditListaFrame";
	
	// name, title, menu and class for lookup to FormCheckedLookup (FormLookup)
	public static final String SUDIONIKOSOBA_NAME = "osobaSudionik";
	public static final String SUDIONIKOSOBA_TITLE = "Osoba";
	public static final String SUDIONIKOSOBA_MENU = "Osoba";
	public static final String SUDIONIKOSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
	
	// list name, title, menu and class
	public static final String SUDIONIKOSOBA_LISTA_NAME = "osobaSudionik_lista";
	public static final String SUDIONIKOSOBA_LISTA_TITLE = "Lista-Osoba pozvana na seminar";
	public static final String SUDIONIKOSOBA_LISTA_MENU = "Lista-Osoba pozvana na seminar";
	public static final String SUDIONIKOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	// name, title, menu and class for lookup to FormGridLookup (ListForm)
	public static final String SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_NAME = "osobaPrihvatila_lista";
	public static final String SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_TITLE = "Lista-Osoba prihvatila poziv na seminar";
	public static final String SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_MENU = "Lista-Osoba prihvatila poziv na seminar";
	public static final String SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	// name, title, menu and class for lookup to FormCheckedLookup (FormLookup)
	public static final String POZVANAOSOBA_NAME = "osobaPozvana";
	public static final String POZVANAOSOBA_TITLE = "Osoba";
	public static final String POZVANAOSOBA_MENU = "Osoba";
	public static final String POZVANAOSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
	
	// list name, title, menu and class
	public static final String POZVANAOSOBA_LISTA_NAME = "osobaPozvana_lista";
	public static final String POZVANAOSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String POZVANAOSOBA_LISTA_MENU = "Lista-Osoba";
	public static final String POZVANAOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	// forms
	protected SeminarAuditForm seminarAuditForm;
	// detail form
	protected PozivSeminarAuditListaForm pozivSeminarAudit;
	// detail form
	protected SudionikSeminarAuditTempListaForm sudionikSeminarAudit;
	
	/**
	 * Puni parametre ekrana i dodaje ih ekranu
	 */
	protected void init() {
		
		// instantiate MasterForm
		// override method isActionPermittedRoot for it
        seminarAuditForm = new SeminarAuditForm(this, "Seminar") {
            		
    		/**
    		 * Parent form does not allow insert nor delete
    		 */
    		@Override
    		protected boolean isActionPermittedRoot(String action) {
    			if ((action.equals("Unesi")) ||
    				(action.equals("Obri\u0161i"))) {
    				return false;
    			}
    			return super.isActionPermittedRoot(action);
    		}      	
        };
		// instantiate DetailForm
        pozivSeminarAudit = new PozivSeminarAuditListaForm(this, "Poziv na seminar");
		// instantiate DetailForm
        sudionikSeminarAudit = new SudionikSeminarAuditTempListaForm(this, "Pohađanje seminara");
		// add forms
        addForm(seminarAuditForm);
        addForm(pozivSeminarAudit);
        addForm(sudionikSeminarAudit);
        
		// create SplitFrameContainer component - frames on top and bottom positions
		SplitFrameContainer spl = new SplitFrameContainer();
        spl.addTopFrameComponent(seminarAuditForm);
        spl.addBottomFrameComponent(pozivSeminarAudit);
        
		// create SplitFrameContainer component - frames on top and bottom positions
		SplitFrameContainer spl2 = new SplitFrameContainer();
        spl2.addTopFrameComponent(spl);
        spl2.addBottomFrameComponent(sudionikSeminarAudit);
        // add component to frame
        this.addFrameComponent(spl2);	     
                
		// link match fields: left-parent form field, right-detail form field
        Object[] bfSeminar = new Object[] {"F.sifSeminar"};
        // Both detail lists follow the current seminar through F.sifSeminar, which has the same
        // name in the master and in each detail.
        bindMDForms(seminarAuditForm, pozivSeminarAudit, bfSeminar, bfSeminar);
        bindMDForms(seminarAuditForm, sudionikSeminarAudit, bfSeminar, bfSeminar);
                
        pozivSeminarAudit.setMultiFormQueryEnabled(true);
        // The path names the detail entity first and then its link back to seminarAudit. It must
        // match the relation names the multi-form query uses, as must the path for the second
        // detail below.
        seminarAuditForm.addMultiformQbeConnection(pozivSeminarAudit, "/pozivSeminarAudit/seminarAudit");
        
        sudionikSeminarAudit.setMultiFormQueryEnabled(true);
        seminarAuditForm.addMultiformQbeConnection(sudionikSeminarAudit, "/sudionikSeminarAuditTemp/seminarAudit");
        
        // binds grid forms to lookups in menu
        bindList(SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_TITLE, SEMINARAUDIT_LISTA_CLASS);
        
        // link match fields: left-form form field, right-lookup form field
		Object[] bfFkOsoba = new Object [] {"F.oznOsoba"};
		// PRIMARY KEY (destination)
		Object[] bfPkOsoba = new Object [] {"F.oznOsoba"};
		// osoba lookups for pozivSeminarAudit
		bindLookup("Lookup free", POZVANAOSOBA_TITLE, POZVANAOSOBA_NAME, POZVANAOSOBA_MENU, POZVANAOSOBA_CLASS, pozivSeminarAudit, bfFkOsoba, bfPkOsoba);
		// The invited-person lookups get no extra condition in customizeOpening, so they list
		// every person.
		bindLookup("Lookup grid", POZVANAOSOBA_LISTA_TITLE, POZVANAOSOBA_LISTA_NAME, POZVANAOSOBA_LISTA_MENU, POZVANAOSOBA_LISTA_CLASS, pozivSeminarAudit, bfFkOsoba, bfPkOsoba);
		// osoba lookups for sudionikSeminarAudit
		bindLookup("Lookup free", SUDIONIKOSOBA_TITLE, SUDIONIKOSOBA_NAME, SUDIONIKOSOBA_MENU, SUDIONIKOSOBA_CLASS, sudionikSeminarAudit, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup grid", SUDIONIKOSOBA_LISTA_TITLE, SUDIONIKOSOBA_LISTA_NAME, SUDIONIKOSOBA_LISTA_MENU, SUDIONIKOSOBA_LISTA_CLASS, sudionikSeminarAudit, bfFkOsoba, bfPkOsoba);	
		// This third lookup reuses OsobaListaFrame under another name. customizeOpening tells the
		// two filtered lists apart only by name.
		bindLookup("Lookup grid", SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_TITLE, SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_NAME, SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_MENU, SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_CLASS, sudionikSeminarAudit, bfFkOsoba, bfPkOsoba);			
    }
	
	/**
	 * Prilagodba uvjeta za liste osoba koje se otvaraju iz sudionikSeminarAudit
	 */
    @Override
    protected void customizeOpening() {
    	// The cast runs before the name checks, so every child opened from this frame must have a
    	// ClassicForm as its default form. The literals compared below must stay equal to
    	// SUDIONIKOSOBA_LISTA_NAME and SUDIONIKOSOBAPRIHVATILAOPOZIV_LISTA_NAME, or the filter
    	// silently stops applying.
    	ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

    	// dodatni uvjet
    	String dodatniUvjet;
    	
    	// pozvane osobe koje još nisu upisane kao sudionici seminara
    	if (lastChild.getName().equals("osobaSudionik_lista")){
    		// This opens an IN subquery on the invitation table. It is left unclosed here because
    		// the branch below may extend it.
    		dodatniUvjet = " oznOsoba IN (SELECT oznOsoba FROM " + pozivSeminarAudit.getWrapper().getTableSelectName();    		
    		// The seminar filter is added only when the master is stable and shows a record. With
    		// no current seminar, or while it is being edited, the list offers everyone invited to
    		// any seminar and the NOT IN exclusion is dropped.
    		if (seminarAuditForm.getFsa().isStableState() && seminarAuditForm.getFsa().isDataState()){ 	
    			// cita iz roditeljske forme
    	    	dodatniUvjet += " WHERE sifSeminar = " + 
						seminarAuditForm.getFormField("F.sifSeminar").getWrapperField().getQuotedFormatted() +
						") AND oznOsoba NOT IN (SELECT oznOsoba" +
						" FROM " + sudionikSeminarAudit.getWrapper().getTableSelectName() +
						" WHERE sifSeminar = " + 
						seminarAuditForm.getFormField("F.sifSeminar").getWrapperField().getQuotedFormatted();	
	    	} 
    		
        	// This closes whichever subquery is still open. With P and S as the two table names
        	// and a quoted seminar value of 7, the result is " oznOsoba IN (SELECT oznOsoba FROM P
        	// WHERE sifSeminar = 7) AND oznOsoba NOT IN (SELECT oznOsoba FROM S WHERE sifSeminar =
        	// 7)". Without a seminar it is " oznOsoba IN (SELECT oznOsoba FROM P)".
        	dodatniUvjet += ")";
        	
    		// The condition is set on every opening, so it reflects the seminar selected at that
    		// moment.
    		childForm.getWrapper().getQBEManager().setPredefinedWherePart(dodatniUvjet);		
    	}
    	// osobe koje su prihvatile poziv, a još nisu upisane kao sudionici seminara
    	else if (lastChild.getName().equals("osobaPrihvatila_lista")){
    		dodatniUvjet = " oznOsoba IN (SELECT oznOsoba FROM " + pozivSeminarAudit.getWrapper().getTableSelectName();
    		// As above, but the inner subquery also requires potvrdaPrisustva = 'P', and that
    		// clause closes the IN subquery itself. Without a current seminar the 'P' condition is
    		// dropped too, and the list shows everyone invited.
    		if (seminarAuditForm.getFsa().isStableState() && seminarAuditForm.getFsa().isDataState()){ 	
    			// cita iz roditeljske forme
    	    	dodatniUvjet += " WHERE sifSeminar = " + 
						seminarAuditForm.getFormField("F.sifSeminar").getWrapperField().getQuotedFormatted() + 
						" AND potvrdaPrisustva = 'P')" +
						" AND oznOsoba NOT IN (SELECT oznOsoba" +
						" FROM " + sudionikSeminarAudit.getWrapper().getTableSelectName() +
						" WHERE sifSeminar = " + 
						seminarAuditForm.getFormField("F.sifSeminar").getWrapperField().getQuotedFormatted();
    		}   		
    		
        	dodatniUvjet += ")";
        	
    		childForm.getWrapper().getQBEManager().setPredefinedWherePart(dodatniUvjet);		
    	}
	}
    
}
