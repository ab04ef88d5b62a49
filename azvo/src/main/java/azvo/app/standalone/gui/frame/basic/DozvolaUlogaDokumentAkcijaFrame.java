/*
 * Builds the editing window for DozvolaUlogaDokumentAkcija records on ClassicFormFrame, in the
 * same order as the other editing frames here. init creates the form and adds it to the frame. It
 * binds the DozvolaUlogaDokumentAkcijaListaFrame list window, then binds a free and a grid lookup
 * for ulogaOsoba and for vrDokument. Constants supply the name, title, menu text and class name
 * for each binding. Per-lookup key arrays pair a form field with the field it is matched against
 * in the looked-up record.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DozvolaUlogaDokumentAkcijaForm;

public class DozvolaUlogaDokumentAkcijaFrame extends hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame  {
    /**
     * The list window's class is named by string, so a rename of
     * DozvolaUlogaDokumentAkcijaListaFrame must be copied here by hand.
     */
    public static final String DOZVOLAULOGADOKUMENTAKCIJA_LISTA_NAME = "dozvolaUlogaDokumentAkcija_lista";
    public static final String DOZVOLAULOGADOKUMENTAKCIJA_LISTA_TITLE = "Lista-Dozvole za vrstu dokumenta s obzirom na ulogu osobe";
    public static final String DOZVOLAULOGADOKUMENTAKCIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DozvolaUlogaDokumentAkcijaListaFrame";
    /**
     * The plain ulogaOsoba set names UlogaOsobaFrame for the "Lookup free" binding. The _LISTA set
     * names UlogaOsobaListaFrame for the "Lookup grid" binding.
     */
    public static final String ULOGAOSOBA_NAME = "ulogaOsoba";
    public static final String ULOGAOSOBA_TITLE = "Uloga osobe";
    public static final String ULOGAOSOBA_MENU = "Uloga osobe";
    public static final String ULOGAOSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";
    public static final String ULOGAOSOBA_LISTA_NAME = "ulogaOsoba_lista";
    public static final String ULOGAOSOBA_LISTA_TITLE = "Lista-Uloga osobe";
    public static final String ULOGAOSOBA_LISTA_MENU = "Lista-Uloga osobe";
    public static final String ULOGAOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaListaFrame";
    /**
     * These values are identical to the vrDokument constants in
     * DozvolaDokumentStatStudProgAkcijaFrame, so both frames point their lookups at the same
     * VrDokument frames.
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
     * Must be assigned before the bindLookup calls, since each of them receives it.
     */
    protected DozvolaUlogaDokumentAkcijaForm dozvolaUlogaDokumentAkcijaForm;

    @Override
    protected void init() {
    	 dozvolaUlogaDokumentAkcijaForm = new DozvolaUlogaDokumentAkcijaForm(this);
         addForm(dozvolaUlogaDokumentAkcijaForm);
         addFrameComponent(dozvolaUlogaDokumentAkcijaForm);
         bindList(DozvolaUlogaDokumentAkcijaFrame.DOZVOLAULOGADOKUMENTAKCIJA_LISTA_NAME, DozvolaUlogaDokumentAkcijaFrame.DOZVOLAULOGADOKUMENTAKCIJA_LISTA_TITLE, DozvolaUlogaDokumentAkcijaFrame.DOZVOLAULOGADOKUMENTAKCIJA_LISTA_CLASS);

         // Both arrays hold "F.sifUlogaOsoba", matching the form's field to the same-named field
         // of the looked-up record.
         Object[] bfFkUlogaOsoba={"F.sifUlogaOsoba"};
         Object[] bfPkUlogaOsoba={"F.sifUlogaOsoba"};

         Object[] bfFkVrDokument={"F.sifVrDokument"};
         Object[] bfPkVrDokument={"F.sifVrDokument"};

         // Four bindings in total: every lookup target gets a free binding and a grid binding that
         // share one pair of key arrays.
         bindLookup("Lookup free", DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_TITLE, DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_NAME, DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_MENU, DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_CLASS, dozvolaUlogaDokumentAkcijaForm, bfFkUlogaOsoba, bfPkUlogaOsoba);
         bindLookup("Lookup grid", DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_LISTA_TITLE, DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_LISTA_NAME, DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_LISTA_MENU, DozvolaUlogaDokumentAkcijaFrame.ULOGAOSOBA_LISTA_CLASS, dozvolaUlogaDokumentAkcijaForm, bfFkUlogaOsoba, bfPkUlogaOsoba);
         bindLookup("Lookup free", DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_TITLE, DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_NAME, DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_MENU, DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_CLASS, dozvolaUlogaDokumentAkcijaForm, bfFkVrDokument, bfPkVrDokument);
         bindLookup("Lookup grid", DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_LISTA_TITLE, DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_LISTA_NAME, DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_LISTA_MENU, DozvolaUlogaDokumentAkcijaFrame.VRDOKUMENT_LISTA_CLASS, dozvolaUlogaDokumentAkcijaForm, bfFkVrDokument, bfPkVrDokument);
    }
}
