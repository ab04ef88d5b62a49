package azvo.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * Klasa za komunikaciju s korisnikom <br>
 * na temu spremanja datoteke
 */

public class FileSave {

  /**
   *  konstante koliko cu ja definirati tipova datoteka
   */
  public static final String FILE_TYPE_RTF_PDF = "file_type_rtf_pdf";
  /**
   * Any fileType other than FILE_TYPE_RTF_PDF gets a plain JFileChooser in choosePath. fileType
   * must not be null, because it is compared with equals.
   */
  public static final String FILE_TYPE_OTHER = "file_type_other";

  /**
   * metoda koja:
   *  - otvara dialog za biranje odredišta
   *  - provjerava dal postoji vec taj file i trazi dozvolu za prebrisavanje
   *  - poziva metodu za spremanje samog filea
   *  @param fileName ime datoteke
   *  @param pathPropertyName ime korisnickog svojstva sa zadnjom stazom spremanja
   *  @param dataField varbinary polje u kojem su podaci zapisa
   * @param fileType konstanta koja koja oznacava hocu li samo rtf/pdf ili i bilo koji extension
   */
  public void fileSave(String fileName, String pathPropertyName, LongvarbinaryField dataField, String fileType) {
    // The fixed title is not null, so for FILE_TYPE_RTF_PDF the titled StudProgFileChooser
    // constructor is used.
    fileSave(fileName, pathPropertyName, dataField, fileType, "Izbor datoteke na lokalnom računalu");
  }
  /**
   * metoda koja:
   *  - otvara dialog za biranje odredišta
   *  - provjerava dal postoji vec taj file i trazi dozvolu za prebrisavanje
   *  - poziva metodu za spremanje samog filea
   *  @param fileName ime datoteke
   *  @param pathPropertyName ime korisnickog svojstva sa zadnjom stazom spremanja
   *  @param dataField varbinary polje u kojem su podaci zapisa
   *  @param fileType konstanta koja koja oznacava hocu li samo rtf/pdf ili i bilo koji extension
   *  @param title naslov za dialog box
   */
  public void fileSave(String fileName, String pathPropertyName, LongvarbinaryField dataField, String fileType, String title) {
    // The property holds the last full save path, and the dialog opens in its parent directory:
    // "C:\docs\a.rtf" opens in "C:\docs". A bare name with no parent is used as it is.
    File lastFile = new File(UserPropertyManager.getUserProperty(pathPropertyName));
    String putanja = choosePath((lastFile.getParent() == null ? lastFile.getPath() : lastFile.getParent()), fileName, fileType, title);
    if (putanja != null) {  //akciji u datotecnom dijalogu je bio press na button OK
      File target = new File(putanja);
      if (target.exists()) {
        // Declining the overwrite reopens the dialog by recursion. The loop ends only when the
        // user picks a free name, agrees to overwrite, or cancels.
        if (!MessageDialog.askConfirm(null,
              "Datoteka s tim imenom već postoji.\nŽelite li ju prebrisati?",
              "Datoteka već postoji")) { //answer==Ne (na prebrisavanje)
          fileSave(fileName, pathPropertyName, dataField, fileType, title);
          return;
        }
      }
      //ok, idemo sada spremiti semu (novog) filea
      if (!doFileSave(putanja, dataField)) {
        MessageDialog.error("Pogreška pri spremanju dokumenta.");
      }
      else {
        MessageDialog.information("Dokument uspješno spremljen.");
      }
      // The path is remembered even when writing failed, so the next dialog opens in the same
      // directory.
      UserPropertyManager.setUserProperty(pathPropertyName, putanja);
    }
  }
  
  /**
   * metoda koja:
   *  - otvara dialog za biranje odredišta
   *  - provjerava dal postoji vec taj file i trazi dozvolu za prebrisavanje
   *  - poziva metodu za spremanje samog filea
   *  @param fileName ime datoteke
   *  @param pathPropertyName ime korisnickog svojstva sa zadnjom stazom spremanja
   *  @param dataField podaci zapisa
   *  @param fileType konstanta koja koja oznacava hocu li samo rtf/pdf ili i bilo koji extension
   *  @param title naslov za dialog box
   */
  public void fileSave(String fileName, String pathPropertyName, byte[] dataField, String fileType, String title) {
    // Same flow as the LongvarbinaryField overload, but the byte array is written as given.
    File lastFile = new File(UserPropertyManager.getUserProperty(pathPropertyName));
    String putanja = choosePath((lastFile.getParent() == null ? lastFile.getPath() : lastFile.getParent()), fileName, fileType, title);
    if (putanja != null) {  //akciji u datotecnom dijalogu je bio press na button OK
      File target = new File(putanja);
      if (target.exists()) {
        if (!MessageDialog.askConfirm(null,
              "Datoteka s tim imenom već postoji.\nŽelite li ju prebrisati?",
              "Datoteka već postoji")) { //answer==Ne (na prebrisavanje)
          fileSave(fileName, pathPropertyName, dataField, fileType, title);
          return;
        }
      }
      //ok, idemo sada spremiti semu (novog) filea
      if (!doFileSave(putanja, dataField)) {
        MessageDialog.error("Pogreška pri spremanju dokumenta.");
      }
      else {
        MessageDialog.information("Dokument uspješno spremljen.");
      }
      UserPropertyManager.setUserProperty(pathPropertyName, putanja);
    }
  }
  /**
   *
   * @param initPath početna staza
   * @param fileName početno ime datoteke
   * @param fileType konstanta koja koja oznacava hocu li samo rtf/pdf ili i bilo koji extension
   * @param dialogTitle title naziv file dialog box-a
   * @return odabrana staza i ime datoteke (za spremanje dokumenta)
   */
  private String choosePath(String initPath, String fileName, String fileType, String dialogTitle) {
    JFileChooser fileChooser;

     // The first else belongs to the title check and the second to the file-type check. For other
     // file types any title passed in is ignored.
     if(fileType.equals(FILE_TYPE_RTF_PDF))
      if(dialogTitle == null)
        fileChooser = new StudProgFileChooser(new File(initPath));
      else {
        fileChooser = new StudProgFileChooser(new File(initPath), dialogTitle);
      }
    else
      fileChooser = new JFileChooser(new File(initPath));

    fileChooser.setSelectedFile(new File(fileName));
    // Only the approve button returns a path. Cancelling or closing gives null, and callers treat
    // that as giving up the save.
    if (fileChooser.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
      return fileChooser.getSelectedFile().getAbsolutePath();
    }
    else {
    return null;
    }
  }

  /**
   * metoda koja obavi fizicko spremanje; <BR>
   * pogreske prijavljuje korisniku porukom
   * @param fileName puno ime file-a kojeg treba spremiti
   * @param dataField gdje stavljam podatke
   * @return true u slučaju uspješnog spremanja, inače false
   */
  public boolean doFileSave(String fileName, LongvarbinaryField dataField) {
    // The field value must be a byte[], and the cast is not caught. Failures are shown here and
    // returned as false, so fileSave adds its own error message on top.
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(fileName);
      byte[] data;
      data = (byte[]) dataField.getValue();
      out.write(data);
      out.flush();
      out.close();
      return true;
    }
    catch (FileNotFoundException e) {
      MessageDialog.error("FileNotFoundException prilikom spremanja datoteke");
    }
    catch (IOException e) {
      MessageDialog.error("IOException prilikom spremanja datoteke");
    }
    finally {
      if (out != null) {
        try {
          out.close();
        }
        catch (IOException e) {
        }
      }
    }
    return false;
  }

  /**
   * Writes the same way as doFileSave, but failures go to the caller and no dialog is shown.
   */
  public void doFileSaveThrowing(String fileName, LongvarbinaryField dataField) throws FileNotFoundException, IOException {
    FileOutputStream out;
    out = new FileOutputStream(fileName);
    try {
      byte[] data;
      int len = dataField.getCharLength();
      data = new byte[len];
      data = (byte[]) dataField.getValue();
      out.write(data);
      out.flush();
      out.close();
    }
    finally {
      out.close();
    }
  }

  /**
   * Fizičko spremanje podataka vrste byte[]
   * @param fileName puno ime file-a kojeg treba spremiti
   * @param dataField podaci za spremanje
   * @return true u slučaju uspješnog spremanja, inače false
   */
  public boolean doFileSave(String fileName, byte[] dataField) {
    // Byte-array variant of doFileSave, with the same error messages and return value.
    FileOutputStream out;
    try {
      out = new FileOutputStream(fileName);
      out.write(dataField);
      out.flush();
      out.close();
      return true;
    }
    catch (FileNotFoundException e) {
      MessageDialog.error("FileNotFoundException prilikom spremanja datoteke");
    }
    catch (IOException e) {
      MessageDialog.error("IOException prilikom spremanja datoteke");
    }
    return false;
  }

}
