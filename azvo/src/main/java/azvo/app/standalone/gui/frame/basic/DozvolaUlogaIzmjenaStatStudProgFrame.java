/*
 * Builds the editing window for DozvolaUlogaIzmjenaStatStudProg records on ClassicFormFrame. init
 * creates and adds the form and binds its list window. It then binds free and grid lookups for
 * three foreign keys: ulogaOsoba, a "stari" status and a "novi" status. The two status lookups
 * open the same StatStudProgFrame and StatStudProgListaFrame classes. They differ in binding name
 * and in the form field that is matched, so one record refers to two rows of the same status
 * table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DozvolaUlogaIzmjenaStatStudProgForm;

public class DozvolaUlogaIzmjenaStatStudProgFrame extends hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame  {
    /**
     * The list window class is named by string, so it is not checked by the compiler.
     */
    public static final String DOZVOLAULOGAIZMJENASTATSTUDPROG_LISTA_NAME = "dozvolaUlogaIzmjenaStatStudProg_lista";
    public static final String DOZVOLAULOGAIZMJENASTATSTUDPROG_LISTA_TITLE = "Lista-Dozvola uloge za promjenu statusa studijskog programa";
    public static final String DOZVOLAULOGAIZMJENASTATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DozvolaUlogaIzmjenaStatStudProgListaFrame";
    public static final String ULOGAOSOBA_NAME = "ulogaOsoba";
    public static final String ULOGAOSOBA_TITLE = "Uloga osobe";
    public static final String ULOGAOSOBA_MENU = "Uloga osobe";
    public static final String ULOGAOSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";
    public static final String ULOGAOSOBA_LISTA_NAME = "ulogaOsoba_lista";
    public static final String ULOGAOSOBA_LISTA_TITLE = "Lista-Uloga osobe";
    public static final String ULOGAOSOBA_LISTA_MENU = "Lista-Uloga osobe";
    public static final String ULOGAOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaListaFrame";
    /**
     * The STARI and NOVI sets share title, menu text and both class names. Only the _NAME values
     * differ ("statStudProgStari" versus "statStudProgNovi"), keeping the two bindings apart.
     */
    public static final String STATSTUDPROGSTARI_NAME = "statStudProgStari";
    public static final String STATSTUDPROGSTARI_TITLE = "Status studijskog programa";
    public static final String STATSTUDPROGSTARI_MENU = "Status studijskog programa";
    public static final String STATSTUDPROGSTARI_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
    public static final String STATSTUDPROGSTARI_LISTA_NAME = "statStudProgStari_lista";
    public static final String STATSTUDPROGSTARI_LISTA_TITLE = "Lista-Status studijskog programa";
    public static final String STATSTUDPROGSTARI_LISTA_MENU = "Lista-Status studijskog programa";
    public static final String STATSTUDPROGSTARI_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
    /**
     * The NOVI set mirrors STARI. Changing a shared title or class here without changing STARI
     * makes the two status lookups diverge.
     */
    public static final String STATSTUDPROGNOVI_NAME = "statStudProgNovi";
    public static final String STATSTUDPROGNOVI_TITLE = "Status studijskog programa";
    public static final String STATSTUDPROGNOVI_MENU = "Status studijskog programa";
    public static final String STATSTUDPROGNOVI_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
    public static final String STATSTUDPROGNOVI_LISTA_NAME = "statStudProgNovi_lista";
    public static final String STATSTUDPROGNOVI_LISTA_TITLE = "Lista-Status studijskog programa";
    public static final String STATSTUDPROGNOVI_LISTA_MENU = "Lista-Status studijskog programa";
    public static final String STATSTUDPROGNOVI_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
    /**
     * Passed to all six bindLookup calls, so init must assign it first.
     */
    protected DozvolaUlogaIzmjenaStatStudProgForm dozvolaUlogaIzmjenaStatStudProgForm;

    @Override
    protected void init() {
    	 // The form receives this frame in its constructor and is added to the frame before any
    	 // binding is made.
    	 dozvolaUlogaIzmjenaStatStudProgForm = new DozvolaUlogaIzmjenaStatStudProgForm(this);
         addForm(dozvolaUlogaIzmjenaStatStudProgForm);
         addFrameComponent(dozvolaUlogaIzmjenaStatStudProgForm);
         bindList(DozvolaUlogaIzmjenaStatStudProgFrame.DOZVOLAULOGAIZMJENASTATSTUDPROG_LISTA_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.DOZVOLAULOGAIZMJENASTATSTUDPROG_LISTA_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.DOZVOLAULOGAIZMJENASTATSTUDPROG_LISTA_CLASS);

         Object[] bfFkUlogaOsoba={"F.sifUlogaOsoba"};
         Object[] bfPkUlogaOsoba={"F.sifUlogaOsoba"};

         // Here the key arrays differ: the form's "F.sifStatStudProgStari" is matched to the
         // looked-up record's "F.sifStatStudProg". For example, choosing a status in the "stari"
         // lookup ties its sifStatStudProg value to the form's sifStatStudProgStari field.
         Object[] bfFkStatStudProgStari={"F.sifStatStudProgStari"};
         Object[] bfPkStatStudProgStari={"F.sifStatStudProg"};

         // Same mapping as the stari pair, but the form side is "F.sifStatStudProgNovi". Both
         // pairs end at the same primary-key field "F.sifStatStudProg".
         Object[] bfFkStatStudProgNovi={"F.sifStatStudProgNovi"};
         Object[] bfPkStatStudProgNovi={"F.sifStatStudProg"};

         // Six bindings in total, two per lookup target. Each free and grid binding for a target
         // reuses that target's key arrays.
         bindLookup("Lookup free", DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_MENU, DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_CLASS, dozvolaUlogaIzmjenaStatStudProgForm, bfFkUlogaOsoba, bfPkUlogaOsoba);
         bindLookup("Lookup grid", DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_LISTA_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_LISTA_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_LISTA_MENU, DozvolaUlogaIzmjenaStatStudProgFrame.ULOGAOSOBA_LISTA_CLASS, dozvolaUlogaIzmjenaStatStudProgForm, bfFkUlogaOsoba, bfPkUlogaOsoba);
         // Passing the NOVI arrays here instead of the STARI ones would match the wrong form
         // field, even though the opened frame class is the same.
         bindLookup("Lookup free", DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_MENU, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_CLASS, dozvolaUlogaIzmjenaStatStudProgForm, bfFkStatStudProgStari, bfPkStatStudProgStari);
         bindLookup("Lookup grid", DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_LISTA_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_LISTA_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_LISTA_MENU, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGSTARI_LISTA_CLASS, dozvolaUlogaIzmjenaStatStudProgForm, bfFkStatStudProgStari, bfPkStatStudProgStari);
         bindLookup("Lookup free", DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_MENU, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_CLASS, dozvolaUlogaIzmjenaStatStudProgForm, bfFkStatStudProgNovi, bfPkStatStudProgNovi);
         bindLookup("Lookup grid", DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_LISTA_TITLE, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_LISTA_NAME, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_LISTA_MENU, DozvolaUlogaIzmjenaStatStudProgFrame.STATSTUDPROGNOVI_LISTA_CLASS, dozvolaUlogaIzmjenaStatStudProgForm, bfFkStatStudProgNovi, bfPkStatStudProgNovi);
    }
}
