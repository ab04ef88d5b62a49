/*
 * Pairs an auditor record form on top with a list of that auditor's fees below. The two are linked
 * by a query path and by mapping the master's F.oznOsoba to the detail's F.oznAuditor. The fee
 * list refuses insert and delete and keeps the inherited rules for every other action. Person and
 * auditor-status lookups attach to the master form, and the auditor grid frame is registered as
 * the window's list.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorAuditUstUlogaNaknadaListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class AuditorHonorariMDFrame extends ClassicFormFrame {
	/**
	 * Each target is given by a name, a title, a menu caption and a fully qualified frame class,
	 * passed as strings to bindList and bindLookup.
	 */
	public static final String AUDITOR_LISTA_NAME = "auditor_lista";
	public static final String AUDITOR_LISTA_TITLE = "Lista-Auditor";
	public static final String AUDITOR_LISTA_CLASS= "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorListaFrame";
	
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	public static final String OSOBA_CLASS= "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	
	public static final String STATUSAUDITOR_NAME = "statusAuditor";
	public static final String STATUSAUDITOR_TITLE = "Katalog - Status auditora u auditu";
	public static final String STATUSAUDITOR_MENU = "Katalog - Status auditora u auditu";
	public static final String STATUSAUDITOR_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAuditorFrame";
	public static final String STATUSAUDITOR_LISTA_NAME = "statusAuditor_lista";
	public static final String STATUSAUDITOR_LISTA_TITLE = "Lista-Status auditora u auditu";
	public static final String STATUSAUDITOR_LISTA_MENU = "Lista-Status auditora u auditu";
	public static final String STATUSAUDITOR_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAuditorListaFrame";
	
	protected AuditorForm auditorForm;
	protected AuditorAuditUstUlogaNaknadaListaForm auditorAuditUstListaForm;
	
	protected void init() {
		auditorForm = new AuditorForm(this);
		// The check works at the master-detail action level: "Unesi" and "Obriši" return false,
		// while everything else, "Izmijeni" included, goes to super.isActionPermittedMD.
		auditorAuditUstListaForm = new AuditorAuditUstUlogaNaknadaListaForm(this,"Honorari stručnjaka za prosudbu ustanove") {
			@Override
			protected boolean isActionPermittedMD(String action) {
				// honorari se ovdje ne unose niti brišu
				if(action.equals("Unesi") || (action.equals("Obriši"))){
					return false;
				}
				return super.isActionPermittedMD(action);
			}
		};
		
		
		
		addForm(auditorForm);
		addForm(auditorAuditUstListaForm);
		
		SplitFrameContainer sp1 = new SplitFrameContainer();
		
		sp1.addTopFrameComponent(auditorForm);
		sp1.addBottomFrameComponent(auditorAuditUstListaForm);
		
		addFrameComponent(sp1);
		
		// The detail is switched to multi-form query before the master connects to it through
		// /auditorAuditUst/auditor.
		auditorAuditUstListaForm.setMultiFormQueryEnabled(true);
		auditorForm.addMultiformQbeConnection(auditorAuditUstListaForm, "/auditorAuditUst/auditor");
		// Here the master and detail field names differ: the person key F.oznOsoba on the auditor
		// form corresponds to F.oznAuditor on the fee rows.
		Object[] bf1 = { "F.oznOsoba"};
		Object[] bf2 = {"F.oznAuditor"};
		
		bindMDForms(auditorForm, auditorAuditUstListaForm, bf1, bf2);
		bindList(AUDITOR_LISTA_NAME, AUDITOR_LISTA_TITLE, AUDITOR_LISTA_CLASS);
		
		// Both lookup pairs fill the auditor form, F.oznOsoba from the person frames and
		// F.sifStatus from the auditor-status frames, each in a free and a grid variant.
		Object[] bfFkOsoba = {"F.oznOsoba"};
		Object[] bfPkOsoba = {"F.oznOsoba"};
		Object[] bfFkStatusAuditor = {"F.sifStatus"};
		Object[] bfPkStatusAuditor = {"F.sifStatus"};
		
		bindLookup("Lookup free",OSOBA_TITLE, OSOBA_NAME, OSOBA_TITLE,OSOBA_CLASS, auditorForm , bfFkOsoba, bfPkOsoba );
		bindLookup("Lookup grid",OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE,OSOBA_LISTA_CLASS, auditorForm , bfFkOsoba, bfPkOsoba );
		
		bindLookup("Lookup free",STATUSAUDITOR_TITLE, STATUSAUDITOR_NAME, STATUSAUDITOR_TITLE,STATUSAUDITOR_CLASS, auditorForm , bfFkStatusAuditor, bfPkStatusAuditor );
		bindLookup("Lookup grid",STATUSAUDITOR_LISTA_TITLE, STATUSAUDITOR_LISTA_NAME, STATUSAUDITOR_LISTA_TITLE,STATUSAUDITOR_LISTA_CLASS, auditorForm , bfFkStatusAuditor, bfPkStatusAuditor );
		
		
		
	}
	

}
