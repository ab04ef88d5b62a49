/*
 * Sets up the Drzava entry window. The constructor assigns the help id "ID_drzava". init later
 * creates a DrzavaMLForm, registers it and links it to the DrzavaMLListaFrame list window.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.DrzavaMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Nadzorni prozor za unos podataka o drzavama.
 */
public class DrzavaMLFrame extends ClassicFormFrame {

    public static final String DRZAVAML_LISTA_NAME = "drzava_lista";
    public static final String DRZAVAML_LISTA_TITLE = "Lista-Drzava";
    /**
     * Has to match the fully qualified name of DrzavaMLListaFrame, which bindList receives only as
     * text.
     */
    public static final String DRZAVAML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";
    
    
    protected DrzavaMLForm drzavaForm;

    public DrzavaMLFrame() {
        
        setHelpIDString("ID_drzava");
    }
    
    @Override
    protected void init() {
        //Forma za unos/editiranje
        drzavaForm = new DrzavaMLForm(this);
        addForm(drzavaForm);
        addFrameComponent(drzavaForm);
        
        //zagreti list za prozor
        bindList(DRZAVAML_LISTA_NAME, DRZAVAML_LISTA_TITLE, DRZAVAML_LISTA_CLASS);

    }
}
