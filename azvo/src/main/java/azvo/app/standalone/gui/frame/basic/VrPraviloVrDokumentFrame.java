package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrPraviloVrDokumentForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <code>VrPraviloVrDokumentFrame</code> koristi se za pregled, unos i reorganizaciju
 * vrste pravila za vrstu dokumenta.
 * <p>
 * Forma <code>VrPraviloVrDokumentFrame</code> koristi <code>VrPraviloVrDokumentForm</code>
 * za rad s jednim pravilom.
 * 
 */
public class VrPraviloVrDokumentFrame extends ClassicFormFrame {

	/** Naziv forme <code>VrPraviloVrDokumentListaFrame</code> */
	public static final String VRPRAVILOVRDOKUMENT_LISTA_NAME = "vrPraviloVrDokument_lista";
	public static final String VRPRAVILOVRDOKUMENT_LISTA_TITLE = "Lista-Vrsta pravila za vrstu dokumenta";
	/**
	 * VrDokumentPraviloFrame repeats these three values, so change both together. The class string
	 * must match the fully qualified name of VrPraviloVrDokumentListaFrame.
	 */
	public static final String VRPRAVILOVRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrPraviloVrDokumentListaFrame";

	/** <code>VrPraviloVrDokumentForm</code> reprezentira jedan red u tablici. */
	protected VrPraviloVrDokumentForm vrPraviloVrDokumentForm;

	/**
	 * Inicijalizira formu.
	 */
	protected void init() {
		vrPraviloVrDokumentForm = new VrPraviloVrDokumentForm(this);
		addForm(vrPraviloVrDokumentForm);
		addFrameComponent(vrPraviloVrDokumentForm);

		// inicijalizacija list
		bindList(VRPRAVILOVRDOKUMENT_LISTA_NAME,
				VRPRAVILOVRDOKUMENT_LISTA_TITLE,
				VRPRAVILOVRDOKUMENT_LISTA_CLASS);
	}

}
