/*
 * Builds an editing frame for one NazVrDokumentOKForm and links it to its list frame and to
 * lookups for the document type and the language. The document type is keyed on sifVrDokumentOK
 * and the language on oznJezik. As in the sibling Naz frames, init() creates and registers the
 * form, calls bindList once and calls bindLookup four times, passing the form each time. Target
 * frames are given as fully qualified class-name strings, which the compiler does not check.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazVrDokumentOKForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazVrDokumentOKFrame extends ClassicFormFrame {
	/**
	 * List frame data for bindList; the class string must name NazVrDokumentOKListaFrame exactly.
	 */
	public static final String NAZVRDOKUMENTOK_LISTA_NAME = "nazVrDokumentOK_lista";

    public static final String NAZVRDOKUMENTOK_LISTA_TITLE = "Lista-Vrste dokumenata";

    public static final String NAZVRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NazVrDokumentOKListaFrame";

	/**
	 * Document-type lookup constants. The name here is "dokumentOK", while the list name uses the
	 * "vrDokumentOK" stem.
	 */
	public static final String VRDOKUMENTOK_NAME = "dokumentOK";

	public static final String VRDOKUMENTOK_TITLE = "";

	public static final String VRDOKUMENTOK_MENU = "";

	public static final String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";
    
    public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";

    public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-";

    public static final String VRDOKUMENTOK_LISTA_MENU = "Lista-";

    public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";

    /**
     * Language constants; the name and class values match the sibling frames, but the title and
     * menu values here are set separately.
     */
    public static final String JEZIK_NAME = "jezik";

    public static final String JEZIK_TITLE = "";

    public static final String JEZIK_MENU = "";

    public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";

    public static final String JEZIK_LISTA_TITLE = "Lista-";

    public static final String JEZIK_LISTA_MENU = "Lista-";

    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

    /**
     * Null until init() assigns it.
     */
    protected NazVrDokumentOKForm nazVrDokumentOKForm;

    @Override
    protected void init() { 
    	
    	// The form is created and registered before the binding calls that refer to it.
    	nazVrDokumentOKForm = new NazVrDokumentOKForm(this);
        addForm(nazVrDokumentOKForm);
        addFrameComponent(nazVrDokumentOKForm);

        bindList(NAZVRDOKUMENTOK_LISTA_NAME, NAZVRDOKUMENTOK_LISTA_TITLE, NAZVRDOKUMENTOK_LISTA_CLASS);

        // The key column uses the sif prefix. The Fk and Pk arrays hold the same single entry, and
        // one pair is shared by the free and grid bindings.
        final Object[] bfFkVrDokumentOK = new Object[] {"F.sifVrDokumentOK"};
        final Object[] bfPkVrDokumentOK = new Object[] {"F.sifVrDokumentOK"};
        final Object[] bfFkJezik = new Object[] {"F.oznJezik"};
        final Object[] bfPkJezik = new Object[] {"F.oznJezik"};
        
        // Document-type bindings that differ only in mode string and in plain or list constants.
        bindLookup("Lookup free", VRDOKUMENTOK_TITLE, VRDOKUMENTOK_NAME, VRDOKUMENTOK_MENU, VRDOKUMENTOK_CLASS, nazVrDokumentOKForm, bfFkVrDokumentOK, bfPkVrDokumentOK);
        bindLookup("Lookup grid", VRDOKUMENTOK_LISTA_TITLE, VRDOKUMENTOK_LISTA_NAME, VRDOKUMENTOK_LISTA_MENU, VRDOKUMENTOK_LISTA_CLASS, nazVrDokumentOKForm, bfFkVrDokumentOK, bfPkVrDokumentOK);

        // Language bindings, using the same two modes with the oznJezik arrays.
        bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, nazVrDokumentOKForm, bfFkJezik, bfPkJezik);
        bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, nazVrDokumentOKForm, bfFkJezik, bfPkJezik);
	}
}
