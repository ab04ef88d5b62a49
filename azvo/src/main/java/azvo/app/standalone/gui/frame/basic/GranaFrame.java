/*
 * Builds the edit frame for scientific branches and connects it to its own list and to a polje
 * lookup, offered both as a single-record frame and as a grid list frame. Both lookups receive the
 * same pair of key arrays, so they work on the same fields.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.GranaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class GranaFrame
	extends ClassicFormFrame
{
	public static final String GRANA_LISTA_NAME = "grana_lista";
	public static final String GRANA_LISTA_TITLE = "Lista-Znanstvena grana";
	public static final String GRANA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GranaListaFrame";
	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

	protected GranaForm granaForm;

	protected void init()
	{
		granaForm = new GranaForm(this);
		addForm(granaForm);
		addFrameComponent(granaForm);
		bindList(GRANA_LISTA_NAME, GRANA_LISTA_TITLE, GRANA_LISTA_CLASS);
		// Both arrays list F.sifPolje then F.sifPodrucje, so the key here spans two fields with
		// the same names on both sides.
		Object[] bfFkPolje = new Object[]{"F.sifPolje", "F.sifPodrucje"};
		Object[] bfPkPolje = new Object[]{"F.sifPolje", "F.sifPodrucje"};
		bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS,
			granaForm, bfFkPolje, bfPkPolje);
		bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS,
			granaForm, bfFkPolje, bfPkPolje);
	}
}
