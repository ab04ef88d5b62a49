/*
 * Builds the single-record screen for ZahtjevPoruka. init creates the form and registers it as
 * main form and frame component. It then binds the list screen and adds lookups to two targets,
 * osoba and tipPoruka. Each target is registered twice, with the record frame constants under
 * Lookup free and the list frame constants under Lookup grid.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZahtjevPorukaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ZahtjevPorukaFrame extends ClassicFormFrame {

    public static final String ZAHTJEVPORUKA_LISTA_NAME = "zahtjevPoruka_lista";
    public static final String ZAHTJEVPORUKA_LISTA_TITLE = "Lista-Zahtjev za porukom";
    public static final String ZAHTJEVPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZahtjevPorukaListaFrame";
    // Lookup frames
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "";
    public static final String OSOBA_MENU = "";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-";
    public static final String OSOBA_LISTA_MENU = "Lista-";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
    public static final String TIPPORUKA_NAME = "tipPoruka";
    public static final String TIPPORUKA_TITLE = "";
    public static final String TIPPORUKA_MENU = "";
    public static final String TIPPORUKA_CLASS = "azvo.app.standalone.gui.frame.basic.TipPorukaFrame";
    public static final String TIPPORUKA_LISTA_NAME = "tipPoruka_lista";
    public static final String TIPPORUKA_LISTA_TITLE = "Lista-";
    public static final String TIPPORUKA_LISTA_MENU = "Lista-";
    public static final String TIPPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipPorukaListaFrame";

    protected ZahtjevPorukaForm zahtjevPorukaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zahtjevPorukaForm = new ZahtjevPorukaForm(this);

        // Bind main (primary) form to frame
        this.addForm(zahtjevPorukaForm);

        // Bind ZahtjevPorukaFrame interface
        this.addFrameComponent(zahtjevPorukaForm);

        // List frame
        this.bindList(ZAHTJEVPORUKA_LISTA_NAME, ZAHTJEVPORUKA_LISTA_TITLE, ZAHTJEVPORUKA_LISTA_CLASS);

        // Lookup key fields
        Object[] bfFkOsoba = new Object[]{"F.oznOsobaPrima"};
        // Keys pair by position: the form's F.oznOsobaPrima is matched to the target's F.oznOsoba,
        // so the two field names differ.
        Object[] bfPkOsoba = new Object[]{"F.oznOsoba"};
        // For tipPoruka the field name F.sifTipPoruka is the same on both sides.
        Object[] bfFkTipPoruka = new Object[]{"F.sifTipPoruka"};
        Object[] bfPkTipPoruka = new Object[]{"F.sifTipPoruka"};
        // The osoba pair shares the form and both key arrays; only the label and the frame
        // constants differ.
        this.bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, zahtjevPorukaForm, bfFkOsoba, bfPkOsoba);
        this.bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, zahtjevPorukaForm, bfFkOsoba, bfPkOsoba);
        // The tipPoruka pair follows the same pattern, using TipPorukaFrame and
        // TipPorukaListaFrame.
        this.bindLookup("Lookup free", TIPPORUKA_TITLE, TIPPORUKA_NAME, TIPPORUKA_MENU, TIPPORUKA_CLASS, zahtjevPorukaForm, bfFkTipPoruka, bfPkTipPoruka);
        this.bindLookup("Lookup grid", TIPPORUKA_LISTA_TITLE, TIPPORUKA_LISTA_NAME, TIPPORUKA_LISTA_MENU, TIPPORUKA_LISTA_CLASS, zahtjevPorukaForm, bfFkTipPoruka, bfPkTipPoruka);
    }
}
