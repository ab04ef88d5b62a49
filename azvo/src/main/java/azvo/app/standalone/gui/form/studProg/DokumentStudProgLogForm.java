/*
 * Shows a single log entry for a document change in a free-layout form. It covers the study
 * program, language, document type, operation, time and user. Each code field is followed by its
 * name field taken from a related wrapper. simpleLayoutAddNewline closes each visual row, so the
 * fields are laid out in pairs or singly, one group per line.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.DokumentStudProgLogWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class DokumentStudProgLogForm extends FreeForm {

  /**
   * The log wrapper that every field below binds to; it is assigned in setDefaultWrapper.
   */
  protected DokumentStudProgLogWrapper dokumentStudProgLog;
  
  public DokumentStudProgLogForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    // Same order as the other forms: wrapper, then fields bound to it, then addToForm.
    setDefaultFormFields();
    addToForm();
  }
  
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Attaches four related wrappers, which supply the names of the program, the user, the
    // document type and the language.
    rwec.setAttachPattern("/dokumentStudProgLog/studProg"+
        "|/dokumentStudProgLog/_sysuser"+
        "|/dokumentStudProgLog/vrDokument"+
        "|/dokumentStudProgLog/jezik");
    setWrapper(dokumentStudProgLog = new DokumentStudProgLogWrapper(rwec));
    // Calls removeUnboundFileds on the related studProg wrapper; the list form instead removes
    // three named fields.
    dokumentStudProgLog.studProg.removeUnboundFileds();
    dokumentStudProgLog.setDefaultOrderBy();
  }
  
  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",4,this);
    // Only the two program fields get the extra true argument.
    addFormField(sifStudProgFF,dokumentStudProgLog.sifStudProg,true);
    FormField nazStudProgFF = new TextFormField("F.nazStudProg","","",30,this);
    addFormField(nazStudProgFF,dokumentStudProgLog.studProg.nazStudProg,true);
    // Ends the first line of the layout, so the language pair starts a new line.
    simpleLayoutAddNewline();
    
    FormField oznJezikFF = new TextFormField("F.oznJezik","Jezik","",2,this);
    addFormField(oznJezikFF,dokumentStudProgLog.oznJezik);
    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","","",10,this);
    addFormField(jezikNazJezikFF,dokumentStudProgLog.jezik.nazJezik);
    simpleLayoutAddNewline();
    
    FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument","Vrsta dokumenta","",2,this);
    addFormField(sifVrDokumentFF,dokumentStudProgLog.sifVrDokument);
    FormField nazVrDokumentFF = new TextFormField("F.nazVrDokument","","",40,this);
    addFormField(nazVrDokumentFF,dokumentStudProgLog.vrDokument.nazVrDokument);
    simpleLayoutAddNewline();

    // Codes and labels pair by index: "i" is shown as unos, "d" as brisanje and "u" as izmjena,
    // with "i" preset. DokumentStudProgLogListaForm uses the same pairs.
    String[] values = {"i", "d", "u"};
    String[] displayValues = {"unos", "brisanje", "izmjena"};
    FormField operationFF = new ComboBoxFormField("F.operation","Akcija","",7,
        values,
        displayValues,
        "i",
        false,
        this);
    addFormField(operationFF,dokumentStudProgLog.operation);
    simpleLayoutAddNewline();

    FormField timestampFF = new TextFormField("F.timestamp","Vrijeme","",15,this);
    addFormField(timestampFF,dokumentStudProgLog.timestamp);
    simpleLayoutAddNewline();

    // The user column comes from the description field of the attached _sysuser row.
    FormField nazUserFF = new TextFormField("F.nazUser","Korisnik","",15,this);
    addFormField(nazUserFF,dokumentStudProgLog._sysuser.description);
    simpleLayoutAddNewline();
  }
}
