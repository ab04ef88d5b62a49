/*
 * Builds an editing frame around one NazPodrucjeForm and links it to a list frame and to two
 * lookup targets. One target is keyed on the area code column and the other on the language code
 * column. init() first creates the form and registers it with addForm and addFrameComponent, then
 * calls bindList and bindLookup. The form must exist before those calls because each bindLookup
 * call takes it as an argument. Target frames are named by fully qualified class-name strings, so
 * the compiler does not catch a renamed or moved target class, and the matching constant must be
 * edited by hand.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazPodrucjeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazPodrucjeFrame extends ClassicFormFrame {
    /**
     * Name, title and class string that bindList receives; the class string has to match the
     * NazPodrucjeListaFrame declaration in this package character for character.
     */
    public static final String NAZPODRUCJE_LISTA_NAME = "nazPodrucje_lista";

    public static final String NAZPODRUCJE_LISTA_TITLE = "Lista-Naziv područja";

    public static final String NAZPODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NazPodrucjeListaFrame";

    /**
     * Area lookup constants come in two groups, plain and list. Each group has a name, title, menu
     * and class string; bindLookup receives the title before the name, unlike the order these
     * constants are declared in.
     */
    public static final String PODRUCJE_NAME = "podrucje";

    public static final String PODRUCJE_TITLE = "Područje";

    public static final String PODRUCJE_MENU = "Područje";

    public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

    public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";

    public static final String PODRUCJE_LISTA_TITLE = "Lista-Područje";

    public static final String PODRUCJE_LISTA_MENU = "Lista-Područje";

    public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

    /**
     * The language constants carry the same values as those in the sibling Naz frames for field,
     * professional title and study programme; each class declares its own copy rather than sharing
     * one.
     */
    public static final String JEZIK_NAME = "jezik";

    public static final String JEZIK_TITLE = "Jezik";

    public static final String JEZIK_MENU = "Jezik";

    public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";

    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";

    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";

    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

    /**
     * Assigned only in init(); it stays null until init() runs.
     */
    protected NazPodrucjeForm nazPodrucjeForm;

    @Override
    protected void init() { 
    	
    	// The same instance goes to both addForm and addFrameComponent, and later to every
    	// bindLookup call.
    	nazPodrucjeForm = new NazPodrucjeForm(this);
        addForm(nazPodrucjeForm);
        addFrameComponent(nazPodrucjeForm);

        bindList(NAZPODRUCJE_LISTA_NAME, NAZPODRUCJE_LISTA_TITLE, NAZPODRUCJE_LISTA_CLASS);

        // Each array holds one column reference with the F. prefix, and the Fk and Pk arrays name
        // the same column. One pair of arrays is passed to both lookups for a target, so changing
        // an element would affect both bindings.
        final Object[] bfFkPodrucje = new Object[] {"F.oznPodrucje"};
        final Object[] bfPkPodrucje = new Object[] {"F.oznPodrucje"};
        final Object[] bfFkJezik = new Object[] {"F.oznJezik"};
        final Object[] bfPkJezik = new Object[] {"F.oznJezik"};
        
        // Each target is bound twice, with "Lookup free" and the plain constants, then with
        // "Lookup grid" and the list constants.
        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, nazPodrucjeForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, nazPodrucjeForm, bfFkPodrucje, bfPkPodrucje);

        // The language pair repeats the same two modes, using the oznJezik key arrays instead of
        // the area ones.
        bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, nazPodrucjeForm, bfFkJezik, bfPkJezik);
        bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, nazPodrucjeForm, bfFkJezik, bfPkJezik);
    }
}
