/*
 * Builds the editing window for DozvolaDokumentStatStudProgAkcija records on top of
 * ClassicFormFrame. The init override runs its steps in order. It creates the single form and
 * hands it to the frame. It binds the matching list window. Then it binds two pairs of lookups,
 * one for vrDokument and one for statStudProg, each pair naming a single-record frame and a list
 * frame. The string constants carry the name, title, menu text and class name that each binding
 * receives. The key arrays built in init pair a field of this form with a field of the looked-up
 * record.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DozvolaDokumentStatStudProgAkcijaForm;

public class DozvolaDokumentStatStudProgAkcijaFrame extends hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame  {
    /**
     * Name, title and class of the list window passed to bindList. The class is a fully qualified
     * name held in a string, so the compiler does not check it; renaming or moving
     * DozvolaDokumentStatStudProgAkcijaListaFrame means editing this value by hand.
     */
    public static final String DOZVOLADOKUMENTSTATSTUDPROGAKCIJA_LISTA_NAME = "dozvolaDokumentStatStudProgAkcija_lista";
    public static final String DOZVOLADOKUMENTSTATSTUDPROGAKCIJA_LISTA_TITLE = "Lista-Dozvole nad dokumentima za status studijskog programa";
    public static final String DOZVOLADOKUMENTSTATSTUDPROGAKCIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DozvolaDokumentStatStudProgAkcijaListaFrame";
    /**
     * The vrDokument constants come in two sets: the plain set points at VrDokumentFrame and feeds
     * the "Lookup free" binding, while the _LISTA set points at VrDokumentListaFrame and feeds the
     * "Lookup grid" binding.
     */
    public static final String VRDOKUMENT_NAME = "vrDokument";
    public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentFrame";
    public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
    public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";
    /**
     * Same two-set layout as the vrDokument constants, here for statStudProg.
     */
    public static final String STATSTUDPROG_NAME = "statStudProg";
    public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
    public static final String STATSTUDPROG_MENU = "Status studijskog programa";
    public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
    public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
    public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
    /**
     * Assigned at the top of init and passed to every later bind call, so it must be set before
     * those calls run.
     */
    protected DozvolaDokumentStatStudProgAkcijaForm dozvolaDokumentStatStudProgAkcijaForm;

    @Override
    protected void init() {
    	 dozvolaDokumentStatStudProgAkcijaForm = new DozvolaDokumentStatStudProgAkcijaForm(this);
         addForm(dozvolaDokumentStatStudProgAkcijaForm);
         addFrameComponent(dozvolaDokumentStatStudProgAkcijaForm);
         bindList(DozvolaDokumentStatStudProgAkcijaFrame.DOZVOLADOKUMENTSTATSTUDPROGAKCIJA_LISTA_NAME, DozvolaDokumentStatStudProgAkcijaFrame.DOZVOLADOKUMENTSTATSTUDPROGAKCIJA_LISTA_TITLE, DozvolaDokumentStatStudProgAkcijaFrame.DOZVOLADOKUMENTSTATSTUDPROGAKCIJA_LISTA_CLASS);

         // Foreign-key and primary-key field lists for one lookup are passed side by side. Both
         // hold "F.sifVrDokument", so the form field and the looked-up field carry the same name.
         Object[] bfFkVrDokument={"F.sifVrDokument"};
         Object[] bfPkVrDokument={"F.sifVrDokument"};

         Object[] bfFkStatStudProg={"F.sifStatStudProg"};
         Object[] bfPkStatStudProg={"F.sifStatStudProg"};

         // Each lookup is bound twice with the same key arrays: once as "Lookup free" to the
         // single-record frame, and once as "Lookup grid" to the list frame.
         bindLookup("Lookup free", DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_TITLE, DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_NAME, DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_MENU, DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_CLASS, dozvolaDokumentStatStudProgAkcijaForm, bfFkVrDokument, bfPkVrDokument);
         bindLookup("Lookup grid", DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_LISTA_TITLE, DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_LISTA_NAME, DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_LISTA_MENU, DozvolaDokumentStatStudProgAkcijaFrame.VRDOKUMENT_LISTA_CLASS, dozvolaDokumentStatStudProgAkcijaForm, bfFkVrDokument, bfPkVrDokument);
         bindLookup("Lookup free", DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_TITLE, DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_NAME, DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_MENU, DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_CLASS, dozvolaDokumentStatStudProgAkcijaForm, bfFkStatStudProg, bfPkStatStudProg);
         bindLookup("Lookup grid", DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_LISTA_TITLE, DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_LISTA_NAME, DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_LISTA_MENU, DozvolaDokumentStatStudProgAkcijaFrame.STATSTUDPROG_LISTA_CLASS, dozvolaDokumentStatStudProgAkcijaForm, bfFkStatStudProg, bfPkStatStudProg);
    }
}
