/*
 * Builds the editing frame for Nastavnik–Pred pairs. init creates a PredNastavnikForm, registers
 * it, binds its list frame, and adds lookups in free and grid modes for two entities. The
 * Nastavnik lookups use one key field. The Pred lookups use two, sifPred and sifOrgJed. The form
 * must be assigned before the binding calls read it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredNastavnikForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za PredNastavnik(Predmeti na kojima predaje nastavnik).
 * 
 */
public class PredNastavnikFrame extends ClassicFormFrame {

	/**
	 * The list name follows the pattern of the other frames, the entity name with _lista appended.
	 */
	public static final String PREDNASTAVNIK_LISTA_NAME = "predNastavnik_lista";
	public static final String PREDNASTAVNIK_LISTA_TITLE = "Lista-Predmeti na kojima predaje nastavnik";
	public static final String PREDNASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredNastavnikListaFrame";

	public static final String NASTAVNIK_NAME = "nastavnik";
	public static final String NASTAVNIK_TITLE = "Nastavnik";
	public static final String NASTAVNIK_MENU = "Nastavnik";
	public static final String NASTAVNIK_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikFrame";
	public static final String NASTAVNIK_LISTA_NAME = "nastavnik_lista";
	public static final String NASTAVNIK_LISTA_TITLE = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_MENU = "Lista-Nastavnik";
	public static final String NASTAVNIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NastavnikListaFrame";

	/**
	 * PRED_CLASS and PRED_LISTA_CLASS name PredFrame and PredListaFrame. These are the same frames
	 * whose own constants declare pred_lista as the list name.
	 */
	public static final String PRED_NAME = "pred";
	public static final String PRED_TITLE = "Predmet";
	public static final String PRED_MENU = "Predmet";
	public static final String PRED_CLASS = "azvo.app.standalone.gui.frame.basic.PredFrame";
	public static final String PRED_LISTA_NAME = "pred_lista";
	public static final String PRED_LISTA_TITLE = "Lista-Predmet";
	public static final String PRED_LISTA_MENU = "Lista-Predmet";
	public static final String PRED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredListaFrame";

	//centralni form
	protected PredNastavnikForm predNastavnikForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.predNastavnikForm = new PredNastavnikForm(this);
		this.addForm(predNastavnikForm);
		this.addFrameComponent(predNastavnikForm);

		//povezivanje s listom
		bindList(PREDNASTAVNIK_LISTA_NAME, PREDNASTAVNIK_LISTA_TITLE, PREDNASTAVNIK_LISTA_CLASS);

		// Nastavnik is keyed by the single field F.oznNastavnik.
		Object[] bfFkNastavnik = { "F.oznNastavnik" };
		Object[] bfPkNastavnik = { "F.oznNastavnik" };
		// The Pred key has two fields. Each array object fills both the fk and pk positions, so
		// both positions always hold the same fields in the same order, sifPred then sifOrgJed.
		// Changing one field changes both.
		Object[] bfFkPred = { "F.sifPred", "F.sifOrgJed" };
		Object[] bfPkPred = { "F.sifPred", "F.sifOrgJed" };
		bindLookup("Lookup free", NASTAVNIK_TITLE, NASTAVNIK_NAME, NASTAVNIK_MENU, NASTAVNIK_CLASS, predNastavnikForm, bfFkNastavnik, bfPkNastavnik);
		bindLookup("Lookup grid", NASTAVNIK_LISTA_TITLE, NASTAVNIK_LISTA_NAME, NASTAVNIK_LISTA_MENU, NASTAVNIK_LISTA_CLASS, predNastavnikForm,
				bfFkNastavnik, bfPkNastavnik);

		// The Pred lookups take the same form and the two-field keys. They differ only in mode and
		// in the frame named.
		bindLookup("Lookup free", PRED_TITLE, PRED_NAME, PRED_MENU, PRED_CLASS, predNastavnikForm, bfFkPred, bfPkPred);
		bindLookup("Lookup grid", PRED_LISTA_TITLE, PRED_LISTA_NAME, PRED_LISTA_MENU, PRED_LISTA_CLASS, predNastavnikForm, bfFkPred, bfPkPred);

	}

}
