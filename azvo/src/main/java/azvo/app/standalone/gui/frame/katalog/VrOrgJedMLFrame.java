/*
 * Single-record window for the VrOrgJed code table. init creates one form, registers it, places it
 * as the frame's content and binds VrOrgJedMLListaFrame as its list view by class name. The
 * constructor only sets the help identifier.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrOrgJedMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * VrOrgJed frejm koji sadrži polja za prikaz i editiranje atributa šifarnika 
 */
public class VrOrgJedMLFrame extends ClassicFormFrame {

    /**
     * This constant holds "vrOrgJed_lista", the same text as
     * VisokoUcilisteFrame.VRORGJED_LISTA_NAME, although the two point at different frame classes.
     */
    public static final String VRORGJEDML_LISTA_NAME = "vrOrgJed_lista";
    public static final String VRORGJEDML_LISTA_TITLE = "Lista-Vrsta organizacijske jedinice";
    public static final String VRORGJEDML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.VrOrgJedMLListaFrame";
    
    protected VrOrgJedMLForm vrOrgJedMLForm;
    
    public VrOrgJedMLFrame () {
        setHelpIDString("ID_vrOrgJed"); 
    }

    protected void init(){
        vrOrgJedMLForm = new VrOrgJedMLForm(this);       
        addForm(vrOrgJedMLForm);
        addFrameComponent(vrOrgJedMLForm);
        bindList(VRORGJEDML_LISTA_NAME,VRORGJEDML_LISTA_TITLE,VRORGJEDML_LISTA_CLASS);
        
    }
}
