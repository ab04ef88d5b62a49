package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentOKForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojemu se odvija unos šifre vrste dokumenta.
 */
public class VrDokumentOKFrame extends ClassicFormFrame {

	/**
	 * Konstanta: lista
	 */
	public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
	public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-\u0160ifra Vrste dokumenta";
	/**
	 * Must match the fully qualified name of VrDokumentOKListaFrame. The compiler does not catch a
	 * rename of that class.
	 */
	public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";

	/**
	 * Forma za unos šifre vrste dokumenata
	 */
	protected VrDokumentOKForm vrDokumentOKForm;

	/**
	 * Konstruktor
	 */
	public VrDokumentOKFrame() {
		super();

	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrDokumentOKForm = new VrDokumentOKForm(this);
		addForm(vrDokumentOKForm);
		addFrameComponent(vrDokumentOKForm);

		bindList(VRDOKUMENTOK_LISTA_NAME, VRDOKUMENTOK_LISTA_TITLE,
				VRDOKUMENTOK_LISTA_CLASS);
	}

}
