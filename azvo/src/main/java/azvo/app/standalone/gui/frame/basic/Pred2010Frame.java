/*
 * Builds the editing frame for Pred2010 records. init creates a Pred2010Form, adds it as a form
 * and as a component, and binds Pred2010ListaFrame as its list. It then binds OrgJed lookups in
 * free and grid modes, with the same single-field key. The form field must be assigned before the
 * binding calls that receive it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.Pred2010Form;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za Pred2010(Predmet).
 * 
 */
public class Pred2010Frame extends ClassicFormFrame {

	/**
	 * The list name pred2010_lista differs from PredFrame's pred_lista, but the list title is the
	 * same text.
	 */
	public static final String PRED2010_LISTA_NAME = "pred2010_lista";
	public static final String PRED2010_LISTA_TITLE = "Lista-Predmet";
	public static final String PRED2010_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.Pred2010ListaFrame";

	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Visoko u\u010dili\u0161te";
	public static final String ORGJED_MENU = "Visoko u\u010dili\u0161te";
	/**
	 * OrgJedFrame and OrgJedListaFrame are named only as strings. The compiler does not check
	 * them, so a typo only shows when the frame is used.
	 */
	public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Visoko u\u010dili\u0161te";
	public static final String ORGJED_LISTA_MENU = "Lista-Visoko u\u010dili\u0161te";
	public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	//centralni form
	protected Pred2010Form pred2010Form;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.pred2010Form = new Pred2010Form(this);
		this.addForm(pred2010Form);
		this.addFrameComponent(pred2010Form);

		//povezivanje s listom
		bindList(PRED2010_LISTA_NAME, PRED2010_LISTA_TITLE, PRED2010_LISTA_CLASS);

		// One field, F.sifOrgJed, serves as both fk and pk, and the same array objects go to both
		// lookups.
		Object[] bfFkOrgJed = { "F.sifOrgJed" };
		Object[] bfPkOrgJed = { "F.sifOrgJed" };
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, pred2010Form, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, pred2010Form, bfFkOrgJed, bfPkOrgJed);

	}

}
