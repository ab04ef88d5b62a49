/*
 * Builds an editing frame for one NazStrucniNazivForm and links it to its list frame and to
 * lookups for the professional title and the language. Unlike the area and field frames, the
 * professional-title key column uses the sif prefix, sifStrucniNaziv, while the language key stays
 * oznJezik. init() creates the form, registers it with addForm and addFrameComponent, and then
 * binds the list and four lookups, all of which take that form. Target frames are named by
 * class-name strings, so the compiler does not check that they exist.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazStrucniNazivForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazStrucniNazivFrame extends ClassicFormFrame {
	/**
	 * List frame binding data for bindList; the class string must name NazStrucniNazivListaFrame
	 * exactly.
	 */
	public static final String NAZSTRUCNINAZIV_LISTA_NAME = "nazStrucniNaziv_lista";

    public static final String NAZSTRUCNINAZIV_LISTA_TITLE = "Lista-Naziv stručnog naziva";

    public static final String NAZSTRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NazStrucniNazivListaFrame";

	/**
	 * Professional-title lookup constants; the plain group serves the "Lookup free" binding and
	 * the list group serves "Lookup grid".
	 */
	public static final String STRUCNINAZIV_NAME = "strucniNaziv";

	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";

	public static final String STRUCNINAZIV_MENU = "Stručni naziv";

	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
    
    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";

    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";

    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";

    public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

    /**
     * Language constants, identical in value to those declared in the sibling Naz frames.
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
     * Remains null until init() sets it.
     */
    protected NazStrucniNazivForm nazStrucniNazivForm;

    @Override
    protected void init() { 
    	
    	// The form is created with this frame and registered before the binding calls, because
    	// each bindLookup is passed it.
    	nazStrucniNazivForm = new NazStrucniNazivForm(this);
        addForm(nazStrucniNazivForm);
        addFrameComponent(nazStrucniNazivForm);

        bindList(NAZSTRUCNINAZIV_LISTA_NAME, NAZSTRUCNINAZIV_LISTA_TITLE, NAZSTRUCNINAZIV_LISTA_CLASS);

        // The key column here is sifStrucniNaziv rather than an ozn column. The Fk and Pk arrays
        // hold the same single entry, and one pair is shared by both bindings of the target.
        final Object[] bfFkStrucniNaziv = new Object[] {"F.sifStrucniNaziv"};
        final Object[] bfPkStrucniNaziv = new Object[] {"F.sifStrucniNaziv"};
        final Object[] bfFkJezik = new Object[] {"F.oznJezik"};
        final Object[] bfPkJezik = new Object[] {"F.oznJezik"};
        
        // Two bindings for the professional title, differing only in mode string and in plain or
        // list constants.
        bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, nazStrucniNazivForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, nazStrucniNazivForm, bfFkStrucniNaziv, bfPkStrucniNaziv);

        // Language bindings, using the same two modes with the oznJezik arrays.
        bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, nazStrucniNazivForm, bfFkJezik, bfPkJezik);
        bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, nazStrucniNazivForm, bfFkJezik, bfPkJezik);
	}
}
