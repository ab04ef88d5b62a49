/*
 * Hosts the edit form for confirmation parameters of a document type and wires six foreign-key
 * fields to picker frames: the document type, two role fields and three message-template fields.
 * init creates the form, registers its list frame with bindList, builds one Fk and one Pk array
 * per field, then binds a free and a grid lookup for each, twelve bindLookup calls in all. Several
 * fields point to the same target class, so each binding is told apart by its name, title and form
 * field rather than by class. Target classes are given as fully qualified strings.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ParamPotvrdaVrDokumentOKForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/** <p><strong>Frame:</strong> "Parametri potvrde vrste dokumenta".</p>
 * @see ParamPotvrdaVrDokumentOKListaFrame
 * @see VrDokumentOKFrame
 * @see VrDokumentOKListaFrame
 * @see UlogaOKFrame
 * @see UlogaOKListaFrame
 * @see UlogaOKFrame
 * @see UlogaOKListaFrame
 * @see PredlozakPorukaFrame
 * @see PredlozakPorukaListaFrame
 * @see PredlozakPorukaFrame
 * @see PredlozakPorukaListaFrame
 * @see PredlozakPorukaFrame
 * @see PredlozakPorukaListaFrame
 */
public class ParamPotvrdaVrDokumentOKFrame extends ClassicFormFrame {

    /** Frame za "Parametri potvrde vrste dokumenta" ({@value}). */
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_NAME = "paramPotvrdaVrDokumentOK_lista";
    /**
     * TITLE and CLASS complete the triple passed to bindList; CLASS names
     * ParamPotvrdaVrDokumentOKListaFrame as a string, so renaming or moving that class breaks the
     * link without a compile error.
     */
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_TITLE = "Lista-Parametri potvrde vrste dokumenta";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ParamPotvrdaVrDokumentOKListaFrame";
    // lookup atributi
    public static final String VRDOKUMENTOK_NAME = "dokumentOK";
    /**
     * Every lookup target below repeats the same eight constants: NAME, TITLE, MENU and CLASS for
     * the single-record frame, then the same four with a LISTA infix for the grid frame.
     */
    public static final String VRDOKUMENTOK_TITLE = "Vrsta dokumenta za OK";
    public static final String VRDOKUMENTOK_MENU = "Vrsta dokumenta za OK";
    public static final String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";
    public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
    public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-Vrsta dokumenta za OK";
    public static final String VRDOKUMENTOK_LISTA_MENU = "Lista-Vrsta dokumenta za OK";
    public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";
    /**
     * The voting role and the following monitoring role both name UlogaOKFrame and
     * UlogaOKListaFrame; only their NAME, TITLE and MENU strings set them apart.
     */
    public static final String ULOGAOKGLASA_NAME = "ulogaOKGlasa";
    public static final String ULOGAOKGLASA_TITLE = "Uloga osoba koje glasaju";
    public static final String ULOGAOKGLASA_MENU = "Uloga osoba koje glasaju";
    public static final String ULOGAOKGLASA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";
    public static final String ULOGAOKGLASA_LISTA_NAME = "ulogaOKGlasa_lista";
    public static final String ULOGAOKGLASA_LISTA_TITLE = "Lista-Uloga osoba koje glasaju";
    public static final String ULOGAOKGLASA_LISTA_MENU = "Lista-Uloga osoba koje glasaju";
    public static final String ULOGAOKGLASA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
    public static final String ULOGAOKPRATI_NAME = "ulogaOKPrati";
    public static final String ULOGAOKPRATI_TITLE = "Uloga osoba koje prate glasanje";
    public static final String ULOGAOKPRATI_MENU = "Uloga osoba koje prate glasanje";
    public static final String ULOGAOKPRATI_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";
    public static final String ULOGAOKPRATI_LISTA_NAME = "ulogaOKPrati_lista";
    public static final String ULOGAOKPRATI_LISTA_TITLE = "Lista-Uloga osoba koje prate glasanje";
    public static final String ULOGAOKPRATI_LISTA_MENU = "Lista-Uloga osoba koje prate glasanje";
    public static final String ULOGAOKPRATI_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
    /**
     * The call, result and repeated-call templates below all target PredlozakPorukaFrame and
     * PredlozakPorukaListaFrame, told apart only by NAME, TITLE and MENU and by the form field
     * each one fills.
     */
    public static final String PREDLOZAKPORUKAPOZIV_NAME = "predlozakPorukaPoziv";
    public static final String PREDLOZAKPORUKAPOZIV_TITLE = "Predložak poruke za poziv";
    public static final String PREDLOZAKPORUKAPOZIV_MENU = "Predložak poruke za poziv";
    public static final String PREDLOZAKPORUKAPOZIV_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaFrame";
    public static final String PREDLOZAKPORUKAPOZIV_LISTA_NAME = "predlozakPorukaPoziv_lista";
    public static final String PREDLOZAKPORUKAPOZIV_LISTA_TITLE = "Lista-Predložak poruke za poziv";
    public static final String PREDLOZAKPORUKAPOZIV_LISTA_MENU = "Lista-Predložak poruke za poziv";
    public static final String PREDLOZAKPORUKAPOZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";
    public static final String PREDLOZAKPORUKAREZULTAT_NAME = "predlozakPorukaRezultat";
    public static final String PREDLOZAKPORUKAREZULTAT_TITLE = "Predložak poruke za rezultat glasanja";
    public static final String PREDLOZAKPORUKAREZULTAT_MENU = "Predložak poruke za rezultat glasanja";
    public static final String PREDLOZAKPORUKAREZULTAT_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaFrame";
    public static final String PREDLOZAKPORUKAREZULTAT_LISTA_NAME = "predlozakPorukaRezultat_lista";
    public static final String PREDLOZAKPORUKAREZULTAT_LISTA_TITLE = "Lista-Predložak poruke za rezultat glasanja";
    public static final String PREDLOZAKPORUKAREZULTAT_LISTA_MENU = "Lista-Predložak poruke za rezultat glasanja";
    public static final String PREDLOZAKPORUKAREZULTAT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_NAME = "predlozakPorukaPozivPonovo";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_TITLE = "Predložak poruke za ponovni poziv";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_MENU = "Predložak poruke za ponovni poziv";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaFrame";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_LISTA_NAME = "predlozakPorukaPozivPonovo_lista";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_LISTA_TITLE = "Lista-Predložak poruke za ponovni poziv";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_LISTA_MENU = "Lista-Predložak poruke za ponovni poziv";
    public static final String PREDLOZAKPORUKAPOZIVPONOVO_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";
    /**
     * Set by init and passed to every bindLookup call; null until init runs.
     */
    protected ParamPotvrdaVrDokumentOKForm paramPotvrdaVrDokumentOKForm;

    /**
     * Order matters: the form is created and added before any binding, since each of the twelve
     * bindLookup calls receives it. bindList then registers only this entity's list frame, with
     * three strings and no form or key arrays, before the key arrays and lookups follow.
     */
    protected void init () {
        paramPotvrdaVrDokumentOKForm = new ParamPotvrdaVrDokumentOKForm(this);
        addForm(paramPotvrdaVrDokumentOKForm);
        addFrameComponent(paramPotvrdaVrDokumentOKForm);
       
        // povezani frame-ovi
        bindList(ParamPotvrdaVrDokumentOKFrame.PARAMPOTVRDAVRDOKUMENTOK_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.PARAMPOTVRDAVRDOKUMENTOK_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PARAMPOTVRDAVRDOKUMENTOK_LISTA_CLASS);

        // lookup atributi
        Object[] bfFkVrDokumentOK = {"F.sifVrDokumentOK"};
        // Each pair is two one-element arrays: the Fk array holds this form's field and the Pk
        // array the key field of the target it is matched to. For the document type both names are
        // the same.
        Object[] bfPkVrDokumentOK = {"F.sifVrDokumentOK"};
        // Both role fields map to the single key F.sifUlogaOK, so two different form fields can be
        // filled from the same kind of role record.
        Object[] bfFkUlogaOKGlasa = {"F.sifUlogaOKGlasa"};
        Object[] bfPkUlogaOKGlasa = {"F.sifUlogaOK"};
        Object[] bfFkUlogaOKPrati = {"F.sifUlogaOKPrati"};
        Object[] bfPkUlogaOKPrati = {"F.sifUlogaOK"};
        // The three template fields, for the call, the result and the repeated call, likewise
        // share one target key, F.sifPredlozakPoruka, while each keeps its own form field.
        Object[] bfFkPredlozakPorukaPoziv = {"F.sifPorukaPozivNaGlasanje"};
        Object[] bfPkPredlozakPorukaPoziv = {"F.sifPredlozakPoruka"};
        Object[] bfFkPredlozakPorukaRezultat = {"F.sifPorukaRezultatGlasanja"};
        Object[] bfPkPredlozakPorukaRezultat = {"F.sifPredlozakPoruka"};
        Object[] bfFkPredlozakPorukaPozivPonovo = {"F.sifPorukaPozivNaPonovnoGlasanje"};
        Object[] bfPkPredlozakPorukaPozivPonovo = {"F.sifPredlozakPoruka"};

        // kreiraj lookup-ove
        bindLookup("Lookup free",
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_MENU,
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_NAME,
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_TITLE,
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkVrDokumentOK, bfPkVrDokumentOK);
        // Each free lookup is followed by a grid lookup that reuses the same Fk and Pk arrays, so
        // both pickers write into the same form field.
        bindLookup("Lookup grid",
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_LISTA_MENU,
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.VRDOKUMENTOK_LISTA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkVrDokumentOK, bfPkVrDokumentOK); 
        // Voting role: targets UlogaOKFrame and writes F.sifUlogaOKGlasa.
        bindLookup("Lookup free",
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_MENU,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_NAME,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkUlogaOKGlasa, bfPkUlogaOKGlasa);
        // Grid counterpart for the voting role, using UlogaOKListaFrame with the same key arrays.
        bindLookup("Lookup grid",
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_LISTA_MENU,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKGLASA_LISTA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkUlogaOKGlasa, bfPkUlogaOKGlasa); 
        // Monitoring role: the same UlogaOKFrame as above, but with its own name and writing
        // F.sifUlogaOKPrati, so the two role fields stay independent.
        bindLookup("Lookup free",
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_MENU,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_NAME,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_TITLE,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkUlogaOKPrati, bfPkUlogaOKPrati);
        bindLookup("Lookup grid",
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_LISTA_MENU,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.ULOGAOKPRATI_LISTA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkUlogaOKPrati, bfPkUlogaOKPrati); 
        // Call template: fills F.sifPorukaPozivNaGlasanje from PredlozakPorukaFrame.
        bindLookup("Lookup free",
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_MENU,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_NAME,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkPredlozakPorukaPoziv, bfPkPredlozakPorukaPoziv);
        // Grid counterpart for the call template, using PredlozakPorukaListaFrame.
        bindLookup("Lookup grid",
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_LISTA_MENU,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIV_LISTA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkPredlozakPorukaPoziv, bfPkPredlozakPorukaPoziv); 
        // Result template: same target class as the call template, but a different name and form
        // field, F.sifPorukaRezultatGlasanja.
        bindLookup("Lookup free",
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_MENU,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_NAME,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkPredlozakPorukaRezultat, bfPkPredlozakPorukaRezultat);
        // Grid counterpart for the result template; its arrays match the free lookup above.
        bindLookup("Lookup grid",
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_LISTA_MENU,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAREZULTAT_LISTA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkPredlozakPorukaRezultat, bfPkPredlozakPorukaRezultat); 
        // Repeated-call template: a third binding to PredlozakPorukaFrame, writing
        // F.sifPorukaPozivNaPonovnoGlasanje. Adding another template field means a new group of
        // eight constants, a new Fk/Pk array pair and a new free/grid call pair like these.
        bindLookup("Lookup free",
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_MENU,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_NAME,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkPredlozakPorukaPozivPonovo, bfPkPredlozakPorukaPozivPonovo);
        // Last grid lookup; it closes the sixth free/grid pair, so init ends with twelve
        // bindLookup calls.
        bindLookup("Lookup grid",
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_LISTA_MENU,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_LISTA_NAME,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_LISTA_TITLE,
            ParamPotvrdaVrDokumentOKFrame.PREDLOZAKPORUKAPOZIVPONOVO_LISTA_CLASS,
            paramPotvrdaVrDokumentOKForm, bfFkPredlozakPorukaPozivPonovo, bfPkPredlozakPorukaPozivPonovo); 
    }
}
