/*
 * Prints the summary as an A4 landscape report through the AzvoFreeReport base, emitting lines as
 * each interface call arrives. Indent grows by levelWidth per level, and the amount column moves
 * left from COLMAX by levelCol per level, so sums and detail amounts of one level share a column.
 * addDetail stores its row and calls procesRow, which calls back onEveryRow to print it.
 */
package azvo.app.standalone.gui.report.summary;

import azvo.app.standalone.gui.report.AzvoFreeReport;

import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;
import hr.fer.zpm.db.wrapper.DoubleField;

import inetsoft.report.Margin;

import java.awt.Font;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Print za Troskove.
 */
public class SummaryReportPrint extends AzvoFreeReport implements SummaryReportOutput {

    /**
     * Holds the row from addDetail so that onEveryRow can read it during procesRow.
     */
    List<Object> detail;

    private Font helveticaBold_14 = new Font ("Sanserif", Font.BOLD, 14);
    private Font helveticaPlain_10 = new Font ("Sanserif", Font.PLAIN, 10);
    private Font helveticaPlain_12 = new Font ("Sanserif", Font.PLAIN, 12);
    private Font helveticaBold_10 = new Font ("Sanserif", Font.BOLD, 10);

    private int COLMAX = 110;                            // udaljenost zadnje desne kolone od lijevog ruba
    private double levelWidth = 0.5;                     // udaljenost između stupaca nivoa
    private int levelCol = 6;                            // veličina levelWidth u jedinici kolone
    /**
     * Indent of the most recent caption; onEveryRow indents details to it.
     */
    private double lastSubCaptionIndent = 0.1;

    public SummaryReportPrint() {
        super("");
        setPaper (new CommonStyleSheet.A4LandscapePaper (this));
        setMargin(new Margin (.7, .7, .5, .5));
        setZoom(100.0);
        addLogoAndDate();
    }

    public void addDetail(List<Object> detail) {
        // spremi detalj za onEveryRow
        this.detail = detail;
        // SQLException from procesRow is caught and ignored, so addDetail never throws it.
        try {
            super.procesRow();  // procesRow poziva onEveryRow
        } catch ( SQLException e ) {
            // nop
        }
    }

    public void onEveryRow() throws SQLException {

        setCurrentIndent(lastSubCaptionIndent);
        setFont (helveticaPlain_10);
        int broj = detail.size()-1;
        // The indent is converted back to a level to place the amount. For example, a caption at
        // level 2 has indent 1.0, giving 110 - 2*6 = 98, the same column addSubSum uses for level
        // 2.
        int col = COLMAX - (int)(lastSubCaptionIndent/levelWidth)*levelCol;
        // Width budget for each text value. With four values, broj is 3 and this is 36, so text
        // longer than 39 characters is cut to 36 characters plus "...".
        int singleColMax = COLMAX/broj;
        for ( int i = 0; i < detail.size(); i++ ) {
            Object o = detail.get(i);
            if ( i == detail.size() - 1 ) {
                String v = DoubleField.formatDouble( (Double) o, "#####0.00", 1);
                printcol ( col, v.trim(), 12, 4 );
            } else {
                if ( o.toString().length() > singleColMax + 3 )
                    o = o.toString().substring(0, singleColMax) + "...";
                printcol (col/broj*i + 1, o);
            }
        }
        println();
    }

    public void addHeaderRow(String text) {
        setCurrentIndent(0.1);
        setFont(helveticaBold_14);
        println( text );
        println();
    }

    public void addSubHeaderRow(String text) {
        setCurrentIndent(0.1);
        setFont(helveticaPlain_12);
        println( text );
    }

    /**
     * Resets the indent to base after printing, but remembers the caption indent for the detail
     * rows that follow.
     */
    public void addSubCaption(int level, String name) {
        setFont(helveticaBold_10);
        setCurrentIndent(level*levelWidth);
        println( name );
        addSeparator( 4097 );
        setCurrentIndent(0.1);   // sve BASE
        lastSubCaptionIndent = level*levelWidth;
    }

    public void addSubSum(int level, String name, Double value) {
        addSubSum(level, name, value, false);
    }

    /**
     * Thin and normal sums use the same amount column; thin rows differ only by a plain font and
     * no separator line. The two println calls leave a blank line after each sum.
     */
    public void addSubSum(int level, String name, Double value, boolean thin) {
        setCurrentIndent(level*levelWidth);
        int col;
        if( thin ) {
            setFont(helveticaPlain_10);
            col = COLMAX - level*levelCol;
        } else {
            setFont(helveticaBold_10);
            col = COLMAX - level*levelCol;
            addSeparator( 4097 );
        }

        String v = DoubleField.formatDouble (value, "#####0.00", 1);
        printcol ( 1, name );
        printcol ( col, v.trim(), 12, 4 );
        println();
        println();
    }

    /**
     * The total's amount sits at COLMAX, the level-0 amount column.
     */
    public void addTotalSum(String name, Double value) {
        setFont(helveticaBold_10);
        setCurrentIndent(0.0);
        addSeparator( 4097 );
        String v = DoubleField.formatDouble (value, "#####0.00", 1);
        printcol ( 1, name );
        int col = COLMAX;
        printcol ( col, v.trim(), 12, 4 );
        println();
    }

    public void addSeparator() {
        addSeparator( 4097 );
    }

    public String addSeparator( int lineStyle ){
        println( 0.0, lineStyle );
        return "";
    }

    public void finish () {
        try {
            finishReport();
        } catch ( SQLException e ) {
            // nop
        }
    }

    public void addEmptyLine() {
        println();
    }

    /**
     * Alignment is changed only while adding the header text with today's date, then set back to
     * 1.
     */
    private void addLogoAndDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

        setHeaderFromEdge(0.1);
        setHeaderPrinting (true);
        setCurrentAlignment (4);
        addHeaderText( "Mozvag, " + sdf.format(Calendar.getInstance().getTime()) );
        setCurrentAlignment (1);
        setHeaderPrinting(false);
    }

}
