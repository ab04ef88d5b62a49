/*
 * Editing window for EQFRazina records: init creates and adds an EQFRazinaForm and binds the
 * EQFRazinaListaFrame list window, with no lookups.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.EQFRazinaForm;

public class EQFRazinaFrame extends hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame  {
    public static final String EQFRAZINA_LISTA_NAME = "EQFRazina_lista";
    public static final String EQFRAZINA_LISTA_TITLE = "Lista-EQF razina";
    public static final String EQFRAZINA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.EQFRazinaListaFrame";
    /**
     * The field has the same name as its type. In init, "new EQFRazinaForm" still means the class,
     * while the bare name in addForm and addFrameComponent means this field.
     */
    protected EQFRazinaForm EQFRazinaForm;

    @Override
    protected void init() {
    	 EQFRazinaForm = new EQFRazinaForm(this);
         addForm(EQFRazinaForm);
         addFrameComponent(EQFRazinaForm);
         bindList(EQFRazinaFrame.EQFRAZINA_LISTA_NAME, EQFRazinaFrame.EQFRAZINA_LISTA_TITLE, EQFRazinaFrame.EQFRAZINA_LISTA_CLASS);

    }
}
