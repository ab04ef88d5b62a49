/*
 * Edits one seminar in a form above the list of its documents. init registers both forms, stacks
 * them in a split container, then binds the document list to the seminar by F.sifSeminar. It also
 * enables multi-form QBE along the path from document to seminar and registers a list frame for
 * choosing seminars.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKSeminarAuditListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class SeminarAuditMDFrame extends ClassicFormFrame {

  public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
  public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-Seminar za prosudbu ustanove";
  public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditListaFrame";

  protected DokumentOKSeminarAuditListaForm dokumentOKSeminarAudit;
  protected SeminarAuditForm seminarAuditForm;


  protected void init() {
      seminarAuditForm = new SeminarAuditForm(this);
      dokumentOKSeminarAudit = new DokumentOKSeminarAuditListaForm(this, "Dokumenti uz seminar");

      addForm(seminarAuditForm);
      addForm(dokumentOKSeminarAudit);

      SplitFrameContainer spl = new SplitFrameContainer();
      spl.addTopFrameComponent(seminarAuditForm);
      spl.addBottomFrameComponent(dokumentOKSeminarAudit);
      addFrameComponent(spl);
    
      // Used for both master and detail because the seminar key has the same field name in both
      // forms.
      Object[] bfDokumentOKSeminar = {
              "F.sifSeminar"
      };
      bindMDForms(seminarAuditForm, dokumentOKSeminarAudit, bfDokumentOKSeminar, bfDokumentOKSeminar);
      dokumentOKSeminarAudit.setMultiFormQueryEnabled(true);
      seminarAuditForm.addMultiformQbeConnection(dokumentOKSeminarAudit, "/dokumentOKSeminarAudit/seminarAudit");

      bindList(SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_TITLE, SEMINARAUDIT_LISTA_CLASS);
    }

}
