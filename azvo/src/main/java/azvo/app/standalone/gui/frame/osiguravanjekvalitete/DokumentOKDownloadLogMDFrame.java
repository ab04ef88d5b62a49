/*
 * Builds a window that stacks an AuditUstForm over a DokumentOKDownloadLogListaForm in a
 * SplitFrameContainer. Everything is wired in init. The forms are created, registered with addForm
 * and laid out, then tied through a multiform query connection on
 * "/dokumentOKDownloadLog/auditUst" and through bindMDForms keyed on F.sifAuditUst. The upper form
 * turns down "Unesi", "Izmijeni" and "Obriši" and defers all other actions to its superclass. The
 * static string constants feed the bindList call and the free and grid lookups attached to the
 * upper form.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKDownloadLogListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class DokumentOKDownloadLogMDFrame extends ClassicFormFrame {

	/**
	 * Constants come in groups of four: name, title, menu text (identical to the title) and the
	 * fully qualified class name of the frame to open, given as a string.
	 */
	public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
	public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
	public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
	public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
	public static final String _VRAUDIT_NAME = "_vrAudit";
	public static final String _VRAUDIT_TITLE = "Vrsta prosudbe";
	public static final String _VRAUDIT_MENU = "Vrsta prosudbe";
	public static final String _VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";
	public static final String _VRAUDIT_LISTA_NAME = "_vrAudit_lista";
	public static final String _VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
	public static final String _VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";
	public static final String _VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
	public static final String _STATAUDIT_NAME = "_statAudit";
	public static final String _STATAUDIT_TITLE = "Status prosudbe";
	public static final String _STATAUDIT_MENU = "Status prosudbe";
	public static final String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
	public static final String _STATAUDIT_LISTA_NAME = "_statAudit_lista";
	public static final String _STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
	public static final String _STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
	public static final String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Ustanova";
	public static final String ORGJED_MENU = "Ustanova";
	public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
	public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
	public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
	public static final String GODISNJIPLANAUDIT_TITLE = "Godišnji plan prosudbi";
	public static final String GODISNJIPLANAUDIT_MENU = "Godišnji plan prosudbi";
	public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
	public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
	public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan prosudbi";
	public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan prosudbi";
	public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
	public static final String VRDOKUMENTOK_NAME = "dokumentOK";
	public static final String VRDOKUMENTOK_TITLE = "Šifra Vrste dokumenta";
	public static final String VRDOKUMENTOK_MENU = "Šifra Vrste dokumenta";
	public static final String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";
	public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
	public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-Šifra Vrste dokumenta";
	public static final String VRDOKUMENTOK_LISTA_MENU = "Lista-Šifra Vrste dokumenta";
	public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";



	/**
	 * Null before init runs; afterwards it is shared by the layout, bindMDForms and all bindLookup
	 * calls.
	 */
	protected AuditUstForm auditUstForm;
	protected DokumentOKDownloadLogListaForm dokumentOKDownloadLogListaForm;

	/**
	 * The forms must be assigned before the calls below, since each call takes the current field
	 * value as an argument.
	 */
	protected void init() {
		auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Matches with case-sensitive equals, so "Izmijeni" returns false at once,
				// "izmijeni" or any other action is decided by super.isActionPermittedRoot, and a
				// null action throws NullPointerException.
				if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))
					return false;
				return super.isActionPermittedRoot(action);
			}
		};
		// Has no permission override, so its actions follow its own class.
		dokumentOKDownloadLogListaForm = new DokumentOKDownloadLogListaForm(this, "Pregled preuzimanja dokumenata evidentiranih u prosudbi ustanove");

		addForm(auditUstForm);
		addForm(dokumentOKDownloadLogListaForm);

		// Only the container is added to the frame; the audit form sits on top and the download
		// list below.
		SplitFrameContainer sp1=new SplitFrameContainer();
		sp1.addTopFrameComponent(auditUstForm);
		sp1.addBottomFrameComponent(dokumentOKDownloadLogListaForm);
		addFrameComponent(sp1);
		
		// The download list, as the target of the connection made on the next line, is the form
		// switched to accept multiform queries.
		dokumentOKDownloadLogListaForm.setMultiFormQueryEnabled(true);
		auditUstForm.addMultiformQbeConnection(dokumentOKDownloadLogListaForm, "/dokumentOKDownloadLog/auditUst");
		
		// Holds the single field name F.sifAuditUst and serves as both key arguments of
		// bindMDForms and of the audit list lookup, so master and detail match on that field
		// alone.
		Object[] bfFkDokumentOKAuditUst=new Object[] {"F.sifAuditUst"};
		
		bindMDForms(auditUstForm, dokumentOKDownloadLogListaForm, bfFkDokumentOKAuditUst, bfFkDokumentOKAuditUst);

		// Takes only name, title and class, with no form or key fields, unlike the bindLookup
		// calls.
		bindList(AUDITUST_LISTA_NAME
		,AUDITUST_LISTA_TITLE
		,AUDITUST_LISTA_CLASS);

		/*lookupi*/

		Object[] bfFk_VrAudit = new Object[] {"F.sifVrAudit"};
		// In each pair, the Fk array is bindLookup's first key argument and the Pk array its
		// second.
		Object[] bfPk_VrAudit = new Object[] {"F.sifVrAudit"};
		Object[] bfFk_StatAudit = new Object[] {"F.sifStatAudit"};
		Object[] bfPk_StatAudit = new Object[] {"F.sifStatAudit"};
		// This pair and the osoba pair join differently named fields (F.sifUstanova with
		// F.sifOrgJed, F.oznKoordinator with F.oznOsoba), while the rest reuse one name on both
		// sides.
		Object[] bfFkOrgJed = new Object[] {"F.sifUstanova"};
		Object[] bfPkOrgJed = new Object[] {"F.sifOrgJed"};
		Object[] bfFkOsoba = new Object[] {"F.oznKoordinator"};
		Object[] bfPkOsoba = new Object[] {"F.oznOsoba"};
		Object[] bfFkGodisnjiPlanAudit = new Object[] {"F.godina"};
		Object[] bfPkGodisnjiPlanAudit = new Object[] {"F.godina"};
		Object[] bfFk1=new Object[] {"F.sifDokumentOK"};
		Object[] bfPk1=new Object[] {"F.sifDokumentOK"};
		
		bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, auditUstForm, bfFkDokumentOKAuditUst, bfFkDokumentOKAuditUst);
		// Every target gets a "Lookup free" binding with its single-record frame class and a
		// "Lookup grid" binding with its list frame class, both sharing one key pair and the audit
		// form.
		bindLookup("Lookup free", _VRAUDIT_TITLE, _VRAUDIT_NAME, _VRAUDIT_MENU, _VRAUDIT_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
		bindLookup("Lookup grid", _VRAUDIT_LISTA_TITLE, _VRAUDIT_LISTA_NAME, _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);

		bindLookup("Lookup free", _STATAUDIT_TITLE, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
		bindLookup("Lookup grid", _STATAUDIT_LISTA_TITLE, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);

		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);

		bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditUstForm, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, auditUstForm, bfFkOsoba, bfPkOsoba);

		// The plan lookups key on F.godina alone on both sides.
		bindLookup("Lookup free", GODISNJIPLANAUDIT_TITLE, GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU, GODISNJIPLANAUDIT_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
		bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_TITLE, GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_MENU, GODISNJIPLANAUDIT_LISTA_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);

	}

}
