/*
 * Builds a master-detail window with one seminar above the list of reservations linked to it. init
 * creates both forms, stacks them in a split container and links them through F.sifSeminar for
 * navigation and multi-form queries. It registers the seminar list and two person lookups for the
 * detail form; the master form refuses entry, change and delete.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.RezervacijaSeminarListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class RezervacijaSeminarMDFrame extends ClassicFormFrame {

    /* Definicije konstanti za sve maintenance okvire koji se koriste u ovoj formi */
    public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
    public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-Seminar";
    public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SeminarAuditListaFrame";
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";

    /* Deklaracije forma koje oblikuju ovaj Master-Detail okvir */
    protected SeminarAuditForm seminarAuditForm;

    protected RezervacijaSeminarListaForm rezervacijaSeminarListaForm;

    /* Inicijalizacija svih internih formi (postavljanje raznih svojstava) */
    protected void init() {
        // Unesi, Izmijeni and Obriši are refused on the seminar, so it can only be browsed; other
        // actions use the base form's rule.
        seminarAuditForm = new SeminarAuditForm(this, "Seminar") {
            protected boolean isActionPermittedRoot(String action) {
                if (action.equals("Unesi") ||
                        action.equals("Izmijeni") ||
                        action.equals("Obriši"))
                    return false;
                else
                    return super.isActionPermittedRoot(action);
            }
        };

        rezervacijaSeminarListaForm =
                new RezervacijaSeminarListaForm(this, "Rezervacije vezane uz seminar");

        addForm(seminarAuditForm);
        addForm(rezervacijaSeminarListaForm);

        SplitFrameContainer sp1;
        sp1 = new SplitFrameContainer();
        sp1.addBottomFrameComponent(rezervacijaSeminarListaForm);
        sp1.addTopFrameComponent(seminarAuditForm);
        addFrameComponent(sp1);


        // The detail takes part in multi-form queries started from the master through this path.
        rezervacijaSeminarListaForm.setMultiFormQueryEnabled(true);
        seminarAuditForm.addMultiformQbeConnection(rezervacijaSeminarListaForm, "/rezervacijaSeminar/seminarAudit");
        // The field name is the same in both forms, so one array serves as both the master and the
        // detail field list.
        Object[] bf1 = {"F.sifSeminar"};
        bindMDForms(seminarAuditForm, rezervacijaSeminarListaForm, bf1, bf1);

        bindList(SEMINARAUDIT_LISTA_NAME,
                SEMINARAUDIT_LISTA_TITLE,
                SEMINARAUDIT_LISTA_CLASS
        );

        // The reserving person on the detail form is filled from F.oznOsoba. The single-record and
        // list lookups share this pair.
        Object[] bfFkOsoba = {"F.rezervacijaOznOsoba"};
        Object[] bfPkOsoba = {"F.oznOsoba"};

        bindLookup("Lookup free", OSOBA_MENU,
                OSOBA_NAME, OSOBA_MENU,
                OSOBA_CLASS, rezervacijaSeminarListaForm, bfFkOsoba, bfPkOsoba);
        bindLookup("Lookup grid", OSOBA_LISTA_MENU,
                OSOBA_LISTA_NAME, OSOBA_LISTA_MENU,
                OSOBA_LISTA_CLASS, rezervacijaSeminarListaForm, bfFkOsoba, bfPkOsoba);
    }
}
