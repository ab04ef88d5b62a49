/*
 * Edits a single professional title record and links it to its list frame and to two lookups for
 * the qualification level. init builds the form and registers it, then binds the list and both
 * lookups against that form. The form must therefore be assigned before the bind calls.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.StrucniNazivMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StrucniNazivMLFrame extends ClassicFormFrame{
	/**
	 * Class names in these constants are plain strings, so renaming the referenced frame classes
	 * is not caught at compile time.
	 */
	public static final String STRUCNINAZIVML_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIVML_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIVML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
    
	public static final String STRUCNASPREMA_NAME = "strucnaSprema";
	public static final String STRUCNASPREMA_TITLE = "Stručna sprema";
	public static final String STRUCNASPREMA_MENU = "Stručna sprema";
	public static final String STRUCNASPREMA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaFrame";
	
	public static final String STRUCNASPREMA_LISTA_NAME = "strucnaSprema_lista";
	public static final String STRUCNASPREMA_LISTA_TITLE = "Lista-Stručna sprema";
	public static final String STRUCNASPREMA_LISTA_MENU = "Lista-Stručna sprema";
	public static final String STRUCNASPREMA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaListaFrame";
	
	protected StrucniNazivMLForm strucniNazivForm;

	
	public StrucniNazivMLFrame() {
		setHelpIDString("ID_strucni_naziv");
	}

	
	protected void init() {
		
		strucniNazivForm = new StrucniNazivMLForm(this);
		addForm(strucniNazivForm);
		addFrameComponent(strucniNazivForm);
		bindList(STRUCNINAZIVML_LISTA_NAME, STRUCNINAZIVML_LISTA_TITLE, STRUCNINAZIVML_LISTA_CLASS);
		
		// One field name serves as both this form's key and the looked-up frame's key. Both arrays
		// are shared by the free lookup and the grid lookup below.
		Object[] bfFkStrSprema = new Object[] { "F.sifStrSprema" };
        Object[] bfPkStrSprema = new Object[] { "F.sifStrSprema" };
        bindLookup("Lookup free", STRUCNASPREMA_MENU, STRUCNASPREMA_NAME, STRUCNASPREMA_TITLE,
        		STRUCNASPREMA_CLASS, strucniNazivForm, bfFkStrSprema, bfPkStrSprema);
       
        bindLookup("Lookup grid", STRUCNASPREMA_LISTA_MENU, STRUCNASPREMA_LISTA_NAME, STRUCNASPREMA_LISTA_TITLE,
        		STRUCNASPREMA_LISTA_CLASS, strucniNazivForm, bfFkStrSprema, bfPkStrSprema);
		
	}
	

}
