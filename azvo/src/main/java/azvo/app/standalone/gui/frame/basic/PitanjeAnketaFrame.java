/*
 * Hosts the edit form for a survey question, registers its list frame, and links two foreign-key
 * fields, the survey and the answer-set type, each to a single-record picker and a grid picker.
 * init builds the form first, then passes it to every bindLookup call, so the form must exist
 * before any lookup is bound. Frame classes are named by string constants rather than class
 * literals.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PitanjeAnketaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/** <p><strong>Frame:</strong> "Pitanje iz ankete".</p>
 * @see PitanjeAnketaListaFrame
 * @see AnketaFrame
 * @see AnketaListaFrame
 * @see VrSlozajOdgovoraFrame
 * @see VrSlozajOdgovoraListaFrame
 */
public class PitanjeAnketaFrame extends ClassicFormFrame {

    /** Frame za "Pitanje iz ankete" ({@value}). */
    public static final String PITANJEANKETA_LISTA_NAME = "pitanjeAnketa_lista";
    /**
     * NAME, TITLE and CLASS for the list frame go to bindList together; the class string must
     * match PitanjeAnketaListaFrame's real package and name, which the compiler does not check.
     */
    public static final String PITANJEANKETA_LISTA_TITLE = "Lista-Pitanje iz ankete";
    public static final String PITANJEANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PitanjeAnketaListaFrame";
    // lookup atributi
    public static final String ANKETA_NAME = "anketa";
    /**
     * Each lookup target has a NAME, TITLE, MENU and CLASS for its single-record frame and a
     * matching LISTA set for its grid frame.
     */
    public static final String ANKETA_TITLE = "Anketa";
    public static final String ANKETA_MENU = "Anketa";
    public static final String ANKETA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaFrame";
    public static final String ANKETA_LISTA_NAME = "anketa_lista";
    public static final String ANKETA_LISTA_TITLE = "Lista-Anketa";
    public static final String ANKETA_LISTA_MENU = "Lista-Anketa";
    public static final String ANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaListaFrame";
    public static final String VRSLOZAJODGOVORA_NAME = "vrSlozajOdgovora";
    public static final String VRSLOZAJODGOVORA_TITLE = "Vrsta složaja odgovora";
    public static final String VRSLOZAJODGOVORA_MENU = "Vrsta složaja odgovora";
    public static final String VRSLOZAJODGOVORA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraFrame";
    public static final String VRSLOZAJODGOVORA_LISTA_NAME = "vrSlozajOdgovora_lista";
    public static final String VRSLOZAJODGOVORA_LISTA_TITLE = "Lista-Vrsta složaja odgovora";
    public static final String VRSLOZAJODGOVORA_LISTA_MENU = "Lista-Vrsta složaja odgovora";
    public static final String VRSLOZAJODGOVORA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraListaFrame";
    protected PitanjeAnketaForm pitanjeAnketaForm;

    /**
     * Order matters: the form is created and added before bindList and bindLookup, because every
     * lookup call takes the form as an argument.
     */
    protected void init () {
        pitanjeAnketaForm = new PitanjeAnketaForm(this);
        addForm(pitanjeAnketaForm);
        addFrameComponent(pitanjeAnketaForm);
       
        // povezani frame-ovi
        bindList(PitanjeAnketaFrame.PITANJEANKETA_LISTA_NAME,
            PitanjeAnketaFrame.PITANJEANKETA_LISTA_TITLE,
            PitanjeAnketaFrame.PITANJEANKETA_LISTA_CLASS);

        // lookup atributi
        Object[] bfFkAnketa = {"F.sifAnketa"};
        // Here the form field and the target's key carry the same name, F.sifAnketa, so both
        // arrays hold one identical entry.
        Object[] bfPkAnketa = {"F.sifAnketa"};
        Object[] bfFkVrSlozajOdgovora = {"F.sifVrSlozajOdgovora"};
        Object[] bfPkVrSlozajOdgovora = {"F.sifVrSlozajOdgovora"};

        // kreiraj lookup-ove
        bindLookup("Lookup free",
            PitanjeAnketaFrame.ANKETA_MENU,
            PitanjeAnketaFrame.ANKETA_NAME,
            PitanjeAnketaFrame.ANKETA_TITLE,
            PitanjeAnketaFrame.ANKETA_CLASS,
            pitanjeAnketaForm, bfFkAnketa, bfPkAnketa);
        // The grid lookup for the survey reuses bfFkAnketa and bfPkAnketa, so the free and grid
        // pickers fill the same form field.
        bindLookup("Lookup grid",
            PitanjeAnketaFrame.ANKETA_LISTA_MENU,
            PitanjeAnketaFrame.ANKETA_LISTA_NAME,
            PitanjeAnketaFrame.ANKETA_LISTA_TITLE,
            PitanjeAnketaFrame.ANKETA_LISTA_CLASS,
            pitanjeAnketaForm, bfFkAnketa, bfPkAnketa); 
        bindLookup("Lookup free",
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_MENU,
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_NAME,
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_TITLE,
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_CLASS,
            pitanjeAnketaForm, bfFkVrSlozajOdgovora, bfPkVrSlozajOdgovora);
        bindLookup("Lookup grid",
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_LISTA_MENU,
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_LISTA_NAME,
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_LISTA_TITLE,
            PitanjeAnketaFrame.VRSLOZAJODGOVORA_LISTA_CLASS,
            pitanjeAnketaForm, bfFkVrSlozajOdgovora, bfPkVrSlozajOdgovora); 
    }
}
