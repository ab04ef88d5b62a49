/*
 * Hosts one form in a classic form frame and wires it to one list binding and two lookup targets,
 * podrucje and ISCEDPolje, each bound both as a free lookup and as a grid lookup. init first
 * creates and registers the form, then binds the list, then the lookups. Each lookup call receives
 * the form and a pair of key-field arrays. The constants only carry the names, titles, menu labels
 * and fully qualified class names these bindings use.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PoljeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PoljeFrame extends ClassicFormFrame {

    //---------------- POLJE_LISTA-------------------------
    public static final String POLJE_LISTA_NAME = "polje_lista";

    public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";

    public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
    //---------------- PODRUCJE-------------------------
    public static final String PODRUCJE_NAME = "podrucje";

    public static final String PODRUCJE_TITLE = "Znanstveno područje";
    public static final String PODRUCJE_MENU = "Znanstveno područje";

    public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
    //---------------- PODRUCJE_LISTA-------------------------
    public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";

    public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";

    public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
    //---------------- ISCEDPOLJE-------------------------
    public static final String ISCEDPOLJE_NAME = "ISCEDPolje";

    public static final String ISCEDPOLJE_TITLE = "ISCED polje";
    public static final String ISCEDPOLJE_MENU = "ISCED polje";

    public static final String ISCEDPOLJE_CLASS = "azvo.app.standalone.gui.frame.basic.ISCEDPoljeFrame";
    //---------------- ISCEDPOLJE_LISTA-------------------------
    public static final String ISCEDPOLJE_LISTA_NAME = "ISCEDPolje_lista";

    public static final String ISCEDPOLJE_LISTA_TITLE = "Lista-ISCED polje";
    public static final String ISCEDPOLJE_LISTA_MENU = "Lista-ISCED polje";

    public static final String ISCEDPOLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ISCEDPoljeListaFrame";

    protected PoljeForm poljeForm;

    protected void init() {
        // The form must exist before the bindings below, since every bindLookup call passes
        // poljeForm; moving these lines after them would pass null.
        this.poljeForm = new PoljeForm(this);
        this.addForm(poljeForm);
        this.addFrameComponent(poljeForm);

        //---------------- POLJE_LISTA-------------------------

        bindList(POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS);

        //---------------- PODRUCJE-------------------------
        //fk i pk settings for property: podrucje
        Object[] bfFkPodrucje = {"F.sifPodrucje"};
        // The same field name appears in both arrays, and the same two arrays go to the free and
        // the grid lookup, so both lookups use identical key settings.
        Object[] bfPkPodrucje = {"F.sifPodrucje"};

        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, poljeForm,
                bfFkPodrucje, bfPkPodrucje);
        // The grid lookup takes the _LISTA constants, so it targets PodrucjeListaFrame while the
        // free lookup targets PodrucjeFrame.
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS,
                poljeForm, bfFkPodrucje, bfPkPodrucje);
        //---------------- ISCEDPOLJE-------------------------
        //fk i pk settings for property: ISCEDPolje
        Object[] bfFkISCEDPolje = {"F.sifISCEDPolje"};
        Object[] bfPkISCEDPolje = {"F.sifISCEDPolje"};

        // Same pattern as the podrucje lookups: one free and one grid binding sharing a single
        // pair of key arrays.
        bindLookup("Lookup free", ISCEDPOLJE_TITLE, ISCEDPOLJE_NAME, ISCEDPOLJE_MENU, ISCEDPOLJE_CLASS, poljeForm,
                bfFkISCEDPolje, bfPkISCEDPolje);
        bindLookup("Lookup grid", ISCEDPOLJE_LISTA_TITLE, ISCEDPOLJE_LISTA_NAME, ISCEDPOLJE_LISTA_MENU, ISCEDPOLJE_LISTA_CLASS,
                poljeForm, bfFkISCEDPolje, bfPkISCEDPolje);
    }

}
