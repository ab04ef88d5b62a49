/*
 * Lists the document rows of one wrapper in a grid. The fields show language and person names
 * taken from related rows, and a file field lets the user attach, save or clear a row's document.
 * A loaded file's name goes into imeDatoteka and its bytes into dokumentSPWrapper.dokument. Saving
 * reads the stored bytes back by key when the grid is only browsing or holds no bytes. New rows
 * get default language and date values. Choosing a document type can fill in the logged-in person.
 * Inserts and updates are refused until document bytes are present.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.StudProgFileFilter;
import azvo.db.wrapper.basic.DokumentStudProgWrapper;
import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class DokumentStudProgIzvanVrednovanjaListaForm extends GridForm {
  
  private static Logger logger = Logger.getLogger(DokumentStudProgIzvanVrednovanjaListaForm.class);

  /**
   * The grid's row wrapper. setDefaultWrapper assigns it, and it must run before
   * setDefaultFormFields, because every form field binds to one of its columns.
   */
  protected LessDokumentStudProgWrapper lessDokumentStudProg;

  public DokumentStudProgIzvanVrednovanjaListaForm(FormFrame frame) {
    // Delegates with an empty title.
    this(frame, "");
  }

  public DokumentStudProgIzvanVrednovanjaListaForm(FormFrame frame, String title) {
    super(frame, title);
    // The order matters: the wrapper must exist before fields bind to it, and addToForm comes
    // last, once all fields are registered.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // The attach pattern names three related wrappers. jezik and osoba are also passed as fetch
    // fields, and the form binds to their nazJezik, imeOsoba and prezOsoba columns.
    rwec.setAttachPattern("/lessDokumentStudProg/studProg"+
        "|/lessDokumentStudProg/jezik"+
        "|/lessDokumentStudProg/osoba");
    setWrapper(lessDokumentStudProg = new LessDokumentStudProgWrapper(rwec));
    // Rows are ordered by document type code.
    lessDokumentStudProg.setOrderBy(new WrapperField[] {lessDokumentStudProg.sifVrDokument});
    setFetchFields(new Object[] {
        lessDokumentStudProg,
        lessDokumentStudProg.jezik,
        lessDokumentStudProg.osoba,
    });
  }

  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",4,this);
    addFormField(sifStudProgFF,lessDokumentStudProg.sifStudProg);

    FormField oznJezikFF = new TextFormField("F.oznJezik","Oznaka jezika","",10,this);
    addFormField(oznJezikFF,lessDokumentStudProg.oznJezik);
    
    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","Jezik","",10,this);
    addFormField(jezikNazJezikFF,lessDokumentStudProg.jezik.nazJezik);

    FormField sifVrDokumentFF;
    DbCursor dbc = new DbCursor();

    IntegerField sif = new IntegerField();
    CharField naz = new CharField();
    String[] values;
    String[] displayValues;
    try {
      // Loads code/name pairs into sif and naz. Both arrays are sized from the row count, and the
      // loop fills index i, which is only advanced after the display name is stored. For example,
      // rows (1, A) and (4, B) give values {"1","4"} and displayValues {"A","B"}.
      dbc.openAndRelease(
          "SELECT sifVrDokument, nazVrDokument FROM vrDokument WHERE sifVrDokument NOT IN (17,18,19,20,21) ORDER BY 1",
          new WrapperField[] {sif, naz});
      values = new String[dbc.getRowCount()];
      displayValues = new String[dbc.getRowCount()];

        for (int i = 0; dbc.fetchNext();) {
          values[i] = String.valueOf(sif.getIntValue());
          displayValues[i++] = naz.getFormatted();
        }
    } catch (SQLException e) {
      // On a query error the combo still gets one entry, a blank value with an error text, so the
      // form can open.
      values = new String[] {" "};
      displayValues = new String[] {"Pogreška - probajte ponovno otvoriti prozor"};
    }

    // The combo stores the code string and shows the name, with "1" as the preset value.
    sifVrDokumentFF = new ComboBoxFormField("F.sifVrDokument","Vrsta dokumenta","",20,
        values,
        displayValues,
        "1",
        false,
        this);
    addFormField(sifVrDokumentFF,lessDokumentStudProg.sifVrDokument);
    
    FormField rbrOsobaFF = new TextFormField("F.rbrOsoba","Redni broj osobe","",2,this);
    addFormField(rbrOsobaFF,lessDokumentStudProg.rbrOsoba);

    FormField oznOsobaDokumentFF = new TextFormField("F.oznOsobaDokument","Osoba","",5,this);
    addFormField(oznOsobaDokumentFF,lessDokumentStudProg.oznOsobaDokument);

    FormField imeOsobaDokumentFF = new TextFormField("F.imeOsobaDokument","Ime","",15,this);
    addFormField(imeOsobaDokumentFF,lessDokumentStudProg.osoba.imeOsoba);
    
    FormField prezOsobaDokumentFF = new TextFormField("F.prezOsobaDokument","Prezime","",15,this);
    addFormField(prezOsobaDokumentFF,lessDokumentStudProg.osoba.prezOsoba);
    
    FormField datumDokumentFF = new TextFormField("F.datumDokument","Datum","",7,this);
    addFormField(datumDokumentFF,lessDokumentStudProg.datumDokument);

    // Binds to imeDatoteka, which holds only the file name. The anonymous subclass sends save,
    // load and clear to the three methods of this form, which work on the document bytes.
    FormField imeDatotekaFF = new AbstractFileFormField("F.imeDatoteka","Dokument","",31,this,new StudProgFileFilter()){
      public void saveFileToPath(String path) throws FileNotFoundException{
        spremiIzLongvarBinaryUPath(path);
      }
      public void loadFileFromPath(String path) throws FileNotFoundException{
        ucitajIzPathULongvarBinary(path);
      }
      public void clearFile(){
        obrisiDokument();
      }
    };
    addFormField(imeDatotekaFF,lessDokumentStudProg.imeDatoteka);
  }
  
  /**
   * Passes straight to the parent; no extra action rule is applied here.
   */
  protected boolean isActionPermittedMD(String action) {
    return super.isActionPermittedMD(action);
  }
  
  public void ucitajIzPathULongvarBinary(String path) throws FileNotFoundException{
    // Only the last path element is kept as the name; for example, "C:\docs\plan.pdf" stores
    // "plan.pdf".
    getFormField("F.imeDatoteka").getWrapperField().setValue((new File(path)).getName());
    try{
      FileInputStream in = new FileInputStream(path);
      try {
        int len = in.available();
        byte[] data = new byte[len];
        // readFully either fills the whole array or throws an IOException, which the handler below
        // turns into a FileNotFoundException.
        new java.io.DataInputStream(in).readFully(data);
        lessDokumentStudProg.dokumentSPWrapper.dokument.setValue(data);
      } finally {
        // The stream is closed whether or not the read succeeds.
        in.close();
      }
    }
    catch(FileNotFoundException e){
      logger.debug(e);
      throw e;
    }
    catch(IOException e){
      logger.debug(e);
      // Other IO errors are rethrown as FileNotFoundException, so the file field's callbacks only
      // ever see the one checked type they declare.
      throw new FileNotFoundException(e.getMessage());
    }
  }

  public void obrisiDokument(){
    // Nulls both the bytes and the name. The name field's modification-recording flag is then
    // copied onto the document field, so both fields carry the same flag.
    lessDokumentStudProg.dokumentSPWrapper.dokument.setNull();
    getFormField("F.imeDatoteka").getWrapperField().setNull();
    lessDokumentStudProg.dokumentSPWrapper.dokument.setValueModDuringModRecording(getFormField("F.imeDatoteka").getWrapperField().isValueModDuringModRecording()); 
  }
  
  /**
   * Writes the stored document to path + separator + file name; for example, "C:\docs" and "plan.pdf"
   * give "C:\docs\plan.pdf". IO errors surface as FileNotFoundException, as in loading.
   */
  public void spremiIzLongvarBinaryUPath(String path) throws FileNotFoundException{
    FileSave fs = new FileSave();
    try{
      LongvarbinaryField dokument = lessDokumentStudProg.dokumentSPWrapper.dokument;
      // the list's view has no document: unless a file was loaded while changing, the row's stored
      // one is read by its key, into a wrapper of its own so the write wrapper still holds none
      if (getFsa().getState() == FSA.BROWSE || dokument.isNull()) {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/dokumentStudProg");
        DokumentStudProgWrapper spremljeni = new DokumentStudProgWrapper(rwec);
        spremljeni.sifStudProg.setValue(lessDokumentStudProg.sifStudProg.getValue());
        spremljeni.oznJezik.setValue(lessDokumentStudProg.oznJezik.getValue());
        spremljeni.sifVrDokument.setValue(lessDokumentStudProg.sifVrDokument.getValue());
        spremljeni.rbrOsoba.setValue(lessDokumentStudProg.rbrOsoba.getValue());
        spremljeni.fetchRest();
        dokument = spremljeni.dokument;
      }
      // The name is taken from the field's formatted value and trimmed before it is joined to the
      // directory.
      fs.doFileSaveThrowing(path+File.separator+getFormField("F.imeDatoteka").getWrapperField().getFormatted().trim(),dokument);
      // The dialog appears only after the write has returned without an exception.
      MessageDialog.information("Dokument uspješno spremljen.");
    }
    catch(FileNotFoundException e){
      logger.debug(e);
      throw e;
    }
    catch(IOException e){
      logger.debug(e);
      throw new FileNotFoundException(e.getMessage());
    }
    catch(SQLException e){
      // An SQLException from fetchRest is turned into the same checked type as the IO errors.
      logger.debug(e);
      throw new FileNotFoundException(e.getMessage());
    }
  }
  /**
   * Sets the defaults on the wrapper fields, then calls wrapperToForm so the visible fields show
   * them, and then calls the parent's beforeInsert.
   */
  protected void beforeInsertRow(){
    getFormField("F.oznJezik").getWrapperField().setValue("hr");
    getFormField("F.datumDokument").getWrapperField().setValue(DateField.getToday());
    wrapperToForm();
    super.beforeInsert();
  }
  
  /**
   * Acts only while focus is on the document type field. It fills the person when rbrOsoba is
   * null, or when oznOsobaDokument is null and the type is not 2, 3, 6, 7, 8 or 11. For example,
   * type 5 with rbrOsoba 1 and no person is filled, type 2 in the same state is left alone, and
   * any type with a null rbrOsoba is filled.
   */
  protected void afterFieldInsert(){
    if(isFocusedField("F.sifVrDokument")){
      if(
          getFormField("F.rbrOsoba").getWrapperField().isNull()||
          (getFormField("F.oznOsobaDokument").getWrapperField().isNull()&&
              !(getFormField("F.sifVrDokument").getWrapperField().getIntValue()==2||
                  getFormField("F.sifVrDokument").getWrapperField().getIntValue()==3||
                  getFormField("F.sifVrDokument").getWrapperField().getIntValue()==6||
                  getFormField("F.sifVrDokument").getWrapperField().getIntValue()==7||
                  getFormField("F.sifVrDokument").getWrapperField().getIntValue()==8||
                  getFormField("F.sifVrDokument").getWrapperField().getIntValue()==11))){
        CharField oznOsobaLogiran = new CharField();
        try {
          // The stored procedure returns the logged-in user's person code. An SQL error is shown
          // through setMessage, and the two setValue calls below still run.
          DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()", new WrapperField[] {oznOsobaLogiran});
        }
        catch (SQLException e) {
          setMessage(e);
        }
        setValue(getFormField("F.oznOsobaDokument"),oznOsobaLogiran.getFormatted());
        // The sequence number is always set to 1 when the person is filled in.
        setValue(getFormField("F.rbrOsoba"),1);
      }
    }
    
  }
  protected boolean afterUpdateRowCheck() {
    // Refuses the save with an error dialog while the document bytes are null.
    if(lessDokumentStudProg.dokumentSPWrapper.dokument.isNull()){
      MessageDialog.error("Potrebno je učitati dokument.");
      return false;
    }
    return true;
  }
  
  protected boolean afterInsertRowCheck() {
    // Inserts apply the same rule as updates.
    return afterUpdateRowCheck();
  }
}
