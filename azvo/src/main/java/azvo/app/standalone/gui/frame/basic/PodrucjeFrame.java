/*
 * Hosts one form in a classic form frame and, in init, registers it and then a list binding given
 * by name, title and class name.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PodrucjeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PodrucjeFrame extends ClassicFormFrame {

    //---------------- PODRUCJE_LISTA-------------------------
    public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";

    public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";

    /**
     * A fully qualified class name held as a plain string rather than a class reference, so the
     * compiler does not check a rename or move of that class.
     */
    public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

    protected PodrucjeForm podrucjeForm;

    protected void init() {
        this.podrucjeForm = new PodrucjeForm(this);
        this.addForm(podrucjeForm);
        this.addFrameComponent(podrucjeForm);

        //---------------- PODRUCJE_LISTA-------------------------

        bindList(PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_CLASS);
    }

}
