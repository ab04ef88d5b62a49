/*
 * Edits one study program type record and connects it to its list frame. init creates the form,
 * registers it with the frame and then binds the list by name, title and class string.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.TipStudProgMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TipStudProgMLFrame extends ClassicFormFrame{
	
	public static final String TIPSTUDPROGML_LISTA_NAME = "tipStudProg_lista";
    public static final String TIPSTUDPROGML_LISTA_TITLE = "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROGML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.TipStudProgMLListaFrame";
	
    protected TipStudProgMLForm tipStudProgMLForm;
    

	public TipStudProgMLFrame() {
		setHelpIDString("ID_tipStudProg");
	}
	
	
	protected void init() {
		
		tipStudProgMLForm = new TipStudProgMLForm(this);
		addForm(tipStudProgMLForm);
		addFrameComponent(tipStudProgMLForm);
		// The class string must match the list frame's fully qualified name, since it is a plain
		// string and not a class reference.
		bindList(TIPSTUDPROGML_LISTA_NAME, TIPSTUDPROGML_LISTA_TITLE, TIPSTUDPROGML_LISTA_CLASS);
		
	}
	
}
