/*
 * Sets up the Mjesto entry window, with lookups toward Drzava and Zupanija. The constructor sets
 * the help id "ID_mjesto". init then creates a MjestoMLForm, registers it, binds the Mjesto list
 * window and adds four lookups: a free window and a grid window for Drzava, and the same pair for
 * Zupanija. Each pair shares one single-field array, which is passed as both field arguments.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.MjestoMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Nadzorni prozor za unos podataka o mjestima s lookupima za drzavu i zupaniju.
 */
public class MjestoMLFrame extends ClassicFormFrame {
    
    public static final String MJESTOML_LISTA_NAME = "mjesto_lista";
    public static final String MJESTOML_LISTA_TITLE = "Lista-Mjesta";
    public static final String MJESTOML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
    
    public static final String DRZAVA_NAME = "drzava";
    public static final String DRZAVA_TITLE = "Drzava";
    public static final String DRZAVA_MENU = "Drzava";
    /**
     * DRZAVA_CLASS and DRZAVA_LISTA_CLASS point at DrzavaMLFrame and DrzavaMLListaFrame in this
     * package. DRZAVA_LISTA_NAME equals DrzavaMLFrame.DRZAVAML_LISTA_NAME ("drzava_lista") but is
     * a separate constant, so changing one leaves the other as it is.
     */
    public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";
    
    public static final String DRZAVA_LISTA_NAME = "drzava_lista";
    public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
    public static final String DRZAVA_LISTA_MENU = "Lista-Država";
    public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";
    
    
    public static final String ZUPANIJA_NAME = "zupanija";
    public static final String ZUPANIJA_TITLE = "Zupanija";
    public static final String ZUPANIJA_MENU = "Zupanija";
    public static final String ZUPANIJA_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaFrame";
    
    public static final String ZUPANIJA_LISTA_NAME = "Zupanija_lista";
    public static final String ZUPANIJA_LISTA_TITLE = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_MENU = "Lista-Županija";
    public static final String ZUPANIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaListaFrame";
    
    protected MjestoMLForm mjestoForm;

    public MjestoMLFrame() {
        
        setHelpIDString("ID_mjesto");
    }
    
    @Override
    protected void init() {
        //Forma za unos/editiranje
        mjestoForm = new MjestoMLForm(this);
        addForm(mjestoForm);
        addFrameComponent(mjestoForm);
        
        //zagreti list za prozor
        bindList(MJESTOML_LISTA_NAME, MJESTOML_LISTA_TITLE, MJESTOML_LISTA_CLASS);
        
        //zagreti edit lookupe za drzavu
        Object []bfFkDrzava = new Object[] {"F.oznDrzava"};
        bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, mjestoForm, bfFkDrzava, bfFkDrzava);
        bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS, mjestoForm, bfFkDrzava, bfFkDrzava);
        
        //zagrijati edit lookupe za zupaniju
        Object []bfFkZupanija = new Object[] {"F.sifZupanija"};
        bindLookup("Lookup free", ZUPANIJA_TITLE, ZUPANIJA_NAME, ZUPANIJA_MENU, ZUPANIJA_CLASS, mjestoForm, bfFkZupanija, bfFkZupanija);
        bindLookup("Lookup grid", ZUPANIJA_LISTA_TITLE, ZUPANIJA_LISTA_NAME, ZUPANIJA_LISTA_MENU, ZUPANIJA_LISTA_CLASS, mjestoForm, bfFkZupanija, bfFkZupanija);
        
    }
}
