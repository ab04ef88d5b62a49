/*
 * Sets up the entry window for FazaAudit records. The constructor sets the help id "ID_fazaAudit".
 * init creates a FazaAuditMLForm, registers it and binds the FazaAuditMLListaFrame list window.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.FazaAuditMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class FazaAuditMLFrame extends ClassicFormFrame{
    
    public static final String FAZAAUDITML_LISTA_NAME = "fazaAudit_lista";
    public static final String FAZAAUDITML_LISTA_TITLE = "Lista-Faza prosudbe";
    /**
     * Names FazaAuditMLListaFrame of this package by its full class name as a plain string, so the
     * compiler does not check it against the class.
     */
    public static final String FAZAAUDITML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.FazaAuditMLListaFrame";
    
    protected FazaAuditMLForm fazaAuditForm;

    public FazaAuditMLFrame(){
        setHelpIDString("ID_fazaAudit");
    }

    @Override
    protected void init() {
        fazaAuditForm = new FazaAuditMLForm(this);
        addForm(fazaAuditForm);
        addFrameComponent(fazaAuditForm);
        
        //zagreti list za prozor
        bindList(FAZAAUDITML_LISTA_NAME, FAZAAUDITML_LISTA_TITLE, FAZAAUDITML_LISTA_CLASS);
    }
}
