/*
 * Hosts one form in a classic form frame and wires it to one list binding and four lookup targets,
 * each bound twice, once as a free lookup and once as a grid lookup. init creates and registers
 * the form before any binding, because each bindLookup call passes it. Two of the targets,
 * osobaSalje and osobaPrima, are served by the same pair of frame classes, so two separate
 * properties of this form open the same frames.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PorukaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PorukaFrame extends ClassicFormFrame {

    //---------------- PORUKA_LISTA-------------------------
    public static final String PORUKA_LISTA_NAME = "poruka_lista";

    public static final String PORUKA_LISTA_TITLE = "Lista-Poruka";

    public static final String PORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PorukaListaFrame";
    //---------------- OSOBASALJE-------------------------
    public static final String OSOBASALJE_NAME = "osobaSalje";

    public static final String OSOBASALJE_TITLE = "Osoba";
    public static final String OSOBASALJE_MENU = "Osoba";

    /**
     * Class names are plain strings, so the compiler does not check that OsobaFrame exists at this
     * path; a rename must update every such string, including those in the osobaPrima group.
     */
    public static final String OSOBASALJE_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
    //---------------- OSOBASALJE_LISTA-------------------------
    public static final String OSOBASALJE_LISTA_NAME = "osobaSalje_lista";

    public static final String OSOBASALJE_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBASALJE_LISTA_MENU = "Lista-Osoba";

    public static final String OSOBASALJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
    //---------------- OSOBAPRIMA-------------------------
    public static final String OSOBAPRIMA_NAME = "osobaPrima";

    public static final String OSOBAPRIMA_TITLE = "Osoba";
    public static final String OSOBAPRIMA_MENU = "Osoba";

    public static final String OSOBAPRIMA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
    //---------------- OSOBAPRIMA_LISTA-------------------------
    public static final String OSOBAPRIMA_LISTA_NAME = "osobaPrima_lista";

    public static final String OSOBAPRIMA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBAPRIMA_LISTA_MENU = "Lista-Osoba";

    public static final String OSOBAPRIMA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
    //---------------- STUDPROG-------------------------
    public static final String STUDPROG_NAME = "studProg";

    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";

    /**
     * Held as a string, so the compiler does not verify that StudProgFrame exists in this package.
     */
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";
    //---------------- STUDPROG_LISTA-------------------------
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";

    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";

    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    //---------------- TEKSTPORUKA-------------------------
    public static final String TEKSTPORUKA_NAME = "tekstPoruka";

    public static final String TEKSTPORUKA_TITLE = "Tekst poruke";
    public static final String TEKSTPORUKA_MENU = "Tekst poruke";

    public static final String TEKSTPORUKA_CLASS = "azvo.app.standalone.gui.frame.basic.TekstPorukaFrame";
    //---------------- TEKSTPORUKA_LISTA-------------------------
    public static final String TEKSTPORUKA_LISTA_NAME = "tekstPoruka_lista";

    public static final String TEKSTPORUKA_LISTA_TITLE = "Lista-Tekst poruke";
    public static final String TEKSTPORUKA_LISTA_MENU = "Lista-Tekst poruke";

    public static final String TEKSTPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TekstPorukaListaFrame";

    /**
     * Created in init and passed to every binding there; it is null until init runs.
     */
    protected PorukaForm porukaForm;

    protected void init() {
        this.porukaForm = new PorukaForm(this);
        this.addForm(porukaForm);
        this.addFrameComponent(porukaForm);

        //---------------- PORUKA_LISTA-------------------------

        bindList(PORUKA_LISTA_NAME, PORUKA_LISTA_TITLE, PORUKA_LISTA_CLASS);

        //---------------- OSOBASALJE-------------------------
        //fk i pk settings for property: osobaSalje
        Object[] bfFkOsobaSalje = {"F.oznOsobaSalje"};
        Object[] bfPkOsobaSalje = {"F.oznOsoba"};

        // Both lookups for a property get the same fk and pk arrays, so they always use the same
        // key settings.
        bindLookup("Lookup free", OSOBASALJE_TITLE, OSOBASALJE_NAME, OSOBASALJE_MENU, OSOBASALJE_CLASS, porukaForm,
                bfFkOsobaSalje, bfPkOsobaSalje);
        bindLookup("Lookup grid", OSOBASALJE_LISTA_TITLE, OSOBASALJE_LISTA_NAME, OSOBASALJE_LISTA_MENU, OSOBASALJE_LISTA_CLASS,
                porukaForm, bfFkOsobaSalje, bfPkOsobaSalje);
        //---------------- OSOBAPRIMA-------------------------
        //fk i pk settings for property: osobaPrima
        Object[] bfFkOsobaPrima = {"F.oznOsobaPrima"};
        Object[] bfPkOsobaPrima = {"F.oznOsoba"};

        bindLookup("Lookup free", OSOBAPRIMA_TITLE, OSOBAPRIMA_NAME, OSOBAPRIMA_MENU, OSOBAPRIMA_CLASS, porukaForm,
                bfFkOsobaPrima, bfPkOsobaPrima);
        bindLookup("Lookup grid", OSOBAPRIMA_LISTA_TITLE, OSOBAPRIMA_LISTA_NAME, OSOBAPRIMA_LISTA_MENU, OSOBAPRIMA_LISTA_CLASS,
                porukaForm, bfFkOsobaPrima, bfPkOsobaPrima);
        //---------------- STUDPROG-------------------------
        //fk i pk settings for property: studProg
        Object[] bfFkStudProg = {"F.sifStudProg"};
        Object[] bfPkStudProg = {"F.sifStudProg"};

        bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, porukaForm,
                bfFkStudProg, bfPkStudProg);
        // The grid lookup takes the _LISTA constants, so it targets StudProgListaFrame while the
        // free lookup targets StudProgFrame.
        bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS,
                porukaForm, bfFkStudProg, bfPkStudProg);
        //---------------- TEKSTPORUKA-------------------------
        //fk i pk settings for property: tekstPoruka
        Object[] bfFkTekstPoruka = {"F.sifTekst"};
        Object[] bfPkTekstPoruka = {"F.sifTekst"};

        bindLookup("Lookup free", TEKSTPORUKA_TITLE, TEKSTPORUKA_NAME, TEKSTPORUKA_MENU, TEKSTPORUKA_CLASS, porukaForm,
                bfFkTekstPoruka, bfPkTekstPoruka);
        // Every lookup in init follows the same three steps: constants, an fk/pk array pair, then
        // a free and a grid bindLookup call; a new lookup should keep that order after the form is
        // created.
        bindLookup("Lookup grid", TEKSTPORUKA_LISTA_TITLE, TEKSTPORUKA_LISTA_NAME, TEKSTPORUKA_LISTA_MENU, TEKSTPORUKA_LISTA_CLASS,
                porukaForm, bfFkTekstPoruka, bfPkTekstPoruka);
    }

}
