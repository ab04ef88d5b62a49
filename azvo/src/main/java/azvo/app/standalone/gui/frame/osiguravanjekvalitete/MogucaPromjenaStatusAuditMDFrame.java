/*
 * Builds a master-detail screen for audit status changes: a header form, a list of new statuses
 * below it, and a list of documents needed for the chosen old and new status pair. A query against
 * sysusers for the current user decides, once in init, whether a question form and an answer form
 * are also added and placed in the layout. The forms are linked in two ways: QBE connections carry
 * a master's query to its detail, and bindMDForms passes key fields from master to detail. Lookup
 * bindings let the header and the status list fill their status codes from the status catalog
 * frames, and let the document list fill its document type the same way.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.basic.OdgovorPitanjePromjenaStatusAuditListaForm;
import azvo.app.standalone.gui.form.basic.PitanjePromjenaStatusAuditForm;
import azvo.app.standalone.gui.form.basic.PromjenaStatusAuditGlavaForm;
import azvo.app.standalone.gui.form.basic.PromjenaStatusAuditListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentZaPromjenaStatus2ListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JSplitPane;

public class MogucaPromjenaStatusAuditMDFrame  extends ClassicFormFrame {

    // For binding of PROMJENASTATUSAUDITGLAVA_LISTA
    public static final String PROMJENASTATUSAUDITGLAVA_LISTA_NAME        = "promjenaStatusAuditGlava_lista";
    /**
     * bindList registers this class name under the list name and title, as the list frame for the
     * header's role.
     */
    public static final String PROMJENASTATUSAUDITGLAVA_LISTA_TITLE       = "Lista-Trenutni status prosudbe";
    public static final String PROMJENASTATUSAUDITGLAVA_LISTA_CLASS       = "azvo.app.standalone.gui.frame.basic.PromjenaStatusAuditGlavaListaFrame";
    // End of binding for PROMJENASTATUSAUDITGLAVA_LISTA

    // For binding of STATAUDIT
    public static final String STATAUDIT_NAME        = "statAudit";
    /**
     * The status catalog is bound twice, once as a free lookup and once as a grid lookup. This is
     * done for both the header form and the status list form.
     */
    public static final String STATAUDIT_TITLE       = "Status prosudbe";
    public static final String STATAUDIT_MENU        = "Status prosudbe";
    public static final String STATAUDIT_CLASS       = "azvo.app.standalone.gui.frame.katalog.StatAuditMLFrame";
    // End of binding for STATAUDIT

    // For binding of STATAUDIT_LISTA
    public static final String STATAUDIT_LISTA_NAME        = "statAudit_lista";
    public static final String STATAUDIT_LISTA_TITLE       = "Lista-Status prosudbe";
    public static final String STATAUDIT_LISTA_MENU        = "Lista-Status prosudbe";
    public static final String STATAUDIT_LISTA_CLASS       = "azvo.app.standalone.gui.frame.katalog.StatAuditMLListaFrame";
    // End of binding for STATAUDIT_LISTA

    // For binding of VRDOKUMOK
    public static final String VRDOKUMOK_NAME        = "vrDokumOK";
    /**
     * The document-type lookup pair is bound only to the document list form.
     */
    public static final String VRDOKUMOK_TITLE       = "Vrsta dokumenta";
    public static final String VRDOKUMOK_MENU        = "Vrsta dokumenta";
    public static final String VRDOKUMOK_CLASS       = "azvo.app.standalone.gui.frame.katalog.VrDokumentOKMLFrame";
    // End of binding for VRDOKUMOK

    // For binding of VRDOKUMOK_LISTA
    public static final String VRDOKUMOK_LISTA_NAME        = "vrDokumOK_lista";
    public static final String VRDOKUMOK_LISTA_TITLE       = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMOK_LISTA_MENU        = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMOK_LISTA_CLASS       = "azvo.app.standalone.gui.frame.katalog.VrDokumentOKMLListaFrame";
    // End of binding for VRDOKUMOK_LISTA


    protected PromjenaStatusAuditGlavaForm promjenaStatusAuditGlavaForm;

    /**
     * Detail of the header form, joined to it on F.sifStatAuditOld; it is also the master of the
     * document list.
     */
    protected PromjenaStatusAuditListaForm promjenaStatusAuditListaForm;

    protected PitanjePromjenaStatusAuditForm pitanjePromjenaStatusAuditForm;

    /**
     * Filled from the question form; this form is added and laid out only for the user type
     * checked in init.
     */
    protected OdgovorPitanjePromjenaStatusAuditListaForm odgovorPitanjePromjenaStatusAuditForm;

    /**
     * Detail of the status list, keyed on both the old and the new status code.
     */
    protected DokumentZaPromjenaStatus2ListaForm dokumentZaPromjenaStatusListaForm;


    /**
     * Builds the forms, runs the user-type check, adds the forms, lays them out and then wires the
     * queries, key bindings and lookups. The user-type check has to run before the conditional
     * addForm calls and layout, because both branch on its result.
     */
    protected void init() {
        // USER is the database's current login name, so the single row returned is this session's
        // own usertype.
        String chkDba = "SELECT usertype FROM sysusers WHERE username = USER";
        CharField isDba = new CharField();

        promjenaStatusAuditGlavaForm = new PromjenaStatusAuditGlavaForm(this);
        promjenaStatusAuditListaForm = new PromjenaStatusAuditListaForm(this, "Novi status prosudbe ustanove");
        pitanjePromjenaStatusAuditForm = new PitanjePromjenaStatusAuditForm(this, "Pitanja i tranzicije prilikom promjene statusa");
        odgovorPitanjePromjenaStatusAuditForm  = new OdgovorPitanjePromjenaStatusAuditListaForm (this,"Odgovori na pitanja");
        dokumentZaPromjenaStatusListaForm = new DokumentZaPromjenaStatus2ListaForm(this, "Dokumenti koji su potrebni za promjenu statusa");
        addForm(promjenaStatusAuditGlavaForm);
        addForm(promjenaStatusAuditListaForm);
        try {
            // Copies the one selected column into isDba. On an SQLException the error is only
            // shown through setMessage and init carries on, using whatever isDba holds.
            DbStatement.executeSelectIntoAndRelease(chkDba, new WrapperField[]{isDba});
        } catch (SQLException e) {
            setMessage(e);
        }
        // The same "D" test is used here and at the layout step, so a form is in the layout only
        // if it was also added here.
        if (isDba.getFormatted().equals("D")) {
            addForm(pitanjePromjenaStatusAuditForm);
            addForm(odgovorPitanjePromjenaStatusAuditForm);
        }
        addForm(dokumentZaPromjenaStatusListaForm);

        // sp1 holds the header above the status list; both layouts below reuse it as their top
        // part.
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(promjenaStatusAuditGlavaForm);
        sp1.addBottomFrameComponent(promjenaStatusAuditListaForm);

        // ako je DBA (isDba), kreiraj pitanja i tranzicije, inace ne
        if (isDba.getFormatted().equals("D")) {
            // Horizontal split: the questions sit beside their answers rather than above them.
            SplitFrameContainer sp4 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT);
            sp4.addTopFrameComponent(pitanjePromjenaStatusAuditForm);
            sp4.addBottomFrameComponent(odgovorPitanjePromjenaStatusAuditForm);

            // Nesting with the "D" result gives three vertical levels: header and list, then
            // questions and answers, then the documents.
            SplitFrameContainer sp2 = new SplitFrameContainer(this);
            sp2.addTopFrameComponent(sp1);
            sp2.addBottomFrameComponent(sp4);

            SplitFrameContainer sp3 = new SplitFrameContainer(this);
            sp3.addTopFrameComponent(sp2);
            sp3.addBottomFrameComponent(dokumentZaPromjenaStatusListaForm);

            addFrameComponent(sp3);
        }
        else {
            // Without the "D" result only two levels remain: header and list, then the documents.
            SplitFrameContainer sp2 = new SplitFrameContainer(this);
            sp2.addTopFrameComponent(sp1);
            sp2.addBottomFrameComponent(dokumentZaPromjenaStatusListaForm);

            addFrameComponent(sp2);
        }


        promjenaStatusAuditListaForm.setMultiFormQueryEnabled(true);
        // The path argument names the detail's element and the master element it refers to. The
        // detail must have multi-form query enabled first, as is done on the line above.
        promjenaStatusAuditGlavaForm.addMultiformQbeConnection(promjenaStatusAuditListaForm, "/promjenaStatusAudit/promjenaStatusAuditGlava");

        pitanjePromjenaStatusAuditForm.setMultiFormQueryEnabled(true);
        promjenaStatusAuditGlavaForm.addMultiformQbeConnection(pitanjePromjenaStatusAuditForm, "/pitanjePromjenaStatusAudit/promjenaStatusAuditGlava");

        odgovorPitanjePromjenaStatusAuditForm.setMultiFormQueryEnabled(true);
        // Answers hang off the question form rather than the header, so a query on the questions
        // narrows the answers.
        pitanjePromjenaStatusAuditForm.addMultiformQbeConnection(odgovorPitanjePromjenaStatusAuditForm, "/odgovorPitanjePromjenaStatusAudit/pitanjePromjenaStatusAudit");

        dokumentZaPromjenaStatusListaForm.setMultiFormQueryEnabled(true);
        // The documents are queried through the status list, not the header, since each document
        // row belongs to one status change.
        promjenaStatusAuditListaForm.addMultiformQbeConnection(dokumentZaPromjenaStatusListaForm, "/dokumentZaPromjenaStatus/promjenaStatusAudit");

        // Set relations between forms
        Object[] bf1 = new Object[]{"F.sifStatAuditOld"};
        // Each pair passes F.sifStatAuditOld from the master's field to the field of the same name
        // in the detail. For example, a header showing old status X limits the status list and the
        // questions to rows with X.
        bindMDForms(promjenaStatusAuditGlavaForm, promjenaStatusAuditListaForm, bf1, bf1);
        bindMDForms(promjenaStatusAuditGlavaForm, pitanjePromjenaStatusAuditForm, bf1, bf1);
        bindMDForms(pitanjePromjenaStatusAuditForm, odgovorPitanjePromjenaStatusAuditForm, bf1, bf1);
        Object[] bf2 = new Object[]{"F.sifStatAuditOld","F.sifStatAuditNew"};
        // Both the old and the new code must match. A document list row therefore belongs to one
        // transition, for example old X to new Y.
        bindMDForms(promjenaStatusAuditListaForm, dokumentZaPromjenaStatusListaForm, bf2, bf2);

// Bind lists for PROMJENASTATUSAUDITGLAVA_LISTA role
        bindList(PROMJENASTATUSAUDITGLAVA_LISTA_NAME, PROMJENASTATUSAUDITGLAVA_LISTA_TITLE, PROMJENASTATUSAUDITGLAVA_LISTA_CLASS);

        // Bind lookup forms for STATAUDIT role
        Object[] bindFieldsSifAuditUstthis = new Object[]{"F.sifStatAuditOld"};
        Object[] bindFieldsSifAuditUstref = new Object[]{"F.sifStatAudit"};
        // On the header, the lookup's F.sifStatAudit fills F.sifStatAuditOld; the grid variant
        // below uses the same field pair.
        bindLookup("Lookup free", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU, STATAUDIT_CLASS, promjenaStatusAuditGlavaForm, bindFieldsSifAuditUstthis, bindFieldsSifAuditUstref);
        bindLookup("Lookup grid", STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_MENU, STATAUDIT_LISTA_CLASS, promjenaStatusAuditGlavaForm, bindFieldsSifAuditUstthis, bindFieldsSifAuditUstref);
        Object[] bindFieldsSifAuditNewthis = new Object[]{"F.sifStatAuditNew"};
        Object[] bindFieldsSifAuditNewref = new Object[]{"F.sifStatAudit"};
        // The status list fills its F.sifStatAuditNew from the lookup's
        // F.sifStatAudit.
        bindLookup("Lookup free", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU, STATAUDIT_CLASS, promjenaStatusAuditListaForm, bindFieldsSifAuditNewthis, bindFieldsSifAuditNewref);
        bindLookup("Lookup grid", STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_MENU, STATAUDIT_LISTA_CLASS, promjenaStatusAuditListaForm, bindFieldsSifAuditNewthis, bindFieldsSifAuditNewref);

        // Bind lookup forms for FKVRDOKUMENTOK role
        Object[] bindFieldsSifVrDokumentOKthis = new Object[]{"F.sifVrDokumentOK"};
        Object[] bindFieldsSifVrDokumentOKref = new Object[]{"F.sifVrDokumentOK"};
        // Here the field names match on both sides, so the document list's F.sifVrDokumentOK is
        // taken directly from the document-type catalog's key.
        bindLookup("Lookup free", VRDOKUMOK_TITLE, VRDOKUMOK_NAME, VRDOKUMOK_MENU, VRDOKUMOK_CLASS, dokumentZaPromjenaStatusListaForm, bindFieldsSifVrDokumentOKthis, bindFieldsSifVrDokumentOKref);
        bindLookup("Lookup grid", VRDOKUMOK_LISTA_TITLE, VRDOKUMOK_LISTA_NAME, VRDOKUMOK_LISTA_MENU, VRDOKUMOK_LISTA_CLASS, dokumentZaPromjenaStatusListaForm, bindFieldsSifVrDokumentOKthis, bindFieldsSifVrDokumentOKref);
    }
}
