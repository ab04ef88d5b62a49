/*
 * Sets up the entry window for fee types: init creates a VrNaknadaForm, registers it with addForm,
 * places it with addFrameComponent and binds the list view.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrNaknadaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojem se odvija unos vrste naknada.
 */
public class VrNaknadaFrame extends ClassicFormFrame {

	/**
	 * Konstanta: lista
	 */
	public static final String VRNAKNADA_LISTA_NAME = "vrNaknada_lista";
	public static final String VRNAKNADA_LISTA_TITLE = "Lista-Vrsta naknade";
	/**
	 * The class name is a plain string handed to bindList, so renaming VrNaknadaListaFrame needs
	 * this value updated by hand, and the compiler will not catch a mismatch.
	 */
	public static final String VRNAKNADA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNaknadaListaFrame";

	/**
	 * Forma za detaljni pregled
	 */
	protected VrNaknadaForm vrNaknadaForm;

	/**
	 * Konstruktor
	 */
	public VrNaknadaFrame() {
		super();

	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrNaknadaForm = new VrNaknadaForm(this);
		addForm(vrNaknadaForm);
		addFrameComponent(vrNaknadaForm);

		bindList(VRNAKNADA_LISTA_NAME, VRNAKNADA_LISTA_TITLE,
				VRNAKNADA_LISTA_CLASS);
	}

}
