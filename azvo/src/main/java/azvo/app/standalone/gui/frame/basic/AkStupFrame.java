/*
 * Edit frame for one academic degree whose form is bound to a separate list frame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AkStupForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AkStupFrame 
    extends ClassicFormFrame
{
    public static final String  AKSTUP_LISTA_NAME = "akStup_lista";
    public static final String  AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
    public static final String  AKSTUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupListaFrame";

    protected AkStupForm akStupForm;
    
    protected void init()
    {
        akStupForm = new AkStupForm(this);
        addForm(akStupForm);
        addFrameComponent(akStupForm);

        // bindList gets the list frame's class as a fully qualified name string, so moving or
        // renaming AkStupListaFrame also requires updating AKSTUP_LISTA_CLASS.
        bindList(AKSTUP_LISTA_NAME, AKSTUP_LISTA_TITLE, AKSTUP_LISTA_CLASS);
    }
}
