/*
 * Frame around one UlogaStatusVrDokumentPregledForm, set up in the same order as
 * UlogaStatusVrDokumentIzmjenaFrame: the form first, then the list binding, then a free and a grid
 * lookup per source. It binds F.sifUlogaOK and F.sifVrDokumentOK but has no audit status lookup.
 * Its lookup constants hold the same values as the matching ones in that frame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaStatusVrDokumentPregledForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaStatusVrDokumentPregledFrame extends ClassicFormFrame {
	
	public final static String ULOGASTATUSVRDOKUMENTPREGLED_LISTA_NAME = "ulogaStatusVrDokumentPregled_lista";
	public final static String ULOGASTATUSVRDOKUMENTPREGLED_LISTA_TITLE = "Lista-Pregled vrste dokumenta s obzirom na ulogu osobe";
	public final static String ULOGASTATUSVRDOKUMENTPREGLED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaStatusVrDokumentPregledListaFrame";
	/**
	 * These duplicate the constants in UlogaStatusVrDokumentIzmjenaFrame, so a change to a target
	 * frame's name or class must be made in both files.
	 */
	public final static String ULOGAOK_NAME = "ulogaOK";
	public final static String ULOGAOK_TITLE = "Uloga u postupku procjene";
	public final static String ULOGAOK_MENU = "Uloga u postupku procjene";
	public final static String ULOGAOK_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";
	public final static String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
	public final static String ULOGAOK_LISTA_TITLE = "Lista-Uloga u postupku procjene";
	public final static String ULOGAOK_LISTA_MENU = "Lista-Uloga u postupku procjene";
	public final static String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
	public final static String VRDOKUMENTOK_NAME = "dokumentOK";
	public final static String VRDOKUMENTOK_TITLE = "Šifra Vrste dokumenta";
	public final static String VRDOKUMENTOK_MENU = "Šifra Vrste dokumenta";
	public final static String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";
	public final static String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
	public final static String VRDOKUMENTOK_LISTA_TITLE = "Lista-Šifra Vrste dokumenta";
	public final static String VRDOKUMENTOK_LISTA_MENU = "Lista-Šifra Vrste dokumenta";
	public final static String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";
	
	
	protected UlogaStatusVrDokumentPregledForm ulogaStatusVrDokumentPregledForm;

	@Override
	protected void init() {

		// The form is created before bindLookup runs, because every lookup call below receives
		// this instance.
		ulogaStatusVrDokumentPregledForm = new UlogaStatusVrDokumentPregledForm(this);
		addForm(ulogaStatusVrDokumentPregledForm);
		addFrameComponent(ulogaStatusVrDokumentPregledForm);
		
		bindList(ULOGASTATUSVRDOKUMENTPREGLED_LISTA_NAME, ULOGASTATUSVRDOKUMENTPREGLED_LISTA_TITLE, ULOGASTATUSVRDOKUMENTPREGLED_LISTA_CLASS);
		
		// Both arrays of each pair list the same one field path, and each pair feeds both the free
		// and the grid binding of its source.
		Object bfFkUlogaOK[] = { "F.sifUlogaOK" };
		Object bfPkUlogaOK[] = { "F.sifUlogaOK" };
		Object bfFkVrDokumentOK[] = { "F.sifVrDokumentOK" };
		Object bfPkVrDokumentOK[] = { "F.sifVrDokumentOK" };
		
		// bindLookup takes the title before the name, the reverse of bindList above.
		bindLookup("Lookup free", ULOGAOK_TITLE, ULOGAOK_NAME, ULOGAOK_MENU,
				ULOGAOK_CLASS, ulogaStatusVrDokumentPregledForm, bfFkUlogaOK, bfPkUlogaOK);
		bindLookup("Lookup grid", ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_NAME, ULOGAOK_LISTA_MENU,
				ULOGAOK_LISTA_CLASS, ulogaStatusVrDokumentPregledForm, bfFkUlogaOK, bfPkUlogaOK);
		bindLookup("Lookup free", VRDOKUMENTOK_TITLE, VRDOKUMENTOK_NAME, VRDOKUMENTOK_MENU,
				VRDOKUMENTOK_CLASS, ulogaStatusVrDokumentPregledForm, bfFkVrDokumentOK, bfPkVrDokumentOK);
		bindLookup("Lookup grid", VRDOKUMENTOK_LISTA_TITLE, VRDOKUMENTOK_LISTA_NAME, VRDOKUMENTOK_LISTA_MENU,
				VRDOKUMENTOK_LISTA_CLASS, ulogaStatusVrDokumentPregledForm, bfFkVrDokumentOK, bfPkVrDokumentOK);
	}
	
	
}
