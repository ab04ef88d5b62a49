package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.IzlaganjeSeminarAuditListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SeminarAuditForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.TemaSeminarAuditListaForm;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * Ekran koji omogućuje rad sa SeminarAuditForm, TemaSeminarAuditListaForm i
 * IzlaganjeSeminarAuditListaForm formama. SeminarAuditForm predstavlja glavu u odnosu
 * na TemaSeminarAuditListaForm, a TemaSeminarAuditListaForm predstavlja glavu u odnosu
 * na IzlaganjeSeminarAuditListaForm.
 * 
 */
public class TemaSeminarAuditMDFrame extends ClassicFormFrame {
		
	// name, title and class for the form to wich items are bound
	public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
	public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-Seminar";
	public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SeminarAuditListaFrame";
					
	// name, title, menu and class for the form to wich items are bound
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
							
	public static final String SUDIONIKOSOBA_LISTA_NAME = "osobaSudionik_lista";
	public static final String SUDIONIKOSOBA_LISTA_TITLE = "Lista-Osoba sudionik na seminaru";
	public static final String SUDIONIKOSOBA_LISTA_MENU = "Lista-Osoba sudionik na seminaru";
	public static final String SUDIONIKOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
		
	// forms
	protected TemaSeminarAuditListaForm temaSeminarAuditLista;
	protected SeminarAuditForm seminarAudit;
	
	// detail form
	protected IzlaganjeSeminarAuditListaForm izlaganjeSeminarAuditLista;
	
	/**
	 * Puni parametre ekrana i dodaje ih ekranu
	 */
	protected void init() {
				
		// instantiate MasterForm
		seminarAudit = new SeminarAuditForm(this);
		// instantiate DetailForm
		temaSeminarAuditLista = new TemaSeminarAuditListaForm(this, "Teme izlaganja na seminaru");
		// instantiate DetailForm
		izlaganjeSeminarAuditLista = new IzlaganjeSeminarAuditListaForm(this, "Dokumenti s izlaganja");
		// add forms
		addForm(seminarAudit);
		addForm(temaSeminarAuditLista);
		addForm(izlaganjeSeminarAuditLista);
		
		// create SplitFrameContainer component - frames on top and bottom positions
		SplitFrameContainer spl = new SplitFrameContainer();
		spl.addTopFrameComponent(seminarAudit);
		spl.addBottomFrameComponent(temaSeminarAuditLista);
		    
		// create SplitFrameContainer component - frames on top and bottom positions
		SplitFrameContainer spl2 = new SplitFrameContainer();
		spl2.addTopFrameComponent(spl);
		spl2.addBottomFrameComponent(izlaganjeSeminarAuditLista);		
		
		// add component to frame
		this.addFrameComponent(spl2);				

	    // link match fields: left-parent form field, right-detail form field
		Object[] bfSeminar = new Object[] {"F.sifSeminar"};
		// The topic list follows the seminar through F.sifSeminar.
		bindMDForms(seminarAudit, temaSeminarAuditLista, bfSeminar, bfSeminar);


        // link match fields: left-parent form field, right-detail form field
		Object[] bfTema = new Object[] {"F.sifTema"};
        // Documents follow the selected topic through F.sifTema, not the seminar directly. They
        // reach the seminar only through the topic list.
        bindMDForms(temaSeminarAuditLista, izlaganjeSeminarAuditLista, bfTema, bfTema);
        	
		// multiform connection
		temaSeminarAuditLista.setMultiFormQueryEnabled(true);
		seminarAudit.addMultiformQbeConnection(temaSeminarAuditLista, "/temaSeminarAudit/seminarAudit");

		// multiform connection
		izlaganjeSeminarAuditLista.setMultiFormQueryEnabled(true);
		// The query path runs from the document entity to its topic, one level below the seminar
		// link above it.
		temaSeminarAuditLista.addMultiformQbeConnection(izlaganjeSeminarAuditLista, "/izlaganjeSeminarAudit/temaSeminarAudit");
		
		// binds grid forms to lookups in menu
		bindList(SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_TITLE, SEMINARAUDIT_LISTA_CLASS);	 // za SEMINARAUDIT
			
		// link match fields: left-form form field, right-lookup form field
		// FOREIGN KEY (destination)
		Object[] bfFkOsoba = new Object [] {"F.oznOsobaIzlagac"};
		// PRIMARY KEY (destination)
		Object[] bfPkOsoba = new Object [] {"F.oznOsoba"};										
		// osoba lookups for izlaganjeSeminarAuditLista
		bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, izlaganjeSeminarAuditLista, bfFkOsoba, bfPkOsoba);
		// The detail's F.oznOsobaIzlagac is filled from the lookup's F.oznOsoba. Only this grid
		// lookup is narrowed to participants in customizeOpening; the free lookup is not.
		bindLookup("Lookup grid", SUDIONIKOSOBA_LISTA_TITLE, SUDIONIKOSOBA_LISTA_NAME, SUDIONIKOSOBA_LISTA_MENU, SUDIONIKOSOBA_LISTA_CLASS, izlaganjeSeminarAuditLista, bfFkOsoba, bfPkOsoba);
	}
	
	/**
	 * Prilagodba uvjeta za listu sudionika koja se otvara iz IzlaganjeSeminarAuditLista
	 */	
    @Override
    protected void customizeOpening() {
    	// The cast runs for every child opened from this frame, so each must have a ClassicForm as
    	// its default form.
    	ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

    	// dodatni uvjet
    	String dodatniUvjet;
  	
    	// samo osobe koje su sudionici seminara
    	if (lastChild.getName().equals(SUDIONIKOSOBA_LISTA_NAME)) {
    		// The participant table name is written literally here and must match the table. The
    		// subquery is closed after the if.
    		dodatniUvjet = " oznOsoba IN (SELECT oznOsoba FROM sudionikSeminarAudit ";
            
            // sifSeminar is read from the topic list's current row, not from the seminar form.
            // With no topics, or while a topic is being edited, the list shows participants of
            // every seminar.
            if (temaSeminarAuditLista.getFsa().isStableState() && temaSeminarAuditLista.getFsa().isDataState()) { 	
            	// cita iz roditeljske forme
            	dodatniUvjet += " WHERE sifSeminar = " + 
            			temaSeminarAuditLista.getFormField("F.sifSeminar").getWrapperField().getQuotedFormatted();	
            } 
             	
    		// With a quoted seminar value of 7, the result is " oznOsoba IN (SELECT oznOsoba FROM
    		// sudionikSeminarAudit  WHERE sifSeminar = 7)".
    		dodatniUvjet += ")";
        	
    		childForm.getWrapper().getQBEManager().setPredefinedWherePart(dodatniUvjet);		
    	}
    }
	
}
