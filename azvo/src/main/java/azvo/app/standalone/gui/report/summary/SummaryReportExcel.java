/*
 * Builds the summary as an .xls workbook with one sheet, in a temp file that is opened when the
 * constructor runs. Rows are written in call order using a running row index and a current indent
 * column. The column count, maxColumnNumber, is unknown until the first detail or sum fixes it.
 * Header rows and early captions written before that are recorded in the rowsToFill maps, and
 * finish later pads them to the last column with an underline or gray fill.
 * GenericSummaryReportHelper calls the add methods, then finish, then preview; preview writes the
 * workbook to the open stream and hands the file to OSCall.startBrowser.
 */
package azvo.app.standalone.gui.report.summary;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.OSCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.IndexedColors;

public class SummaryReportExcel implements SummaryReportOutput {

    /**
     * Stays null if the temp file cannot be created, because the constructor returns before
     * building the workbook.
     */
    private HSSFWorkbook workBook = null;
    private FileOutputStream fileOutputStream;
    private String excelTempFileName;
    private FormFrame parent;
    /**
     * Index of the next row to create; every add method creates its row here and then advances it,
     * and Java starts it at 0.
     */
    private int currentSheetRowNumber;
    /**
     * Set only by addSubCaption and addSubSum to their level, so header rows written before any
     * caption start in column 0.
     */
    private int currentSheetIndent;            // u kojoj koloni smo
    /**
     * Stays 0 until the first addDetail sets it to the indent plus the detail size, or, when no
     * detail comes first, the first sum sets it to the column after its value.
     */
    private int maxColumnNumber;               // koja je iza zadnje kolona (ima ih n)
    /**
     * The single sheet that every row goes to.
     */
    HSSFSheet sheet;
    HSSFCellStyle cellStyleNumber;
    HSSFCellStyle cellStyleUnderline;
    HSSFCellStyle cellStyleNumberUnderline;
    HSSFCellStyle cellStyleFillGray;
    HSSFCellStyle cellStyleFillGrayLight;
    /**
     * Each key is a row index and its value is the column holding that row's text; finish styles
     * the cells from the next column up to maxColumnNumber - 1.
     */
    Map<Integer, Integer> rowsToFill;          // Potrebno popuniti celije od mjesta do kraja redka
    /**
     * Filled by addHeaderRow and addSubHeaderRow, which always run before the column count is
     * known, so their fill is applied only in finish.
     */
    Map<Integer, Integer> rowsToFillGray;
    Map<Integer, Integer> rowsToFillGrayLight;
    boolean datePrinted;                       // je li vec datum zapisan u file

    /**
     * Opens the output stream at construction; preview later writes the whole workbook into it in
     * one go.
     */
    public SummaryReportExcel(FormFrame parent) {
        this.parent = parent;
        File excelTempFile = null;
        excelTempFileName = null;
        fileOutputStream = null;
        try {
            // createTempFile gives a unique name with this prefix and suffix, and deleteOnExit
            // removes the file when the JVM exits.
            excelTempFile = File.createTempFile("preview", ".xls");
            excelTempFileName = excelTempFile.getAbsolutePath();
            excelTempFile.deleteOnExit();
            // Write document to output stream
            fileOutputStream = new FileOutputStream(excelTempFileName);
        } catch (IOException io) {
            // On failure the parent frame shows an alert, and the method returns before the
            // workbook, sheet and styles are created.
            parent.setMessage("Neuspjelo otvaranje dokumenta za izvještaj.", Message.ALERT);
            return;
        }

        workBook = new HSSFWorkbook();

        sheet = workBook.createSheet( "Izvještaj o troškovima" );

        // Stil za broj, poravnat desno
        cellStyleNumber = workBook.createCellStyle();
        cellStyleNumber.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
        cellStyleNumber.setDataFormat((short) 4);

        // Stil podcrtanog (donji rub)
        cellStyleUnderline = workBook.createCellStyle();
        cellStyleUnderline.setBorderBottom(HSSFCellStyle.BORDER_THIN);

        // Kombinacija za podcrtani za broj
        cellStyleNumberUnderline = workBook.createCellStyle();
        // A cell holds exactly one style, so sum cells that need both right alignment and a bottom
        // border use this combined style.
        cellStyleNumberUnderline.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
        cellStyleNumberUnderline.setDataFormat((short) 4);
        cellStyleNumberUnderline.setBorderBottom(HSSFCellStyle.BORDER_THIN);

        // Stil za GRAY fill
        cellStyleFillGray = workBook.createCellStyle();
        cellStyleFillGray.setFillForegroundColor(IndexedColors.GREY_40_PERCENT.getIndex());
        cellStyleFillGray.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);

        // Stil za svijetli GRAY fill
        cellStyleFillGrayLight = workBook.createCellStyle();
        cellStyleFillGrayLight.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        cellStyleFillGrayLight.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);

        // Zero means the width is still unknown; addDetail, addSubCaption, addSubSum and
        // addTotalSum all test for it.
        maxColumnNumber = 0;
        rowsToFill = new HashMap<Integer, Integer> ();
        rowsToFillGray = new HashMap<Integer, Integer> ();
        rowsToFillGrayLight = new HashMap<Integer, Integer> ();
        datePrinted = false;
    }

    /**
     * Writes one row starting at currentSheetIndent; only the value at the last position becomes a
     * numeric cell cast from Double, and the others are cast to String.
     */
    public void addDetail(List<Object> detail) {
        // Broj kolona odredjuje prvi detalj
        if( maxColumnNumber == 0 ){
            // The first detail fixes the width. For example, with indent 2 and three values, the
            // row uses columns 2 to 4 and maxColumnNumber becomes 5, so every sum amount lands in
            // column 4 under the detail amounts.
            maxColumnNumber = (short) (currentSheetIndent+detail.size());
        }

        short position = 0;

        HSSFRow row = sheet.createRow( currentSheetRowNumber );
        for ( Object value : detail) {
            HSSFCell cell = row.createCell( currentSheetIndent + position++ );
            if ( detail.indexOf(value) == detail.size()-1 ){
                cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                cell.setCellValue(((Double) value).doubleValue());
                cell.setCellStyle( cellStyleNumber );
            }
            else {
                cell.setCellType(HSSFCell.CELL_TYPE_STRING);
                cell.setCellValue((String) value);
            }
        }
        currentSheetRowNumber++;
    }

    /**
     * Only advances the index without creating a row, which leaves a blank row in the sheet.
     */
    public void addEmptyLine() {
        currentSheetRowNumber++;
    }

    /**
     * The row is recorded so finish can extend the gray fill to the final width; the double
     * increment leaves a blank row after the header.
     */
    public void addHeaderRow(String text) {
        rowsToFillGray.put( currentSheetRowNumber, currentSheetIndent );
        HSSFRow row = sheet.createRow( currentSheetRowNumber );
        HSSFCell cell = row.createCell( currentSheetIndent);
        cell.setCellValue( new HSSFRichTextString(text) );
        cell.setCellStyle( cellStyleFillGray );
        currentSheetRowNumber++;
        currentSheetRowNumber++;
    }

    public void addSeparator() {
        // u excelu nema separatora
    }

    /**
     * The first call writes a row with "Datum" and today's date in columns level and level + 1,
     * followed by a blank row, before the caption itself.
     */
    public void addSubCaption(int level, String name) {
        if( !datePrinted ){
            HSSFRow row = sheet.createRow( currentSheetRowNumber );
            HSSFCell cell = row.createCell( level);
            cell.setCellValue( new HSSFRichTextString("Datum") );
            cell = row.createCell( level+1);
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            cell.setCellValue( new HSSFRichTextString(sdf.format(Calendar.getInstance().getTime()) ) );
            currentSheetRowNumber++;
            currentSheetRowNumber++;
            datePrinted = true;
        }
        // Later details and totals start at this column, so captions and their rows share the same
        // indent.
        currentSheetIndent = (short) level;
        // mozda jos ne znamo dokle nam ide podcrtavanje
        if( maxColumnNumber == 0 ){
            // Without a width yet, the caption row is queued for finish. Once the width is known,
            // the loop below underlines the row now; for example, level 1 with width 5 styles
            // cells 2 to 4.
            rowsToFill.put( currentSheetRowNumber, currentSheetIndent );
        }
        HSSFRow row = sheet.createRow( currentSheetRowNumber );
        HSSFCell cell = row.createCell( level );
        cell.setCellValue( new HSSFRichTextString(name) );
        cell.setCellStyle( cellStyleUnderline );
        // podcrtaj do kraja redka ako je broj kolona poznat
        for( int i = currentSheetIndent+1 ; i < maxColumnNumber; i++ ){
            cell = row.createCell( i );
            cell.setCellStyle( cellStyleUnderline );
        }
        currentSheetRowNumber++;
    }

    public void addSubHeaderRow(String text) {
        rowsToFillGrayLight.put( currentSheetRowNumber, currentSheetIndent );
        HSSFRow row = sheet.createRow( currentSheetRowNumber );
        HSSFCell cell = row.createCell( currentSheetIndent);
        cell.setCellValue( new HSSFRichTextString(text) );
        cell.setCellStyle( cellStyleFillGrayLight );
        currentSheetRowNumber++;
        currentSheetRowNumber++;
    }

    /**
     * Delegates with thin set to false, which gives an underlined sum row.
     */
    public void addSubSum(int level, String name, Double value) {
        addSubSum( level, name, value, false );
    }

    /**
     * The name goes in column level and the amount always goes in column maxColumnNumber - 1, so
     * amounts from every level line up in one column.
     */
    public void addSubSum(int level, String name, Double value, boolean thin) {
        currentSheetIndent = (short) level;
        if( maxColumnNumber == 0 )
            maxColumnNumber = currentSheetIndent + 2;
        HSSFRow row = sheet.createRow( currentSheetRowNumber );
        HSSFCell cellName = row.createCell( currentSheetIndent );
        cellName.setCellValue( new HSSFRichTextString(name) );
        if( !thin )
            cellName.setCellStyle( cellStyleUnderline );
        HSSFCell cellValue = row.createCell( maxColumnNumber - 1 );
        cellValue.setCellValue(value.doubleValue());
        cellValue.setCellStyle( cellStyleNumber );
        cellValue.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
        // Thin rows get no borders; other rows underline the name, the amount and every cell
        // between them.
        if( !thin ){
            cellValue.setCellStyle( cellStyleNumberUnderline );
            // dopuni sa podvlakama zadnje
            for( int i = currentSheetIndent+1 ; i < maxColumnNumber-1; i++ ){
                HSSFCell cell = row.createCell( i );
                cell.setCellStyle( cellStyleUnderline );
            }
        }
        currentSheetRowNumber++;
    }

    /**
     * Skips two rows for a gap and reuses the indent left by the last call; after the helper's
     * final level-0 sum, that indent is column 0.
     */
    public void addTotalSum(String name, Double value) {
        currentSheetRowNumber++;
        currentSheetRowNumber++;
        if( maxColumnNumber == 0 )
            maxColumnNumber = currentSheetIndent + 2;
        HSSFRow row = sheet.createRow( currentSheetRowNumber );
        HSSFCell cellName = row.createCell( currentSheetIndent );
        cellName.setCellValue( new HSSFRichTextString(name) );
        cellName.setCellStyle( cellStyleUnderline );
        HSSFCell cellValue = row.createCell( maxColumnNumber - 1 );
        cellValue.setCellValue(value.doubleValue());
        cellValue.setCellStyle(cellStyleNumberUnderline);
        cellValue.setCellType( HSSFCell.CELL_TYPE_NUMERIC );
        // dopuni sa podvlakama zadnje
        for( int i = currentSheetIndent+1 ; i < maxColumnNumber-1; i++ ){
            HSSFCell cell = row.createCell( i );
            cell.setCellStyle( cellStyleUnderline );
        }
        currentSheetRowNumber++;
    }

    /**
     * Dovrši podvlake i ispune
     * poslije dodavanja svih redaka izvještaja
     */

    public void finish(){
        // sirina kolona
        for(int i = 0; i < maxColumnNumber ; i++ )
            sheet.setColumnWidth( i, 5376 );

        // dopuni podcrtavanje za odredjene lokacije
        for( Integer rowToFill: rowsToFill.keySet() ){
            // Recorded rows were created by the add methods, so getRow finds them. Existing cells
            // keep their values and only get a new style, and missing cells are created; with
            // width 0 the inner loops do not run.
            HSSFRow row = sheet.getRow( rowToFill );
            for( int i = rowsToFill.get( rowToFill )+1; i< maxColumnNumber; i++ ){
                HSSFCell cell = row.getCell( i );
                if( cell == null )
                    cell = row.createCell( i );
                cell.setCellStyle( cellStyleUnderline );
            }
        }
        // i GRAY BOJOM - glavno
        for( Integer rowToFill: rowsToFillGray.keySet() ){
            HSSFRow row = sheet.getRow( rowToFill );
            for( int i = rowsToFillGray.get( rowToFill )+1; i< maxColumnNumber; i++ ){
                HSSFCell cell = row.getCell( i );
                if( cell == null )
                    cell = row.createCell( i );
                cell.setCellStyle( cellStyleFillGray );
            }
        }
        // i GRAY BOJOM - podredjeno
        for( Integer rowToFill: rowsToFillGrayLight.keySet() ){
            HSSFRow row = sheet.getRow( rowToFill );
            for( int i = rowsToFillGrayLight.get( rowToFill )+1; i< maxColumnNumber; i++ ){
                HSSFCell cell = row.getCell( i );
                if( cell == null )
                    cell = row.createCell( i );
                cell.setCellStyle( cellStyleFillGrayLight );
            }
        }

    }

    /**
     * On a write or close error, an alert is shown and the file is not opened; otherwise the temp
     * file path goes to OSCall.startBrowser.
     */
    public void preview(){

        try {
            workBook.write( fileOutputStream );
            fileOutputStream.close();
        } catch ( IOException io ){
            parent.setMessage("Za vrijeme pisanja u excel dokument dogodila se nepredviđena pogreška.", Message.ALERT);
            return;
        }
        // pokreni excel s datotekom
        OSCall.startBrowser( excelTempFileName );

    }


}
