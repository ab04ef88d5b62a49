package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <code>VrDokumentFrame</code> omogućava pregled, unos i reorganizaciju vrsta
 * dokumenata.
 * <p>
 * Forma <code>VrDokumentFrame</code> koristi <code>VrDokumentForm</code> za
 * rad s jednom vrstom dokumenta, i <code>VrDokumentListaFrame</code> kao listu
 * za pregled svih vrsta dokumenata.
 */
public class VrDokumentFrame extends ClassicFormFrame {

	public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
	public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
	/**
	 * Must equal the fully qualified name of VrDokumentListaFrame. The compiler does not check
	 * this string, so renaming or moving that class leaves it stale. VrDokumentPraviloFrame
	 * repeats the same three values.
	 */
	public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";

	/** <code>VrDokumentForm</code> reprezentira jedan red u tablici. */
	protected VrDokumentForm vrDokumentForm;

	/**
	 * Inicijalizira formu.
	 */
	protected void init() {
		// The form is kept in the protected field so subclasses can reach it after init().
		vrDokumentForm = new VrDokumentForm(this);
		addForm(vrDokumentForm);
		addFrameComponent(vrDokumentForm);

		bindList(VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_TITLE,
				VRDOKUMENT_LISTA_CLASS);
	}

}
