/*
 * Lists the same document log as DokumentStudProgLogForm, but one entry per grid row. The wrapper
 * setup attaches the same four related wrappers. It then drops three named fields from studProg,
 * applies the default ordering and lists the related wrappers as fetch fields. The fields and the
 * operation codes match the free form, without the line breaks, since the grid lays out columns
 * itself.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.DokumentStudProgLogWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class DokumentStudProgLogListaForm extends GridForm {

  /**
   * The log wrapper; setDefaultWrapper assigns it before any field binds to its columns.
   */
  protected DokumentStudProgLogWrapper dokumentStudProgLog;
  
  public DokumentStudProgLogListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    // Wrapper, then fields, then addToForm; the fields depend on the wrapper already existing.
    addToForm();
  }
  
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Attaches the program, user, document type and language wrappers for the name columns below.
    rwec.setAttachPattern("/dokumentStudProgLog/studProg"+
        "|/dokumentStudProgLog/_sysuser"+
        "|/dokumentStudProgLog/vrDokument"+
        "|/dokumentStudProgLog/jezik");
    setWrapper(dokumentStudProgLog = new DokumentStudProgLogWrapper(rwec));
    // The three fields are removed from the attached studProg wrapper before the ordering and
    // fetch fields are set.
    dokumentStudProgLog.studProg.removeWrapperField(dokumentStudProgLog.studProg.sifStudProgNasljednik);
    dokumentStudProgLog.studProg.removeWrapperField(dokumentStudProgLog.studProg.nazStudProgNasljednik);
    dokumentStudProgLog.studProg.removeWrapperField(dokumentStudProgLog.studProg.brStudProgZdruzenUOvaj);
    dokumentStudProgLog.setDefaultOrderBy();
    // All four attached wrappers are listed, matching the attach pattern, because the grid shows a
    // name column from each.
    setFetchFields(new Object[] {
        dokumentStudProgLog,
        dokumentStudProgLog.studProg, 
        dokumentStudProgLog.vrDokument,
        dokumentStudProgLog.jezik,
        dokumentStudProgLog._sysuser
        });
  }
  
  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",4,this);
    // Only the two program columns get the extra true argument, as in the free form.
    addFormField(sifStudProgFF,dokumentStudProgLog.sifStudProg,true);
    FormField nazStudProgFF = new TextFormField("F.nazStudProg","","",30,this);
    addFormField(nazStudProgFF,dokumentStudProgLog.studProg.nazStudProg,true);
    
    FormField oznJezikFF = new TextFormField("F.oznJezik","Jezik","",2,this);
    addFormField(oznJezikFF,dokumentStudProgLog.oznJezik);
    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","","",10,this);
    addFormField(jezikNazJezikFF,dokumentStudProgLog.jezik.nazJezik);
    
    FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument","Vrsta dokumenta","",2,this);
    addFormField(sifVrDokumentFF,dokumentStudProgLog.sifVrDokument);
    FormField nazVrDokumentFF = new TextFormField("F.nazVrDokument","","",40,this);
    addFormField(nazVrDokumentFF,dokumentStudProgLog.vrDokument.nazVrDokument);

    // The codes pair by index with the labels: "i" is unos, "d" is brisanje and "u" is izmjena,
    // with "i" preset. These are the same pairs as in DokumentStudProgLogForm.
    String[] values = {"i", "d", "u"};
    String[] displayValues = {"unos", "brisanje", "izmjena"};
    FormField operationFF = new ComboBoxFormField("F.operation","Akcija","",7,
        values,
        displayValues,
        "i",
        false,
        this);
    addFormField(operationFF,dokumentStudProgLog.operation);

    FormField timestampFF = new TextFormField("F.timestamp","Vrijeme","",15,this);
    addFormField(timestampFF,dokumentStudProgLog.timestamp);

    FormField nazUserFF = new TextFormField("F.nazUser","Korisnik","",15,this);
    // The user column shows the description of the attached _sysuser row.
    addFormField(nazUserFF,dokumentStudProgLog._sysuser.description);
  }
}
