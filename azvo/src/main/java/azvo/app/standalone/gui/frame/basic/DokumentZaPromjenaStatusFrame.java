/*
 * Sets up the edit frame for DokumentZaPromjenaStatusForm. init registers the form, binds its list
 * frame, and adds lookups for sifVrDokumentOK, sifStatAuditOld and sifStatAuditNew. As in the
 * other frames, each field gets a 'Lookup free' binding to a single-record frame and a 'Lookup
 * grid' binding to a list frame, using the same key arrays. The two status fields both point at
 * StatAuditFrame and StatAuditListaFrame, and only their name constants tell them apart.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentZaPromjenaStatusForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentZaPromjenaStatusFrame extends ClassicFormFrame {

	protected DokumentZaPromjenaStatusForm dokumentZaPromjenaStatusForm;

	/**
	 * The form must exist before the bindings below, because every one of them receives it.
	 */
	protected void init() {
		dokumentZaPromjenaStatusForm = new DokumentZaPromjenaStatusForm(this);
		addForm(dokumentZaPromjenaStatusForm);
		addFrameComponent(dokumentZaPromjenaStatusForm);

		bindList(DOKUMENTZAPROMJENASTATUS_LISTA_NAME, DOKUMENTZAPROMJENASTATUS_LISTA_TITLE,
				DOKUMENTZAPROMJENASTATUS_LISTA_CLASS);	
		
		// Both arrays name sifVrDokumentOK, so the form and the looked-up frame share the field
		// name.
		Object[] bfFkVrDokumentOK = {"F.sifVrDokumentOK"};
		Object[] bfPkVrDokumentOK = {"F.sifVrDokumentOK"};
		bindLookup("Lookup free"
                    , VRDOKUMENTOK_TITLE, VRDOKUMENTOK_NAME, VRDOKUMENTOK_MENU, VRDOKUMENTOK_CLASS
                    , dokumentZaPromjenaStatusForm, bfFkVrDokumentOK, bfPkVrDokumentOK);					
		bindLookup("Lookup grid"
                    , VRDOKUMENTOK_LISTA_TITLE, VRDOKUMENTOK_LISTA_NAME, VRDOKUMENTOK_LISTA_MENU, VRDOKUMENTOK_LISTA_CLASS
                    , dokumentZaPromjenaStatusForm, bfFkVrDokumentOK, bfPkVrDokumentOK);					
					
		// The arrays differ here: the form's sifStatAuditOld is paired with sifStatAudit in the
		// looked-up frame, the same target field the new-status lookup below uses.
		Object[] bfFkStatAuditOld = {"F.sifStatAuditOld"};
		Object[] bfPkStatAuditOld = {"F.sifStatAudit"};
		bindLookup("Lookup free"
                    , STATAUDITOLD_TITLE, STATAUDITOLD_NAME, STATAUDITOLD_MENU, STATAUDITOLD_CLASS
                    , dokumentZaPromjenaStatusForm, bfFkStatAuditOld, bfPkStatAuditOld);					
		bindLookup("Lookup grid"
                    , STATAUDITOLD_LISTA_TITLE, STATAUDITOLD_LISTA_NAME, STATAUDITOLD_LISTA_MENU, STATAUDITOLD_LISTA_CLASS
                    , dokumentZaPromjenaStatusForm, bfFkStatAuditOld, bfPkStatAuditOld);					
					
		// Mirrors the old-status block, with sifStatAuditNew on the form side paired again with
		// sifStatAudit.
		Object[] bfFkStatAuditNew = {"F.sifStatAuditNew"};
		Object[] bfPkStatAuditNew = {"F.sifStatAudit"};
		bindLookup("Lookup free"
                    , STATAUDITNEW_TITLE, STATAUDITNEW_NAME, STATAUDITNEW_MENU, STATAUDITNEW_CLASS
                    , dokumentZaPromjenaStatusForm, bfFkStatAuditNew, bfPkStatAuditNew);					
		bindLookup("Lookup grid"
                    , STATAUDITNEW_LISTA_TITLE, STATAUDITNEW_LISTA_NAME, STATAUDITNEW_LISTA_MENU, STATAUDITNEW_LISTA_CLASS
                    , dokumentZaPromjenaStatusForm, bfFkStatAuditNew, bfPkStatAuditNew);					
	}

    public static final String DOKUMENTZAPROMJENASTATUS_LISTA_NAME = "dokumentZaPromjenaStatus_lista";
    public static final String DOKUMENTZAPROMJENASTATUS_LISTA_TITLE = "Lista-Vrste dokumenata potreben za promjenu statusa";
    public static final String DOKUMENTZAPROMJENASTATUS_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentZaPromjenaStatusListaFrame";

    /**
     * Constants for the sifVrDokumentOK lookups; the frame classes are referenced only through
     * these fully qualified strings.
     */
    public static final String VRDOKUMENTOK_NAME = "dokumentOK";
    public static final String VRDOKUMENTOK_TITLE = "Šifra Vrste dokumenta";
    public static final String VRDOKUMENTOK_MENU = "Šifra Vrste dokumenta";
    public static final String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";

    public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
    public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-Šifra Vrste dokumenta";
    public static final String VRDOKUMENTOK_LISTA_MENU = "Lista-Šifra Vrste dokumenta";
    public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";

    /**
     * Title, menu and class are identical between the OLD and NEW sets; only the name strings
     * 'statAuditOld' and 'statAuditNew' and their list names differ.
     */
    public static final String STATAUDITOLD_NAME = "statAuditOld";
    public static final String STATAUDITOLD_TITLE = "Status audita";
    public static final String STATAUDITOLD_MENU = "Status audita";
    public static final String STATAUDITOLD_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

    public static final String STATAUDITOLD_LISTA_NAME = "statAuditOld_lista";
    public static final String STATAUDITOLD_LISTA_TITLE = "Lista-Status audita";
    public static final String STATAUDITOLD_LISTA_MENU = "Lista-Status audita";
    public static final String STATAUDITOLD_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

    public static final String STATAUDITNEW_NAME = "statAuditNew";
    public static final String STATAUDITNEW_TITLE = "Status audita";
    public static final String STATAUDITNEW_MENU = "Status audita";
    public static final String STATAUDITNEW_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

    public static final String STATAUDITNEW_LISTA_NAME = "statAuditNew_lista";
    public static final String STATAUDITNEW_LISTA_TITLE = "Lista-Status audita";
    public static final String STATAUDITNEW_LISTA_MENU = "Lista-Status audita";
    public static final String STATAUDITNEW_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
}
