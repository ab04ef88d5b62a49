package azvo.app.standalone.gui.report.summary;

import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pomocna klasa za vise-nivovski summary report.
 */

public class GenericSummaryReportHelper {

    /**
     * Must be set through setSummaryReportOutput before generateReport is called, because every
     * report element is written through it.
     */
    private SummaryReportOutput summaryReportOutput;
    /**
     * Grand total of sumWF over all fetched rows. Nothing in this class resets it, so it keeps
     * growing across generateReport calls on the same instance.
     */
    private double ukupnaSuma = 0;

    public void generateReport(String query,
                          WrapperField[] allWFs,
                          WrapperField[] groupByWFs,
                          WrapperField[] dontShowWFs,
                          WrapperField sumWF,
                          boolean showDetails,
                          boolean showTotalSum,
                          String mainCaption,
                          List<String> subCaption)
            throws SQLException {
        DbCursor dbCursor = new DbCursor();
        dbCursor.openAndRelease(query, allWFs);

        // Holds the last seen value for each group level. It stays empty until the first row, and
        // that emptiness is how the first row is recognised.
        List<Object> groupByWFValues = new ArrayList<>();
        // Running subtotal for each group level, indexed like groupByWFs.
        List<Double> sums = new ArrayList<>();

        summaryReportOutput.addHeaderRow( mainCaption);

        for (String row: subCaption)
            summaryReportOutput.addSubHeaderRow( row );

        summaryReportOutput.addEmptyLine();

        // Napravi listu polja koja se prikazuju na detaljima
        // (ne sva, vec samo ona koja nisu vec na nekoj razini)
        WrapperField[] samoZaDetaljeWF = new WrapperField[ allWFs.length - groupByWFs.length - dontShowWFs.length ] ;
        // The array size assumes each groupBy and dontShow field matches exactly one field of
        // allWFs by long name, and that the two sets share no field. Detail columns keep the order
        // of allWFs, so the amount field must come last, because outputs treat the last value as
        // the amount. When showDetails is false the array stays all null and is never read.
        if( showDetails ){
            int j = 0;
            for( WrapperField wf : allWFs ){
                boolean nasao = false;
                for ( WrapperField groupByWF : groupByWFs ) {
                    if (wf.getLongName().equals(groupByWF.getLongName())){
                        nasao = true;
                        break;
                    }
                }
                if( !nasao ){
                    // Ako nije medju grupama, onda mozda medju onima koja se ne prikazuju
                    for ( WrapperField dontShowWF : dontShowWFs ) {
                        if (wf.getLongName().equals(dontShowWF.getLongName())){
                            nasao = true;
                            break;
                        }
                    }
                    if( !nasao ){
                        samoZaDetaljeWF[j++] = wf;
                    }
                }
            }
        }

        /**
         * procitaj rekord po rekord iz cursora
         */
        while (dbCursor.fetchNext()) {
            // ako je prva linija, treba napraviti pocetno zaglavlje
            if (groupByWFValues.isEmpty()) {
                // On the first row this stores its group values, starts every subtotal at 0 and
                // opens captions for all levels. postojiRazlika then returns -1 for this same row.
                for ( WrapperField groupByWF : groupByWFs) {
                    groupByWFValues.add(groupByWF.getValue());
                    sums.add(0D);
                }
                napraviZaglavlje(0, groupByWFs, showDetails );
            }
            // ako vec nije prva linija, vidjeti je li negdje razlika
            // ako ima razlike, napravi zbroj do te razine
            // i stvori novo zaglavlje koliko ima razlike u nivoima
            int i;
            // The order matters: subtotals are printed with the old group values, then zeroed,
            // then new captions are opened, and only then are the stored values replaced. Example
            // with groups A,B: rows (x,1),(x,2),(y,1) give i=1 on the second row, which closes
            // B=1. They give i=0 on the third row, which closes B=2 and then A=x.
            if ((i = postojiRazlika(groupByWFValues, groupByWFs)) > -1) {
                // odradi sum
                napraviSumu(i, groupByWFs, groupByWFValues, sums, showDetails );
                // makni trenutne vrijednosti od tog nivoa
                resetirajMedjusume(i, sums);
                // nacrtaj novo zaglavlje
                napraviZaglavlje(i, groupByWFs, showDetails );
                // prilagodi trenutne vrijednosti nizu aktualnih
                prilagodiTrenutneVrijednost(i, groupByWFValues, groupByWFs);
            }
            
            // piši u izvještaj
            if (showDetails)
                dodajNoviZapis(samoZaDetaljeWF );
            // pribroji medjusume trenutnoj iznosu
            pribrojiMedjusume(sums, sumWF);
        }
        // neka se napravi i SUMA posljednjeg niza
        // samo ako je barem jedan zapis postojao
        if (dbCursor.getRowCount() > 0)
            napraviSumu(0, groupByWFs, groupByWFValues, sums, showDetails );
        
        // ispisi UKUPNO
        if( showTotalSum )
            summaryReportOutput.addTotalSum("UKUPNO", ukupnaSuma);

        // zavrsi izvjestaj
        summaryReportOutput.finish();
        // i prikazi ga
        summaryReportOutput.preview();
    }

    /**
     * Dodaj u izvještaj novo zaglavlje
     * i to od level-a sve do posljednjeg
     *
     * @param level               od koje razine
     * @param wfs                 stupci koji čine grupe
     * @param showDetails         prikazuju li se detalji
     */

    private void napraviZaglavlje(int level,
                                  WrapperField[] wfs,
                                  boolean showDetails) {
        // Opens captions from the given level down to the deepest one. Without details the deepest
        // caption is left out, because that level then prints one thin sum line per group instead.
        // Group values are cast to String.
        for (int i = level; i < wfs.length; i++) {
            // dohvati člana grupe i tekst zaglavlja
            WrapperField wf = wfs[i];
            // ali samo ako nije zadnji, ili ako se inace prikazuju detalji
            if( i != wfs.length - 1 || showDetails )
                summaryReportOutput.addSubCaption( i, (String) wf.getValue() );
        }
    }


    /**
     * Vidi na kojoj razini je razlika
     *
     * @param previousValues    prethodne vrijednosti
     * @param currentValues    tekuce vrijednosti
     * @return prva razina na kojoj se razlikuju,
     *         -1 ako su sve jednake
     */

    private int postojiRazlika(List<Object> previousValues,
                               WrapperField[] currentValues) {
        for (int i = 0; i < currentValues.length; i++) {
            // equals is called on the stored value, so group values must not be null.
            if (!previousValues.get(i).equals(currentValues[i].getValue()))
                return i;
        }
        return -1;
    }


    /**
     * Ispiše sve sume od zadnje razine do zadane
     *
     * @param level         do koje razine pravimo sume
     * @param wfs           stupci koji čine grupe
     * @param values        pojedine vrijednosti
     * @param sums          i njihove sume
     * @param showDetails   prikazuju li se detalji
     *
     */

    private void napraviSumu( int level, WrapperField[] wfs,
                              List<Object> values, List<Double> sums,
                              boolean showDetails){
        // od zadnjeg nivoa prema nivou level
        for (int i = wfs.length - 1; i >= level; i--) {
            // ako je zadnji stupac, i ne prikazuju se detalji, napisati bez Ukupno
            boolean thin = (i == (wfs.length-1) && !showDetails );
            // Runs from the deepest level up to the given level, so inner subtotals come before
            // outer ones. A thin line carries the bare group value, and all others get the "Ukupno
            // " prefix.
            summaryReportOutput.addSubSum( i, (thin?"":"Ukupno ")+values.get(i), sums.get(i), thin );
        }
    }

    /**
     * Pribroji medjusumama iznos tekućeg zapisa
     *
     * @param sums  sume kroz grupe
     * @param sumWF polje s iznosom trenutnog zapisa
     */

    private void pribrojiMedjusume(List<Double> sums,
                                   WrapperField sumWF) {
        for (int i = 0; i < sums.size(); i++) {
            // Each row's amount counts toward every level and toward the grand total.
            sums.set( i, sums.get(i) + sumWF.getDoubleValue());
        }
        ukupnaSuma += sumWF.getDoubleValue();
    }

    /**
     * Dodaj novu liniju u izvještaj
     * @param detaljiWFs   lista svih polja koja čine detalj
     */

    private void dodajNoviZapis(WrapperField[] detaljiWFs) {
        List<Object> details = new ArrayList<>();
        for (WrapperField detaljiWF : detaljiWFs) {
            // Dates go out as formatted text and other values pass through as they are. The Excel
            // output casts every value except the last to String.
            if (detaljiWF instanceof DateField)
                details.add(detaljiWF.getFormatted());
            else
                details.add(detaljiWF.getValue());
        }
        summaryReportOutput.addDetail(details);
    }

    
    /**
     * Postavi vrijednosti od zadane razine
     * na trenutne vrijednosti polja
     *
     * @param level           od koje razine
     * @param groupByWFValues gdje cemo spremiti
     * @param groupByWFs      izvor (njihove trenutne vrijednosti)
     */

    private void prilagodiTrenutneVrijednost(int level, List<Object> groupByWFValues,
                         WrapperField[] groupByWFs) {
        for (int i = level; i < groupByWFs.length; i++) {
            // Levels above the given level are equal by the result of postojiRazlika, so only that
            // level and deeper ones change.
            groupByWFValues.set( i, groupByWFs[i].getValue() );
        }
    }

    /**
     * Makni sume od zadane razine na nizim razinama
     *
     * @param level od koje razine
     * @param sums   suma čiji se elementi resetiraju
     */

    private void resetirajMedjusume(int level,  List<Double> sums) {
        for (int i = level; i < sums.size(); i++) {
            // Zeroes the given level and every deeper one, while outer levels keep accumulating.
            sums.set(i, 0D);
        }
    }

    public SummaryReportOutput getSummaryReportOutput() {
        return summaryReportOutput;
    }

    public void setSummaryReportOutput(SummaryReportOutput summaryReportOutput) {
        this.summaryReportOutput = summaryReportOutput;
    }
}
