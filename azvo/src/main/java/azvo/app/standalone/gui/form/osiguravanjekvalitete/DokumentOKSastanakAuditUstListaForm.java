/*
 * A grid form lists the documents attached to an institution audit meeting. Each row joins the
 * link record with the meeting and its audit, a light document record and the document type. The
 * constructor builds the wrapper, binds the fields, then creates dokUtils, which handles file
 * loading, saving and clearing and the insert/update checks. A new row's description is prefilled
 * from the date and place of the meeting selected in the meeting list form. After an update
 * commits, an audit state transition dialog may appear and the auditUst form is fetched again.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.AuditStateTransitionUtilities;
import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKSastanakAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.sql.SQLException;

public class DokumentOKSastanakAuditUstListaForm extends GridForm {

    /** Wrapper za master tablicu datajn */
    protected DokumentOKSastanakAuditUstWrapper dokumentOKSastanakAuditUst;
    /**
     * Helper created at the end of the constructor. The file field's callbacks use it only on user
     * action, by which time it is assigned.
     */
    protected DokumentOKFormUtilities dokUtils;
    
    /**
     * Steps run in dependency order. Fields need the wrapper built by setDefaultWrapper, and
     * dokUtils needs dokumentOKLight and the nullability of sifDokumentOK.
     */
    public DokumentOKSastanakAuditUstListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
        checkAreaTreeInit();
        disableCheckAreaNode("/dokumentOKSastanakAuditUst/dokumentOKLight");
        // The anonymous subclass tells the helper that sifDokumentOK holds the document key. The
        // message and the nullability flag are passed alongside.
        dokUtils = new DokumentOKFormUtilities(dokumentOKSastanakAuditUst.dokumentOKLight,
                this, "Potrebno je odabrati dokument", dokumentOKSastanakAuditUst.sifDokumentOK.isNullable()) {
            public WrapperField getWrapperFieldSifDokument() {
                return dokumentOKSastanakAuditUst.sifDokumentOK;
            }
        };
    }
    
    /**
     * The sastanakAuditUst/auditUst path is expanded so that afterUpdatePostCommit can read the
     * audit status. The fetch list loads the master, the meeting, the light document and its type.
     */
    public void setDefaultWrapper() {
        // -------- flags ------------
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();

        // Primary table
        rwec.setAttachPattern(
                "/dokumentOKSastanakAuditUst|" +
                "/dokumentOKSastanakAuditUst/sastanakAuditUst/auditUst|" +
                "/dokumentOKSastanakAuditUst/dokumentOKLight|" +
                "/dokumentOKSastanakAuditUst/dokumentOKLight/dokumentOK" );
        // The typed field and the form's default wrapper become the same object here.
        setWrapper(dokumentOKSastanakAuditUst = new DokumentOKSastanakAuditUstWrapper(rwec));
        dokumentOKSastanakAuditUst.setDefaultOrderBy();
        // -----------------------------------------------
        // Setting fetch fields
        setFetchFields(new Object[] {
                dokumentOKSastanakAuditUst,
                dokumentOKSastanakAuditUst.sastanakAuditUst,
                dokumentOKSastanakAuditUst.dokumentOKLight,
                dokumentOKSastanakAuditUst.dokumentOKLight.vrDokumentOK,
        });
    }
    
    public void setDefaultFormFields() {
        // ---------- sifAuditUst ---------------
        FormField sifAuditUstFF = new TextFormField(
                "F.sifAuditUst", 
                "Šifra audita ustanove",
                "", 
                4,
                this);
        // The extra false argument is passed here and for datumSastanak, unlike the visit form,
        // where these two fields are bound without it.
        addFormField(sifAuditUstFF, dokumentOKSastanakAuditUst.sifAuditUst, false);
    
        // ---------- datum sastanka -----------
        FormField datumSastanakFF = new TextFormField(
                "F.datumSastanak",
                "Datum sastanka",
                "",
                7,
                this);
        addFormField(datumSastanakFF, dokumentOKSastanakAuditUst.datumSastanak, false);

        
        // ---------- sifDokumentOK -------------
        FormField sifDokumentOKFF = new TextFormField(
                "F.sifDokumentOK",
                "Šifra dokumenta",
                "",
                4, 
                this);
        addFormField(sifDokumentOKFF,
                dokumentOKSastanakAuditUst.sifDokumentOK, false, true);

        // --------- vrsta.dokumenta ---------
        ComboBoxFormField dokumentOKSifVrDokumentOKFF =
                CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                        "F.dokumentOKSifVrDokumentOK",
                        "Vrsta dokumenta",
                        "",
                        10,
                        dokumentOKSastanakAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK,
                        dokumentOKSastanakAuditUst.dokumentOKLight.vrDokumentOK.nazVrDokumentOK,
                        false,
                        true,
                        new WrapperField[] {
                                dokumentOKSastanakAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK
                        },
                        new String[] { "ASC" },
                        "14, 43",
                        this
                        
                );
        addFormField(dokumentOKSifVrDokumentOKFF, 
                dokumentOKSastanakAuditUst.dokumentOKLight.sifVrDokumentOK);
        // The type is set once on insert and is locked on update.
        dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
        dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);

        // ------- datum postavljanja dokumenta ---------
        FormField dokumentOKDatumDokumentFF = new TextFormField(
                "F.dokumentOKDatumDokument",
                "Datum postavljanja",
                "",
                7, 
                this);
        addFormField(dokumentOKDatumDokumentFF,
                dokumentOKSastanakAuditUst.dokumentOKLight.datumDokument);
        dokumentOKDatumDokumentFF.setDefaultToolTip(
                "Datum kada je učitan dokument.");
        
        // --- file ---------
        FormField imeDatotekeFF = new AbstractFileFormField(
                "F.imeDatotekeFF",
                "Dokument",
                "", 
                31, 
                this,
                new OKFileFilter()) {
            public void saveFileToPath(String path) throws FileNotFoundException {
                dokUtils.spremiIzLongvarBinaryUPath(path);
            }
            
            public void loadFileFromPath(String path) throws FileNotFoundException {
                dokUtils.ucitajIzPathULongvarBinary(path, false, false);
            }
            
            public void clearFile() {
                dokUtils.obrisiDokument();
            }
            
        };
        addFormField(imeDatotekeFF,
                dokumentOKSastanakAuditUst.dokumentOKLight.imeDatoteke);
        imeDatotekeFF.setInputEnabled(true);
        imeDatotekeFF.setUpdateEnabled(true);
       
        
        // --------- Opis --------
        FormField dokumentOKOpisFF = new TextFormField(
                "F.dokumentOKOpis",
                "Opis",
                "",
                30,
                this);
        addFormField(dokumentOKOpisFF, dokumentOKSastanakAuditUst.dokumentOKLight.opis);
        dokumentOKOpisFF.setInputEnabled(true);
        dokumentOKOpisFF.setUpdateEnabled(true);

       
        // -------- Status potvrde za dokument ------
        String values[] = {"D", "N", "0"};
        String[] displayValues = {"Da", "Ne", "  -"};
        FormField statusPotvrdeZaDokumentFF = new ComboBoxFormField(
                "F.statusPotvrdeZaDokument",
                "Dokument potvrđen",
                "",
                10, 
                values, 
                displayValues, 
                "0",
                false,
                this);
        addFormField(statusPotvrdeZaDokumentFF, 
                dokumentOKSastanakAuditUst.statusPotvrdeZaDokument);
    }
    
    /**
     * Calls the helper's pre-insert check, then returns the base form's check.
     */
    @Override
    protected boolean beforeInsertRowCheck() {
        dokUtils.beforeInsertCheck();
        return super.beforeInsertCheck();
    }

    /**
     * A false from the helper ends the check before the base form is consulted.
     */
    @Override
    protected boolean afterInsertRowCheck() {
        if ( ! dokUtils.afterInsertCheck()) {
            return false;
        }
        return super.afterInsertRowCheck();
    }

    /**
     * The helper's update check must pass before the base update check runs.
     */
    @Override
    protected boolean beforeUpdateCheck() {
        if ( ! dokUtils.beforeUpdateCheck()) {
            return false;
        }
        return super.beforeUpdateCheck();
    }

    @Override
    protected boolean afterUpdateRowCheck() {
        if ( ! dokUtils.afterUpdateCheck()) {
            return false;
        }
        return super.afterUpdateCheck();
    }

    /**
     * The helper's post-update step runs ahead of the base form's.
     */
    @Override
    protected void afterUpdateRow() {
        dokUtils.afterUpdateRow();
        super.afterUpdateRow();
    }
    
    /**
     * Reads the date and place of the row shown in the "sastanakAuditUstLista" form, which must
     * exist in this frame as a GridForm. For example, a meeting on 05.04. in Zagreb gives "Sa
     * sastanka održanog 05.04. u Zagreb". wrapperToForm then shows the new text in the field.
     */
    @Override
    protected void beforeInsertRow() {
        WrapperField datumSastanka = ((GridForm)frame.getForm(
                "sastanakAuditUstLista")).getFormField("F.datumSastanak").getWrapperField();
        WrapperField mjestoSastanka = ((GridForm)frame.getForm(
                "sastanakAuditUstLista")).getFormField("F.mjestoSastanak").getWrapperField();
        getFormField("F.dokumentOKOpis").getWrapperField().setValue("Sa sastanka održanog " + datumSastanka.getFormatted() + " u " + mjestoSastanka.getFormatted());
        wrapperToForm();
    }
    
    /**
     * After the commit, the transition helper receives the audit code and the status read through
     * the attached meeting's audit. It may show a dialog, after which the auditUst form is fetched
     * again and the base handler runs.
     */
    protected void afterUpdatePostCommit() {
        AuditStateTransitionUtilities astu = new AuditStateTransitionUtilities(
                DokumentOKSastanakAuditUstListaForm.this,
                dokumentOKSastanakAuditUst.sifAuditUst.getInteger(),
                dokumentOKSastanakAuditUst.sastanakAuditUst.auditUst.sifStatAudit.getInteger()
        );
        
        astu.showDialogAfterTransactionIfNecessary();
        
        // nakon svega ažuriraj audit ustanove
        ((AuditUstForm)frame.getForm("auditUst")).refetch();
        ((AuditUstForm)frame.getForm("auditUst")).refetch();
        super.afterUpdatePostCommit();
    }
    

    /**
     * The exception is routed through dokUtils, and its result is what the base form displays.
     */
    @Override
    public void setMessage(SQLException exception) {
        SQLException e = dokUtils.getFixedSQLException(exception);
        super.setMessage(e);

    }

}
