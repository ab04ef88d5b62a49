/*
 * Master-detail frame for document types. A vrDokument form sits on top, with two detail lists
 * stacked below it: role-to-action permissions and study-program-status-to-action permissions.
 * Both details are tied to the master through F.sifVrDokument, for query-by-example and for
 * master-detail binding. Each detail gets its own free and grid lookups: roles for the first
 * detail and study-program statuses for the second.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.DozvolaDokumentStatStudProgAkcijaListaForm;
import azvo.app.standalone.gui.form.basic.DozvolaUlogaDokumentAkcijaListaForm;
import azvo.app.standalone.gui.form.basic.VrDokumentForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class DozvolaMDFrame extends ClassicFormFrame {


   // reference on lookup 'vrDokument_lista'
   public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
   public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
   public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";
   // reference on [1,1] lookup 'statStudProg'
   public static final String STATSTUDPROG_NAME = "statStudProg";
   public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
   public static final String STATSTUDPROG_MENU = "Status studijskog programa";
   public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
   // reference on [1,n] lookup 'statStudProg_lista'
   public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
   public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
   public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
   public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
   // reference on [1,1] lookup 'ulogaOsoba'
   public static final String ULOGAOSOBA_NAME = "ulogaOsoba";
   public static final String ULOGAOSOBA_TITLE = "Uloga osobe";
   public static final String ULOGAOSOBA_MENU = "Uloga osobe";
   public static final String ULOGAOSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";
   // reference on [1,n] lookup 'ulogaOsoba_lista'
   public static final String ULOGAOSOBA_LISTA_NAME = "ulogaOsoba_lista";
   public static final String ULOGAOSOBA_LISTA_TITLE = "Lista-Uloga osoba";
   public static final String ULOGAOSOBA_LISTA_MENU = "Lista-Uloga osoba";
   public static final String ULOGAOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaListaFrame";



   /**
    * The three forms are created in init, and they exist only after init has run.
    */
   protected VrDokumentForm vrDokumentForm;
   protected DozvolaUlogaDokumentAkcijaListaForm dozvolaUlogaDokumentAkcija;
   protected DozvolaDokumentStatStudProgAkcijaListaForm dozvolaDokumentStatStudProgAkcija;


   @Override
   protected void init() {
       vrDokumentForm = new VrDokumentForm(this);
       // The second constructor argument is the caption text for each detail list.
       dozvolaUlogaDokumentAkcija = new DozvolaUlogaDokumentAkcijaListaForm(this, "Koja uloga može promijeniti status dokumenta");
       dozvolaDokumentStatStudProgAkcija = new DozvolaDokumentStatStudProgAkcijaListaForm(this, "Akcije koje se mogu obaviti nad dokumentom ukoliko je studijski program u statusu");
       addForm(vrDokumentForm);
       addForm(dozvolaUlogaDokumentAkcija);
       addForm(dozvolaDokumentStatStudProgAkcija);
       // spl holds the master above the first detail, and spl2 puts spl above the second detail,
       // giving three stacked panes; only spl2 is added to the frame.
       SplitFrameContainer spl = new SplitFrameContainer(this);
       spl.addTopFrameComponent(vrDokumentForm);
       spl.addBottomFrameComponent(dozvolaUlogaDokumentAkcija);
       SplitFrameContainer spl2 = new SplitFrameContainer(this);
       spl2.addTopFrameComponent(spl);
       spl2.addBottomFrameComponent(dozvolaDokumentStatStudProgAkcija);
       addFrameComponent(spl2);

       // md forms
       dozvolaUlogaDokumentAkcija.setMultiFormQueryEnabled(true);
       // Each detail is enabled for multi-form queries and registered on the master under the same
       // key "vrDokument"; both steps are repeated for each detail.
       vrDokumentForm.addMultiformQbeConnection(dozvolaUlogaDokumentAkcija, "vrDokument");
       dozvolaDokumentStatStudProgAkcija.setMultiFormQueryEnabled(true);
       vrDokumentForm.addMultiformQbeConnection(dozvolaDokumentStatStudProgAkcija, "vrDokument");

       // binding
       Object[] bfVrDokument = {"F.sifVrDokument"};
       // Both details use F.sifVrDokument as the master key field and as the detail key field, so
       // the same one-element array serves as both arguments.
       bindMDForms(vrDokumentForm, dozvolaUlogaDokumentAkcija, bfVrDokument, bfVrDokument);
       bindMDForms(vrDokumentForm, dozvolaDokumentStatStudProgAkcija, bfVrDokument, bfVrDokument);
       bindList(VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_CLASS);
       Object[] bfFkUlogaOsoba = {"F.sifUlogaOsoba"};
       Object[] bfPkUlogaOsoba =  {"F.sifUlogaOsoba"};
       Object[] bfFkStatStudProg = {"F.sifStatStudProg"};
       Object[] bfPkStatStudProg =  {"F.sifStatStudProg"};
       // Each lookup is bound to the detail that holds its key: roles to
       // dozvolaUlogaDokumentAkcija and statuses to dozvolaDokumentStatStudProgAkcija, each once
       // as a free frame and once as a grid.
       bindLookup("Lookup free", ULOGAOSOBA_TITLE, ULOGAOSOBA_NAME,ULOGAOSOBA_MENU, ULOGAOSOBA_CLASS, dozvolaUlogaDokumentAkcija, bfFkUlogaOsoba, bfPkUlogaOsoba);
       bindLookup("Lookup grid", ULOGAOSOBA_LISTA_TITLE, ULOGAOSOBA_LISTA_NAME,ULOGAOSOBA_LISTA_MENU, ULOGAOSOBA_LISTA_CLASS, dozvolaUlogaDokumentAkcija, bfFkUlogaOsoba, bfPkUlogaOsoba);
       bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME,STATSTUDPROG_MENU, STATSTUDPROG_CLASS, dozvolaDokumentStatStudProgAkcija, bfFkStatStudProg, bfPkStatStudProg);
       bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME,STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, dozvolaDokumentStatStudProgAkcija, bfFkStatStudProg, bfPkStatStudProg);
    }
}
