package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentVUForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojemu se odvija unos sifarnika vrsta dokumenta za visoko
 * učilište/instituciju.
 */
public class VrDokumentVUFrame extends ClassicFormFrame {

	/**
	 * Konstanta: lista
	 */
	public static final String VRDOKUMENTVU_LISTA_NAME = "vrDokumentVU_lista";
	public static final String VRDOKUMENTVU_LISTA_TITLE = "Lista-Vrsta dokumenta za visoko u\u010dili\u0161te";
	/**
	 * Must match the fully qualified name of VrDokumentVUListaFrame. The compiler does not check
	 * this string.
	 */
	public static final String VRDOKUMENTVU_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUListaFrame";

	/**
	 * Forma za detaljni pregled
	 */
	protected VrDokumentVUForm vrDokumentVUForm;

	/**
	 * Konstruktor
	 */
	public VrDokumentVUFrame() {
		super();

	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrDokumentVUForm = new VrDokumentVUForm(this);
		addForm(vrDokumentVUForm);
		addFrameComponent(vrDokumentVUForm);

		bindList(VRDOKUMENTVU_LISTA_NAME, VRDOKUMENTVU_LISTA_TITLE,
				VRDOKUMENTVU_LISTA_CLASS);
	}

}
