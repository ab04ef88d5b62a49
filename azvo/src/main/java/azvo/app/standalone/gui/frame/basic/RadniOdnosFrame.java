/*
 * Edit screen for an employment-relationship record: init builds the form, registers it with the
 * frame as both a form and a component, and links the RadniOdnosListaFrame list screen; no lookups
 * are bound.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RadniOdnosForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class RadniOdnosFrame extends ClassicFormFrame {

	public final static String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
	public final static String RADNIODNOS_LISTA_TITLE = "Lista-Radni odnos";
	public final static String RADNIODNOS_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RadniOdnosListaFrame";

    protected RadniOdnosForm radniOdnosForm;

    protected void init() {
        // The form must exist before addForm and addFrameComponent, both of which receive it.
        radniOdnosForm = new RadniOdnosForm(this);
        addForm(radniOdnosForm);
        addFrameComponent(radniOdnosForm);
        bindList(RADNIODNOS_LISTA_NAME, RADNIODNOS_LISTA_TITLE, RADNIODNOS_LISTA_CLASS);
    }
}
