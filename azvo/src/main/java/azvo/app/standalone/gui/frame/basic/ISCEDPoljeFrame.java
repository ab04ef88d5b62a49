/*
 * Builds the edit frame for ISCED fields, which point to a parent of their own kind: besides
 * binding its own list, init binds a parent lookup whose target classes are this very frame class
 * and ISCEDPoljeListaFrame. The same key arrays serve the free and the grid lookup.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ISCEDPoljeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ISCEDPoljeFrame
	extends ClassicFormFrame
{
	public static final String ISCEDPOLJE_LISTA_NAME = "ISCEDPolje_lista";
	public static final String ISCEDPOLJE_LISTA_TITLE = "Lista-ISCED polje";
	public static final String ISCEDPOLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ISCEDPoljeListaFrame";
	public static final String NADISCEDPOLJE_NAME = "nadISCEDPolje";
	public static final String NADISCEDPOLJE_TITLE = "Nadređeno ISCED polje";
	public static final String NADISCEDPOLJE_MENU = "Nadređeno ISCED polje";
	public static final String NADISCEDPOLJE_CLASS = "azvo.app.standalone.gui.frame.basic.ISCEDPoljeFrame";
	public static final String NADISCEDPOLJE_LISTA_NAME = "nadISCEDPolje_lista";
	public static final String NADISCEDPOLJE_LISTA_TITLE = "Lista-Nadređeno ISCED polje";
	public static final String NADISCEDPOLJE_LISTA_MENU = "Lista-Nadređeno ISCED polje";
	public static final String NADISCEDPOLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ISCEDPoljeListaFrame";

	/**
	 * The field shares its type's name; in "new ISCEDPoljeForm(this)" Java reads the name as the
	 * class, in other expressions as this field.
	 */
	protected ISCEDPoljeForm ISCEDPoljeForm;

	protected void init()
	{
		ISCEDPoljeForm = new ISCEDPoljeForm(this);
		addForm(ISCEDPoljeForm);
		addFrameComponent(ISCEDPoljeForm);
		bindList(ISCEDPOLJE_LISTA_NAME, ISCEDPOLJE_LISTA_TITLE, ISCEDPOLJE_LISTA_CLASS);
		// F.sifNadISCEDPolje on this record is passed against F.sifISCEDPolje on the target, so
		// the parent is another record of the same kind.
		Object[] bfFkNadISCEDPolje = new Object[]{"F.sifNadISCEDPolje"};
		Object[] bfPkNadISCEDPolje = new Object[]{"F.sifISCEDPolje"};
		bindLookup("Lookup free", NADISCEDPOLJE_TITLE, NADISCEDPOLJE_NAME, NADISCEDPOLJE_MENU, NADISCEDPOLJE_CLASS,
			ISCEDPoljeForm, bfFkNadISCEDPolje, bfPkNadISCEDPolje);
		bindLookup("Lookup grid", NADISCEDPOLJE_LISTA_TITLE, NADISCEDPOLJE_LISTA_NAME, NADISCEDPOLJE_LISTA_MENU, NADISCEDPOLJE_LISTA_CLASS,
			ISCEDPoljeForm, bfFkNadISCEDPolje, bfPkNadISCEDPolje);
	}
}
