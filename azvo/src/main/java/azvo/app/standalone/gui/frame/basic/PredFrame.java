/*
 * Builds the editing frame for Pred records. init creates a PredForm, registers it, binds
 * PredListaFrame as its list, and adds OrgJed lookups in free and grid modes. The OrgJed constants
 * and keys are the same values as in Pred2010Frame; each class keeps its own copy, so a change in
 * one does not reach the other. The form must exist before the binding calls that receive it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za Pred(Predmet).
 * 
 */
public class PredFrame extends ClassicFormFrame {

	public static final String PRED_LISTA_NAME = "pred_lista";
	public static final String PRED_LISTA_TITLE = "Lista-Predmet";
	/**
	 * PredNastavnikFrame names this class in its own PRED_LISTA_CLASS. Moving or renaming it
	 * breaks that string there too.
	 */
	public static final String PRED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredListaFrame";

	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "Visoko u\u010dili\u0161te";
	public static final String ORGJED_MENU = "Visoko u\u010dili\u0161te";
	public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Visoko u\u010dili\u0161te";
	public static final String ORGJED_LISTA_MENU = "Lista-Visoko u\u010dili\u0161te";
	public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	//centralni form
	protected PredForm predForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.predForm = new PredForm(this);
		this.addForm(predForm);
		this.addFrameComponent(predForm);

		//povezivanje s listom
		bindList(PRED_LISTA_NAME, PRED_LISTA_TITLE, PRED_LISTA_CLASS);

		// The single-field key array is shared by both OrgJed lookups.
		Object[] bfFkOrgJed = { "F.sifOrgJed" };
		Object[] bfPkOrgJed = { "F.sifOrgJed" };
		bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, predForm, bfFkOrgJed, bfPkOrgJed);
		bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, predForm, bfFkOrgJed, bfPkOrgJed);

	}

}
