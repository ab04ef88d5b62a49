/*
 * Writes each report call as one plain text line to standard output, with prefixes that mark
 * headers, levels and totals. Both addSubSum overloads print the same line and ignore thin, and
 * finish and preview do nothing.
 */
package azvo.app.standalone.gui.report.summary;

import java.util.List;

public class SummaryReportStdout implements SummaryReportOutput {

    public void addHeaderRow(String text) {
        System.out.println( "**** " + text + " ****" );
    }

    public void addSubHeaderRow(String text) {
        System.out.println( "---- " + text + " ----" );
    }

    public void addSubCaption(int level, String name) {
        System.out.println( "nivo: " + level + " " + name );
    }

    public void addSubSum(int level, String name, Double value) {
        System.out.println( "nivo: " + level + " " + name + ": " + value );
    }

    public void addSubSum(int level, String name, Double value, boolean thin) {
        System.out.println( "nivo: " + level + " " + name + ": " + value );
    }

    public void addTotalSum(String name, Double value) {
        System.out.println( "TOTAL: " + name + ": " + value );
    }

    public void addSeparator() {
        System.out.println( "---------------------" );
    }

    /**
     * All values of a detail go on one line, each prefixed by four spaces, with a newline at the
     * end.
     */
    public void addDetail(List<Object> detail) {
        for ( Object o: detail ) {
            System.out.print( "    " + o );
        }
        System.out.println( "" );
    }

    public void finish(){
        // nista za zavrsavati
    }

    public void preview(){
        // nista za pokazati
    }

    public void addEmptyLine() {
        System.out.println( "" );
    }

}
