/*
 * Sets up a window with an AuditUstForm in the top half and a DokumentAuditUstLightListaForm in
 * the bottom half of a SplitFrameContainer. All wiring happens in init. Both forms are created and
 * registered with addForm, then joined twice: once through a multiform query connection on the
 * path "/dokumentAuditUstLight/auditUst", and once through bindMDForms on the field F.sifAuditUst.
 * The top form refuses the actions "Unesi", "Izmijeni" and "Obriši" itself and leaves every other
 * action to its superclass. The static constants supply the strings for the list and the lookups
 * that init binds to the top form.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentAuditUstLightListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class DokumentAuditUstLightMDFrame extends ClassicFormFrame {

	/**
	 * Each target is described by four strings: name, title, menu and class. Title and menu carry
	 * the same text, and class is a fully qualified frame class name passed as plain text to
	 * bindList or bindLookup.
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
	 * Stays null until init assigns it; it is then passed to addForm, the split container,
	 * bindMDForms and every bindLookup call.
	 */
	protected AuditUstForm auditUstForm;
	protected DokumentAuditUstLightListaForm dokumentAuditUstLightListaForm;

	/**
	 * Both forms are created first because every later call receives them as arguments and would
	 * otherwise get null.
	 */
	protected void init() {
		auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Uses an exact, case-sensitive equals, so "Obriši" is refused without asking the
				// superclass, while "obriši" or any other name goes to
				// super.isActionPermittedRoot. A null action throws NullPointerException here.
				if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))
					return false;
				return super.isActionPermittedRoot(action);
			}
		};
		// Has no override, so the list form keeps whatever actions its own class permits.
		dokumentAuditUstLightListaForm = new DokumentAuditUstLightListaForm(this, "Pregled dokumenata evidentiranih u prosudbi ustanove");

		addForm(auditUstForm);
		addForm(dokumentAuditUstLightListaForm);

		// The container, not the forms, is what gets added to the frame, with the audit form on
		// top and the list below.
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(auditUstForm);
		sp1.addBottomFrameComponent(dokumentAuditUstLightListaForm);
		addFrameComponent(sp1);
		
		// Multiform query is enabled on the list form, which is the target of the connection the
		// audit form makes next.
		dokumentAuditUstLightListaForm.setMultiFormQueryEnabled(true);
		auditUstForm.addMultiformQbeConnection(dokumentAuditUstLightListaForm, "/dokumentAuditUstLight/auditUst");
		
		// A one-element array holding the field name F.sifAuditUst. The same array is passed as
		// both key arguments to bindMDForms and to the first bindLookup, so both sides match on
		// that one field.
		Object[] bfFkDokumentOKAuditUst=new Object[] {"F.sifAuditUst"};
		
		bindMDForms(auditUstForm, dokumentAuditUstLightListaForm, bfFkDokumentOKAuditUst, bfFkDokumentOKAuditUst);

		// Registers the audit list frame by name, title and class only; unlike bindLookup, it gets
		// no form or key fields.
		bindList(AUDITUST_LISTA_NAME
		,AUDITUST_LISTA_TITLE
		,AUDITUST_LISTA_CLASS);

		/*lookupi*/

		Object[] bfFk_VrAudit = new Object[] {"F.sifVrAudit"};
		// Each Fk array goes as the first key argument and each Pk array as the second key
		// argument of bindLookup below.
		Object[] bfPk_VrAudit = new Object[] {"F.sifVrAudit"};
		Object[] bfFk_StatAudit = new Object[] {"F.sifStatAudit"};
		Object[] bfPk_StatAudit = new Object[] {"F.sifStatAudit"};
		// Here the names differ: F.sifUstanova pairs with F.sifOrgJed, and below F.oznKoordinator
		// pairs with F.oznOsoba, while the other pairs repeat one name.
		Object[] bfFkOrgJed = new Object[] {"F.sifUstanova"};
		Object[] bfPkOrgJed = new Object[] {"F.sifOrgJed"};
		Object[] bfFkOsoba = new Object[] {"F.oznKoordinator"};
		Object[] bfPkOsoba = new Object[] {"F.oznOsoba"};
		Object[] bfFkGodisnjiPlanAudit = new Object[] {"F.godina"};
		Object[] bfPkGodisnjiPlanAudit = new Object[] {"F.godina"};
		Object[] bfFk1=new Object[] {"F.sifDokumentOK"};
		Object[] bfPk1=new Object[] {"F.sifDokumentOK"};
		
		bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, auditUstForm, bfFkDokumentOKAuditUst, bfFkDokumentOKAuditUst);
		// Each target is bound twice on the same key pair and audit form: a "Lookup free" variant
		// with the single-record frame class and a "Lookup grid" variant with the list frame
		// class.
		bindLookup("Lookup free", _VRAUDIT_TITLE, _VRAUDIT_NAME, _VRAUDIT_MENU, _VRAUDIT_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
		bindLookup("Lookup grid", _VRAUDIT_LISTA_TITLE, _VRAUDIT_LISTA_NAME, _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);

		bindLookup("Lookup free", _STATAUDIT_TITLE, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
		bindLookup("Lookup grid", _STATAUDIT_LISTA_TITLE, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);

		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);

		bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditUstForm, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, auditUstForm, bfFkOsoba, bfPkOsoba);

		// This pair keys on F.godina alone on both sides.
		bindLookup("Lookup free", GODISNJIPLANAUDIT_TITLE, GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU, GODISNJIPLANAUDIT_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
		bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_TITLE, GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_MENU, GODISNJIPLANAUDIT_LISTA_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);

	}

}
