/*
 * Lists and edits rows that tie an uploaded document (dokumentOKLight) to a godisnjiPlanAudit row,
 * using a DokumentOKGodisnjiPlanAuditWrapper and a DokumentOKFormUtilities helper. The constructor
 * builds the wrapper and fetch fields, binds the form fields, then creates the helper, and this
 * order is required because later steps read the wrapper. Insert and update hooks pass document
 * checks to the helper, and the file field moves file content through it. The document type can be
 * chosen on insert but not changed on update, and no date default or post-commit step is applied
 * here.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentOKGodisnjiPlanAuditWrapper;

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

public class DokumentOKGodisnjiPlanAuditListaForm extends GridForm
{
  /**
   * Assigned in setDefaultWrapper; every form field and dokUtils reference its sub-wrappers.
   */
  protected DokumentOKGodisnjiPlanAuditWrapper dokumentOKGodisnjiPlanAudit;
  /**
   * Built at the end of the constructor; the hooks and the file callbacks need it non-null.
   */
  protected DokumentOKFormUtilities dokUtils;

  public DokumentOKGodisnjiPlanAuditListaForm(FormFrame frame, String title)
  {
    super(frame, title);

    // Form fields bind to this wrapper's fields, so they cannot be created before it exists.
    this.setDefaultWrapper(); // !! obavezno poziva se prije nego
    // formParts !! prvo imam wrapper pa onda imam formField-ove

    this.setDefaultFormFields();

    this.addToForm();

    checkAreaTreeInit();
    disableCheckAreaNode("/dokumentOKGodisnjiPlanAudit/dokumentOKLight");

    // The override supplies this row's sifDokumentOK as the document key, and the nullable flag
    // comes from that same field.
    this.dokUtils = new DokumentOKFormUtilities(dokumentOKGodisnjiPlanAudit.dokumentOKLight, this,
        "Potrebno je odabrati dokument",
        dokumentOKGodisnjiPlanAudit.sifDokumentOK.isNullable())
    {
      public WrapperField getWrapperFieldSifDokument()
      {
        // tu ga kopiram trenutno jer svaka forma ima svoje polje
        return dokumentOKGodisnjiPlanAudit.sifDokumentOK;
      }
    };
  }

  public void setDefaultWrapper()
  {
    RowWrapperExpandConstraint rowWrapperExpandConstraint =
        new RowWrapperExpandConstraint();

    // Joins the row, the document's dokumentOK and godisnjiPlanAudit; the trailing empty string
    // only ends the concatenation.
    rowWrapperExpandConstraint.setAttachPattern(
        "/dokumentOKGodisnjiPlanAudit|" +
        "/dokumentOKGodisnjiPlanAudit/dokumentOKLight/dokumentOK|" +
        "/dokumentOKGodisnjiPlanAudit/godisnjiPlanAudit" +
        "");

    this.setWrapper(dokumentOKGodisnjiPlanAudit =
        new DokumentOKGodisnjiPlanAuditWrapper(rowWrapperExpandConstraint));
    dokumentOKGodisnjiPlanAudit.setDefaultOrderBy();

    // Fetches the plan, the document and its vrDokumentOK catalog entry, which the type combo uses
    // for its labels.
    super.setFetchFields(new Object[]
    {
        dokumentOKGodisnjiPlanAudit,
        dokumentOKGodisnjiPlanAudit.godisnjiPlanAudit,
        dokumentOKGodisnjiPlanAudit.dokumentOKLight,
        dokumentOKGodisnjiPlanAudit.dokumentOKLight.vrDokumentOK
    });
  }

  public void setDefaultFormFields()
  {
    FormField godinaFF = new TextFormField("F.godina", "Godina", "", 4,
        this);
    this.addFormField(godinaFF, dokumentOKGodisnjiPlanAudit.godina);

    FormField sifDokumentOKFF =
        new TextFormField("F.sifDokumentOK", "Šifra Dokumenta",
                          "", 4, this);
    this.addFormField(sifDokumentOKFF,
                      dokumentOKGodisnjiPlanAudit.sifDokumentOK, false, true);

    // Combo stores sifVrDokumentOK and shows nazVrDokumentOK, sorted ascending by code.
    ComboBoxFormField dokumentOKSifVrDokumentOKFF =
        CatalogComboBoxFormFieldHelper.createComboBoxFormField(
            "F.dokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 10,
            dokumentOKGodisnjiPlanAudit.dokumentOKLight.vrDokumentOK.
                                                             sifVrDokumentOK,
            dokumentOKGodisnjiPlanAudit.dokumentOKLight.vrDokumentOK.
                                                             nazVrDokumentOK,
            false,
            true,
            new WrapperField[]
                { dokumentOKGodisnjiPlanAudit.
                             dokumentOKLight.vrDokumentOK.sifVrDokumentOK },
            new String[]
            {
            "ASC"}, "1, 42"
            , this);
    // Bound to the document's own sifVrDokumentOK, so the chosen code is written to the document
    // row.
    this.addFormField(dokumentOKSifVrDokumentOKFF,
        dokumentOKGodisnjiPlanAudit.dokumentOKLight.sifVrDokumentOK);
    // Type may be picked when inserting, but it is locked on update.
    dokumentOKSifVrDokumentOKFF.setInputEnabled(true);
    dokumentOKSifVrDokumentOKFF.setUpdateEnabled(false);

    FormField dokumentOKDatumDokumentFF =
        new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja", "", 7, this);
    this.addFormField(dokumentOKDatumDokumentFF,
                      dokumentOKGodisnjiPlanAudit.dokumentOKLight.datumDokument);

    // Only the file name is bound; the file content is saved, loaded and cleared through dokUtils.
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
                      dokumentOKGodisnjiPlanAudit.dokumentOKLight.imeDatoteke);
    imeDatotekeFF.setInputEnabled(true);
    imeDatotekeFF.setUpdateEnabled(true);

    FormField dokumentOKOpisFF=
        new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
    this.addFormField(dokumentOKOpisFF, dokumentOKGodisnjiPlanAudit.dokumentOKLight.opis);
    dokumentOKOpisFF.setInputEnabled(true);
    dokumentOKOpisFF.setUpdateEnabled(true);

    // Stored value i is shown as displayValues[i]; default "0" shows as "  -".
    String[] values = new String[]{"D", "N", "0"};
    String[] displayValues = new String[]{"Da", "Ne", "  -"};
    FormField statusPotvrdeZaDokumentFF =
      new ComboBoxFormField("F.statusPotvrdeZaDokument", "Dokument potvrđen", "",
                            10, values, displayValues, "0", false, this);
    this.addFormField(statusPotvrdeZaDokumentFF, dokumentOKGodisnjiPlanAudit.statusPotvrdeZaDokument);
  }

  @Override
  protected boolean beforeInsertRowCheck()
  {
    // Always returns true, so the insert goes on whatever the helper's check found.
    dokUtils.beforeInsertCheck();
    return true;
  }

  @Override
  protected boolean afterInsertRowCheck()
  {
    // A failing helper check ends the insert check before the superclass runs.
    if (!dokUtils.afterInsertCheck())
    {
      return false;
    }
    return super.afterInsertRowCheck();
  }

  @Override
  protected boolean beforeUpdateCheck()
  {
    // The helper must approve the update before the superclass is asked.
    if (!dokUtils.beforeUpdateCheck())
    {
      return false;
    }
    return super.beforeUpdateCheck();
  }

  @Override
  protected boolean afterUpdateRowCheck()
  {
    // The helper's update check is consulted first, and its failure returns false at once.
    if (!dokUtils.afterUpdateCheck())
    {
      return false;
    }
    return super.afterUpdateCheck();
  }

  @Override
  protected void afterUpdateRow()
  {
    // The helper's post-update work runs before the superclass.
    dokUtils.afterUpdateRow();
    super.afterUpdateRow();
  }

  @Override
  public void setMessage(SQLException exception)
  {
    // Shows the SQLException returned by the helper instead of the raw one.
    SQLException e = dokUtils.getFixedSQLException(exception);
    super.setMessage(e);
  }
}
