/*
 * Builds an editing frame for one NazPoljeForm and links it to its list frame and to lookups for
 * the field and for the language. init() creates and registers the form before any binding call,
 * because bindLookup is passed that form. The field lookups use the oznPolje column and the
 * language lookups use oznJezik. Each target is bound in a free mode and a grid mode. Target
 * classes are given as strings, so renaming one needs a manual constant update.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazPoljeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazPoljeFrame extends ClassicFormFrame {
    /**
     * Passed to bindList; the class string names NazPoljeListaFrame in this package.
     */
    public static final String NAZPOLJE_LISTA_NAME = "nazPolje_lista";

    public static final String NAZPOLJE_LISTA_TITLE = "Lista-Naziv polja";

    public static final String NAZPOLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NazPoljeListaFrame";

    /**
     * Field lookup constants; the plain group feeds the "Lookup free" binding and the list group
     * feeds "Lookup grid".
     */
    public static final String POLJE_NAME = "polje";

    public static final String POLJE_TITLE = "Polje";

    public static final String POLJE_MENU = "Polje";

    public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";

    public static final String POLJE_LISTA_NAME = "polje_lista";

    public static final String POLJE_LISTA_TITLE = "Lista-Polje";

    public static final String POLJE_LISTA_MENU = "Lista-Polje";

    public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

    /**
     * Language constants with the same values as in the other Naz frames.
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
     * Null until init() assigns it.
     */
    protected NazPoljeForm nazPoljeForm;

    @Override
    protected void init() { 
    	
    	// The form is registered through addForm and addFrameComponent before the bindings that
    	// refer to it.
    	nazPoljeForm = new NazPoljeForm(this);
        addForm(nazPoljeForm);
        addFrameComponent(nazPoljeForm);

        bindList(NAZPOLJE_LISTA_NAME, NAZPOLJE_LISTA_TITLE, NAZPOLJE_LISTA_CLASS);

        // Single-column key arrays in which Fk and Pk name the same column; each pair is shared by
        // the two bindings of one target.
        final Object[] bfFkPolje = new Object[] {"F.oznPolje"};
        final Object[] bfPkPolje = new Object[] {"F.oznPolje"};
        final Object[] bfFkJezik = new Object[] {"F.oznJezik"};
        final Object[] bfPkJezik = new Object[] {"F.oznJezik"};
        
        // Field bindings that differ only in mode string and in plain versus list constants.
        bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, nazPoljeForm, bfFkPolje, bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, nazPoljeForm, bfFkPolje, bfPkPolje);

        // Language bindings, built the same way with the oznJezik arrays.
        bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, nazPoljeForm, bfFkJezik, bfPkJezik);
        bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, nazPoljeForm, bfFkJezik, bfPkJezik);
    }
}
