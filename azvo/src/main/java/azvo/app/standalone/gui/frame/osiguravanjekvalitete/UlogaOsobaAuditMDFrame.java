package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.basic.UlogaOsobaAuditGlavaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.UlogaOsobaAuditListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * Ekran koji omogućuje rad sa UlogaOsobaAuditGlavaForm i UlogaOsobaAuditListaForm formama.
 * UlogaOsobaAuditGlavaForm predstavlja glavu u odnosu na UlogaOsobaAuditListaForm 
 * formu koja je njezina lista.
 * 
 * Napomena: 
 * U obje forme nije moguć unos, izmjena ni brisanje. Dakle samo se može pregledavati i
 * uz pomoć akcija pretraživati.
 *
 */
public class UlogaOsobaAuditMDFrame extends ClassicFormFrame {
	
	// name, title and class for the form to wich items are bound
	public static final String ULOGAOSOBAAUDIT_LISTA_NAME = "ulogaOsobaAuditGlava_lista";
	public static final String ULOGAOSOBAAUDIT_LISTA_TITLE = "Lista-osoba u postupku prosudbe ustanove";
	public static final String ULOGAOSOBAAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaAuditGlavaListaFrame";
	
	// name, title, menu and class for lookup to FormCheckedLookup (FormLookup)
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";

	// name, title, menu and class for lookup to FormGridLookup (ListForm)
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	// name, title, menu and class for lookup to FormCheckedLookup (FormLookup)
	public static final String AUDITUST_NAME = "auditUst";
	public static final String AUDITUST_TITLE = "Audit ustanove";
	public static final String AUDITUST_MENU = "Audit ustanove";
	public static final String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstFrame";

	// name, title, menu and class for lookup to FormGridLookup (ListForm)
	public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
	public static final String AUDITUST_LISTA_TITLE = "Lista-Audit ustanove";
	public static final String AUDITUST_LISTA_MENU = "Lista-Audit ustanove";
	public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";
	
	// name, title, menu and class for lookup to FormCheckedLookup (FormLookup)
	public static final String ULOGAOK_NAME = "ulogaOK";
	public static final String ULOGAOK_TITLE = "Uloga u postupku procjene";
	public static final String ULOGAOK_MENU = "Uloga u postupku procjene";
	public static final String ULOGAOK_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";

	// name, title, menu and class for lookup to FormGridLookup (ListForm)
	public static final String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
	public static final String ULOGAOK_LISTA_TITLE = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_MENU = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
		
	// detail form
	protected UlogaOsobaAuditListaForm ulogaOsobaAuditListaForm;
		
	// parent form
	protected UlogaOsobaAuditGlavaForm ulogaOsobaAuditGlavaForm;
								
	/**
	 * Puni parametre ekrana i dodaje ih ekranu
	 */
	protected void init() {
		// instantiate MasterForm
        ulogaOsobaAuditGlavaForm = new UlogaOsobaAuditGlavaForm(this) {
                		
    		/**
    		 * Parent form does not allow insert, update nor delete
    		 */
    		@Override
    		protected boolean isActionPermittedRoot(String action) {
    			if ((action.equals("Unesi")) ||
    				(action.equals("Izmijeni")) ||
    				(action.equals("Obri\u0161i"))) {
    				return false;
    			}
    			return super.isActionPermittedRoot(action);
    		}
    		
        };   
		// instantiate DetailForm
 		ulogaOsobaAuditListaForm = new UlogaOsobaAuditListaForm(this, "Uloga osobe") {
            		
    		/**
    		 * Detail form does not allow insert, update nor delete
    		 */
    		@Override
    		protected boolean isActionPermittedMD(String action) {
    			// The detail form is restricted through isActionPermittedMD rather than the root
    			// hook. It blocks the same three action names, and everything else falls back to
    			// the base check.
    			if ((action.equals("Unesi")) ||
    				(action.equals("Izmijeni")) ||
    				(action.equals("Obri\u0161i"))) {
    				return false;
    			}
    			return super.isActionPermittedMD(action);
    		}
    		
    	}; 
    	// add forms
 		addForm(ulogaOsobaAuditGlavaForm);
 		addForm(ulogaOsobaAuditListaForm);
 		
 		
 		// create SplitFrameContainer component - split will have frames on top and bottom positions
 		SplitFrameContainer sp1 = new SplitFrameContainer(this);
 		
        // add components
 		sp1.addTopFrameComponent(ulogaOsobaAuditGlavaForm);
 		sp1.addBottomFrameComponent(ulogaOsobaAuditListaForm);
 			
 		// add component to frame
 		this.addFrameComponent(sp1);
 		
 		// multiform connection
 		ulogaOsobaAuditListaForm.setMultiFormQueryEnabled(true);
 		// The path runs from the detail entity to its head. It must match the relation names the
 		// multi-form query uses.
 		ulogaOsobaAuditGlavaForm.addMultiformQbeConnection(ulogaOsobaAuditListaForm, "/ulogaOsobaAudit/ulogaOsobaAuditGlava");

 		// link match fields on oznOsoba
 		Object[] bf1 = new Object[] {"F.oznOsoba"};
 		// Detail rows follow the person selected in the head form by F.oznOsoba, which has the
 		// same name in both forms.
 		bindMDForms(ulogaOsobaAuditGlavaForm, ulogaOsobaAuditListaForm, bf1, bf1);
 		
 		// binds grid forms to lookups in menu
 		bindList(ULOGAOSOBAAUDIT_LISTA_NAME, ULOGAOSOBAAUDIT_LISTA_TITLE, ULOGAOSOBAAUDIT_LISTA_CLASS);

 		// link match fields: left-form form field, right-lookup form field
 		// FOREIGN KEY (destination)
 		Object[] bfFkOsoba = new Object [] {"F.oznOsoba"};
 		// PRIMARY KEY (destination)
 		Object[] bfPkOsoba = new Object [] {"F.oznOsoba"};								
 		// FOREIGN KEY (destination)
 		Object[] bfFkAuditUst = new Object [] {"F.sifAuditUst"};
 		// PRIMARY KEY (destination)
 		Object[] bfPkAuditUst = new Object [] {"F.sifAuditUst"};								
 		// FOREIGN KEY (destination)
 		Object[] bfFkUlogaOK = new Object [] {"F.sifUlogaOK"};
 		// PRIMARY KEY (destination)
 		Object[] bfPkUlogaOK = new Object [] {"F.sifUlogaOK"};								
 		
 		// osoba lookups for the parent form
 		bindLookup("Lookup free", "Osoba", "osoba", "Osoba", "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame", ulogaOsobaAuditGlavaForm, bfFkOsoba, bfPkOsoba); // lookupfree
 		// These calls pass literals equal to the OSOBA_, AUDITUST_ and ULOGAOK_ constants above.
 		// Changing a constant does not change these bindings, so both must be edited together.
 		bindLookup("Lookup grid", "Lista-Osoba", "osoba_lista", "Lista-Osoba", "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame", ulogaOsobaAuditGlavaForm, bfFkOsoba, bfPkOsoba); // lookuplist
 		
 		// auditUst lookups for the detail form
 		bindLookup("Lookup free", "Audit ustanove", "auditUst", "Audit ustanove", "azvo.app.standalone.gui.frame.basic.AuditUstFrame", ulogaOsobaAuditListaForm, bfFkAuditUst, bfPkAuditUst); // lookupfree
 		// The audit and role lookups attach to the detail form. Their keys sifAuditUst and
 		// sifUlogaOK have the same names in the form and in the lookup.
 		bindLookup("Lookup grid", "Lista-Audit ustanove", "auditUst_lista", "Lista-Audit ustanove", "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame", ulogaOsobaAuditListaForm, bfFkAuditUst, bfPkAuditUst); // lookuplist

 		// ulogaOK lookups for the detail form
 		bindLookup("Lookup free", "Uloga u postupku procjene", "ulogaOK", "Uloga u postupku procjene", "azvo.app.standalone.gui.frame.basic.UlogaOKFrame", ulogaOsobaAuditListaForm, bfFkUlogaOK, bfPkUlogaOK); // lookupfree
 		bindLookup("Lookup grid", "Lista-Uloga u postupku procjene", "ulogaOK_lista", "Lista-Uloga u postupku procjene", "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame", ulogaOsobaAuditListaForm, bfFkUlogaOK, bfPkUlogaOK); // lookuplist

    }

}
