/*
 * Sets up the entry window for evaluation procedure types: init creates a
 * VrPostupakVrednovanjaForm, registers it with addForm, places it with addFrameComponent, and then
 * binds the list view that this frame opens by name, title and class name.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrPostupakVrednovanjaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojem se odvija unos vrste postupaka vrednovanja.
 */
public class VrPostupakVrednovanjaFrame extends ClassicFormFrame {

	/**
	 * Konstanta: lista
	 */
	public static final String VRPOSTUPAKVREDNOVANJA_LISTA_NAME = "vrPostupkaVrednovanja_lista";
	public static final String VRPOSTUPAKVREDNOVANJA_LISTA_TITLE = "Lista-Vrsta postupka vrednovanja";
	public static final String VRPOSTUPAKVREDNOVANJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrPostupakVrednovanjaListaFrame";

	/**
	 * Forma za detaljni pregled
	 */
	protected VrPostupakVrednovanjaForm vrPostupakVrednovanjaForm;

	/**
	 * Konstruktor
	 */
	public VrPostupakVrednovanjaFrame() {
		super();

	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrPostupakVrednovanjaForm = new VrPostupakVrednovanjaForm(this);
		addForm(vrPostupakVrednovanjaForm);
		addFrameComponent(vrPostupakVrednovanjaForm);

		// The list is bound under the name vrPostupkaVrednovanja_lista. Any code that looks up
		// this list by name must use exactly this string and not one derived from the class name.
		bindList(VRPOSTUPAKVREDNOVANJA_LISTA_NAME,
				VRPOSTUPAKVREDNOVANJA_LISTA_TITLE,
				VRPOSTUPAKVREDNOVANJA_LISTA_CLASS);
	}

}
