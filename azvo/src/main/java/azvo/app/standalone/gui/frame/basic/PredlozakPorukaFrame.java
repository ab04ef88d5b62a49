/*
 * Edit screen for a message template record: init creates the form, registers it with the frame
 * and links the list screen, and unlike the other edit frames here it binds no lookups.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredlozakPorukaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PredlozakPorukaFrame extends ClassicFormFrame {

	/**
	 * Name, title and class string handed to bindList; the class string must match the full name
	 * of PredlozakPorukaListaFrame, since nothing checks it at compile time.
	 */
	public final static String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
	public final static String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predlo\u017eak za poruke koje se \u0161alju mailom";
	public final static String PREDLOZAKPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";

    protected PredlozakPorukaForm predlozakPorukaForm;

    protected void init() {
        predlozakPorukaForm = new PredlozakPorukaForm(this);
        addForm(predlozakPorukaForm);
        addFrameComponent(predlozakPorukaForm);
        bindList(PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_CLASS);
    }
}
