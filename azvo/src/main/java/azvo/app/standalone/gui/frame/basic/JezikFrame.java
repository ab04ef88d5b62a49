/*
 * Builds the language edit frame: init creates its form with this frame as owner, adds it as form
 * and frame component, then binds the list to JezikListaFrame by name.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.JezikForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class JezikFrame
	extends ClassicFormFrame
{
	public static final String JEZIK_LISTA_NAME = "jezik_lista";
	public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
	public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

	protected JezikForm jezikForm;

	protected void init()
	{
		jezikForm = new JezikForm(this);
		addForm(jezikForm);
		addFrameComponent(jezikForm);
		bindList(JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS);
	}
}
