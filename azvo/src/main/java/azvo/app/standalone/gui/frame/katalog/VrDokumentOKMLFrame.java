/*
 * Single-record window for the vrDokumentOK code table. init creates one form, registers it, makes
 * it the frame's content, and then binds VrDokumentOKMLListaFrame as its list view through a
 * class-name string. The constructor only sets the help identifier.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrDokumentOKMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Vrsta dokumenta frejm koji sadrži polja za prikaz i editiranje atributa 
 * vrDokumentOK šifrarnika. 
 * 
 */
public class VrDokumentOKMLFrame extends ClassicFormFrame {
    
    /**
     * These three values are passed to bindList in init. The class string must match the list
     * frame's fully qualified name, because the compiler does not check it.
     */
    public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
    public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.VrDokumentOKMLListaFrame";

    protected VrDokumentOKMLForm vrDokumentOKForm;
    
    public VrDokumentOKMLFrame () {
        setHelpIDString("ID_vrDokumentOK");        
    }

    protected void init(){
        vrDokumentOKForm = new VrDokumentOKMLForm(this);       
        addForm(vrDokumentOKForm);
        addFrameComponent(vrDokumentOKForm);
        bindList(VRDOKUMENTOK_LISTA_NAME,VRDOKUMENTOK_LISTA_TITLE,VRDOKUMENTOK_LISTA_CLASS);
    }
   

}
