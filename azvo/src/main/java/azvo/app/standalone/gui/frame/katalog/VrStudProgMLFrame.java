/*
 * Sets up the VrStudProgMLFrame edit frame. init creates one VrStudProgMLForm and registers it as
 * both a form and a frame component. It then binds the VrStudProgMLListaFrame list view and two
 * EQFRazina lookups. The constructor only sets the help ID, so vrStudProgMLForm stays null until
 * init runs.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrStudProgMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrStudProgMLFrame extends ClassicFormFrame {
	
	/**
	 * bindList in init takes these values. The class is named by a text string rather than a class
	 * reference, so renaming VrStudProgMLListaFrame means editing this string by hand.
	 */
	public static final String VRSTUDPROGML_LISTA_NAME = "vrStudProg_lista";
	public static final String VRSTUDPROGML_LISTA_TITLE = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROGML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.VrStudProgMLListaFrame";
	
	/**
	 * The plain EQFRAZINA values feed the "Lookup free" binding and the EQFRAZINA_LISTA values
	 * feed "Lookup grid". The _MENU constants are not read in this class.
	 */
	public static final String EQFRAZINA_NAME = "EQFRazina";
	public static final String EQFRAZINA_TITLE = "EQF razina";
	public static final String EQFRAZINA_MENU = "EQF razina";
	public static final String EQFRAZINA_CLASS = "azvo.app.standalone.gui.frame.basic.EQFRazinaFrame";
	public static final String EQFRAZINA_LISTA_NAME = "EQFRazina_lista";
	public static final String EQFRAZINA_LISTA_TITLE = "Lista-EQF razina";
	public static final String EQFRAZINA_LISTA_MENU = "Lista-EQF razina";
	public static final String EQFRAZINA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.EQFRazinaListaFrame";
	
	
	protected VrStudProgMLForm vrStudProgMLForm;
	
	public VrStudProgMLFrame() {
		setHelpIDString("ID_vrStudProg");
	}
	
	protected void init() {
		vrStudProgMLForm = new VrStudProgMLForm(this);
		addForm(vrStudProgMLForm);
		addFrameComponent(vrStudProgMLForm);
		
		bindList(VRSTUDPROGML_LISTA_NAME, VRSTUDPROGML_LISTA_TITLE, VRSTUDPROGML_LISTA_CLASS);
		// Both key arrays hold the same column, so the form's sifEQFRazina field is matched to the
		// lookup field of the same name. Both lookups share these two arrays.
		Object[] bfFkEQFRazina = {"F.sifEQFRazina"};
		Object[] bfPkEQFRazina = {"F.sifEQFRazina"};
		
		bindLookup("Lookup free", EQFRAZINA_TITLE, EQFRAZINA_NAME, EQFRAZINA_TITLE, EQFRAZINA_CLASS, vrStudProgMLForm, bfFkEQFRazina, bfPkEQFRazina);		
		bindLookup("Lookup grid", EQFRAZINA_LISTA_TITLE, EQFRAZINA_LISTA_NAME, EQFRAZINA_LISTA_TITLE, EQFRAZINA_LISTA_CLASS, vrStudProgMLForm, bfFkEQFRazina, bfPkEQFRazina);
	}
}
