/*
 * Lists and edits rows that tie an uploaded document (dokumentOKLight) to an auditUst row, using a
 * DokumentOKFUFAuditUstWrapper and a DokumentOKFormUtilities helper. The constructor must build
 * the wrapper and its fetch fields first, then bind form fields to the wrapper's fields, then
 * create the helper over the document sub-wrapper. Insert and update hooks pass document checks to
 * the helper and fill in today's date when none was entered. The file field moves file content
 * between disk and the row through the helper. After an update commits, the audit's state
 * transition is checked and the frame's "auditUst" form is refetched.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.AuditStateTransitionUtilities;
import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKFUFAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.sql.SQLException;

public class DokumentOKFUFAuditUstListaForm extends GridForm
{
  /**
   * Set in setDefaultWrapper; form fields and dokUtils read its sub-wrappers, so it must be
   * assigned before either is built.
   */
  protected DokumentOKFUFAuditUstWrapper dokumentOKFUFAuditUst;
  /**
   * Created last in the constructor; the row hooks and the file field's callbacks dereference it,
   * so they rely on construction having finished.
   */
  protected DokumentOKFormUtilities dokUtils;

  public DokumentOKFUFAuditUstListaForm(FormFrame frame)
  {
    // Passes a null title and leaves its handling to GridForm.
    this(frame, null);
  }

  public DokumentOKFUFAuditUstListaForm(FormFrame frame, String title)
  {
    super(frame, title);

    // The form fields bind to fields such as dokumentOKFUFAuditUst.sifAuditUst, which would still
    // be null if this call came later.
    this.setDefaultWrapper(); // !! obavezno poziva se prije nego
    // formParts !! prvo imam wrapper pa onda imam formField-ove

    this.setDefaultFormFields();

    this.addToForm();

    checkAreaTreeInit();
    // Runs after checkAreaTreeInit so the node for the document sub-wrapper path already exists
    // when it is disabled.
    disableCheckAreaNode("/dokumentOKFUFAuditUst/dokumentOKLight");

    // The helper gets the document sub-wrapper, this form, the message for a missing document and
    // whether sifDokumentOK may be null; the anonymous override tells it which field of this row
    // holds the document key.
    this.dokUtils = new DokumentOKFormUtilities(dokumentOKFUFAuditUst.dokumentOKLight, this,
        "Potrebno je odabrati dokument",
        dokumentOKFUFAuditUst.sifDokumentOK.isNullable())
    {
      public WrapperField getWrapperFieldSifDokument()
      {
        // tu ga kopiram trenutno jer svaka forma ima svoje polje
        return dokumentOKFUFAuditUst.sifDokumentOK;
      }
    };
  }

  public void setDefaultWrapper()
  {
    RowWrapperExpandConstraint rowWrapperExpandConstraint =
        new RowWrapperExpandConstraint();

    // Pipe-separated sub-wrapper paths to join: the row, its dokumentOKLight, that document's
    // dokumentOK and auditUst; the trailing empty string only closes the concatenation.
    rowWrapperExpandConstraint.setAttachPattern(
        "/dokumentOKFUFAuditUst|" +
        "/dokumentOKFUFAuditUst/dokumentOKLight|" +
        "/dokumentOKFUFAuditUst/dokumentOKLight/dokumentOK|" +
        "/dokumentOKFUFAuditUst/auditUst" +
        "");

    // Assigning inside the call makes the field and the form's wrapper the same object.
    this.setWrapper(dokumentOKFUFAuditUst =
        new DokumentOKFUFAuditUstWrapper(rowWrapperExpandConstraint));
    dokumentOKFUFAuditUst.setDefaultOrderBy();

    // Besides the row, fetches the document, its vrDokumentOK catalog entry used by the type
    // combo, and auditUst, whose sifStatAudit afterUpdatePostCommit reads.
    super.setFetchFields(new Object[]
    {
        dokumentOKFUFAuditUst,
        dokumentOKFUFAuditUst.dokumentOKLight,
        dokumentOKFUFAuditUst.dokumentOKLight.vrDokumentOK,
        dokumentOKFUFAuditUst.auditUst
    });
  }

  public void setDefaultFormFields()
  {
    FormField sifAuditUstFF =
        new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4,
            this);
    this.addFormField(sifAuditUstFF,
                      dokumentOKFUFAuditUst.sifAuditUst);

    FormField datumIzvjestajDoFF =
        new TextFormField("F.datumIzvjestajDo", "Podnošenje izvještaja do",
            "", 7, this);
    this.addFormField(datumIzvjestajDoFF,
                      dokumentOKFUFAuditUst.datumIzvjestajDo);

    FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4,
        this);
    this.addFormField(sifDokumentOKFF, dokumentOKFUFAuditUst.sifDokumentOK, false, true);

    // Combo stores sifVrDokumentOK and shows nazVrDokumentOK, with catalog entries ordered
    // ascending by code.
    ComboBoxFormField dokumentOKSifVrDokumentOKFF =
        CatalogComboBoxFormFieldHelper.createComboBoxFormField(
            "F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 10,
            dokumentOKFUFAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK,
            dokumentOKFUFAuditUst.dokumentOKLight.vrDokumentOK.nazVrDokumentOK,
            true,
            true,
            new WrapperField[] {dokumentOKFUFAuditUst.dokumentOKLight.vrDokumentOK.sifVrDokumentOK
                                },
                                                  new String[] {"ASC"}, "32"
                , this);
    // Bound to the document's own sifVrDokumentOK, not to the catalog field, so the chosen code is
    // saved on the document row.
    this.addFormField(dokumentOKSifVrDokumentOKFF,
        dokumentOKFUFAuditUst.dokumentOKLight.sifVrDokumentOK);
    // Document type can be set on insert and also changed on update.
    dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
    dokumentOKSifVrDokumentOKFF.setUpdateEnabled(true);

    FormField dokumentOKDatumDokumentFF =
        new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
    this.addFormField(dokumentOKDatumDokumentFF,
                      dokumentOKFUFAuditUst.dokumentOKLight.datumDokument);

    dokumentOKDatumDokumentFF.setDefaultToolTip("Datum kada je učitan dokument.");

    // The field holds only the file name (imeDatoteke); saving, loading and clearing the file
    // content are all passed to dokUtils, which works on the document sub-wrapper.
    FormField imeDatotekeFF =
        new AbstractFileFormField("F.imeDatotekeFF", "Dokument",
                                  "", 31, this, new OKFileFilter())
    {
      public void saveFileToPath(String path) throws FileNotFoundException
      {
        dokUtils.spremiIzLongvarBinaryUPath(path);
      }

      public void loadFileFromPath(String path) throws FileNotFoundException
      {
        dokUtils.ucitajIzPathULongvarBinary(path, false, false);
      }
      
      public void clearFile()
      {
        dokUtils.obrisiDokument();
      }
    };
    this.addFormField(imeDatotekeFF,
                      dokumentOKFUFAuditUst.dokumentOKLight.imeDatoteke);
    imeDatotekeFF.setInputEnabled(true);
    imeDatotekeFF.setUpdateEnabled(true);

    FormField dokumentOKOpisFF=
        new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
    this.addFormField(dokumentOKOpisFF, dokumentOKFUFAuditUst.dokumentOKLight.opis);
    dokumentOKOpisFF.setInputEnabled(true);
    dokumentOKOpisFF.setUpdateEnabled(true);
    
    // Parallel arrays: value i is stored and displayValues[i] is shown, so the default "0" appears
    // as "  -".
    String[] values = new String[]{"D", "N", "0"};
    String[] displayValues = new String[]{"Da", "Ne", "  -"};
    FormField statusPotvrdeZaDokumentFF =
      new ComboBoxFormField("F.statusPotvrdeZaDokument", "Dokument potvrđen", "",
                            10, values, displayValues, "0", false, this);
    this.addFormField(statusPotvrdeZaDokumentFF, dokumentOKFUFAuditUst.statusPotvrdeZaDokument);
  }

  @Override
  protected boolean beforeInsertRowCheck()
  {
    // The helper's insert check runs, and the form's answer comes from GridForm's
    // beforeInsertCheck.
    dokUtils.beforeInsertCheck();
    return super.beforeInsertCheck();
  }

  @Override
  protected boolean afterInsertRowCheck()
  {
    // ako datum postavljanja nije upisan, postavlja se današnji
    if (getFormField("F.dokumentOKDatumDokument").getWrapperField().isNull())
    {
      // Today's date goes into both the form-bound date field and the helper's date field, so they
      // hold the same value.
      getFormField("F.dokumentOKDatumDokument").getWrapperField().setValue(DateField.getToday());
      dokUtils.getWrapperFieldDatumDokument().setValue(DateField.getToday());
    }
    // A failed helper check stops here, before the superclass check runs.
    if (!dokUtils.afterInsertCheck())
    {
      return false;
    }
    return super.afterInsertRowCheck();
  }

  @Override
  protected boolean beforeUpdateRowCheck()
  {
    // Only the helper decides this row check; beforeUpdateCheck below runs the helper and then the
    // superclass.
    return dokUtils.beforeUpdateCheck();
  }

  @Override
  protected boolean beforeUpdateCheck()
  {
    if (!dokUtils.beforeUpdateCheck())
    {
      return false;
    }
    return super.beforeUpdateCheck();
  }

  @Override
  protected boolean afterUpdateRowCheck()
  {
    // ako datum postavljanja nije upisan, postavlja se današnji
    if (getFormField("F.dokumentOKDatumDokument").getWrapperField().isNull())
    {
      getFormField("F.dokumentOKDatumDokument").getWrapperField().setValue(DateField.getToday());
      dokUtils.getWrapperFieldDatumDokument().setValue(DateField.getToday());
    }
    // Same date default as on insert, then the helper's update check has to pass before the
    // superclass check.
    if (!dokUtils.afterUpdateCheck())
    {
      return false;
    }
    return super.afterUpdateCheck();
  }

  @Override
  protected void afterUpdateRow()
  {
    // The helper's update work runs before the superclass handling.
    dokUtils.afterUpdateRow();
    super.afterUpdateRow();
  }

  @Override
  protected void afterUpdatePostCommit()
  {
    // nakon spremanja provjerava prijelaz stanja audita i osvježava formu audita ustanove
    AuditStateTransitionUtilities astu = new AuditStateTransitionUtilities(this,
        dokumentOKFUFAuditUst.sifAuditUst.getInteger(),
        dokumentOKFUFAuditUst.auditUst.sifStatAudit.getInteger());
    // Built from the saved row's audit key and the auditUst status code; whether a dialog appears
    // is up to the helper. The audit form is then refetched so it shows the new status.
    astu.showDialogAfterTransactionIfNecessary();
    ((AuditUstForm) frame.getForm("auditUst")).refetch();
    super.afterUpdatePostCommit();
  }

  @Override
  public void setMessage(SQLException exception)
  {
    // The exception goes through the helper before display, so the message shown is the one the
    // helper returns.
    SQLException e = dokUtils.getFixedSQLException(exception);
    super.setMessage(e);
  }
}
