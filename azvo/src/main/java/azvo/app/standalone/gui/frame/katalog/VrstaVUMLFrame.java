/*
 * Sets up the VrstaVUMLFrame edit frame. init creates one VrstaVUMLForm, registers it as form and
 * frame component, and binds the VrstaVUMLListaFrame list view by class name. Unlike
 * VrStudProgMLFrame, it binds no lookups.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrstaVUMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrstaVUMLFrame extends ClassicFormFrame {
	
	/**
	 * The class string must match VrstaVUMLListaFrame's full name, since it is given as text.
	 */
	public static final String VRSTAVUML_LISTA_NAME = "vrVU_lista";
	public static final String VRSTAVUML_LISTA_TITLE = "Lista-Vrsta visokog učilišta";
	public static final String VRSTAVUML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	
	
	protected VrstaVUMLForm vrstaVUMLForm;
	
	public VrstaVUMLFrame() {
		setHelpIDString("ID_vrstaVU");
	}
	
	protected void init() {
		vrstaVUMLForm = new VrstaVUMLForm(this);
		addForm(vrstaVUMLForm);
		addFrameComponent(vrstaVUMLForm);
		
		bindList(VRSTAVUML_LISTA_NAME, VRSTAVUML_LISTA_TITLE, VRSTAVUML_LISTA_CLASS);
	}
}
