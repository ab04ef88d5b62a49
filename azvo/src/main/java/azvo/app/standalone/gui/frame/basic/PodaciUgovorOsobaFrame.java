/*
 * Hosts the edit form for a person's contract data, registers its list frame, and links the person
 * key field to two person pickers in another package: a single-record frame and a grid frame. The
 * lookup setup in init depends on the form already existing, since each bindLookup call receives
 * it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PodaciUgovorOsobaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/** <p><strong>Frame:</strong> "Podaci osobe za ugovor".</p>
 * @see PodaciUgovorOsobaListaFrame
 * @see azvo.app.standalone.gui.frame.admin.OsobaFrame
 * @see azvo.app.standalone.gui.frame.admin.OsobaListaFrame
 */
public class PodaciUgovorOsobaFrame extends ClassicFormFrame {

    /** Frame za "Podaci osobe za ugovor" ({@value}). */
    public static final String PODACIUGOVOROSOBA_LISTA_NAME = "podaciUgovorOsoba_lista";
    /**
     * Class names are plain strings, so moving or renaming a target class is not caught at compile
     * time; here the lookup targets lie in the admin package, not this one.
     */
    public static final String PODACIUGOVOROSOBA_LISTA_TITLE = "Lista-Podaci osobe za ugovor";
    public static final String PODACIUGOVOROSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodaciUgovorOsobaListaFrame";
    // lookup atributi
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";
    protected PodaciUgovorOsobaForm podaciUgovorOsobaForm;

    protected void init () {
        podaciUgovorOsobaForm = new PodaciUgovorOsobaForm(this);
        addForm(podaciUgovorOsobaForm);
        addFrameComponent(podaciUgovorOsobaForm);
       
        // povezani frame-ovi
        bindList(PodaciUgovorOsobaFrame.PODACIUGOVOROSOBA_LISTA_NAME,
            PodaciUgovorOsobaFrame.PODACIUGOVOROSOBA_LISTA_TITLE,
            PodaciUgovorOsobaFrame.PODACIUGOVOROSOBA_LISTA_CLASS);

        // lookup atributi
        Object[] bfFkOsoba = {"F.oznOsoba"};
        // The form field and the target key share the name oznOsoba, yet they are kept as two
        // arrays so the call matches frames whose field names differ.
        Object[] bfPkOsoba = {"F.oznOsoba"};

        // kreiraj lookup-ove
        bindLookup("Lookup free",
            PodaciUgovorOsobaFrame.OSOBA_MENU,
            PodaciUgovorOsobaFrame.OSOBA_NAME,
            PodaciUgovorOsobaFrame.OSOBA_TITLE,
            PodaciUgovorOsobaFrame.OSOBA_CLASS,
            podaciUgovorOsobaForm, bfFkOsoba, bfPkOsoba);
        // The free and grid lookups share the same key arrays, so a key change needs editing in
        // one place.
        bindLookup("Lookup grid",
            PodaciUgovorOsobaFrame.OSOBA_LISTA_MENU,
            PodaciUgovorOsobaFrame.OSOBA_LISTA_NAME,
            PodaciUgovorOsobaFrame.OSOBA_LISTA_TITLE,
            PodaciUgovorOsobaFrame.OSOBA_LISTA_CLASS,
            podaciUgovorOsobaForm, bfFkOsoba, bfPkOsoba); 
    }
}
