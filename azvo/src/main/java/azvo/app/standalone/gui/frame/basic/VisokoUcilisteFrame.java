/*
 * init() creates and adds one VisokoUcilisteForm and binds VisokoUcilisteListaFrame as its list.
 * It then makes four bindLookup calls: a free and a grid lookup on F.sifOrgJed, and the same pair
 * on F.sifStatusAkreditacije. Target frames are named by fully qualified class names in string
 * constants, which the compiler does not check.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VisokoUcilisteForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Editor for higher education institutions, with lookups into the OrgJed and StatusAkreditacije
 * frames.
 */
public class VisokoUcilisteFrame extends ClassicFormFrame {
	
	public final static String VISOKOUCILISTE_LISTA_NAME = "visokoUciliste_lista";
	public final static String VISOKOUCILISTE_LISTA_TITLE = "Lista-Visoko učilište";
	public final static String VISOKOUCILISTE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VisokoUcilisteListaFrame";
	public final static String ORGJED_NAME = "orgJed";
	public final static String ORGJED_TITLE = "Ustanova";
	public final static String ORGJED_MENU = "Ustanova";
	public final static String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public final static String ORGJED_LISTA_NAME = "orgJed_lista";
	public final static String ORGJED_LISTA_TITLE = "Lista-ustanova";
	public final static String ORGJED_LISTA_MENU = "Lista-ustanova";
	public final static String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	/**
	 * These constants carry a Vr prefix, but the values they lead to, StatusAkreditacijeFrame and
	 * the field F.sifStatusAkreditacije, do not; when tracing them, search by value as well as by
	 * constant name.
	 */
	public final static String VRSTATUSAKREDITACIJE_NAME = "vrStatusAkreditacije";
	public final static String VRSTATUSAKREDITACIJE_TITLE = "Vrsta statusa akreditacije";
	public final static String VRSTATUSAKREDITACIJE_MENU = "Vrsta statusa akreditacije";
	public final static String VRSTATUSAKREDITACIJE_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAkreditacijeFrame";
	public final static String VRSTATUSAKREDITACIJE_LISTA_NAME = "vrStatusAkreditacije_lista";
	public final static String VRSTATUSAKREDITACIJE_LISTA_TITLE = "Lista-vrsta statusa akreditacije";
	public final static String VRSTATUSAKREDITACIJE_LISTA_MENU = "Lista-vrsta statusa akreditacije";
	public final static String VRSTATUSAKREDITACIJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAkreditacijeListaFrame";
	
	
	protected VisokoUcilisteForm visokoUcilisteForm;

	@Override
	protected void init() {

		// The form is created first because each bindLookup below is handed this reference.
		visokoUcilisteForm = new VisokoUcilisteForm(this);
		addForm(visokoUcilisteForm);
		addFrameComponent(visokoUcilisteForm);
		
		bindList(VISOKOUCILISTE_LISTA_NAME, VISOKOUCILISTE_LISTA_TITLE, VISOKOUCILISTE_LISTA_CLASS);
		
		// Each Fk/Pk pair names the same one field in both arrays and is reused by the free and
		// the grid binding of its source.
		Object bfFkOrgJed[] = { "F.sifOrgJed" };
		Object bfPkOrgJed[] = { "F.sifOrgJed" };
		Object bfFkVrStatusAkreditacije[] = { "F.sifStatusAkreditacije" };
		Object bfPkVrStatusAkreditacije[] = { "F.sifStatusAkreditacije" };
		
		// The arguments run lookup kind, title, name, menu, class, form, then the two arrays;
		// bindList above takes name before title.
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU,
				ORGJED_CLASS, visokoUcilisteForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU,
				ORGJED_LISTA_CLASS, visokoUcilisteForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup free", VRSTATUSAKREDITACIJE_TITLE, VRSTATUSAKREDITACIJE_NAME, VRSTATUSAKREDITACIJE_MENU,
				VRSTATUSAKREDITACIJE_CLASS, visokoUcilisteForm, bfFkVrStatusAkreditacije, bfPkVrStatusAkreditacije);
		bindLookup("Lookup grid", VRSTATUSAKREDITACIJE_LISTA_TITLE, VRSTATUSAKREDITACIJE_LISTA_NAME, VRSTATUSAKREDITACIJE_LISTA_MENU,
				VRSTATUSAKREDITACIJE_LISTA_CLASS, visokoUcilisteForm, bfFkVrStatusAkreditacije, bfPkVrStatusAkreditacije);
	}
	
	
}
