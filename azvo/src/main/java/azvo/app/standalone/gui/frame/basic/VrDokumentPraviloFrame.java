/*
 * Sets up the editing window for links between document types and rule types. init creates one
 * VrDokumentPraviloForm, registers it with addForm, places it with addFrameComponent and binds the
 * list view. It then attaches four lookups to that same form: a free lookup and a grid lookup for
 * document types, and the same pair for rule types. Every target is named by a string, so the
 * compiler does not check these names against the classes.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentPraviloForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <code>VrDokumentPraviloFrame</code> koristi se za pregled, unos i reorganizaciju veza između vrsta dokumenata i vrsta pravila
 * za vrstu dokumenta. Za svaku vrstu dokumenta formom
 * <code>VrDokumentPraviloForm</code> definiraju se pripadajuća pravila.
 * <p>
 * Forma <code>VrDokumentPraviloFrame</code> koristi <code> VrDokumentPraviloForm</code>
 * za rad s jednom vrstom dokumenta.
 * 
 */
public class VrDokumentPraviloFrame extends ClassicFormFrame {

	/** Naziv forme <code>VrDokumentPraviloListaFrame</code> */
	public static final String VRDOKUMENTPRAVILO_LISTA_NAME = "vrDokumentPravilo_lista";
	public static final String VRDOKUMENTPRAVILO_LISTA_TITLE = "Lista-Pravilo za vrstu dokumenta";
	/**
	 * This name, title and class triple is passed together to bindList. The class is a fully
	 * qualified name held in a string, so renaming VrDokumentPraviloListaFrame means changing this
	 * value by hand.
	 */
	public static final String VRDOKUMENTPRAVILO_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentPraviloListaFrame";

	/** Lookup za polja table <code>VR_DOKUMENT</code> */
	public static final String VRDOKUMENT_NAME = "vrDokument";
	public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
	public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
	/**
	 * This is the detail frame that the free lookup for document types opens. Its name, title and
	 * menu text come from three constants, and title and menu hold the same value.
	 */
	public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentFrame";

	/** Naziv forme <code>VrDokumentListaFrame</code> */
	public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
	public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
	public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
	/**
	 * These are the same name and title values as the list constants in VrDokumentFrame, so both
	 * frames refer to the document-type list by identical strings.
	 */
	public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";

	/** Lookup za polja table <code>VrPraviloVrDokument</code> */
	public static final String VRPRAVILOVRDOKUMENT_NAME = "vrPraviloVrDokument";
	public static final String VRPRAVILOVRDOKUMENT_TITLE = "Vrsta pravila za vrstu dokumenta";
	public static final String VRPRAVILOVRDOKUMENT_MENU = "Vrsta pravila za vrstu dokumenta";
	/**
	 * This is the detail frame that the free lookup for rule types opens.
	 */
	public static final String VRPRAVILOVRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrPraviloVrDokumentFrame";

	/** Naziv forme <code>VrPraviloVrDokumentListaFrame</code> */
	public static final String VRPRAVILOVRDOKUMENT_LISTA_NAME = "vrPraviloVrDokument_lista";
	public static final String VRPRAVILOVRDOKUMENT_LISTA_TITLE = "Lista-Vrsta pravila za vrstu dokumenta";
	public static final String VRPRAVILOVRDOKUMENT_LISTA_MENU = "Lista-Vrsta pravila za vrstu dokumenta";
	public static final String VRPRAVILOVRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrPraviloVrDokumentListaFrame";

	/** <code>VrDokumentPraviloForm</code> reprezentira jedan red u tablici. */
	protected VrDokumentPraviloForm vrDokumentPraviloForm;

	/**
	 * Inicijalizira formu.
	 */
	protected void init() {
		// The form must be created before the binds below, because every bindLookup call receives
		// it as the form that the lookup is attached to.
		vrDokumentPraviloForm = new VrDokumentPraviloForm(this);
		addForm(vrDokumentPraviloForm);
		addFrameComponent(vrDokumentPraviloForm);

		// inicijalizacija list
		bindList(VRDOKUMENTPRAVILO_LISTA_NAME, VRDOKUMENTPRAVILO_LISTA_TITLE,
				VRDOKUMENTPRAVILO_LISTA_CLASS);

		// bind
		Object[] bfFkVrDokument = { "F.sifVrDokument" };
		// These are the foreign-key fields on this form and the primary-key fields on the
		// looked-up record. Each array holds a single field, and both sides use the name
		// F.sifVrDokument.
		Object[] bfPkVrDokument = { "F.sifVrDokument" };

		// The rule-type key pair follows the same pattern, with F.sifVrPravilo on both sides.
		Object[] bfFkVrPraviloVrDokument = { "F.sifVrPravilo" };
		Object[] bfPkVrPraviloVrDokument = { "F.sifVrPravilo" };

		// Lookup free points at the detail frame VrDokumentFrame.
		bindLookup("Lookup free", VRDOKUMENT_TITLE, VRDOKUMENT_NAME,
				VRDOKUMENT_MENU, VRDOKUMENT_CLASS, vrDokumentPraviloForm,
				bfFkVrDokument, bfPkVrDokument);
		// Lookup grid points at the list frame instead and reuses the same key arrays, so both
		// lookups for document types fill the same field.
		bindLookup("Lookup grid", VRDOKUMENT_LISTA_TITLE,
				VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_MENU,
				VRDOKUMENT_LISTA_CLASS, vrDokumentPraviloForm, bfFkVrDokument,
				bfPkVrDokument);
		// Rule types get the same free and grid pair, using the F.sifVrPravilo key arrays.
		bindLookup("Lookup free", VRPRAVILOVRDOKUMENT_TITLE,
				VRPRAVILOVRDOKUMENT_NAME, VRPRAVILOVRDOKUMENT_MENU,
				VRPRAVILOVRDOKUMENT_CLASS, vrDokumentPraviloForm,
				bfFkVrPraviloVrDokument, bfPkVrPraviloVrDokument);
		bindLookup("Lookup grid", VRPRAVILOVRDOKUMENT_LISTA_TITLE,
				VRPRAVILOVRDOKUMENT_LISTA_NAME,
				VRPRAVILOVRDOKUMENT_LISTA_MENU, VRPRAVILOVRDOKUMENT_LISTA_CLASS,
				vrDokumentPraviloForm, bfFkVrPraviloVrDokument,
				bfPkVrPraviloVrDokument);
	}

}
