/*
 * Editing window for Drzava records: init creates and adds a DrzavaForm and binds the
 * DrzavaListaFrame list window. Unlike the permission frames, it binds no lookups.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DrzavaForm;

public class DrzavaFrame extends hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame  {
    public static final String DRZAVA_LISTA_NAME = "drzava_lista";
    public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
    public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DrzavaListaFrame";
    /**
     * Assigned in init before bindList runs.
     */
    protected DrzavaForm drzavaForm;

    @Override
    protected void init() {
    	 drzavaForm = new DrzavaForm(this);
         addForm(drzavaForm);
         addFrameComponent(drzavaForm);
         // Its class argument is a name string, so a rename of DrzavaListaFrame must be copied
         // into DRZAVA_LISTA_CLASS.
         bindList(DrzavaFrame.DRZAVA_LISTA_NAME, DrzavaFrame.DRZAVA_LISTA_TITLE, DrzavaFrame.DRZAVA_LISTA_CLASS);

    }
}
