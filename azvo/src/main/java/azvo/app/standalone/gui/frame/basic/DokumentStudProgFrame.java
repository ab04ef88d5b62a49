/*
 * Sets up the edit frame for study-program documents. init creates one DokumentStudProgForm,
 * registers it with the ClassicFormFrame base, links it to its list frame, and adds lookups for
 * the form fields sifStudProg, oznJezik and sifVrDokument. Each field is bound twice with the same
 * key arrays: once as 'Lookup free' against a single-record frame and once as 'Lookup grid'
 * against a list frame. The target frames are referred to only by the name, title, menu and
 * class-name strings declared at the bottom, so those strings are what tie this frame to the
 * others.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentStudProgFrame extends ClassicFormFrame {

	protected DokumentStudProgForm dokumentStudProgForm;

	/**
	 * The form is built and registered before any binding call because every bindLookup receives
	 * dokumentStudProgForm, which would still be null otherwise.
	 */
	protected void init() {
		dokumentStudProgForm = new DokumentStudProgForm(this);
		addForm(dokumentStudProgForm);
		addFrameComponent(dokumentStudProgForm);

		// Ties this frame to its list view; DOKUMENTSTUDPROG_LISTA_CLASS names
		// DokumentStudProgListaFrame in the same package.
		bindList(DOKUMENTSTUDPROG_LISTA_NAME, DOKUMENTSTUDPROG_LISTA_TITLE,
				DOKUMENTSTUDPROG_LISTA_CLASS);	
		
		// The foreign-key and primary-key arrays hold the same field name here, so the form's
		// sifStudProg is paired with the field of the same name in the looked-up frame;
		// DokumentZaPromjenaStatusFrame has lookups where the two differ.
		Object[] bfFkStudProg = {"F.sifStudProg"};
		Object[] bfPkStudProg = {"F.sifStudProg"};
		// The two lookups for one field share a pair of arrays and differ only in the mode string
		// and the constant set: the plain constants for the single-record frame, the _LISTA_
		// constants for the list frame.
		bindLookup("Lookup free"
                    , STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS
                    , dokumentStudProgForm, bfFkStudProg, bfPkStudProg);					
		bindLookup("Lookup grid"
                    , STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS
                    , dokumentStudProgForm, bfFkStudProg, bfPkStudProg);					
					
		Object[] bfFkJezik = {"F.oznJezik"};
		Object[] bfPkJezik = {"F.oznJezik"};
		bindLookup("Lookup free"
                    , JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS
                    , dokumentStudProgForm, bfFkJezik, bfPkJezik);					
		bindLookup("Lookup grid"
                    , JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS
                    , dokumentStudProgForm, bfFkJezik, bfPkJezik);					
					
		Object[] bfFkVrDokument = {"F.sifVrDokument"};
		Object[] bfPkVrDokument = {"F.sifVrDokument"};
		bindLookup("Lookup free"
                    , VRDOKUMENT_TITLE, VRDOKUMENT_NAME, VRDOKUMENT_MENU, VRDOKUMENT_CLASS
                    , dokumentStudProgForm, bfFkVrDokument, bfPkVrDokument);					
		bindLookup("Lookup grid"
                    , VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_CLASS
                    , dokumentStudProgForm, bfFkVrDokument, bfPkVrDokument);					
	}

    /**
     * The class string is a fully qualified name, so moving or renaming the list frame class means
     * editing it here.
     */
    public static final String DOKUMENTSTUDPROG_LISTA_NAME = "dokumentStudProg_lista";
    public static final String DOKUMENTSTUDPROG_LISTA_TITLE = "Lista-Dokument o studijskom programu";
    public static final String DOKUMENTSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentStudProgListaFrame";

    /**
     * Each lookup target has four strings: an internal name, a window title, a menu label and the
     * fully qualified frame class; the matching _LISTA_ set describes the list frame.
     */
    public static final String STUDPROG_NAME = "studProg";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";

    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    public static final String JEZIK_NAME = "jezik";
    public static final String JEZIK_TITLE = "Jezik";
    public static final String JEZIK_MENU = "Jezik";
    public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";
    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

    public static final String VRDOKUMENT_NAME = "vrDokument";
    public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentFrame";

    public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
    public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";
}
