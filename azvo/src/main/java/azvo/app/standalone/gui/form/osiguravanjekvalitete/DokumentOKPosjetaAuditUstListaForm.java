/*
 * A grid form lists the documents attached to one institution audit visit. Each row joins the link
 * record with a light document record, its document type and the visit with its audit. The
 * constructors run setDefaultWrapper, then setDefaultFormFields, then create dokUtils. That order
 * matters because the fields bind to the wrapper's fields and dokUtils reads the wrapper. The
 * insert and update hooks call dokUtils before the base checks, and beforeInsertRow fills the
 * description from the visit list form. After an update commits, the audit state helper may show a
 * dialog and the auditUst form is fetched again.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.AuditStateTransitionUtilities;
import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKPosjetaAuditUstWrapper;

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

public class DokumentOKPosjetaAuditUstListaForm extends GridForm {
    
    /** Wrapper za master tablicu datajn */
    protected DokumentOKPosjetaAuditUstWrapper dokumentOKPosjetaAuditUst;
    /**
     * Helper shared by the file field callbacks, the insert/update hooks and setMessage. It is
     * assigned last in each constructor. The file field's anonymous callbacks only dereference it
     * when a user acts, so by then it is set.
     */
    protected DokumentOKFormUtilities dokUtils;
    
    /**
     * The call order must stay as it is. The wrapper must exist before addFormField binds to its
     * WrapperFields. dokUtils is built only after both, because it needs dokumentOKLight and the
     * nullability of sifDokumentOK.
     */
    public DokumentOKPosjetaAuditUstListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
        checkAreaTreeInit();
        // The path is one of the entries attached in setDefaultWrapper's pattern, so the node
        // exists in the tree built by checkAreaTreeInit.
        disableCheckAreaNode("/dokumentOKPosjetaAuditUst/dokumentOKLight");
        // The helper gets the light document wrapper, this form, the message text and whether
        // sifDokumentOK may be null. The anonymous subclass tells it which wrapper field holds the
        // document key.
        dokUtils = new DokumentOKFormUtilities(dokumentOKPosjetaAuditUst.dokumentOKLight,
                this, "Potrebno je odabrati dokument", dokumentOKPosjetaAuditUst.sifDokumentOK.isNullable()) {
            public WrapperField getWrapperFieldSifDokument() {
                return dokumentOKPosjetaAuditUst.sifDokumentOK;
            }
        };
    }

    /**
     * Untitled variant that repeats the same setup sequence as the titled constructor. Any change
     * to one must be mirrored in the other.
     */
    public DokumentOKPosjetaAuditUstListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
        checkAreaTreeInit();
        disableCheckAreaNode("/dokumentOKPosjetaAuditUst/dokumentOKLight");
        dokUtils = new DokumentOKFormUtilities(dokumentOKPosjetaAuditUst.dokumentOKLight,
                this, "Potrebno je odabrati dokument",  dokumentOKPosjetaAuditUst.sifDokumentOK.isNullable()) {
            public WrapperField getWrapperFieldSifDokument() {
                return dokumentOKPosjetaAuditUst.sifDokumentOK;
            }
        };
    }

    /**
     * The attach pattern lists the join paths expanded from the master table, separated by "|".
     * The posjetaAuditUst/auditUst path is attached so that afterUpdatePostCommit can read the
     * audit's sifStatAudit. setFetchFields names the four wrappers whose columns are loaded per
     * row.
     */
    public void setDefaultWrapper() {
        // -------- flags ------------
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();

        // Primary table
        rwec.setAttachPattern(
                "/dokumentOKPosjetaAuditUst|" +
                "/dokumentOKPosjetaAuditUst/dokumentOKLight|" +
                "/dokumentOKPosjetaAuditUst/dokumentOKLight/dokumentOK|" +
                "/dokumentOKPosjetaAuditUst/posjetaAuditUst/auditUst" );
        // The assignment inside the call makes the typed field and the form's default wrapper the
        // same object, which the next lines use under both names.
        setWrapper(dokumentOKPosjetaAuditUst = new DokumentOKPosjetaAuditUstWrapper(rwec));
        dokumentOKPosjetaAuditUst.setDefaultOrderBy();
        // -----------------------------------------------
        System.out.println(wrapper.getWrapperTree());
        // Setting fetch fields
        setFetchFields(new Object[] {
                dokumentOKPosjetaAuditUst,
                dokumentOKPosjetaAuditUst.dokumentOKLight,
                dokumentOKPosjetaAuditUst.dokumentOKLight.vrDokumentOK,
                dokumentOKPosjetaAuditUst.posjetaAuditUst
        });
    }
    
    /**
     * The field names given here are looked up by name elsewhere. For example, beforeInsertRow
     * fetches "F.dokumentOKOpis", so a rename must be matched there.
     */
    public void setDefaultFormFields() {
        // ---------- sifAuditUst ---------------
        FormField sifAuditUstFF = new TextFormField(
                "F.sifAuditUst", 
                "Šifra audita ustanove",
                "", 
                4,
                this);
        addFormField(sifAuditUstFF, 
                dokumentOKPosjetaAuditUst.sifAuditUst);
        
        
        // ---------- datum ODposjete -----------
        FormField datumPosjetaOdFF = new TextFormField(
                "F.datumPosjetaOd",
                "Datum posjete od",
                "",
                7,
                this);
        addFormField(datumPosjetaOdFF, dokumentOKPosjetaAuditUst.datumPosjetaOd);

        
        // ---------- sifDokumentOK -------------
        FormField sifDokumentOKFF = new TextFormField(
                "F.sifDokumentOK",
                "Šifra dokumenta",
                "",
                4, 
                this);
        addFormField(sifDokumentOKFF,
                dokumentOKPosjetaAuditUst.sifDokumentOK, false, true);

        // --------- vrsta.dokumenta ---------
        ComboBoxFormField dokumentOKSifVrDokumentOKFF =
                CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                        "F.dokumentOKSifVrDokumentOK",
                        "Vrsta dokumenta",
                        "",
                        10,
                        dokumentOKPosjetaAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK,
                        dokumentOKPosjetaAuditUst.dokumentOKLight.vrDokumentOK.nazVrDokumentOK,
                        false,
                        true,
                        new WrapperField[] {
                                dokumentOKPosjetaAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK
                        },
                        new String[] { "ASC" },
                        "18,40",
                        this
                        
                );
        addFormField(dokumentOKSifVrDokumentOKFF, 
                dokumentOKPosjetaAuditUst.dokumentOKLight.sifVrDokumentOK);
        // The document type can be picked when inserting but not changed on update. The file and
        // description fields below stay editable in both modes.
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
                dokumentOKPosjetaAuditUst.dokumentOKLight.datumDokument);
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
                dokumentOKPosjetaAuditUst.dokumentOKLight.imeDatoteke);
        imeDatotekeFF.setInputEnabled(true);
        imeDatotekeFF.setUpdateEnabled(true);
       
        
        // --------- Opis --------
        FormField dokumentOKOpisFF = new TextFormField(
                "F.dokumentOKOpis",
                "Opis",
                "",
                30,
                this);
        addFormField(dokumentOKOpisFF, dokumentOKPosjetaAuditUst.dokumentOKLight.opis);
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
                dokumentOKPosjetaAuditUst.statusPotvrdeZaDokument);
    }
    
    /**
     * The helper's pre-insert check runs first, then the base form's check supplies the result.
     */
    @Override
    protected boolean beforeInsertRowCheck() {
        dokUtils.beforeInsertCheck();
        return super.beforeInsertCheck();
    }

    /**
     * A false from the helper returns at once, so the base check is skipped and the row is not
     * accepted.
     */
    @Override
    protected boolean afterInsertRowCheck() {
        if ( ! dokUtils.afterInsertCheck()) {
            return false;
        }
        return super.afterInsertRowCheck();
    }

    /**
     * Same short-circuit as the insert case. The helper must approve before the base update check
     * runs.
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
     * The helper's post-update work runs before the base form's own afterUpdateRow.
     */
    @Override
    protected void afterUpdateRow() {
        dokUtils.afterUpdateRow();
        super.afterUpdateRow();
    }
    
    /**
     * Prefills the description of a new row from the row currently shown in the
     * "posjetaAuditUstLista" form of the same frame. That form must be registered under that name
     * and be a GridForm, since the result is cast. With dates 01.03. and 03.03. the text becomes
     * "Posjeta ustanovi od 01.03. do 03.03.". wrapperToForm copies the new value into the visible
     * fields; without it the description field would not show it.
     */
    @Override
    protected void beforeInsertRow() {
        WrapperField datumOd = ((GridForm)frame.getForm(
                "posjetaAuditUstLista")).getFormField("F.datumPosjetaOd").getWrapperField();
        WrapperField datumDo = ((GridForm)frame.getForm(
                "posjetaAuditUstLista")).getFormField("F.datumPosjetaDo").getWrapperField();
        getFormField("F.dokumentOKOpis").getWrapperField().setValue(
                "Posjeta ustanovi od " + datumOd.getFormatted() + " do " + datumDo.getFormatted());
        wrapperToForm();
    }
    
    /**
     * Runs only after the commit. The transition helper receives the audit code and the audit
     * status read through the attached posjetaAuditUst/auditUst path. It may show a dialog, after
     * which the "auditUst" form in the frame is fetched again before the base handler runs.
     */
    protected void afterUpdatePostCommit() {
        AuditStateTransitionUtilities astu = new AuditStateTransitionUtilities(
                DokumentOKPosjetaAuditUstListaForm.this,
                dokumentOKPosjetaAuditUst.sifAuditUst.getInteger(),
                dokumentOKPosjetaAuditUst.posjetaAuditUst.auditUst.sifStatAudit.getInteger()
        );
        
        astu.showDialogAfterTransactionIfNecessary();
        
        // nakon svega ažuriraj audit ustanove
        ((AuditUstForm)frame.getForm("auditUst")).refetch();
        super.afterUpdatePostCommit();
    }
    

    /**
     * The exception is passed through dokUtils first, and the base form then displays whatever the
     * helper returns.
     */
    @Override
    public void setMessage(SQLException exception) {
        SQLException e = dokUtils.getFixedSQLException(exception);
        super.setMessage(e);

    }

}
