/*
 * Editing frame around one UlogaStatusVrDokumentIzmjenaForm whose fields F.sifUlogaOK,
 * F.sifVrDokumentOK and F.sifStatAudit each get lookups. init() creates and adds the form, binds
 * the list frame, then makes six bindLookup calls, two per field: "Lookup free" to a single-record
 * frame and "Lookup grid" to its list frame. Every target frame is named by a fully qualified
 * class name held in a string constant, which the compiler does not check.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaStatusVrDokumentIzmjenaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaStatusVrDokumentIzmjenaFrame extends ClassicFormFrame {
	
	/**
	 * Without its "Lista-" prefix, the list title is exactly the heading that
	 * UlogaStatusVrDokumentIzmjenaListaFrame.preview() passes on.
	 */
	public final static String ULOGASTATUSVRDOKUMENTIZMJENA_LISTA_NAME = "ulogaStatusVrDokumentIzmjena_lista";
	public final static String ULOGASTATUSVRDOKUMENTIZMJENA_LISTA_TITLE = "Lista-Unos vrste dokumenta s obzirom na ulogu osobe i status";
	public final static String ULOGASTATUSVRDOKUMENTIZMJENA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaStatusVrDokumentIzmjenaListaFrame";
	/**
	 * Each lookup source gets eight constants: name, title, menu text and class for its
	 * single-record frame, and the same four for its list frame. In every group the title and the
	 * menu text hold equal strings.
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
	public final static String STATAUDIT_NAME = "statAudit";
	public final static String STATAUDIT_TITLE = "Status audita";
	public final static String STATAUDIT_MENU = "Status audita";
	public final static String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
	public final static String STATAUDIT_LISTA_NAME = "statAudit_lista";
	public final static String STATAUDIT_LISTA_TITLE = "Lista-Status audita";
	public final static String STATAUDIT_LISTA_MENU = "Lista-Status audita";
	public final static String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
	
	
	protected UlogaStatusVrDokumentIzmjenaForm ulogaStatusVrDokumentIzmjenaForm;

	@Override
	protected void init() {

		ulogaStatusVrDokumentIzmjenaForm = new UlogaStatusVrDokumentIzmjenaForm(this);
		addForm(ulogaStatusVrDokumentIzmjenaForm);
		addFrameComponent(ulogaStatusVrDokumentIzmjenaForm);
		
		bindList(ULOGASTATUSVRDOKUMENTIZMJENA_LISTA_NAME, ULOGASTATUSVRDOKUMENTIZMJENA_LISTA_TITLE, ULOGASTATUSVRDOKUMENTIZMJENA_LISTA_CLASS);
		
		// Both arrays of each pair list the same one field path. Each pair is passed to both the
		// free and the grid binding of its source, so a change to a pair affects both.
		Object bfFkUlogaOK[] = { "F.sifUlogaOK" };
		Object bfPkUlogaOK[] = { "F.sifUlogaOK" };
		Object bfFkVrDokumentOK[] = { "F.sifVrDokumentOK" };
		Object bfPkVrDokumentOK[] = { "F.sifVrDokumentOK" };
		Object bfFkStatAudit[] = { "F.sifStatAudit" };
		Object bfPkStatAudit[] = { "F.sifStatAudit" };
		
		// bindLookup takes the lookup kind, then title, name, menu, class, form and the two
		// arrays. bindList above takes name before title, so check the order when copying calls.
		bindLookup("Lookup free", ULOGAOK_TITLE, ULOGAOK_NAME, ULOGAOK_MENU,
				ULOGAOK_CLASS, ulogaStatusVrDokumentIzmjenaForm, bfFkUlogaOK, bfPkUlogaOK);
		bindLookup("Lookup grid", ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_NAME, ULOGAOK_LISTA_MENU,
				ULOGAOK_LISTA_CLASS, ulogaStatusVrDokumentIzmjenaForm, bfFkUlogaOK, bfPkUlogaOK);
		bindLookup("Lookup free", VRDOKUMENTOK_TITLE, VRDOKUMENTOK_NAME, VRDOKUMENTOK_MENU,
				VRDOKUMENTOK_CLASS, ulogaStatusVrDokumentIzmjenaForm, bfFkVrDokumentOK, bfPkVrDokumentOK);
		bindLookup("Lookup grid", VRDOKUMENTOK_LISTA_TITLE, VRDOKUMENTOK_LISTA_NAME, VRDOKUMENTOK_LISTA_MENU,
				VRDOKUMENTOK_LISTA_CLASS, ulogaStatusVrDokumentIzmjenaForm, bfFkVrDokumentOK, bfPkVrDokumentOK);
		// The audit status lookups; UlogaStatusVrDokumentPregledFrame binds the other two sources
		// but not this one.
		bindLookup("Lookup free", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU,
				STATAUDIT_CLASS, ulogaStatusVrDokumentIzmjenaForm, bfFkStatAudit, bfPkStatAudit);
		bindLookup("Lookup grid", STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_MENU,
				STATAUDIT_LISTA_CLASS, ulogaStatusVrDokumentIzmjenaForm, bfFkStatAudit, bfPkStatAudit);
	}
	
	
}
