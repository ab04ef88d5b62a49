/*
 * Builds the RTF analysis report with AnalizaTocka4 into an in-memory byte stream, then stores it
 * in the database or passes it to FileSave to write to disk. generirajDokumentVU runs a chain of
 * COUNT queries that share one counter field: it decides whether to proceed, picks document kind 1
 * or 2, and chooses between insert and update of a dokumentVU row. Every
 * generirajAnalizuUvjetaIzvodjenja overload ends in the eight-argument version, with the defaults
 * uFile false, vrsteSPZaAnalizu null and jeNositelj false. That version produces one report per
 * institution returned by a stored procedure cursor.
 */
package azvo.app.standalone.gui.util;

import azvo.db.wrapper.basic.AnalizaUvjetiIzvodjenjaWrapper;
import azvo.db.wrapper.basic.DokumentVUWrapper;
import azvo.util.izvjestaj.tocka4.AnalizaTocka4;

import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GeneratorDokumentVU {
  /**
   * Used only for the debug message written before saving a report to a file.
   */
  private static Logger logger = Logger.getLogger(GeneratorDokumentVU.class);
  String pravilnik;

  /**
   * sifUstIzvodjac must not be null, because intValue() is called on it while the SQL is built. On
   * a report error, a dialog is shown and the method returns without writing to the database.
   */
  public static void generirajDokumentVU(Integer sifUstIzvodjac) throws SQLException {
    // One counter is reused by all three COUNT queries, so each query overwrites the previous
    // result.
    SmallintField cnt = new SmallintField();
    int sifVrDokumentVU = 1;
    String pocetakImenaDatoteke = "Analiza uvjeta izvodjenja_";

    // Counts programs run by this institution whose confirmation rows are still in one of the two
    // listed status and document-kind combinations. Programs with status 100 are excluded.
    DbStatement.executeSelectIntoAndRelease(
        "SELECT COUNT(*) "+
        " FROM studProg, potvrdaUvjetiIzvodjenja, izvodjacStudProg "+
        " WHERE studProg.sifStudProg = potvrdaUvjetiIzvodjenja.sifStudProg " +
        " AND studProg.sifStudProg = izvodjacStudProg.sifStudProg " +
        " AND izvodjacStudProg.sifUstIzvodjac = " + sifUstIzvodjac.intValue() + " AND (" +
        " (potvrdaUvjetiIzvodjenja.oznPotvrdjen = 'N' AND potvrdaUvjetiIzvodjenja.sifVrDokument = 9) " +
        " OR " +
        " (potvrdaUvjetiIzvodjenja.oznPotvrdjen = 'Z' AND potvrdaUvjetiIzvodjenja.sifVrDokument = 10)  " +
        ")" + " AND studProg.sifstatstudprog <> 100",
        new WrapperField[]{cnt});

    // Nothing is generated while any such row exists; the method simply returns.
    if(cnt.getShortValue() == 0) {
      // This query joins on studProg.sifUstIzvodjac, not through izvodjacStudProg as the first
      // query does. It counts rows confirmed with 'D' for document kind 10.
      DbStatement.executeSelectIntoAndRelease(
          "SELECT COUNT(*) "+
          " FROM studProg, potvrdaUvjetiIzvodjenja "+
          " WHERE studProg.sifStudProg = potvrdaUvjetiIzvodjenja.sifStudProg " +
          " AND studProg.sifUstIzvodjac = " + sifUstIzvodjac.intValue() +
          " AND potvrdaUvjetiIzvodjenja.oznPotvrdjen = 'D' "+
          "AND potvrdaUvjetiIzvodjenja.sifVrDokument = 10 " +
          " AND studProg.sifstatstudprog <> 100", 
          new WrapperField[]{cnt});

      // With no such confirmed rows the plain analysis, kind 1, is produced; otherwise the revised
      // analysis, kind 2.
      if(cnt.getShortValue() == 0) {
          sifVrDokumentVU = 1;
          pocetakImenaDatoteke = "Analiza uvjeta izvodjenja_";
      }
      else {
          sifVrDokumentVU = 2;
          pocetakImenaDatoteke = "Revidirana analiza uvjeta izvodjenja_";
      }
    
      // Checks for an existing dokumentVU row with the same institution and kind. Zero means
      // insert; anything else means update of that row.
      DbStatement.executeSelectIntoAndRelease(
          "SELECT COUNT(*) "+
          " FROM dokumentVU "+
          " WHERE sifOrgJed   =  " + sifUstIzvodjac.intValue() + " AND sifVrDokument =  " + sifVrDokumentVU,
          new WrapperField[]{cnt});
    
    
      DokumentVUWrapper dokumentVU = new DokumentVUWrapper();
      if (cnt.getShortValue() == 0) {
        dokumentVU.sifOrgJed.setValue(sifUstIzvodjac);
        dokumentVU.sifVrDokument.setValue(sifVrDokumentVU);
        dokumentVU.datumDokument.setValue(DateField.getToday());
        // Integer concatenation uses its decimal text, so sifUstIzvodjac 123 with kind 1 gives
        // "Analiza uvjeta izvodjenja_123.rtf".
        dokumentVU.imeDatoteka.setValue(pocetakImenaDatoteke +  sifUstIzvodjac + ".rtf");

        ByteArrayOutputStream output2 = new ByteArrayOutputStream();
        // The rules text is fixed here and the second argument is null, so this path ignores any
        // rules chosen by the caller.
        AnalizaTocka4 analizaTocka4 = new AnalizaTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(),
            "Uvijeti izvođenja prema pravilniku 2005.",
            null);
        try {
          analizaTocka4.generirajIzvjestaj(sifUstIzvodjac, output2);
        } catch (ConversionException ex1) {
          MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
          ex1.printStackTrace();
          // Returning here leaves the table unchanged, because insert() has not run yet.
          return;
        } catch (CustomException ex1) {
          MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
          ex1.printStackTrace();
          return;
        }
        // The report's bytes are complete only after generirajIzvjestaj has returned, so they are
        // copied out at this point.
        dokumentVU.dokument.setValue(output2.toByteArray());
        dokumentVU.insert();
      }
      else {
        ByteArrayOutputStream output2 = new ByteArrayOutputStream();
        AnalizaTocka4 analizaTocka4 = new AnalizaTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(),
            "Uvijeti izvođenja prema pravilniku 2005.",
            null);
        try {
          analizaTocka4.generirajIzvjestaj(sifUstIzvodjac, output2);
        } catch (ConversionException ex3) {
          MessageDialog.error("Dogodila se nepredviđena pogreška\n " +
          		"kod kreiranja izvjestaja o tocki 4");
          ex3.printStackTrace();
          return;
        } catch (CustomException ex4) {
          MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
          ex4.printStackTrace();
          return;
        }
        // On the update path only the key fields and the document are set; the file name and date
        // of the existing row are not assigned.
        dokumentVU.sifOrgJed.setValue(sifUstIzvodjac);
        dokumentVU.sifVrDokument.setValue(sifVrDokumentVU);
        dokumentVU.dokument.setValue(output2.toByteArray());
        dokumentVU.dokument.setValueModDuringModRecording(true);
        dokumentVU.update();
      }
    }
  }
  
    
    
    /**
     * Delegates with a fixed comment and uFile false, so the report always goes to the database.
     */
    public static void generirajAnalizuUvjetaIzvodjenja(
        Integer sifUstIzvodjac,
        FormFrame frame,
        String pravilnik, 
        String zvanjeNastavnika) throws SQLException {
        generirajAnalizuUvjetaIzvodjenja(sifUstIzvodjac, 
	              		  "Analiza dodana jer su potvrđeni uvjeti izvođenja za sve studijske programe na ustanovi izvođaču studijskih programa.",
                          false, 
                          frame,
                          pravilnik,
                          zvanjeNastavnika);
    }
    
    /**
     * Passes null for the list of program kinds.
     */
    public static void generirajAnalizuUvjetaIzvodjenja(
        Integer sifUstIzvodjac,
        String komentar,
        FormFrame frame,
        String pravilnik,
        String zvanjeNastavnika
        )throws SQLException{
        generirajAnalizuUvjetaIzvodjenja(sifUstIzvodjac, 
                         komentar, 
                         false,
                         frame, 
                         null,
                         pravilnik,
                         zvanjeNastavnika);
    }
 
    public static void generirajAnalizuUvjetaIzvodjenja(
        Integer sifUstIzvodjac,
                        String komentar,
        boolean uFile,
        FormFrame frame,
        String pravilnik,
        String zvanjeNastavnika) throws SQLException{
        generirajAnalizuUvjetaIzvodjenja(sifUstIzvodjac, 
                         komentar, 
                         uFile,
                         frame, 
                         null,    
                         pravilnik,
                         zvanjeNastavnika);
    }

    /**
     * Passes jeNositelj as false.
     */
    public static void generirajAnalizuUvjetaIzvodjenja(
        Integer sifUstIzvodjac,
        String komentar,
                        boolean uFile,
                        FormFrame frame, 
                        String[] vrsteSPZaAnalizu,
        String pravilnik,
        String zvanjeNastavnika) throws SQLException{
        generirajAnalizuUvjetaIzvodjenja(sifUstIzvodjac, 
                         komentar, 
                         uFile,
                         frame, 
                         vrsteSPZaAnalizu,    
                         false,
                         pravilnik,
                         zvanjeNastavnika);
    }

  /**
   * For each institution returned by ustanoveZaAnalizu, builds one report with the caller's rules
   * and teacher rank. It then either saves the report through FileSave (uFile true) or inserts it
   * as a new numbered analysis row. frame is used only when uFile is true.
   */
  public static void generirajAnalizuUvjetaIzvodjenja(
      Integer sifVU,
      String komentar,
      boolean uFile,
      FormFrame frame, 
      String[] vrsteSPZaAnalizu,
      boolean jeNositelj,
      String pravilnik,
      String zvanjeNastavnika) 
  throws SQLException {
    // The login mark is read once and shared by every row inserted in the loop.
    CharField oznOsoba = new CharField();
    SmallintField rbr = new SmallintField();
    String pocetakImenaDatoteke = ". Analiza uvjeta izvodjenja za VU - ";
    
    DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()", 
                                      new WrapperField[] {oznOsoba});
    // When the procedure returns no value, "OO000" is used instead.
    if(oznOsoba.isNull())
      oznOsoba.setValue("OO000");
    
    DbCursor dbc = new DbCursor();
    IntegerField sifOrgJedZaAnalizu = new IntegerField();
    
    // Each fetch fills sifOrgJedZaAnalizu with the next institution; the second procedure argument
    // is always 1.
    dbc.openAndRelease(("EXECUTE PROCEDURE ustanoveZaAnalizu (" + sifVU + ", 1)"),
        new Object[]{sifOrgJedZaAnalizu});
    while(dbc.fetchNext()) {
      DbStatement.executeSelectIntoAndRelease(
          "EXECUTE PROCEDURE getBrojAnaliza("+
          sifOrgJedZaAnalizu.getIntValue()+")",
          new WrapperField[]{rbr});
      // rbr is the next serial number. A null result gives 1, and a result of 3 gives 4.
      if(rbr.isNull())
        rbr.setValue(1);
      else
        rbr.setValue(rbr.getIntValue()+1);
    
      ByteArrayOutputStream output2 = new ByteArrayOutputStream();
      AnalizaTocka4 analizaTocka4 = new AnalizaTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(),
          pravilnik,
          zvanjeNastavnika);
      // A failure returns from the whole method. Rows already inserted for earlier institutions
      // stay in the database, and later institutions are skipped.
      try {
        analizaTocka4.generirajIzvjestaj(sifOrgJedZaAnalizu.getInteger(),  output2, jeNositelj, vrsteSPZaAnalizu,
            pravilnik,
            zvanjeNastavnika);
      } catch (ConversionException ex1) {
        MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
        ex1.printStackTrace();
        return;
      } catch (CustomException ex1) {
        MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
        ex1.printStackTrace();
        return;
      }
      
      /*****************************************/
      /*ako je uFile = true, onda se spremaju */
      /*dokumenti na racunalo i idemo dalje.   */
      /******************************************/
      if(uFile) {
        /**
         * ime datoteke koje ide u file se razlikuje od imena koje ide u db
         *  - trenutno mi to odgovara jer ce se redoslijed pojavljivanja u datoteci
         *    podudarati s rbrom iz db-a :-)
         */
        String imeDat = String.valueOf(rbr.getIntValue()+1) +
                         pocetakImenaDatoteke + sifOrgJedZaAnalizu.getFormatted() + ".rtf";
         if (logger.isDebugEnabled()) {
           logger.debug("Pišem u file - " + imeDat);
         }
        // The bytes are wrapped in a LongvarbinaryField because that is the FileSave overload
        // called below. For rbr 4 the suggested file name starts with "5. Analiza uvjeta
        // izvodjenja za VU - ".
        LongvarbinaryField dokument = new LongvarbinaryField();
        dokument.setValue(output2.toByteArray());
        FileSave fs = new FileSave();
        // FileSave shows its own dialogs and remembers the chosen path under the frame's property.
        // The next loop step opens a new dialog.
        fs.fileSave(imeDat, frame.getPropertyName("lastSavePath"), dokument, 
            FileSave.FILE_TYPE_RTF_PDF, "Spremanje dokumenta na računalo");
        // In file mode nothing is inserted, so the serial number is not used up and a later run
        // computes the same rbr.
        continue;
      }
      AnalizaUvjetiIzvodjenjaWrapper analizaWrapper = 
        new AnalizaUvjetiIzvodjenjaWrapper();
      analizaWrapper.sifOrgJed.setValue(sifOrgJedZaAnalizu.getIntValue());
      analizaWrapper.rbrAnaliza.setValue(rbr.getIntValue());
      analizaWrapper.datumDokument.setValue(DateField.getToday());
      // The stored name uses rbr itself, for example "4. Analiza uvjeta izvodjenja za VU - "
      // followed by the formatted institution code and ".rtf".
      analizaWrapper.imeDatoteka.setValue(rbr.getFormatted().trim() + 
          pocetakImenaDatoteke + sifOrgJedZaAnalizu.getFormatted() + ".rtf");
      analizaWrapper.oznOsoba.setValue(oznOsoba.getFormatted());
      analizaWrapper.komentar.setValue(komentar);
      analizaWrapper.dokument.setValue(output2.toByteArray());
      // The exact 2005 rules string selects document kind 4, and any other text selects 6. A null
      // pravilnik would fail here.
      if(pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005."))
      	analizaWrapper.sifVrDokument.setValue(4);
      else
        analizaWrapper.sifVrDokument.setValue(6);
      
      analizaWrapper.insert();
    }
  }

}
